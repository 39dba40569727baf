/*
 * Timer that, once its duration has elapsed, deactivates the given power-up on the player it
 * holds.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Timer;

final class UnequipTimer extends Timer
{
	private PowerUp fighter;
	private final Player player;

	UnequipTimer(PowerUp fighter, float duration, Player player)
	{
		super(duration);
		this.fighter = fighter;
		this.player = player;
	}

	@Override
	public final boolean onTick()
	{
		fighter.deactivate(player);
		return true;
	}

}
