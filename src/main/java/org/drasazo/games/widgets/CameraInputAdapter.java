/*
 * Converts touch coordinates from screen pixels to world units through a camera, then passes them
 * to the processors held by this multiplexer, so children can hit-test against world positions.
 * Only touch down, drag and up are converted; other events reach children unchanged.
 */
package org.drasazo.games.widgets;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;

public abstract class CameraInputAdapter extends InputMultiplexer {

    /**
     * Must be set before the first touch, since each touch handler calls unproject on it.
     */
    private Camera camera;
    /**
     * Reused for every event to avoid allocating; each handler overwrites x and y before
     * unprojecting.
     */
    private Vector3 touchPoint;
    
    public CameraInputAdapter() {
        this.touchPoint = new Vector3();
    }
    
    /* ===== Accessors ===== */
    
    public final void setCamera(Camera camera) {
        this.camera = camera;
    }
    
    public Camera getCamera() {
        return this.camera;
    }
    
    /* ===== Implementation of InputMultiplexer ===== */
    
    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        touchPoint.x = x;
        touchPoint.y = y;
        camera.unproject(touchPoint);
        // World coordinates are truncated to int when forwarded, which drops any fraction.
        return super.touchDown((int) touchPoint.x, (int) touchPoint.y, pointer, button);
    }
    
    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        touchPoint.x = x;
        touchPoint.y = y;
        camera.unproject(touchPoint);
        return super.touchDragged((int) touchPoint.x, (int) touchPoint.y, pointer);
    }
    
    @Override
    public final boolean touchUp(int x, int y, int pointer, int button) {
        touchPoint.x = x;
        touchPoint.y = y;
        camera.unproject(touchPoint);
        return super.touchUp((int) touchPoint.x, (int) touchPoint.y, pointer, button);
    }
    
}
