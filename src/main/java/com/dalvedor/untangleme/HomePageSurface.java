/*
 * Home screen drawing panel. The constructor builds the layout that draws and hit-tests the menu,
 * creates a render thread and replaces the shared scaled background bitmap. When the surface
 * appears, the render thread and the shared looping music start; when it goes away, the music is
 * released and the thread is joined. Touch downs and ups go to the layout, while the thread
 * repeatedly calls update and then render.
 */
package com.dalvedor.untangleme;

import static com.dalvedor.untangleme.HomePageActivity.SCREEN_HEIGHT;
import static com.dalvedor.untangleme.HomePageActivity.SCREEN_WIDTH;
import static com.dalvedor.untangleme.HomePageLayout.MUSIC;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * This surface is the panel for drawing the home elements in the activity
 *
 */
@SuppressLint("ClickableViewAccessibility") 
public class HomePageSurface extends SurfaceView implements
		SurfaceHolder.Callback {

	public HomePageActivity homePageActivity;
	public HomePageLayout homePageLayout;
	public HomePageThread thread = null;
	private Paint paint;

	public HomePageSurface(HomePageActivity context) {
		super(context);
		homePageActivity = context;
		getHolder().addCallback(this);
		
		homePageLayout = new HomePageLayout(this);
		thread = new HomePageThread(getHolder(), this);
		
		paint = new Paint();
		paint.setColor(Color.rgb(240, 240, 255));
		// The previous shared background is recycled before a new one is decoded, so repeated
		// construction does not hold two copies.
		if(Multimedia.backGame != null){
			Multimedia.backGame.recycle();
			Multimedia.backGame = null;
			System.gc();
		}
		
		// Scaled to full width and the height divided by 3.2, so a 1280x720 screen gives 1280x225.
		Multimedia.backGame = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(), R.drawable.back),
				SCREEN_WIDTH,(int) (SCREEN_HEIGHT/3.2f), true);
		// make gamePanel focusable so it can handle events
		setFocusable(true);	
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread object can be started only once, so a thread that has already finished is
		// replaced before start is called.
		if (!thread.isAlive()){
			thread = new HomePageThread(getHolder(), this);
		}
		thread.setThredActive(true);
		thread.start();
		if (MUSIC) {
			if(HomePageLayout.getMultimediaGame() == null) HomePageLayout.setMultimediaGame(MediaPlayer.create(getContext(), R.raw.musica));
			HomePageLayout.getMultimediaGame().start();
		}
	}
	
	

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The shared player is released before the thread stops, so the music ends with the
		// surface; surfaceCreated recreates it when MUSIC is on.
		if (HomePageLayout.getMultimediaGame() != null) {
			HomePageLayout.getMultimediaGame().stop();
			HomePageLayout.getMultimediaGame().reset();
			HomePageLayout.getMultimediaGame().release();
			HomePageLayout.setMultimediaGame(null);
		}
		// tell the thread to shutdown and wait for threads to finish
		// this is a clean shutdown
		thread.setThredActive(false);
		boolean retry = true;
		// The join is retried after an interruption because drawing must end before this callback
		// returns and the surface goes away.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// try again and again shutting down the thread
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_UP) {
			homePageLayout.handleActionUp((int) event.getX(), (int) event.getY());
		} else {
			// Exceptions from a touch down are swallowed so a failing hit test does not crash the
			// view; other actions are ignored.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				try{
					homePageLayout.handleActionDown((int) event.getX(),	(int) event.getY());
				}catch (Exception e){
					
				}
			}
		}
		return true;
	}

	public void render(Canvas canvas) {
		homePageLayout.draw(canvas);
	}

	public void update() {
		homePageLayout.update();
	}
}
