package org.drasazo.games.brutalfarmer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Arrays;

/**
 * Loads and saves the user settings and high scores in the preferences
 */
public final class Settings {

    private static Preferences preferences;

    public static boolean soundOn = true;
    public static final int[] highScores = new int[5];

    /**
     * Loads the settings and high scores from the preferences
     */
    public static void loadSettings() {
        // Missing keys read as false and 0, so first launch starts with sound off and zero scores.
        preferences = Gdx.app.getPreferences("brutalfarmer_settings");
        soundOn = preferences.getBoolean(Setting.SOUND.toString());

        // Attempt to load highscores from preferences
        for (int i = 0; i < highScores.length; i++) {
            highScores[i] = preferences.getInteger(Setting.HIGH_SCORE.toString() + i);
        }
        // Sorted ascending; index 0 holds the lowest score.
        Arrays.sort(highScores);
    }

    /**
     * Toggles the sound and writes to preferences
     */
    public static void toggleSound() {
        soundOn = !soundOn;
        preferences.putBoolean(Setting.SOUND.toString(), soundOn);
        preferences.flush();
    }

    /**
     * Adds a high score to the known returning its new rank
     *
     * @param score gained from the user
     *
     * @return user high score rank or -1 if not in the top 5
     */
    public static int addHighScore(int score) {
        int rank = -1;
        for (int i = highScores.length - 1; i >= 0; i--) {
            // Scans from highest to lowest, so the rank is an ascending index where 4 is best.
            if (score >= highScores[i]) {
                // it's a high score, so it replaces the lowest one; sorting moves it into place
                highScores[0] = score;
                rank = i;
                break;
            }
        }

        // sort the scores
        Arrays.sort(highScores);
        // write the newly sorted scores to prefs
        for (int i = 0; i < highScores.length; i++) {
            preferences.putInteger(Setting.HIGH_SCORE.toString() + i, highScores[i]);
        }
        preferences.flush();

        return rank;
    }
}
