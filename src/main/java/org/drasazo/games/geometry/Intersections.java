package org.drasazo.games.geometry;

import com.badlogic.gdx.a.h;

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
		h p1 = c1.getPosition();
		h p2 = c2.getPosition();

		float dx = p1.a - p2.a;
		float dy = p1.b - p2.b;


		BoundingBox b1 = c1.getBounds();
		BoundingBox b2 = c2.getBounds();

		boolean result;
		// Trivial cases.
		if ((b1.min.a == b1.max.a && b1.min.b == b1.max.b))
			result = true;
		else if (b1.min.a > b2.max.a)
			result = false;
		else if (b1.min.b > b2.max.b)
			result = false;
		else if (b1.max.a < b2.min.a)
			result = false;
		else if (b1.max.b < b2.min.b)
			result = false;
		else
			result = true;

		if (result) {
			// The contact point is the midpoint of the two positions. For example, p1 (4,2) and p2
			// (0,0) give (2,1).
			float x = dx * 0.5f + p2.a;
			float y = dy * 0.5f + p2.b;

			h point = new h(x, y);
			// The normal points from p1 to the midpoint and is not normalised. For (2,1) - (4,2)
			// it is (-2,-1).
			h normal = new h(point.a - p1.a, point.b - p1.b);
			hit = new Hit(point, normal);
		}
		return hit;
	}

}
