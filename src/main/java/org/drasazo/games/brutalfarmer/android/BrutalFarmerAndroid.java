/*
 * Android activity that runs FarmerGame in a full-screen landscape libGDX view, with an AdView
 * stacked over it in one FrameLayout. The game gets tilt input from TiltInputSource, an
 * ActivityExiter that finishes this activity, and the activity itself as toggle listener, so the
 * game's show or hide calls reach onToggle. onToggle only posts a message, and
 * AdVisibilityHandler, created on the main thread in onCreate, applies it to adView later. A
 * screen-bright wake lock follows the lifecycle.
 */
package org.drasazo.games.brutalfarmer.android;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.AdView;
import com.google.ads.g;

import org.drasazo.games.ToggleListener;
import org.drasazo.games.brutalfarmer.FarmerGame;

@SuppressWarnings("deprecation")
public class BrutalFarmerAndroid extends AndroidApplication implements ToggleListener
{
    private FrameLayout contentLayout;
    private PowerManager.WakeLock wakeLock;
    private Handler messageHandler;
    private View gameView;

    /**
     * Package-private so AdVisibilityHandler can read and set its visibility.
     */
    AdView adView;

    @Override
    public final void onToggle(final boolean visible)
    {
        // true becomes View.VISIBLE and false becomes View.GONE; the view changes when the handler
        // runs, not during this call.
        messageHandler.sendEmptyMessage(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The wake lock is taken here and again in onResume, and released in onPause and
        // onDestroy. It is not reference counted, so one release lets it go however often it
        // was taken.
        PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Brutal Farmer Wake Lock");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        FarmerGame game = new FarmerGame(
            new TiltInputSource(this),
            new ActivityExiter(this),
            this
        );
        game.setInputListener(new BackKeyListener(this, game));
        // Android accepts window features only before content is added, so this must stay ahead of
        // addContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
        // initializeForView returns the view without making it the content view, which is why it
        // is placed in contentLayout by hand.
        gameView = this.initializeForView(game, configuration);
        // Catching BACK keeps the system from acting on that key, which leaves the decision to
        // BackKeyListener.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        gameView.setKeepScreenOn(true);
        contentLayout = new FrameLayout(this);
        addContentView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The game view goes in first, so the adView added last is drawn over it.
        contentLayout.addView(gameView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adView = new AdView(this, g.a, "YOUR_AD_PUBLISHER_ID");
        messageHandler = new AdVisibilityHandler(this);
        // messageHandler must already exist here; the GONE message is handled only after onCreate
        // returns, by which time adView is in the layout.
        onToggle(false);
        contentLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onDestroy()
    {
        // After onPause, this usually finds the lock not held, which a non-reference-counted lock
        // accepts without error.
        wakeLock.release();
        super.onDestroy();
        adView.a();
    }

    @Override
    protected void onPause()
    {
        wakeLock.release();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        wakeLock.acquire();
        super.onResume();
    }
}
