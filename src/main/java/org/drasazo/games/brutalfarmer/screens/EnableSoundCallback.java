package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.particles.FinishListener;

/**
 * Shows the ad banner once the slide-in has ended.
 */
final class EnableSoundCallback implements FinishListener {

    private HighScoreScreen screen;
    /**
     * Creates a new instance.
     */
    EnableSoundCallback(HighScoreScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void onFinished() {
        FarmerGame.adBanner.onToggle(true);
    }
}
