package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.graphics.Color;

import org.drasazo.games.GameUtil;
import org.drasazo.games.particles.Body;
import org.drasazo.games.tween.ColorTween;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.SpriteWidget;

/**
 * A small drawable body with a fixed 20×40 box. Its tint runs through a quadratic colour tween
 * over the body's lifetime, and update copies that tint onto the sprite before it is drawn.
 */
public final class RenderableActor extends Body
{
    private Color tint;
    private SpriteWidget sprite;
    private Tween fade;

    public RenderableActor(SpriteWidget sprite)
    {
        this.tint = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        this.sprite = sprite;
        this.fade = new Tween(1.0f, Easing.QUADRATIC,
            new ColorTween(tint, Color.WHITE, GameUtil.WHITE));
    }

    @Override
    public final float getHalfHeight()
    {
        return 20.0f;
    }

    @Override
    public final void setLifetime(float lifetime)
    {
        super.setLifetime(lifetime);
        // Keeps the colour fade the same length as the body's life, so the tint reaches its end
        // value when the body expires.
        this.fade.setDuration(lifetime);
    }

    @Override
    public final void update(float delta, float fps)
    {
        super.update(delta, fps);
        this.fade.update(delta);
        
        // The tint is copied each update, after the fade has moved it.
        this.sprite.setColor(this.tint);
    }

    @Override
    public final float getHalfWidth()
    {
        return 10.0f;
    }

    @Override
    public final void reset()
    {
        super.reset();
        // The fade rewinds along with the body, so a reused instance starts again from its first
        // colour.
        this.fade.reset();
    }

    public final void draw()
    {
        // The sprite is centred on the body and takes its rotation before drawing.
        this.sprite.placeCentered(this.getCenter());
        this.sprite.setRotation(getRotation());
        this.sprite.drawRegion();
    }
}
