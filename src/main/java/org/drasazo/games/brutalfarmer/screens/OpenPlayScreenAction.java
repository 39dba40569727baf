package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

/**
 * Returns to the menu: starts the up-scroll and queues the menu screen.
 */
final class OpenPlayScreenAction extends NoOpTask {

    private HighScoreScreen screen;

    /** Used by the actions. */
    private final SpriteBatch batch;

    private final GameAssets gameState;

    /** Used by the actions. */
    private final ShapeDrawer resources;

    /**
     * Creates a new instance.
     */
    OpenPlayScreenAction(HighScoreScreen screen, SpriteBatch batch, GameAssets gameState,
            ShapeDrawer resources) {
        super();
        this.screen = screen;
        this.batch = batch;
        this.gameState = gameState;
        this.resources = resources;
    }

    @Override
    public final void stop() {
        screen.scrollUpTimer.setPaused(false);
        screen.nextScreen = new MenuScreen(batch, gameState, resources);
        // Input stays off until a later slide-in finishes and turns it back on.
        FarmerGame.platform.onToggle(false);
    }
}
