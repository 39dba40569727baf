package org.drasazo.games.tween;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.drasazo.games.particles.FinishListener;
import org.drasazo.games.particles.Task;

/**
 * A simple tween manager.
 */
public class Tween implements Task {
	
	private float duration, elapsed;
	private boolean finished, paused;
	private Easing easing;
	private List<Interpolator> children;
	private FinishListener listener;

	/**
	 * Creates a new Tween and sets a default easing to apply.
	 */
	public Tween(float duration) {
		this(duration, (FinishListener) null);
	}

	public Tween(float duration, FinishListener listener) {
		this.duration = duration;
		this.listener = listener;
		easing = Easing.LINEAR;
		children = new ArrayList<Interpolator>(0);
	}

	/**
	 * This constructor sets no FinishListener.
	 */
	public Tween(float duration, Easing easing, Interpolator... interpolators) {
		children = new ArrayList<Interpolator>();
		Collections.addAll(children, interpolators);
		this.duration = duration;
		this.easing = easing;
	}

	/**
	 * Creates a new Tween and sets a default easing to apply.
	 */
	public Tween(float duration, Interpolator... interpolators) {
		this(duration, Easing.LINEAR, interpolators);
	}

	/**
	 * Advances the tween and applies the eased progress to all interpolators.
	 */
	@Override
	public final void update(float delta) {
		// A paused or finished tween ignores delta entirely and does not touch its children.
		if (!finished && !paused) {
			if (elapsed < duration) {
				// elapsed grows only while it is below duration.
				elapsed += delta;
			}
			// Example: duration 1 with deltas 0.6 and 0.6 gives 1.2, which is clamped to 1 and
			// marked finished. The listener runs before the children receive their final value.
			if (elapsed >= duration) {
				elapsed = duration;
				finished = true;
				if (listener != null) {
					listener.onFinished();
				}
			}
			// After clamping, elapsed / duration lies in [0, 1] before easing.
			float x = elapsed / duration;
			float y = easing.apply(x);

			for (Interpolator child : children) {
				child.update(y);
			}
		}
	}

	public final void setListener(FinishListener fl) {
		this.listener = fl;
	}

	/**
	 * Adds an object to the children that need to be interpolated.
	 */
	public final void addChild(Interpolator child) {
		children.add(child);
	}

	@Override
	public final void setPaused(boolean paused) {
		this.paused = paused;
	}

	@Override
	public final boolean isFinished() {
		return finished;
	}

	@Override
	public final void reset() {
		this.elapsed = 0;
		this.finished = false;
		this.paused = false;
		// Children are rewound with raw 0, not an eased value. reset also unpauses the tween.
		for (Interpolator child : children) {
			child.update(0);
		}
	}

	public final void setDuration(float duration) {
		this.duration = duration;
	}

	public final boolean isRunning() {
		return !finished && !paused;
	}

	public final void finish() {
		// Sets the flag only. Children are not moved and the listener is not called.
		this.finished = true;
	}

	public final void pause() {
		this.paused = true;
	}

	public final boolean isPaused() {
		return paused;
	}

}
