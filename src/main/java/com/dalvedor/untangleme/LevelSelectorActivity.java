/*
 * Full-screen landscape screen that lists difficulty levels in a two-column grid. Tapping a cell
 * highlights it and starts SurfaceActivity, passing the selected stage as "modality" and the level
 * as "difficulty". When MUSIC is on, it plays its own looping player, which is created on each
 * resume, released on each pause and stopped before the game launches.
 */
package com.dalvedor.untangleme;

import static com.dalvedor.untangleme.HomePageActivity.SCREEN_WIDTH;
import static com.dalvedor.untangleme.HomePageLayout.MUSIC;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

public class LevelSelectorActivity extends Activity {
	public final static int SCREEN_ORIENTATION_SENSOR_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
	public final static int ANDROID_BUILD_GINGERBREAD = Build.VERSION_CODES.GINGERBREAD;
	/**
	 * Static stage choice read when a level is picked; it is sent unchanged as the modality extra.
	 */
	public static int stageSelected = 0;
	private MediaPlayer musicPlayer = null;
	private int textDim;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Sensor landscape is applied only from API 9 up.
		if (Build.VERSION.SDK_INT >= ANDROID_BUILD_GINGERBREAD) {
			setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}
		getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_selector_layout);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		TextView description = findViewById(R.id.levelDescription);
		// Large and extra-large screens get text size 38 and smaller ones 19; the adapter also
		// uses this value for the grid's cell text.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			textDim = 38;
		}else{
			textDim = 19;
		}
		description.setTextSize(textDim);
		description.setText("* Select Difficulty Level *");
	}

	private void setGridLevelAndRecord() {
		GridView gridview = findViewById(R.id.gridview);
		gridview.setAdapter(new LevelsAdapter(this, textDim));
		gridview.setNumColumns(2);
		// Two columns, each half the screen width, for example 640 pixels on a 1280-wide screen.
		gridview.setColumnWidth(SCREEN_WIDTH / 2);
        gridview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				v.setBackgroundColor(Color.argb(180, 255, 255, 225));
				// Grid positions start at 0 while levels start at 1, so the first cell launches
				// level 1.
				playGame(v, position + 1);
			} 
		});
        
	} 

	public void playGame(View img, final int level) {
		// A near-opaque white gradient marks the chosen cell on API 16 and up, where setBackground
		// exists; older versions get plain white.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			GradientDrawable gradient = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
							0xEEFFFFFF, 0xEEFFFFFF, 0xEEFFFFFF });
			img.setBackground(gradient);
		}else{
			img.setBackgroundColor(Color.WHITE);
		}

		// Music is stopped before the game activity starts, and onPause then releases the player.
		if (musicPlayer != null)
			musicPlayer.stop();
		System.gc();
		Intent i = new Intent(this, SurfaceActivity.class);
		// CLEAR_TOP finishes the activities above an existing SurfaceActivity in the task instead
		// of stacking another one.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		bundle.putInt("modality", stageSelected);
		bundle.putInt("difficulty", level);
		i.putExtras(bundle);
		img.getContext().startActivity(i);
	}

	@Override
	public void onResume() {
		if (MUSIC) {
			// A new player is created on every resume and is stopped and released in onPause.
			musicPlayer = MediaPlayer.create(this, R.raw.musica);
			if (musicPlayer != null) {
				musicPlayer.setLooping(true);
				musicPlayer.start();
			}
		}
		// The adapter and click listener are rebuilt on every resume, after the music has started.
		setGridLevelAndRecord();
		super.onResume();
	}

	@Override
	public void onPause() {
		// Releasing the player here pairs with its creation in onResume, so no player outlives the
		// visible screen.
		if (musicPlayer != null) {
			musicPlayer.stop();
			musicPlayer.release();
			musicPlayer = null;
		}
		super.onPause();
	}
	
	public void exitGame(View v){
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}



}
