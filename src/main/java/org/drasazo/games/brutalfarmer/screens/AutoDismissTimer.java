/*
 * When its 3.5 period elapses, hides EscapeTipScreen's first tip and shows the second by flipping
 * the screen's two package-private flags.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.particles.Timer;

final class AutoDismissTimer extends Timer {
    private EscapeTipScreen screen;

    AutoDismissTimer(EscapeTipScreen screen) {
        super(3.5f);
        this.screen = screen;
    }

    @Override
    public final boolean onTick() {
        screen.showingFirst = false;
        screen.showingSecond = true;
        return true;
    }
}
