/*
 * Draws the scene backdrop each frame in two passes: sky gradients and stars through the shape
 * drawer first, then the sun, clouds, field, farm and a fence row inside one sprite batch pass.
 * The camera bottom stored by setCameraBottom drives the parallax. Each sprite's y is its base
 * plus a fraction of that value, so a larger fraction keeps a layer closer to fixed on screen.
 * setCameraBottom should be called before render, and render begins and ends the batch itself, so
 * it cannot be called while that batch is already begun.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

import org.drasazo.games.GameUtil;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;

/**
 * Renders the background of the scene.
 * @see ShapeDrawer
 */
public final class BackgroundRenderer
{
    /**
     * The three boxes stack without gaps, 800 wide: sky from 0 to 480, a flat band from 480 to
     * 1440, and a fading band from 1440 to 2880.
     */
    private static final BoundingBox skyRect    =
        new BoundingBox(0f, 0f, 800f, 480f);
    private static final BoundingBox midRect    =
        new BoundingBox(0f, 480f, 800f, 1440f);
    private static final BoundingBox groundRect =
        new BoundingBox(0f, 1440f, 800f, 2880f);

    /**
     * Reseeded at the start of every render, so it only serves to give drawStars the same sequence
     * each frame.
     */
    private Random random = new Random();
    private float cameraBottom;
    private ShapeDrawer shapeDrawer;
    private SpriteBatch batch;
    private SpriteWidget sun;
    private SpriteWidget cloudsNear;
    private SpriteWidget cloudsFar;
    private SpriteWidget field;
    private SpriteWidget farm;
    private SpriteWidget fence;

    public BackgroundRenderer(GameAssets assets,
                              SpriteBatch batch,
                              ShapeDrawer shapeDrawer)
    {
        this.batch = batch;
        this.shapeDrawer = shapeDrawer;

        this.sun =
            new SpriteWidget(assets.getTexture(TextureName.SUN),
                             256, 256, batch);
        this.cloudsNear =
            new SpriteWidget(assets.getTexture(TextureName.CLOUDS_1),
                             512, 512, batch);
        this.cloudsFar =
            new SpriteWidget(assets.getTexture(TextureName.CLOUDS_2),
                             256, 256, batch);

        this.field =
            new SpriteWidget(assets.getTexture(TextureName.FIELD),
                             512, 255, batch);
        this.farm =
            new SpriteWidget(assets.getTexture(TextureName.FARM),
                             512, 246, batch);
        this.fence =
            new SpriteWidget(assets.getTexture(TextureName.FENCE),
                             128, 35, batch);
    }

    public final void render()
    {
        // A fixed seed makes the stars land in the same places every frame instead of jumping
        // around.
        random.setSeed(1L);
        shapeDrawer.drawStars(cameraBottom, random);

        //  the environment stretches from y = 0 to y = 2880
        shapeDrawer.drawRectGradient(skyRect, GameUtil.PEACH, GameUtil.LIGHT_BLUE);
        shapeDrawer.drawRect(midRect, GameUtil.LIGHT_BLUE);
        shapeDrawer.drawRectGradient(groundRect, GameUtil.LIGHT_BLUE, GameUtil.CLEAR);

        // The shape drawing above must come before this begin, because the shape drawer is not
        // part of this batch pass.
        batch.begin();

        float maxSize = 4800f;
        // Fades the sun from full brightness at a camera bottom of 0 toward zero at 4800; at 1200 it
        // is sqrt(0.75), about 0.87. Past 4800 the square root argument goes negative and gives
        // NaN.
        float value = (float)Math.sqrt(1.0f - cameraBottom / maxSize);
        sun.setColor(value, value, value, value);
        // The sun keeps 75% of the camera's movement, so it scrolls slowly: at a camera bottom of
        // 1000 it sits at y 1040, 40 units above the view bottom, compared with 290 at the start.
        sun.setPosition(100f, 290f + cameraBottom * 0.75f);
        sun.drawRegion();

        cloudsNear.setPosition(275f, 125 + cameraBottom * 0.65f);
        cloudsNear.drawRegion();
        // One cloud sprite is reused for four draws, and each set of position and rotation carries
        // over to the next draw until it is overwritten.
        cloudsFar.setFlipped(false);
        cloudsFar.setPosition(0f, 350f + cameraBottom * 0.5f);
        cloudsFar.setRotation(0f);
        cloudsFar.drawRegion();
        cloudsFar.setPosition(550f, 300f + cameraBottom * 0.3f);
        cloudsFar.setRotation(170f);
        cloudsFar.drawRegion();
        cloudsFar.setRotation(200f);
        cloudsFar.setPosition(450f, 1100f + cameraBottom * 0.1f);
        cloudsFar.drawRegion();
        cloudsFar.setRotation(15f);
        cloudsFar.setPosition(150f, 1500f + cameraBottom * 0.1f);
        cloudsFar.drawRegion();

        // The field moves with only a quarter of the camera, so it falls out of view fastest of
        // the offset layers.
        field.setPosition(0f, cameraBottom * 0.25f);
        field.drawRegion();

        // The farm and fence have no camera term, so they stay fixed at the world's ground.
        farm.setPosition(288f, 0f);
        farm.drawRegion();

        // Seven 128-wide copies at x 0 through 768 cover 896 units, enough to fill the 800-wide
        // view.
        fence.setPosition(0f, 0f); fence.drawRegion();
        fence.setPosition(128f, 0f); fence.drawRegion();
        fence.setPosition(256f, 0f); fence.drawRegion();
        fence.setPosition(384f, 0f); fence.drawRegion();
        fence.setPosition(512f, 0f); fence.drawRegion();
        fence.setPosition(640f, 0f); fence.drawRegion();
        fence.setPosition(768f, 0f); fence.drawRegion();

        batch.end();
    }

    public final void setCameraBottom(float cameraBottom)
    {
        this.cameraBottom = cameraBottom;
    }
}
