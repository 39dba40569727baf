/*
 * Ends the hosting activity by calling finish on it whenever the callback's onAction runs.
 */
package org.drasazo.games.brutalfarmer.android;

import org.drasazo.games.Callback;

final class ActivityExiter implements Callback
{
    private BrutalFarmerAndroid activity;

    ActivityExiter(BrutalFarmerAndroid activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAction()
    {
        activity.finish();
    }
}
