/*
 * Drives the launcher's home surface the way a person would, using Robolectric. Each test resets
 * the static flags, builds the home activity and takes its content view. It then taps at fractions
 * of the screen size and checks the intents, dialogs, flags, music player and pixels that follow.
 * Every tap and probe is placed relative to SCREEN_WIDTH and SCREEN_HEIGHT, so they rely on the
 * screen having been measured when the activity was built.
 */
package com.dalvedor.untangleme;

import static com.dalvedor.untangleme.HomePageActivity.SCREEN_HEIGHT;
import static com.dalvedor.untangleme.HomePageActivity.SCREEN_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
	private HomePageActivity home;
	private HomePageSurface surface;

	@Before
	public void start() {
		// Reset runs before the activity is built because the music, sound and vibration flags are
		// static, and a test that turns one off would otherwise pass that state to the next test.
		Player.reset();
		home = Player.home();
		surface = Player.content(home);
	}

	/**
	 * The bottom buttons are tapped half a rate bitmap's height above 90% of the screen height, at
	 * the given fraction of the width; at 720 high that is 648 minus half the bitmap.
	 */
	private void tapBottomButton(double x) {
		Player.tap(surface, (float) (SCREEN_WIDTH * x), (float) (SCREEN_HEIGHT * 0.9 - Multimedia.rate.getHeight() / 2));
	}

	/**
	 * Compares hex strings so that a failure prints both colours readably instead of as signed
	 * ints.
	 */
	private void assertColor(Bitmap frame, double x, double y, int color) {
		assertEquals(Integer.toHexString(color), Integer.toHexString(frame.getPixel((int) x, (int) y)));
	}

	/** Saves what the home screen shows as target/home.png. */
	@Test
	public void startShowsHomeScreenAndLoopsMusic() throws Exception {
		// The Robolectric device gives a 1280 by 720 landscape screen, and the probes below are
		// placed as fractions of it.
		assertEquals(1280, SCREEN_WIDTH);
		assertEquals(720, SCREEN_HEIGHT);
		Bitmap frame = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		// render draws straight onto a bitmap canvas; the saved PNG is for a person to look at and
		// is never read back.
		surface.render(new Canvas(frame));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertColor(frame, 5, 5, 0xffcfe8ff); // background
		assertColor(frame, SCREEN_WIDTH / 2, SCREEN_HEIGHT * 0.3, 0xffffd84d); // star behind start
		assertColor(frame, SCREEN_WIDTH / 2, SCREEN_HEIGHT * 0.38, 0xff2e8b3d); // start
		// 40 pixels right of and below the point at 70% and 20%, which is (936, 184) at 1280 by
		// 720.
		assertColor(frame, SCREEN_WIDTH * 0.7 + 40, SCREEN_HEIGHT * 0.2 + 40, 0xff5fa8ff); // hole
		// The toggles are probed at 12% of the width, 4% of the height above 24%, 40% and 56%,
		// which is roughly rows 144, 259 and 374.
		for (double y : new double[] { 0.24, 0.4, 0.56 }) // toggles, on
			assertColor(frame, SCREEN_WIDTH * 0.12, SCREEN_HEIGHT * (y - 0.04), 0xff2e9e44);
		for (double x : new double[] { 0.2, 0.5, 0.8 }) // more games, rate, info
			assertColor(frame, SCREEN_WIDTH * x, SCREEN_HEIGHT * 0.89, 0xff1e5bd6);

		// The surface callbacks are called by hand; surfaceCreated must leave a looping player
		// playing, and surfaceDestroyed must stop it.
		surface.surfaceCreated(surface.getHolder());
		MediaPlayer music = HomePageLayout.getMultimediaGame();
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		surface.surfaceDestroyed(surface.getHolder());
		assertFalse(music.isPlaying());
	}

	/** A surface throws when a canvas is posted that is not locked, so each frame is posted once. */
	@Test
	public void drawThreadPostsEachFrameOnce() throws Exception {
		Bitmap frame = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		AtomicInteger locks = new AtomicInteger(), posts = new AtomicInteger();
		// A proxy stands in for the holder: lockCanvas is counted and hands back a canvas on the
		// same bitmap, and every other call is counted as a post and returns null.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						locks.incrementAndGet();
						return new Canvas(frame);
					}
					posts.incrementAndGet(); // unlockCanvasAndPost
					return null;
				});
		HomePageThread thread = new HomePageThread(holder, surface);
		thread.setThredActive(true);
		thread.start();
		// Waiting for three locks makes sure the loop has gone round more than once before it is
		// stopped.
		while (locks.get() < 3)
			Thread.sleep(10);
		// Clearing the flag ends the loop, and join waits for the thread so the counts are final;
		// equal counts mean every locked canvas was posted exactly once.
		thread.setThredActive(false);
		thread.join();
		assertEquals(locks.get(), posts.get());
	}

	@Test
	public void musicToggleStopsAndStartsMusic() {
		// Three taps on the top toggle turn music off, on and off again; the second tap must start
		// a player and the third must stop it and clear the shared reference.
		Player.tap(surface, SCREEN_WIDTH * 0.12f, SCREEN_HEIGHT * 0.24f);
		assertFalse(HomePageLayout.MUSIC);
		Player.tap(surface, SCREEN_WIDTH * 0.12f, SCREEN_HEIGHT * 0.24f);
		assertTrue(HomePageLayout.MUSIC);
		MediaPlayer music = HomePageLayout.getMultimediaGame();
		assertTrue(music.isPlaying());
		Player.tap(surface, SCREEN_WIDTH * 0.12f, SCREEN_HEIGHT * 0.24f);
		assertFalse(music.isPlaying());
		assertNull(HomePageLayout.getMultimediaGame());
	}

	@Test
	public void soundToggleSilencesGameSounds() {
		Player.tap(surface, SCREEN_WIDTH * 0.12f, SCREEN_HEIGHT * 0.4f);
		assertFalse(HomePageLayout.SOUND);
		// Opens level 1 through Start with sound off; the start sound must not be played.
		Player.game(home, 1);
		assertFalse(shadowOf(Multimedia.soundPool).wasResourcePlayed(R.raw.start));
	}

	@Test
	public void vibrationToggleKeepsWinsStill() throws Exception {
		// Wins level 1 with vibration off and expects the vibrator never to have run; Player.win
		// waits on the game clock, so this test takes a few seconds.
		Player.tap(surface, SCREEN_WIDTH * 0.12f, SCREEN_HEIGHT * 0.56f);
		assertFalse(HomePageLayout.VIBER);
		MainGamePanel panel = Player.game(home, 1);
		Player.win(panel);
		assertTrue(SurfaceGame.foundSolutionGame);
		assertEquals(0, shadowOf(Multimedia.vibe).getMilliseconds());
	}

	@Test
	public void startButtonOpensLevelSelector() {
		// Start sits at the screen centre, (640, 360) at 1280 by 720.
		Player.tap(surface, SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2);
		assertEquals(LevelSelectorActivity.class.getName(), Player.nextStarted(home).getComponent().getClassName());
	}

	/**
	 * Shared by the two store buttons: tap, take the next started intent (which must exist), and
	 * check that it views the given URI.
	 */
	private void assertBottomButtonViews(double x, String uri) {
		tapBottomButton(x);
		Intent intent = Player.nextStarted(home);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void moreGamesOpensMakersGames() {
		assertBottomButtonViews(0.2, "market://search?q=pub:dalvedor");
	}

	@Test
	public void rateOpensStorePage() {
		assertBottomButtonViews(0.5, "market://details?id=com.dalvedor.untangleme");
	}

	@Test
	public void infoShowsHowToPlayAndReturns() {
		tapBottomButton(0.8);
		AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(info.isShowing());
		// The info text is taken as the first child of the dialog's custom view container.
		TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.custom)).getChildAt(0);
		assertTrue(text.getText().toString().contains("drag the balls"));
		Player.answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(info.isShowing());
		// After Back the content is still the same surface object, so closing the dialog left the
		// home screen as it was.
		assertTrue(Player.content(home) == surface);
	}

	@Test
	public void touchOutsideButtonsChangesNothing() {
		// The point at 95% and 5% lies outside every button, so no flag changes, nothing starts
		// and no dialog opens.
		Player.tap(surface, SCREEN_WIDTH * 0.95f, SCREEN_HEIGHT * 0.05f);
		assertTrue(HomePageLayout.MUSIC && HomePageLayout.SOUND && HomePageLayout.VIBER);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
