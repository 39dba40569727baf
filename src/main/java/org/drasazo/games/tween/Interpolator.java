package org.drasazo.games.tween;

/**
 * This class linearly interpolates between the initial and final state of
 * animated objects.
 */
public abstract class Interpolator {
	/**
	 * Held by reference. Each subclass casts them to its own type in interpolate.
	 */
	private Object start, end;

	public Interpolator(Object from, Object to) {
		this.start = from;
		this.end = to;
	}

	public final void update(float t) {
		// t is passed on unchanged, so the caller decides easing and range.
		interpolate(start, end, t);
	}

	public final void setStart(Object from) {
		this.start = from;
	}

	public final void setEnd(Object to) {
		this.end = to;
	}

	/**
	 * Override this method to control what is interpolated.
	 */
	public abstract void interpolate(Object from, Object to, float t);
}
