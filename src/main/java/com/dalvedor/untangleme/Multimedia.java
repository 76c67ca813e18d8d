/*
 * Loads and scales every bitmap the game draws, gets the vibrator service and preloads five sound
 * samples, storing them in public static fields shared across the package. The constructor first
 * records the display size into HomePageActivity.SCREEN_WIDTH and SCREEN_HEIGHT, always taking the
 * longer side as the width. It then sizes each image as a fraction of those values, mostly of the
 * height so that icons stay square. getImage is a helper that decodes and scales one resource,
 * then frees the full-size decode. Extending View gives the constructor getResources() for
 * decoding.
 */
package com.dalvedor.untangleme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;

/**
 * The constructor takes only a Context, so the custom view constructor lint check is silenced; the
 * map check is silenced because the sound map uses Integer keys in a HashMap.
 */
@SuppressLint({ "ViewConstructor", "UseSparseArrays" })
public class Multimedia extends View {

	// background and menu images
	public static Bitmap back = null;
	// These fields are static, so they hold whatever the latest Multimedia construction loaded and
	// stay unset until one has run.
	public static Bitmap backGame = null;
	public static Bitmap start;
	public static Bitmap moregames;
	public static Bitmap rate;
	public static Bitmap info;
	public static Bitmap musicoff;
	public static Bitmap musicon;
	public static Bitmap soundoff;
	public static Bitmap soundon;
	public static Bitmap vibeon;
	public static Bitmap vibeoff;
	
	// Game
	public static Bitmap backStar;
	public static Bitmap arrowLeft;
	public static Bitmap arrowRight;
	public static Bitmap arrowDown;
	public static Bitmap arrowUp;
	public static Bitmap pause;
	public static Bitmap returnback;
	public static Bitmap star1;
	public static Bitmap star2;
	public static Bitmap star3;
	public static Bitmap star4;

	// balls
	public static Bitmap ball1;
	public static Bitmap ball2;
	public static Bitmap ball3;
	public static Bitmap ball4;
	public static Bitmap ball5;
	public static Bitmap ball6;
	public static Bitmap ball7;
	public static Bitmap ball8;
	public static Bitmap ball9;
	public static Bitmap ball10;
	public static Bitmap ball11;
	public static Bitmap ball12;
	public static Bitmap ball13;
	public static Bitmap ball14;
	public static Bitmap ball15;
	public static Bitmap ball16;
	public static Bitmap ball17;
	public static Bitmap ball18;
	public static Bitmap ball19;
	public static Bitmap ball20;

	public static Bitmap wv;
	public static Bitmap wh;
	
	// vibration
	public static Vibrator vibe = null;

	// sound
	public static SoundPool soundPool = null;
	
	// Kept so setDimension can reach the window service.
	private Context context;
	
	public static Bitmap play;
	public static Bitmap restart;
	public static Bitmap solve;
	
	// All decoding runs synchronously, so every bitmap assigned here is ready when the constructor
	// returns.
	public Multimedia(Context context) {

		super(context);
		this.context = context;
		// Must come before any scaling, since every target size below is computed from
		// SCREEN_WIDTH and SCREEN_HEIGHT; context is assigned first because setDimension reads it.
		setDimension();
		vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

		// Both backgrounds are stretched to the full normalized screen whatever the source aspect
		// ratio, for example 1920 by 1080.
		back = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.back), HomePageActivity.SCREEN_WIDTH,
				HomePageActivity.SCREEN_HEIGHT, true);
		backGame = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.backlevel), HomePageActivity.SCREEN_WIDTH,
				HomePageActivity.SCREEN_HEIGHT, true);
		// Square at 7% of the height: on a screen 1080 pixels high, 75.6 is truncated by the int
		// cast to 75.
		solve = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.solve),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.07f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.07f), true);
		// Every ball is a square whose side is 15% of the screen height, 162 pixels when the
		// height is 1080. Unlike getImage, these calls do not recycle the full-size decode.
		ball1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball1),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball2),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball3),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball4),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball5 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball5),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball6 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball6),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball7 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball7),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball8 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball8),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball9 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball9),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball10 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball10),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball11 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball11),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball12 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball12),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);	
		ball13 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball13),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball14 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball14),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);		
		ball15 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball15),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball16 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball16),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball17 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball17),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball18 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball18),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball19 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball19),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		ball20 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.ball20),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.15f), true);
		
		// Stars are square at 8% of the height, 86 pixels at a height of 1080 after truncating
		// 86.4.
		star1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.star1),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f), true);
		star2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.star2),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f), true);
		star3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.star3),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f), true);
		star4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.star4),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.08f), true);
		
		// Goes through getImage, so the full-size decode is recycled after scaling; the side is
		// 56% of the height, 604 pixels at a height of 1080.
		backStar = getImage(R.drawable.backstar,	(int)(HomePageActivity.SCREEN_HEIGHT*0.56f), (int)(HomePageActivity.SCREEN_HEIGHT*0.56f));
		
		// 29% of the height, 313 pixels at a height of 1080.
		start = getImage(R.drawable.start, (int)(HomePageActivity.SCREEN_HEIGHT*0.29f),(int)(HomePageActivity.SCREEN_HEIGHT*0.29f)); 
	
		// Play is 38% of the height and restart 28%, giving 410 and 302 pixels at a height of
		// 1080.
		play = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.play),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.38f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.38f), true);
		restart = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.restart),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.28f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.28f), true);
		
		// Apart from the backgrounds, these three are the only non-square images: 20% of the width
		// by 10% of the height, 384 by 108 on a 1920 by 1080 screen.
		moregames = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.moregames),
				(int) (HomePageActivity.SCREEN_WIDTH * 0.2f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		rate = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.rate),
				(int) (HomePageActivity.SCREEN_WIDTH * 0.2f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		info = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.info),
				(int) (HomePageActivity.SCREEN_WIDTH * 0.2f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		// Each on and off pair has identical dimensions, a square of 10% of the height, 108 pixels
		// at a height of 1080.
		musicon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.musicon),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		musicoff = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.musicoff),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		soundon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.soundon),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		soundoff = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.soundoff),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		vibeon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.vibeon),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);
		vibeoff = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.vibeoff),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f),
				(int) (HomePageActivity.SCREEN_HEIGHT * 0.1f), true);

		// Up to 13 streams can play at once on the music stream; the last argument is the
		// converter quality, where 0 is the default.
		soundPool = new SoundPool(13, AudioManager.STREAM_MUSIC, 0);

		// Maps fixed keys 0 to 4 to the sample IDs that load returns. Loading is asynchronous, so
		// a sample may not be playable the moment the constructor returns.
		HashMap<Integer, Integer> m_soundPoolMap = new HashMap<>(5);

		m_soundPoolMap.put(0,
				soundPool.load(context, R.raw.start, 1));
		m_soundPoolMap.put(1,
				soundPool.load(context, R.raw.click, 1));
		m_soundPoolMap.put(2,
				soundPool.load(context, R.raw.completed, 1));
		m_soundPoolMap.put(3,
				soundPool.load(context, R.raw.clak, 1));
		m_soundPoolMap.put(4,
				soundPool.load(context, R.raw.gameover, 1));

	}

	// Decodes one drawable and scales it with filtering to exactly w by h. It then recycles the
	// decode, so only the scaled copy keeps pixel memory. w and h must be positive, otherwise
	// createScaledBitmap throws.
	public Bitmap getImage(final int drawableId, int w, int h) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 1 decodes at full resolution, with no subsampling.
		options.inSampleSize = 1;
		final Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				drawableId, options);
		
		Bitmap img = Bitmap.createScaledBitmap(bmp, w, h, true);
		
		// Frees the full-size pixels at once instead of waiting for garbage collection; callers
		// must use only the returned img.
		bmp.recycle();
		return img;
	}

	// Reads the default display's size in pixels and writes it into HomePageActivity's static
	// fields, normalized to landscape.
	private void setDimension() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(displaymetrics);

		// The longer side becomes the width, so a portrait reading of 1080 by 1920 is stored as
		// width 1920 and height 1080. Equal sides take the else branch and store the same values.
		if (displaymetrics.widthPixels > displaymetrics.heightPixels) {
			HomePageActivity.SCREEN_WIDTH = displaymetrics.widthPixels;
			HomePageActivity.SCREEN_HEIGHT = displaymetrics.heightPixels;
		} else {
			HomePageActivity.SCREEN_WIDTH = displaymetrics.heightPixels;
			HomePageActivity.SCREEN_HEIGHT = displaymetrics.widthPixels;
		}
	}

}
