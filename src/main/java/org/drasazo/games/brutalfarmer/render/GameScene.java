package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.f;
import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.d;

import org.drasazo.games.brutalfarmer.actors.PowerType;
import org.drasazo.games.brutalfarmer.actors.Screen;
import org.drasazo.games.particles.Updatable;

/**
 * Holds the power buttons; the farmer's gun indicator is always at index 0, and the duster at
 * index 1.
 */
public final class GameScene extends f implements Updatable, Screen
{
    private n clearColor = new n(n.a);
    private PowerButton[] actors;
    private GunIndicator farmer;
    private h tweener;

    public GameScene(d atlas, GameAssets assets)
    {
        farmer = new GunIndicator(assets, atlas);
        actors = new PowerButton[]
        {
            farmer,
            new PowerButton(assets, atlas, PowerType.DUSTER)
        };
        for (PowerButton power : actors)
        {
            a(power);
        }
        tweener = new h();
    }

    public final void render()
    {
        for (PowerButton actor : actors)
        {
            actor.setColor(clearColor);
            actor.render();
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
    public final void onCombo(int count, int bonusCount)
    {
        for (PowerButton power : actors)
        {
            // The bonus count is capped at 2 so a long combo charges at most twice the charge
            // rate.
            power.charge((float)Math.min(2, bonusCount));
        }
    }

    public final void setClearColor(n color)
    {
        clearColor = color;
    }

    public final void setActorListener(PowerActivationListener listener)
    {
        for (PowerButton power : actors)
        {
            power.listener = listener;
        }
    }

    @Override
    public final boolean a(int x, int y, int pointer, int button)
    {
        return super.a(x, y, pointer, button);
    }

    public final void resetActors()
    {
        for (PowerButton power : actors)
        {
            power.reset();
        }
    }

    public final void positionActors(float teleportYear)
    {
        // Buttons are stacked 140 units apart at x 660; with base 100, the gun sits at 100 and the
        // duster at 240.
        tweener.a(660, teleportYear);
        for (int index = 0; index < actors.length; index++)
        {
            actors[index].moveTo(660, teleportYear + 140 * index);
        }
    }

    public final GunIndicator getFarmer()
    {
        return farmer;
    }
}
