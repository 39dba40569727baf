/*
 * Floating score text. Over one second it rises 150 units and fades, and each update advances both
 * the fade and the move tween. The fade drives the tint alpha through AlphaTween, and the popup
 * counts as finished when the fade does. setScore runs reset, which zeroes the score and resets
 * both tweens, before it stores the new value. draw renders the formatted score in the small font
 * at the current position.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.particles.Task;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.tween.Vector2Tween;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A renderable actor that displays the duster's point earnings on-screen.
 */
public final class ScorePopup implements Task {
	private int score;
	/**
	 * Copying GOLD lets the alpha fade change this popup's own tint and leave the shared constant
	 * untouched.
	 */
	Color tint = new Color(GameUtil.GOLD);
	private Vector2 position = new Vector2();
	private SpriteBatch batch;
	private GameAssets assets;
	private Tween alphaTween;
	private Tween moveTween;
	
	public ScorePopup(SpriteBatch batch, GameAssets assets)
	{
		this.batch = batch;
		this.assets = assets;
		this.alphaTween = new Tween(1f, Easing.QUADRATIC, new AlphaTween(this));
		// The move tween has no target until show adds a Vector2Tween child that animates the
		// position vector.
		this.moveTween = new Tween(1f, Easing.SQRT);
	}
	
	@Override
	public final void update(float delta)
	{
		this.alphaTween.update(delta);
		this.moveTween.update(delta);
			
	}
	
	/**
	 * Activate a popup
	 */
	public final void show(float x, float y)
	{
		this.position.set(x, y);
		// The position moves straight up by 150, so show(100, 200) ends at (100, 350).
		this.moveTween.addChild(new Vector2Tween(
				this.position,
				new Vector2(this.position.x, this.position.y + 150)));
	}
	
	
	public final void setScore(int newScore)
	{
		// Reset runs first so that it cannot wipe out the score assigned on the next line.
		reset();
		this.score = newScore;
	}

	@Override
	public final void setPaused(boolean paused)
	{
		this.alphaTween.setPaused(paused);	
		this.moveTween.setPaused(paused);	
	}

	@Override
	public final boolean isFinished()
	{
		// Only the fade decides when the popup is done.
		return this.alphaTween.isFinished();
	}

	@Override
	public final void reset()
	{
		this.score = 0;
		this.alphaTween.reset();
		this.moveTween.reset();		
	}
	
	
	public final void draw()
	{
		// The small font is a shared asset, so its colour is set again on every draw to carry this
		// popup's current alpha.
		this.assets.fontSmall.setColor(tint);
		this.assets.fontSmall.draw(
				this.batch, 
				FarmerGame.scoreFormat.format(this.score), 
				this.position.x, 
				this.position.y);
	}
}
