/*
 * Runs the actual game: a WaveSpawner world is started at construction and advanced only on
 * positive frame deltas. Once the world reports finished and isAtBottom holds, the screen hands
 * off to a HighScoreScreen.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.actors.WaveSpawner;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.GameScreen;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;

public final class GameplayScreen extends GameScreen implements Screen {

    public GameplayScreen(SpriteBatch batch, ShapeDrawer renderer, GameAssets assets) {
        super(batch, renderer, assets);
        setWorld(new WaveSpawner(FarmerGame.screenBounds, batch, assets));
        getWorld().startGame();
    }

    @Override
    public final void dispose() {
        super.dispose();
    }

    @Override
    public final void render(float deltaTime) {
        // A zero delta, as PauseMenuScreen passes, draws the world without advancing it.
        if (deltaTime > 0)
            getWorld().update(deltaTime);
        super.render(deltaTime);
    }

    @Override
    public final boolean isDone() {
        return getWorld().isFinished() && isAtBottom();
    }

    @Override
    public final Screen nextScreen() {
        // Each call records the score with Settings.addHighScore, so calling it twice would record
        // it twice; the same score and the player go to the HighScoreScreen.
        HighScoreScreen scoreScreen = new HighScoreScreen(batch, assets, renderer);
        int score = getWorld().createScore().getValue();
        Settings.addHighScore(score);
        scoreScreen.setCurrentScore(score);
        scoreScreen.setPendingResult(getWorld().getPlayer());
        return scoreScreen;
    }

    @Override
    public final Camera getCamera() {
        return camera;
    }
}
