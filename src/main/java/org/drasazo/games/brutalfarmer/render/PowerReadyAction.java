/*
 * Added as a listener to each PowerButton. When its stop runs on a fully charged button, it resets
 * the charge and then reports the button's type to the listener; otherwise it does nothing.
 */
package org.drasazo.games.brutalfarmer.render;

import org.drasazo.games.widgets.NoOpTask;

final class PowerReadyAction extends NoOpTask
{
    private PowerButton power;

    PowerReadyAction(PowerButton power)
    {
        this.power = power;
    }

    @Override
    public final void stop()
    {
        if (power.charge >= 1)
        {
            power.reset();
            if (power.listener != null)
            {
                power.listener.onPowerActivated(power.type);
            }
        }
    }
}
