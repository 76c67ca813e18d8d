/*
 * Checks the puzzle as played through SurfaceGame: each level's ball and segment counts, dragging
 * within the screen margins, winning after the clock passes two seconds, and the Solve dialog.
 * Crossings are detected by counting pure red pixels in a rendered frame, and a fully untangled
 * state by having no red and some pure green. Every round is reached from the launcher through
 * Start and a level tile.
 */
package com.dalvedor.untangleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The puzzle as SurfaceGame plays it, from the launcher through Start and a level. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceGameTest {
	private static final int RED = 0xffff0000, GREEN = 0xff00ff00;
	/**
	 * Indexed by level minus one: the exact number of balls and the minimum number of segments.
	 */
	private static final int[] BALLS = { 8, 10, 12, 15, 20, 25, 30, 35, 40, 50 };
	private static final int[] SEGMENTS = { 12, 16, 20, 25, 30, 35, 40, 45, 60, 70 };

	@Before
	public void start() {
		Player.reset();
	}

	private static List<Point> locations(UntangleMe puzzle) {
		List<Point> locations = new ArrayList<Point>();
		for (Cell ball : puzzle.cells)
			locations.add(new Point(ball.Location()));
		return locations;
	}

	private static void assertRestartShown(Bitmap frame) {
		// Probes the centre column a full restart bitmap's height above the bottom edge, where the
		// restart button must be drawn.
		assertEquals(0xffe07b00, frame.getPixel(SurfaceActivity.SCREEN_WIDTH / 2, SurfaceActivity.SCREEN_HEIGHT - Multimedia.restart.getHeight()));
	}

	@Test
	public void everyLevelOpensTangledRoundWithItsBallsAndSegments() {
		for (int level = 1; level <= 10; level++) {
			// Each level builds a new home, selector and game; the start sound and the looping
			// game music are checked for every one of them.
			MainGamePanel panel = Player.game(level);
			UntangleMe puzzle = Player.puzzle(panel);
			assertEquals(BALLS[level - 1], puzzle.cells.size());
			assertTrue(puzzle.segments.size() >= SEGMENTS[level - 1]);
			assertTrue(Player.count(Player.frame(panel), RED) > 0);
			assertTrue(shadowOf(Multimedia.soundPool).wasResourcePlayed(R.raw.start));
			assertTrue(SurfaceGame.getMultimediaGame().isPlaying() && SurfaceGame.getMultimediaGame().isLooping());
		}
	}

	@Test
	public void draggedBallFollowsFingerInsideMarginsAndLinesTurnGreen() {
		MainGamePanel panel = Player.game(3);
		int half = Player.unit(panel) / 2;
		Cell ball = Player.puzzle(panel).cells.get(0);
		// A drag to (400, 300) puts the ball's top-left corner half a unit up and to the left, so
		// its centre sits under the finger.
		Player.drag(panel, ball, 400, 300);
		assertEquals(new Point(400 - half, 300 - half), ball.Location());
		// A drop far off screen is clamped to 3% of the width and 96% of the height; at 1280 by
		// 720 the centre lands at (38, 691).
		Player.drag(panel, ball, -50, 5000);
		assertEquals(new Point((int) (SurfaceActivity.SCREEN_WIDTH * 0.03) - half, (int) (SurfaceActivity.SCREEN_HEIGHT * 0.96) - half), ball.Location());

		// Untangling still works after these drags because Player.drag grabs each ball where it
		// now lies.
		Player.untangle(panel);
		Bitmap frame = Player.frame(panel);
		assertEquals(0, Player.count(frame, RED));
		assertTrue(Player.count(frame, GREEN) > 0);
	}

	@Test
	public void releaseWithNoCrossingAfterTwoSecondsWins() throws Exception {
		MainGamePanel panel = Player.game(1);
		// Untangling straight away is too early, since the clock must pass two seconds before a
		// release counts as a win.
		Player.untangle(panel);
		assertFalse("no win before 3 counted seconds", SurfaceGame.foundSolutionGame);

		Player.win(panel);
		// With the flags on, a win must raise the ad flag, play the completed sound and vibrate
		// for 50 ms.
		assertTrue(SurfaceGame.foundSolutionGame && SurfaceActivity.showADS);
		assertTrue(shadowOf(Multimedia.soundPool).wasResourcePlayed(R.raw.completed));
		assertEquals(50, shadowOf(Multimedia.vibe).getMilliseconds());
		Bitmap frame = Player.frame(panel);
		assertTrue(Player.count(frame, 0xffffff00) > 0); // "Solved in N seconds!"
		assertTrue(Player.count(frame, 0xffffd700) > 0); // stars
		assertRestartShown(frame);
	}

	@Test
	public void solveYesShowsSolutionAndNoKeepsRound() {
		MainGamePanel panel = Player.game(10);
		UntangleMe puzzle = Player.puzzle(panel);
		List<Point> start = locations(puzzle);
		// No closes the dialog and leaves every ball where it started and the round still tangled.
		assertFalse(Player.solve(panel, false).isShowing());
		assertEquals(start, locations(puzzle));
		assertTrue(Player.count(Player.frame(panel), RED) > 0);

		// Yes must leave no red pixel, some green ones and the restart button showing.
		Player.solve(panel, true);
		Bitmap frame = Player.frame(panel);
		assertEquals(0, Player.count(frame, RED));
		assertTrue(Player.count(frame, GREEN) > 0);
		assertRestartShown(frame);
	}
}
