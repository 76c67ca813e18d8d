/*
 * Runs one round of an untangle puzzle on a canvas. It builds a random graph of balls and segments
 * through UntangleMe, lets the player drag balls, colours each segment red or green by whether it
 * crosses another, and declares a win when a drag ends with no crossings. The constructor fixes
 * the setup order: paints and the restart position, then grid size from difficulty and screen
 * width, then a new game, then a one-second timer that counts play time on its own thread.
 * MainGamePanel feeds touches to handleActionDown, handleActionMove and handleActionUp and calls
 * draw each frame, while the static flags and particle systems are shared with other classes.
 */
package com.dalvedor.untangleme;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;

import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SurfaceGame {

	private final Typeface tf1 = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);
	/**
	 * True once the player accepts the auto-solve dialog. Like a real win, it freezes dragging and
	 * the timer and shows the restart button, but it hides the congratulations text and particles.
	 */
	private volatile boolean fakeSolution = false;

	/**
	 * Ball being dragged. setBall sets it on touch down and handleActionUp clears it.
	 */
	private Cell ballSelected;
	/**
	 * Pixel size of one grid cell. unitY always equals unitX, so cells are square.
	 */
	private int unitX, unitY;
	private int halfUnitX, halfUnitY;
	/**
	 * Grid size in cells, derived in startNewGame; see the worked example there.
	 */
	private int dimensionWidth;
	private int dimensionHeight;
	/**
	 * Set from DIFFICULTY in initialize. numberColumns holds the screen width divided by a
	 * per-level constant and is used as a divisor, while numberBalls and minimumNumberSegment go
	 * straight to UntangleMe.Generate.
	 */
	private int numberColumns, numberBalls, minimumNumberSegment;

	public static volatile boolean foundSolutionGame = false;
	public static boolean startParticles = false;
	public static ParticleSystem particleStarSystem1 = null;
	public static ParticleSystem particleStarSystem2 = null;
	public static ParticleSystem particleStarSystem3 = null;
	public static ParticleSystem particleStarSystem4 = null;
	/**
	 * Ticks since the timer started, counted even while paused; only its remainder against
	 * quoteForSecond is used.
	 */
	private int totalEnlapsedTime;

	public Timer timerloop = new Timer();

	private int FONT_SIZE1, FONT_SIZE3;
	private MainGamePanel mainGamePanel;
	private Rect bounds = new Rect();
	private Random rand = new Random();

	/* segment paint */
	private final Paint pen = new Paint();
	private final Paint pen1 = new Paint();

	/* text paint */
	private final Paint pt1 = new Paint();
	private final Paint ptB1 = new Paint();
	private final Paint pt3 = new Paint();
	private final Paint ptB3 = new Paint();

	private boolean generate = false;
	private UntangleMe untangleMe;

	public volatile boolean onPause = false;

	/**
	 * Timer period in milliseconds.
	 */
	private final int timingTimer = 1000;
	/**
	 * Ticks per counted second; with 1, every tick advances enlapsedTime.
	 */
	private int quoteForSecond = 1;
	
	/**
	 * Seconds of active play shown on a win. It starts at -1 so the timer's immediate first tick
	 * makes it 0.
	 */
	private volatile int enlapsedTime = -1;
	/**
	 * Set by generateGame and consumed by draw, so a new background is loaded on the drawing path.
	 */
	private boolean changeBack = false;
	private static MediaPlayer mediasound = null;
		 
	private int restartX;
	private int restartY;
	public static int countInterstitial = 0;
	
	/**
	 * Number of halving steps used to shrink segments before the crossing test, chosen by screen
	 * width in initialize.
	 */
	private int numberCicleMedium = 5;
	/**
	 * Index of the last background, -1 so the first pick is never rejected.
	 */
	private int oldBack = -1;
	public LinkedList<Point> tmpPath;

	/**
	 * Order matters here. initialize must set numberColumns and create tmpPath before startNewGame
	 * uses them, and setFontSize reads Multimedia.restart, so that bitmap must already be loaded.
	 */
	public SurfaceGame(MainGamePanel panel) {

		this.mainGamePanel = panel;
		
		setFontSize();
		initialize();
		startNewGame();
		startTimerLoopGame();
	}

	private void initialize() {
		enlapsedTime = -1;

		pen.setColor(Color.RED);
		pen.setStrokeWidth(3);
		pen.setAntiAlias(true);
		pen1.setColor(Color.GREEN);
		pen1.setStrokeWidth(3);
		pen1.setAntiAlias(true);
		
		tmpPath = new LinkedList<Point>();
		
		// Screens narrower than 1100 px get 4 halving steps and 2 px lines, 1100 to 1999 px get 5
		// steps and 3 px, and wider screens get 5 steps and 4 px.
		if(SurfaceActivity.SCREEN_WIDTH < 700){
			numberCicleMedium = 4;
			pen.setStrokeWidth(2);
			pen1.setStrokeWidth(2);
		}else if(SurfaceActivity.SCREEN_WIDTH < 1100){
			numberCicleMedium = 4;
			pen.setStrokeWidth(2);
			pen1.setStrokeWidth(2);
		}else if(SurfaceActivity.SCREEN_WIDTH < 2000){
			numberCicleMedium = 5;
			pen.setStrokeWidth(3);
			pen1.setStrokeWidth(3);
		}else{
			numberCicleMedium = 5;
			pen.setStrokeWidth(4);
			pen1.setStrokeWidth(4);
		}
		
		// Higher difficulty means more balls and segments and a larger divisor, so smaller cells.
		// DIFFICULTY must be 1 to 10: otherwise numberColumns stays 0 and the division in
		// startNewGame throws ArithmeticException.
		switch (MainGamePanel.DIFFICULTY) {
		case 1:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 6;
			numberBalls = 8;
			minimumNumberSegment = 12;
			break;
		case 2:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 7;
			numberBalls = 10;
			minimumNumberSegment = 16;
			break;
		case 3:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 8;
			numberBalls = 12;
			minimumNumberSegment = 20;
			break;
		case 4:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 9;
			numberBalls = 15;
			minimumNumberSegment = 25;
			break;
		case 5:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 10;
			numberBalls = 20;
			minimumNumberSegment = 30;
			break;
		case 6:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 11;
			numberBalls = 25;
			minimumNumberSegment = 35;
			break;
		case 7:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 12;
			numberBalls = 30;
			minimumNumberSegment = 40;
			break;
		case 8:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 13;
			numberBalls = 35;
			minimumNumberSegment = 45;
			break;
		case 9:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 14;
			numberBalls = 40;
			minimumNumberSegment = 60;
			break;
		case 10:
			numberColumns = SurfaceActivity.SCREEN_WIDTH / 15;
			numberBalls = 50;
			minimumNumberSegment = 70;
			break;
		}

		// Four identical star bursts, each sized to one fiftieth of the screen height;
		// handleActionUp starts them at random spots on a win.
		particleStarSystem1 = new ParticleSystem(SurfaceActivity.SCREEN_HEIGHT / 50,
			SurfaceActivity.SCREEN_HEIGHT / 50, Multimedia.star1, Multimedia.star2, Multimedia.star3, Multimedia.star4, 4, 2);
		
		particleStarSystem2 = new ParticleSystem(SurfaceActivity.SCREEN_HEIGHT / 50,
			SurfaceActivity.SCREEN_HEIGHT / 50, Multimedia.star1, Multimedia.star2, Multimedia.star3, Multimedia.star4, 4, 2);
		
		particleStarSystem3 = new ParticleSystem(SurfaceActivity.SCREEN_HEIGHT / 50,
			SurfaceActivity.SCREEN_HEIGHT / 50, Multimedia.star1, Multimedia.star2, Multimedia.star3, Multimedia.star4, 4, 2);
		
		particleStarSystem4 = new ParticleSystem(SurfaceActivity.SCREEN_HEIGHT / 50,
			SurfaceActivity.SCREEN_HEIGHT / 50, Multimedia.star1, Multimedia.star2, Multimedia.star3, Multimedia.star4, 4, 2);
		
		// The clock track loops through setMultimediaGame and is kept in a static field that
		// getMultimediaGame exposes.
		if (HomePageLayout.MUSIC) {
			setMultimediaGame(MediaPlayer.create(mainGamePanel.getContext(), R.raw.clock));
			if (getMultimediaGame() != null)
				getMultimediaGame().start();
		}

	}

	/**
	 * Resets every per-round flag and the play-time counters before building a new graph, so the
	 * restart button can call it again. The Timer itself keeps running across rounds.
	 */
	public void startNewGame() {	
		SurfaceActivity.loadADS();
		SurfaceActivity.showADS = false;
		synchronized (this) {
			fakeSolution = false;
			foundSolutionGame = false;
			onPause = false;
			totalEnlapsedTime = 0;
			enlapsedTime = -1;
		}
		tmpPath.clear();
		startParticles = false;
		// Example on a 1080x1920 screen at difficulty 1: numberColumns = 1080/6 = 180,
		// dimensionWidth = 1080/180 = 6 columns, dimensionHeight = 1920/180 = 10 rows, unitX =
		// unitY = 1080/6 = 180 px, and halfUnitX = 90.
		dimensionWidth = SurfaceActivity.SCREEN_WIDTH / numberColumns;
		dimensionHeight = SurfaceActivity.SCREEN_HEIGHT / numberColumns;
		unitX = SurfaceActivity.SCREEN_WIDTH / dimensionWidth;
		unitY = unitX;
		// Half a cell, added to a cell's Location to get its centre for drawing and dragging.
		halfUnitX = unitX / 2;
		halfUnitY = unitY / 2;
		generateGame();

		// Plays sound id 1 of the shared SoundPool once at full volume, with no loop.
		if (HomePageLayout.SOUND)
			Multimedia.soundPool.play(1, 1f, 1f, 1, 0, 1f);
	}
	
	public static MediaPlayer getMultimediaGame(){
		return mediasound;
	}
	
	/**
	 * Stores the player globally and makes it loop; a null player is stored as is and not touched.
	 */
	public static void setMultimediaGame(MediaPlayer m){
		mediasound = m;
		if(mediasound != null)
			mediasound.setLooping(true);
	}
	
	/**
	 * Draws a random index 0 to 7 that differs from the previous one, so two rounds in a row never
	 * share a background. It then recycles the old bitmap before decoding the new one.
	 */
	public void setBackground(){
		int tmp = 0;
		do{
			tmp = rand.nextInt(8);
		}while(oldBack == tmp);
		oldBack = tmp;
		if(Multimedia.backGame != null)
			Multimedia.backGame.recycle();
		Multimedia.backGame = null;
		System.gc();
		// tmp is already in 0..7, so the remainder just selects one of the eight drawables.
		if(tmp % 8 == 0)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel);
		else if(tmp % 8 == 1)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel1);
		else if(tmp % 8 == 2)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel2);
		else if(tmp % 8 == 3)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel3);
		else if(tmp % 8 == 4)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel4);
		else if(tmp % 8 == 5)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel5);
		else if(tmp % 8 == 6)
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel6);
		else
			Multimedia.backGame = BitmapFactory.decodeResource(mainGamePanel.getResources(), R.drawable.backlevel7);

	}

	/**
	 * Text sizes scale with screen width: 1080 px gives 51 px headline text and 33 px detail text.
	 * The restart button is centred horizontally, with its top 1.1 button heights above the bottom
	 * edge.
	 */
	private void setFontSize() {
		FONT_SIZE1 = SurfaceActivity.SCREEN_WIDTH / 21;
		FONT_SIZE3 = SurfaceActivity.SCREEN_WIDTH / 32;
		pt1.setTextSize(FONT_SIZE1);
		pt1.setTypeface(tf1);
		pt1.setColor(Color.BLACK);
		pt1.setAntiAlias(true);
		ptB1.setTextSize(FONT_SIZE1);
		ptB1.setTypeface(tf1);
		ptB1.setColor(Color.GREEN);
		ptB1.setAntiAlias(true);
		pt3.setTextSize(FONT_SIZE3);
		pt3.setTypeface(tf1);
		pt3.setColor(Color.BLACK);
		pt3.setAntiAlias(true);
		ptB3.setTextSize(FONT_SIZE3);
		ptB3.setTypeface(tf1);
		ptB3.setColor(Color.YELLOW);
		ptB3.setAntiAlias(true);
		
		restartX = SurfaceActivity.SCREEN_WIDTH/2 - Multimedia.restart.getWidth()/2;
		restartY = (int) (SurfaceActivity.SCREEN_HEIGHT - Multimedia.restart.getHeight() * 1.1f);

	}

	private void drawInfoGame(Canvas canvas) {
	
		// The congratulations text only follows a real solve; the enlapsedTime guard mirrors the
		// one in handleActionUp.
		if (foundSolutionGame &&!fakeSolution && enlapsedTime > 2) {
			pt1.getTextBounds("Congratulations!", 0, "Congratulations!".length(),bounds);
			// Each string is drawn twice: a coloured copy offset one pixel right and up, then the
			// black copy over it, giving a shadow edge. Bounds are measured with pt1, which has
			// the same size as its coloured twin.
			canvas.drawText("Congratulations!", SurfaceActivity.SCREEN_WIDTH / 2 - bounds.width() / 2 + 1, SurfaceActivity.SCREEN_HEIGHT / 2 - bounds.height() / 2 - 1, ptB1);
			canvas.drawText("Congratulations!", SurfaceActivity.SCREEN_WIDTH / 2 - bounds.width() / 2, SurfaceActivity.SCREEN_HEIGHT / 2- bounds.height() / 2, pt1);
			pt3.getTextBounds("Solved in " + enlapsedTime + " seconds!", 0, ("Solved in " + enlapsedTime + " seconds!").length(),bounds);
			canvas.drawText("Solved in " + enlapsedTime + " seconds!", SurfaceActivity.SCREEN_WIDTH / 2 - bounds.width() / 2 + 1, SurfaceActivity.SCREEN_HEIGHT / 2 + bounds.height() - 1 , ptB3);
			canvas.drawText("Solved in " + enlapsedTime + " seconds!", SurfaceActivity.SCREEN_WIDTH / 2- bounds.width() / 2, SurfaceActivity.SCREEN_HEIGHT / 2 + bounds.height(), pt3);
		}
		
		// The play icon shows only while an unsolved round is paused; handleActionDown tests the
		// same centred box to resume.
		if (onPause && !foundSolutionGame && !fakeSolution)
			canvas.drawBitmap(Multimedia.play,SurfaceActivity.SCREEN_WIDTH / 2 - Multimedia.play.getWidth() / 2,
				SurfaceActivity.SCREEN_HEIGHT / 2 - Multimedia.play.getHeight() / 2, null);
		
		if (foundSolutionGame || fakeSolution)
			canvas.drawBitmap(Multimedia.restart, restartX, restartY, null);
		
		
		// The solve button sits at the top-left corner while the round is live; handleActionDown
		// hit-tests the same rectangle.
		if(!foundSolutionGame && !fakeSolution){
			canvas.drawBitmap(Multimedia.solve, 0, 0,null);
		}
		
	}

	/**
	 * Fires every timingTimer ms from time 0 on the Timer's own thread, writing counters that draw
	 * and handleActionUp read. Counting stops while paused or after any solve, which freezes the
	 * time shown in the congratulations text.
	 */
	public void startTimerLoopGame(){
		timerloop.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				synchronized (SurfaceGame.this) {
					totalEnlapsedTime++;
					if (!onPause && !foundSolutionGame && !fakeSolution){
						if(totalEnlapsedTime % quoteForSecond == 0){
							enlapsedTime++;	
						}	
					}
				}
					
			}
		}, 0, timingTimer);
	}
	/**
	 * Draws nothing while generate is false, that is while generateGame builds a new graph.
	 * Segments go first so balls sit on top, and the text and buttons go last.
	 */
	public void draw(Canvas canvas) {

		if (generate) {
			drawBallsAndSegment(canvas);
			
			// The background swap requested by generateGame happens here, once per new round.
			if(changeBack){
				setBackground();
				changeBack = false;
			}
			
			// Each system is drawn and then advanced one physics step per frame, only after a real
			// win.
			if (startParticles && foundSolutionGame){
				particleStarSystem1.draw(canvas);
				particleStarSystem1.updatePhysics();
				particleStarSystem2.draw(canvas);
				particleStarSystem2.updatePhysics();
				particleStarSystem3.draw(canvas);
				particleStarSystem3.updatePhysics();
				particleStarSystem4.draw(canvas);
				particleStarSystem4.updatePhysics();
			}
			
			drawInfoGame(canvas);
		}

	}

	/* generate the game */
	private void generateGame() {
		
		// generate is cleared while UntangleMe is built so draw skips the unfinished graph, and
		// set again once segments and cells exist.
		generate = false;
		untangleMe = new UntangleMe();
		// UntangleMe receives the grid size in cells and the cell size in pixels.
		untangleMe.Generate(minimumNumberSegment, numberBalls, dimensionWidth, dimensionHeight, unitX, unitY);
		changeBack = true;
		generate = true;

	}

	/**
	 * Colours each segment red if it crosses any other segment and green otherwise, then draws
	 * every ball over the lines.
	 */
	private void drawBallsAndSegment(Canvas canvas) {
		
		
		int nnx1, nnx2, nny1, nny2;
		int mmx1, mmx2, mmy1, mmy2;
		boolean isRed = false;
		
		for (int i = 0; i < untangleMe.segments.size(); i++) {
			
			// The working points start at the midpoint of segment i in pixel coordinates, each end
			// being a cell's top-left plus half a cell.
			mmx1 = ((untangleMe.segments.get(i).getStart().Location().x + halfUnitX) + (untangleMe.segments.get(i).getEnd().Location().x + halfUnitX))/2;
			mmx2 = mmx1;
			mmy1 = ((untangleMe.segments.get(i).getStart().Location().y + halfUnitY) + (untangleMe.segments.get(i).getEnd().Location().y + halfUnitY))/2;
			mmy2 = mmy1;
			isRed = false; 
			for(int j = 0; j < untangleMe.segments.size(); j++) {
				if(j != i){
					nnx1 = ((untangleMe.segments.get(j).getStart().Location().x + halfUnitX) + (untangleMe.segments.get(j).getEnd().Location().x + halfUnitX))/2;
					nnx2 = nnx1;
					nny1 = ((untangleMe.segments.get(j).getStart().Location().y + halfUnitY) + (untangleMe.segments.get(j).getEnd().Location().y + halfUnitY))/2;
					nny2 = nny1;
					
					// Each step halves the distance from a working point to its endpoint, so the
					// tested segment lies inside the real one with both ends trimmed. For a
					// segment from x 0 to 64 with 5 steps, the start side goes 32, 16, 8, 4, 2, 1
					// and the end side 32, 48, 56, 60, 62, 63. Trimming keeps two segments that
					// share a ball from counting as a crossing, since TestSegmentIntersection
					// treats touching ends as intersecting.
					for(int pp=0; pp < numberCicleMedium; pp++){
						
						mmx1 = (untangleMe.segments.get(i).getStart().Location().x + halfUnitX + mmx1)/2;
						mmy1 = (untangleMe.segments.get(i).getStart().Location().y + halfUnitY + mmy1)/2;
						mmx2 = (untangleMe.segments.get(i).getEnd().Location().x + halfUnitX + mmx2)/2;
						mmy2 = (untangleMe.segments.get(i).getEnd().Location().y + halfUnitY + mmy2)/2;
						
						nnx1 = (untangleMe.segments.get(j).getStart().Location().x + halfUnitX + nnx1)/2;
						nny1 = (untangleMe.segments.get(j).getStart().Location().y + halfUnitY + nny1)/2;
						nnx2 = (untangleMe.segments.get(j).getEnd().Location().x + halfUnitX + nnx2)/2;
						nny2 = (untangleMe.segments.get(j).getEnd().Location().y + halfUnitY + nny2)/2;
						
					}
						
					
					// One crossing is enough to make segment i red, so the j loop stops there.
					if (TestSegmentIntersection(new Point(mmx1, mmy1), new Point(mmx2, mmy2),new Point(nnx1, nny1), new Point(nnx2, nny2))) {
							isRed = true;
							break;
						
					}
				}
			}
			
			if(isRed){
					canvas.drawLine(untangleMe.segments.get(i).getStart().Location().x + halfUnitX, untangleMe.segments.get(i).getStart().Location().y + halfUnitY, 
							untangleMe.segments.get(i).getEnd().Location().x + halfUnitX, untangleMe.segments.get(i).getEnd().Location().y + halfUnitY, pen);
			}else{
					canvas.drawLine(untangleMe.segments.get(i).getStart().Location().x + halfUnitX, untangleMe.segments.get(i).getStart().Location().y + halfUnitY, 
							untangleMe.segments.get(i).getEnd().Location().x + halfUnitX, untangleMe.segments.get(i).getEnd().Location().y + halfUnitY, pen1);
			}
			
		}

		// Cells draw themselves after all lines.
		for (int i = 0; i < untangleMe.cells.size(); i++) {
			untangleMe.cells.get(i).draw(canvas);
		}

	}

	/* check the intersection between two segments */
	static boolean TestSegmentIntersection(Point r1p1, Point r1p2, Point r2p1,
			Point r2p2) {
		// Segments cross when each one's ends lie on opposite sides of the other's line or touch
		// it. ccw products of -1 pass, 0 passes for touching or collinear overlap, and 1 fails.
		// Example: for (0,0)-(10,10) against (0,10)-(10,0) the products are 1 times -1 and -1
		// times 1, so the result is true.
		return (ccw(r1p1, r1p2, r2p1) * ccw(r1p1, r1p2, r2p2) <= 0)
				&& (ccw(r2p1, r2p2, r1p1) * ccw(r2p1, r2p2, r1p2) <= 0);
	}

	/* orientation of three points, used by the segments intersection check */
	static int ccw(Point p0, Point p1, Point p2) {

		// Compares the two cross-product terms of p0 to p1 and p0 to p2: -1 when the first is
		// smaller, 1 when it is larger. For collinear points it returns -1 if p2 lies behind p0, 0
		// if p2 lies from p0 up to p1, and 1 if p2 lies beyond p1.
		int p10x = p1.x - p0.x;
		int p10y = p1.y - p0.y;
		int p20x = p2.x - p0.x;
		int p20y = p2.y - p0.y;

		if (p10x * p20y <= p10y * p20x) {
			if (p10x * p20y < p10y * p20x)
				return -1;
			else if (p10x * p20x < 0 || p10y * p20y < 0)
				return -1;
			else if (p10x * p10x + p10y * p10y >= p20x * p20x
					+ p20y * p20y)
				return 0;
		}
		return 1;
	}
	


	/* select the ball under the touch point */
	private void setBall(int x, int y) {

		// Only the middle half of a cell counts as a hit: with unitX 180, a ball at x 0 is grabbed
		// by touches from x 45 to 135. The first matching cell in list order wins, and a miss
		// leaves ballSelected unchanged.
		for (int i = 0; i < untangleMe.cells.size(); i++) {
			if (untangleMe.cells.get(i).Location().x + unitX / 4 <= x
					&& x <= untangleMe.cells.get(i).Location().x + unitX
							- unitX / 4
					&& untangleMe.cells.get(i).Location().y + unitY / 4 <= y
					&& y <= untangleMe.cells.get(i).Location().y + unitY
							- unitY / 4) {

				ballSelected = untangleMe.cells.get(i);
				break;
			}

		}

	}

	/**
	 * Releases the dragged ball, then reruns the crossing test from drawBallsAndSegment over all
	 * segments. Any crossing returns early, so the win code runs only when no segment crosses
	 * another.
	 */
	public void handleActionUp(int x, int y) {
		ballSelected = null;

		boolean isRed = false;
		
		int nnx1, nnx2, nny1, nny2;
		int mmx1, mmx2, mmy1, mmy2;
		
		for (int i = 0; i < untangleMe.segments.size(); i++) {
			
			mmx1 = ((untangleMe.segments.get(i).getStart().Location().x + halfUnitX) + (untangleMe.segments.get(i).getEnd().Location().x + halfUnitX))/2;
			mmx2 = mmx1;
			mmy1 = ((untangleMe.segments.get(i).getStart().Location().y + halfUnitY) + (untangleMe.segments.get(i).getEnd().Location().y + halfUnitY))/2;
			mmy2 = mmy1;
				
			for(int j = 0; j < untangleMe.segments.size(); j++) {
				if(j != i){
					nnx1 = ((untangleMe.segments.get(j).getStart().Location().x + halfUnitX) + (untangleMe.segments.get(j).getEnd().Location().x + halfUnitX))/2;
					nnx2 = nnx1;
					nny1 = ((untangleMe.segments.get(j).getStart().Location().y + halfUnitY) + (untangleMe.segments.get(j).getEnd().Location().y + halfUnitY))/2;
					nny2 = nny1;
					
					for(int pp=0; pp < numberCicleMedium; pp++){
						
						mmx1 = (untangleMe.segments.get(i).getStart().Location().x + halfUnitX + mmx1)/2;
						mmy1 = (untangleMe.segments.get(i).getStart().Location().y + halfUnitY + mmy1)/2;
						mmx2 = (untangleMe.segments.get(i).getEnd().Location().x + halfUnitX + mmx2)/2;
						mmy2 = (untangleMe.segments.get(i).getEnd().Location().y + halfUnitY + mmy2)/2;
						
						nnx1 = (untangleMe.segments.get(j).getStart().Location().x + halfUnitX + nnx1)/2;
						nny1 = (untangleMe.segments.get(j).getStart().Location().y + halfUnitY + nny1)/2;
						nnx2 = (untangleMe.segments.get(j).getEnd().Location().x + halfUnitX + nnx2)/2;
						nny2 = (untangleMe.segments.get(j).getEnd().Location().y + halfUnitY + nny2)/2;
						
					}
						
					
					if (TestSegmentIntersection(new Point(mmx1, mmy1), new Point(mmx2, mmy2),new Point(nnx1, nny1), new Point(nnx2, nny2))) {
						isRed = true;
						break;
					}
				}
			}
			
			if(isRed){
				return;
			}
			
		}
		
		
		// A win counts only in a live round after more than 2 counted seconds; an untangled layout
		// reached earlier is not declared.
		if(!foundSolutionGame && !fakeSolution && enlapsedTime > 2){
				SurfaceActivity.showADS = true;
				if (HomePageLayout.SOUND)
					Multimedia.soundPool.play(3, 1f, 1f, 1, 0, 1f);
				if (HomePageLayout.VIBER) {
					Multimedia.vibe.vibrate(50);
				}
				foundSolutionGame = true;
				// Each burst starts at a random point in the central half of the screen:
				// nextInt(W/2) + W/4 spans 270 to 809 when W is 1080.
				particleStarSystem1.start(rand.nextInt(SurfaceActivity.SCREEN_WIDTH/2)+SurfaceActivity.SCREEN_WIDTH/4, rand.nextInt(SurfaceActivity.SCREEN_HEIGHT/2)+SurfaceActivity.SCREEN_HEIGHT/4);
				particleStarSystem2.start(rand.nextInt(SurfaceActivity.SCREEN_WIDTH/2)+SurfaceActivity.SCREEN_WIDTH/4, rand.nextInt(SurfaceActivity.SCREEN_HEIGHT/2)+SurfaceActivity.SCREEN_HEIGHT/4);
				particleStarSystem3.start(rand.nextInt(SurfaceActivity.SCREEN_WIDTH/2)+SurfaceActivity.SCREEN_WIDTH/4, rand.nextInt(SurfaceActivity.SCREEN_HEIGHT/2)+SurfaceActivity.SCREEN_HEIGHT/4);
				particleStarSystem4.start(rand.nextInt(SurfaceActivity.SCREEN_WIDTH/2)+SurfaceActivity.SCREEN_WIDTH/4, rand.nextInt(SurfaceActivity.SCREEN_HEIGHT/2)+SurfaceActivity.SCREEN_HEIGHT/4);
				startParticles = true;
				fakeSolution = false;
		}
		
	}

	/**
	 * Dragging works only in a live, unpaused round with a ball grabbed. The touch is clamped to 3
	 * to 97 percent of the width and 5 to 96 percent of the height, then the cell's top-left is
	 * set half a cell back so the ball centre follows the finger.
	 */
	public void handleActionMove(int x, int y) {
		if (!foundSolutionGame && !onPause && !fakeSolution) {
			if (ballSelected != null) {
				
				if(x < SurfaceActivity.SCREEN_WIDTH * 0.03)
					x = (int) (SurfaceActivity.SCREEN_WIDTH * 0.03);
				if(y < SurfaceActivity.SCREEN_HEIGHT * 0.05)
					y = (int) (SurfaceActivity.SCREEN_HEIGHT * 0.05);	
				if(x > SurfaceActivity.SCREEN_WIDTH * 0.97)
					x = (int) (SurfaceActivity.SCREEN_WIDTH * 0.97);
				if(y > SurfaceActivity.SCREEN_HEIGHT * 0.96)
					y = (int) (SurfaceActivity.SCREEN_HEIGHT * 0.96);
					
				ballSelected.Location().x = x - halfUnitX;
				ballSelected.Location().y = y - halfUnitY;

			}
		}
	}

	/**
	 * One touch is checked against four targets in order: a ball, the play icon while paused, the
	 * restart button after any solve, and the solve button in a live round.
	 */
	public void handleActionDown(int x, int y) throws InterruptedException {
	
		if (!foundSolutionGame && !fakeSolution)
			setBall(x, y);
		

		if (x >= SurfaceActivity.SCREEN_WIDTH / 2 - Multimedia.play.getWidth() / 2
			&& x <= SurfaceActivity.SCREEN_WIDTH / 2 + Multimedia.play.getWidth() / 2 
			&& y >= SurfaceActivity.SCREEN_HEIGHT / 2 - Multimedia.play.getHeight() / 2 
			&& y <= SurfaceActivity.SCREEN_HEIGHT / 2 + Multimedia.play.getHeight() / 2 && onPause) {
			onPause = false;
		}
		
		// The restart area spans the button's width from restartY down to the bottom edge, with no
		// lower bound on y.
		if ((foundSolutionGame || fakeSolution) && (x >= restartX && x <= restartX + Multimedia.restart.getWidth()
			&& y >= restartY)) {
			if (foundSolutionGame){
				// After a real win, one restart in twenty asks for a rating and the rest show an
				// interstitial and load the next one; auto-solved rounds show neither.
				if(rand.nextInt(20) == 0){
					mainGamePanel.surfaceActivity.testRate();
				}else{
					SurfaceActivity.displayInterstitial();
					SurfaceActivity.loadADSInterstitial();
				}
			}
			System.gc();
			startNewGame();
		}

		// The solve button's hit box is its bitmap size measured from the screen's top-left
		// corner.
		if(x <= Multimedia.solve.getWidth() && y <= Multimedia.solve.getHeight() && !foundSolutionGame
			&& !fakeSolution){
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainGamePanel.getContext());
			alertDialogBuilder.setMessage("Solve Untangle Me? You sure?");
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog,int id) {
				// Runs later, when the dialog is answered, not during this touch. It sets
				// fakeSolution rather than foundSolutionGame, so no congratulations or particles
				// appear, and moves every cell to Position() times the cell size, Position being
				// in grid units.
				SurfaceActivity.showADS = true;
				if (HomePageLayout.SOUND)
					Multimedia.soundPool.play(3, 1f, 1f, 1, 0, 1f);
				fakeSolution = true;
				foundSolutionGame = false;
				for(int i=0; i < 	untangleMe.cells.size(); i++){
					untangleMe.cells.get(i).Location().x = untangleMe.cells.get(i).Position().x *unitX;
					untangleMe.cells.get(i).Location().y = untangleMe.cells.get(i).Position().y *unitY;
					
				}
			}
		});
		alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
		
			@Override
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		});
		
		alertDialogBuilder.create().show();
		}
	
	}

	

}
