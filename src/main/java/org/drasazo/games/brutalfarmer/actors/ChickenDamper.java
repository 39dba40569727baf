/*
 * A force that slows a body's horizontal velocity toward zero by 0.75 × delta per call, without
 * crossing zero.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Force;
import org.drasazo.games.particles.Body;

final class ChickenDamper implements Force
{
    private static final float ACCEL = 0.75f;
    private HelmetChicken chicken;
    
    ChickenDamper(HelmetChicken chicken)
    {
        this.chicken = chicken;
    }
    
    @Override
    public final void apply(Body body, float delta)
    {
        if (body.getVelocity().x > 0.0f)
        {
            // Clamping at zero keeps the body from reversing: with vx 0.5 and delta 1, 0.5 − 0.75
            // becomes 0, not −0.25.
            body.setVelocityX(Math.max(0.0f, body.getVelocity().x - ACCEL * delta));
        }
        else if (body.getVelocity().x < 0.0f)
        {
            body.setVelocityX(Math.min(0.0f, body.getVelocity().x + ACCEL * delta));
        }
    }
}
