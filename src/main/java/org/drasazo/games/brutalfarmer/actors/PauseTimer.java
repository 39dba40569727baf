package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Timer;

/**
 * Unpauses the fighter's player when it fires.
 */
final class PauseTimer extends Timer
{
	private Fighter fighter;

	PauseTimer(Fighter fighter, float seconds)
	{
		super(seconds);
		this.fighter = fighter;
	}

	@Override
	public final boolean onTick()
	{
		// Unpauses the player that owns this fighter once the timer's time has run out.
		fighter.player.setPaused(false);
		return true;
	}
	
}
