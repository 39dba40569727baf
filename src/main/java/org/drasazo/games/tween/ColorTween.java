package org.drasazo.games.tween;

public final class ColorTween extends Interpolator {

	private com.badlogic.gdx.graphics.n target;

	public ColorTween(com.badlogic.gdx.graphics.n target, com.badlogic.gdx.graphics.n from, com.badlogic.gdx.graphics.n to) {
		super(from, to);
		this.target = target;

	}

	@Override
	public final void interpolate(Object from, Object to, float t) {
		com.badlogic.gdx.graphics.n start = (com.badlogic.gdx.graphics.n) from;
		com.badlogic.gdx.graphics.n end = (com.badlogic.gdx.graphics.n) to;
		
		// Writes into target in place and leaves from and to untouched. All four fields use the
		// same t, so they move in step.
		target.e = start.e + (end.e - start.e) * t;
		target.f = start.f + (end.f - start.f) * t;
		target.g = start.g + (end.g - start.g) * t;
		target.h = start.h + (end.h - start.h) * t;
	}

}
