/*
 * Draws a character as a small animated icon cut from one texture: three 54 by 38 frames, two
 * across the top row and one below, chosen by how long the character has been alive. The icon
 * follows the character's position and rotation and is tinted 80% grey once thrown.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.drasazo.games.brutalfarmer.actors.Character;
import org.drasazo.games.widgets.SpriteWidget;

public final class PowerIconRenderer
{
    private static final Color dimColor = new Color(0.8f, 0.8f, 0.8f, 1);
    private Animation<TextureRegion> frames;
    private SpriteWidget icon;
    private SpriteBatch batch;

    public PowerIconRenderer(Texture texture, SpriteBatch batch)
    {
        this.batch = batch;
        // Each frame lasts 1 second and the default play mode does not loop, so at 1.5 seconds the
        // second frame shows, and from 2 seconds on the third one stays.
        frames = new Animation<TextureRegion>(1f,
            new TextureRegion(texture, 0, 0, 54, 38),
            new TextureRegion(texture, 54, 0, 54, 38),
            new TextureRegion(texture, 0, 38, 54, 38)
        );
        icon = new SpriteWidget(texture, 54, 38, batch);
    }

    public final void render(Character character)
    {
        if (character.thrown)
        {
            icon.setColor(dimColor);
        }
        else
        {
            icon.setColor(Color.WHITE);
        }
        icon.setRegion(frames.getKeyFrame(character.getSecondsAlive()));
        icon.setPosition(character.getPosition().x - 19, character.getPosition().y - 19);
        icon.setRotation(character.getRotation());
        icon.draw(batch);
    }
}
