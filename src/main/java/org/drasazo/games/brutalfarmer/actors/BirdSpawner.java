/*
 * Spawns flocks of birds into a WaveSpawner's bird list at timed ticks. It does so only while the
 * camera's bottom edge is between 240 and 1440, and then only on a 75% roll.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.Timer;

final class BirdSpawner extends Timer
{
    private WaveSpawner spawner;
    private final BoundingBox screenBounds;

    BirdSpawner(WaveSpawner spawner, BoundingBox screenBounds)
    {
        // Timer is given 10.0f as its first argument; onTick runs the spawn.
        super(10.0f, 0, false);
        this.spawner = spawner;
        this.screenBounds = screenBounds;
    }

    @Override
    public final boolean onTick()
    {
        float spawnY;

        if (screenBounds.min.y > 240.0f &&
            screenBounds.min.y < 1440.0f &&
            FarmerGame.random.nextFloat() < 0.75f)
        {
            // spawn birds
            float y = screenBounds.getCenterY();
            // Flocks form in a band 0 to 240 units above the camera's centre line, and each bird
            // adds up to 100 more.
            spawnY = FarmerGame.random.nextFloat() * 240.0f + y;

            for (int i = 0; i < 8; i++)
            {
                Character b = (Character) spawner.characterPool.obtain();
                b.setVelocity(-3.0f, 0.0f);
                // Birds start 850 to 1050 units across and move left at 3 units per step, so they
                // cross the view from the right.
                b.setCenter(850.0f + FarmerGame.random.nextFloat() * 200.0f,
                    FarmerGame.random.nextFloat() * 100.0f + spawnY);
                // Each bird gets a random starting age between 0 and 1.
                b.setSecondsAlive(FarmerGame.random.nextFloat());
                spawner.birds.add(b);
            }
        }
        return true;
    }
}
