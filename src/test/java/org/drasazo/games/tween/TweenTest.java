/*
 * Checks Tween through child, a FloatTween from 0 to 10 whose setValue writes the test's value
 * field, so value shows the progress that was handed down. finishes counts calls of the finish
 * listener.
 */
package org.drasazo.games.tween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TweenTest {

	private float value = -1;
	private int finishes;

	private final FloatTween child = new FloatTween(0f, 10f) {
		@Override
		public void setValue(Float f) {
			value = f;
		}
	};

	@Test
	public void easesTheProgressHandedToItsChildren() {
		Tween tween = new Tween(2f, Easing.QUADRATIC, child);
		tween.update(1f);
		// half way, squared: a quarter of the range
		assertEquals(2.5f, value, 1e-5);
	}

	@Test
	public void finishesOnceClampedAtTheEndAndTellsItsListener() {
		Tween tween = new Tween(1f, () -> finishes++);
		tween.addChild(child);
		tween.update(0.6f);
		assertFalse(tween.isFinished());
		tween.update(0.6f);
		assertTrue(tween.isFinished());
		// After 1.2 s of updates on a 1 s tween, the progress is clamped, so the child ends at
		// exactly 10.
		assertEquals(10f, value, 1e-5);
		assertEquals(1, finishes);
		value = -1;
		tween.update(1f);
		assertEquals("a finished tween leaves its children alone", -1f, value, 0);
		assertEquals(1, finishes);

		// Five float steps of 0.1 need not add up to exactly 0.5, yet the tween must still finish.
		Tween exact = new Tween(0.5f);
		for (int i = 0; i < 5; i++) {
			exact.update(0.1f);
		}
		assertTrue("steps that land on the duration finish it", exact.isFinished());
	}

	@Test
	public void resetRewindsChildrenAndUnpauses() {
		Tween tween = new Tween(1f, child);
		tween.update(2f);
		tween.pause();
		tween.reset();
		// Reset rewinds the child at once to its start value, 0.
		assertEquals(0f, value, 0);
		assertTrue(tween.isRunning());
		tween.update(0.5f);
		// Without easing, half of 1 s gives half the range: 5.
		assertEquals(5f, value, 1e-5);
	}

	@Test
	public void pausedTweenDoesNotAdvance() {
		Tween tween = new Tween(1f, child);
		tween.update(0.25f);
		tween.setPaused(true);
		tween.update(0.5f);
		// The paused 0.5 s is lost: value stays at 2.5, and after resuming 0.75 s of progress
		// gives 7.5.
		assertEquals(2.5f, value, 1e-5);
		assertFalse(tween.isRunning());
		tween.setPaused(false);
		tween.update(0.5f);
		assertEquals(7.5f, value, 1e-5);
	}
}
