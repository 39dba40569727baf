/*
 * When its task stops, makes a fresh MenuScreen the pause menu's next screen and then starts the
 * pause menu's slide.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

final class OpenMainScreenAction extends NoOpTask {

    private PauseMenuScreen screen;

    private final SpriteBatch batch;

    private final GameAssets assets;

    private final ShapeDrawer shapeDrawer;

    /**
     * Creates a new instance.
     */
    OpenMainScreenAction(PauseMenuScreen screen, SpriteBatch batch, GameAssets assets,
            ShapeDrawer shapeDrawer) {
        super();
        this.screen = screen;
        this.batch = batch;
        this.assets = assets;
        this.shapeDrawer = shapeDrawer;
    }

    @Override
    public final void stop() {
        // A new MenuScreen is built on each stop from the batch, assets and drawer passed in. It
        // is assigned before slideTween is unpaused, as SetScreenAction and SwitchToGameAction
        // also do.
        screen.nextScreen = new MenuScreen(batch, assets, shapeDrawer);
        screen.slideTween.setPaused(false);
    }
}
