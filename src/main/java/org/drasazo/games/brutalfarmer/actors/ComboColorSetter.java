/*
 * Writes each tweened float into the alpha of all three combo colors at once, so the icon, the
 * glow and the "x" label fade together.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.FloatTween;

final class ComboColorSetter extends FloatTween {
	private ComboDisplay combo;

	ComboColorSetter(ComboDisplay display) {
		super(1, 0);
		this.combo = display;
	}

	@Override
	public final void setValue(Float value) {
		combo.moveColor.a = value;
		combo.glowColor.a = value;
		combo.textColor.a = value;
	}
}
