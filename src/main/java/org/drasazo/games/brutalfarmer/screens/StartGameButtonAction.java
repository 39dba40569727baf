/*
 * When the restart task stops, starts the high score board's exit toward a new game. The music is
 * switched on and the downward scroll is started. A new GameplayScreen becomes the next screen,
 * and the ad banner is hidden.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

final class StartGameButtonAction extends NoOpTask {

    private HighScoreScreen screen;

    private final GameAssets assets;

    /** Used by the actions. */
    private final SpriteBatch batch;

    /** Used by the actions. */
    private final ShapeDrawer shapeDrawer;

    /**
     * Creates a new instance.
     */
    StartGameButtonAction(HighScoreScreen screen, GameAssets assets, SpriteBatch batch,
            ShapeDrawer shapeDrawer) {
        super();
        this.screen = screen;
        this.assets = assets;
        this.batch = batch;
        this.shapeDrawer = shapeDrawer;
    }

    @Override
    public final void stop() {
        assets.switchMusic(true);
        // HighScoreScreen.isDone turns true once this timer finishes. Its nextScreen() then
        // returns the screen set on the next line.
        screen.scrollDownTimer.setPaused(false);
        screen.nextScreen = new GameplayScreen(batch, shapeDrawer, assets);
        // The ad banner is hidden while the scroll runs.
        FarmerGame.adBanner.onToggle(false);
    }
}
