/*
 * Contract for objects that take a tick call with no arguments.
 */
package org.drasazo.games.brutalfarmer.actors;

public interface Tickable
{
	public void tick();
}
