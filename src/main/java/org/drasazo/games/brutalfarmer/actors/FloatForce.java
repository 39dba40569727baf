package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Body;
import org.drasazo.games.particles.Force;

final class FloatForce implements Force {
	// Pushes the body upwards, twice as hard while it is falling fast.
	@Override
	public final void apply(Body body, float delta)
	{		
		body.addVelocity(0f, 3f * delta);
		// Below a downward speed of 3, the push doubles to 6 * delta.
		if (body.getVelocity().y < -3)
		{
			body.addVelocity(0f, 3f * delta);
		}		
	}
	
}
