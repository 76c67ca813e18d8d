/*
 * Checks the puzzle's rules under Robolectric. Each of levels one to ten, once solved, must leave
 * no pixel of one colour in its frame. A generated puzzle must place its balls in distinct grid
 * cells and locations, join every ball, and never lay a segment across another ball. Grids too
 * small for the requested counts keep only what fits.
 */
package com.dalvedor.untangleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the puzzle rests on. */
@RunWith(RobolectricTestRunner.class)
public class UntangleMeTest {

	@Test
	public void solutionHasNoCrossingAtEveryLevel() {
		Player.reset();
		for (int level = 1; level <= 10; level++) {
			MainGamePanel panel = Player.game(level);
			Player.solve(panel, true);
			// Player.count tallies frame pixels equal to this exact colour value, and a solved
			// level must have none.
			assertEquals("level " + level, 0, Player.count(Player.frame(panel), 0xffff0000));
		}
	}

	@Test
	public void ballsTakeDistinctCellsAndNoSegmentRunsThroughAnotherBall() {
		UntangleMe puzzle = new UntangleMe();
		// The asserts below read the third and fourth arguments as grid columns and rows, and 85
		// as the spacing between locations.
		puzzle.Generate(70, 50, 15, 8, 85, 85);
		// Point compares by coordinates, so add returns false on a repeated cell or location, and
		// that failure shows as an assertTrue failure.
		Set<Point> positions = new HashSet<Point>(), locations = new HashSet<Point>(), joined = new HashSet<Point>();
		for (Cell ball : puzzle.cells) {
			assertTrue(ball.Position().x < 15 && ball.Position().y < 8);
			assertTrue(positions.add(ball.Position()));
			assertTrue(ball.Location().x % 85 == 0 && ball.Location().x < 15 * 85 && ball.Location().y < 8 * 85);
			assertTrue(locations.add(ball.Location()));
		}
		for (Segment segment : puzzle.segments) {
			assertNotEquals(segment.getStart(), segment.getEnd());
			joined.add(segment.getStart().Position());
			joined.add(segment.getEnd().Position());
			for (Cell ball : puzzle.cells)
				if (ball != segment.getStart() && ball != segment.getEnd())
					assertNotEquals(0, SurfaceGame.ccw(segment.getStart().Position(), segment.getEnd().Position(), ball.Position()));
		}
		// Equal sets mean every ball ends at least one segment, and no segment ends anywhere but a
		// ball.
		assertEquals(positions, joined);
	}

	@Test
	public void smallGridsKeepWhatFits() {
		UntangleMe puzzle = new UntangleMe();
		// A two-by-two grid holds only four balls, fewer than the twelve asked for.
		puzzle.Generate(12, 8, 2, 2, 100, 100);
		assertEquals(4, puzzle.cells.size());
		assertEquals(5, puzzle.segments.size()); // four sides and one diagonal

		puzzle = new UntangleMe();
		puzzle.Generate(5, 3, 3, 1, 100, 100);
		assertEquals(3, puzzle.cells.size());
		assertEquals(2, puzzle.segments.size()); // the outer pair would run through the middle ball

		puzzle = new UntangleMe();
		puzzle.Generate(12, 8, 1, 1, 100, 100);
		assertEquals(1, puzzle.cells.size());
		assertEquals(0, puzzle.segments.size());
	}
}
