/*
 * Copies each tweened value into the alpha of the LifeBar's tint, which all its glow icons share
 * when drawn; it is built with 1f and 0f.
 */
package org.drasazo.games.brutalfarmer.render;

import org.drasazo.games.tween.FloatTween;

final class LifeBarAlphaListener extends FloatTween
{
    private LifeBar lifeBar;

    LifeBarAlphaListener(LifeBar lifeBar)
    {
        super(1f, 0f);
        this.lifeBar = lifeBar;
    }

    @Override
    public final void setValue(Float value)
    {
        lifeBar.tint.a = value;
    }
}
