package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.Animation;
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
    private Animation leftTimer;
    /**
     * A timer to wobble the phone.
     */
    private Animation rightTimer;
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
    BoundingBox labelBoundsCopy = new BoundingBox(labelBounds);

    /**
     * Image to show.
     */
    SpriteWidget arrowImage;

    /**
     * A timer to show the text.
     */
    private Animation delayTimer;

    /**
     * Remembers if the screen was finished.
     */
    private boolean finished;

    /**
     * The left hand.
     */
    Enemy leftHandle;

    /**
     * The right hand.
     */
    Enemy rightHandle;

    /**
     * Creates a new instance.
     *
     * @param uberBatch shared among the stage.
     * @param resources to use.
     * @param gameState the current state
     */
    public TiltTutorialScreen(com.badlogic.gdx.graphics.g2d.d uberBatch, ShapeDrawer resources, GameAssets gameState) {
        super(uberBatch, resources, gameState);
        labelBoundsCopy.expand(1f);

        /* Show the tutorial */
        pauseMenu.clearEnemies();
        phoneImage = new SpriteWidget(gameState.getTexture(TextureName.PHONE), uberBatch);
        phoneImage.placeCentered(FarmerGame.screenBounds.getCenterX(), FarmerGame.screenBounds.getCenterY());

        /* Set up the tweens */
        leftTimer = new Tween(1.5f, Easing.OVERSHOOT, new WobbleLeftAction(this));
        rightTimer = new Tween(1.5f, Easing.OVERSHOOT, new WobbleRightAction(this));
        tweenGroup = new Sequence(leftTimer, rightTimer);
        tweenGroup.enableLooping();
        tiltLabel = new TextLabel(uberBatch, gameState.fontSmall, "Tilt to move", GameUtil.GOLD, (byte) 0);
        tiltLabel.wrapAt(labelBounds.getWidth(), com.badlogic.gdx.graphics.g2d.a.CENTER);
        tiltLabel.translate(labelBounds.min.a, labelBounds.max.b - 10f);
        delayTimer = new Tween(4f, new ScoreTutorialCallback(this));

        /* Second screen properties */
        arrowImage = new SpriteWidget(gameState.getTexture(TextureName.ARROW), uberBatch);
        arrowImage.setVisible(false);
    }

    @Override
    public final void update(float deltaTime) {
        tweenGroup.update(deltaTime);
        delayTimer.update(deltaTime);

        /* Start the main screen after both chickens have locked in position */
        if (delayTimer.isFinished()) {
            if (leftHandle.getCenter().b > 250f) {
                leftHandle.setVelocityY(0f);
                leftHandle.setCenterY(250f);
            }
            if (rightHandle.getCenter().b > 250f) {
                rightHandle.setVelocityY(0f);
                rightHandle.setCenterY(250f);
            }
            if (leftHandle.dead && rightHandle.dead && !finished) {
                transitionTimer.reset();
                finished = true;
            }
        }
    }

    @Override
    public final Screen getNextScreen() {
        return new AbilityTipScreen(uberBatch, resources, gameState);
    }

    @Override
    public final void drawContent() {
        if (!finished) {
            resources.drawRect(labelBounds, PauseMenuScreen.PANEL_COLOR);
            resources.drawRectOutline(labelBoundsCopy, GameUtil.DARK_GRAY);
        }
        uberBatch.a();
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

        uberBatch.b();
    }

    @Override
    public final boolean isComplete() {
        return finished && transitionTimer.isFinished();
    }
}
