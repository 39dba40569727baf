/*
 * Eases as t squared, so t = 0.5 gives 0.25.
 */
package org.drasazo.games.tween;

final class QuadraticEase implements Easing {

	@Override
	public final float apply(float t) {
		return (float) Math.pow(t, 2);
	}

}
