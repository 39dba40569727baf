/*
 * Preference key names; Settings appends a slot index to HIGH_SCORE.
 */
package org.drasazo.games.brutalfarmer;

public enum Setting {
    SOUND, HIGH_SCORE;

}
