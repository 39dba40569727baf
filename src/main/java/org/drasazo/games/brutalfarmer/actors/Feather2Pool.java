/*
 * Pool of feather actors, each a RenderableActor that wraps a sprite of the FEATHER_2 texture
 * drawn with the shared batch.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.widgets.SpriteWidget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;

final class Feather2Pool extends Pool
{

	private BaseLevel level;
	private final GameAssets assets;
	private final SpriteBatch batch;

	Feather2Pool(BaseLevel level, GameAssets assets, SpriteBatch batch)
	{	
		// The libGDX Pool starts with capacity for 100 free feathers.
		super(100);
		this.level = level;
		this.assets = assets;
		this.batch = batch;
	}

	@Override
	public final Object newObject()
	{
		return new RenderableActor(
				new SpriteWidget(
						assets.getTexture(TextureName.FEATHER_2), batch));
	}

}
