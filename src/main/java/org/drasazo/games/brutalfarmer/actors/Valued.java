/*
 * Supplies an actor's base points, before combo and multiplier scaling.
 */
package org.drasazo.games.brutalfarmer.actors;

public interface Valued
{
    int getValue();
}
