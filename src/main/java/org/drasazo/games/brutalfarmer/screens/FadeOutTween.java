package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

/**
 * Ramps the fade factor and the button colour from 1 to 0 together.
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
        screen.buttonColor.a = value;
    }
}
