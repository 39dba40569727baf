/*
 * Drives the main menu through Device taps and keys, checking its fade-in, the slide into a game,
 * the tutorial and score routes, a sound setting that survives a restart, and the ways out. The
 * button constants are in the menu's world units and are shared: PauseMenuTest and GameplayTest
 * import them along with menu, soundImage and musicPlays. Each test builds its own Device. The
 * test that starts the app twice finishes and closes the first Device before building the second.
 */
package org.drasazo.games.brutalfarmer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import java.util.Arrays;
import java.util.List;

import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.android.Device;
import org.drasazo.games.widgets.CameraInputAdapter;
import org.drasazo.games.widgets.ClickableStage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	// centres of the menu's buttons (world units; the menu's camera looks at y 1200)
	static final float TUTORIAL_X = 200, PLAY_X = 400, SCORES_X = 600, MAIN_Y = 1147;
	/**
	 * The sound and exit buttons sit at the two ends of a lower row; PauseMenuTest keeps its own
	 * constants of the same names with other values.
	 */
	static final float SOUND_X = 52, EXIT_X = 748, CORNER_Y = 1012;

	static MenuScreen menu(Device device) {
		// Waits at most ten seconds of frames; if the menu is not shown by then, Device.until
		// throws an AssertionError naming the screen shown instead.
		return device.until(MenuScreen.class, 10);
	}

	/** The image the screen's first button (the sound button) shows. */
	static String soundImage(CameraInputAdapter screen) {
		// Takes the screen's first input processor as a ClickableStage and reads its private
		// sprite named primary by reflection; the file name of that sprite's texture tells which
		// image is shown, for example sound_on.png.
		Sprite shown = (Sprite) Device.field(screen.getProcessors().first(), ClickableStage.class, "primary");
		return ((FileTextureData) shown.getTexture().getTextureData()).getFileHandle().name();
	}

	static boolean musicPlays() {
		// Reads the audio backend's private list of music objects; true as soon as any one is
		// playing, false if none is or the list is empty.
		for (Object music : (List<?>) Device.field(Gdx.audio, DefaultAndroidAudio.class, "musics")) {
			if (((Music) music).isPlaying()) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void menuFadesInAndPlayLeadsThroughItsExitSlideToTheGame() {
		Device device = new Device();
		MenuScreen menu = menu(device);
		// Just after the menu appears it is less than half faded in; after one more second the
		// factor is exactly 1, so it stops at full.
		assertTrue(menu.fadeFactor < 0.5f);
		device.host.run(1);
		assertEquals(1f, menu.fadeFactor, 0);

		// a touch between Tutorial and Play changes nothing
		device.tap(300, MAIN_Y);
		device.host.run(1);
		assertSame(menu, device.screen());
		assertNull(menu.nextScreen);
		assertEquals(1200, menu.getCamera().position.y, 0);

		device.tap(PLAY_X, MAIN_Y);
		device.host.run(4);
		// still the menu, its view slid down to the field
		assertSame(menu, device.screen());
		// After four seconds the camera has moved from 1200 down to 240, a slide of 960 units, yet
		// the menu is still the screen; the game must follow within eight more seconds.
		assertEquals(240, menu.getCamera().position.y, 0);
		device.until(GameplayScreen.class, 8);
	}

	@Test
	public void tutorialLeadsToTheEscapeTip() {
		Device device = new Device();
		menu(device);
		device.tap(TUTORIAL_X, MAIN_Y);
		device.until(EscapeTipScreen.class, 12);
	}

	@Test
	public void scoresSlideInListingTheStoredScoresAndHomeGoesBackToTheMenu() {
		Device device = new Device();
		// Writes through the game's preferences under the name it reads, unsorted, and flushes
		// before the menu so the board reads these values.
		Preferences stored = Gdx.app.getPreferences("brutalfarmer_settings");
		int[] scores = {5000, 100, 12345, 1200, 300};
		for (int i = 0; i < scores.length; i++) {
			stored.putInteger("HIGH_SCORE" + i, scores[i]);
		}
		stored.flush();
		menu(device);

		device.tap(SCORES_X, MAIN_Y);
		// The board replaces the menu on the tap's own frame, since it is cast at once; its camera
		// starts above 1100 and settles at 720 within two seconds.
		HighScoreScreen board = (HighScoreScreen) device.screen();
		assertTrue(board.getCamera().position.y > 1100);
		device.host.run(2);
		assertEquals(720, board.getCamera().position.y, 0);
		List<String> drawn = device.recordSmallText();
		device.host.frame();
		// Each record is text then a space then its colour, so cutting at the last space leaves
		// the text; ranks are drawn from 5 down to 1, each followed by its score, ascending and
		// with grouping commas, as 12345 becomes 12,345.
		drawn.replaceAll(text -> text.substring(0, text.lastIndexOf(' ')));
		assertEquals(Arrays.asList("5.", "100", "4.", "300", "3.", "1,200", "2.", "5,000", "1.", "12,345"), drawn);

		// home, in the board's lower left corner
		device.tap(202, 572);
		// One second after Home the board is still shown with its camera above 720, sliding back
		// out, before the menu returns.
		device.host.run(1);
		assertSame(board, device.screen());
		assertTrue(board.getCamera().position.y > 720);
		menu(device);
	}


	@Test
	public void soundButtonFlipsTheSettingItsImageAndTheMusicAndTheNextStartReadsItBack() {
		Device device = new Device();
		MenuScreen menu = menu(device);
		// nothing saved yet: sound off
		assertFalse(Settings.soundOn);
		assertEquals("sound_off.png", soundImage(menu));
		assertFalse(musicPlays());

		device.tap(SOUND_X, CORNER_Y);
		assertTrue(Settings.soundOn);
		assertEquals("sound_on.png", soundImage(menu));
		assertTrue(musicPlays());
		// The first Device is finished and closed so the second start must read the saved setting
		// back: sound on, the on image and music playing.
		device.activity.finish();
		device.close();

		Device again = new Device();
		menu = menu(again);
		assertTrue(Settings.soundOn);
		assertEquals("sound_on.png", soundImage(menu));
		assertTrue(musicPlays());
		again.tap(SOUND_X, CORNER_Y);
		assertFalse(Settings.soundOn);
		assertEquals("sound_off.png", soundImage(menu));
		assertFalse(musicPlays());
	}

	@Test
	public void exitOrBackOnTheMenuOrOnTheLoadingScreenEndsTheActivity() {
		Device device = new Device();
		menu(device);
		// Each of three ways out marks the activity as finishing: the exit button, the back key on
		// the menu, and the back key while loading. Each Device is closed before the next is
		// built.
		device.tap(EXIT_X, CORNER_Y);
		assertTrue(device.activity.isFinishing());
		device.close();

		device = new Device();
		menu(device);
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(device.activity.isFinishing());
		device.close();

		device = new Device();
		device.until(CreditsScreen.class, 1);
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(device.activity.isFinishing());
		device.close();
	}
}
