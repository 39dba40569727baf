/*
 * Eases as the square root of t, so t = 0.25 gives 0.5.
 */
package org.drasazo.games.tween;

final class SqrtEase implements Easing {

	@Override
	public final float apply(float t) {
		return (float) Math.sqrt(t);
	}

}
