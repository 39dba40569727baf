package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.widgets.AnimatedSprite;

public final class ParticleAnimation extends AnimatedSprite
{
    public ParticleAnimation(g texture, d atlas)
    {
        // 128 by 128 frames, 4 per row, 16 in total, over 0.4 seconds.
        super(texture, 128, 128, 4, 16, 0.4f, atlas);
    }
}
