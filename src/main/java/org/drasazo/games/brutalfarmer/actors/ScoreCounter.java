/*
 * Keeps the true score total and a displayed value that rolls toward it over 0.5 units with
 * square-root easing, through a ScoreBinding child tween. It also sets a dirty flag on each
 * change, which callers read and clear through consumeDirty.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.FloatTween;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;

public final class ScoreCounter extends Tween implements PointListener
{
    private Float total;
    Float displayed;
    private FloatTween binding;
    private boolean dirty;
    
    public ScoreCounter()
    {
        super(0.5f, Easing.SQRT);
        this.total = 0.0f;
        this.displayed = 0.0f;
        
        this.binding = new ScoreBinding(this);
        addChild(binding);
    }
    
    @Override
    public final void onPoint(int value, int combo)
    {
        // Restarting from the current displayed value makes the roll continue smoothly. For
        // example, if displayed is 40 and total becomes 100, the count runs from 40 to 100 even
        // when the previous roll had not finished.
        this.total += value;
        this.dirty = true;
        
        // animate the displayed value from its current state to the new total
        this.binding.setStart(this.displayed);
        this.binding.setEnd(this.total);
        this.reset();
    }
    
    /**
     * Returns whether any points arrived since the last call, and clears the flag.
     */
    public final boolean consumeDirty()
    {
        boolean value = this.dirty;
        this.dirty = false;
        return value;
    }
    
    /**
     * Both getters truncate the float toward zero.
     */
    public final int getTotal()
    {
        return total.intValue();
    }
    
    public final int getDisplayed()
    {
        return displayed.intValue();
    }
}
