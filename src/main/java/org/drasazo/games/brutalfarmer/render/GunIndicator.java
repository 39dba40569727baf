/*
 * Gun power button that turns charge into ammo rounds, up to 16. Each time charge passes 1 it
 * wraps and adds one round, and draw shows the round count at the button's center whenever there
 * is any ammo. The glow is blue with ammo and red without. useAmmo spends one round and disables
 * the button at zero, and a later charge that leaves ammo above zero enables it again.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.brutalfarmer.actors.PowerType;
import org.drasazo.games.widgets.TextLabel;

/**
 * A gun ammo indicator.
 */
public final class GunIndicator extends PowerButton
{
    private int ammo;
    private TextLabel ammoLabel;

    public GunIndicator(GameAssets assets, SpriteBatch batch)
    {
        super(assets, batch, PowerType.GUN);
        this.ammo = 0;
        this.ammoLabel = new TextLabel(batch, assets.fontMedium, "");
    }

    @Override
    public final void draw()
    {
        super.draw();

        if (hasAmmo())
        {
            ammoLabel.setText(Integer.toString(this.ammo));
            Vector2 position = center();
            ammoLabel.setPosition(position.x, position.y);
            ammoLabel.draw();
        }
    }

    @Override
    public final void charge(float units)
    {
        // At the 16-round cap, charge is held at 1 and no more rounds are added.
        if(ammo >= 16)
        {
            charge = 1f;
        }
        else
        {
            float amount = chargeRate * units;
            if(charge + amount > 1f)
            {
                // The overflow carries into the next round: charge 0.9 plus an amount of 0.3 gives
                // 0.2 and one extra round. Only one round is added per call.
                charge =  charge + amount - 1f;
                ammo++;
                ammo = Math.min(16, ammo);
            }
            else
            {
                charge = charge + amount;
            }
        }

        if (hasAmmo())
        {
            super.setDisabled(false);
            glow.setColor(Color.BLUE);
        }
        else
        {
            glow.setColor(Color.RED);
        }
        // Called after the disabled state and glow color are set, so both are applied.
        super.sync();
    }

    @Override
    public final void reset()
    {
        ammo = 0;
        super.reset();
    }

    public final boolean hasAmmo()
    {
        return this.ammo > 0;
    }

    public final void useAmmo()
    {
        this.ammo--;
        // Clamped so that calling this with no ammo leaves the count at 0 instead of going
        // negative.
        this.ammo = Math.max(this.ammo, 0);
        if (!hasAmmo())
        {
            super.setDisabled(true);
        }
    }
}
