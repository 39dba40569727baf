/*
 * Moves the high score camera from height 240 up to 720, with the background's bottom 240 below
 * it. slideIn replaces the start value with 1200.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class ScrollHomeTween extends FloatTween {

    private HighScoreScreen screen;
    /**
     * Creates a new instance.
     */
    ScrollHomeTween(HighScoreScreen screen) {
        super(240f, 720f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.getCamera().position.y = value;
        screen.background.setCameraBottom(value - 240f);
    }
}
