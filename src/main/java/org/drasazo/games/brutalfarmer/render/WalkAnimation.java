/*
 * Fixes the AnimatedSprite values for a walk texture; it matches the death sprite's 6 but uses 10
 * and 0.4 after it.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.AnimatedSprite;

public final class WalkAnimation extends AnimatedSprite
{
    public WalkAnimation(Texture texture, SpriteBatch batch)
    {
        super(texture, 170, 256, 6, 10, 0.4f, batch);
    }
}
