package com.dalvedor.untangleme;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the game as a person does: starts it from the launcher, goes through the screens it
 * opens, and taps and drags on its surfaces. Robolectric is the host: it gives the players media
 * info, and frames are drawn on a bitmap since its surfaces give no canvas.
 */
final class Player {
	/** The flags are static, so each test starts with the game's defaults. */
	static void reset() {
		HomePageLayout.MUSIC = HomePageLayout.SOUND = HomePageLayout.VIBER = true;
		HomePageLayout.setMultimediaGame(null);
		SurfaceGame.setMultimediaGame(null);
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
				return new ShadowMediaPlayer.MediaInfo(1000, 0);
			}
		});
	}

	static HomePageActivity home() {
		return Robolectric.buildActivity(HomePageActivity.class).setup().get();
	}

	static <T extends View> T content(android.app.Activity activity) {
		return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void touch(View view, int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static void tap(View view, float x, float y) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
	}

	static Intent nextStarted(android.app.Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull(intent);
		return intent;
	}

	/** Taps Start on the home screen. */
	static LevelSelectorActivity levels(HomePageActivity home) {
		tap(content(home), HomePageActivity.SCREEN_WIDTH / 2, HomePageActivity.SCREEN_HEIGHT / 2);
		return Robolectric.buildActivity(LevelSelectorActivity.class, nextStarted(home)).setup().get();
	}

	/** Taps a level's tile. */
	static Intent pick(LevelSelectorActivity selector, int level) {
		GridView grid = selector.findViewById(R.id.gridview);
		grid.performItemClick(grid.getAdapter().getView(level - 1, null, grid), level - 1, 0);
		return nextStarted(selector);
	}

	static MainGamePanel game(HomePageActivity home, int level) {
		return content(Robolectric.buildActivity(SurfaceActivity.class, pick(levels(home), level)).setup().get());
	}

	static MainGamePanel game(int level) {
		return game(home(), level);
	}

	static Bitmap frame(MainGamePanel panel) {
		Bitmap bitmap = Bitmap.createBitmap(SurfaceActivity.SCREEN_WIDTH, SurfaceActivity.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		panel.render(new Canvas(bitmap));
		return bitmap;
	}

	static int count(Bitmap bitmap, int color) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		int n = 0;
		for (int p : pixels)
			if (p == color)
				n++;
		return n;
	}

	static UntangleMe puzzle(MainGamePanel panel) {
		return field(panel.surfaceGame, "untangleMe");
	}

	static int unit(MainGamePanel panel) {
		return field(panel.surfaceGame, "unitX");
	}

	/** Drags a ball from where it lies to the centre of grid cell (x, y). */
	static void drag(MainGamePanel panel, Cell ball, float x, float y) {
		int half = unit(panel) / 2;
		touch(panel, MotionEvent.ACTION_DOWN, ball.Location().x + half, ball.Location().y + half);
		touch(panel, MotionEvent.ACTION_MOVE, x, y);
		touch(panel, MotionEvent.ACTION_UP, x, y);
	}

	static void dragToSolution(MainGamePanel panel, Cell ball) {
		int u = unit(panel);
		drag(panel, ball, ball.Position().x * u + u / 2, ball.Position().y * u + u / 2);
	}

	/**
	 * Drags every ball to its solution spot, last ball first: a ball dropped on one not yet moved
	 * lies after it in the list, so a touch there still grabs the one not yet moved.
	 */
	static void untangle(MainGamePanel panel) {
		UntangleMe puzzle = puzzle(panel);
		for (int i = puzzle.cells.size() - 1; i >= 0; i--)
			dragToSolution(panel, puzzle.cells.get(i));
	}

	/** Waits until the game's clock has counted more than the given seconds. */
	static void waitForClock(MainGamePanel panel, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while ((Integer) field(panel.surfaceGame, "enlapsedTime") <= seconds && System.currentTimeMillis() < end)
			Thread.sleep(50);
	}

	/** Untangles the round and releases a ball once the clock allows a win. */
	static void win(MainGamePanel panel) throws InterruptedException {
		untangle(panel);
		waitForClock(panel, 2);
		dragToSolution(panel, puzzle(panel).cells.get(0));
	}

	/** Answers the latest dialog with one of its buttons, and returns the dialog. */
	static AlertDialog answer(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	/** Taps Solve, top left, and answers its dialog. */
	static AlertDialog solve(MainGamePanel panel, boolean yes) {
		tap(panel, 5, 5);
		return answer(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
	}

	static <T> T field(Object object, String name) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object object, String name, Object value) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(object, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
