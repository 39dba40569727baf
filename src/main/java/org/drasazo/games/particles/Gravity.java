/*
 * Lowers a body's vertical velocity by 9.8 per second: delta 0.5 subtracts 4.9.
 */
package org.drasazo.games.particles;

final class Gravity implements Force {

    private static final float GRAVITATIONAL_CONSTANT = 9.8f;

    @Override
    public final void apply(Body body, float delta) {
        // gravity!!!
        body.setVelocityY(body.getVelocity().y - GRAVITATIONAL_CONSTANT * delta);
    }
}
