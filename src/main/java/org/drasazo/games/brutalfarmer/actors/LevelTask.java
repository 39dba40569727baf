package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.widgets.TimedTask;

final class LevelTask extends TimedTask
{

	private BaseLevel level;
	
	LevelTask(BaseLevel level)
	{
		this.level = level;
	}
	
	@Override
	public final void stop()
	{
		// The queued stand and the upward kick happen only if the task fired before being stopped.
		if(hasFired())
		{
			level.player.setVelocityY(5);
			level.pendingStand = true;
		}
		super.stop();
	}
	
	@Override
	public final void onTick()
	{
		// While the gun has ammo during the task, the gun power is triggered every tick.
		if(level.scene.getGun().hasAmmo())
		{
			level.onPowerActivated(PowerType.GUN);
		}
	}

	@Override
	public final void onFirstTick()
	{
		// Crouches the player for the length of the timed task.
		level.player.setCrouching(true);
		level.onPowerActivated(PowerType.TIME);
	}

}
