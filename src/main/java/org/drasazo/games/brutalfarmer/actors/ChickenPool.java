/*
 * A libGDX Pool with initial capacity 20 that creates plain Enemy chickens, each with the
 * flying-chicken texture on the shared batch.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.utils.Pool;

import org.drasazo.games.brutalfarmer.render.ParticleAnimation;
import org.drasazo.games.brutalfarmer.render.TextureName;

final class ChickenPool extends Pool
{
    private EnemyPools pools;
    
    ChickenPool(EnemyPools pools)
    {
        super(20);
        this.pools = pools;
    }
    
    @Override
    public final Object newObject()
    {
        return new Enemy(pools.assets,
            new ParticleAnimation(pools.assets.getTexture(
                TextureName.CHICKEN_FLY),
                pools.batch));
    }
}
