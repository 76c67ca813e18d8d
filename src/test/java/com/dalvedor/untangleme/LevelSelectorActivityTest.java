/*
 * Checks the level selector that Start opens: its title, its two-column grid of ten tiles, its
 * looping music across pause and resume, the intent a tile starts, and the back button. Each test
 * resets the static flags and reaches the selector from a fresh home screen through Player.levels.
 */
package com.dalvedor.untangleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectorActivityTest {
	private LevelSelectorActivity selector;

	@Before
	public void start() {
		Player.reset();
		selector = Player.levels(Player.home());
	}

	@Test
	public void showsTenLevelsInTwoColumnsWithMusic() {
		assertEquals("* Select Difficulty Level *", ((TextView) selector.findViewById(R.id.levelDescription)).getText().toString());
		GridView grid = selector.findViewById(R.id.gridview);
		assertEquals(2, grid.getNumColumns());
		assertEquals(10, grid.getAdapter().getCount());
		for (int level = 1; level <= 10; level++) {
			// Each adapter view wraps a tile group whose first child holds the label "Level N".
			ViewGroup tile = (ViewGroup) ((ViewGroup) grid.getAdapter().getView(level - 1, null, grid)).getChildAt(0);
			assertEquals("Level " + level, ((TextView) tile.getChildAt(0)).getText().toString());
		}
		// musicPlayer is private, so it is read by reflection.
		MediaPlayer music = Player.field(selector, "musicPlayer");
		assertTrue(music.isPlaying() && music.isLooping());
	}

	@Test
	public void pauseReleasesMusicAndResumePlaysItAgain() {
		// Built directly rather than through Player so its lifecycle can be driven; after pause
		// and resume, the first player must have reached END and a new one must be playing.
		ActivityController<LevelSelectorActivity> controller = Robolectric.buildActivity(LevelSelectorActivity.class).setup();
		MediaPlayer first = Player.field(controller.get(), "musicPlayer");
		controller.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer music = Player.field(controller.get(), "musicPlayer");
		assertTrue(music.isPlaying());
	}

	@Test
	public void tappingLevelOpensGameAtThatDifficulty() {
		Intent intent = Player.pick(selector, 7);
		assertEquals(SurfaceActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(7, intent.getIntExtra("difficulty", 0));
		// The modality extra must equal the selector's static stageSelected.
		assertEquals(LevelSelectorActivity.stageSelected, intent.getIntExtra("modality", -1));
	}

	@Test
	public void backButtonClosesSelector() {
		GridView grid = selector.findViewById(R.id.gridview);
		// The back button is found by position, as the third child of the grid's parent, not by
		// id.
		Button back = (Button) ((ViewGroup) grid.getParent()).getChildAt(2);
		back.performClick();
		assertTrue(selector.isFinishing());
	}
}
