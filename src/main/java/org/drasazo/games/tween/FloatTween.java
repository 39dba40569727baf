package org.drasazo.games.tween;

/**
 * Abstract class used to interpolate floating point values and pass each
 * result to setValue().
 */
public abstract class FloatTween extends Interpolator {

	public FloatTween(float from, float to) {
		super(from, to);

	}
	
	public abstract void setValue(Float f); 
		
			@Override
			public final void interpolate(Object from, Object to, float t) {
				// start and end must be Float values. Anything else set through setStart or setEnd
				// fails this cast.
				Float start = (Float) from;
				Float end = (Float) to;
				setValue(start + (end - start) * t);
			}

}
