package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.widgets.AnimatedSprite;

/**
 * An enemy worth more points than a regular chicken.
 */
public final class GoldEgg extends Enemy
{
	
	
	
	protected GoldEgg(GameAssets assets, AnimatedSprite sprite)
	{
		super(assets, sprite);
	}

	@Override
	public final int getValue()
	{
		// Worth 25 points, compared with 5 for a plain Enemy.
		return 25;
	}

}
