/*
 * Tween action that rotates TiltTutorialScreen's phone image from -30 to 30, the reverse of
 * WobbleRightAction's sweep.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class WobbleLeftAction extends FloatTween {
    private TiltTutorialScreen screen;

    WobbleLeftAction(TiltTutorialScreen tiltTutorialScreen) {
        super(-30, 30);
        screen = tiltTutorialScreen;
    }

    @Override
    public final void setValue(Float value) {
        screen.phoneImage.setRotation(value);
    }
}
