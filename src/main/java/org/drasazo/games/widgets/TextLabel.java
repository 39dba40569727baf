package org.drasazo.games.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * Draws a text string with a font, optionally wrapped.
 */
public final class TextLabel {

	private SpriteBatch region;
	private BitmapFont font;
	private String text;
	private Color color;
	private Vector2 position;
	private boolean wrapped;
	
	private int layout;
	private float wrapWidth;
	
	public TextLabel(SpriteBatch region, BitmapFont font, String text) {
		this(region, font, text, Color.WHITE);
	}
	
	public TextLabel(SpriteBatch region, BitmapFont font, String text, Color color) {
		this.region = region;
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
		GlyphLayout fontSize = new GlyphLayout(font, text);
		// Centers horizontally; y is raised by half the height since text is drawn from its top.
		position.set(x - fontSize.width / 2, y + (fontSize.height / 2));
	}
	
	/**
	 * After this call, draw always wraps at the given width.
	 */
	public final void wrapAt(float at, int layout) {
		this.wrapped = true;
		this.wrapWidth = at;
		this.layout = layout;
	}
	
	public final void setText(String text) {
		this.text = text;
	}
	
	public final void draw() {
		font.setColor(color);
		if (wrapped) font.draw(region, text, position.x, position.y, wrapWidth, layout, true);
		else font.draw(region, text, position.x, position.y);
	}
	
	public final void translate(float x, float y) {
		this.position.set(x, y);
	}
	
}
