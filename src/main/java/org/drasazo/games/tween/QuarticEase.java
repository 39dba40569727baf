/*
 * Eases as t to the fourth, so t = 0.5 gives 0.0625.
 */
package org.drasazo.games.tween;

final class QuarticEase implements Easing {

	@Override
	public final float apply(float t) {
		return (float) Math.pow(t, 4);
	}

}
