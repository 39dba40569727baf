/*
 * Moves a target Vector2 linearly toward a destination in place, starting from a copy of the
 * target's position taken at construction.
 */
package org.drasazo.games.tween;

import com.badlogic.gdx.math.Vector2;

public final class Vector2Tween extends Interpolator {

	private Vector2 target;

	public Vector2Tween(Vector2 target, Vector2 to) {
		super(new Vector2(target), to);
		this.target = target;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		Vector2 start = (Vector2) from;
		Vector2 end = (Vector2) to;
		target.x = start.x + (end.x - start.x) * t;
		target.y = start.y + (end.y - start.y) * t;
	}

}
