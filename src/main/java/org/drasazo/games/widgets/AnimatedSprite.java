/*
 * Plays a looping sprite-sheet animation. Frames are cells of a grid read row by row, and advance
 * turns accumulated time into a frame index, then points the sprite's region at that cell. Frame
 * timing comes from the total duration split evenly across frames. While paused, neither time nor
 * the shown region changes.
 */
package org.drasazo.games.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AnimatedSprite extends SpriteWidget {

	/**
	 * These are the defaults used when the constructor gets a non-positive frame count or column
	 * count.
	 */
	private int frameWidth = 16, frameHeight = 16, columns = 1, frameCount = 16;
	private float elapsedTime = 0.0f, frameDuration = 0.033f, duration = 1.0f;
	
	public boolean paused = false;
	
	public AnimatedSprite(Texture texture, int width, int height, int columns, int frameCount
	        , float duration, SpriteBatch batch) {
		super(texture, width, height, batch);
		this.frameWidth = width;
		this.frameHeight = height;
		// With a non-positive frameCount the duration argument is ignored, which leaves 16 frames
		// at 0.033 s each.
		if (frameCount > 0) {
			this.frameCount = frameCount;
			setDuration(duration);
		}
		if (columns > 0) this.columns = columns;
		showFrame(0);
	}
	
	/* =============== Utility Methods =================== */
	
	private void showFrame(int requestedFrame) {
		if (!paused) {
			// Past the last frame the index wraps and elapsedTime is reset to match, so the loop
			// restarts: with 8 frames, index 8 becomes 0 and elapsedTime becomes 0.
			if (requestedFrame >= frameCount) {
				int overflow = requestedFrame % frameCount;
				elapsedTime = overflow * frameDuration;
				requestedFrame = overflow;
			}
			// Row-major layout: with 4 columns, frame 6 is column 2, row 1, at x = 2 * frameWidth,
			// y = frameHeight.
			int col = requestedFrame % columns;
			int row = requestedFrame / columns;
			int x = col * frameWidth, y = row * frameHeight;
			int width = (int) getWidth();
			// A mirrored region starts at the cell's right edge and has a negative width.
			if (flipped) {
				x += getWidth();
				width = -width;
			}
			super.setRegion(x, y, width, (int) getHeight());
		}
	}
	
	/* =============== Accessor Methods ================== */
	
	@Override
	public final void setTexture(Texture texture) {
		super.setTexture(texture);
	}
	
	@Override
	public final void setFlipped(boolean state) {
		// Only records the flag. The region flips on the next showFrame, through advance or reset,
		// and not while paused.
		flipped = state;
	}
	
	public final void setDuration(float duration) {
		this.duration = duration;
		// With 16 frames, a 1.0 s duration gives 0.0625 s per frame.
		this.frameDuration = this.duration / frameCount;
	}
	
	public final void advance(float delta) {
		if (!paused) {
			// The frame is picked from the time before this delta is added, so the shown frame
			// trails by one step.
			float frame = elapsedTime / frameDuration;
			showFrame((int) Math.floor(frame));
			elapsedTime += delta;
		}
	}
	
	public final void reset() {
		elapsedTime = 0.0f;
		// Also clears the pause, since showFrame does nothing while paused.
		paused = false;
		showFrame(0);
		setColor(Color.WHITE);
	}
	
	public final float getDuration() {
		return duration;
	}
	
}
