package org.drasazo.games.geometry;

import com.badlogic.gdx.math.Vector2;

/**
 * Represents a hit, when two collidable objects collide, from the perspective
 * of the first one.
 */
public final class Hit {

	/**
	 * Set only by the constructor. It has no getter.
	 */
	private Vector2 point;
	private Vector2 normal;

	public Hit(Vector2 point, Vector2 normal) {
		this.point = point;
		this.normal = normal;
	}

	/**
	 * Returns the stored reference itself.
	 */
	public final Vector2 getNormal() {
		return normal;
	}

}
