package org.drasazo.games.geometry;

import com.badlogic.gdx.math.Vector2;

public final class Intersections {
	
	/**
	 * Intersects two collidable objects.
	 * 
	 * @param c1
	 *            The first collidable object.
	 * @param c2
	 *            The second collidable object.
	 * @return Returns a Hit object representing the collision or null, if no
	 *         collision occurred.
	 */
	public static Hit intersect(Collidable c1, Collidable c2) {
		// Stays null unless the boxes overlap.
		Hit hit = null;
		Vector2 p1 = c1.getPosition();
		Vector2 p2 = c2.getPosition();

		float dx = p1.x - p2.x;
		float dy = p1.y - p2.y;


		BoundingBox b1 = c1.getBounds();
		BoundingBox b2 = c2.getBounds();

		boolean result;
		// Trivial cases.
		if ((b1.min.x == b1.max.x && b1.min.y == b1.max.y))
			result = b1.min.x >= b2.min.x && b1.min.x <= b2.max.x
					&& b1.min.y >= b2.min.y && b1.min.y <= b2.max.y;
		else if (b1.min.x > b2.max.x)
			result = false;
		else if (b1.min.y > b2.max.y)
			result = false;
		else if (b1.max.x < b2.min.x)
			result = false;
		else if (b1.max.y < b2.min.y)
			result = false;
		else
			result = true;

		if (result) {
			// The contact point is the midpoint of the two positions. For example, p1 (4,2) and p2
			// (0,0) give (2,1).
			float x = dx * 0.5f + p2.x;
			float y = dy * 0.5f + p2.y;

			Vector2 point = new Vector2(x, y);
			// The normal points from p1 to the midpoint and is not normalised. For (2,1) - (4,2)
			// it is (-2,-1).
			Vector2 normal = new Vector2(point.x - p1.x, point.y - p1.y);
			hit = new Hit(point, normal);
		}
		return hit;
	}

}
