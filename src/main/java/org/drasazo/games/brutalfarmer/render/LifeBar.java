/*
 * Draws a row of chicken life icons, each over a glow sprite whose alpha a tween drives. tick
 * restarts that tween, its LifeBarAlphaListener writes each value into tint's alpha, and update
 * must run every frame to move it. resetLives must be called before drawLives shows anything,
 * since count starts at 0.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.actors.Tickable;
import org.drasazo.games.particles.Updatable;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.SpriteWidget;

public final class LifeBar implements Updatable, Tickable
{
    private static final Color darkColor = new Color(0.3f, 0.3f, 0.3f, 1);
    /**
     * Starts fully transparent, so the glows stay hidden until a tick; package-private so
     * LifeBarAlphaListener can write it.
     */
    Color tint = new Color(1, 0, 0, 0);
    private Vector2 position = new Vector2();
    private SpriteWidget lifeIcon;
    private SpriteWidget glowIcon;
    private Tween timer;
    private int count;

    public LifeBar(GameAssets assets, SpriteBatch batch)
    {
        lifeIcon = new SpriteWidget(assets.getTexture(TextureName.CHICKEN_LIFE), batch);
        glowIcon = new SpriteWidget(assets.getTexture(TextureName.COMBO_GLOW), batch);
        glowIcon.setScale(0.5f);
        timer = new Tween(1f, new LifeBarAlphaListener(this));
        // Paused at creation, so no glow change runs before the first tick.
        timer.pause();
    }

    @Override
    public final void tick()
    {
        timer.reset();
    }

    @Override
    public final void update(float delta)
    {
        timer.update(delta);
    }

    public final void setPosition(float x, float y)
    {
        position.x = x;
        position.y = y;
    }

    public final void drawLives(int lives)
    {
        // The loop runs over count, not lives: with count 3 and lives 1, icon 0 is white and icons
        // 1 and 2 are dark, placed 0, 64 and 128 units right of position.
        for (int index = 0; index < count; index++)
        {
            // Lost lives are drawn darkened
            if (index < lives)
            {
                lifeIcon.setColor(Color.WHITE);
            }
            else
            {
                lifeIcon.setColor(darkColor);
            }
            
            glowIcon.setColor(tint);
            glowIcon.setPosition(position.x + index * 64, position.y);
            // The glow is drawn before the life icon at the same spot, so it sits behind it.
            glowIcon.drawRegion();
            lifeIcon.setPosition(position.x + index * 64, position.y);
            lifeIcon.drawRegion();
        }
    }

    public final void resetLives()
    {
        // Always three icons, so lives beyond 3 are never drawn.
        count = 3;
    }
}
