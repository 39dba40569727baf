/*
 * Tween action that writes its values, running from 1 down to 0, into BaseScreen's thumbsUpColor
 * alpha.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class FadeAlphaAction extends FloatTween {
    private BaseScreen screen;

    FadeAlphaAction(BaseScreen screen) {
        super(1, 0);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        screen.thumbsUpColor.a = value;
    }
}
