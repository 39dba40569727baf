/*
 * Once its timer finishes, sets up the glow stage of the ability tutorial on the given
 * AbilityTipScreen. It spawns two enemies from the screen's level and places them, then replaces
 * the label text. Last, it sends the level's HUD five identical onPoint calls.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.particles.FinishListener;

final class GlowTutorialCallback implements FinishListener {

    private AbilityTipScreen screen;

    /**
     * Creates a new instance.
     */
    GlowTutorialCallback(AbilityTipScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void onFinished() {
        // The first enemy gets its top edge at height 480 and its centre at x 200, and the second
        // is centred at 500,500.
        screen.firstEnemy = screen.level.spawn();
        screen.firstEnemy.setTop(480f);
        screen.firstEnemy.setCenterX(200f);
        screen.secondEnemy = screen.level.spawn();
        screen.secondEnemy.setCenter(500f, 500f);
        screen.abilityLabel.setText("The blue glow\nmeans it's ready.\nTap the icons!");
        screen.level.getHud().onPoint(1, 2);
        screen.level.getHud().onPoint(1, 2);
        screen.level.getHud().onPoint(1, 2);
        screen.level.getHud().onPoint(1, 2);
        screen.level.getHud().onPoint(1, 2);
    }
}
