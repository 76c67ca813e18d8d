/*
 * Plays rounds on the game screen to check restart, pausing and ads. Each test reaches
 * SurfaceActivity from a fresh home screen and a level tile, then taps the restart spot or the
 * play icon. The ad network is static and shared, so counters are read just before each action and
 * compared after it. Whether a restart after a win shows the rate prompt or an interstitial is
 * fixed by replacing the game's random source with a chosen seed.
 */
package com.dalvedor.untangleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game screen: pause, restart, ads and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceActivityTest {
	private static final int PLAY_BLUE = 0xff1e5bd6;

	@Before
	public void start() {
		Player.reset();
	}

	private static void tapRestart(MainGamePanel panel) {
		// Restart is tapped at the bottom centre, half the restart bitmap's height above the
		// bottom edge.
		Player.tap(panel, SurfaceActivity.SCREEN_WIDTH / 2, SurfaceActivity.SCREEN_HEIGHT - Multimedia.restart.getHeight() / 2);
	}

	/** Makes the game's next nextInt(20) come out 0 (the rate prompt) or not (the interstitial). */
	private static void nextRestartRates(MainGamePanel panel, boolean rate) {
		// Tries seeds from 0 upward until the first nextInt(20) of a fresh Random gives the wanted
		// outcome; roughly one seed in twenty yields 0, so the search ends quickly either way.
		long seed = 0;
		while ((new Random(seed).nextInt(20) == 0) != rate)
			seed++;
		Player.set(panel.surfaceGame, "rand", new Random(seed));
	}

	@Test
	public void restartAfterWinStartsNewRoundAndShowsInterstitial() throws Exception {
		MainGamePanel panel = Player.game(1);
		Player.frame(panel);
		// The background is read before the win so the test can check that the restart picks a
		// different one.
		int background = Player.field(panel.surfaceGame, "oldBack");
		UntangleMe round = Player.puzzle(panel);
		Player.win(panel);
		int shown = SurfaceActivity.adNetwork.getInterstitialsShown();
		nextRestartRates(panel, false);
		tapRestart(panel);
		assertEquals(shown + 1, SurfaceActivity.adNetwork.getInterstitialsShown());
		// A different puzzle object marks a new round: both flags are lowered again and red,
		// crossing lines are drawn once more.
		assertNotSame(round, Player.puzzle(panel));
		assertFalse(SurfaceGame.foundSolutionGame || SurfaceActivity.showADS);
		assertTrue(Player.count(Player.frame(panel), 0xffff0000) > 0);
		assertNotEquals(background, (int) Player.field(panel.surfaceGame, "oldBack"));
	}

	@Test
	public void restartWhileRoundIsLiveDoesNothing() {
		MainGamePanel panel = Player.game(1);
		UntangleMe round = Player.puzzle(panel);
		int banners = SurfaceActivity.adNetwork.getBannerRequests();
		// While a round is still live, a tap at the restart spot must keep the same puzzle and
		// request no banner.
		tapRestart(panel);
		assertSame(round, Player.puzzle(panel));
		assertEquals(banners, SurfaceActivity.adNetwork.getBannerRequests());
	}

	@Test
	public void leavingPausesRoundAndPlayIconResumes() throws Exception {
		Intent level = Player.pick(Player.levels(Player.home()), 1);
		ActivityController<SurfaceActivity> game = Robolectric.buildActivity(SurfaceActivity.class, level).setup();
		MainGamePanel panel = Player.content(game.get());
		int centreX = SurfaceActivity.SCREEN_WIDTH / 2;
		// Probes the icon's centre column, 2/5 of the play bitmap's height above the screen
		// centre; before pausing it must not show the play colour.
		int iconTop = SurfaceActivity.SCREEN_HEIGHT / 2 - Multimedia.play.getHeight() * 2 / 5;
		assertNotEquals(PLAY_BLUE, Player.frame(panel).getPixel(centreX, iconTop));

		// Pause then resume mimics leaving the screen and coming back; the pause flag must still
		// be set after resume, and the play icon must be drawn.
		game.pause().resume();
		assertTrue(panel.surfaceGame.onPause);
		assertEquals(PLAY_BLUE, Player.frame(panel).getPixel(centreX, iconTop));
		int clock = Player.field(panel.surfaceGame, "enlapsedTime");
		// A second and a half with no change in enlapsedTime shows the clock has stopped.
		Thread.sleep(1500);
		assertEquals(clock, (int) Player.field(panel.surfaceGame, "enlapsedTime"));

		// Tapping the screen centre, where the icon lies, resumes the round; waitForClock then
		// allows up to ten seconds for the clock to pass its old value.
		Player.tap(panel, centreX, SurfaceActivity.SCREEN_HEIGHT / 2);
		assertFalse(panel.surfaceGame.onPause);
		assertNotEquals(PLAY_BLUE, Player.frame(panel).getPixel(centreX, iconTop));
		Player.waitForClock(panel, clock);
		assertTrue((int) Player.field(panel.surfaceGame, "enlapsedTime") > clock);
	}

	@Test
	public void everyRoundAsksForBannerAndAutoSolvedRoundShowsNoInterstitial() {
		int banners = SurfaceActivity.adNetwork.getBannerRequests();
		// Opening a round asks for exactly one banner, counted from before the level was opened.
		MainGamePanel panel = Player.game(2);
		assertEquals(banners + 1, SurfaceActivity.adNetwork.getBannerRequests());
		// A round finished through Solve raises showADS, yet the restart after it must request a
		// second banner and show no interstitial.
		Player.solve(panel, true);
		assertTrue(SurfaceActivity.showADS);
		int shown = SurfaceActivity.adNetwork.getInterstitialsShown();
		tapRestart(panel);
		assertEquals(banners + 2, SurfaceActivity.adNetwork.getBannerRequests());
		assertEquals(shown, SurfaceActivity.adNetwork.getInterstitialsShown());
	}

	@Test
	public void ratePromptAfterWinOpensStorePage() throws Exception {
		MainGamePanel panel = Player.game(1);
		Player.win(panel);
		int shown = SurfaceActivity.adNetwork.getInterstitialsShown();
		// With this seed the restart brings up the rate prompt instead of the interstitial, and
		// Yes must start a view of STORE_PAGE from the game activity.
		nextRestartRates(panel, true);
		tapRestart(panel);
		assertEquals(shown, SurfaceActivity.adNetwork.getInterstitialsShown());
		Player.answer(AlertDialog.BUTTON_POSITIVE);
		Intent store = Player.nextStarted(panel.surfaceActivity);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(HomePageActivity.STORE_PAGE, store.getDataString());
	}
}
