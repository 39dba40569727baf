package org.drasazo.games.brutalfarmer.android;

import com.badlogic.gdx.Gdx;

import org.drasazo.games.brutalfarmer.GameContext;
import org.drasazo.games.tween.Anchor;
import org.drasazo.games.tween.Side;

final class TiltInputSource implements GameContext
{
    private BrutalFarmerAndroid activity;

    TiltInputSource(BrutalFarmerAndroid activity)
    {
        this.activity = activity;
    }

    /**
     * Maps device tilt to a sideways push. For example, a reading of 2.0 gives 0.6 to the right,
     * while 1.0 gives only 0.1 with no side set.
     */
    @Override
    public final Anchor getTilt()
    {
        Anchor anchor = new Anchor();
        float value = Gdx.input.getAccelerometerY();
        anchor.setAmount(0.1f * value);
        // A strong tilt increases the amount and picks a side
        if (value < -1.5f)
        {
            anchor.setAmount(value * 0.3f);
            anchor.setSide(Side.LEFT);
        }
        else if (value > 1.5f)
        {
            anchor.setAmount(value * 0.3f);
            anchor.setSide(Side.RIGHT);
        }
        return anchor;
    }
}
