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

    private final GameAssets assets;

    /** Used by the actions. */
    private final ShapeDrawer shapeDrawer;

    /**
     * Creates a new instance.
     */
    OpenPlayScreenAction(HighScoreScreen screen, SpriteBatch batch, GameAssets assets,
            ShapeDrawer shapeDrawer) {
        super();
        this.screen = screen;
        this.batch = batch;
        this.assets = assets;
        this.shapeDrawer = shapeDrawer;
    }

    @Override
    public final void stop() {
        screen.scrollUpTimer.setPaused(false);
        screen.nextScreen = new MenuScreen(batch, assets, shapeDrawer);
        // The ad banner stays hidden until a later slide-in finishes and shows it again.
        FarmerGame.adBanner.onToggle(false);
    }
}
