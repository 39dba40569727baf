/*
 * Tween interpolator that linearly blends two floats and writes the result into a HelmetChicken's
 * vertical velocity; with start 8, end 2 and alpha 0.5 it sets 5.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.Interpolator;

final class JumpScaleTween extends Interpolator
{
    private HelmetChicken chicken;
    
    JumpScaleTween(HelmetChicken chicken,
        Float start, Float end)
    {
        super(start, end);
        this.chicken = chicken;
    }
    
    @Override
    public final void interpolate(Object start, Object end, float alpha)
    {
        Float value = (Float)start + ((Float)end - (Float)start) * alpha;
        chicken.setVelocityY(value);
    }
}
