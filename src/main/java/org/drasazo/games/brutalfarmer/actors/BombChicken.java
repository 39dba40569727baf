/*
 * An enemy worth 10 points that turns white and plays an explosion sound when launched; BaseLevel
 * gives it the bomb explosion effect instead of smoke.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.SoundName;
import org.drasazo.games.widgets.AnimatedSprite;

public final class BombChicken extends Enemy
{
    protected BombChicken(GameAssets assets, AnimatedSprite icon)
    {
        super(assets, icon);
    }

    @Override
    public final void launch(Vector2 impact, float delta, float fps, Action action)
    {
        // The base launch runs first, so the tint and sound come after the usual launch state is
        // set.
        super.launch(impact, delta, fps, action);
        
        this.setTint(GameUtil.WHITE);
        assets.playSound(SoundName.EXPLOSION, 1.0f);
    }

    @Override
    public final int getValue()
    {
        return 10;
    }
}
