// Stand-in for the device's part when the game runs on Robolectric, which has no surface and no
// GL thread that draws: it calls AndroidGraphics' renderer callbacks as that thread would (surface
// created, changed to 800x480, one draw per frame) on the stand-in GL, draws the frame that the
// activity's pause and finish wait for, and lets Robolectric's MediaPlayer take the game's music.
package com.badlogic.gdx.backends.android;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;
import android.view.View;

import org.robolectric.shadows.ShadowMediaPlayer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public final class DeviceHost {

    /** Game time of one frame: the longest step the game takes in one frame. */
    public static final float FRAME = 0.1f;

    private final AndroidGraphics graphics;
    private final GL10 gl;

    /** Starts drawing the game that the activity's onCreate has set up. */
    public DeviceHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        graphics = (AndroidGraphics) Gdx.graphics;
        stopViewThread(graphics.getView());
        Object standIn = StandInGL.create();
        gl = (GL10) standIn;
        graphics.onSurfaceCreated(gl, null);
        graphics.setGL20((GL20) standIn);
        graphics.onSurfaceChanged(gl, 800, 480);
        Thread waits = new Thread(this::drawAwaitedFrames, "stand-in GL thread");
        waits.setDaemon(true);
        waits.start();
    }

    /**
     * The view's own GL thread waits for a surface that never comes here, yet it would run the
     * frame that pause asks for on its own; this host draws every frame in its place.
     */
    private static void stopViewThread(View view) {
        try {
            Field field = GLSurfaceView.class.getDeclaredField("mGLThread");
            field.setAccessible(true);
            Object thread = field.get(view);
            Method exit = thread.getClass().getDeclaredMethod("requestExitAndWait");
            exit.setAccessible(true);
            exit.invoke(thread);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pause and finish block the activity until the GL thread has drawn one more frame. */
    private void drawAwaitedFrames() {
        while (true) {
            if (graphics.pause || graphics.destroy) {
                frame();
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Draws one frame, FRAME seconds of game time after the last one. */
    public synchronized void frame() {
        graphics.lastFrameTime = System.nanoTime() - (long) (FRAME * 1e9f);
        graphics.onDrawFrame(gl);
    }

    /** Draws frames for the given seconds of game time. */
    public void run(float seconds) {
        for (float t = 0; t < seconds; t += FRAME) {
            frame();
        }
    }
}
