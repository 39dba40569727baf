/*
 * Tutorial step that spawns a single enemy and shows two gold tips in turn. update drives
 * AutoDismissTimer, which hides the first tip and shows the second. It also drives an 8 finish
 * tween, whose completion alone ends the screen and leads to TiltTutorialScreen. With those
 * periods, the first tip is up until 3.5 and the second from 3.5 until the end.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.Timer;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.TextLabel;

public final class EscapeTipScreen extends BaseScreen {

    /**
     * Panels are in BaseScreen's 800 by 480 overlay units; the outline copies are expanded by 1 in
     * the static block, so the dark border sits just outside each fill.
     */
    private static final BoundingBox FIRST_TIP_BOUNDS = new BoundingBox(10, 50, 420, 150);
    private static final BoundingBox FIRST_TIP_OUTLINE = new BoundingBox(FIRST_TIP_BOUNDS);
    private static final BoundingBox SECOND_TIP_BOUNDS = new BoundingBox(220, 300, 650, 390);
    private static final BoundingBox SECOND_TIP_OUTLINE = new BoundingBox(SECOND_TIP_BOUNDS);

    static {
        FIRST_TIP_OUTLINE.expand(1);
        SECOND_TIP_OUTLINE.expand(1);
    }

    /**
     * Package-private so AutoDismissTimer can flip them; drawContent draws each tip whose flag is
     * set.
     */
    boolean showingFirst = true;
    boolean showingSecond = false;

    private Enemy enemy;
    private TextLabel firstTipLabel;
    private TextLabel secondTipLabel;
    private Timer dismissTimer;
    private SpriteWidget arrow;
    private Tween finishTimer;

    public EscapeTipScreen(SpriteBatch batch, ShapeDrawer renderer, GameAssets assets) {
        super(batch, renderer, assets);
        enemy = level.spawn();
        enemy.setTop(0);
        enemy.setCenterX(400);
        enemy.setVelocityY(3.5f);
        firstTipLabel = new TextLabel(batch, assets.fontSmall, "Don't let your\nchickens escape!", GameUtil.GOLD);
        firstTipLabel.wrapAt(FIRST_TIP_BOUNDS.getWidth(), Align.center);
        firstTipLabel.setTopLeft(FIRST_TIP_BOUNDS.min.x, FIRST_TIP_BOUNDS.max.y - 10);
        secondTipLabel = new TextLabel(batch, assets.fontSmall, "The game ends\nwhen 3 escape", GameUtil.GOLD);
        secondTipLabel.wrapAt(SECOND_TIP_BOUNDS.getWidth(), Align.center);
        secondTipLabel.setTopLeft(SECOND_TIP_BOUNDS.min.x, SECOND_TIP_BOUNDS.max.y - 10);
        dismissTimer = new AutoDismissTimer(this);
        arrow = new SpriteWidget(assets.getTexture(TextureName.ARROW), batch);
        // Sits 10 right of the second panel and 10 above its bottom, at (660,310).
        arrow.setPosition(SECOND_TIP_BOUNDS.max.x + 10, SECOND_TIP_BOUNDS.min.y + 10);
        // Runs independently of the dismiss timer; only this tween decides when the screen
        // finishes.
        finishTimer = new Tween(8f);
    }

    @Override
    public final void update(float deltaTime) {
        dismissTimer.update(deltaTime);
        finishTimer.update(deltaTime);
    }

    @Override
    public final Screen nextScreen() {
        return new TiltTutorialScreen(batch, renderer, assets);
    }

    @Override
    public final void drawContent() {
        // The two flags are checked independently; after the timer fires, only the second panel
        // draws.
        if (showingFirst) {
            renderer.drawRect(FIRST_TIP_BOUNDS, PauseMenuScreen.OVERLAY_COLOR);
            renderer.drawRectOutline(FIRST_TIP_OUTLINE, GameUtil.DARK_GRAY);
            batch.begin();
            firstTipLabel.draw();
            batch.end();
        }
        if (showingSecond) {
            renderer.drawRect(SECOND_TIP_BOUNDS, PauseMenuScreen.OVERLAY_COLOR);
            renderer.drawRectOutline(SECOND_TIP_OUTLINE, GameUtil.DARK_GRAY);
            batch.begin();
            secondTipLabel.draw();
            arrow.setColor(GameUtil.GOLD);
            arrow.drawRegion();
            batch.end();
        }
    }

    @Override
    public final boolean isFinished() {
        return finishTimer.isFinished();
    }
}
