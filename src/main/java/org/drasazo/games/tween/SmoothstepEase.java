/*
 * Returns 3t² − 2t³, slow at both ends; t = 0.5 gives 0.5.
 */
package org.drasazo.games.tween;

final class SmoothstepEase implements Easing {

	@Override
	public final float apply(float t) {
		return (float) (Math.pow(t, 2) * 3 - Math.pow(t, 3) * 2);
	}

}
