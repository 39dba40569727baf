/*
 * Bundles the gun indicator and a DUSTER power button and forwards each call to both, in that
 * order: drawing with one shared tint, per-frame updates, charging, listener wiring, reset and
 * layout. As an InputMultiplexer it offers touches to each button as a processor, and as a
 * PointListener it turns scoring events into charge.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.actors.PowerType;
import org.drasazo.games.brutalfarmer.actors.PointListener;
import org.drasazo.games.particles.Updatable;

public final class GameScene extends InputMultiplexer implements Updatable, PointListener
{
    private Color tint = new Color(Color.WHITE);
    private PowerButton[] actors;
    private GunIndicator gun;
    private Vector2 position;

    public GameScene(SpriteBatch batch, GameAssets assets)
    {
        gun = new GunIndicator(assets, batch);
        // GunIndicator goes first, so it takes the lowest slot in positionActors and is offered
        // touches before the duster.
        actors = new PowerButton[]
        {
            gun,
            new PowerButton(assets, batch, PowerType.DUSTER)
        };
        for (PowerButton power : actors)
        {
            addProcessor(power);
        }
        position = new Vector2();
    }

    public final void render()
    {
        for (PowerButton actor : actors)
        {
            actor.setColor(tint);
            actor.draw();
        }
    }

    @Override
    public final void update(float delta)
    {
        for (PowerButton power : actors)
        {
            power.update(delta);
        }
    }

    @Override
    public final void onPoint(int count, int bonusCount)
    {
        for (PowerButton power : actors)
        {
            // Only bonusCount matters, capped at 2: a bonusCount of 5 gives the duster 2 × 0.075 =
            // 0.15 charge, and 0 adds nothing but still restarts the fill tween.
            power.charge(Math.min(2, bonusCount));
        }
    }

    public final void setTint(Color color)
    {
        // Stores the caller's Color object itself, so later edits to that object show on the next
        // render.
        tint = color;
    }

    public final void setActorListener(PowerActivationListener listener)
    {
        for (PowerButton power : actors)
        {
            // A button left without a listener still resets when fired, but tells no one.
            power.listener = listener;
        }
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button)
    {
        return super.touchDown(x, y, pointer, button);
    }

    public final void resetActors()
    {
        for (PowerButton power : actors)
        {
            power.reset();
        }
    }

    public final void positionActors(float bottom)
    {
        position.set(660, bottom);
        for (int index = 0; index < actors.length; index++)
        {
            // Buttons stack 140 units apart at x 660, with the gun at bottom and the duster at
            // bottom + 140.
            actors[index].moveTo(660, bottom + 140 * index);
        }
    }

    public final GunIndicator getGun()
    {
        return gun;
    }
}
