/*
 * Draws a 64×64 height icon, with an "x" count beside it in the small white font, at a vertical
 * position set through setY.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.widgets.SpriteWidget;

public final class CountLabel
{
    private Vector2 position;
    private GameAssets assets;
    private SpriteBatch batch;
    private SpriteWidget icon;

    public CountLabel(GameAssets assets, SpriteBatch batch)
    {
        this.position = new Vector2();
        this.assets = assets;
        this.batch = batch;
        this.icon = new SpriteWidget(assets.getTexture(TextureName.HEIGHT), 64, 64, batch);
    }

    /**
     * The icon is always pinned to x = 0, so only its vertical position can change.
     */
    public final void setY(float y)
    {
        this.position.x = 0.0f;
        this.position.y = y;
    }

    /**
     * The icon is placed by its bottom-left corner. The text is drawn 15 units right of that
     * corner and 50 up, so it sits inside the icon's area.
     */
    public final void draw(int count)
    {
        icon.setBottomLeft(position);
        icon.drawRegion();
        assets.fontSmall.setColor(Color.WHITE);
        assets.fontSmall.draw(batch, "x" + count,
            position.x + 15.0f,
            position.y + 50.0f);
    }
}
