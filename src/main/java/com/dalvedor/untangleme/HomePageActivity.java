package com.dalvedor.untangleme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The launcher: loads the shared multimedia, then shows the home page surface, whose buttons call
 * startAction.
 */
public class HomePageActivity extends Activity {
	// Landscape screen size, written by Multimedia and read by every screen.
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	public static final String STORE_PAGE = "market://details?id=com.dalvedor.untangleme";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(LevelSelectorActivity.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Multimedia sets the screen size and loads the bitmaps the home surface draws.
		new Multimedia(this);
		setContentView(new HomePageSurface(this));
	}

	/**
	 * 1 start, 2 more games, 3 rate, 4 info. Without a store app, 2 and 3 throw, and the
	 * surface's touch handler catches it.
	 */
	public void startAction(int action) {
		switch (action) {
		case 1:
			startActivity(new Intent(this, LevelSelectorActivity.class));
			break;
		case 2:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:dalvedor")));
			break;
		case 3:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)));
			break;
		case 4:
			new AlertDialog.Builder(this).setView(R.layout.info_layout).setPositiveButton(R.string.back, null).show();
			break;
		}
	}
}
