/*
 * Tween action moving MenuScreen's farmer along x from a given start to 25, where
 * CreditsScrollAction begins; y is kept.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class CreditsScrollStartAction extends FloatTween {
    private MenuScreen menu;

    CreditsScrollStartAction(MenuScreen screen, float startingX) {
        super(startingX, 25);
        menu = screen;
    }

    @Override
    public final void setValue(Float value) {
        menu.farmer.setPosition(value, menu.farmer.getY());
    }
}
