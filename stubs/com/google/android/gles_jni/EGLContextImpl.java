// Stand-in for Android's native EGL context, which does not load off a device; it has no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    /**
     * Gives null, unlike Android's, which returns the context's GL.
     */
    @Override
    public GL getGL() {
        return null;
    }
}
