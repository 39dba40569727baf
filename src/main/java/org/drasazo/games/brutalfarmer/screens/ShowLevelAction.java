/*
 * When its task stops, flips the sound setting and switches the music to match it.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;

final class ShowLevelAction extends NoOpTask {

    private MenuScreen screen;

    private final GameAssets assets;


    /**
     * Creates a new instance.
     */
    ShowLevelAction(MenuScreen screen, GameAssets assets) {
        super();
        this.screen = screen;
        this.assets = assets;
    }

    @Override
    public final void stop() {
        // The toggle runs first, so switchMusic receives the updated soundOn value.
        Settings.toggleSound();
        assets.switchMusic(Settings.soundOn);
    }
}
