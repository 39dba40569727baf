/*
 * A short-lived body that plays an explosion animation at its own center and rotation. SMOKE uses
 * the first explosion sheet in 64-pixel cells with alpha 0.6. Any other kind uses the second sheet
 * in 128-pixel cells at full color. Both kinds live 0.7 seconds.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.particles.Body;
import org.drasazo.games.widgets.AnimatedSprite;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class Explosion extends Body {
	private ExplosionKind kind;
	private AnimatedSprite animation;

	public Explosion(GameAssets assets, SpriteBatch batch, ExplosionKind kind) {
		this.kind = kind;
		
		if (kind == ExplosionKind.SMOKE) {
			this.animation = new AnimatedSprite(assets.getTexture(TextureName.EXPLOSION_1), 64, 64, 4, 16, .7f, batch);
			animation.setColor(1, 1, 1, .6f);
			this.setLifetime(.7f);
		} else {

			this.animation = new AnimatedSprite(assets.getTexture(TextureName.EXPLOSION_2), 128, 128, 4, 16, .7f, batch);
			this.setLifetime(.7f);
		}
	}
	/**
	 * The collision size is a fixed 56 by 56 for both kinds, whatever the sprite cell size.
	 */
	@Override
	public final float getHalfWidth() {
		return 28;
	}
	@Override
	public final float getHalfHeight() {
		return 28;
	}
	
	@Override
	public final void update(float delta, float fps) {
		super.update(delta, fps);
		// The animation advances by the same delta the body was just moved by.
		animation.advance(delta);
	}
	
	public final void draw() {
		// The sprite is placed on every draw, so it follows the body's movement and spin.
		animation.placeCentered(getCenter());
		animation.setRotation(getRotation());
		animation.drawRegion();
	}
	
	public final ExplosionKind getKind() {
		return kind;
	}
	
	
}
