package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.particles.Task;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.tween.Vector2Tween;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.d;

/**
 * A renderable actor that displays the duster's point earnings on-screen.
 */
public final class ScorePopup implements Task {
	private int score;
	n tint = new n(GameUtil.GOLD);
	private h position = new h();
	private d batch;
	private GameAssets assets;
	private Tween alphaTween;
	private Tween moveTween;
	
	public ScorePopup(d batch, GameAssets assets)
	{
		this.batch = batch;
		this.assets = assets;
		this.alphaTween = new Tween(1f, Easing.QUADRATIC, new AlphaTween(this));
		// Moves the popup along an easing curve over 1 second. The target is set in show.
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
		this.position.a(x, y);
		// Rises 150 units from the given point.
		this.moveTween.play(new Vector2Tween(
				this.position,
				new h(this.position.a, this.position.b + 150)));
	}
	
	
	public final void setScore(int newScore)
	{
		// Clears tweens and the old score before storing the new score.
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
		// The popup is finished once the fade completes, regardless of the move tween.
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
		// The font takes the current tint, so the fading alpha is applied to the text.
		this.assets.fontSmall.a(tint);
		this.assets.fontSmall.a(
				this.batch, 
				FarmerGame.scoreFormat.format(this.score), 
				this.position.a, 
				this.position.b);
	}
}
