package org.drasazo.games.tween;

import com.badlogic.gdx.a.h;

public final class Vector2Tween extends Interpolator {

	private h target;

	public Vector2Tween(h target, h to) {
		// start is a separate object built from target at construction, so later moves of target
		// do not shift it.
		super(new h(target), to);
		this.target = target;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		h start = (h) from;
		h end = (h) to;
		// Both fields use the same t, so motion is along a straight line.
		target.a = start.a + (end.a - start.a) * t;
		target.b = start.b + (end.b - start.b) * t;
	}

}
