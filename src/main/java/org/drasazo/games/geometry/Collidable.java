package org.drasazo.games.geometry;

import com.badlogic.gdx.a.h;

/**
 * A common interface for all collidable objects.
 */
public interface Collidable {

	/**
	 * Used for the contact point and normal.
	 */
	h getPosition();

	/**
	 * Used only for the overlap test.
	 */
	BoundingBox getBounds();

}
