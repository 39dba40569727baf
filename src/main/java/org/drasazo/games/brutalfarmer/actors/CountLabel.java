package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.widgets.SpriteWidget;

/**
 * Draws an icon with an "x<count>" caption beside it; the caption sits 15 units right of and 50
 * above the icon's placement point.
 */
public final class CountLabel
{
    private com.badlogic.gdx.a.h position;
    private GameAssets assets;
    private com.badlogic.gdx.graphics.g2d.d batch;
    private SpriteWidget label;

    public CountLabel(GameAssets assets, com.badlogic.gdx.graphics.g2d.d batch)
    {
        this.position = new com.badlogic.gdx.a.h();
        this.assets = assets;
        this.batch = batch;
        this.label = new SpriteWidget(assets.getRegion(TextureName.HEIGHT), 64, 64, batch);
    }

    /**
     * The label is always pinned to x = 0, so only its vertical position can change.
     */
    public final void setY(float y)
    {
        this.position.a = 0.0f;
        this.position.b = y;
    }

    public final void draw(int count)
    {
        label.placeAt(position);
        label.drawRegion();
        // The font colour is set on every draw because the font is shared through the assets
        // object.
        assets.font.a(com.badlogic.gdx.graphics.n.a);
        assets.font.a(batch, "x" + count,
            position.a + 15.0f,
            position.b + 50.0f);
    }
}
