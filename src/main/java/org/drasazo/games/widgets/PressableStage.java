/*
 * Turns touch events into a pressed state for a region defined by a subclass's contains test, and
 * notifies registered Activatables: start when a press begins, stop when it ends. A press begins
 * on touch down inside or on dragging back inside. It ends on release inside, on dragging out, or
 * on being disabled. draw picks the pressed or idle rendering from that state. Each touch handler
 * returns whether the point hit, so an InputMultiplexer holding this stops offering the event to
 * later processors.
 */
package org.drasazo.games.widgets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;

public abstract class PressableStage extends InputAdapter implements HitTestable {

    private boolean pressed;
    protected Vector2 bottomLeft;

    private boolean disabled;
    
    /**
     * Created on the first addListener; null means no listeners, which every notify loop checks.
     * Listeners are notified in the order they were added.
     */
    private List<Activatable> listeners;
    
    public PressableStage() {
        this.bottomLeft = new Vector2();
    }
    
    public void draw() {
        if (pressed) drawPressed();
        else drawIdle();
    }
    
    public abstract void drawPressed();
    
    public abstract void drawIdle();
    
    public abstract void moveCenterTo(float x, float y);
    
    /* ========== Listener Methods ========== */
    
    public final void addListener(Activatable l) {
        if (listeners == null) {
            listeners = new ArrayList<Activatable>(3);
        }
        listeners.add(l);
    }
    
    /* ========== Accessors ========== */
    
    public final Vector2 getBottomLeft() {
        return bottomLeft;
    }
    
    /* ========== Utility Methods ========== */
    
    public final void setDisabled(boolean state) {
        disabled = state;
        // Disabling mid-press ends the press and sends stop, so listeners such as repeating tasks
        // halt; enabling never sends start.
        if (disabled && pressed) {
            pressed = false;
            Activatable l;
            if (listeners != null) {
                for (Iterator<Activatable> it = listeners.iterator(); it.hasNext();) {
                    l = it.next();
                    l.stop();
                }
            }
        }
    }
    
    /**
     * Sets the bottom-left corner directly, unlike moveCenterTo, which depends on the subclass's
     * size.
     */
    public final void moveTo(float x, float y) {
        bottomLeft.set(x, y);
    }
    
    public final boolean isDisabled() {
        return disabled;
    }
    
    /* ========== Implementation of InputAdapter ========== */
    
    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        boolean hit = false;
        // Only a hit while enabled presses; a miss leaves the current state alone.
        if (contains(x, y) && !disabled) hit = true;
        if (hit) {
            pressed = true;
            Activatable l;
            if (listeners != null) {
                for (Iterator<Activatable> it = listeners.iterator(); it.hasNext();) {
                    l = it.next();
                    l.start();
                }
            }
        }
        return hit;
    }
    
    @Override
    public final boolean touchUp(int x, int y, int pointer, int button) {
        boolean hit = false;
        // stop is sent whenever a release lands inside, even if no press was active, as after a
        // touch down outside with no drag before release. A release outside sends nothing, since
        // dragging out already ended the press.
        if (contains(x, y) && !disabled) hit = true;
        if (hit) {
            pressed = false;
            Activatable l;
            if (listeners != null) {
                for (Iterator<Activatable> it = listeners.iterator(); it.hasNext();) {
                    l = it.next();
                    l.stop();
                }
            }
        }
        return hit;
    }
    
    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        boolean hit = false;
        if (contains(x, y) && !disabled) hit = true;
        // Dragging out of a pressed stage ends the press. Dragging into an unpressed one starts
        // it, so sliding a finger onto the stage presses it without a touch down.
        if (pressed && !hit) {
            pressed = false;
            Activatable l;
            if (listeners != null) {
                for (Iterator<Activatable> it = listeners.iterator(); it.hasNext();) {
                    l = it.next();
                    l.stop();
                }
            }
        }
        else if (!pressed && hit) {
            pressed = true;
            Activatable l;
            if (listeners != null) {
                for (Iterator<Activatable> it = listeners.iterator(); it.hasNext();) {
                    l = it.next();
                    l.start();
                }
            }
        }
        return hit;
    }

    
}
