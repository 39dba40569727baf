package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.Sequence;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.TextLabel;

/**
 * Shows some initial tips about how to tilt.
 */
public final class TiltTutorialScreen extends BaseScreen {

    /**
     * A timer to wobble the phone.
     */
    private Tween leftTimer;
    /**
     * A timer to wobble the phone.
     */
    private Tween rightTimer;
    /**
     * Runs the two wobble timers in turn.
     */
    private Sequence tweenGroup;

    /**
     * Image to show.
     */
    SpriteWidget phoneImage;

    /**
     * Text to show.
     */
    TextLabel tiltLabel;

    /**
     * A bounding box for the label.
     */
    BoundingBox labelBounds = new BoundingBox(250f, 20f, 550f, 75f);

    /**
     * A bounding box for the label.
     */
    BoundingBox labelOutline = new BoundingBox(labelBounds);

    /**
     * Image to show.
     */
    SpriteWidget arrowImage;

    /**
     * A timer to show the text.
     */
    private Tween delayTimer;

    /**
     * Remembers if the screen was finished.
     */
    private boolean finished;

    /**
     * The left chicken.
     */
    Enemy leftChicken;

    /**
     * The right chicken.
     */
    Enemy rightChicken;

    /**
     * Creates a new instance.
     *
     * @param batch shared among the stage.
     * @param shapeDrawer to use.
     * @param assets to use.
     */
    public TiltTutorialScreen(SpriteBatch batch, ShapeDrawer shapeDrawer, GameAssets assets) {
        super(batch, shapeDrawer, assets);
        labelOutline.expand(1f);

        /* Show the tutorial */
        level.startGame();
        phoneImage = new SpriteWidget(assets.getTexture(TextureName.PHONE), batch);
        phoneImage.placeCentered(FarmerGame.screenBounds.getCenterX(), FarmerGame.screenBounds.getCenterY());

        /* Set up the tweens */
        leftTimer = new Tween(1.5f, Easing.OVERSHOOT, new WobbleLeftAction(this));
        rightTimer = new Tween(1.5f, Easing.OVERSHOOT, new WobbleRightAction(this));
        tweenGroup = new Sequence(leftTimer, rightTimer);
        tweenGroup.enableLooping();
        tiltLabel = new TextLabel(batch, assets.fontSmall, "Tilt to move", GameUtil.GOLD);
        tiltLabel.wrapAt(labelBounds.getWidth(), Align.center);
        tiltLabel.setTopLeft(labelBounds.min.x, labelBounds.max.y - 10f);
        delayTimer = new Tween(4f, new ScoreTutorialCallback(this));

        /* Second screen properties */
        arrowImage = new SpriteWidget(assets.getTexture(TextureName.ARROW), batch);
        arrowImage.setColor(GameUtil.CLEAR);
    }

    @Override
    public final void update(float deltaTime) {
        tweenGroup.update(deltaTime);
        delayTimer.update(deltaTime);

        /* Start the main screen after both chickens have locked in position */
        if (delayTimer.isFinished()) {
            if (leftChicken.getCenter().y > 250f) {
                leftChicken.setVelocityY(0f);
                leftChicken.setCenterY(250f);
            }
            if (rightChicken.getCenter().y > 250f) {
                rightChicken.setVelocityY(0f);
                rightChicken.setCenterY(250f);
            }
            if (leftChicken.dead && rightChicken.dead && !finished) {
                transitionTimer.reset();
                finished = true;
            }
        }
    }

    @Override
    public final Screen nextScreen() {
        return new AbilityTipScreen(batch, renderer, assets);
    }

    @Override
    public final void drawContent() {
        if (!finished) {
            renderer.drawRect(labelBounds, PauseMenuScreen.OVERLAY_COLOR);
            renderer.drawRectOutline(labelOutline, GameUtil.DARK_GRAY);
        }
        batch.begin();
        if (!delayTimer.isFinished()) {
            phoneImage.drawRegion();
        }
        if (!finished) {
            tiltLabel.draw();

            /* Update the screen as the delay timer finishes */
            if (delayTimer.isFinished()) {
                arrowImage.drawRegion();
            }
        }

        batch.end();
    }

    @Override
    public final boolean isFinished() {
        return finished && transitionTimer.isFinished();
    }
}
