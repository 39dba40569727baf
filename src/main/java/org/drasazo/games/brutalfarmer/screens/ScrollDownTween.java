/*
 * Scrolls the high score camera from height 720 down to 240. The background's bottom follows 240
 * below the camera, going from 480 to 0.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class ScrollDownTween extends FloatTween {

    private HighScoreScreen screen;
    /**
     * Creates a new instance.
     */
    ScrollDownTween(HighScoreScreen screen) {
        super(720f, 240f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.getCamera().position.y = value;
        screen.background.setCameraBottom(value - 240f);
    }
}
