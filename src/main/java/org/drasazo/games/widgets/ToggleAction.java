/*
 * Flips its button's active state whenever a press ends; the start of a press does nothing.
 */
package org.drasazo.games.widgets;

final class ToggleAction extends NoOpTask {

	private ToggleButton target;
	
	ToggleAction(ToggleButton target) {
		this.target = target;
	}
	
	@Override
	public final void stop() {
		target.setActive(!target.active);
	}
	
}
