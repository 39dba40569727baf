package org.drasazo.games.widgets;

import com.badlogic.gdx.f;
import com.badlogic.gdx.a.g;
import com.badlogic.gdx.graphics.a_2;

/**
 * Converts screen touch coordinates through the camera before passing them on.
 */
public abstract class CameraInputAdapter extends f {

    private a_2 camera;
    private g touchPoint;
    
    public CameraInputAdapter() {
        this.touchPoint = new g();
    }
    
    /* ===== Accessors ===== */
    
    public final void setCamera(a_2 camera) {
        this.camera = camera;
    }
    
    public a_2 getCamera() {
        return this.camera;
    }
    
    /* ===== Implementation of f ===== */
    
    @Override
    public final boolean a(int x, int y, int pointer, int button) {
        touchPoint.a = x;
        touchPoint.b = y;
        // setCamera must be called before any touch arrives, or this dereferences null.
        camera.a(touchPoint);
        // Converted coordinates are truncated to int before dispatch.
        return super.a((int) touchPoint.a, (int) touchPoint.b, pointer, button);
    }
    
    @Override
    public final boolean a(int x, int y, int pointer) {
        touchPoint.a = x;
        touchPoint.b = y;
        camera.a(touchPoint);
        return super.a((int) touchPoint.a, (int) touchPoint.b, pointer);
    }
    
    @Override
    public final boolean b(int x, int y, int pointer, int button) {
        touchPoint.a = x;
        touchPoint.b = y;
        camera.a(touchPoint);
        return super.b((int) touchPoint.a, (int) touchPoint.b, pointer, button);
    }
    
}
