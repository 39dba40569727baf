/*
 * Drives the whole tutorial on a Robolectric device, from a tap on the menu's Tutorial button
 * through the escape, tilt, ability and final tip screens, and back to a menu. Game time moves
 * only when the test draws frames through device.host. Input is given between frames as tilts and
 * taps. steer and knockOut play the user's part, tilting toward a target x one frame at a time.
 * text and glow read private label text and button glow by reflection, so renaming those fields
 * breaks the test.
 */
package org.drasazo.games.brutalfarmer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.android.Device;
import org.drasazo.games.brutalfarmer.render.GameScene;
import org.drasazo.games.brutalfarmer.render.GunIndicator;
import org.drasazo.games.brutalfarmer.render.PowerButton;
import org.drasazo.games.widgets.TextLabel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	@Test
	public void tutorialRunsItsFourTipsOnTiltAndTouchesAndReturnsToTheMenu() {
		Device device = new Device();
		// This first menu is kept so that the end of the test can show the tutorial returns to a
		// different menu object.
		MenuScreen menu = device.until(MenuScreen.class, 10);
		device.tap(200, 1147); // the Tutorial button's centre
		device.host.run(8);
		// Eight seconds after the tap the screen is still this menu, so the first tutorial screen
		// comes only after the menu's exit.
		assertSame("the menu plays its exit first", menu, device.screen());

		// escape tip: a chicken rises past the top while the two tips show in turn, for 8 s
		EscapeTipScreen escape = device.until(EscapeTipScreen.class, 2);
		// This is the level's own list: later checks see chickens vanish from it without fetching
		// it again.
		List<Enemy> chickens = escape.level.getChickens();
		Enemy chicken = chickens.get(0);
		float y = chicken.getCenter().y;
		device.host.run(1);
		assertTrue(chicken.getCenter().y > y);
		assertTrue(escape.showingFirst && !escape.showingSecond);
		assertEquals("Don't let your\nchickens escape!", text(escape, "firstTipLabel"));
		// Four seconds in, the tips have swapped, and the chicken has left the list by escaping at
		// the top.
		device.host.run(3);
		assertTrue(!escape.showingFirst && escape.showingSecond);
		assertEquals("The game ends\nwhen 3 escape", text(escape, "secondTipLabel"));
		assertTrue(chickens.isEmpty());
		assertEquals("the escaped chicken took a life", 2, escape.level.getLives());
		// After 3.3 s more, about 7.3 s in all, the same screen still shows, in line with the 8 s
		// above.
		device.host.run(3.3f);
		assertSame(escape, device.screen());

		// tilt tutorial: the phone wobbles; the user tilts the farmer to the middle meanwhile
		TiltTutorialScreen tilt = device.until(TiltTutorialScreen.class, 1);
		chickens = tilt.level.getChickens();
		assertEquals("Tilt to move", text(tilt.tiltLabel));
		float angle = tilt.phoneImage.getRotation();
		// Forty-one frames steer toward x = 400. By the sixth frame the phone picture has turned
		// more than a degree, while no chickens or arrow show yet. By the end, two chickens are
		// rising.
		for (int i = 0; i < 41; i++) {
			steer(device, tilt, 400);
			if (i == 5) {
				assertNotEquals(angle, tilt.phoneImage.getRotation(), 1);
				assertTrue(chickens.isEmpty());
				assertEquals(0, tilt.arrowImage.getColor().a, 0);
			}
		}
		assertEquals(2, chickens.size());
		assertTrue(chickens.get(0).getVelocity().y > 0);
		assertEquals("Score points by\nstopping chickens", text(tilt.tiltLabel));
		assertEquals(GameUtil.GOLD, tilt.arrowImage.getColor());
		// Forty more frames are enough for the chickens to come to rest at y 250, where the checks
		// below expect them to hang still.
		for (int i = 0; i < 40; i++) {
			steer(device, tilt, 400);
		}
		for (Enemy held : chickens) {
			assertEquals(250, held.getCenter().y, 0);
			assertEquals(0, held.getVelocity().y, 0);
		}
		knockOut(device, tilt, 20);
		assertSame(tilt, device.screen());
		// Clearing the chickens does not end the screen at once; a thumbs-up fades in first.
		assertTrue("the thumbs-up shows", tilt.thumbsUpColor.a > 0);

		// ability tip: five chickens on a diagonal, knocked out by tilting
		AbilityTipScreen ability = device.until(AbilityTipScreen.class, 2);
		chickens = ability.level.getChickens();
		assertEquals(5, chickens.size());
		for (int i = 0; i < 5; i++) {
			// i = 0 gives (200, 100) and i = 4 gives (600, 300): each chicken is 100 further right
			// and 50 higher.
			assertEquals(new Vector2(200 + i * 100, 100 + i * 50), chickens.get(i).getCenter());
		}
		assertEquals("Two abilities\nare gained from\nstopping chickens", text(ability.abilityLabel));
		knockOut(device, ability, 60);
		// After the first five are gone, 2.1 s bring the next two chickens and the charged
		// buttons.
		device.host.run(2.1f);
		// two more, above the farmer's reach, and the power buttons charged
		assertEquals(2, chickens.size());
		assertEquals("The blue glow\nmeans it's ready.\nTap the icons!", text(ability.abilityLabel));
		GameScene hud = ability.level.getHud();
		GunIndicator gun = hud.getGun();
		// The duster is taken as the HUD's second input processor, so reordering the processors
		// breaks this cast.
		PowerButton duster = (PowerButton) hud.getProcessors().get(1);
		for (PowerButton power : new PowerButton[] {gun, duster}) {
			assertFalse(power.isDisabled());
			assertEquals(Color.BLUE, glow(power));
		}
		assertTrue(gun.hasAmmo());
		device.host.run(2);
		// Two seconds on, both chickens are still there: out of the farmer's reach, they neither
		// fall nor leave.
		assertEquals(2, chickens.size());
		// the farmer cannot reach them: each tap on the gun shoots one
		device.tap(gun.center().x, gun.center().y);
		// Unequal falling flags mean that exactly one chicken was shot by the first tap.
		assertTrue(chickens.get(0).falling != chickens.get(1).falling);
		device.tap(gun.center().x, gun.center().y);
		assertTrue(chickens.get(0).falling && chickens.get(1).falling);

		// final tip: seven seconds, then the main menu
		FinalTipScreen last = device.until(FinalTipScreen.class, 6);
		// Only the first line of this label is fixed, so only the prefix is checked.
		assertTrue(text(last, "goodWorkLabel").startsWith("Good work.\n"));
		assertEquals("Tip: The gun ability can\nalso be held down, or used\nby tapping on a chicken", text(last, "tipLabel"));
		device.host.run(6.8f);
		assertSame(last, device.screen());
		// At 6.8 s the final tip still shows; within 0.3 s more, a MenuScreen must come that is a
		// new object, not the first menu.
		assertNotSame(menu, device.until(MenuScreen.class, 0.3f));
	}

	/** Tilts the phone toward x, as a user steering the farmer there, for one frame. */
	private static void steer(Device device, BaseScreen screen, float x) {
		// An equal x counts as right and tilts by 3; only the sign picks the direction.
		device.tilt(x < screen.level.getPlayer().getCenter().x ? -3 : 3);
		device.host.frame();
	}

	/** Steers the farmer at the nearest chicken still standing until all are gone. */
	private static void knockOut(Device device, BaseScreen screen, float seconds) {
		List<Enemy> chickens = screen.level.getChickens();
		// t rises 0.1 per frame, so seconds caps the frames at about ten per second, with 20
		// giving about 200. The loop ends early once the list is empty.
		for (float t = 0; t < seconds && !chickens.isEmpty(); t += 0.1f) {
			float x = screen.level.getPlayer().getCenter().x;
			Enemy target = null;
			for (Enemy chicken : chickens) {
				// The nearest chicken is judged by x alone. Chickens already falling are skipped,
				// and a tie keeps the earlier one.
				if (!chicken.falling && (target == null
						|| Math.abs(chicken.getCenter().x - x) < Math.abs(target.getCenter().x - x))) {
					target = chicken;
				}
			}
			if (target == null) {
				// Every chicken left is falling, so the phone is held level while they leave the
				// list.
				device.tilt(0);
				device.host.frame();
			} else {
				steer(device, screen, target.getCenter().x);
			}
		}
		assertTrue("chickens left: " + chickens.size(), chickens.isEmpty());
	}

	private static String text(TextLabel label) {
		// Device.field reads TextLabel's private field text by reflection, so the test depends on
		// that field name.
		return (String) Device.field(label, TextLabel.class, "text");
	}

	private static String text(Object screen, String label) {
		// The label is looked up by field name on the screen's runtime class, for example
		// firstTipLabel.
		return text((TextLabel) Device.field(screen, screen.getClass(), label));
	}

	private static Color glow(PowerButton power) {
		return ((com.badlogic.gdx.graphics.g2d.Sprite) Device.field(power, PowerButton.class, "glow")).getColor();
	}

}
