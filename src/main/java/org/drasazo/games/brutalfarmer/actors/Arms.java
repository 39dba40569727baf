/*
 * Duster power-up for the player. Activation guarantees an upward speed and attaches one shared
 * float force, and deactivation detaches it again. It runs for 8 and reports itself as DUSTER.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.particles.Force;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Duster power: lets the player float upwards while it is equipped.
 */
public final class Arms extends TorsoFighter
{
	/**
	 * A single static instance is shared by every Arms, so the force that removeBehavior is given
	 * is the same object that addBehavior attached.
	 */
	private static final Force floatForce = new FloatForce();

	public Arms(GameAssets assets, SpriteBatch batch, Player player)
	{
		super(player, new Torso(
				assets.getTexture(TextureName.DUSTER_FLY),
				assets.getTexture(TextureName.DUSTER_JUMP),
				assets.getTexture(TextureName.DUSTER_KICK),
				assets.getTexture(TextureName.DUSTER_PUNCH),
				assets.getTexture(TextureName.DUSTER_SHOOT), 
				assets.getTexture(TextureName.DUSTER_SHOOT_UP), 
				assets.getTexture(TextureName.DUSTER_SHOOT_DOWN), 
				assets, batch));
	}

	@Override
	public final void activate(Player player)
	{
		super.activate(player);
		// This keeps any upward speed above 5 and replaces anything lower: falling at -3 becomes
		// 5, while rising at 7 stays 7.
		player.setVelocityY(Math.max(player.getVelocity().y, 5));
		// The force is removed before it is added, so a second activation while equipped leaves
		// one copy attached rather than stacking two.
		player.removeBehavior(floatForce);
		player.addBehavior(floatForce);
	}

	public final void setAction(Action action)
	{
		this.torso.setAction(action);
	}

	@Override
	public final void deactivate(Player player)
	{
		super.deactivate(player);
		player.removeBehavior(floatForce);
	}
	
	
	@Override
	public final float getDuration()
	{
		return 8;
	}

	@Override
	public final PowerType getWeapon()
	{
		return PowerType.DUSTER;
	}
}
