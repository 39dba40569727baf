/*
 * Runs a fixed list of Tasks one after another. Each update moves to the next step once the
 * current one reports finished, then updates whichever step is current. If looping is enabled, it
 * restarts from the first step after the last one finishes.
 */
package org.drasazo.games.particles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Sequence implements Task {

    private List<Task> steps = new ArrayList<Task>();
    private Iterator<Task> iterator;
    private Task current;
    private boolean looping;

    /**
     * Needs at least one step; with none, iterator.next() throws NoSuchElementException.
     */
    public Sequence(Task... steps) {
        for (int i=0; i<steps.length; i++) {
            this.steps.add(steps[i]);
        }

        iterator = this.steps.iterator();
        current = iterator.next();
    }

    @Override
    public final void update(float delta) {
        if (current != null) {
            if (current.isFinished()) {
                // if the sequence isn't over, iterate to the next task
                if (iterator.hasNext()) {
                    // The new step receives this frame's delta right away, below.
                    current = iterator.next();
                } else {
                    // if the iterator is finished and looping is set to true, reset the sequence
                    if (looping) {
                        reset();
                    }
                }
            }
            // update the current task
            current.update(delta);
        }
    }

    @Override
    public final void setPaused(boolean paused) {
        // Pauses or resumes every step, not only the current one.
        for (Iterator<Task> i=steps.iterator(); i.hasNext();) {
            Task s = i.next();
            s.setPaused(paused);
        }
    }

    @Override
    public final boolean isFinished() {
        return (!iterator.hasNext() && (current.isFinished() || current == null));
    }

    @Override
    public final void reset() {
        // Resets every step before restarting at the first, so Timers built without waitFirst fire
        // again here.
        for (Iterator<Task> i=steps.iterator(); i.hasNext();) {
            Task s = i.next();
            s.reset();
        }

        iterator = steps.iterator();
        current = iterator.next();
    }

    public final void enableLooping() {
        looping = true;
    }

}
