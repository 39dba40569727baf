/*
 * Game entry point that keeps platform hooks in statics, builds a shared SpriteBatch and
 * ShapeDrawer, and opens on the credits screen once GameAssets is loaded. Each frame it updates
 * the active screen's camera and passes its combined matrix to both drawers before handing off to
 * the base render. Pausing during gameplay swaps in a pause screen built from the current one.
 * Dispose releases the batch, the active screen and the assets.
 */
package org.drasazo.games.brutalfarmer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.text.DecimalFormat;
import java.util.Random;

import org.drasazo.games.BaseGame;
import org.drasazo.games.Callback;
import org.drasazo.games.ToggleListener;
import org.drasazo.games.brutalfarmer.screens.CreditsScreen;
import org.drasazo.games.brutalfarmer.screens.GameplayScreen;
import org.drasazo.games.brutalfarmer.screens.MenuScreen;
import org.drasazo.games.brutalfarmer.screens.PauseMenuScreen;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.widgets.ShapeDrawer;

public final class FarmerGame extends BaseGame {

    /**
     * These are static, so every class reads the same screen area and the same Random instance.
     */
    public static final BoundingBox screenBounds = new BoundingBox(0, 0, 800, 480);
    public static final Random random = new Random();

    /**
     * Groups digits by thousands, so 1234567 prints as 1,234,567 in an English locale.
     */
    public static final DecimalFormat scoreFormat = new DecimalFormat("#,###");

    /**
     * Interface to allow the game to communicate with the platform it's running on
     */
    public static GameContext tiltInput;
    /**
     * Set by the constructor; because they are static, a second instance overwrites these hooks
     * for all readers.
     */
    public static ToggleListener adBanner;
    public static Callback exitCallback;


    private SpriteBatch batch;
    private ShapeDrawer shapeDrawer;
    private GameAssets assets;
    private CreditsScreen creditsScreen;

    public FarmerGame(GameContext gameContext, Callback callback, ToggleListener toggleListener) {
        tiltInput = gameContext;
        exitCallback = callback;
        adBanner = toggleListener;
    }

    @Override
    public final void init() {
        assets = new GameAssets();


        creditsScreen = new CreditsScreen(batch, shapeDrawer, assets);
        setScreen(creditsScreen, false);
    }

    @Override
    public final void create() {
        super.create();
        // The batch is built at startup, before init hands it to the credits screen.
        batch = new SpriteBatch();
        shapeDrawer = new ShapeDrawer();
    }

    @Override
    public final void render() {
        if (screen != null) {
            // update the camera
            screen.getCamera().update();
            // Copies the camera matrix into the shared static ShapeDrawer projection, so shapes
            // and sprites draw with the same matrix each frame.
            ShapeDrawer.projection.set(screen.getCamera().combined);
            // apply the camera to the batch
            batch.setProjectionMatrix(screen.getCamera().combined);
        }
        super.render();
    }

    @Override
    public final void dispose() {
        if (batch != null) {
            batch.dispose();
        }
        if (getScreen() != null) {
            getScreen().dispose();
        }
        if (assets != null) {
            assets.dispose();
        }
    }

    /**
     * Shows the pause menu while a game is running
     */
    @Override
    public final void pause() {
        // Other screens, including a pause menu that is already showing, ignore the pause event.
        if (screen instanceof GameplayScreen) {
            showPauseMenu();
        }
    }

    /**
     * Opens the pause menu on top of the current screen
     */
    public final void showPauseMenu() {
        setScreen(new PauseMenuScreen(screen, batch, assets, shapeDrawer), false);
    }

    public final void showMenu() {
        setScreen(new MenuScreen(batch, assets, shapeDrawer));
    }
}
