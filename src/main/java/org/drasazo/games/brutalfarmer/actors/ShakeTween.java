/*
 * Feeds a tweened value, falling from 0.8 to 0, into a camera shake's strength.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.FloatTween;

final class ShakeTween extends FloatTween {

	private CameraShake shake;

	ShakeTween(CameraShake shake)
	{
		super(0.8f, 0);
		this.shake = shake;
	}

	@Override
	public final void setValue(Float value)
	{
		shake.strength = value;
	}

}
