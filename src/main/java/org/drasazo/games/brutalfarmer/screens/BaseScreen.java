/*
 * Shared frame loop for the tutorial screens: a SpawningLevel serves as the world, and subclasses
 * supply update, drawContent and isFinished, which render runs in a fixed order. Each render
 * advances the world on positive deltas, then the transition tween and the subclass, and lets
 * GameScreen draw the world. It then switches to an 800 by 480 overlay camera for the thumbs-up
 * sprite and the subclass's panels, and restores the world camera afterwards.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.actors.SpawningLevel;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.GameScreen;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;

public abstract class BaseScreen extends GameScreen implements Screen {

    // tint of the thumbs-up overlay; its alpha is driven by transitionTimer
    Color thumbsUpColor = new Color(1, 1, 1, 0);
    protected SpawningLevel level;

    private Camera overlayCamera;
    private SpriteWidget thumbsUp;
    protected Tween transitionTimer;

    public BaseScreen(SpriteBatch batch, ShapeDrawer renderer, GameAssets assets) {
        super(batch, renderer, assets);

        level = new SpawningLevel(FarmerGame.screenBounds, batch, assets);
        // The level is also the world; subclasses spawn enemies and query chickens
        // through it.
        setWorld(level);

        overlayCamera = new OrthographicCamera(800, 480);
        overlayCamera.position.set(400, 240, 0);
        thumbsUp = new SpriteWidget(assets.getTexture(TextureName.THUMBS_UP), batch);
        thumbsUp.placeCentered(FarmerGame.screenBounds.getCenterX(), FarmerGame.screenBounds.getCenterY());
        // Starts paused and thumbsUpColor starts at alpha 0, so the thumbs-up only shows once a
        // subclass resets this tween, as AbilityTipScreen does on dismissal.
        transitionTimer = new Tween(1f, Easing.QUADRATIC, new FadeAlphaAction(this));
        transitionTimer.pause();
    }

    @Override
    public final void dispose() {
        super.dispose();
    }

    @Override
    public final void render(float deltaTime) {
        // A zero delta, which PauseMenuScreen passes when it draws the screen beneath it, leaves
        // the world frozen while everything still draws.
        if (deltaTime > 0)
            getWorld().update(deltaTime);
        transitionTimer.update(deltaTime);
        update(deltaTime);
        super.render(deltaTime);

        overlayCamera.update();
        ShapeDrawer.projection.set(overlayCamera.combined);
        batch.setProjectionMatrix(overlayCamera.combined);
        batch.begin();
        thumbsUp.setColor(thumbsUpColor);
        thumbsUp.drawRegion();
        batch.end();
        // Called under the overlay projection, so subclass boxes such as (250,95) to (650,225) are
        // in 800 by 480 overlay units, not world units.
        drawContent();
        // Restores the world camera on both the shared ShapeDrawer projection and the batch, so
        // the next frame's world drawing is not done in overlay space.
        ShapeDrawer.projection.set(camera.combined);
        batch.setProjectionMatrix(camera.combined);
    }

    public abstract void update(float deltaTime);

    @Override
    public final boolean isDone() {
        return isFinished();
    }

    @Override
    public final Camera getCamera() {
        return camera;
    }

    public abstract void drawContent();

    public abstract boolean isFinished();
}
