/*
 * Returns 3t³ − 2t^4.5; t = 0.5 gives about 0.287, and t = 1 gives 1.
 */
package org.drasazo.games.tween;

final class OvershootEase implements Easing {

	@Override
	public final float apply(float t) {
		return (float) (Math.pow(t, 3) * 3 - 2 * Math.pow(t, 4.5));
	}

}
