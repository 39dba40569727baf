/*
 * Holds one pool for smoke explosions and one for bomb explosions. Each obtain method returns an
 * instance of its kind, and release routes an explosion back according to the kind it reports.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;

/**
 * Pools of smoke and bomb explosions, so explosion objects can be reused.
 * 
 *
 */
public final class ExplosionPool
{


	private Pool smokePool;
	private Pool bombPool;

	
	public ExplosionPool(GameAssets assets, SpriteBatch batch)
	{
		this.smokePool = new SmokeExplosionPool(this, assets, batch);
		this.bombPool = new BombExplosionPool(this, assets, batch);
	}
	
	public final Explosion obtainSmoke()
	{
		return (Explosion) this.smokePool.obtain();
	}

	@SuppressWarnings("unchecked")
	public final void release(Explosion explosion)
	{
		// Only BOMB goes to the bomb pool, so every other kind is returned to the smoke pool.
		if (explosion.getKind() == ExplosionKind.BOMB)
		{
			this.bombPool.free(explosion);
		}
		else
		{
			this.smokePool.free(explosion);
		}
	}

	public final Explosion obtainBomb()
	{
		return (Explosion) this.bombPool.obtain();
	}

	
}
