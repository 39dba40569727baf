package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;

/**
 * Toggles the sound setting and makes the music follow the new value.
 */
final class ShowLevelAction extends NoOpTask {

    private MenuScreen screen;

    private final GameAssets gameState;


    /**
     * Creates a new instance.
     */
    ShowLevelAction(MenuScreen screen, GameAssets gameState) {
        super();
        this.screen = screen;
        this.gameState = gameState;
    }

    @Override
    public final void stop() {
        Settings.toggleSound();
        // This reads the setting after the toggle, so the music matches the new state.
        gameState.switchMusic(Settings.soundOn);
    }
}
