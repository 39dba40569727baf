/*
 * Wraps AnimatedSprite with fixed constructor arguments (170, 256, 3, 4, 0.35f), so callers only
 * supply a texture and a batch.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.AnimatedSprite;

public final class SpriteAnimation extends AnimatedSprite
{
    public SpriteAnimation(Texture texture,
                           SpriteBatch batch)
    {
        super(texture, 170, 256, 3, 4, 0.35f, batch);
    }
}
