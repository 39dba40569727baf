/*
 * Updatable step that can pause, report completion and restart.
 */
package org.drasazo.games.particles;

public interface Task extends Updatable {

    void setPaused(boolean paused);

    boolean isFinished();

    void reset();

}
