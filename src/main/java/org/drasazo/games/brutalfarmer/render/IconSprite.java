/*
 * Puts any given texture in a SpriteWidget with the fixed 64 and 64 that ArrowSprite also uses.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.SpriteWidget;

public final class IconSprite extends SpriteWidget
{
    public IconSprite(Texture texture, SpriteBatch batch)
    {
        super(texture, 64, 64, batch);
    }
}
