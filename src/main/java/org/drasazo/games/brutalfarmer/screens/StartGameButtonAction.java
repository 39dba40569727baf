package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

/**
 * Restarts play: turns music on, scrolls the board down and queues the gameplay screen.
 */
final class StartGameButtonAction extends NoOpTask {

    private HighScoreScreen screen;

    private final GameAssets gameState;

    /** Used by the actions. */
    private final SpriteBatch batch;

    /** Used by the actions. */
    private final ShapeDrawer resources;

    /**
     * Creates a new instance.
     */
    StartGameButtonAction(HighScoreScreen screen, GameAssets gameState, SpriteBatch batch,
            ShapeDrawer resources) {
        super();
        this.screen = screen;
        this.gameState = gameState;
        this.batch = batch;
        this.resources = resources;
    }

    @Override
    public final void stop() {
        gameState.switchMusic(true);
        // Starting the down-scroll also stops updates to the pending result during render.
        screen.scrollDownTimer.setPaused(false);
        screen.nextScreen = new GameplayScreen(batch, resources, gameState);
        // Input is turned off so that no more taps are taken while the scroll runs.
        FarmerGame.platform.onToggle(false);
    }
}
