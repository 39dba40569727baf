package org.drasazo.games.tween;

import org.drasazo.games.GameUtil;

public final class AlphaTween extends Interpolator {

	private com.badlogic.gdx.graphics.Color color;

	public AlphaTween(com.badlogic.gdx.graphics.Color color) {
		this(color, false);
	}

	public AlphaTween(com.badlogic.gdx.graphics.Color color, boolean inverse) {
		// The default runs from Color.WHITE to GameUtil.WHITE. inverse swaps the two ends.
		super(com.badlogic.gdx.graphics.Color.WHITE, GameUtil.WHITE);
		if (inverse) {
			this.setStart(GameUtil.WHITE);
			this.setEnd(com.badlogic.gdx.graphics.Color.WHITE);
		}
		this.color = color;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		com.badlogic.gdx.graphics.Color start = (com.badlogic.gdx.graphics.Color) from;
		com.badlogic.gdx.graphics.Color end = (com.badlogic.gdx.graphics.Color) to;
		// Only field a of color is written. The other fields keep their values.
		color.a = start.a + (end.a - start.a) * t;
	}

}
