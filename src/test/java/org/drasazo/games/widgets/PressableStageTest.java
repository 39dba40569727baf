/*
 * Checks PressableStage's touch handling on square, a 10 by 10 area that draws nothing and whose
 * listener counts start and stop calls. A press inside starts the listeners, a release inside
 * stops them, and dragging across the edge stops and restarts them. The last test builds a real
 * ToggleButton. Before a Texture can be made, it loads the libGDX natives, sets Gdx.gl to a GL
 * from StandInGL and sets Gdx.graphics to a proxy.
 */
package org.drasazo.games.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.StandInGL;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;

public class PressableStageTest {

	private int starts, stops;

	/** A 10 by 10 square stage at the origin. */
	private PressableStage square() {
		PressableStage stage = new PressableStage() {
			public boolean contains(float x, float y) {
				return x >= 0 && x <= 10 && y >= 0 && y <= 10;
			}

			public void drawPressed() {
			}

			public void drawIdle() {
			}

			public void moveCenterTo(float x, float y) {
			}
		};
		stage.addListener(new Activatable() {
			public void start() {
				starts++;
			}

			public void stop() {
				stops++;
			}
		});
		return stage;
	}

	@Test
	public void pressStartsAndReleaseInsideStopsItsListeners() {
		PressableStage stage = square();
		// A press outside returns false, so it is not handled and starts nothing.
		assertFalse(stage.touchDown(20, 20, 0, 0));
		assertEquals(0, starts);
		assertTrue(stage.touchDown(5, 5, 0, 0));
		assertEquals(1, starts);
		// a release outside is not a release
		assertFalse(stage.touchUp(20, 20, 0, 0));
		assertEquals(0, stops);
		assertTrue(stage.touchUp(5, 5, 0, 0));
		assertEquals(1, stops);
	}

	@Test
	public void draggingOutStopsAndDraggingBackStartsAgain() {
		PressableStage stage = square();
		stage.touchDown(5, 5, 0, 0);
		stage.touchDragged(6, 6, 0);
		assertEquals(1, starts);
		// Dragging outside while pressed stops the listeners, and dragging back in starts them
		// again.
		stage.touchDragged(30, 6, 0);
		assertEquals(1, stops);
		stage.touchDragged(6, 6, 0);
		assertEquals(2, starts);
	}

	@Test
	public void disabledStageIgnoresTouchesAndDisablingReleases() {
		PressableStage stage = square();
		stage.touchDown(5, 5, 0, 0);
		// Disabling a pressed stage stops its listeners once.
		stage.setDisabled(true);
		assertEquals(1, stops);
		// While disabled, a press inside is refused and starts nothing.
		assertFalse(stage.touchDown(5, 5, 0, 0));
		assertEquals(1, starts);
	}

	@Test
	public void toggleButtonFlipsOnEachReleaseOnItsCircle() {
		GdxNativesLoader.load();
		Gdx.gl = Gdx.gl20 = (GL20) StandInGL.create();
		// asked once whether anisotropic filtering is there
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Graphics.class}, (p, m, a) -> false);
		Texture texture = new Texture(new Pixmap(64, 64, Pixmap.Format.RGBA8888));
		ToggleButton button = new ToggleButton(new SpriteWidget(texture, null), new SpriteWidget(texture, null),
				new SpriteWidget(texture, null), new SpriteWidget(texture, null)) {
		};
		// With 64-pixel textures at (100, 100), the centre is (132, 132).
		button.moveTo(100, 100);
		// the circle around the centre (132, 132): a corner of the square is outside
		assertFalse(button.touchDown(101, 101, 0, 0));
		button.touchDown(132, 140, 0, 0);
		// A press alone does not flip the button; the flip comes on the release that follows.
		assertFalse(button.active);
		button.touchUp(132, 140, 0, 0);
		assertTrue(button.active);
		button.touchDown(132, 132, 0, 0);
		button.touchUp(132, 132, 0, 0);
		assertFalse(button.active);
		button.setDisabled(true);
		// While disabled, the button does not contain even its own centre.
		assertFalse(button.contains(132, 132));
	}
}
