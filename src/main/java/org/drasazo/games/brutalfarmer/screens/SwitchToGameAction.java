/*
 * When its task stops, chooses the pause menu's next screen from the kind of screen it was given,
 * then starts the menu's slide.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;

final class SwitchToGameAction extends NoOpTask {

    private PauseMenuScreen screen;

    private final Screen nextScreen;

    private final SpriteBatch batch;

    private final ShapeDrawer shapeDrawer;

    private final GameAssets assets;

    /**
     * Creates a new instance.
     */
    SwitchToGameAction(PauseMenuScreen screen, Screen nextScreen, SpriteBatch batch,
            ShapeDrawer shapeDrawer, GameAssets assets) {
        super();
        this.screen = screen;
        this.nextScreen = nextScreen;
        this.batch = batch;
        this.shapeDrawer = shapeDrawer;
        this.assets = assets;
    }

    @Override
    public final void stop() {
        // The stored screen decides the branch but is not itself passed on. Any BaseScreen, such
        // as a TiltTutorialScreen, yields a fresh TiltTutorialScreen. Anything else, null
        // included, fails instanceof and yields a new GameplayScreen.
        if (nextScreen instanceof BaseScreen) {
            screen.nextScreen = new TiltTutorialScreen(batch, shapeDrawer, assets);
        } else {
            screen.nextScreen = new GameplayScreen(batch, shapeDrawer, assets);
        }
        screen.slideTween.setPaused(false);
    }
}
