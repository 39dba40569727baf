/*
 * Pool that builds bomb-kind explosions from one shared asset set and sprite batch, so that
 * ExplosionPool can reuse freed ones.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;

/**
 * Pool of bomb explosions.
 */
final class BombExplosionPool extends Pool
{

	
	private ExplosionPool owner;
	private final GameAssets assets;
	private final SpriteBatch batch;
	
	BombExplosionPool(ExplosionPool owner, GameAssets assets, SpriteBatch batch)
	{
		// Asks the libGDX Pool to start with room for 30 free objects.
		super(30);
		this.owner = owner;
		this.assets = assets;
		this.batch = batch;
	}

	@Override
	public final Object newObject()
	{
		return new Explosion(assets, batch, ExplosionKind.BOMB);
	}

}
