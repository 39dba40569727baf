package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

/**
 * Opens the high scores screen, already sliding in from 1200.
 */
final class OpenHighScoresAction extends NoOpTask {

    private MenuScreen screen;

    /** Used by the actions. */
    private final SpriteBatch batch;

    private final GameAssets gameState;

    /** Used by the actions. */
    private final ShapeDrawer resources;

    OpenHighScoresAction(MenuScreen screen, SpriteBatch batch, GameAssets gameState,
            ShapeDrawer resources) {
        super();
        this.screen = screen;
        this.batch = batch;
        this.gameState = gameState;
        this.resources = resources;
    }

    @Override
    public final void stop() {
        screen.cloudTween.setPaused(false);
        screen.listener = new HighScoreScreen(batch, gameState, resources);
        ((HighScoreScreen) screen.listener).slideIn();
        screen.startTransition();
    }
}
