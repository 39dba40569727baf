/*
 * Fixes the AnimatedSprite values for a kick texture; 170 and 256 are shared with the death, hit
 * and walk sprites.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.AnimatedSprite;

public final class KickAnimation extends AnimatedSprite
{
    public KickAnimation(Texture texture, SpriteBatch batch)
    {
        super(texture, 170, 256, 3, 6, 0.4f, batch);
    }
}
