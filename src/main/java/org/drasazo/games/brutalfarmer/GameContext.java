/*
 * Platform hook that the game queries for device tilt, given as an Anchor.
 */
package org.drasazo.games.brutalfarmer;

import org.drasazo.games.tween.Anchor;

public interface GameContext {

    public Anchor getTilt();
}
