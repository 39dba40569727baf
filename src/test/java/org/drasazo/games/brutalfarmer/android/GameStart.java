package org.drasazo.games.brutalfarmer.android;

import org.drasazo.games.widgets.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start here, with Robolectric as its host: builds the activity, draws its frames for
 * the seconds given by -Dseconds (20 by default), prints each screen the game shows as it changes,
 * then finishes the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		Device device = new Device();
		Screen shown = null;
		// -Dseconds=5 draws 5 / FRAME frames. A value that is not a number fails here.
		float seconds = Float.parseFloat(System.getProperty("seconds", "20"));
		for (float t = 0; t < seconds; t += com.badlogic.gdx.backends.android.DeviceHost.FRAME) {
			device.host.frame();
			// Screens are compared by identity, so a new instance of the same class is printed
			// again.
			if (device.screen() != shown) {
				shown = device.screen();
				System.out.println(shown.getClass().getSimpleName());
			}
		}
		device.activity.finish();
		device.close();
		System.out.println("finished");
	}
}
