/*
 * Slides a MenuScreen's camera from height 1200 down to 240, and keeps the background's bottom 240
 * below the camera centre.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class PanelSlideTween extends FloatTween {

    private MenuScreen screen;
    /**
     * Creates a new instance.
     */
    PanelSlideTween(MenuScreen screen) {
        super(1200f, 240f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.getCamera().position.y = value;
        // At the end value 240, the background's bottom reaches 0.
        screen.background.setCameraBottom(value - 240f);
    }
}
