package org.drasazo.games;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.f;
import com.badlogic.gdx.h;
import com.badlogic.gdx.i;

import org.drasazo.games.widgets.Screen;

/**
 * Base application that owns the current screen and routes input to it through one input
 * multiplexer.
 */
public abstract class BaseGame implements h {

	private f inputProcessor;
	private long frames = 0;
	protected Screen screen;
		
	public BaseGame() {
		inputProcessor = new f();
	}
	
	public abstract void create();
	
	public final void setBatch(b_2 instance) {
		inputProcessor.a(instance);
	}
	
	public final void setScreen(Screen newScreen) {
		setScreen(newScreen, true);
	}
	
	public final void setScreen(Screen newScreen, boolean release) {
		if (screen != null) {
			Screen oldScreen = screen;
			// Detach the old screen from input before disposing so it gets no further events.
			inputProcessor.b(oldScreen);
			if (release) {
				this.screen.dispose();
				this.screen = null;
			}
		}
		System.gc();
		this.screen = newScreen;
		setBatch(newScreen);
	}
	
	@Override
	public void b() {
		i.d.a(inputProcessor);
	}
	
	@Override
	public void c() {
		// color and depth buffer bits
		i.f.glClear(16640);
		float delta = i.b.e();
		// Clamp the frame time to 0.1 s so a long stall does not make screens jump forward.
		if (delta > 0.1f) {
			delta = 0.1f;
		}
		if (this.screen != null) {
			if (this.screen.isFinished()) {
				// Swap before rendering so the next screen draws this frame; the finished screen
				// is disposed.
				setScreen(this.screen.getNext(), true);
			}
			this.screen.render(delta);
		}
		frames++;
		// create() runs once, on the third rendered frame, not at startup.
		if (frames == 3) {
			create();
		}
	}
	
	public final Screen getScreen() {
	    return screen;
    }
	
}
