package org.drasazo.games.brutalfarmer.actors;

/**
 * Types of powerups.
 * 
 *
 */
public enum PowerType
{
	/**
	 * TIME and GUN are triggered by LevelTask.
	 */
	DUSTER, BAT, SHIELD, FLASH, TIME, GUN
}
