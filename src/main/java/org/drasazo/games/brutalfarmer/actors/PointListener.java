package org.drasazo.games.brutalfarmer.actors;

/**
 * Implemented by the game to be notified when points are scored.
 * 
 *
 */
public interface PointListener
{

	/**
	 * Receives the points scored and the current combo count.
	 */
	public abstract void onPoint(int points, int combo);

}
