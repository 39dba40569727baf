package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.ToggleButton;

/**
 * Groups four sprites into one toggle button for the pause menu.
 */
final class FourButtonGroup extends ToggleButton {

    private PauseMenuScreen screen;

    /**
     * Creates a new instance.
     *
     * @param button01 must be specified.
     * @param button02 must be specified.
     * @param button03 must be specified.
     * @param button04 must be specified.
     */
    FourButtonGroup(PauseMenuScreen screen, SpriteWidget button01, SpriteWidget button02,
                           SpriteWidget button03, SpriteWidget button04) {
        super(button01, button02, button03, button04);
        this.screen = screen;
    }
}
