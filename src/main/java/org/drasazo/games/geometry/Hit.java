package org.drasazo.games.geometry;

import com.badlogic.gdx.a.h;

/**
 * Represents a hit, when two collidable objects collide, from the perspective
 * of the first one.
 */
public final class Hit {

	/**
	 * Set only by the constructor. It has no getter.
	 */
	private h point;
	private h normal;

	public Hit(h point, h normal) {
		this.point = point;
		this.normal = normal;
	}

	/**
	 * Returns the stored reference itself.
	 */
	public final h getNormal() {
		return normal;
	}

}
