package com.dalvedor.untangleme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import adnetwork.AdNetwork;

/**
 * The game screen: shows a MainGamePanel at the difficulty and modality that the level selector
 * passes, pauses the round when the screen is left, and serves the ads and the rate prompt.
 */
public class SurfaceActivity extends Activity {
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	/**
	 * Raised by SurfaceGame when a round ends, lowered when a new one starts.
	 */
	public static boolean showADS = false;
	static final AdNetwork adNetwork = new AdNetwork();
	private MainGamePanel mainGamePanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(LevelSelectorActivity.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The panel reads the landscape size that Multimedia measured.
		SCREEN_WIDTH = HomePageActivity.SCREEN_WIDTH;
		SCREEN_HEIGHT = HomePageActivity.SCREEN_HEIGHT;
		Bundle extras = getIntent().getExtras();
		loadADSInterstitial();
		mainGamePanel = new MainGamePanel(this, extras.getInt("difficulty"), extras.getInt("modality"));
		setContentView(mainGamePanel);
	}

	@Override
	public void onPause() {
		// Stops the clock; the play icon resumes the round.
		mainGamePanel.surfaceGame.onPause = true;
		super.onPause();
	}

	public void testRate() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setMessage("Do you like Untangle Me? Rate it!");
		alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HomePageActivity.STORE_PAGE)));
			}
		});
		alertDialogBuilder.setNegativeButton("No", null);
		alertDialogBuilder.create().show();
	}

	public static void loadADS() {
		adNetwork.requestBanner();
	}

	public static void displayInterstitial() {
		if (showADS)
			adNetwork.showInterstitial();
	}

	public static void loadADSInterstitial() {
		adNetwork.loadInterstitial();
	}
}
