/*
 * Checks Intersections.intersect on square Collidables built by at, whose bounds reach half each
 * way from the centre. Overlapping squares give a Hit; squares apart on either axis give null.
 */
package org.drasazo.games.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class IntersectionsTest {

	private static Collidable at(float x, float y, float half) {
		return new Collidable() {
			public Vector2 getPosition() {
				return new Vector2(x, y);
			}

			public BoundingBox getBounds() {
				return new BoundingBox(x - half, y - half, x + half, y + half);
			}
		};
	}

	@Test
	public void overlappingBoxesHitAtTheMidpointWithANormalTowardsIt() {
		Hit hit = Intersections.intersect(at(4, 2, 3), at(0, 0, 3));
		// The expected normal is the centres' midpoint (2, 1) minus the first centre (4, 2), which
		// is (-2, -1), and it is not of unit length.
		assertEquals(-2f, hit.getNormal().x, 1e-5);
		assertEquals(-1f, hit.getNormal().y, 1e-5);
	}

	@Test
	public void separateBoxesMissOnEachAxis() {
		// Centres 10 apart exceed the summed half sizes of 6, and each pair is tried in both
		// orders.
		assertNull(Intersections.intersect(at(10, 0, 3), at(0, 0, 3)));
		assertNull(Intersections.intersect(at(0, 0, 3), at(10, 0, 3)));
		assertNull(Intersections.intersect(at(0, 10, 3), at(0, 0, 3)));
		assertNull(Intersections.intersect(at(0, 0, 3), at(0, 10, 3)));
	}

	@Test
	public void aPointHitsOnlyInsideTheOtherBox() {
		assertNull(Intersections.intersect(at(100, 100, 0), at(0, 0, 3)));
		assertEquals(-1f, Intersections.intersect(at(2, 0, 0), at(0, 0, 3)).getNormal().x, 1e-5);
	}
}
