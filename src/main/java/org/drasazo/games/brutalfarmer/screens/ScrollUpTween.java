/*
 * Scrolls the high score camera from height 720 up to 1200. The background's bottom moves with it,
 * going from 480 to 960.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class ScrollUpTween extends FloatTween {

    private HighScoreScreen screen;

    /**
     * Creates a new instance.
     */
    ScrollUpTween(HighScoreScreen screen) {
        super(720f, 1200f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.getCamera().position.y = value;
        screen.background.setCameraBottom(value - 240f);
    }
}
