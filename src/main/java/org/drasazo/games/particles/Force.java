/*
 * Per-update adjustment to a Body, with two shared gravity instances provided.
 */
package org.drasazo.games.particles;

public interface Force {

    public static final Force GRAVITY = new Gravity();
    public static final Force LIGHT_GRAVITY = new WeakGravity();

    void apply(Body body, float delta);
}
