/*
 * Called by Timer when its repeat count reaches the maximum.
 */
package org.drasazo.games.particles;

public interface FinishListener {

    void onFinished();

}
