/*
 * Pooled enemy drawn from an animated sprite. Each update advances the animation and rebuilds the
 * bounding box from the current center. A launch turns the enemy into a hit, tumbling,
 * gravity-driven body with a grey tint and a frozen frame. The enemy is marked dead after a
 * launched fall takes it below ground, or once it rises past its hitbox. Reset clears the falling
 * and hit flags so the pool can reuse it.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.geometry.Collidable;
import org.drasazo.games.particles.Body;
import org.drasazo.games.particles.Force;
import org.drasazo.games.widgets.AnimatedSprite;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;

/**
 *
 * An enemy is a pooled object that is spawned for a level.
 * 
 *
 */
public class Enemy extends Body implements Valued, Collidable {
	
	
	private float halfWidth, halfHeight;
	/**
	 * This shared grey, at 80% of each channel, is applied to every launched enemy.
	 */
	private static final Color TINT = new Color(0.8f, 0.8f, 0.8f, 1f);
	public boolean falling;
	private boolean hit;
	private BoundingBox box = new BoundingBox();
	private AnimatedSprite sprite;
	protected GameAssets assets;

	protected Enemy(GameAssets assets, AnimatedSprite sprite)
	{
		this.sprite = sprite;
		halfWidth = sprite.getWidth() / 2f;
		halfHeight = sprite.getHeight() / 2f;
		updateBox();
		this.assets = assets;
		this.box = new BoundingBox();
	}
	
	/**
	 * The box spans the center plus or minus the half sizes taken from the sprite. A 60x100 sprite
	 * centered at (200, 300) gives a box from (170, 250) to (230, 350).
	 */
	private void updateBox()
	{
		this.box.min.x = getCenter().x - this.halfWidth;
		this.box.min.y = getCenter().y - this.halfHeight;
		this.box.max.x = getCenter().x + this.halfWidth;
		this.box.max.y = getCenter().y + this.halfHeight;
	}
	
	@Override
	public final float getHalfHeight()
	{
		return 50;
	}

	@Override
	public void update(float delta, float fps)
	{
		super.update(delta, fps);
		sprite.advance(delta);
		updateBox();
		assert (getHitbox() != null);
		// The first test only applies after a launch has set falling. The second applies at any
		// time: with a hitbox top of 480, the enemy dies once its bottom edge passes 500.
		if ((getBounds().max.y < 0 && falling)
				|| (getBounds().min.y - 20 > getHitbox().max.y))
		{
			// Mark it dead once it falls below the ground or leaves the hitbox
			dead = true;
		}		
	}

	
	
	public void launch(Vector2 impact, float delta, float fps, Action action)
	{
		// The body is stepped back one frame before the launch velocity replaces its own.
		update(-delta, fps);	// Simulate upwards impact velocity
		setVelocity(impact.x, impact.y);
		// nextFloat lies in [0, 1), so the spin falls between -360 and 360.
		setAngularVelocity((FarmerGame.random.nextFloat() - 0.5f) * 720);
		addBehavior(Force.GRAVITY);
		falling = true;
		assets.playRandomSound();
		// Pausing freezes the animation on its current frame while the enemy tumbles.
		sprite.paused = true;
		setTint(TINT);
		hit = true;
	}

	public final void setTint(Color tint)
	{
		this.sprite.setColor(tint);
	}

	@Override
	public final float getHalfWidth()
	{
		return 30;
	}

	
	@Override
	public int getValue()
	{
		return 5;
	}

	@Override
	public final void reset()
	{
		super.reset();
		this.sprite.reset();
		this.falling = false;
		this.hit = false;
	}

	@Override
	public final Vector2 getPosition()
	{
		return getCenter();
	}

	public final void draw()
	{
		this.sprite.placeCentered(getCenter());
		this.sprite.setRotation(getRotation());
		this.sprite.drawRegion();		
	}

	public final boolean isHit()
	{
		return hit;
	}

	public final BoundingBox getBox()
	{
		return box;
	}
}
