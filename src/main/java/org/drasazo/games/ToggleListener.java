/*
 * Listener interface taking a single boolean active state.
 */
package org.drasazo.games;

public interface ToggleListener {

	void onToggle(boolean active);

}
