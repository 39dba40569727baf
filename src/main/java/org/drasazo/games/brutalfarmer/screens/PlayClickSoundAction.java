/*
 * When its task stops, calls onAction on FarmerGame.exitCallback and takes no other step.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.widgets.NoOpTask;

final class PlayClickSoundAction extends NoOpTask {

    private PauseMenuScreen screen;

    /**
     * Creates a new instance.
     */
    PlayClickSoundAction(PauseMenuScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void stop() {
        FarmerGame.exitCallback.onAction();
    }
}
