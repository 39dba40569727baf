// Stand-in for the old ad SDK's banner view, under the names the game calls; no ad service is
// rebuilt: it shows no ads and only counts the requests it is handed.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    private int requests;
    private boolean destroyed;

    public AdView(Activity activity, g size, String publisherId) {
        super(activity);
    }

    /** Loads an ad for the request. */
    public void a(d request) {
        requests++;
    }

    /** Tears the view down. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    public int getRequestCount() {
        return requests;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
