package com.dalvedor.untangleme;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A surface view that hosts the game. MainThread drives its render loop.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback 
{   
	
	//The level selected by the user
	public static int DIFFICULTY = 0;
	/**
	 * DIFFICULTY and MODALITY are static, so the panel constructed most recently sets them for
	 * everyone.
	 */
	public static final int ZERO=0;
	public static final int UNO=1;
	public static final int DUE=2;
	public static final int TRE=3;
	public static final int QUATTRO=4;
	public static final int CINQUE=5;
	public static final int SEI=6;
	public static final int SETTE=7;
	public static final int OTTO=8;
	public static final int NOVE=9;
	
	//The modality of game: Classica(classic) or Evoluzione(evolution)
	public static final int MODALITY_CLASSIC = 1;
	public static final int MODALITY_EVOLUTION = 2;
	public static int MODALITY = MODALITY_CLASSIC;
	
	//The thread
	public MainThread thread = null;
	
	//The rectangle that must be drawn (the entire screen)
	private Rect dest;
	
	//The paint 
	private Paint paint =new Paint();
	
	//The Activity 
	public SurfaceActivity surfaceActivity;
	
	//The object SurfaceGame (this is the main object of the game... There are all variables and instance of the game)
	public SurfaceGame surfaceGame;

    public MainGamePanel (SurfaceActivity context, int difficulty, int modality) {
        super(context);
        //add the callback to the surface holder to intercepte events
        getHolder().addCallback(this);
        
        this.surfaceActivity=context;
        //Sets the the difficulty and the mode chosen by the user
        setDifficulty(difficulty, modality);
        
        //The rectangle to draw thre background
        dest=new Rect(0, 0, SurfaceActivity.SCREEN_WIDTH, SurfaceActivity.SCREEN_HEIGHT);
        
        //The color of the paint
        paint.setColor(Color.BLACK);
        
        //Create the instance of the object SurfaceGame
		surfaceGame=new SurfaceGame(this);
		
		//Creates the thread
		thread=new MainThread(getHolder(), this);
        
        //Make the lister of the touches event focusable 
        setFocusable(true);
    }
    
    /**
     * Any modality other than 1 falls through to evolution mode.
     */
    public void setDifficulty(int difficulty, int modality)
    {
    	//set the difficulty
    	DIFFICULTY = difficulty;
    	
    	//set the modality
    	if(modality == MODALITY_CLASSIC) MODALITY = MODALITY_CLASSIC;
    	else MODALITY = MODALITY_EVOLUTION;
    }
    

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
    {
        
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) 
    {		

	        if (!thread.isAlive()) 
	        {
			// A Thread can be started only once, so a finished thread is replaced before start is
			// called.
			thread = new MainThread(getHolder(), this);
	       	}

			//set thread true
			thread.setThredActive(true);
			
			//Start the thread
			thread.start();
			
			//Start the music of the game
        	if (HomePageLayout.MUSIC) 
        	{
				//If the music wrapper is null
        		if (SurfaceGame.getMultimediaGame() == null)
        					SurfaceGame.setMultimediaGame( MediaPlayer.create( getContext(),R.raw.clock ) );
        		
				//Start the music 
        		SurfaceGame.getMultimediaGame().start();
        	}

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) 
    {
	        // Release the MediaPlayer
	        if (SurfaceGame.getMultimediaGame() != null) 
	        {
	        	// The player is stopped, reset, released and cleared so the next surfaceCreated builds
	        	// a new one.
	        	SurfaceGame.getMultimediaGame().stop();
	        	SurfaceGame.getMultimediaGame().reset();
	        	SurfaceGame.getMultimediaGame().release();
	        	SurfaceGame.setMultimediaGame(null);
	        }
	        
	        // Stop the thread and wait for it to end
	        thread.setThredActive(false);
	        // The join is retried after interruptions so that the method only returns once the
	        // render loop has ended.
	        boolean retry = true;
	        while(retry) {
	            try {
	                thread.join();
	                retry = false;
	            } catch (InterruptedException e) {
	        		
	        	}
	        }
    }

    /*This function controls all events tounch*/
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
    	// Exceptions from the game handlers are swallowed so that a touch never ends the activity.
    	if (event.getAction() == MotionEvent.ACTION_DOWN) 
        {
    		try 
            {
            	surfaceGame.handleActionDown((int)event.getX(), (int)event.getY());
            	
            }
            catch(Exception e)
            {
            	
            }
			
        }
    	
    	if (event.getAction() == MotionEvent.ACTION_MOVE) 
        {
    		try 
            {
            	surfaceGame.handleActionMove((int)event.getX(), (int)event.getY());
            }
            catch(Exception e)
            {
            	
            }
			
        }
    	
    	if (event.getAction() == MotionEvent.ACTION_UP) 
        {
    		try 
            {
            	surfaceGame.handleActionUp((int)event.getX(), (int)event.getY());
            }
            catch(Exception e)
            {
            	
            }
			
        }
        // Returning true for every event keeps the move and up events of the gesture arriving.
        return true;
    }

    /**
     * The background bitmap is stretched over the whole screen first, and the game objects are
     * drawn on top of it.
     */
    public void render(Canvas canvas) 
    {
        //Draw the background
        canvas.drawBitmap(Multimedia.backGame, null, dest, null);
        
        //Draws the objects of the game
        surfaceGame.draw(canvas);
    }
}
