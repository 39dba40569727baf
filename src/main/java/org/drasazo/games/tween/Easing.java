package org.drasazo.games.tween;

public interface Easing {
		
		/**
		 * Shared instances. Every Tween using one constant shares the same object.
		 */
		Easing LINEAR = new LinearEase();
		
		Easing QUADRATIC = new QuadraticEase();

		Easing SQRT = new SqrtEase();

		Easing QUARTER_ROOT = new QuarterRootEase();

		Easing SMOOTHSTEP = new SmoothstepEase();

		Easing OVERSHOOT = new OvershootEase();

		Easing QUARTIC = new QuarticEase();

		/**
		 * Applies an easing function
		 * 
		 * @param x
		 *            the input value. A number in the range [0, 1].
		 * @return the output value. A number in the range [0, 1].
		 */
		float apply(float x);

}
