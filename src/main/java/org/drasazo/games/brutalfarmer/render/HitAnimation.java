/*
 * Fixes the AnimatedSprite values for a hit texture; only the last three differ from the death,
 * kick and walk sprites.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.AnimatedSprite;

public final class HitAnimation extends AnimatedSprite
{
    public HitAnimation(Texture texture, SpriteBatch batch)
    {
        super(texture, 170, 256, 3, 4, 0.3f, batch);
    }
}
