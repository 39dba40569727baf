/*
 * When its task stops, leaves the menu for the high score board. It starts the menu's fade-out,
 * builds a HighScoreScreen as the menu's next screen, starts that screen's slide-in, and then
 * starts the menu's transition.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

final class OpenHighScoresAction extends NoOpTask {

    private MenuScreen screen;

    /** Used by the actions. */
    private final SpriteBatch batch;

    private final GameAssets assets;

    /** Used by the actions. */
    private final ShapeDrawer shapeDrawer;

    OpenHighScoresAction(MenuScreen screen, SpriteBatch batch, GameAssets assets,
            ShapeDrawer shapeDrawer) {
        super();
        this.screen = screen;
        this.batch = batch;
        this.assets = assets;
        this.shapeDrawer = shapeDrawer;
    }

    @Override
    public final void stop() {
        screen.fadeOutTween.setPaused(false);
        // The cast on the next line holds because a HighScoreScreen is assigned here. Its slideIn
        // makes the board start from camera height 1200 and settle at 720, the end value of
        // ScrollHomeTween.
        screen.nextScreen = new HighScoreScreen(batch, assets, shapeDrawer);
        ((HighScoreScreen) screen.nextScreen).slideIn();
        screen.startTransition();
    }
}
