package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.tween.FloatTween;

/**
 * Moves the inner edges of the bars above and below the panel.
 */
final class SidebarSlideTween extends FloatTween {

    /**
     * The value runs from 1 to 0, so the inner bar edges start 100 inside the panel and end flush
     * with its edges.
     */
    private PauseMenuScreen screen;

    /**
     * Creates a new instance.
     */
    SidebarSlideTween(PauseMenuScreen screen) {
        super(1f, 0f);
        this.screen = screen;
    }

    @Override
    public final void setValue(Float value) {
        // With value 0.5 the lower bar's top edge sits 50 above the panel's bottom.
        screen.bottomBounds.max.y = screen.viewBounds.min.y + (value * 100f);
        screen.topBounds.min.y = screen.viewBounds.max.y - (value * 100f);
    }
}
