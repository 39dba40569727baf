/*
 * Tween action that slides MenuScreen's farmer along x from 25 to -512, keeping its current y.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class CreditsScrollAction extends FloatTween {
    private MenuScreen menu;

    CreditsScrollAction(MenuScreen screen) {
        super(25, -512);
        menu = screen;
    }

    @Override
    public final void setValue(Float value) {
        menu.farmer.setPosition(value, menu.farmer.getY());
    }
}
