/*
 * Told the type of a power when PowerReadyAction fires a fully charged button.
 */
package org.drasazo.games.brutalfarmer.render;

import org.drasazo.games.brutalfarmer.actors.PowerType;

public interface PowerActivationListener
{
    void onPowerActivated(PowerType type);
}
