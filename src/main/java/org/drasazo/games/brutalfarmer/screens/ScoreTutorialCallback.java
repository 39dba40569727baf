/*
 * Once the tilt tutorial's delay timer finishes, moves that screen to its scoring stage. It spawns
 * two moving chickens, then enlarges and moves the label box and rebuilds the outline from it.
 * Last, it rewrites the label and turns the arrow gold beside it.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.GameUtil;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.FinishListener;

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
        // Both chickens start at negative heights and move with y velocity 2, until
        // TiltTutorialScreen.update pins each one at centre y 250.
        screen.leftChicken = screen.level.spawn();
        screen.leftChicken.setTop(-50f);
        screen.leftChicken.setCenterX(100f);
        screen.leftChicken.setVelocityY(2f);
        screen.rightChicken = screen.level.spawn();
        screen.rightChicken.setTop(-100f);
        screen.rightChicken.setCenterX(650f);
        screen.rightChicken.setVelocityY(2f);

        /* Grow the label box and move it */
        BoundingBox bounds = screen.labelBounds;
        // The edits are relative, so they assume the box still has its constructor values. With
        // those, 250,20 to 550,75 first grows to 200,0 to 600,95 and then shifts to 155,370 to
        // 555,465.
        bounds.min.x = bounds.min.x - 50f;
        bounds.max.x = bounds.max.x + 50f;
        bounds.min.y = bounds.min.y - 20f;
        bounds.max.y = bounds.max.y + 20f;
        bounds.min.x += -45f;
        bounds.min.y += 370f;
        bounds.max.x += -45f;
        bounds.max.y += 370f;

        /* The outline follows the label box */
        BoundingBox outline = screen.labelOutline;
        // The outline copies the box's values rather than sharing the object, and is then expanded
        // by 1 so it sits just outside the box.
        outline.min.x = bounds.min.x;
        outline.min.y = bounds.min.y;
        outline.max.x = bounds.max.x;
        outline.max.y = bounds.max.y;
        screen.labelOutline.expand(1f);
        screen.tiltLabel.setText("Score points by\nstopping chickens");
        screen.tiltLabel.setTopLeft(screen.labelBounds.min.x + 50f, screen.labelBounds.max.y - 10f);
        // With the box above, the label's top left lands at 205,455 and the arrow centres at
        // 105,445. Gold replaces the clear colour the arrow was built with.
        screen.arrowImage.placeCentered(screen.labelBounds.min.x - 50f, screen.labelBounds.max.y - 20f);
        screen.arrowImage.setColor(GameUtil.GOLD);
    }
}
