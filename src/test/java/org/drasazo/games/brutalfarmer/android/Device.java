package org.drasazo.games.brutalfarmer.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.DeviceHost;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector3;
import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * The app as a user runs it: the activity built by Robolectric, its frames drawn by the device
 * stand-in, touches, keys and tilt given as a user gives them.
 */
public final class Device {

	public final ActivityController<BrutalFarmerAndroid> controller;
	public final BrutalFarmerAndroid activity;
	public final DeviceHost host;
	public final FarmerGame game;
	private final SensorManager sensors;

	public Device() {
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is registered before setup() builds the activity, so the game finds
		// one when it starts listening.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(BrutalFarmerAndroid.class).setup();
		activity = controller.get();
		host = new DeviceHost();
		game = (FarmerGame) activity.getApplicationListener();
	}

	/** The screen shown once the frame being drawn, if any, is done. */
	public Screen screen() {
		// Locking the host waits out a frame being drawn, so the screen is never read halfway
		// through a swap.
		synchronized (host) {
			return game.getScreen();
		}
	}

	/** Draws frames until the game shows a screen of the type, for at most the seconds given. */
	public <T> T until(Class<T> type, float seconds) {
		// The screen is checked before each frame, so a screen already shown costs no frame. Zero
		// seconds draws none.
		for (float t = 0; t < seconds && !type.isInstance(screen()); t += DeviceHost.FRAME) {
			host.frame();
		}
		if (!type.isInstance(screen())) {
			throw new AssertionError("expected " + type.getSimpleName() + " but the game shows " + screen());
		}
		return type.cast(screen());
	}

	/** Draws frames until the condition holds, for at most the seconds given. */
	public void until(BooleanSupplier condition, float seconds) {
		// The condition is checked before the deadline, so one that holds at the limit still
		// passes. Zero seconds passes only if it already holds.
		for (float t = 0; !condition.getAsBoolean(); t += DeviceHost.FRAME) {
			if (t >= seconds) {
				throw new AssertionError("not within " + seconds + " s");
			}
			host.frame();
		}
	}

	/**
	 * From now on records each text the game writes with its small font, with its colour, as
	 * "text colour" (the stand-in GL shows nothing).
	 */
	public List<String> recordSmallText() {
		GameAssets assets = (GameAssets) field(game, FarmerGame.class, "assets");
		BitmapFont font = assets.fontSmall;
		List<String> drawn = new ArrayList<>();
		// The copy shares the original's glyph data and regions, so it draws the same. Only this
		// four-argument draw is recorded.
		assets.fontSmall = new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
			@Override
			public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
				// The colour is read at the time of drawing, giving entries such as "100 "
				// followed by the colour.
				drawn.add(text + " " + getColor());
				return super.draw(batch, text, x, y);
			}
		};
		return drawn;
	}

	/** Reads a field that the game keeps to itself. */
	public static Object field(Object owner, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Touches and lets go where the current screen's camera shows the point x, y. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// One frame lets the game handle the down and the up.
		host.frame();
	}

	public void touch(int action, float x, float y) {
		// project gives pixels counted up from the bottom, while Android counts y down from the
		// top, hence height minus p.y.
		Vector3 p = screen().getCamera().project(new Vector3(x, y, 0));
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, p.x, Gdx.graphics.getHeight() - p.y, 0);
		((AndroidGraphics) Gdx.graphics).getView().dispatchTouchEvent(event);
	}

	public void key(int keyCode) {
		// The frame after the up lets the game act on the key.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		host.frame();
	}

	/** Holds the phone tilted: the reading the game takes for left and right. */
	public void tilt(float value) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {value, value, 9.8f}).build());
	}

	public AdView adView() {
		return activity.adView;
	}

	/** Ends the activity's life, as Android does once it is finishing. */
	public void close() {
		// This does not finish the activity. Tests that check finishing call finish() first.
		controller.pause().stop().destroy();
	}
}
