/*
 * Launches the activity through Device and checks what Android sees at start: landscape
 * orientation, a full-screen window, a held wake lock, and an ad view that is hidden and has made
 * one request. It then counts the frames the loading screen stays up. Finally it checks that
 * pausing releases the wake lock and resuming takes it again, and that finishing releases it,
 * frees the menu's texture and destroys the ad view.
 */
package org.drasazo.games.brutalfarmer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.graphics.Texture;

import org.drasazo.games.brutalfarmer.android.BrutalFarmerAndroid;
import org.drasazo.games.brutalfarmer.android.Device;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchLoadsBehindTheProgressBarShowsTheMenuAndFinishesClean() {
		Device device = new Device();
		BrutalFarmerAndroid activity = device.activity;
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Runs the tasks queued on the main looper, so work the activity posted during setup has
		// taken effect before the ad view's parent, visibility and requests are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((ViewGroup) device.adView().getParent()).getChildCount());
		assertEquals(View.GONE, device.adView().getVisibility());
		assertEquals(1, device.adView().getRequestCount());

		// The loading screen must be up within one second of frames; the loop then draws one frame
		// at a time and counts how many frames it stays.
		device.until(CreditsScreen.class, 1);
		int frames = 0;
		while (device.screen() instanceof CreditsScreen) {
			device.host.frame();
			frames++;
		}
		// a first frame that only draws, a texture a frame after the one loaded at start, and the
		// frame that swaps in the menu
		assertEquals(TextureName.values().length + 2, frames);
		// A texture handle other than 0 shows the menu's farmer image was uploaded; the same
		// object is checked again after close.
		Texture farmer = ((MenuScreen) device.screen()).farmer.getTexture();
		assertNotEquals(0, farmer.getTextureObjectHandle());

		// leaving the app lets the lock go however often it was taken; coming back takes it again
		device.controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		device.controller.resume().pause().resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// The activity is finished before close, so it is finishing when paused, stopped and
		// destroyed, as Device.close expects.
		activity.finish();
		device.close();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// A handle of 0 after destroy shows the texture was disposed, not just left unused.
		assertEquals(0, farmer.getTextureObjectHandle());
		assertTrue(device.adView().isDestroyed());
	}
}
