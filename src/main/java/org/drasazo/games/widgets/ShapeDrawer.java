/*
 * Draws lines, rectangle outlines, filled gradient rectangles and random star fields with libGDX's
 * immediate-mode renderer. Every shape uses the shared static projection matrix. Each draw call
 * opens and closes its own renderer batch, so calls do not depend on each other or on any
 * SpriteBatch pass. Colors are set per vertex, and gradients come from the GPU blending between
 * the vertices.
 */
package org.drasazo.games.widgets;

import java.util.Random;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.geometry.BoundingBox;

public final class ShapeDrawer {

	/**
	 * The constructor fills this with 30 interleaved cosine and sine pairs for angles starting at
	 * 90 degrees in 12-degree steps, covering a full circle; slots 0 and 1 hold cos 90 and sin 90,
	 * about 0 and 1.
	 */
	private static float[] COS_SIN = new float[60];
	/**
	 * Set from each screen's camera before drawing; every shape is drawn with it.
	 */
	public static final Matrix4 projection = new Matrix4();
	private ImmediateModeRenderer20 renderer;

	public ShapeDrawer() {
		// Renderer with per-vertex colors but no normals and no texture coordinates.
		this.renderer = new ImmediateModeRenderer20(false, true, 0);
		float angle = 90.0f;
		// c starts at -1, so each step writes slots c + 1 and c + 2: first 0 and 1, then 2 and 3,
		// and so on.
		int c = -1;
		for(int i = 0; i < 30; i++, angle += 12.0f) {
			float cos = (float) Math.cos(Math.toRadians(angle));
			float sin = (float) Math.sin(Math.toRadians(angle));
			COS_SIN[c + 1] = cos;
			COS_SIN[c + 2] = sin;
			c += 2;
		}
	}
	
	/* ===== GL Primitive-based Methods ===== */

	private void drawLine(float x1, float y1, float x2, float y2, float lineWidth, Color from,
            Color to) {
		Gdx.gl.glEnable(GL20.GL_BLEND);
		this.renderer.begin(projection, GL20.GL_LINES);
		// The width applies to this line because the vertices are only drawn when end flushes
		// them.
		Gdx.gl.glLineWidth(lineWidth);
		this.renderer.color(from.r, from.g, from.b, from.a);
		this.renderer.vertex(x1, y1, 0);
		// With no end color, both vertices get the start color, giving a solid line.
		if(to == null) {
			this.renderer.color(from.r, from.g, from.b, from.a);
		}
		else {
			this.renderer.color(to.r, to.g, to.b, to.a);
		}
		this.renderer.vertex(x2, y2, 0);
		this.renderer.end();
	}

	/* ================= Drawing Methods ======================= */
	
	public final void drawLine(float x1, float y1, float x2, float y2, Color color) {
		// Solid line, 2 pixels wide.
		drawLine(x1, y1, x2, y2, 2.0f, color, color);
	}
	
	public final void drawStars(float originY, Random r) {
		this.renderer.begin(projection, GL20.GL_POINTS);
		// Each of the 200 points gets one random value used as both gray level and alpha, so
		// darker stars are also more transparent. Every point lies in an 800 by 480 region whose
		// bottom edge is originY. The caller's Random decides the layout, so a generator with a
		// fixed seed gives the same stars each time.
		for(int i = 0; i < 200; i++) {
			float color = r.nextFloat();
			this.renderer.color(color, color, color, color);
			this.renderer.vertex(0.0f + r.nextFloat() * 800.0f, r.nextFloat() * 480.0f + originY, 0);
		}
		this.renderer.end();
	}

	public final void drawLineGradient(Vector2 from, Vector2 to, Color fromColor, Color toColor) {
		// Gradient line, 4 pixels wide, shading from fromColor to toColor.
		drawLine(from.x, from.y, to.x, to.y, 4.0f, fromColor, toColor);
	}

	public final void drawRectOutline(BoundingBox box, Color color) {
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// A line loop closes itself, so four corners give all four edges.
		this.renderer.begin(projection, GL20.GL_LINE_LOOP);
		Gdx.gl.glLineWidth(2.0f);
		this.renderer.color(color.r, color.g, color.b, color.a);
		this.renderer.vertex(box.min.x, box.min.y, 0);
		this.renderer.color(color.r, color.g, color.b, color.a);
		this.renderer.vertex(box.max.x, box.min.y, 0);
		this.renderer.color(color.r, color.g, color.b, color.a);
		this.renderer.vertex(box.max.x, box.max.y, 0);
		this.renderer.color(color.r, color.g, color.b, color.a);
		this.renderer.vertex(box.min.x, box.max.y, 0);
		this.renderer.end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
	}
	
	public final void drawRectGradient(BoundingBox box, Color top, Color bottom) {
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// The strip order min-min, max-min, min-max, max-max forms two triangles covering the box.
		// top goes on the min-y edge and bottom on the max-y edge, with colors blended between
		// them.
		this.renderer.begin(projection, GL20.GL_TRIANGLE_STRIP);
		this.renderer.color(top.r, top.g, top.b, top.a);
		this.renderer.vertex(box.min.x, box.min.y, 0);
		this.renderer.color(top.r, top.g, top.b, top.a);
		this.renderer.vertex(box.max.x, box.min.y, 0);
		this.renderer.color(bottom.r, bottom.g, bottom.b, bottom.a);
		this.renderer.vertex(box.min.x, box.max.y, 0);
		this.renderer.color(bottom.r, bottom.g, bottom.b, bottom.a);
		this.renderer.vertex(box.max.x, box.max.y, 0);
		this.renderer.end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
	}
	
	public final void drawRect(BoundingBox box, Color color) {
		// A solid fill is a gradient with the same color at both edges.
		drawRectGradient(box, color, color);
	}
	
}
