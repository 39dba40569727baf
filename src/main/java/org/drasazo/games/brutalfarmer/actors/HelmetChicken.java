/*
 * A 5-point enemy that is kept within its hitbox while not falling, and that reacts to a JUMP by
 * taking the impact as its velocity. The vertical speed then eases back to its rising speed over a
 * 0.5-unit tween, and a ChickenDamper bleeds off the sideways speed. Other actions go to the base
 * Enemy launch.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.AnimatedSprite;

public final class HelmetChicken extends Enemy
{
    /**
     * Set by RandomChickenSpawner to the initial upward speed; it stays 0 when set nowhere, and a
     * jump then eases vertical speed to 0.
     */
    private float risingSpeed;
    private Tween jump;

    protected HelmetChicken(GameAssets assets, AnimatedSprite icon)
    {
        super(assets, icon);
    }

    @Override
    public final void update(float delta, float fps)
    {
        super.update(delta, fps);
        
        if (jump != null) jump.update(delta);
        
        // reset on wall collision
        if (!falling)
        {
            // The right limit is 140 units inside the hitbox's right edge. For example, with max.x
            // 480 the chicken's right side is capped at 340. Either side stops its horizontal
            // motion.
            if (this.getBounds().min.x < this.getHitbox().min.x)
            {
                this.setLeft(this.getHitbox().min.x);
                this.setVelocityX(0.0f);
            }
            else if (this.getBounds().max.x > this.getHitbox().max.x - 140.0f)
            {
                this.setRight(this.getHitbox().max.x - 140.0f);
                this.setVelocityX(0.0f);
            }
        }
    }

    @Override
    public final void launch(Vector2 impact, float delta, float fps, Action action)
    {
        if (action == Action.JUMP)
        {
            // Calls this class's update with the negated delta before the new velocity is set, so
            // the base update, any jump tween and the wall clamp all run with −delta.
            this.update(-delta, fps);
            this.setVelocity(impact.x, impact.y);
            this.assets.playRandomSound();
            // The tween starts at the impact's vertical speed and ends at risingSpeed, with
            // JumpScaleTween writing each value into the velocity.
            this.jump = new Tween(0.5f, new JumpScaleTween(this,
                this.getVelocity().y, this.risingSpeed));
            // Each jump adds a new damper to the chicken's behaviours.
            this.addBehavior(new ChickenDamper(this));
        }
        else
        {
            super.launch(impact, delta, fps, action);
        }
    }
    
    public final void setRisingSpeed(float risingSpeed)
    {
        this.risingSpeed = risingSpeed;
    }

    @Override
    public final int getValue()
    {
        return 5;
    }
}
