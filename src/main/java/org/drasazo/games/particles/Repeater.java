/*
 * Timer whose tick does nothing and which finishes after a single interval.
 */
package org.drasazo.games.particles;

public final class Repeater extends Timer {

    public Repeater(float interval) {
        super(interval);
    }

    @Override
    public final boolean onTick() {
        return true;
    }

}
