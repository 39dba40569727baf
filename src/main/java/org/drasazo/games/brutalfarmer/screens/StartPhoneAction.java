/*
 * When its task stops, starts the menu's sequence and fade-out and makes a new EscapeTipScreen the
 * menu's next screen. These are the same steps StartArrowAction takes with a GameplayScreen.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.ShapeDrawer;

final class StartPhoneAction extends NoOpTask {

    private MenuScreen screen;

    /** Used by the actions. */
    private final SpriteBatch batch;

    /** Used by the actions. */
    private final ShapeDrawer shapeDrawer;

    private final GameAssets assets;

    /**
     * Creates a new instance.
     */
    StartPhoneAction(MenuScreen screen, SpriteBatch batch, ShapeDrawer shapeDrawer,
            GameAssets assets) {
        super();
        this.screen = screen;
        this.batch = batch;
        this.shapeDrawer = shapeDrawer;
        this.assets = assets;
    }

    @Override
    public final void stop() {
        screen.sequence.setPaused(false);
        screen.fadeOutTween.setPaused(false);
        // The screen is built anew on each stop from the batch, drawer and assets passed at
        // construction.
        screen.nextScreen = new EscapeTipScreen(batch, shapeDrawer, assets);
    }
}
