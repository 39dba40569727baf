/*
 * Wraps a libGDX Sprite with a fixed SpriteBatch and adds positioning by center or by bottom-left.
 * The rotation origin is set to the sprite's middle, and placeCentered and getCenter both use that
 * same origin, so placing a sprite by its center and reading getCenter give back the same point.
 */
package org.drasazo.games.widgets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class SpriteWidget extends Sprite {
	
	private float originX, originY;
	private SpriteBatch batch;
	protected boolean flipped;
	
	public SpriteWidget(Texture texture, SpriteBatch batch) {
		this(texture, texture.getWidth(), texture.getHeight(), batch);
	}

	public SpriteWidget(Texture texture, int width, int height, SpriteBatch batch) {
		super(texture, width, height);
		// Integer division: a 31-pixel width gives an origin of 15, half a pixel left of the exact
		// center.
		originX = width / 2;
		originY = height / 2;
		setOrigin(originX, originY);
		this.batch = batch;
	}
	
	public final void placeCentered(Vector2 center) {
		placeCentered(center.x, center.y);
	}
	
	public final void setBottomLeft(Vector2 bottomLeft) {
		setPosition(bottomLeft.x, bottomLeft.y);
	}
	
	public void setFlipped(boolean state) {
		flipped = state;
		// Mirrors horizontally by starting the region at the right edge with a negative width; the
		// region always starts at texture row 0.
		int x = (flipped) ? (int) getWidth() : 0;
		int width = (flipped) ? -(int) getWidth() : (int) getWidth();
		setRegion(x, 0, width, (int) getHeight());
	}
	
	public final void placeCentered(float x, float y) {
		setPosition(x - originX, y - originY);
	}
	
	public final Vector2 getCenter() {
		return new Vector2(this.getX() + originX, this.getY() + originY);
	}
	
	public final void drawRegion() {
		// Must run between the batch's begin and end.
		super.draw(batch);
	}
	
	public final Vector2 getBottomLeft() {
		// Returns a new vector, so changing it does not move the sprite.
		return new Vector2(getX(), getY());
	}
	
}
