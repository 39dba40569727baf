/*
 * Base for timed power-ups. Three clocks share one pause state: an expiry timer that unequips the
 * player after getDuration, a warning timer that fires 2 units earlier, and a 2-unit alpha fade on
 * the tint colour. isFinished follows only the expiry timer.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.graphics.Color;

import org.drasazo.games.particles.Task;
import org.drasazo.games.particles.Timer;
import org.drasazo.games.tween.AlphaTween;
import org.drasazo.games.tween.Tween;

public abstract class PowerUp implements Task
{
    protected Color color;
    private Timer expiry;
    private Timer warning;
    Tween fade;
    
    public PowerUp(Player player)
    {
        this.color = new Color(Color.WHITE);
        // getDuration is called from the constructor, so a subclass must return it without relying
        // on its own instance fields.
        this.expiry = new UnequipTimer(this, this.getDuration(), player);
        // The warning comes 2 units before expiry; for example, a duration of 10 gives 8.
        this.warning = new PauseTimer(this, this.getDuration() - 2.0f);
        this.fade = new Tween(2.0f, new AlphaTween(color));
        // The fade starts paused and is paused again on each reset; only a caller that unpauses it
        // makes the tint fade.
        fade.pause();
    }

    @Override
    public void update(float delta)
    {
        this.expiry.update(delta);
        this.warning.update(delta);
        this.fade.update(delta);
    }
    
    /**
     * Activation only restarts the three clocks; the player argument is not used here.
     */
    public void activate(Player player)
    {
        this.reset();
    }
    
    @Override
    public final void setPaused(boolean paused)
    {
        expiry.setPaused(paused);
        fade.setPaused(paused);
        warning.setPaused(paused);
    }
    
    @Override
    public final boolean isFinished()
    {
        return expiry.isFinished();
    }
    
    @Override
    public final void reset()
    {
        // Rewinds all three clocks so a power-up can be used again.
        this.expiry.reset();
        this.fade.reset();
        this.fade.pause();
        this.warning.reset();
    }
    
    /**
     * Removes this power-up's weapon type from the player.
     */
    public void deactivate(Player player)
    {
        player.removeWeapon(this.getWeapon());
    }

    public abstract float getDuration();

    public abstract PowerType getWeapon();

    public final Color getTint()
    {
        return color;
    }
}
