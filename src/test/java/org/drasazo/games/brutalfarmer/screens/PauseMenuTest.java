/*
 * Opens the pause menu over a running game in three ways: an Android pause and resume, the back
 * key, and the menu key. It checks that the game is frozen, that the bars slide in and out, and
 * what each bar button leads to. playing seeds the game's random numbers, builds the Device, and
 * returns once a game has run for three seconds. tapBar measures the bar constants from the bottom
 * of the pause view, so they hold at whatever height the view sits. pausedOver and goesOn check
 * the screen just after the menu opens and just after it closes.
 */
package org.drasazo.games.brutalfarmer.screens;

import static org.drasazo.games.brutalfarmer.screens.MenuTest.MAIN_Y;
import static org.drasazo.games.brutalfarmer.screens.MenuTest.PLAY_X;
import static org.drasazo.games.brutalfarmer.screens.MenuTest.TUTORIAL_X;
import static org.drasazo.games.brutalfarmer.screens.MenuTest.menu;
import static org.drasazo.games.brutalfarmer.screens.MenuTest.musicPlays;
import static org.drasazo.games.brutalfarmer.screens.MenuTest.soundImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.android.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {

	// centres of the pause menu's buttons, from the bottom of the view: play in the top bar,
	// the others in the bottom bar
	static final float RESUME_X = 478, PLAY_Y = 430, SOUND_X = 70, HOME_X = 325, RESTART_X = 475, EXIT_X = 730, BAR_Y = 50;

	/** Starts the app and plays from the menu until chickens are in the field. */
	private static Device playing() {
		// the waves are random: one seed makes every run the same
		FarmerGame.random.setSeed(7);
		// The seed is set before the Device is built, so any draws from the shared random numbers
		// during start-up repeat as well.
		Device device = new Device();
		menu(device);
		device.tap(PLAY_X, MAIN_Y);
		device.until(GameplayScreen.class, 12);
		device.host.run(3);
		return device;
	}

	private static void tapBar(Device device, float x, float y) {
		// The y constant is added to the bottom of the pause view in world units; with that bottom
		// at 1000, BAR_Y 50 taps at 1050.
		device.tap(x, ((PauseMenuScreen) device.screen()).viewBounds.min.y + y);
	}

	/** Checks the pause menu is shown over the game with its bars in place and the game frozen. */
	private static PauseMenuScreen pausedOver(Device device, Enemy chicken) {
		PauseMenuScreen pause = (PauseMenuScreen) device.screen();
		// Fully slid in, the bottom bar's top edge is 100 above the view's bottom and the top
		// bar's lower edge is 100 below the view's top.
		assertEquals(pause.viewBounds.min.y + 100, pause.bottomBounds.max.y, 0);
		assertEquals(pause.viewBounds.max.y - 100, pause.topBounds.min.y, 0);
		// A whole second of frames leaves the chicken's y exactly unchanged, so the game's world
		// does not advance while the menu is up.
		float y = chicken.getCenter().y;
		device.host.run(1);
		assertEquals(y, chicken.getCenter().y, 0);
		return pause;
	}

	/** Checks the bars slide out and the same game goes on from where it stopped. */
	private static void goesOn(Device device, PauseMenuScreen pause, GameplayScreen game, Enemy chicken) {
		float y = chicken.getCenter().y;
		// the frame that shows the game again moves it one step
		assertSame(game, device.until(GameplayScreen.class, 0.5f));
		// Slid out, both bars have zero height: each inner edge is back on the view's edge.
		assertEquals(pause.viewBounds.min.y, pause.bottomBounds.max.y, 0);
		assertEquals(pause.viewBounds.max.y, pause.topBounds.min.y, 0);
		float shown = chicken.getCenter().y;
		device.host.frame();
		// The step is measured on the frame after the game returns; the returning frame must have
		// moved the chicken by that same step from where the pause froze it. For example, frozen
		// at 300 with a step of 4, the chicken is shown at 304, within 0.01.
		float step = chicken.getCenter().y - shown;
		assertTrue(step > 0);
		assertEquals(y + step, shown, 0.01f);
	}

	@Test
	public void pauseBackOrMenuOpenThePauseMenuOverTheFrozenGameAndPlayBackOrMenuReturnToIt() {
		Device device = playing();
		GameplayScreen game = (GameplayScreen) device.screen();
		Enemy chicken = game.getWorld().getChickens().get(0);

		// An Android pause and resume does not carry on the game but opens the pause menu over it.
		device.controller.pause().resume();
		PauseMenuScreen pause = pausedOver(device, chicken);
		tapBar(device, RESUME_X, PLAY_Y);
		goesOn(device, pause, game, chicken);

		device.key(KeyEvent.KEYCODE_BACK);
		pause = pausedOver(device, chicken);
		// The key that opened the menu also closes it, for back here and for the menu key below.
		device.key(KeyEvent.KEYCODE_BACK);
		goesOn(device, pause, game, chicken);

		device.key(KeyEvent.KEYCODE_MENU);
		pause = pausedOver(device, chicken);
		device.key(KeyEvent.KEYCODE_MENU);
		goesOn(device, pause, game, chicken);
	}

	@Test
	public void restartStartsANewGameAndOnATutorialTheTiltTutorial() {
		Device device = playing();
		GameplayScreen game = (GameplayScreen) device.screen();
		device.key(KeyEvent.KEYCODE_BACK);
		tapBar(device, RESTART_X, BAR_Y);
		// Restart gives a different GameplayScreen object within half a second.
		assertNotSame(game, device.until(GameplayScreen.class, 0.5f));

		device = new Device();
		menu(device);
		device.tap(TUTORIAL_X, MAIN_Y);
		EscapeTipScreen tip = device.until(EscapeTipScreen.class, 12);
		// During the escape tip the menu key pauses as in a game, and pressing it again returns
		// the same tip screen.
		device.key(KeyEvent.KEYCODE_MENU);
		assertTrue(device.screen() instanceof PauseMenuScreen);
		device.key(KeyEvent.KEYCODE_MENU);
		assertSame(tip, device.until(EscapeTipScreen.class, 0.5f));
		device.key(KeyEvent.KEYCODE_BACK);
		// From a tutorial, restart goes to the tilt tutorial instead of a new game.
		tapBar(device, RESTART_X, BAR_Y);
		device.until(TiltTutorialScreen.class, 0.5f);
	}

	@Test
	public void homeGoesBackToTheMainMenu() {
		Device device = playing();
		device.key(KeyEvent.KEYCODE_BACK);
		tapBar(device, HOME_X, BAR_Y);
		menu(device);
	}

	@Test
	public void soundButtonTogglesSoundAsTheMenusDoes() {
		Device device = playing();
		device.key(KeyEvent.KEYCODE_BACK);
		PauseMenuScreen pause = (PauseMenuScreen) device.screen();
		// Sound starts off here, so the first tap turns it on and starts the music, and the second
		// turns both off, as on the main menu.
		assertEquals("sound_off.png", soundImage(pause));
		tapBar(device, SOUND_X, BAR_Y);
		assertTrue(Settings.soundOn);
		assertEquals("sound_on.png", soundImage(pause));
		assertTrue(musicPlays());
		tapBar(device, SOUND_X, BAR_Y);
		assertFalse(Settings.soundOn);
		assertEquals("sound_off.png", soundImage(pause));
		assertFalse(musicPlays());
	}

	@Test
	public void exitEndsTheActivity() {
		Device device = playing();
		device.key(KeyEvent.KEYCODE_MENU);
		// The pause menu is opened with the menu key here; Exit then marks the activity as
		// finishing.
		tapBar(device, EXIT_X, BAR_Y);
		assertTrue(device.activity.isFinishing());
	}
}
