/*
 * Models one sprite that starts at a random point inside a box, jitters randomly and shrinks by a
 * fixed step on every draw until it vanishes. setStart must run first, because dimension is 0
 * until then, and both updatePhysics and draw skip a particle whose dimension is not above 1. Each
 * draw builds a new scaled bitmap from the source, rotated as well for types other than 1.
 */
package com.dalvedor.untangleme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Random;

class Particle {
    
    private Random rand = new Random();
    private int type;
    
    private float dimension;
    private float pixel;
    
    private int xpos;
    private int ypos;
    private boolean dead;
    
    private int xPosRange;
    private int yPosRange;
    
    private Bitmap bitmap;
    private int angle;
    
    private int r1, r2; 
    
    public Particle(int yPosRange, int xPosRange, Bitmap bitmap, int type){
            this.xPosRange = xPosRange;
            this.yPosRange = yPosRange;
            this.bitmap = bitmap;
            this.type = type;
    }
    
    public void setStart(int startXPos, int startYPos){
            // The starting size lies between the bitmap width and 1.5 times it, and pixel is 1% of
            // that. With a start of 80, drawing stops after 99 draws, when 80 - 0.8k reaches 1 or
            // less. The bitmap must be at least 2 pixels wide, because nextInt rejects a bound of
            // 0.
            dimension = bitmap.getWidth() + rand.nextInt(bitmap.getWidth()/2);
            pixel = dimension / 100;
            xpos = (int) (Math.random() * xPosRange)+startXPos;              
            ypos = (int) (Math.random() *yPosRange)+startYPos;        
            dead = false;
            angle = 0;
    }
    
    public void updatePhysics(){
            if(dead==false){
            	if(dimension>1){

                        // Each axis independently moves forward, moves back or stays, with one
                        // chance in three each, by up to half the bitmap width minus one pixel.
                        r1 = rand.nextInt(3);
                        r2 = rand.nextInt(3);
            			
                        if(r1==0)
                        	ypos += rand.nextInt(bitmap.getWidth()/2);
                        else if(r1==1)
                        	ypos -= rand.nextInt(bitmap.getWidth()/2);
                        
                        if(r2==0)
                        	xpos += rand.nextInt(bitmap.getWidth()/2);
                        else if(r2==1)
                        	xpos -= rand.nextInt(bitmap.getWidth()/2);
            			
            	}
            }

    }
    
    /**
     * Scales to a dim by dim square, whatever the source aspect ratio.
     */
    private Bitmap getResizedBitmap(Bitmap bm, double dim) {
    	int width = bm.getWidth();
    	int height = bm.getHeight();
    	float scaleWidth = ((float) dim) / width;
    	float scaleHeight = ((float) dim) / height;
    	// CREATE A MATRIX FOR THE MANIPULATION    
    	Matrix matrix = new Matrix();    // RESIZE THE BIT MAP
    	matrix.postScale(scaleWidth, scaleHeight);
    	// "RECREATE" THE NEW BITMAP
    	return Bitmap.createBitmap( bm, 0, 0, width, height, matrix, false);
    }
    
    public Bitmap getRotatedBitmap(Bitmap bm, int angle) {
    	int width = bm.getWidth();
    	int height = bm.getHeight();
    	// CREATE A MATRIX FOR THE MANIPULATION    
    	Matrix matrix = new Matrix();    // ROTATE THE BIT MAP
    	matrix.postRotate(angle);
    	// "RECREATE" THE NEW BITMAP
    	return Bitmap.createBitmap( bm, 0, 0, width, height, matrix, false);
    }
    
    public void markDead(){
            dead = true;                    
    }
    
    public void draw(Canvas canvas){        
            if(dimension>1)
            {
                    if(dead==false)
                    {

                    	if(type==1)
                    		canvas.drawBitmap(getResizedBitmap(bitmap, dimension), xpos , ypos , null);
                    	else
                    	{
                    		// Rotation accumulates 0 to 8 degrees per draw. For most angles the
                    		// rotated bitmap is larger than its input, yet it is drawn from the
                    		// same top-left corner.
                    		angle += rand.nextInt(9);
                    		canvas.drawBitmap(getRotatedBitmap(getResizedBitmap(bitmap, dimension), angle), xpos , ypos , null);
                    	}
                    		
                    	dimension-=pixel;
                    }

            }
    }
    public boolean outOfSight(){
    	
            // True once the sprite lies wholly above the top edge, meaning ypos is at or below
            // minus the source height; other edges are not checked.
            if(ypos<=bitmap.getHeight()*-1)
                    return true;
            else return false;
    }

}
