/*
 * Hosts one active Screen at a time: render clears the frame, caps the time step, swaps in the
 * screen's successor once it reports done, then renders it. All input passes through one
 * multiplexer, which create hands to libGDX. setScreen moves the multiplexer's registration from
 * the old screen to the new one. Subclasses supply init, which render calls after create.
 */
package org.drasazo.games;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

import org.drasazo.games.widgets.Screen;

public abstract class BaseGame implements ApplicationListener {

	private InputMultiplexer inputProcessor;
	private long frames = 0;
	protected Screen screen;
		
	public BaseGame() {
		inputProcessor = new InputMultiplexer();
	}
	
	public abstract void init();
	
	/**
	 * Adds to the end of the multiplexer's list, which offers each event in order until a
	 * processor returns true.
	 */
	public final void setInputListener(InputProcessor instance) {
		inputProcessor.addProcessor(instance);
	}
	
	public final void setScreen(Screen newScreen) {
		setScreen(newScreen, true);
	}
	
	/**
	 * The old screen leaves the input chain even when release is false; only with release set is
	 * it disposed, so a kept screen stays usable by the caller.
	 */
	public final void setScreen(Screen newScreen, boolean release) {
		if (screen != null) {
			inputProcessor.removeProcessor(screen);
			if (release) {
				this.screen.dispose();
				this.screen = null;
			}
		}
		System.gc();
		this.screen = newScreen;
		setInputListener(newScreen);
	}
	
	@Override
	public void create() {
		// Input reaches any processor only after this runs, so a subclass overriding create must
		// call it.
		Gdx.input.setInputProcessor(inputProcessor);
	}
	
	@Override
	public void resize(int width, int height) {
	}
	
	@Override
	public void resume() {
	}
	
	@Override
	public void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		float delta = Gdx.graphics.getDeltaTime();
		// Caps the step so a long stall cannot jump the game ahead: a 0.25 s frame advances
		// screens by only 0.1 s.
		if (delta > 0.1f) {
			delta = 0.1f;
		}
		if (this.screen != null) {
			if (this.screen.isDone()) {
				// The successor takes over and is rendered in this same frame.
				setScreen(this.screen.nextScreen(), true);
			}
			this.screen.render(delta);
		}
		frames++;
		// init() runs once, on the third rendered frame, not at startup.
		if (frames == 3) {
			init();
		}
	}
	
	public final Screen getScreen() {
	    return screen;
    }
	
}
