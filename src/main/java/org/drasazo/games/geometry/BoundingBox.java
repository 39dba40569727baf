package org.drasazo.games.geometry;

import com.badlogic.gdx.math.Vector2;

/**
 * An axis-aligned box which is used as a bounding volume.
 */
public final class BoundingBox {

	public final Vector2 min = new Vector2();
	public final Vector2 max = new Vector2();

	public BoundingBox() {
	}

	/**
	 * No ordering is enforced. If min exceeds max, width and height come out negative.
	 */
	public BoundingBox(float x1, float y1, float x2, float y2) {
		this();
		min.x = x1;
		min.y = y1;
		max.x = x2;
		max.y = y2;
	}

	/**
	 * Gets its own min and max, so later edits to that box do not reach this one.
	 */
	public BoundingBox(BoundingBox that) {
		this(that.min.x, that.min.y, that.max.x, that.max.y);

	}

	public final float getCenterX() {
		// For example, min 2 and max 10 give 10 - 8/2 = 6.
		return max.x - getWidth() / 2f;
	}

	public final float getCenterY() {
		return max.y - getHeight() / 2f;
	}

	/**
	 * Expands the fixed amount in all four directions.
	 * 
	 * @param amount
	 *            the number of pixels to expand by.
	 */
	public final void expand(float amount) {
		// Width and height each grow by 2 * amount. A negative amount shrinks the box.
		min.x -= amount;
		min.y -= amount;

		max.x += amount;
		max.y += amount;
	}

	public final float getWidth() {
		return max.x - min.x;
	}

	public final float getHeight() {
		return max.y - min.y;
	}

	@Override
	public final String toString() {
		return "[" + min + ", " + max + "]";
	}

}
