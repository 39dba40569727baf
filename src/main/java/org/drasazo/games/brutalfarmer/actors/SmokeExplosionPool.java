/*
 * Pool that builds smoke-kind explosions from one shared asset set and sprite batch, so that
 * ExplosionPool can reuse freed ones.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;

final class SmokeExplosionPool extends Pool {
	
	private ExplosionPool owner;
	private final GameAssets assets;
	private final SpriteBatch batch;


	SmokeExplosionPool(ExplosionPool owner, GameAssets assets, SpriteBatch batch)
	{
		// The libGDX Pool starts with capacity for 10 free smoke explosions.
		super(10);
		this.owner = owner;
		this.assets = assets;
		this.batch = batch;
	}

	@Override
	public final Object newObject()
	{
		return new Explosion(assets, batch, ExplosionKind.SMOKE);
	}

}
