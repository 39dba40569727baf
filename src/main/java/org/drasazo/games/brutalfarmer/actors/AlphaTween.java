/*
 * Fades a score popup by writing a tween value, which runs from 1 to 0, into its tint's alpha.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.tween.FloatTween;

final class AlphaTween extends FloatTween {

	private ScorePopup popup;

	AlphaTween(ScorePopup popup)
	{
		super(1f, 0f);
		this.popup = popup;
	}

	@Override
	public final void setValue(Float value)
	{
		popup.tint.a = value;
	}

}
