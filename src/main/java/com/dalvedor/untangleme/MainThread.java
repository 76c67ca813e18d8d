package com.dalvedor.untangleme;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class MainThread extends Thread 
{
	
	/**
	 * Each call also raises this thread to maximum priority.
	 */
	public void setThredActive(boolean threadactive)
	{
		this.setPriority(MAX_PRIORITY);
		this.threadactive=threadactive;
	}
	
	public boolean isThreadActive()
	{
		return this.threadactive;
	}
	
	private MainGamePanel gamePanel;
    private SurfaceHolder surfaceHolder;
    private volatile boolean threadactive;
    
    public MainThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
        super();
        this.surfaceHolder = surfaceHolder;
        this.gamePanel =gamePanel;
    }
    
	@Override
	public void run()
	{
		Canvas canvas;
		
		// The flag is checked once per frame, so the loop ends after the frame in progress when
		// the flag is cleared.
		while(threadactive)
		{
			canvas=null;
			
			try
			{
				//try lock canvas for pixels
				canvas=this.surfaceHolder.lockCanvas();
				
				//draws the canvas on the panel
                this.gamePanel.render(canvas);
                
                surfaceHolder.unlockCanvasAndPost(canvas);
                canvas=null;
                synchronized(this) {
                	notifyAll();
                }
			}
			catch ( Exception e ) {}
			finally
			{
				//in case of an exception the surface is not left in an inconsistent state
				if(canvas!=null)
				{
					try{
						
						surfaceHolder.unlockCanvasAndPost(canvas);
						synchronized(this) {
							notifyAll();
						}
					}
					catch(Exception e)
					{
						
					}
				}
			}//end finally
		}
	}
}
