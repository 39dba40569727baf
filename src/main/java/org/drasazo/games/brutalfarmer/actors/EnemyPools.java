/*
 * Keeps one pool for each enemy kind. Each obtain method resets the instance before handing it
 * out, and release sends an enemy back to the pool that matches its runtime type.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;

/**
 * Maintains enemy objects.
 * 
 *
 */
public final class EnemyPools
{

	/**
	 * Field initialisers run before the constructor body, so these pools get this owner before
	 * assets and batch are assigned.
	 */
	private Pool chickens = new ChickenPool(this);
	private Pool goldEggs = new GoldEggPool(this);
	private Pool bombChickens = new BombChickenPool(this);
	private Pool helmetChickens = new HelmetChickenPool(this);
	GameAssets assets;
	SpriteBatch batch;
	
	public EnemyPools(GameAssets assets, SpriteBatch batch)
	{
		this.assets = assets;
		this.batch = batch;
	}

	
	public final Enemy obtainChicken()
	{
		Enemy chicken = (Enemy) this.chickens.obtain();
		chicken.reset();
		return chicken;
	}

	public final void release(Enemy chicken)
	{
		// GoldEgg, BombChicken and HelmetChicken each have their own pool. Any other Enemy,
		// including a plain chicken, goes to the chickens pool.
		if (chicken instanceof GoldEgg)
		{
			this.goldEggs.free(chicken);
		}
		else if (chicken instanceof BombChicken)
		{
			this.bombChickens.free(chicken);
		}
		else if (chicken instanceof HelmetChicken)
		{
			this.helmetChickens.free(chicken);
		}
		else
		{
			this.chickens.free(chicken);
		}
	}

	public final GoldEgg obtainGoldEgg()
	{
		GoldEgg goldEgg = (GoldEgg) this.goldEggs.obtain();
		goldEgg.reset();
		return goldEgg;
	}

	public final BombChicken obtainBombChicken()
	{
		BombChicken bombChicken = (BombChicken) this.bombChickens.obtain();
		bombChicken.reset();
		return bombChicken;
	}

	public final HelmetChicken obtainHelmetChicken()
	{
		HelmetChicken helmetChicken = (HelmetChicken) this.helmetChickens.obtain();
		helmetChicken.reset();
		return helmetChicken;
	}

}
