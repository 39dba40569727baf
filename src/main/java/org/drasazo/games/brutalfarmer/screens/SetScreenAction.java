/*
 * When its task stops, hands the screen given at construction to the pause menu as its next
 * screen, then starts the menu's slide.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.widgets.NoOpTask;
import org.drasazo.games.widgets.Screen;

final class SetScreenAction extends NoOpTask {

    private PauseMenuScreen screen;

    private final Screen nextScreen;

    /**
     * Creates a new instance.
     */
    SetScreenAction(PauseMenuScreen screen, Screen nextScreen) {
        super();
        this.screen = screen;
        this.nextScreen = nextScreen;
    }

    @Override
    public final void stop() {
        screen.nextScreen = nextScreen;
        screen.slideTween.setPaused(false);
    }
}
