package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.widgets.AnimatedSprite;

public final class KickAnimation extends AnimatedSprite
{
    public KickAnimation(g texture, d atlas)
    {
        // 3 per row, 6 frames, over 0.4 seconds.
        super(texture, 170, 256, 3, 6, 0.4f, atlas);
    }
}
