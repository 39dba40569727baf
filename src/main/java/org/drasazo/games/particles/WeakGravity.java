/*
 * Lowers vertical velocity by 2 per second, a lighter pull than Gravity.
 */
package org.drasazo.games.particles;

final class WeakGravity implements Force {

    @Override
    public final void apply(Body body, float delta) {
        body.setVelocityY(body.getVelocity().y-(2*delta));
    }
}
