package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Timer;

/**
 * Unpauses the fighter's fade when it fires.
 */
final class PauseTimer extends Timer
{
	private PowerUp fighter;

	PauseTimer(PowerUp fighter, float seconds)
	{
		super(seconds);
		this.fighter = fighter;
	}

	@Override
	public final boolean onTick()
	{
		// Unpauses the fade of this fighter once the timer's time has run out.
		fighter.fade.setPaused(false);
		return true;
	}
	
}
