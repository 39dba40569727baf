package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

/**
 * Ramps the fade factor and the button colour from 0 to 1 together.
 */
final class FadeInTween extends FloatTween {

    private MenuScreen screen;

    /**
     * Creates a new instance.
     */
    FadeInTween(MenuScreen screen) {
        super(0f, 1f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.fadeFactor = value;
        screen.buttonColor.a = value;
    }
}
