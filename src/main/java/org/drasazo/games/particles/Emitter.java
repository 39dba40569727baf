package org.drasazo.games.particles;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.drasazo.games.GameUtil;
import org.drasazo.games.geometry.BoundingBox;

/**
 * Spawns pooled particles with randomized properties and returns dead ones to the pool.
 */
public final class Emitter {

    private Pool pool;
    private Random random = new Random();
    private List particles;
    private int emittedCount;
    public BoundingBox spawnArea;

    // particle properties
    private float direction, directionSpread;
    private float speed, speedSpread;
    private float angularVelocity, angularVelocitySpread;
    private float rotation, rotationSpread;
    private float lifetime, lifetimeSpread;
    private List<Force> behaviors;

    /**
     * Creates a particle emitter object.
     * @param pool the memory pool managed by this emitter
     * @param spawnArea the location within which to randomly emit particles
     */
    public Emitter(Pool pool, BoundingBox spawnArea) {
        this.pool = pool;
        this.spawnArea = spawnArea;
        // initialize the various attributes with default values
        direction = 0;
        // A full 360 spread sends particles in any direction.
        directionSpread = 360;
        speed = 1.5f;
        // Speeds fall between 0 and 3 with these defaults.
        speedSpread = 3.0f;
        angularVelocity = 0;
        angularVelocitySpread = 360;
        rotation = 0;
        rotationSpread = 360;
        lifetime = 2;
        // Zero spread gives every particle a lifetime of exactly 2 seconds.
        lifetimeSpread = 0;

        particles = new LinkedList();
    }

    /**
     * Returns a random value around an arbitrary center
     *
     * @param center value around which to pick
     * @param spread width of the range of values
     *
     * @return random emitter attribute
     */
    private float randomAround(float center, float spread) {
        // Uniform in [center - spread/2, center + spread/2); for 1.5 and 3 that is [0, 3).
        return random.nextFloat()*spread-(spread/2)+center;
    }

    /**
     * @return the currently alive particles being managed
     */
    public final List getParticles() {
        return particles;
    }

    /**
     * Updates the alive particles and hands dead ones back to the pool
     *
     * @param delta seconds since the last update
     */
    public final void update(float delta) {
        for (Iterator i = particles.iterator(); i.hasNext();) {
            Body particle = (Body) i.next();
            if (particle.dead) {
                // Dead particles return to the pool one update after dying and are never updated
                // again.
                pool.free(particle);
                i.remove();
            } else {
                // Fixed at 60, so velocities are units per frame at 60 fps.
                particle.update(delta, 60);
                if (behaviors != null) {
                    for (Iterator<Force> b=behaviors.iterator(); b.hasNext();) {
                        Force behavior = b.next();
                        // Emitter forces run after the particle's own forces and move, affecting
                        // its next update.
                        behavior.apply(particle, delta);
                    }
                }
            }
        }
    }

    /**
     * Randomly initializes and emits particles around the configured spawnArea
     *
     * @param particlesPerTick number of particles to emit
     */
    public final void emit(int particlesPerTick) {
        for (int i=0; i<particlesPerTick; i++) {
            Body p = (Body) pool.obtain();
            // Pooled bodies keep old state, so reset must come before configuring.
            p.reset(); // setup the particle to be configured for emission
            p.setCenter(randomAround(spawnArea.getCenterX(), spawnArea.getWidth()), randomAround(spawnArea.getCenterY(), spawnArea.getHeight()));
            Vector2 newVelocity = new Vector2(randomAround(speed, speedSpread), 0);
            // Directions are in degrees and converted to radians here.
            GameUtil.rotateVector(newVelocity, (float) Math.toRadians(randomAround(direction, directionSpread)));
            p.setVelocity(newVelocity);
            p.setAngularVelocity(randomAround(angularVelocity, angularVelocitySpread));
            p.setRotation(randomAround(rotation, rotationSpread));
            p.setLifetime(randomAround(lifetime, lifetimeSpread));
            particles.add(p);
        }
        // Counts requests, including particles later recycled.
        emittedCount += particlesPerTick;
    }

    public final void addBehavior(Force particleBehavior) {
        if (behaviors == null) {
            behaviors = new ArrayList<Force>(1);
        }
        behaviors.add(particleBehavior);
    }
}
