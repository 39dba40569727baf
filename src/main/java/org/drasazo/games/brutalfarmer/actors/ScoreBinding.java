/*
 * A float tween whose output goes straight into a ScoreCounter's displayed value; its range is set
 * by the counter on each new point.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.FloatTween;

final class ScoreBinding extends FloatTween
{
    private ScoreCounter counter;
    
    ScoreBinding(ScoreCounter counter)
    {
        super(0.0f, 0.0f);
        this.counter = counter;
    }
    
    @Override
    public final void setValue(Float value)
    {
        counter.displayed = value;
    }
}
