/*
 * Shows a combo counter made of an icon for the move, a glow behind it and an "x<count>" label,
 * and draws nothing unless the count exceeds 1. setCombo records the count, picks the icon and
 * restarts a one-second linear tween. update advances that tween, and its setter writes alpha into
 * the three package-visible colors, so the display fades after each new combo. draw copies those
 * colors onto the widgets and font every frame.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.particles.Updatable;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class ComboDisplay implements Updatable {
	private String text;
	private int comboCount;
	
	/**
	 * Package-visible so ComboColorSetter can write their alpha; draw applies them each frame.
	 */
	Color moveColor = new Color(Color.WHITE);
	Color glowColor = new Color(Color.WHITE);
	Color textColor = new Color(Color.WHITE);
	
	private Vector2 position = new Vector2();
	private SpriteWidget moveIcon, glowIcon;
	private SpriteBatch batch;
	private GameAssets assets;
	private Tween tween;


	public ComboDisplay(SpriteBatch batch, GameAssets assets) {
		moveIcon = new SpriteWidget(assets.getTexture(TextureName.COMBO_KICK), batch);
		glowIcon = new SpriteWidget(assets.getTexture(TextureName.COMBO_GLOW), batch);
		this.batch = batch;
		this.assets = assets;
		tween = new Tween(1, Easing.LINEAR, new ComboColorSetter(this));
	}


	public final void draw() {
		// A count of 0 or 1 hides everything, and text is only assigned when count exceeds 1, so
		// it is set whenever this branch runs.
		if (comboCount > 1) {
			moveIcon.setColor(moveColor);
			moveIcon.setPosition(position.x, position.y);
			
			glowIcon.setColor(glowColor);
			glowIcon.placeCentered(moveIcon.getCenter());
			// The glow is drawn first so the move icon sits on top of it.
			glowIcon.drawRegion();
			moveIcon.drawRegion();
			assets.fontSmall.setColor(this.textColor);
			assets.fontSmall.draw(batch, text, position.x + 15, position.y+50);
		}
	}


	@Override
	public final void update(float delta) {
		tween.update(delta);
	}


	public final void setCombo(Action move, int count) {
		// This runs on every call, even when the new count hides the display.
		tween.reset();
		this.comboCount = count;
		if (count > 1) {
			this.text = "x"+count;
			// JUMP has no case, so a JUMP combo keeps whichever icon was set last.
			switch (move) {
			case KICK:
				moveIcon.setRegion(assets.getTexture(TextureName.COMBO_KICK));
				break;
			case PUNCH:
				moveIcon.setRegion(assets.getTexture(TextureName.COMBO_PUNCH));
				break;
			case SHOOT:
			case SHOOT_DOWN:
			case SHOOT_UP:
				moveIcon.setRegion(assets.getTexture(TextureName.COMBO_GUN));
				break;
			case BIRD:
				moveIcon.setRegion(assets.getTexture(TextureName.COMBO_BIRD));
				break;
			}
		}
	}
	
	public final void updatePosition(float y) {
		// x is fixed at 60; only y follows the caller.
		this.position.set(60, y);
	}
}
