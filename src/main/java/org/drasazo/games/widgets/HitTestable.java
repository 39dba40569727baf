/*
 * Point-containment test that pressable widgets use to decide touch hits.
 */
package org.drasazo.games.widgets;

public interface HitTestable {

    boolean contains(float x, float y);

}
