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
		// The award and the upward kick happen only if the task fired before being stopped.
		if(hasFired())
		{
			level.player.setVelocityY(5);
			level.spawnAward();
		}
		super.stop();
	}
	
	@Override
	public final void onTick()
	{
		// While the controls are active during the task, the gun power is triggered every tick.
		if(level.controls.getState().isActive())
		{
			level.onPowerActivated(PowerType.GUN);
		}
	}

	@Override
	public final void onFirstTick()
	{
		// Pauses the player for the length of the timed task.
		level.player.setPaused(true);
		level.onPowerActivated(PowerType.TIME);
	}

}
