/*
 * When its task stops, flips the sound setting and switches the music to match it.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;

final class ShowMenuAction extends NoOpTask {

    private PauseMenuScreen screen;

    private final GameAssets assets;

    /**
     * Creates a new instance.
     */
    ShowMenuAction(PauseMenuScreen screen, GameAssets assets) {
        super();
        this.screen = screen;
        this.assets = assets;
    }

    @Override
    public final void stop() {
        // The toggle must come first, so the next line reads the new value of soundOn.
        Settings.toggleSound();
        assets.switchMusic(Settings.soundOn);
    }
}
