/*
 * On each Timer tick, adds one plain chicken to the spawner's enemies, placed just below the
 * camera and rising.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Timer;

final class ChickenSpawner extends Timer
{
    private WaveSpawner spawner;
    
    ChickenSpawner(WaveSpawner spawner)
    {
        super(1.5f, 0, false);
        this.spawner = spawner;
    }
    
    @Override
    public final boolean onTick()
    {
        Enemy e = spawner.enemyPools.obtainChicken();
        e.setVelocityY(2.0f);
        e.setCenterX(WaveSpawner.getRandomX(spawner));
        // The top edge is set 75 units below the camera's bottom edge, so the chicken starts out
        // of view and moves up at 2 units per step.
        e.setTop(spawner.getCamera().min.y + -75.0f);
        // The camera bounds become the hitbox that the enemy's movement code checks against.
        e.setHitbox(spawner.getCamera());
        spawner.enemies.add(e);
        return true;
    }
}
