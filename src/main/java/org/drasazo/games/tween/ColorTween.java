/*
 * Interpolates all four channels of the target Color linearly between two given colors, writing
 * into target in place.
 */
package org.drasazo.games.tween;

import com.badlogic.gdx.graphics.Color;

public final class ColorTween extends Interpolator {

	private Color target;

	public ColorTween(Color target, Color from, Color to) {
		super(from, to);
		this.target = target;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		Color start = (Color) from;
		Color end = (Color) to;
		
		// For example, t = 0.5 with r going from 0 to 1 gives r = 0.5.
		target.r = start.r + (end.r - start.r) * t;
		target.g = start.g + (end.g - start.g) * t;
		target.b = start.b + (end.b - start.b) * t;
		target.a = start.a + (end.a - start.a) * t;
	}

}
