/*
 * Single-method callback for an action, with no arguments or result.
 */
package org.drasazo.games;

public interface Callback {

	void onAction();

}
