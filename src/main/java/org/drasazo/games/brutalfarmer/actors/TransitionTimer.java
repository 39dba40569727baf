/*
 * Timer that, after an action animation's duration, switches the torso back to a reset fly
 * animation and applies the facing flip again.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Timer;

final class TransitionTimer extends Timer
{
	
	private Torso torso;

	TransitionTimer(Torso torso, float duration)
	{
		super(duration, 1, true);
		this.torso = torso;
	}

	@Override
	public final boolean onTick()
	{
		torso.flyAnimation.reset();
		torso.current = torso.flyAnimation;
		torso.applyFlip();
		return true;
	}	

}
