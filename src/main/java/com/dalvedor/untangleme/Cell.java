/*
 * Holds one numbered ball in a grid cell: its pixel location, grid position, number and the cell's
 * unit width and height. It paints the ball bitmap picked from Multimedia by that number into a
 * rectangle inset inside the cell.
 */
package com.dalvedor.untangleme;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

public class Cell {
    /**
     * A single Rect is reused by every draw call instead of allocating one per frame.
     */
    private final Rect rect;
    private Point location;
    
    private Point position;
	private int number = 0;
	private int unitX;
	private int unitY;

	public Cell(Point location, Point position, int number, int unitX, int unitY) {
	    this.location = location;
		this.position = position;
		this.number = number;
		this.unitX = unitX;
		this.unitY = unitY;
		// The initial inset uses integer thirds, so with unitX 100 the box spans 33 to 67 from
		// location.x. The first draw call overwrites these bounds with a 0.3 inset (30 to 70).
		this.rect = new Rect(location.x + unitX / 3, location.y + unitY / 3, location.x + unitX
				- unitX / 3, location.y + unitY - unitY / 3);
	}

	public Point Location() {
		return location;
	}	

	public Point Position() {
		return position;
	}	

	public int getNumber() {
		return number;
	}

	public void draw(Canvas canvas) {
		// Bounds are rebuilt from the location point on every draw, so if that Point object is
		// moved, the cell is painted at its new place.
		rect.left = (int) (location.x + unitX * 0.3f);
		rect.top = (int) (location.y + unitY * 0.3f);
		rect.right = (int) (location.x + unitX - unitX * 0.3f);
		rect.bottom = (int) (location.y + unitY - unitY * 0.3f);
		// Numbers wrap every 20 bitmaps: 21 gives 1 and ball1, while 20 and 40 give 0 and ball20.
		// A negative number leaves a negative remainder, matches no case and draws nothing.
		switch (number % 20) {
		case 1:
			canvas.drawBitmap(Multimedia.ball1, null, rect, null);
			break;
		case 2:
			canvas.drawBitmap(Multimedia.ball2, null, rect, null);
			break;
		case 3:
			canvas.drawBitmap(Multimedia.ball3, null, rect, null);
			break;
		case 4:
			canvas.drawBitmap(Multimedia.ball4, null, rect, null);
			break;
		case 5:
			canvas.drawBitmap(Multimedia.ball5, null, rect, null);
			break;
		case 6:
			canvas.drawBitmap(Multimedia.ball6, null, rect, null);
			break;
		case 7:
			canvas.drawBitmap(Multimedia.ball7, null, rect, null);
			break;
		case 8:
			canvas.drawBitmap(Multimedia.ball8, null, rect, null);
			break;
		case 9:
			canvas.drawBitmap(Multimedia.ball9, null, rect, null);
			break;
		case 10:
			canvas.drawBitmap(Multimedia.ball10, null, rect, null);
			break;
		case 11:
			canvas.drawBitmap(Multimedia.ball11, null, rect, null);
			break;
		case 12:
			canvas.drawBitmap(Multimedia.ball12, null, rect, null);
			break;
		case 13:
			canvas.drawBitmap(Multimedia.ball13, null, rect, null);
			break;
		case 14:
			canvas.drawBitmap(Multimedia.ball14, null, rect, null);
			break;
		case 15:
			canvas.drawBitmap(Multimedia.ball15, null, rect, null);
			break;
		case 16:
			canvas.drawBitmap(Multimedia.ball16, null, rect, null);
			break;
		case 17:
			canvas.drawBitmap(Multimedia.ball17, null, rect, null);
			break;
		case 18:
			canvas.drawBitmap(Multimedia.ball18, null, rect, null);
			break;
		case 19:
			canvas.drawBitmap(Multimedia.ball19, null, rect, null);
			break;
		case 0:
			canvas.drawBitmap(Multimedia.ball20, null, rect, null);
			break;
		}
	}
}
