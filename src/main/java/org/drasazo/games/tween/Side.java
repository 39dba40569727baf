/*
 * The side an Anchor refers to: LEFT, RIGHT, or NONE.
 */
package org.drasazo.games.tween;

public enum Side {
	
	LEFT, RIGHT, NONE

}
