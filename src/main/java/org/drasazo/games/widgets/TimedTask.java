/*
 * Repeats onTick while running: start fires one tick at once, then update fires another each time
 * 0.2 s of delta has built up. Attached as a listener to a PressableStage, it gives
 * hold-to-repeat, and the ticks stop when the press ends.
 */
package org.drasazo.games.widgets;

import org.drasazo.games.particles.Updatable;

public abstract class TimedTask implements Activatable, Updatable {

    private float elapsed = 0.0f, interval, accumulator = 0.0f;
    private boolean running = false, fired = false;
    
    /* ====== Implementation of Activatable ====== */
    
    @Override
    public final void start() {
        this.running = true;
        onTick();
        accumulator = 0.0f;
    }

    @Override
    public final void update(float delta) {
        if (running) {
            elapsed += delta;
            accumulator += delta;
            // The accumulator is zeroed rather than reduced, so leftover time is dropped: with
            // 0.15 s frames, ticks land every second frame, 0.3 s apart.
            if (accumulator >= interval) {
                // onFirstTick runs before the first timed tick of each run, not before the
                // immediate tick from start; stop resets fired for the next run.
                if (!fired) {
                    onFirstTick();
                    fired = true;
                }
                onTick();
                accumulator = 0.0f;
            }
        }
    }

    @Override
    public void stop() {
        this.running = false;
        elapsed = 0.0f;
        fired = false;
    }

    /* ====== Template Methods ====== */
    
    public TimedTask() {
        this.interval = 0.20f;
    }
    
    public abstract void onTick();
    
    public void onFirstTick() {}
    
    /* ====== Accessors ====== */
    
    public final boolean hasFired() {
        return fired;
    }
    
}
