package org.drasazo.games.widgets;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.graphics.a_2;

/**
 * A screen is also an input processor, so BaseGame can register it directly.
 */
public interface Screen extends b_2 {

	void dispose();

	void render(float delta);

	a_2 getCamera();

	boolean isFinished();

	Screen getNext();
	
}
