package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

/**
 * Ramps the fade factor and the clear colour field from 1 to 0 together.
 */
final class FadeOutTween extends FloatTween {

    private MenuScreen screen;

    /**
     * Creates a new instance.
     */
    FadeOutTween(MenuScreen screen) {
        super(1f, 0f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.fadeFactor = value;
        screen.clearColor.a = value;
    }
}
