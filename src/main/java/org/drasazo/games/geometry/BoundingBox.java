package org.drasazo.games.geometry;

import com.badlogic.gdx.a.h;

/**
 * An axis-aligned box which is used as a bounding volume.
 */
public final class BoundingBox {

	public final h min = new h();
	public final h max = new h();

	public BoundingBox() {
	}

	/**
	 * No ordering is enforced. If min exceeds max, width and height come out negative.
	 */
	public BoundingBox(float x1, float y1, float x2, float y2) {
		this();
		min.a = x1;
		min.b = y1;
		max.a = x2;
		max.b = y2;
	}

	/**
	 * Gets its own min and max, so later edits to that box do not reach this one.
	 */
	public BoundingBox(BoundingBox that) {
		this(that.min.a, that.min.b, that.max.a, that.max.b);

	}

	public final float getCenterX() {
		// For example, min 2 and max 10 give 10 - 8/2 = 6.
		return max.a - getWidth() / 2f;
	}

	public final float getCenterY() {
		return max.b - getHeight() / 2f;
	}

	/**
	 * Expands the fixed amount in all four directions.
	 * 
	 * @param amount
	 *            the number of pixels to expand by.
	 */
	public final void expand(float amount) {
		// Width and height each grow by 2 * amount. A negative amount shrinks the box.
		min.a -= amount;
		min.b -= amount;

		max.a += amount;
		max.b += amount;
	}

	public final float getWidth() {
		return max.a - min.a;
	}

	public final float getHeight() {
		return max.b - min.b;
	}

	@Override
	public final String toString() {
		return "[" + min + ", " + max + "]";
	}

}
