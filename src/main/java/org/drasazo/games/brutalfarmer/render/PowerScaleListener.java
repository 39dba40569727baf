/*
 * Writes each tweened value into the button's fill, which draw reads; its 0 to 0 range is replaced
 * by sync before any real animation.
 */
package org.drasazo.games.brutalfarmer.render;

import org.drasazo.games.tween.FloatTween;

final class PowerScaleListener extends FloatTween
{
    private PowerButton power;

    PowerScaleListener(PowerButton power)
    {
        super(0f, 0f);
        this.power = power;
    }

    @Override
    public final void setValue(Float value)
    {
        power.fill = value;
    }
}
