package org.drasazo.games.particles;

public abstract class Timer implements Task {

    private float interval;
    private float repeatsDone, maxRepeats;
    private float elapsed;
    private boolean paused, finished;
    private boolean waitFirst;
    private FinishListener listener;

    /**
     * Creates a Timer that fires once after the interval.
     * @param interval interval to wait to fire
     */
    public Timer(float interval) {
        this(interval, 1, true);
    }

    /**
     * Creates a Timer that fires every interval, maxRepeats times
     * @param interval time to wait to fire
     * @param maxRepeats times to fire, unlimited if < 1
     * @param waitFirst false for the timer to fire once as soon as it is created, true to wait for the first interval
     */
    public Timer(float interval, int maxRepeats, boolean waitFirst) {
        this.interval = interval;
        // Any value below 1 repeats without end.
        this.maxRepeats = maxRepeats; // if set to -1, wil fire indefinitely
        this.waitFirst = waitFirst;
        if (!waitFirst) {
            // The first update fires, counting as the first repeat; firing here would tick before a
            // subclass is set up.
            elapsed = interval;
        }
    }

    /**
     * Checks if the timer is done, fires if not
     */
    private void fire() {
        // The timer finishes on the fire of its last repeat; onTick's result is ignored.
        if (repeatsDone < maxRepeats || maxRepeats < 1) {
            onTick();
            repeatsDone++;
            elapsed = 0;
        }
        if (repeatsDone == maxRepeats) {
            // the timer has run all of its repeats
            finished = true;
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    /**
     * Updates the timer, which will fire when the interval is reached.
     * @param delta seconds since last update
     */
    @Override
    public final void update(float delta) {
        if (!paused) {
            elapsed += delta;
            // Strictly greater, and leftover time is dropped, so intervals drift longer with frame
            // timing.
            if (elapsed > interval) {
                fire();
            }
        }
    }

    /**
     * Pauses or resumes the current timer
     * @param paused true to pause, false to resume
     */
    @Override
    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Fired every interval
     */
    public abstract boolean onTick();

    /**
     * @return true if the current task has completed and can be disposed
     */
    @Override
    public final boolean isFinished() {
        return finished;
    }

    @Override
    public final void reset() {
        repeatsDone = 0;
        elapsed = 0;
        finished = false;
        paused = false;
        if (!waitFirst) {
            fire();
        }
    }

}
