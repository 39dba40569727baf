/*
 * A clickable power button that fills up from scoring and fires once full. charge sets a target
 * level between 0 and 1, and sync tweens the visible fill toward it through PowerScaleListener, so
 * update must run every frame. At full charge the button is enabled and its glow turns blue;
 * PowerReadyAction then resets it and notifies listener.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.actors.PowerType;
import org.drasazo.games.particles.Updatable;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.FloatTween;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.ClickableStage;
import org.drasazo.games.widgets.SpriteWidget;

public class PowerButton extends ClickableStage implements Updatable
{
    /**
     * May be null; GameScene.setActorListener fills it in.
     */
    public PowerActivationListener listener;
    /**
     * fill is the level that draw shows and the tween writes; charge is the target it moves
     * toward.
     */
    public float fill;
    public float charge;
    /**
     * Charge added per bonus point: 0.075 for DUSTER, 0.175 for GUN, and 0 for any other type,
     * which then never fills.
     */
    public float chargeRate;
    private FloatTween fillListener = new PowerScaleListener(this);
    private Tween fillTween = new Tween(0.5f, Easing.SQRT, fillListener);
    PowerType type;
    private GameAssets assets;
    private SpriteBatch batch;
    protected SpriteWidget glow;

    public PowerButton(GameAssets assets, SpriteBatch batch, PowerType type)
    {
        // Images come from the switch below; a type outside it gets none.
        super(null, null);
        setDisabled(true);
        this.assets = assets;
        this.batch = batch;
        this.type = type;
        glow = new SpriteWidget(assets.getTexture(TextureName.POWER_GLOW), batch);
        glow.setColor(Color.RED);
        
        switch (type)
        {
            case DUSTER:
                setPrimary(new SpriteWidget(assets.getTexture(TextureName.POWER_DUSTER), batch));
                setSecondary(new SpriteWidget(assets.getTexture(TextureName.POWER_DUSTER_PRESSED), batch));
                chargeRate = 0.075f;
                break;
                
            case GUN:
                setPrimary(new SpriteWidget(assets.getTexture(TextureName.POWER_GUN), batch));
                setSecondary(new SpriteWidget(assets.getTexture(TextureName.POWER_GUN_PRESSED), batch));
                chargeRate = 0.175f;
                break;

            default:
                break;
        }
        addListener(new PowerReadyAction(this));
    }

    @Override
    public void draw()
    {
        // The glow is filled from the bottom up according to the current fill level
        float height = 128 * fill;
        glow.setPosition(getBottomLeft().x, getBottomLeft().y);
        glow.setRegion(0, (int)(128 - height), 128, (int)height);
        glow.setSize(128, height);
        glow.drawRegion();
        // Drawn after the glow, so the button image lies on top.
        super.draw();
    }

    @Override
    public final void update(float delta)
    {
        fillTween.update(delta);
    }

    public void charge(float amount)
    {
        // Capped at 1: a DUSTER getting 2 bonus points per event gains 0.15 each time and is full
        // after 7 events, while GUN gains 0.35 and fills after 3.
        charge = Math.min(1, charge + chargeRate * amount);
        if (charge >= 1)
        {
            // Nothing here disables the button again; only reset does.
            setDisabled(false);
            glow.setColor(Color.BLUE);
        }
        else
        {
            glow.setColor(Color.RED);
        }
        sync();
    }

    public void reset()
    {
        charge = 0;
        sync();
        // Charge drops to 0 first, so the fill tweens back down from wherever it stood.
        setDisabled(true);
    }

    public final void sync()
    {
        // Starting from the shown fill, not the old charge, lets a new target take over
        // mid-animation without a jump.
        fillListener.setStart(fill);
        fillListener.setEnd(charge);
        fillTween.reset();
    }
}
