package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.math.Vector2;

/**
 * Inheritable for fighters who uses the upper body (torso) to fight with.
 */
public abstract class TorsoFighter extends PowerUp
{

	protected Torso torso;

	public TorsoFighter(Player player, Torso torso)
	{
		super(player);
		this.torso = torso;
	}
	
	
	
	
	@Override
	public final void update(float delta)
	{
		// The fighter state updates first, then the torso animation advances.
		super.update(delta);
		torso.update(delta);
	}

	
	public final void setPosition(Vector2 newPosition)
	{
		torso.setPosition(newPosition);
	}

	
	public final void setRotation(float rotation)
	{
		torso.setRotation(rotation);
	}
	
	
	public final void setFacingLeft(boolean facingLeft)
	{		
		torso.setFacingLeft(facingLeft);
	}


	/**
	 * The default reach of the arms.
	 */
	@Override
	public float getDuration()
	{
		// Subclasses may override this value. Arms returns 8.
		return 5;
	}
	
	public final void render()
	{
		torso.setTint(color);
		torso.draw();
	}
}
