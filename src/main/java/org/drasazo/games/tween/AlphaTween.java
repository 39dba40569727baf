package org.drasazo.games.tween;

import com.badlogic.gdx.graphics.Color;

import org.drasazo.games.GameUtil;

public final class AlphaTween extends Interpolator {

	private Color color;

	public AlphaTween(Color color) {
		this(color, false);
	}

	public AlphaTween(Color color, boolean inverse) {
		// The default runs from Color.WHITE to GameUtil.WHITE. inverse swaps the two ends.
		super(Color.WHITE, GameUtil.WHITE);
		if (inverse) {
			this.setStart(GameUtil.WHITE);
			this.setEnd(Color.WHITE);
		}
		this.color = color;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		Color start = (Color) from;
		Color end = (Color) to;
		// Only field a of color is written. The other fields keep their values.
		color.a = start.a + (end.a - start.a) * t;
	}

}
