package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.GameUtil;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.FinishListener;

/**
 * Runs when the tilt tutorial's delay timer ends: spawns two chickens that fall in from above and
 * turns the label into the scoring tip.
 */
final class ScoreTutorialCallback implements FinishListener {

    private TiltTutorialScreen screen;

    /**
     * Creates a new instance.
     */
    ScoreTutorialCallback(TiltTutorialScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void onFinished() {
        // Both spawns start above the top edge (-50 and -100) with a downward speed of 2, so they
        // drop in one after the other.
        screen.leftHandle = screen.pauseMenu.spawn();
        screen.leftHandle.setTop(-50f);
        screen.leftHandle.setCenterX(100f);
        screen.leftHandle.setVelocityY(2f);
        screen.rightHandle = screen.pauseMenu.spawn();
        screen.rightHandle.setTop(-100f);
        screen.rightHandle.setCenterX(650f);
        screen.rightHandle.setVelocityY(2f);

        /* Grow the label box and move it */
        BoundingBox bounds = screen.labelBounds;
        // Grows the box 50 each side and 20 top and bottom, then shifts it by (-45, 370); the
        // starting box (250,20)-(550,75) becomes (155,370)-(555,465).
        bounds.min.x = bounds.min.x - 50f;
        bounds.max.x = bounds.max.x + 50f;
        bounds.min.y = bounds.min.y - 20f;
        bounds.max.y = bounds.max.y + 20f;
        bounds.min.x += -45f;
        bounds.min.y += 370f;
        bounds.max.x += -45f;
        bounds.max.y += 370f;

        /* The outline follows the label box */
        BoundingBox outline = screen.labelBoundsCopy;
        // The outline is reset to the moved box before it is grown, otherwise it would keep its
        // old place.
        outline.min.x = bounds.min.x;
        outline.min.y = bounds.min.y;
        outline.max.x = bounds.max.x;
        outline.max.y = bounds.max.y;
        screen.labelBoundsCopy.expand(1f);
        screen.tiltLabel.setText("Score points by\nstopping chickens");
        // Places the text relative to the moved box, so it must run after the box changes above.
        screen.tiltLabel.setTopLeft(screen.labelBounds.min.x + 50f, screen.labelBounds.max.y - 10f);
        // The arrow sits 50 left of the box and 20 below its top edge.
        screen.arrowImage.placeCentered(screen.labelBounds.min.x - 50f, screen.labelBounds.max.y - 20f);
        screen.arrowImage.setColor(GameUtil.GOLD);
    }
}
