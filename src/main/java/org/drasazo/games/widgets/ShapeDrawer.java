package org.drasazo.games.widgets;

import java.util.Random;

import com.badlogic.gdx.a.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.a.i;

import org.drasazo.games.geometry.BoundingBox;

public final class ShapeDrawer {

	/**
	 * Holds 30 cos/sin pairs at 12-degree steps starting at 90 degrees; even index is cos, odd is
	 * sin.
	 */
	private static float[] COS_SIN = new float[60];
	private i batch;

	public ShapeDrawer() {
		this.batch = new i((byte) 0);
		float angle = 90.0f;
		int c = -1;
		// 30 steps of 12 degrees cover a full 360-degree circle.
		for(int i = 0; i < 30; i++, angle += 12.0f) {
			float cos = (float) Math.cos(Math.toRadians(angle));
			float sin = (float) Math.sin(Math.toRadians(angle));
			COS_SIN[c + 1] = cos;
			COS_SIN[c + 2] = sin;
			c += 2;
		}
	}
	
	/* ===== GL Primitive-based Methods ===== */

	private void drawLine(float X1, float Y1, float X2, float Y2, float lineWidth, n from,
            n to) {
		com.badlogic.gdx.i.f.glEnable(3042);
		this.batch.a(1);
		com.badlogic.gdx.i.f.glLineWidth(lineWidth);
		this.batch.a(from.e, from.f, from.g, from.h);
		this.batch.a(X1, Y1);
		// A null end color repeats the start color, giving a solid line.
		if(to == null) {
			this.batch.a(from.e, from.f, from.g, from.h);
		}
		else {
			this.batch.a(to.e, to.f, to.g, to.h);
		}
		this.batch.a(X2, Y2);
		this.batch.a();
	}

	/* ================= Drawing Methods ======================= */
	
	public final void drawLine(float x1, float y1, float x2, float y2, n color) {
		drawLine(x1, y1, x2, y2, 2.0f, color, color);
	}
	
	public final void drawStars(float originY, Random r) {
		this.batch.a(0);
		// 200 random points over an 800 by 480 area offset by originY; gray level and alpha share
		// one random value.
		for(int i = 0; i < 200; i++) {
			float color = r.nextFloat();
			this.batch.a(color, color, color, color);
			this.batch.a(0.0f + r.nextFloat() * 800.0f, r.nextFloat() * 480.0f + originY);
		}
		this.batch.a();
	}

	public final void drawLineGradient(h from, h to, n fromColor, n toColor) {
		drawLine(from.a, from.b, to.a, to.b, 4.0f, fromColor, toColor);
	}

	public final void drawRectOutline(BoundingBox box, n color) {
		com.badlogic.gdx.i.f.glEnable(3042);
		this.batch.a(2);
		com.badlogic.gdx.i.f.glLineWidth(2.0f);
		// Every vertex needs its color set before its position, so the color repeats for each
		// corner.
		this.batch.a(color.e, color.f, color.g, color.h);
		this.batch.a(box.min.a, box.min.b);
		this.batch.a(color.e, color.f, color.g, color.h);
		this.batch.a(box.max.a, box.min.b);
		this.batch.a(color.e, color.f, color.g, color.h);
		this.batch.a(box.max.a, box.max.b);
		this.batch.a(color.e, color.f, color.g, color.h);
		this.batch.a(box.min.a, box.max.b);
		this.batch.a();
		com.badlogic.gdx.i.f.glDisable(3042);
	}
	
	public final void drawRectGradient(BoundingBox box, n top, n bottom) {
		com.badlogic.gdx.i.f.glEnable(3042);
		this.batch.a(5);
		// Vertex order min-min, max-min, min-max, max-max forms two triangles as a strip; top
		// color goes on the min-y edge.
		this.batch.a(top.e, top.f, top.g, top.h);
		this.batch.a(box.min.a, box.min.b);
		this.batch.a(top.e, top.f, top.g, top.h);
		this.batch.a(box.max.a, box.min.b);
		this.batch.a(bottom.e, bottom.f, bottom.g, bottom.h);
		this.batch.a(box.min.a, box.max.b);
		this.batch.a(bottom.e, bottom.f, bottom.g, bottom.h);
		this.batch.a(box.max.a, box.max.b);
		this.batch.a();
		com.badlogic.gdx.i.f.glDisable(3042);
	}
	
	public final void drawRect(BoundingBox box, n color) {
		drawRectGradient(box, color, color);
	}
	
}
