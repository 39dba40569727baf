package org.drasazo.games;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.n;

import org.drasazo.games.geometry.BoundingBox;

public final class GameUtil {

	/**
	 * Alpha is 0, so this white is fully transparent when blending is on.
	 */
	public static final n WHITE = new n(1, 1, 1, 0);
	public static final n CLEAR = new n(0, 0, 0, 0);
	public static final n GOLD = new n(1.0f, 0.784f, 0.196f, 1.0f);
	private static n GRAY = new n(0.5f, 0.5f, 0.5f, 1.0f);
	private static n LIGHT_GRAY = new n(0.75f, 0.75f, 0.75f, 1.0f);
	public static final n DARK_GRAY = new n(0.2f, 0.2f, 0.2f, 1.0f);
	public static final n LIGHT_BLUE = new n(0.69f, 0.79f, 1.0f, 1.0f);
	public static final n PEACH = new n(1.0f, 0.84f, 0.59f, 1.0f);
	public static final n ORANGE = new n(0.98f, 0.5f, 0.0f, 1.0f);
	public static final n CORNFLOWER = new n(0.5f, 0.66f, 1.0f, 1.0f);
	
	public static final h inputHelper = new h();
	
	public static BoundingBox rectAround(a_2 src) {
		BoundingBox box = new BoundingBox();
		// Treats the source's position as its center; e.g. center 100, width 40 gives min 80 and
		// max 120.
		box.min.a = src.a.a - (src.j / 2.0f);
		box.min.b = src.a.b - (src.k / 2.0f);
		box.max.a = box.min.a + src.j;
		box.max.b = box.min.b + src.k;
		return box;
	}
	
	public static final void rotateVector(h v, float angle) {
		// Compute x into a temporary first, since v.a is still needed to compute the new y.
		float x = v.a * (float) Math.cos(angle) - v.b * (float) Math.sin(angle);
		v.b = v.a * (float) Math.sin(angle) + v.b * (float) Math.cos(angle);
		v.a = x;
	}

	public static boolean exceeds(float x, float limit) {
		return (Math.abs(x) > limit);
	}
	
	public static final boolean withinRadius(float x, float y, h b, float radius) {
		// Inclusive: a point exactly on the radius counts as inside.
		return b.b(x, y) <= radius;
	}
	
	public static boolean withinRect(float x, float y, h origin, float width, float height) {
		return (x >= origin.a && x <= origin.a + width)
				&& (y >= origin.b && y <= origin.b + height);
	}
	
}
