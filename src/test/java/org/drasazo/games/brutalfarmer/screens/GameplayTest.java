package org.drasazo.games.brutalfarmer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;


import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.actors.BaseLevel;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.actors.Player;
import org.drasazo.games.brutalfarmer.actors.PowerUp;
import org.drasazo.games.brutalfarmer.android.Device;
import org.drasazo.games.brutalfarmer.render.GameScene;
import org.drasazo.games.brutalfarmer.render.GunIndicator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {

	/**
	 * Recorded text ends in its colour, so this suffix marks lines drawn in gold.
	 */
	private static final String GOLD = GameUtil.GOLD.toString();

	private Device device;
	private BaseLevel world;

	@Test
	public void playBouncesTheFarmerTiltMovesHimAndHitsScore() {
		Player farmer = play().getWorld().getPlayer();
		// he jumps in from the left of the field; tilted, he moves to its left edge, then its right
		assertTrue(farmer.getCenter().x < 0 && farmer.getVelocity().y > 0);
		device.tilt(-5);
		device.until(() -> farmer.getCenter().x < 100, 5);
		device.tilt(5);
		device.until(() -> farmer.getCenter().x > 600, 5);
		// he bounces on the ground (or on the chickens he kicks)
		device.until(() -> farmer.getBounds().min.y == 0 && farmer.getVelocity().y == 8, 10);

		int score = world.getScoreCounter().getTotal();
		chaseUntil(() -> world.getScoreCounter().getTotal() > score, 20);
		// the hit shows its points, feathers and an explosion, charges the power buttons, and the
		// score shown eases to the total
		assertTrue(world.getHud().getGun().charge > 0);
		assertFalse(world.getScorePopups().isEmpty());
		assertFalse(world.getHitEmitter().getParticles().isEmpty());
		assertFalse(world.getEffects().isEmpty());
		// Just after the hit, the shown score still lags the total.
		assertTrue(world.getScoreCounter().getDisplayed() < world.getScoreCounter().getTotal());
		device.until(() -> world.getScoreCounter().getDisplayed() == world.getScoreCounter().getTotal(), 3);
	}

	@Test
	public void powerButtonsShootChickensSlowTimeAndFloatTheFarmer() {
		play();
		GameScene hud = world.getHud();
		GunIndicator gun = hud.getGun();
		// a touch near a chicken does nothing while the gun is empty
		device.until(() -> rising(false) != null && rising(false).getCenter().x < 600, 10);
		device.tap(rising(false).getCenter().x + 40, rising(false).getCenter().y);
		// A shot starts the shake, so an idle shake means nothing was fired.
		assertFalse(world.getShake().tween.isRunning());

		// hits in a combo charge the gun with two rounds (and the duster nearly full)
		hud.resetActors();
		for (int i = 0; i < 6; i++) {
			hud.onPoint(5, 2);
		}
		// At least two rising chickens must be on screen, so the highest differs from the lowest.
		device.until(() -> rising(true) != rising(false), 10);
		// a touch on the gun shoots the highest chicken on screen, along a tracer from the farmer
		Enemy highest = rising(true);
		device.touch(MotionEvent.ACTION_DOWN, gun.center().x, gun.center().y);
		device.host.frame();
		assertTrue(highest.falling);
		assertTrue(world.getShake().tween.isRunning());
		assertTrue(highest.getCenter().epsilonEquals(world.getShake().target, 1));
		// held, it crouches the farmer, slows time and fires again
		device.host.run(0.2f);
		assertTrue(world.getPlayer().isCrouching());
		float speed = highest.getVelocity().y;
		device.host.frame();
		// With time slowed, the vertical speed drops by less than 0.3 in a frame.
		assertTrue(highest.getVelocity().y - speed > -0.3f);
		device.until(() -> !gun.hasAmmo(), 3);
		device.touch(MotionEvent.ACTION_UP, gun.center().x, gun.center().y);

		// with a round left, a touch near a chicken shoots that one
		for (int i = 0; i < 3; i++) {
			hud.onPoint(5, 2);
		}
		// Waiting for the shake to stop makes the next target check refer to this shot.
		device.until(() -> !world.getShake().tween.isRunning() && rising(false) != null
				&& rising(false).getCenter().x < 600, 10);
		Enemy near = rising(false);
		device.tap(near.getCenter().x + 40, near.getCenter().y);
		assertTrue(near.falling);
		assertTrue(near.getCenter().epsilonEquals(world.getShake().target, 1));

		// the duster, charged by then too, lets the farmer fall slower, warns and wears off
		Player farmer = world.getPlayer();
		float fall = fallInOneFrame();
		// This is the duster button's spot near the right edge, 10 below the camera's centre.
		device.tap(724, device.screen().getCamera().position.y - 10);
		// A slower fall is a smaller drop in speed, so the change is more than 0.25 above the
		// plain fall.
		assertTrue(fallInOneFrame() > fall + 0.25f);
		PowerUp duster = (PowerUp) Device.field(farmer, Player.class, "arms");
		// The tint's alpha dropping below 1 is the warning.
		chaseUntil(() -> duster.getTint().a < 1, 6.5f);
		// 25 more frames let the duster wear off.
		for (int frame = 0; frame < 25; frame++) {
			chase();
		}
		assertEquals(fall, fallInOneFrame(), 1e-4);
	}

	@Test
	public void gameOverSlidesInTheHighScoresWithTheScoreRanked() {
		play();
		chaseUntil(() -> world.getScoreCounter().getTotal() > 0, 20);
		// the player stops steering: each chicken that gets away costs a life
		device.tilt(0);
		Player farmer = world.getPlayer();
		// With two lives left he still flies. At zero lives he has fallen.
		device.until(() -> world.getLives() == 2, 20);
		assertFalse(farmer.isFallen());
		device.until(() -> world.getLives() == 0, 20);
		assertTrue(farmer.isFallen());
		device.until(farmer::isDefeated, 5);
		int score = world.getScoreCounter().getTotal();
		HighScoreScreen board = device.until(HighScoreScreen.class, 30);
		List<String> drawn = device.recordSmallText();
		// 2.5 s lets the board slide to camera y 720.
		device.host.run(2.5f);
		assertEquals(720, board.getCamera().position.y, 0);
		// The list is ascending, so index 4 holds the best score. Against the empty stored scores
		// this game's score tops it.
		assertEquals(score, Settings.highScores[4]);
		assertEquals(score, prefs().getInt("HIGH_SCORE4", -1));
		assertTrue(drawn.contains(FarmerGame.scoreFormat.format(score) + " " + GOLD));
		// "..." appears only when the score falls below the stored five.
		assertFalse(drawn.stream().anyMatch(s -> s.startsWith("...")));
	}

	@Test
	public void highScoreBoardShowsTheBannerAndLeadsHomeOrToANewGame() {
		SharedPreferences.Editor stored = prefs().edit();
		for (int i = 0; i < 5; i++) {
			// Scores of 1000 to 5000 keep this game's score below all five.
			stored.putInt("HIGH_SCORE" + i, 1000 * (i + 1));
		}
		stored.commit();
		play();
		device.until(HighScoreScreen.class, 60);
		List<String> drawn = device.recordSmallText();
		device.host.frame();
		// The ad stays hidden until the board has slid in.
		assertEquals(View.GONE, ad());
		device.host.run(2.5f);
		assertEquals(View.VISIBLE, ad());
		// a score below the stored five stands under the list, in gold
		assertEquals("[1000, 2000, 3000, 4000, 5000]", Arrays.toString(Settings.highScores));
		// The line drawn after the dark gray "..." is the player's score.
		int last = drawn.lastIndexOf("... " + GameUtil.DARK_GRAY);
		assertTrue(drawn.get(last + 1).endsWith(GOLD));

		int requests = device.adView().getRequestCount();
		device.tap(202, 572);
		assertEquals(View.GONE, ad());
		// Each button that leaves the board requests one more ad.
		assertEquals(requests + 1, device.adView().getRequestCount());
		device.until(MenuScreen.class, 3);

		device.tap(MenuTest.SCORES_X, MenuTest.MAIN_Y);
		device.until(HighScoreScreen.class, 3);
		device.host.run(2.5f);
		assertEquals(View.VISIBLE, ad());
		// The other lower corner starts a new game.
		device.tap(598, 572);
		assertEquals(View.GONE, ad());
		assertEquals(requests + 2, device.adView().getRequestCount());
		assertNotEquals(world, device.until(GameplayScreen.class, 3).getWorld());
	}

	@Test
	public void repeatedMovesComboAndHeightMultipliesTheScore() {
		play();
		assertEquals(5, meet(200, 100));
		// repeating the punch builds the combo
		assertEquals(10, meet(200, 100));
		// the third punch in a row, 1075 up: three times three
		assertEquals(45, meet(1150, 100));
		assertEquals(3, world.getMultiplier());
		// a kick is another move: the combo starts again
		assertEquals(5, meet(200, -60));
		// the chickens hit fall away without costing a life
		device.host.run(4);
		assertEquals(3, world.getLives());
	}

	@Test
	public void livesEndAtZeroThenTheWavesStopAndTheLevelEndsEmpty() {
		play();
		Player farmer = world.getPlayer();
		// Crouching keeps the farmer from hitting any chicken. A frame costs at most one life.
		for (int lives = 3, frames = 0; lives > 0; frames++) {
			assertTrue(frames < 300);
			farmer.setCrouching(true);
			device.host.frame();
			assertTrue(world.getLives() == lives || world.getLives() == lives - 1);
			lives = world.getLives();
		}
		int left = world.getChickens().size();
		assertTrue(left > 0);
		for (Enemy chicken : world.getChickens()) {
			// Once the lives are gone, the live chickens left rise at a steady 3.
			assertTrue(chicken.dead || chicken.getVelocity().y == 3);
		}
		for (int frames = 0; !world.getChickens().isEmpty(); frames++) {
			assertTrue(frames < 300);
			// The level is not finished while any chicken is still in the field.
			assertFalse(world.isFinished());
			device.host.frame();
			assertTrue(world.getChickens().size() <= left);
			left = world.getChickens().size();
		}
		assertEquals(0, world.getLives());
		device.until(world::isFinished, 3);
	}

	@Test
	public void theGunHoldsRoundsChargedByCombos() {
		play();
		GameScene hud = world.getHud();
		GunIndicator gun = hud.getGun();
		for (int i = 0; i < 5; i++) {
			hud.onPoint(5, 1);
		}
		assertFalse(gun.hasAmmo());
		// a combo charges twice as fast at most, and what runs over starts the next round
		hud.onPoint(5, 3);
		assertTrue(gun.hasAmmo() && !gun.isDisabled());
		assertEquals(0.875f + 0.35f - 1, gun.charge, 1e-5);
		for (int i = 0; i < 100; i++) {
			hud.onPoint(5, 2);
		}
		// sixteen rounds at most, with the charge held full
		assertEquals(1, gun.charge, 0);
		int rounds = 0;
		for (; gun.hasAmmo() && rounds < 20; rounds++) {
			gun.useAmmo();
		}
		assertEquals(16, rounds);
		assertTrue(gun.isDisabled());
		// a bomb chicken hit empties the powers
		hud.onPoint(5, 2);
		hud.onPoint(5, 2);
		hud.onPoint(5, 2);
		assertTrue(gun.hasAmmo());
		hud.resetActors();
		assertFalse(gun.hasAmmo());
	}

	@Test
	public void highScoresRankAgainstTheStoredTopFiveAndAreSaved() {
		SharedPreferences.Editor stored = prefs().edit();
		for (int i = 0; i < 5; i++) {
			// The stored order is mixed, which shows that loading sorts the scores ascending.
			stored.putInt("HIGH_SCORE" + i, (new int[] {30, 10, 50, 20, 40})[i]);
		}
		stored.commit();
		// The credits screen shows once the settings have been loaded.
		new Device().until(CreditsScreen.class, 1);
		assertEquals("[10, 20, 30, 40, 50]", Arrays.toString(Settings.highScores));
		// The return value is the index in the ascending list. 35 drops 10, giving [20, 30, 35,
		// 40, 50]. 5 is below all five, so it returns -1. 60 drops 20.
		assertEquals(2, Settings.addHighScore(35));
		assertEquals(-1, Settings.addHighScore(5));
		assertEquals(4, Settings.addHighScore(60));
		// A score equal to the lowest still ranks, at index 0, and leaves the list unchanged.
		assertEquals(0, Settings.addHighScore(30));
		assertEquals("[30, 35, 40, 50, 60]", Arrays.toString(Settings.highScores));
		assertEquals(30, prefs().getInt("HIGH_SCORE0", -1));
		assertEquals(60, prefs().getInt("HIGH_SCORE4", -1));
	}

	/** Starts the app, touches Play on the menu and waits out its exit animation. */
	private GameplayScreen play() {
		device = new Device();
		// A fixed seed makes the waves the same on every run.
		FarmerGame.random.setSeed(1);
		device.until(MenuScreen.class, 30);
		device.tap(MenuTest.PLAY_X, MenuTest.MAIN_Y);
		GameplayScreen screen = device.until(GameplayScreen.class, 15);
		world = screen.getWorld();
		return screen;
	}


	/** Plays: tilts the phone toward the lowest chicken rising on screen, for one frame. */
	private void chase() {
		Enemy target = rising(false);
		float dx = target == null ? 0 : target.getCenter().x - world.getPlayer().getCenter().x;
		// Within 30 units of the target he holds still. Otherwise he tilts ±5 toward it.
		device.tilt(Math.abs(dx) < 30 ? 0 : Math.signum(dx) * 5);
		device.host.frame();
	}

	private void chaseUntil(BooleanSupplier condition, float seconds) {
		// Each frame counts as 0.1 s, so 20 s allows 200 frames.
		for (float t = 0; !condition.getAsBoolean(); t += 0.1f) {
			assertTrue("not within " + seconds + " s", t < seconds);
			chase();
		}
	}

	/** The highest (or lowest) chicken still rising whose centre is on screen. */
	private Enemy rising(boolean highest) {
		Enemy pick = null;
		// This is the view's bottom edge, 240 below the camera's centre.
		float bottom = device.screen().getCamera().position.y - 240;
		for (Enemy chicken : world.getChickens()) {
			if (!chicken.falling && !chicken.dead && chicken.getCenter().y > bottom
					&& (pick == null || chicken.getCenter().y > pick.getCenter().y == highest)) {
				pick = chicken;
			}
		}
		return pick;
	}

	/**
	 * Sets a rising chicken against the farmer, dy above his centre at height y (the others out of
	 * the way), and returns the points the frame scores.
	 */
	private int meet(float y, float dy) {
		Player farmer = world.getPlayer();
		Enemy chicken;
		// Crouching while waiting keeps the chicken from being hit before it is placed.
		for (int frames = 0; (chicken = rising(true)) == null; frames++) {
			assertTrue(frames < 50);
			farmer.setCrouching(true);
			device.host.frame();
		}
		farmer.setCrouching(false);
		for (Enemy other : world.getChickens()) {
			// At y -5000 the other chickens cannot touch the farmer.
			other.setCenterY(-5000);
		}
		farmer.setCenter(400, y);
		// Zero velocity means the frame scores only this contact.
		farmer.setVelocity(0, 0);
		chicken.setCenter(400, y + dy);
		int before = world.getScoreCounter().getTotal();
		device.host.frame();
		return world.getScoreCounter().getTotal() - before;
	}

	/** The change of the farmer's vertical speed in a frame of free flight. */
	private float fallInOneFrame() {
		Player farmer = world.getPlayer();
		for (int frames = 0; frames < 100; frames++) {
			float speed = farmer.getVelocity().y;
			int score = world.getScoreCounter().getTotal();
			chase();
			// Free flight means a moderate speed, at least 20 above the ground, and no hit this
			// frame, since a hit would change his speed.
			if (speed > -2 && speed < 5 && farmer.getBounds().min.y > 20
					&& score == world.getScoreCounter().getTotal()) {
				return farmer.getVelocity().y - speed;
			}
		}
		throw new AssertionError("the farmer never flew freely");
	}


	private int ad() {
		// Visibility changes are posted to the main looper, so they are run before reading.
		shadowOf(Looper.getMainLooper()).idle();
		return device.adView().getVisibility();
	}

	private static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE. This is the same file the game's Preferences use.
		return RuntimeEnvironment.getApplication().getSharedPreferences("brutalfarmer_settings", 0);
	}
}
