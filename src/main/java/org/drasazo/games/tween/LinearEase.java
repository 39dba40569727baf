package org.drasazo.games.tween;

/**
 * A dummy easing function which does not change the speed.
 */
final class LinearEase implements Easing {

	@Override
	public final float apply(float t) {
		// Identity: the eased progress equals the raw progress.
		return t;
	}
	
}
