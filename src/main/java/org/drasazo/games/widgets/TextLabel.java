package org.drasazo.games.widgets;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.f;

/**
 * Draws a text string with a font, optionally wrapped.
 */
public final class TextLabel {

	private d region;
	private c font;
	private String text;
	private n color;
	private h position;
	private boolean wrapped;
	
	private a layout;
	private float wrapWidth;
	
	public TextLabel(d region, c font, String text) {
		this(region, font, text, n.a);
	}
	
	public TextLabel(d region, c font, String text, n color) {
		this.region = region;
		this.font = font;
		this.text = text;
		this.color = color;
		this.wrapped = false;
		this.position = new h();
	}
	
	/* == Accessor Methods == */
	
	public final n getColor() {
		return this.color;
	}

	public final void setPosition(float x, float y) {
		f fontSize = font.a(text);
		// Centers horizontally; y is raised by half the height since text is drawn from its top.
		position.a(x - fontSize.a / 2, y + (fontSize.b / 2));
	}
	
	/**
	 * After this call, draw always wraps at the given width.
	 */
	public final void wrapAt(float at, a layout) {
		this.wrapped = true;
		this.wrapWidth = at;
		this.layout = layout;
	}
	
	public final void setText(String text) {
		this.text = text;
	}
	
	public final void draw() {
		font.a(color);
		if (wrapped) font.a(region, text, position.a, position.b, wrapWidth, layout);
		else font.a(region, text, position.a, position.b);
	}
	
	public final void translate(float x, float y) {
		this.position.a(x, y);
	}
	
}
