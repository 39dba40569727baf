/*
 * A libGDX Pool with initial capacity 5 that creates HelmetChicken enemies, each with the
 * helmet-chicken texture on the shared batch.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.utils.Pool;

import org.drasazo.games.brutalfarmer.render.ParticleAnimation;
import org.drasazo.games.brutalfarmer.render.TextureName;

final class HelmetChickenPool extends Pool
{
    private EnemyPools pools;
    
    HelmetChickenPool(EnemyPools pools)
    {
        super(5);
        this.pools = pools;
    }
    
    @Override
    public final Object newObject()
    {
        return new HelmetChicken(pools.assets,
            new ParticleAnimation(pools.assets.getTexture(
                TextureName.CHICKEN_HELMET),
                pools.batch));
    }
}
