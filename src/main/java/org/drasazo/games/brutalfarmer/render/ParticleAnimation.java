/*
 * Fixes the AnimatedSprite values for a particle texture, using 128 and 128 where the character
 * sprites use 170 and 256.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.AnimatedSprite;

public final class ParticleAnimation extends AnimatedSprite
{
    public ParticleAnimation(Texture texture, SpriteBatch batch)
    {
        super(texture, 128, 128, 4, 16, 0.4f, batch);
    }
}
