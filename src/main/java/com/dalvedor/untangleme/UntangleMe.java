package com.dalvedor.untangleme;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * The puzzle: numbered balls on distinct grid cells and the segments that join them. A ball's
 * Position is its spot in a solution where no segment crosses another; its Location, in pixels,
 * is where it starts, tangled.
 */
public class UntangleMe {
	/**
	 * The ways SurfaceGame may trim a pair before its crossing test, as halving steps for the
	 * segment it colours and for the one it tests against: 4 or 5 steps by screen width, and the
	 * first segment's steps add up while it is tested against the others in turn.
	 */
	private static final int[][] TRIMS = { { 4, 4 }, { 8, 4 }, { 12, 4 }, { 16, 4 }, { 5, 5 }, { 10, 5 }, { 15, 5 } };
	/**
	 * Layouts tried before the last one is kept, so a grid too small for the request never loops
	 * forever.
	 */
	private static final int ATTEMPTS = 20;

	public List<Cell> cells = new ArrayList<Cell>();
	public List<Segment> segments = new ArrayList<Segment>();
	private int unitX, unitY;
	private Random rand = new Random();

	/**
	 * Places numberBalls balls on a dimensionWidth by dimensionHeight grid of unitX by unitY
	 * pixel cells, joins them with at least minimumNumberSegment segments that don't cross at the
	 * balls' Positions, and starts the balls where some segments cross.
	 */
	public void Generate(int minimumNumberSegment, int numberBalls, int dimensionWidth, int dimensionHeight, int unitX, int unitY) {
		this.unitX = unitX;
		this.unitY = unitY;
		for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
			List<Point> spots = shuffledGrid(dimensionWidth, dimensionHeight);
			cells.clear();
			for (int i = 0; i < Math.min(numberBalls, spots.size()); i++)
				cells.add(new Cell(new Point(), spots.get(i), i + 1, unitX, unitY));
			join(minimumNumberSegment);
			if (segments.size() >= minimumNumberSegment && allJoined())
				break;
		}
		// The balls start on other distinct cells, placed again until two segments cross there.
		for (int attempt = 0; attempt < ATTEMPTS && (attempt == 0 || !tangled()); attempt++) {
			List<Point> starts = shuffledGrid(dimensionWidth, dimensionHeight);
			for (int i = 0; i < cells.size(); i++)
				cells.get(i).Location().set(starts.get(i).x * unitX, starts.get(i).y * unitY);
		}
	}

	private List<Point> shuffledGrid(int width, int height) {
		List<Point> grid = new ArrayList<Point>();
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				grid.add(new Point(x, y));
		Collections.shuffle(grid, rand);
		return grid;
	}

	/**
	 * Adds the shortest segments that fit until there are minimumNumberSegment, then the shortest
	 * that fits for each ball still alone.
	 */
	private void join(int minimumNumberSegment) {
		segments.clear();
		List<Segment> candidates = new ArrayList<Segment>();
		for (int i = 0; i < cells.size(); i++)
			for (int j = i + 1; j < cells.size(); j++)
				candidates.add(new Segment(cells.get(i), cells.get(j)));
		Collections.shuffle(candidates, rand);
		Collections.sort(candidates, new Comparator<Segment>() {
			@Override
			public int compare(Segment s, Segment t) {
				return length(s) - length(t);
			}
		});
		for (Segment s : candidates) {
			if (segments.size() >= minimumNumberSegment)
				break;
			if (fits(s))
				segments.add(s);
		}
		for (Cell c : cells) {
			for (Segment s : candidates) {
				if (joined(c))
					break;
				if ((s.getStart() == c || s.getEnd() == c) && fits(s))
					segments.add(s);
			}
		}
	}

	private int length(Segment s) {
		int dx = s.getStart().Position().x - s.getEnd().Position().x;
		int dy = s.getStart().Position().y - s.getEnd().Position().y;
		return dx * dx + dy * dy;
	}

	/**
	 * A segment fits when, at the solution, it runs through no third ball and no way of testing
	 * it finds a crossing with a segment already there.
	 */
	private boolean fits(Segment s) {
		for (Cell c : cells)
			if (c != s.getStart() && c != s.getEnd()
					&& SurfaceGame.ccw(s.getStart().Position(), s.getEnd().Position(), c.Position()) == 0)
				return false;
		for (Segment t : segments)
			if (crossings(s, t, true) > 0)
				return false;
		return true;
	}

	private boolean joined(Cell c) {
		for (Segment s : segments)
			if (s.getStart() == c || s.getEnd() == c)
				return true;
		return false;
	}

	private boolean allJoined() {
		for (Cell c : cells)
			if (!joined(c))
				return false;
		return true;
	}

	/**
	 * True when two segments cross at the start however SurfaceGame tests them, so a round never
	 * begins solved.
	 */
	private boolean tangled() {
		for (int i = 0; i < segments.size(); i++)
			for (int j = i + 1; j < segments.size(); j++)
				if (crossings(segments.get(i), segments.get(j), false) == 2 * TRIMS.length)
					return true;
		return false;
	}

	/**
	 * Counts the ways of testing s and t, in either order, that find a crossing, with the balls
	 * at their solution spots or where they lie now.
	 */
	private int crossings(Segment s, Segment t, boolean solution) {
		int count = 0;
		for (int[] steps : TRIMS) {
			Point[] a = trim(s, steps[0], solution), b = trim(t, steps[1], solution);
			count += SurfaceGame.TestSegmentIntersection(a[0], a[1], b[0], b[1]) ? 1 : 0;
			a = trim(t, steps[0], solution);
			b = trim(s, steps[1], solution);
			count += SurfaceGame.TestSegmentIntersection(a[0], a[1], b[0], b[1]) ? 1 : 0;
		}
		return count;
	}

	/**
	 * The ends of s as SurfaceGame trims them: from the midpoint of the ball centres, each end
	 * halves its distance to its ball, steps times.
	 */
	private Point[] trim(Segment s, int steps, boolean solution) {
		Point a = centre(s.getStart(), solution), b = centre(s.getEnd(), solution);
		Point m1 = new Point((a.x + b.x) / 2, (a.y + b.y) / 2), m2 = new Point(m1);
		for (int i = 0; i < steps; i++) {
			m1.set((a.x + m1.x) / 2, (a.y + m1.y) / 2);
			m2.set((b.x + m2.x) / 2, (b.y + m2.y) / 2);
		}
		return new Point[] { m1, m2 };
	}

	private Point centre(Cell c, boolean solution) {
		Point p = solution ? new Point(c.Position().x * unitX, c.Position().y * unitY) : c.Location();
		return new Point(p.x + unitX / 2, p.y + unitY / 2);
	}
}
