/*
 * Sets the activity's adView visibility to the View code carried in each message's what field, and
 * does extra work only when the banner is being hidden.
 */
package org.drasazo.games.brutalfarmer.android;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.badlogic.gdx.Gdx;

final class AdVisibilityHandler extends Handler
{
    private BrutalFarmerAndroid activity;

    AdVisibilityHandler(BrutalFarmerAndroid activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        // A fresh ad is requested whenever the banner gets hidden
        if (activity.adView.getVisibility() != msg.what && (msg.what == View.GONE || msg.what == View.INVISIBLE))
        {
            final com.google.ads.d request = new com.google.ads.d();
            request.a();
            activity.adView.a(request);
            Gdx.app.log("BrutalFarmer", "loading new ad");
        }
        activity.adView.setVisibility(msg.what);
    }
}
