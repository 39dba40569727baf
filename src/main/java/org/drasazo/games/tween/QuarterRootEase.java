/*
 * Eases as the fourth root of t, so t = 0.0625 gives 0.5.
 */
package org.drasazo.games.tween;

final class QuarterRootEase implements Easing {

	@Override
	public final float apply(float t) {
		return (float) Math.pow(t, 0.25);
	}

}
