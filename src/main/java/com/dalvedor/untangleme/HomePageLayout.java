package com.dalvedor.untangleme;

import static com.dalvedor.untangleme.HomePageActivity.SCREEN_HEIGHT;
import static com.dalvedor.untangleme.HomePageActivity.SCREEN_WIDTH;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaPlayer;

/**
 * This layout for the main home page of the game
 */
public class HomePageLayout {
	public HomePageSurface surfaceHome = null;
	/**
	 * Degrees per radian, taken with 3.14 rather than Math.PI, so rotationAngleUser (radians)
	 * times this gives degrees for postRotate.
	 */
	private final float gradesRadial = 180.0f / 3.14f;
	private float rotationAngleUser = 0.0f;
	/**
	 * Pulse scale, kept between about 1.0 and 1.10 by update().
	 */
	private float stopScale = 1.0f;
	private float downValue = 0.002f;
	/**
	 * 1 while the scale grows, -1 while it shrinks; it stops the sign of downValue from flipping
	 * again on the next frame.
	 */
	private int direction = 1;
	/**
	 * These flags are static, so they keep their value across layouts and are read by other
	 * screens.
	 */
	public static boolean  MUSIC 				= true;
	public static boolean  SOUND 				= true;
	public static boolean  VIBER 				= true;
	public static boolean  startLunched 			= false;
	private static Bitmap holeblue;
	public static int		   nextpixel   = 0;
	private static MediaPlayer multimediaGame = null;

	public HomePageLayout(HomePageSurface surfHome) {
		surfaceHome = surfHome;
		// Both sides use the screen height, so the bitmap stays square whatever the screen width.
		holeblue = getImage(R.drawable.holeblue, (int) (SCREEN_HEIGHT * 0.12f),(int) (SCREEN_HEIGHT*0.12));
	}
	
	/**
	 * Load bitmap set in res/drawable
	 * @param drawableId    (like: R.drawable.hearthbig)
	 * @param w 			width desired
	 * @param h 			height desired
	 * @return Bitmap		The bitmap extracted from res/drawable directory after getting scaled
	 */
	private Bitmap getImage(int drawableId, int w, int h) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		Bitmap bmp = BitmapFactory.decodeResource(surfaceHome.getResources(),
				drawableId, options);
		// The scaled copy is what is kept; the full-size decode is recycled at once to free its
		// memory.
		Bitmap img = Bitmap.createScaledBitmap(bmp, w, h, true);
		bmp.recycle();
		return img;
	}
	/**
	 * Draws bitmap on canvas
	 * @param c				Base Canvas on surfaceView
	 * @param bm			Bitmap
	 * @param x 			Position x of center
	 * @param y 			Position y of center
	 * @param scale 		scaling factor
	 */
	public void drawRotatedBitmap(Canvas c, Bitmap bm, float x, float y, float scale) {
		// This save() has no matching restore() in this method.
		c.save();
		Matrix matrix = new Matrix();
		// Centre the bitmap on the origin first so scaling (and rotation in the other overload)
		// happens about its centre, then move it to (x, y).
		matrix.postTranslate(-bm.getWidth() / 2, -bm.getHeight() / 2);
		matrix.postScale(scale, scale);
		matrix.postTranslate(x, y);
		c.drawBitmap(bm, matrix, null);
	}

	/**
	 * Rotates bitmap on canvas
	 * @param c				Base Canvas on surfaceView
	 * @param bm			Bitmap
	 * @param degrees		Angle of rotation
	 * @param x 			Position x of center
	 * @param y 			Position y of center
	 * @param scale 		scaling factor
	 */
	public void drawRotatedBitmap(Canvas c, Bitmap bm, float degrees, float x, float y, float scale) {
		Matrix matrix = new Matrix();
		matrix.postTranslate(-bm.getWidth() / 2, -bm.getHeight() / 2);
		matrix.postScale(scale, scale);
		// Rotation comes after scaling and before the final translate, so the bitmap turns in
		// place around (x, y).
		matrix.postRotate(degrees);
		matrix.postTranslate(x, y);
		c.drawBitmap(bm, matrix, null);
	}
	
	public void update() {
		// Advances 0.002 rad per frame and wraps after about 2 pi back to 0.
		rotationAngleUser += 0.002f;
		if (rotationAngleUser > 6.28)
			rotationAngleUser = 0f;
		// At 0.002 per frame the scale takes about 50 frames to go from 1.0 to 1.10 and 50 more to
		// return.
		if (stopScale >= 1.10f && direction == 1) {
			downValue = -downValue;
			direction = -1;
		} else {
			if (stopScale <= 1f && direction == -1) {
				downValue = -downValue;
				direction = 1;
			}
		}
		stopScale += downValue;
	}

	public void draw(Canvas canvas) {
		// background
		canvas.drawBitmap(Multimedia.back, 0, 0, null);
		// star rotating
		drawRotatedBitmap(canvas, Multimedia.backStar, rotationAngleUser * gradesRadial, SCREEN_WIDTH/2, SCREEN_HEIGHT/2, 1f);
		// button <START>
		canvas.drawBitmap(Multimedia.start, SCREEN_WIDTH / 2 - Multimedia.start.getHeight() / 2, SCREEN_HEIGHT / 2 - Multimedia.start.getHeight() / 2, null);
		canvas.drawBitmap(holeblue, SCREEN_WIDTH * 0.7f, SCREEN_HEIGHT * 0.2f, null);
		// music
		if (MUSIC) {
			// The off image is placed using the on image's size, so both images must share the
			// same dimensions.
			canvas.drawBitmap(Multimedia.musicon,(float) (SCREEN_WIDTH * 0.12 - Multimedia.musicon.getWidth()/ 2),(float) (SCREEN_HEIGHT * 0.24 - Multimedia.musicon.getHeight()/ 2), null);
		} else {
			canvas.drawBitmap(Multimedia.musicoff,(float) (SCREEN_WIDTH * 0.12 - Multimedia.musicon.getWidth()/ 2),(float) (SCREEN_HEIGHT * 0.24 - Multimedia.musicon.getHeight()/ 2), null);
		}
		// sound
	    if (SOUND) {
			canvas.drawBitmap(Multimedia.soundon,(float) (SCREEN_WIDTH * 0.12 - Multimedia.soundon.getWidth()/ 2),(float) (SCREEN_HEIGHT * 0.4 - Multimedia.soundon.getHeight()/ 2), null);
		} else {
			canvas.drawBitmap(Multimedia.soundoff,(float) (SCREEN_WIDTH * 0.12 - Multimedia.soundon.getWidth()/ 2),(float) (SCREEN_HEIGHT * 0.4 - Multimedia.soundon.getHeight()/ 2), null);
		}
		// viber
		if (VIBER) {
			canvas.drawBitmap(Multimedia.vibeon,(float) (SCREEN_WIDTH * 0.12 - Multimedia.vibeon.getWidth() / 2),(float) (SCREEN_HEIGHT * 0.56 - Multimedia.vibeon.getHeight() / 2), null);
		} else {
			canvas.drawBitmap(Multimedia.vibeoff,(float) (SCREEN_WIDTH * 0.12 - Multimedia.vibeon.getWidth() / 2),(float) (SCREEN_HEIGHT * 0.56 - Multimedia.vibeon.getHeight() / 2), null);
		}
		// more games
		canvas.drawBitmap(Multimedia.moregames,(float) (SCREEN_WIDTH * 0.2 - Multimedia.moregames.getWidth() / 2),(float) (SCREEN_HEIGHT * 0.9 - Multimedia.moregames.getHeight()), null);
		// rate
		canvas.drawBitmap(Multimedia.rate,(float) (SCREEN_WIDTH * 0.5 - Multimedia.rate.getWidth() / 2),(float) (SCREEN_HEIGHT * 0.9 - Multimedia.rate.getHeight()), null);
		// info
		canvas.drawBitmap(Multimedia.info,(float) (SCREEN_WIDTH * 0.8 - Multimedia.info.getWidth() / 2),(float) (SCREEN_HEIGHT * 0.9 - Multimedia.moregames.getHeight()), null);
	}

	public void handleActionUp(int x, int y) {
	}

	/**
	 * Touchable Points on screen
	 */
	public void handleActionDown(int x, int y) {
		//****** Start button
		if (x > SCREEN_WIDTH / 2 - Multimedia.start.getWidth() / 2
				&& x < SCREEN_WIDTH / 2 + Multimedia.start.getWidth() / 2
				&& y > SCREEN_HEIGHT / 2 - Multimedia.start.getHeight() / 2
				&& y < SCREEN_HEIGHT / 2 + Multimedia.start.getHeight() / 2) {
			// The start area is centred on the screen and sized by the start image.
			startLunched = true;
			surfaceHome.homePageActivity.startAction(1);
		}
		//****** more games button
		if (x > SCREEN_WIDTH * 0.2 - Multimedia.moregames.getWidth() / 2
				&& x < SCREEN_WIDTH * 0.2 + Multimedia.moregames.getWidth() /2
				&& y > SCREEN_HEIGHT * 0.9 - Multimedia.moregames.getHeight()
				&& y < SCREEN_HEIGHT * 0.9 + Multimedia.moregames.getHeight()) {
			surfaceHome.homePageActivity.startAction(2);
		}
		//****** rate button
		if (x > SCREEN_WIDTH * 0.5 - Multimedia.rate.getWidth() / 2
				&& x < SCREEN_WIDTH * 0.5 + Multimedia.rate.getWidth() / 2 && y > SCREEN_HEIGHT * 0.9 - Multimedia.rate.getHeight()
				&& y < SCREEN_HEIGHT * 0.9 + Multimedia.rate.getHeight()) {
			surfaceHome.homePageActivity.startAction(3);
		}
		//****** info button
		if (x > SCREEN_WIDTH * 0.8 - Multimedia.info.getWidth() / 2
				&& x < SCREEN_WIDTH * 0.8 + Multimedia.info.getWidth() / 2
				&& y > SCREEN_HEIGHT * 0.9 - Multimedia.moregames.getHeight()
				&& y < SCREEN_HEIGHT * 0.9 + Multimedia.moregames.getHeight()) {
			surfaceHome.homePageActivity.startAction(4);
		}
		//****** Music
		if (x > SCREEN_WIDTH * 0.12 - Multimedia.musicon.getWidth() / 2
				&& x < SCREEN_WIDTH * 0.12 + Multimedia.musicon.getWidth() / 2
				&& y > SCREEN_HEIGHT * 0.24 - Multimedia.musicon.getHeight() / 2
				&& y < SCREEN_HEIGHT * 0.24 + Multimedia.musicon.getHeight() / 2) {
			// Toggling on reuses the shared player if one exists; toggling off stops, resets and
			// releases it and clears the reference, so the next toggle on creates a new one.
			MUSIC = !MUSIC;
			if (MUSIC) {
				if (getMultimediaGame() == null)
					setMultimediaGame(MediaPlayer.create(surfaceHome.getContext(), R.raw.musica));
				getMultimediaGame().start();
			} else {
				if (getMultimediaGame() != null) {
					getMultimediaGame().stop();
					getMultimediaGame().reset();
					getMultimediaGame().release();
					setMultimediaGame(null);
				}
			}
        }
        //****** Sound
		if (x > SCREEN_WIDTH * 0.12 - Multimedia.soundon.getWidth() / 2
				&& x < SCREEN_WIDTH * 0.12 + Multimedia.soundon.getWidth() / 2
				&& y > SCREEN_HEIGHT * 0.4 - Multimedia.soundon.getHeight() / 2
				&& y < SCREEN_HEIGHT * 0.4 + Multimedia.soundon.getHeight() / 2) {
			SOUND = !SOUND;
        }
        //****** Viber
		if (x > SCREEN_WIDTH * 0.12 - Multimedia.vibeon.getWidth() / 2
				&& x < SCREEN_WIDTH * 0.12 + Multimedia.vibeon.getWidth() / 2
				&& y > SCREEN_HEIGHT * 0.56 - Multimedia.vibeon.getHeight() / 2
				&& y < SCREEN_HEIGHT * 0.56 + Multimedia.vibeon.getHeight() / 2) {
        	VIBER = !VIBER;
        }	
	}

	public static MediaPlayer getMultimediaGame() {
		return multimediaGame;
	}

	/**
	 * Every player stored here is set to loop, so the music repeats until stopped.
	 */
	public static void setMultimediaGame(MediaPlayer multimediaGame) {
		HomePageLayout.multimediaGame = multimediaGame;
		if (HomePageLayout.multimediaGame != null) HomePageLayout.multimediaGame.setLooping(true);
	}
}
