// Stand-in GL for running the game without a device. A renderer is not rebuilt: it draws nothing
// and only answers what libGDX asks before it draws (the version, new object ids, compile and link
// status), so that the game's code runs.
package com.badlogic.gdx.backends.android;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.graphics.GL20;

public final class StandInGL {

    private static int ids;

    private StandInGL() {
    }

    /** A new GL that is both a GL20 and a GL10. */
    public static Object create() {
        return Proxy.newProxyInstance(StandInGL.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
            (proxy, method, args) -> {
                String name = method.getName();
                Class<?> type = method.getReturnType();
                if (name.equals("equals")) return proxy == args[0];
                if (name.equals("hashCode")) return System.identityHashCode(proxy);
                if (type == String.class) return "OpenGL ES 2.0";
                boolean newObject = name.startsWith("glGen") || name.startsWith("glCreate");
                if (newObject && type == int.class) return ++ids;
                if (args != null && args[args.length - 1] instanceof IntBuffer) {
                    IntBuffer out = (IntBuffer) args[args.length - 1];
                    boolean status = (name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                        && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS);
                    if (newObject) for (int i = out.position(); i < out.limit(); i++) out.put(i, ++ids);
                    else if (status) out.put(out.position(), 1);
                }
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == float.class) return 0f;
                if (type == long.class) return 0L;
                return null;
            });
    }
}
