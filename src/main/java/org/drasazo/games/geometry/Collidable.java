package org.drasazo.games.geometry;

import com.badlogic.gdx.math.Vector2;

/**
 * A common interface for all collidable objects.
 */
public interface Collidable {

	/**
	 * Used for the contact point and normal.
	 */
	Vector2 getPosition();

	/**
	 * Used only for the overlap test.
	 */
	BoundingBox getBounds();

}
