package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.widgets.SpriteWidget;

public final class ArrowSprite extends SpriteWidget
{
    public ArrowSprite(d atlas, GameAssets assets)
    {
        // A single 64 by 64 frame of the arrow texture.
        super(assets.getTexture(TextureName.ARROW), 64, 64, atlas);
    }
}
