package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.ToggleButton;

/**
 * Groups four sprites into one toggle button for the menu screen.
 */
final class SecondaryButtonGroup extends ToggleButton {

    private MenuScreen screen;

    /**
     * Creates a new instance.
     *
     * @param inactivePrimary must be specified.
     * @param activePrimary must be specified.
     * @param inactiveSecondary must be specified.
     * @param activeSecondary must be specified.
     */
    SecondaryButtonGroup(MenuScreen screen, SpriteWidget inactivePrimary, SpriteWidget activePrimary,
                         SpriteWidget inactiveSecondary, SpriteWidget activeSecondary) {
        super(inactivePrimary, activePrimary, inactiveSecondary, activeSecondary);
        this.screen = screen;
    }
}
