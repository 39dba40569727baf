package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.utils.Pool;

final class CharacterPool extends Pool {

	private BaseLevel level;

	CharacterPool(BaseLevel level)
	{
		this.level = level;
	}

	@Override
	protected final Object newObject()
	{
		// Characters need no constructor arguments. Callers reset them through Body.reset.
		return new Character();
	}

}
