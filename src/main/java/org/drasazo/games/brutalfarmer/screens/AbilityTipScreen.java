/*
 * Tutorial step that spawns five enemies and shows a gold panel about abilities until the level's
 * chicken list has emptied. An empty list latches wavesCleared, which starts glowTimer running.
 * Once glowTimer finishes with the list still empty, the screen marks itself dismissed and resets
 * BaseScreen's transitionTimer. The panel stops drawing at that point, and isFinished turns true
 * when the transition tween completes, after which FinalTipScreen follows.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.TextLabel;

public final class AbilityTipScreen extends BaseScreen {

    /**
     * Panel in BaseScreen's 800 by 480 overlay coordinates: x 250 to 650 and y 95 to 225, so 400
     * wide; the outline copy is expanded by 1 in the constructor.
     */
    private BoundingBox panelBounds = new BoundingBox(250, 95, 650, 225);
    private BoundingBox outlineBounds = new BoundingBox(panelBounds);
    /**
     * Latched true on the first frame the chicken list is empty and never cleared, so glowTimer
     * keeps running even if chickens appear again.
     */
    private boolean wavesCleared = false;
    /**
     * Set once on dismissal; it hides the panel and gates isFinished.
     */
    private boolean dismissed;

    TextLabel abilityLabel;

    Enemy firstEnemy;
    Enemy secondEnemy;
    private Tween glowTimer;
    private SpriteWidget topArrow;
    private SpriteWidget bottomArrow;

    public AbilityTipScreen(SpriteBatch batch, ShapeDrawer renderer, GameAssets assets) {
        super(batch, renderer, assets);
        outlineBounds.expand(1);
        level.startGame();
        // Places enemies at (200,100), (300,150) through (600,300): x steps by 100 and y by 50 per
        // index.
        for (int index = 0; index < 5; index++) {
            level.spawn().setCenter(200 + (index * 100), 100 + index * 50);
        }
        abilityLabel = new TextLabel(batch, assets.fontSmall, "Two abilities\nare gained from\nstopping chickens", GameUtil.GOLD);
        abilityLabel.wrapAt(panelBounds.getWidth(), Align.center);
        abilityLabel.setTopLeft(panelBounds.min.x, panelBounds.max.y - 10);

        topArrow = new SpriteWidget(assets.getTexture(TextureName.ARROW), batch);
        topArrow.setFlipped(true);
        topArrow.setColor(GameUtil.GOLD);
        // Both arrows are centered on the panel's right-hand corners, (650,225) and (650,95).
        topArrow.placeCentered(panelBounds.max.x, panelBounds.max.y);
        bottomArrow = new SpriteWidget(assets.getTexture(TextureName.ARROW), batch);
        bottomArrow.setFlipped(true);
        bottomArrow.setColor(GameUtil.GOLD);
        bottomArrow.placeCentered(panelBounds.max.x, panelBounds.min.y);

        glowTimer = new Tween(2f, new GlowTutorialCallback(this));
    }

    @Override
    public final void update(float deltaTime) {
        if (level.getChickens().isEmpty() && !wavesCleared) {
            wavesCleared = true;
        }
        if (wavesCleared) {
            glowTimer.update(deltaTime);
        }
        // The chicken list is checked again here, so if chickens exist when glowTimer ends,
        // dismissal waits until the list is empty.
        if (glowTimer.isFinished() && !dismissed && level.getChickens().isEmpty()) {
            transitionTimer.reset();
            dismissed = true;
        }
        transitionTimer.update(deltaTime);
    }

    @Override
    public final Screen nextScreen() {
        return new FinalTipScreen(batch, renderer, assets);
    }

    @Override
    public final void drawContent() {
        if (!dismissed) {
            renderer.drawRect(panelBounds, PauseMenuScreen.OVERLAY_COLOR);
            renderer.drawRectOutline(outlineBounds, GameUtil.DARK_GRAY);
            batch.begin();
            abilityLabel.draw();
            topArrow.drawRegion();
            bottomArrow.drawRegion();
            batch.end();
        }
    }

    @Override
    public final boolean isFinished() {
        return dismissed && transitionTimer.isFinished();
    }
}
