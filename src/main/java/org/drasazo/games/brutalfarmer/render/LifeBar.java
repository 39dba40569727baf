package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.brutalfarmer.actors.Tickable;
import org.drasazo.games.particles.Updatable;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.SpriteWidget;

public final class LifeBar implements Updatable, Tickable
{
    private static final n darkColor = new n(0.3f, 0.3f, 0.3f, 1);
    /**
     * Starts fully transparent so no glow shows until the timer runs.
     */
    n tint = new n(1, 0, 0, 0);
    private h position = new h();
    private SpriteWidget lifeIcon;
    private SpriteWidget comboIcon;
    private Tween timer;
    private int count;

    public LifeBar(GameAssets assets, d atlas)
    {
        lifeIcon = new SpriteWidget(assets.getTexture(TextureName.CHICKEN_LIFE), atlas);
        comboIcon = new SpriteWidget(assets.getTexture(TextureName.COMBO_GLOW), atlas);
        comboIcon.setScale(0.5f);
        timer = new Tween(1f, new LifeBarAlphaListener(this));
        // The timer stays paused until a tick resets it, so the glow only fades after an event.
        timer.pause();
    }

    @Override
    public final void update()
    {
        // Each tick restarts the fade from full alpha.
        timer.reset();
    }

    @Override
    public final void update(float delta)
    {
        timer.update(delta);
    }

    public final void setPosition(float offsetX, float offsetY)
    {
        position.a = offsetX;
        position.b = offsetY;
    }

    /**
     * Draws count slots, with lives shown bright and the rest darkened; count is 0 until
     * resetLives is called.
     */
    public final void drawLives(int lives)
    {
        for (int index = 0; index < count; index++)
        {
            // Lost lives are drawn darkened
            if (index < lives)
            {
                lifeIcon.setColor(n.a);
            }
            else
            {
                lifeIcon.setColor(darkColor);
            }
            
            comboIcon.setColor(tint);
            // Slots are 64 units apart, so the third slot is drawn at x plus 128.
            comboIcon.moveTo(position.a + index * 64, position.b);
            comboIcon.drawRegion();
            lifeIcon.moveTo(position.a + index * 64, position.b);
            lifeIcon.drawRegion();
        }
    }

    public final void resetLives()
    {
        // Always three life slots.
        count = 3;
    }
}
