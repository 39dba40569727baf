package org.drasazo.games.brutalfarmer.actors;

/**
 * The possible types of explosions. 
 */
public enum ExplosionKind
{
	/**
	 * Decides which pool an explosion returns to.
	 */
	SMOKE, BOMB
}
