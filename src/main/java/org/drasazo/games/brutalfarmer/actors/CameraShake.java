/*
 * Holds the state of one camera shake: a strength, start and target points, and a 0.5-unit tween
 * using square-root easing that drives a ShakeTween over this object.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;

public final class CameraShake
{
    public float strength;
    public Vector2 start;
    public Vector2 target;
    public Tween tween;

    public CameraShake()
    {
        this.strength = 1.0f;
        this.start = new Vector2();
        this.target = new Vector2();
        this.tween = new Tween(0.5f, Easing.SQRT, new ShakeTween(this));
        // The shake stays paused until BaseLevel.shootTarget resets the tween and sets its
        // endpoints.
        tween.pause();
    }
}
