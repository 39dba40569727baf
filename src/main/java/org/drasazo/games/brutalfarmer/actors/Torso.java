package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.DeathAnimation;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.HitAnimation;
import org.drasazo.games.brutalfarmer.render.KickAnimation;
import org.drasazo.games.brutalfarmer.render.SpriteAnimation;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.brutalfarmer.render.WalkAnimation;
import org.drasazo.games.particles.Timer;
import org.drasazo.games.widgets.AnimatedSprite;
import org.drasazo.games.widgets.SpriteWidget;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Handles the rendering of the torso of the fighter. Takes physical attributes 
 * as set by the fighter and uses them to draw the animation.
 * 
 *
 */
public final class Torso
{
	
	private Timer transition;
	private Vector2 position;
	private float rotation;
	private boolean kneeling;
	private boolean facingLeft;
	/**
	 * Owned copy of the tint. setTint copies values into it and getTint hands out this same
	 * instance.
	 */
	private Color tint = new Color(Color.WHITE);
	protected AnimatedSprite flyAnimation;
	private AnimatedSprite jumpAnimation;
	private AnimatedSprite kickAnimation;
	private AnimatedSprite punchAnimation;
	private SpriteWidget kneelSprite;
	private AnimatedSprite shootAnimation;
	private AnimatedSprite shootUpAnimation;
	private AnimatedSprite shootDownAnimation;
	protected AnimatedSprite current;
	
	
	/**
	 * The textures are, in order: fly, jump, kick, punch, shoot, shoot up and shoot down. The
	 * fighter starts on the fly animation.
	 */
	public Torso(Texture fly, Texture jump, Texture kick, Texture punch,
			Texture shoot, Texture shootUp, Texture shootDown, GameAssets assets, SpriteBatch batch)
	{
		flyAnimation = new DeathAnimation(fly, batch);
		jumpAnimation = new WalkAnimation(jump, batch);
		kickAnimation = new SpriteAnimation(kick, batch);
		punchAnimation = new HitAnimation(punch, batch);
		kneelSprite = new SpriteWidget(
				assets.getTexture(TextureName.FARMER_KNEEL), 170, 256, batch);
		shootAnimation = new KickAnimation(shoot, batch);
		shootUpAnimation = new KickAnimation(shootUp, batch);
		shootDownAnimation = new KickAnimation(shootDown, batch);
		current = flyAnimation;
	}
	
	public Torso(GameAssets assets, SpriteBatch batch)
	{
		this(assets.getTexture(TextureName.FARMER_FLY),
			assets.getTexture(TextureName.FARMER_JUMP),
			assets.getTexture(TextureName.FARMER_KICK),
			assets.getTexture(TextureName.FARMER_PUNCH),
			assets.getTexture(TextureName.FARMER_SHOOT),
			assets.getTexture(TextureName.FARMER_SHOOT_UP),
			assets.getTexture(TextureName.FARMER_SHOOT_DOWN),
			assets, batch);

	}
	
	/**
	 * Every sprite shares the facing flag as its flip state, so switching animation keeps the
	 * same orientation.
	 */
	final void applyFlip()
	{
		flyAnimation.setFlipped(facingLeft);
		jumpAnimation.setFlipped(facingLeft);
		kickAnimation.setFlipped(facingLeft);
		punchAnimation.setFlipped(facingLeft);
		kneelSprite.setFlipped(facingLeft);
		shootAnimation.setFlipped(facingLeft);
		shootUpAnimation.setFlipped(facingLeft);
		shootDownAnimation.setFlipped(facingLeft);
	}
	
	
	/**
	 * Draw the fighter, or the kneeling sprite while kneeling.
	 */
	public final void draw()
	{
		// The kneeling sprite ignores rotation and tint. Only the animated path applies them.
		if (!kneeling)
		{
			current.placeCentered(position);
			current.setRotation(rotation);
			current.setColor(tint);
			current.drawRegion();
		}
		else
		{
			kneelSprite.placeCentered(position);
			kneelSprite.drawRegion();
		}
	}
	

	
	public final void update(float delta)
	{
		current.advance(delta);
		// The transition is null until the first setAction call, and it stops being updated once
		// it has finished.
		if (transition != null && !transition.isFinished())
		{
			transition.update(delta);
		}
	}


	public final void setPosition(Vector2 newPosition)
	{
		// Reuses the existing vector so the caller's object is never kept. The torso is drawn 10
		// units lower, so y = 100 becomes 90.
		if (this.position != null)
		{
			this.position.x = newPosition.x;
			this.position.y = newPosition.y - 10;
		}
		else
		{
			this.position = new Vector2(
					newPosition.x, 
					newPosition.y - 10);
		}
	}
	
	public final void setTint(Color tint)
	{
		// Copies the colour values, so later changes to the argument do not affect this torso.
		this.tint.set(tint);
	}
	
	/**
	 * Set the animation to make the fighter appear like s/he is carrying out 
	 * a certain action. 
	 * @param action
	 */
	public final void setAction(Action action)
	{
		// Any action not listed, including the default case, falls back to the fly animation.
		AnimatedSprite next = flyAnimation;
		switch(action)
		{
		case PUNCH:
			next = punchAnimation;
			break;
		case KICK:
			next = kickAnimation;
			break;
		case JUMP:
			next = jumpAnimation;
			break;
		case SHOOT:
			next = shootAnimation;
			// Shoot animations refresh the flip here, because setFacingLeft leaves KickAnimation
			// instances alone while they play.
			applyFlip();
			break;
		case SHOOT_UP:
			next = shootUpAnimation;
			applyFlip();
			break;
		case SHOOT_DOWN:
			next = shootDownAnimation;
			applyFlip();
			break;
		default:
			break;
		}
		
		// Restarts the chosen animation from its start. The TransitionTimer returns to the fly
		// animation after one run of that animation.
		next.reset();
		current = next;
		transition = new TransitionTimer(this, next.getDuration());		
	}
	
	
	
	
	public final void setFacingLeft(boolean facingLeft)
	{
		this.facingLeft = facingLeft;
		// While a shoot animation (KickAnimation) plays, its flip stays as it was when the shot
		// started.
		if (!(current instanceof KickAnimation))
		{
			applyFlip();
		}
	}

	public final Color getTint()
	{
		return tint;
	}
	
	public final void setRotation(float rotation)
	{
		this.rotation = rotation;		
	}
	public final void setKneeling(boolean kneeling)
	{
		this.kneeling = kneeling;		
	}
}
