/*
 * Endless level: isFinished is always false, and spawn adds a reset chicken from the enemy pools
 * to the active enemies.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.geometry.BoundingBox;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A level that never finishes and spawns chickens on demand.
 */
public final class SpawningLevel extends BaseLevel
{

	public SpawningLevel(BoundingBox camera, SpriteBatch batch, GameAssets assets)
	{
		super(camera, batch, assets);
	}

	@Override
	public final boolean isFinished()
	{
		return false;
	}

	public final Enemy spawn()
	{
		Enemy chicken = enemyPools.obtainChicken();
		// With the camera as its hitbox, Enemy.update marks the chicken dead once its bottom edge
		// rises more than 20 units above the camera's top.
		chicken.setHitbox(getCamera());
		enemies.add(chicken);
		return chicken;
	}
}
