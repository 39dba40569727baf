/*
 * Collidable character that bobs up and down while alive and can be launched into a spinning,
 * gravity-driven throw. It is worth 15 points. Reset clears the landed and thrown flags so a
 * reused instance starts fresh.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.geometry.Collidable;
import org.drasazo.games.particles.Body;
import org.drasazo.games.particles.Force;

import com.badlogic.gdx.math.Vector2;

/**
 * The collidable good guy in the world.
 */
public final class Character extends Body implements Valued, Collidable
{

	
	private boolean landed = false;
	public boolean thrown = false;
	
	@Override
	public final float getHalfHeight()
	{
		return 15;
	}

	
	@Override
	public final void update(float delta, float fps)
	{
		super.update(delta, fps);
		// The character counts as dead once its center passes 50 units beyond the left or bottom
		// edge.
		if (getCenter().x < -50 || getCenter().y < -50)
		{
			dead = true;
		}
		// Scaling by 4 gives a bob cycle of 0.5 s. At 0.1 s, t is 0.4, which is at most 1, so
		// velocity is pushed up. At 0.3 s, t is 1.2, so velocity is pushed down.
		float t = getSecondsAlive() * 4.0f;
		if (((t % 2.0f)) <= 1) // Bob up and down
		{
			addVelocity(0f, 0.075f);
		}
		else
		{
			addVelocity(0f, -0.075f);
		}		
	}

	@Override
	public final float getHalfWidth()
	{
		return 30;
	}

	
	public final void launch(Vector2 impact, float delta)
	{
		// Simulate an upwards impact velocity
		update(-delta, 60);
		setVelocity(impact.x, impact.y);
		// nextFloat lies in [0, 1), so the spin lands between -720 and 720.
		setAngularVelocity((FarmerGame.random.nextFloat() - 0.5f) * 4 * 360);
		addBehavior(Force.GRAVITY);
		thrown = true;
	}
	

	@Override
	public final int getValue()
	{
		return 15;
	}

	@Override
	public final void reset()
	{
		super.reset();
		landed = false;
		thrown = false;
	}

	@Override
	public final Vector2 getPosition()
	{
		return getCenter();
	}

	
}
