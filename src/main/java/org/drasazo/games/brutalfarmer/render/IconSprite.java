package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.widgets.SpriteWidget;

public final class IconSprite extends SpriteWidget
{
    public IconSprite(g texture, d atlas)
    {
        // A single 64 by 64 frame of the given texture.
        super(texture, 64, 64, atlas);
    }
}
