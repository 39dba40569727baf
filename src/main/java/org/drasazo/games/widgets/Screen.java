/*
 * A renderable, input-handling screen whose isDone and nextScreen let BaseGame chain screens each
 * frame.
 */
package org.drasazo.games.widgets;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;

public interface Screen extends InputProcessor {

	void dispose();

	void render(float delta);

	Camera getCamera();

	boolean isDone();

	Screen nextScreen();
	
}
