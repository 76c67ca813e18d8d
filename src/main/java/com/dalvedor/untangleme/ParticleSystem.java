/*
 * Groups a fixed number of particles that share one start box and type, assigns the four bitmaps
 * round robin, and forwards start, draw and physics calls to each particle in order.
 */
package com.dalvedor.untangleme;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ParticleSystem {
	
	private Particle[] particles;
	
	
	public ParticleSystem(int yPosRange, int xPosRange, Bitmap b1, Bitmap b2, Bitmap b3, Bitmap b4, int numParticles, int type){
		
		particles = new Particle[numParticles];
		
		for(int i=0;i<particles.length;i++){
			// With 10 particles, b1 and b2 get three each (indices 0, 4, 8 and 1, 5, 9), and b3
			// and b4 get two each.
			switch(i % 4)
			{
				case 0:			
					particles[i] = new Particle(yPosRange, xPosRange, b1, type);
					break;
				case 1:			
					particles[i] = new Particle(yPosRange, xPosRange, b2, type);
					break;
				case 2:			
					particles[i] = new Particle(yPosRange, xPosRange, b3, type);
					break;
				case 3:			
					particles[i] = new Particle(yPosRange, xPosRange, b4, type);
					break;	
				default: break;	
			}
		}
	}
	
	public void start(int startXPos, int startYPos){
		for(int i=0;i<particles.length;i++){
			particles[i].setStart(startXPos, startYPos);
		}
	}
	
	public void draw(Canvas canvas){				
		for(int i=0;i<particles.length;i++){
			particles[i].draw(canvas);		
		}		
	}
	
	public void updatePhysics(){

	
		for(int i=0;i<particles.length;i++){
			particles[i].updatePhysics();
			// Checked after moving, so a particle that leaves through the top is marked dead in
			// the same frame and stays dead until start is called again.
			if(particles[i].outOfSight())
				particles[i].markDead();
		}				
	}

}
