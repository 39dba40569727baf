package org.drasazo.games.widgets;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.e;

/**
 * Sprite that tracks its center as origin so it can be positioned by its middle.
 */
public class SpriteWidget extends e {
	
	private float originX, originY;
	private d region;
	protected boolean flipped;
	
	public SpriteWidget(g texture, d region) {
		this(texture, texture.b(), texture.c(), region);
	}

	public SpriteWidget(g texture, int width, int height, d region) {
		super(texture, width, height, (byte) 0);
		// Integer division: odd sizes lose half a pixel, e.g. width 15 gives origin 7.
		originX = width / 2;
		originY = height / 2;
		c(originX, originY);
		this.region = region;
	}
	
	public final void setPosition(h pos) {
		placeCentered(pos.a, pos.b);
	}
	
	public final void setOrigin(h origin) {
		b(origin.a, origin.b);
	}
	
	public void setFlipped(boolean state) {
		flipped = state;
		int x = (flipped) ? (int) c() : 0;
		// A negative width with x at the right edge mirrors the region horizontally.
		int width = (flipped) ? -(int) c() : (int) c();
		a(x, 0, width, (int) d());
	}
	
	public final void placeCentered(float x, float y) {
		b(x - originX, y - originY);
	}
	
	public final h getCenter() {
		return new h(this.a() + originX, this.b() + originY);
	}
	
	public final void drawRegion() {
		super.a(region);
	}
	
	public final h getBottomLeft() {
		return new h(a(), b());
	}
	
}
