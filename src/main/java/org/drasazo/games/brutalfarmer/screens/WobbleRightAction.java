/*
 * Tween action that rotates TiltTutorialScreen's phone image from 30 back to -30, mirroring
 * WobbleLeftAction's sweep.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

final class WobbleRightAction extends FloatTween {
    private TiltTutorialScreen screen;

    WobbleRightAction(TiltTutorialScreen tiltTutorialScreen) {
        super(30, -30);
        screen = tiltTutorialScreen;
    }

    @Override
    public final void setValue(Float value) {
        screen.phoneImage.setRotation(value);
    }
}
