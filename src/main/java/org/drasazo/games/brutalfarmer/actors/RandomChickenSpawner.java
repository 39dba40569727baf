/*
 * On each Timer tick (0.1f passed to Timer), may add one random enemy to the spawner's enemies.
 * Four independent rolls use the spawner's chances, each scaled by 0.1, and a later successful
 * roll replaces an earlier one, so the order gives priority gold egg > bomb > helmet > plain
 * chicken.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.particles.Timer;

final class RandomChickenSpawner extends Timer
{
    private WaveSpawner spawner;
    
    RandomChickenSpawner(WaveSpawner spawner)
    {
        super(0.1f, 0, false);
        this.spawner = spawner;
    }
    
    @Override
    public final boolean onTick()
    {
        Enemy e = null;
        // With chickenChance 1 the roll succeeds 10% of the time.
        if (FarmerGame.random.nextFloat() <
            0.1f * spawner.chickenChance)
        {
            e = spawner.enemyPools.obtainChicken();
        }
        if (FarmerGame.random.nextFloat() <
            0.1f * spawner.helmetChance)
        {
            e = spawner.enemyPools.obtainHelmetChicken();
        }
        if (FarmerGame.random.nextFloat() <
            0.1f * spawner.bombChance)
        {
            e = spawner.enemyPools.obtainBombChicken();
        }
        if (FarmerGame.random.nextFloat() <
            0.1f * spawner.goldChance)
        {
            e = spawner.enemyPools.obtainGoldEgg();
        }
        
        if (e != null)
        {
            // Upward speed is 1 plus a random share of speedScale; for example, speedScale 3 gives
            // a speed from 1 up to 4.
            e.setVelocityY(1.0f + FarmerGame.random.nextFloat() * spawner.speedScale);
            if (e instanceof HelmetChicken)
            {
                HelmetChicken helmet = (HelmetChicken)e;
                // A helmet chicken keeps its starting speed as the value its jump tween returns
                // to.
                helmet.setRisingSpeed(helmet.getVelocity().y);
            }
            e.setCenterX(WaveSpawner.getRandomX(spawner));
            // Unlike ChickenSpawner, the top edge is set at a fixed world height of −75, not
            // relative to the camera.
            e.setTop(-75.0f);
            e.setHitbox(spawner.getCamera());
            spawner.enemies.add(e);
        }
        return true;
    }
}
