/*
 * A clickable stage that switches between an inactive and an active pair of sprites. It starts
 * inactive and registers a ToggleAction, so each end of a press flips the state, whether by
 * release inside, dragging out or being disabled mid-press. The swap carries the current position
 * over to the new sprites.
 */
package org.drasazo.games.widgets;

public abstract class ToggleButton extends ClickableStage {

	private SpriteWidget inactivePrimary, activePrimary, inactiveSecondary, activeSecondary;
	boolean active;
	
	public ToggleButton(SpriteWidget inactivePrimary, SpriteWidget activePrimary,
			SpriteWidget inactiveSecondary, SpriteWidget activeSecondary) {
		super(inactivePrimary, inactiveSecondary);
		this.active = false;
		this.inactivePrimary = inactivePrimary;
		this.inactiveSecondary = inactiveSecondary;
		this.activePrimary = activePrimary;
		this.activeSecondary = activeSecondary;
		super.addListener(new ToggleAction(this));
	}
	
	public final void setActive(boolean state) {
		active = state;
		if (state) {
			setPrimary(this.activePrimary);
			setSecondary(this.activeSecondary);
		}
		else {
			setPrimary(this.inactivePrimary);
			setSecondary(this.inactiveSecondary);
		}
	}
	
}
