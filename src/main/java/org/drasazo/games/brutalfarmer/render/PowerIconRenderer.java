package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.brutalfarmer.actors.Character;
import org.drasazo.games.widgets.SpriteWidget;

public final class PowerIconRenderer
{
    /**
     * Tint used for dimmed characters; pure white draws normally.
     */
    private static final n dimColor = new n(0.8f, 0.8f, 0.8f, 1);
    private b frame;
    private SpriteWidget icon;
    private d batch;

    public PowerIconRenderer(g texture, d atlas)
    {
        batch = atlas;
        // The three regions are frames at offsets 0,0, 54,0 and 0,38 within the texture; the
        // character's frame index picks one.
        frame = new b(
            new com.badlogic.gdx.graphics.g2d.g(texture, 0, 0),
            new com.badlogic.gdx.graphics.g2d.g(texture, 54, 0),
            new com.badlogic.gdx.graphics.g2d.g(texture, 0, 38)
        );
        icon = new SpriteWidget(texture, 54, 38, atlas);
    }

    public final void render(Character character)
    {
        if (character.dimmed)
        {
            icon.setColor(dimColor);
        }
        else
        {
            icon.setColor(n.a);
        }
        icon.setFrame(frame.a(character.getFrame()));
        // Shifting by 19 centres the icon on the character position.
        icon.moveTo(character.getPosition().a - 19, character.getPosition().b - 19);
        icon.setPosition(character.getOffset());
        icon.draw(batch);
    }
}
