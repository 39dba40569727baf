/*
 * Base for moving objects and particles. Each update moves the center by velocity scaled to a
 * frame rate, spins the body by its angular velocity, lets attached Force behaviors adjust it, and
 * ages it toward an optional lifetime. Bounds follow the center through the setters, using half
 * sizes that subclasses provide. Reset prepares a body for reuse.
 */
package org.drasazo.games.particles;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.drasazo.games.GameUtil;
import org.drasazo.games.geometry.BoundingBox;

public abstract class Body {

    private Vector2 center = new Vector2();
    private float rotation;
    private float angularVelocity;
    private Vector2 velocity = new Vector2();
    /**
     * Starts at Float.MAX_VALUE on each axis; addVelocity compares each new component against it.
     */
    private Vector2 maxVelocity = new Vector2(Float.MAX_VALUE, Float.MAX_VALUE);
    private BoundingBox bounds = new BoundingBox();
    private BoundingBox hitbox;
    private float scale = 1;
    protected float secondsAlive;

    private List<Force> behaviors; // forces applied on every update
    private float lifetime;

    public boolean dead;

    public void update(float delta, float fps) {
        if (!dead) {
            // Velocity is in units per frame at fps frames per second: velocity.x 2, delta 1/30
            // and fps 60 give dx 4.
            float dx = velocity.x*delta*fps;
            float dy = velocity.y*delta*fps;

            // Angular velocity is per second, unlike linear velocity, and is not scaled by fps.
            rotation += angularVelocity*delta;

            setCenter(center.x+dx, center.y+dy);

            // Forces run after the move, so any velocity they change takes effect in the next
            // update.
            if (behaviors != null) {
                for (Iterator<Force> b=behaviors.iterator(); b.hasNext();) {
                    Force behavior = b.next();
                    behavior.apply(this, delta);
                }
            }
            secondsAlive += delta;

            // A lifetime of zero or less never expires; once the body is dead, update does nothing
            // until reset.
            dead = secondsAlive >= lifetime && lifetime > 0;
        }
    }

    /**
     * Leaves center, lifetime, max velocity and hitbox untouched; callers such as Emitter set the
     * center and lifetime afterwards.
     */
    public void reset() {
        dead = false;
        secondsAlive = 0;
        if (behaviors != null) {
            behaviors.clear();
        }
        angularVelocity = 0;
        setVelocity(0, 0);
        rotation = 0;
    }

    public abstract float getHalfWidth();

    public abstract float getHalfHeight();

    /**
     * Half width is read on every call, so a subclass must report its size before positioning;
     * bounds run from the center minus that half to the center plus it.
     */
    public final void setCenterX(float centerX) {
        center.x = centerX;
        bounds.min.x = centerX-getHalfWidth();
        bounds.max.x = getHalfWidth()+centerX;
    }

    public final void setCenterY(float centerY) {
        center.y = centerY;
        bounds.min.y = centerY-getHalfHeight();
        bounds.max.y = getHalfHeight()+centerY;
    }

    public final void setCenter(float centerX, float centerY) {
        setCenterX(centerX);
        setCenterY(centerY);
    }

    /**
     * Example: half height 10 and bottom 5 give center y 15 and bounds from 5 to 25.
     */
    public final void setBottom(float bottom) {
        setCenterY(getHalfHeight()+bottom);
    }

    public final void setTop(float top) {
        setCenterY(top-getHalfHeight());
    }

    public final void setLeft(float left) {
        setCenterX(getHalfWidth()+left);
    }

    public final void setRight(float right) {
        setCenterX(right-getHalfWidth());
    }

    public final void setVelocityX(float velocityX) {
        velocity.x = velocityX;
    }

    public final void setVelocityY(float velocityY) {
        velocity.y = velocityY;
    }

    /**
     * Each axis is checked on its own, so a capped x still lets y change.
     */
    public final void addVelocity(float dx, float dy) {
        // if the value exceeds the max, keep the previous value
        float x = velocity.x+dx;
        if (!GameUtil.exceeds(x, maxVelocity.x)) {
            velocity.x = x;
        }
        float y  = velocity.y+dy;
        if (!GameUtil.exceeds(y, maxVelocity.y)) {
            velocity.y = y;
        }
    }

    public final void setMaxVelocity(Vector2 maxVelocity) {
        // Keeps the caller's vector itself, so later edits to it change this body's limits.
        this.maxVelocity = maxVelocity;
    }

    public final void setVelocity(float velocityX, float velocityY) {
        setVelocityX(velocityX);
        setVelocityY(velocityY);
    }

    public final void setVelocity(Vector2 velocity) {
        setVelocity(velocity.x, velocity.y);
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final void setAngularVelocity(float angularVelocity) {
        this.angularVelocity = angularVelocity;
    }

    /**
     * The center setters do not move the hitbox.
     */
    public final void setHitbox(BoundingBox hitbox) {
        this.hitbox = hitbox;
    }

    public final BoundingBox getBounds() {
        return bounds;
    }

    /**
     * Returns the live vector; writing to it skips the bounds update that setCenter performs.
     */
    public final Vector2 getCenter() {
        return center;
    }

    public final Vector2 getVelocity() {
        return velocity;
    }

    public final float getRotation() {
        return rotation;
    }

    public final BoundingBox getHitbox() {
        return hitbox;
    }

    public void setLifetime(float lifetime) {
        this.lifetime = lifetime;
    }

    public final float getSecondsAlive() {
        return secondsAlive;
    }

    public final void setSecondsAlive(float secondsAlive) {
        this.secondsAlive = secondsAlive;
    }

    /**
     * The list is created on the first add, sized for a single force.
     */
    public final void addBehavior(Force behavior) {
        if (behaviors == null) {
            behaviors = new ArrayList<Force>(1);
        }
        behaviors.add(behavior);
    }

    public final void removeBehavior(Force behavior) {
        behaviors.remove(behavior);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("isDead: ").append(dead);
        sb.append(", secondsAlive: ").append(secondsAlive);
        sb.append(", velocity: ").append(velocity);
        sb.append(", center: ").append(center);
        sb.append(", bounds: ").append(bounds);

        return sb.toString();
    }
}
