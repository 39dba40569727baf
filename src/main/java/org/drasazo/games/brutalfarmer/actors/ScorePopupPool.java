/*
 * Pool that builds score popups sharing one sprite batch and asset set.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;

final class ScorePopupPool extends Pool {
		
		private BaseLevel level;
		private final SpriteBatch batch;
		private final GameAssets assets;

	ScorePopupPool(BaseLevel level, SpriteBatch batch, GameAssets assets)
	{
			this.level = level;
			this.batch = batch;
			this.assets = assets;
		}

	@Override
	protected final Object newObject()
	{
			return new ScorePopup(batch, assets);
		}
	}
