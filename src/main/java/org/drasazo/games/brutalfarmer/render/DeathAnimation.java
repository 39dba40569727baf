/*
 * Fixes the AnimatedSprite values for the texture passed in; 170 and 256 match the hit, kick and
 * walk sprites.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.widgets.AnimatedSprite;

public final class DeathAnimation extends AnimatedSprite
{
    public DeathAnimation(Texture texture, SpriteBatch batch)
    {
        super(texture, 170, 256, 6, 24, 1.4f, batch);
    }
}
