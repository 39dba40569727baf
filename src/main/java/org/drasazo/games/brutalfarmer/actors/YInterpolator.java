package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.Interpolator;

final class YInterpolator extends Interpolator {

	private BaseLevel level;

	YInterpolator(BaseLevel level, Float from, Float to)
	{
		super(from, to);
		this.level = level;
	}

	@Override
	public final void interpolate(Object from, Object to, float alpha)
	{
		Float f = (Float) from;
		Float t = (Float) to;
		// Linear blend from `from` to `to`: with from 0, to 10 and alpha 0.5, level.timeScale becomes 5.
		level.timeScale = f + (t - f) * alpha;
	}

}
