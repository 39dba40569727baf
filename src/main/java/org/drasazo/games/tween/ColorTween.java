package org.drasazo.games.tween;

public final class ColorTween extends Interpolator {

	private com.badlogic.gdx.graphics.Color target;

	public ColorTween(com.badlogic.gdx.graphics.Color target, com.badlogic.gdx.graphics.Color from, com.badlogic.gdx.graphics.Color to) {
		super(from, to);
		this.target = target;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		com.badlogic.gdx.graphics.Color start = (com.badlogic.gdx.graphics.Color) from;
		com.badlogic.gdx.graphics.Color end = (com.badlogic.gdx.graphics.Color) to;
		
		// Writes into target in place and leaves from and to untouched. All four fields use the
		// same t, so they move in step.
		target.r = start.r + (end.r - start.r) * t;
		target.g = start.g + (end.g - start.g) * t;
		target.b = start.b + (end.b - start.b) * t;
		target.a = start.a + (end.a - start.a) * t;
	}

}
