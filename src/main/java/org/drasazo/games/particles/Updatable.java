/*
 * Anything advanced by the seconds elapsed since its last update.
 */
package org.drasazo.games.particles;

public interface Updatable {

    void update(float delta);

}
