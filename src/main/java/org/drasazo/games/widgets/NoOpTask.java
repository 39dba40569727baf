/*
 * Activatable whose start does nothing; subclasses may override only stop.
 */
package org.drasazo.games.widgets;

public abstract class NoOpTask implements Activatable {

    /* ====== Implementation of Activatable ====== */
    
    @Override
    public final void start() {}

    @Override
    public void stop() {}

}
