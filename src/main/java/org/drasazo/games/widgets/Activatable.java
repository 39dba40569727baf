/*
 * Two-phase lifecycle: PressableStage calls start when pressed and stop when the press ends.
 */
package org.drasazo.games.widgets;

public interface Activatable {

	void start();

	void stop();

}
