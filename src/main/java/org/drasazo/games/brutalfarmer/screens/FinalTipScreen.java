/*
 * Last tutorial step: a closing message and a gun tip with an arrow stay up until a 7 finish tween
 * completes, then MenuScreen follows. Unlike the earlier tip screens, nothing here depends on the
 * level's enemies or chickens; update only advances the finish tween.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.TextLabel;

public final class FinalTipScreen extends BaseScreen {

    /**
     * Overlay-space boxes: the message spans x 140 to 660 and y 300 to 390, the tip x 20 to 620
     * and y 10 to 140; each outline is a copy expanded by 1 in the constructor.
     */
    private BoundingBox messageBounds = new BoundingBox(140, 300, 660, 390);
    private BoundingBox messageOutline = new BoundingBox(messageBounds);
    private BoundingBox tipBounds = new BoundingBox(20, 10, 620, 140);
    private BoundingBox tipOutline = new BoundingBox(tipBounds);
    private TextLabel goodWorkLabel;
    private TextLabel tipLabel;
    private Tween finishTimer;
    private SpriteWidget arrow;

    public FinalTipScreen(SpriteBatch batch, ShapeDrawer renderer, GameAssets assets) {
        super(batch, renderer, assets);
        messageOutline.expand(1);
        tipOutline.expand(1);
        goodWorkLabel = new TextLabel(batch, assets.fontSmall, "Good work.\nGo be a Brutal Farmer!", GameUtil.GOLD);
        goodWorkLabel.wrapAt(messageBounds.getWidth(), Align.center);
        // Text starts 10 below each panel's top, at y 380 here and at 130 for the tip.
        goodWorkLabel.setTopLeft(messageBounds.min.x, messageBounds.max.y - 10);
        tipLabel = new TextLabel(batch, assets.fontSmall, "Tip: The gun ability can\nalso be held down, or used\nby tapping on a chicken", GameUtil.GOLD);
        tipLabel.wrapAt(tipBounds.getWidth(), Align.center);
        tipLabel.setTopLeft(tipBounds.min.x, tipBounds.max.y - 10);
        finishTimer = new Tween(7f);
        arrow = new SpriteWidget(assets.getTexture(TextureName.ARROW), batch);
        arrow.setFlipped(true);
        arrow.setColor(GameUtil.GOLD);
        // Centered at (640,85): 20 right of the tip panel and 10 above its vertical center of 75.
        arrow.placeCentered(tipBounds.max.x + 20, tipBounds.getCenterY() + 10);
    }

    @Override
    public final void update(float deltaTime) {
        finishTimer.update(deltaTime);
    }

    @Override
    public final Screen nextScreen() {
        return new MenuScreen(batch, assets, renderer);
    }

    @Override
    public final void drawContent() {
        // Panel fills and outlines go first, outside the batch block, so the labels and arrow draw
        // over them.
        renderer.drawRect(messageBounds, PauseMenuScreen.OVERLAY_COLOR);
        renderer.drawRectOutline(messageOutline, GameUtil.DARK_GRAY);
        renderer.drawRect(tipBounds, PauseMenuScreen.OVERLAY_COLOR);
        renderer.drawRectOutline(tipOutline, GameUtil.DARK_GRAY);
        batch.begin();
        goodWorkLabel.draw();
        tipLabel.draw();
        arrow.drawRegion();
        batch.end();
    }

    @Override
    public final boolean isFinished() {
        return finishTimer.isFinished();
    }
}
