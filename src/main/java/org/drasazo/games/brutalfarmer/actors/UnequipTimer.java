package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Timer;

/**
 * Takes this fighter's power off the given player once the duration has elapsed.
 */
final class UnequipTimer extends Timer
{
	private Fighter fighter;
	private final Player player;

	UnequipTimer(Fighter fighter, float duration, Player player)
	{
		super(duration);
		this.fighter = fighter;
		this.player = player;
	}

	@Override
	public final boolean onTick()
	{
		fighter.unequip(player);
		return true;
	}

}
