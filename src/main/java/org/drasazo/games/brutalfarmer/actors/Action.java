/*
 * Moves that drive the torso and arms poses and choose the combo icon.
 */
package org.drasazo.games.brutalfarmer.actors;

public enum Action {
	PUNCH, KICK, 
	JUMP, SHOOT,
	SHOOT_UP, SHOOT_DOWN, BIRD;
}
