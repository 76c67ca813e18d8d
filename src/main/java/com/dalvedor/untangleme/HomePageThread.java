/*
 * Render loop for the home screen. While the running flag is set, it locks the surface canvas,
 * lets the panel update and draw, posts the frame and wakes any threads waiting on this object.
 */
package com.dalvedor.untangleme;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * This thread is for refreshing the screen for the home elements in the activity
 *
 */
public class HomePageThread extends Thread {

	/**
	 * Volatile so that a stop set from the UI thread ends the loop.
	 */
	private volatile boolean running;
	private SurfaceHolder surfaceHolder;
	private HomePageSurface gamePanel;

	public void setThredActive(boolean active) {
		setPriority(MAX_PRIORITY);
		this.running = active;
	}
	public boolean isThreadActive() {
		return this.running;
	}
	public HomePageThread(SurfaceHolder surfaceHolder, HomePageSurface gamePanel) {
		this.surfaceHolder = surfaceHolder;
		this.gamePanel = gamePanel;
	}

	@Override
	public void run() {
		Canvas canvas;
		while (running) {
			canvas = null;
			try {
				// An exception leaves this inner loop. The finally block posts any canvas left
				// locked, and the outer loop resumes drawing while running is still true.
				while (running) {
					canvas = this.surfaceHolder.lockCanvas();
					gamePanel.update();
					gamePanel.render(canvas);
					this.surfaceHolder.unlockCanvasAndPost(canvas);
					canvas = null;
					synchronized (this) {
						this.notifyAll();
					}
				}
			} catch (Exception e) {
				// TO-DO <general-report-exception>
			} finally {
				if (canvas != null) {
					try {
						this.surfaceHolder.unlockCanvasAndPost(canvas);
						synchronized (this) {
							this.notifyAll();
						}
					} catch (Exception e) {
						// TO-DO <general-report-exception>
					}
				}
			}
		}

	}
}
