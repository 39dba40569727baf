package org.drasazo.games.tween;

import org.drasazo.games.GameUtil;

public final class AlphaTween extends Interpolator {

	private com.badlogic.gdx.graphics.n color;

	public AlphaTween(com.badlogic.gdx.graphics.n color) {
		this(color, false);
	}

	public AlphaTween(com.badlogic.gdx.graphics.n color, boolean inverse) {
		// The default runs from n.a to GameUtil.WHITE. inverse swaps the two ends.
		super(com.badlogic.gdx.graphics.n.a, GameUtil.WHITE);
		if (inverse) {
			this.setStart(GameUtil.WHITE);
			this.setEnd(com.badlogic.gdx.graphics.n.a);
		}
		this.color = color;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		com.badlogic.gdx.graphics.n start = (com.badlogic.gdx.graphics.n) from;
		com.badlogic.gdx.graphics.n end = (com.badlogic.gdx.graphics.n) to;
		// Only field h of color is written. The other fields keep their values.
		color.h = start.h + (end.h - start.h) * t;
	}

}
