/*
 * When its task stops, calls onAction on FarmerGame.exitCallback, the same single step
 * PlayClickSoundAction takes for the pause menu.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.widgets.NoOpTask;

final class PlayTickSoundAction extends NoOpTask {

    private MenuScreen screen;

    /**
     * Creates a new instance.
     */
    PlayTickSoundAction(MenuScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void stop() {
        FarmerGame.exitCallback.onAction();
    }
}
