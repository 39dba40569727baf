/*
 * Checks Timer's interval, repeat and pause handling through Counter, which counts onTick calls.
 * It also checks Sequence, which runs Tweens one after another and can loop. Time enters only
 * through update, so each test adds up its deltas to find where a tick or step lands.
 */
package org.drasazo.games.particles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.drasazo.games.tween.Tween;
import org.junit.Test;

public class TimerTest {

	/** Counts its ticks into a field that is set only after Timer's constructor has run. */
	private static final class Counter extends Timer {
		private final int[] ticks;

		Counter(float interval, int repeats, boolean waitFirst) {
			super(interval, repeats, waitFirst);
			ticks = new int[1];
		}

		@Override
		public boolean onTick() {
			ticks[0]++;
			return true;
		}
	}

	@Test
	public void firesEachIntervalAndFinishesWithItsLastRepeat() {
		// Interval 1 with 2 repeats: the tick comes when the updates reach 1.1 s, not at 0.5 s.
		// The second tick, at 2.2 s, finishes the timer, and later updates add nothing.
		Counter timer = new Counter(1f, 2, true);
		timer.update(0.5f);
		assertEquals(0, timer.ticks[0]);
		timer.update(0.6f);
		assertEquals(1, timer.ticks[0]);
		assertFalse(timer.isFinished());
		timer.update(1.1f);
		assertEquals(2, timer.ticks[0]);
		assertTrue(timer.isFinished());
		timer.update(1.1f);
		assertEquals(2, timer.ticks[0]);
	}

	@Test
	public void withoutWaitingTheFirstUpdateTicksAfterConstruction() {
		Counter timer = new Counter(5f, 0, false);
		// No tick happens during construction, where onTick would meet the still-null array; the
		// immediate tick waits for the first update.
		assertEquals(0, timer.ticks[0]);
		timer.update(0.01f);
		assertEquals(1, timer.ticks[0]);
		timer.update(0.01f);
		// The next tick is 5 s away, so 0.02 s in all gives only the one.
		assertEquals(1, timer.ticks[0]);
	}

	@Test
	public void pausedTimerDoesNotTick() {
		Counter timer = new Counter(1f, 0, true);
		timer.setPaused(true);
		// Two seconds span two intervals, yet a paused timer gives no tick.
		timer.update(2f);
		assertEquals(0, timer.ticks[0]);
	}

	@Test
	public void sequenceStepsThroughItsTasksAndLoops() {
		Tween first = new Tween(1f), second = new Tween(1f);
		Sequence sequence = new Sequence(first, second);
		sequence.update(1.5f);
		assertTrue(first.isFinished());
		// the next step starts in the same update that notices the finished one
		sequence.update(0.5f);
		assertFalse(sequence.isFinished());
		sequence.update(0.6f);
		// By now the second tween has had 0.5 + 0.6 s of updates.
		assertTrue(second.isFinished());
		assertTrue(sequence.isFinished());

		sequence.enableLooping();
		// Once looping is on, the next update restarts the finished sequence and rewinds both
		// tweens.
		sequence.update(0.1f);
		assertFalse(sequence.isFinished());
		assertFalse(first.isFinished());
		assertFalse(second.isFinished());
	}
}
