package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.particles.FinishListener;

/**
 * Runs when the ability tip's timer ends: spawns two chickens and switches the label to the
 * tap-the-icons tip.
 */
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
        screen.leftHandle = screen.pauseMenu.spawnEnemy();
        screen.leftHandle.setTop(480f);
        screen.leftHandle.setCenterX(200f);
        screen.rightHandle = screen.pauseMenu.spawnEnemy();
        screen.rightHandle.setCenter(500f, 500f);
        screen.tipLabel.setText("The blue glow\nmeans it's ready.\nTap the icons!");
        // The same charge call is made five times in a row, which adds up its effect before the
        // tip is shown.
        screen.pauseMenu.getAbilities().charge(1, 2);
        screen.pauseMenu.getAbilities().charge(1, 2);
        screen.pauseMenu.getAbilities().charge(1, 2);
        screen.pauseMenu.getAbilities().charge(1, 2);
        screen.pauseMenu.getAbilities().charge(1, 2);
    }
}
