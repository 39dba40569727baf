/*
 * A libGDX Pool with initial capacity 5 that creates GoldEgg enemies, each with the gold-chicken
 * texture on the shared batch.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.utils.Pool;

import org.drasazo.games.brutalfarmer.render.ParticleAnimation;
import org.drasazo.games.brutalfarmer.render.TextureName;

final class GoldEggPool extends Pool
{
    private EnemyPools pools;
    
    GoldEggPool(EnemyPools pools)
    {
        super(5);
        this.pools = pools;
    }
    
    @Override
    public final Object newObject()
    {
        return new GoldEgg(pools.assets,
            new ParticleAnimation(pools.assets.getTexture(
                TextureName.CHICKEN_GOLD),
                pools.batch));
    }
}
