/*
 * Shared colors and small 2D geometry helpers: camera view bounds, in-place vector rotation, and
 * inclusive point-in-circle and point-in-rectangle tests used for hit testing.
 */
package org.drasazo.games;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.geometry.BoundingBox;

public final class GameUtil {

	public static final Color WHITE = new Color(1, 1, 1, 0);
	public static final Color CLEAR = new Color(0, 0, 0, 0);
	public static final Color GOLD = new Color(1.0f, 0.784f, 0.196f, 1.0f);
	private static Color GRAY = new Color(0.5f, 0.5f, 0.5f, 1.0f);
	private static Color LIGHT_GRAY = new Color(0.75f, 0.75f, 0.75f, 1.0f);
	public static final Color DARK_GRAY = new Color(0.2f, 0.2f, 0.2f, 1.0f);
	public static final Color LIGHT_BLUE = new Color(0.69f, 0.79f, 1.0f, 1.0f);
	public static final Color PEACH = new Color(1.0f, 0.84f, 0.59f, 1.0f);
	public static final Color ORANGE = new Color(0.98f, 0.5f, 0.0f, 1.0f);
	public static final Color CORNFLOWER = new Color(0.5f, 0.66f, 1.0f, 1.0f);
	
	public static final Vector2 ZERO = new Vector2();
	
	/**
	 * Treats the camera position as the view's center: a camera at (400, 240) with an 800 by 480
	 * viewport yields min (0, 0) and max (800, 480). Returns a new box on each call.
	 */
	public static BoundingBox rectAround(Camera src) {
		BoundingBox box = new BoundingBox();
		box.min.x = src.position.x - (src.viewportWidth / 2.0f);
		box.min.y = src.position.y - (src.viewportHeight / 2.0f);
		box.max.x = box.min.x + src.viewportWidth;
		box.max.y = box.min.y + src.viewportHeight;
		return box;
	}
	
	/**
	 * Rotates v in place counterclockwise by angle in radians; rotating (1, 0) by π/2 gives about
	 * (0, 1).
	 */
	public static final void rotateVector(Vector2 v, float angle) {
		// Compute x into a temporary first, since v.x is still needed to compute the new y.
		float x = v.x * (float) Math.cos(angle) - v.y * (float) Math.sin(angle);
		v.y = v.x * (float) Math.sin(angle) + v.y * (float) Math.cos(angle);
		v.x = x;
	}

	/**
	 * Compares magnitude, so -5 exceeds 4, while a value equal to the limit does not count.
	 */
	public static boolean exceeds(float x, float limit) {
		return (Math.abs(x) > limit);
	}
	
	/**
	 * Inclusive: a point exactly radius away counts as inside.
	 */
	public static final boolean withinRadius(float x, float y, Vector2 b, float radius) {
		return b.dst(x, y) <= radius;
	}
	
	/**
	 * origin is the bottom-left corner and all four edges count as inside; a negative width or
	 * height matches no point.
	 */
	public static boolean withinRect(float x, float y, Vector2 origin, float width, float height) {
		return (x >= origin.x && x <= origin.x + width)
				&& (y >= origin.y && y <= origin.y + height);
	}
	
}
