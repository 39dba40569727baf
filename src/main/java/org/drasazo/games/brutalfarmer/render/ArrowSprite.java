/*
 * A SpriteWidget over the ARROW texture from GameAssets, using the same fixed 64 and 64 as
 * IconSprite.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.SpriteWidget;

public final class ArrowSprite extends SpriteWidget
{
    public ArrowSprite(SpriteBatch batch, GameAssets assets)
    {
        super(assets.getTexture(TextureName.ARROW), 64, 64, batch);
    }
}
