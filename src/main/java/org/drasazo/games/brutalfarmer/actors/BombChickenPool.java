/*
 * A libGDX Pool with initial capacity 5 that creates BombChicken enemies, each animated with the
 * bomb-chicken texture on the shared batch from EnemyPools.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.utils.Pool;

import org.drasazo.games.brutalfarmer.render.ParticleAnimation;
import org.drasazo.games.brutalfarmer.render.TextureName;

final class BombChickenPool extends Pool
{
    private EnemyPools pools;
    
    BombChickenPool(EnemyPools pools)
    {
        super(5);
        this.pools = pools;
    }
    
    @Override
    public final Object newObject()
    {
        return new BombChicken(pools.assets,
            new ParticleAnimation(pools.assets.getTexture(
                TextureName.CHICKEN_BOMB),
                pools.batch));
    }
}
