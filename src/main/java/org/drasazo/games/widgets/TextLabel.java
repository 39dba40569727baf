/*
 * Draws a string with a given BitmapFont and SpriteBatch at a stored position, optionally wrapped
 * to a width with an alignment. setPosition centers the current text on a point by measuring it,
 * while setTopLeft places the draw anchor directly.
 */
package org.drasazo.games.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public final class TextLabel {

	private SpriteBatch batch;
	private BitmapFont font;
	private String text;
	private Color color;
	private Vector2 position;
	private boolean wrapped;
	
	private int align;
	private float wrapWidth;
	
	public TextLabel(SpriteBatch batch, BitmapFont font, String text) {
		this(batch, font, text, Color.WHITE);
	}
	
	public TextLabel(SpriteBatch batch, BitmapFont font, String text, Color color) {
		this.batch = batch;
		this.font = font;
		this.text = text;
		this.color = color;
		this.wrapped = false;
		this.position = new Vector2();
	}
	
	/* == Accessor Methods == */
	
	public final Color getColor() {
		return this.color;
	}

	public final void setPosition(float x, float y) {
		GlyphLayout textSize = new GlyphLayout(font, text);
		// Measures the text as it stands at the time of the call, so call setText first. Text 100
		// wide and 20 high, centered at (400, 240), is anchored at (350, 250).
		position.set(x - textSize.width / 2, y + (textSize.height / 2));
	}
	
	public final void wrapAt(float width, int align) {
		// Once set, wrapping stays on; no method here turns it off.
		this.wrapped = true;
		this.wrapWidth = width;
		this.align = align;
	}
	
	public final void setText(String text) {
		this.text = text;
	}
	
	public final void draw() {
		// Color is state on the font, so it is reapplied on every draw in case other code changed
		// it.
		font.setColor(color);
		// Both paths need the batch to be between begin and end.
		if (wrapped) font.draw(batch, text, position.x, position.y, wrapWidth, align, true);
		else font.draw(batch, text, position.x, position.y);
	}
	
	public final void setTopLeft(float x, float y) {
		this.position.set(x, y);
	}
	
}
