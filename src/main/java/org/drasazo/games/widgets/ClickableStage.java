/*
 * A pressable widget drawn with a primary sprite when idle and a secondary sprite when pressed,
 * falling back to the primary when there is no secondary. Its position lives in the inherited
 * bottomLeft and is copied into whichever sprite is about to be drawn. Hit testing uses a circle
 * of half the primary's width around center(), since circular is set true and no method here
 * clears it.
 */
package org.drasazo.games.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.GameUtil;

public class ClickableStage extends PressableStage {

    private boolean circular;
    private SpriteWidget primary, secondary;
    
    private ClickableStage() {
        this(null, null);
    }
    
    public ClickableStage(SpriteWidget primary, SpriteWidget secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
        this.circular = true;
    }
    
    /* ========== Implementation of PressableStage ========== */
    
    @Override
    public final void moveCenterTo(float x, float y) {
        // Centers on (x, y) using the primary's size; the secondary is drawn at the same
        // bottom-left.
        bottomLeft.set(x - (primary.getWidth() / 2.0f)
                , y - (primary.getHeight() / 2.0f));
    }
    
    @Override
    public final void drawPressed() {
        if (secondary != null) {
            // A sprite's own position is synced here at draw time, so it is only current after a
            // draw.
            secondary.setBottomLeft(bottomLeft);
            secondary.drawRegion();
        }
        else if (primary != null) {
            primary.setBottomLeft(bottomLeft);
            primary.drawRegion();
        }
    }

    @Override
    public final void drawIdle() {
        if (primary != null) {
            primary.setBottomLeft(bottomLeft);
            primary.drawRegion();
        }
    }
    
    /* ========== Accessors ========== */
    
    public final void setColor(Color color) {
        // primary must be non-null here; secondary is optional.
        if (secondary != null) secondary.setColor(color);
        primary.setColor(color);
    }
    
    public final void setPrimary(SpriteWidget widget) {
        // A replacement takes over the old sprite's position, and the later setBottomLeft sets its
        // final spot. With no previous primary, the new one keeps its own position.
        if (this.primary != null) {
            widget.placeCentered(this.primary.getCenter());
            widget.setBottomLeft(this.primary.getBottomLeft());
        }
        this.primary = widget;
    }
    
    public final void setSecondary(SpriteWidget widget) {
        if (this.secondary != null) {
            widget.placeCentered(this.secondary.getCenter());
            widget.setBottomLeft(this.secondary.getBottomLeft());
        }
        this.secondary = widget;
    }
    
    public final Vector2 center() {
        float halfWidth = primary.getWidth() / 2.0f;
        // Both axes are offset by half the primary's width, so a 64 by 64 primary at (10, 20)
        // centers at (42, 52). Returns a new vector on each call.
        return new Vector2(halfWidth + bottomLeft.x, bottomLeft.y + halfWidth);
    }

    /* ========== HitTestable ========== */
    
    @Override
    public final boolean contains(float x, float y) {
        boolean hit = false;
        // A disabled stage never reports a hit, so it ignores touches.
        if (!isDisabled()) {
            if (circular) hit = GameUtil.withinRadius(x, y, center(), primary.getWidth() / 2.0f);
            else {
                // Uses the primary sprite's own position, which the draw methods keep in step with
                // bottomLeft.
                hit = GameUtil.withinRect(x, y, primary.getBottomLeft()
                        , primary.getWidth(), primary.getHeight());
            }
        }
        return hit;
    }

    
}
