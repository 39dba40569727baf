package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.particles.Updatable;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.d;

/**
 * Shows the combo count and move icon; hidden at counts of 1 or less.
 */
public final class ComboDisplay implements Updatable {
	private String text;
	private int comboCount;
	
	Color kickColor = new Color(Color.a);
	Color glowColor = new Color(Color.a);
	Color outlineColor = new Color(Color.a);
	
	private h position = new h();
	private SpriteWidget kickEffect, glowEffect;
	private d batch;
	private GameAssets assets;
	private Tween tween;


	public ComboDisplay(d batch, GameAssets assets) {
		kickEffect = new SpriteWidget(assets.getTexture(TextureName.COMBO_KICK), batch);
		glowEffect = new SpriteWidget(assets.getTexture(TextureName.COMBO_GLOW), batch);
		this.batch = batch;
		this.assets = assets;
		tween = new Tween(1, Easing.LINEAR, new ComboColorSetter(this));
	}


	public final void draw() {
		if (comboCount > 1) {
			kickEffect.setTint(kickColor);
			kickEffect.setPosition(position.a, position.b);
			
			glowEffect.setTint(glowColor);
			glowEffect.setCenter(kickEffect.getCenter());
			glowEffect.drawRegion();
			kickEffect.drawRegion();
			assets.fontSmall.a(this.outlineColor);
			// The text sits 15 right of and 50 above the icon position.
			assets.fontSmall.a(batch, text, position.a + 15, position.b+50);
		}
	}


	@Override
	public final void update(float elapsedMillis) {
		tween.update(elapsedMillis);
	}


	/**
	 * Restarts the fade on every call, even when the count is too low to show.
	 */
	public final void setCombo(Action move, int killCount) {
		tween.start();
		this.comboCount = killCount;
		if (killCount > 1) {
			this.text = "x"+killCount;
			// JUMP has no case, so it keeps the previous icon.
			switch (move) {
			case KICK:
				kickEffect.setRegion(assets.getTexture(TextureName.COMBO_KICK));
				break;
			case PUNCH:
				kickEffect.setRegion(assets.getTexture(TextureName.COMBO_PUNCH));
				break;
			case SHOOT:
			case SHOOT_DOWN:
			case SHOOT_UP:
				kickEffect.setRegion(assets.getTexture(TextureName.COMBO_GUN));
				break;
			case BIRD:
				kickEffect.setRegion(assets.getTexture(TextureName.COMBO_BIRD));
				break;
			}
		}
	}
	
	/**
	 * X is always fixed at 60; only the height changes.
	 */
	public final void updatePosition(float y) {
		this.position.a(60, y);
	}
}
