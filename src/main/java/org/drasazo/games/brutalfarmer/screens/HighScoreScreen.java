package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.a_2;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.actors.Player;
import org.drasazo.games.brutalfarmer.render.BackgroundRenderer;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.IconSprite;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.FloatTween;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.CameraInputAdapter;
import org.drasazo.games.widgets.ClickableStage;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.TextLabel;

/**
 * High scores screen.
 */
public final class HighScoreScreen extends CameraInputAdapter implements Screen {

    /**
     * The camera starts centered at (400, 720), which is the board's home position, the same end
     * value the slide-in tween reaches.
     */
    public HighScoreScreen(com.badlogic.gdx.graphics.g2d.d batch, GameAssets gameState, ShapeDrawer resources) {
        this.batch = batch;
        this.gameState = gameState;
        this.resources = resources;
        a_2 camera = new com.badlogic.gdx.graphics.k();
        camera.a.a(400f, 720f, 0f);
        setCamera(camera);

        /* Set up animations */
        scrollUpTimer.setTween(new ScrollUpTween(this));
        scrollDownTimer.setTween(new ScrollDownTween(this));
        scrollHomeTween = new ScrollHomeTween(this);
        fadeTimer.setListener(new EnableSoundCallback(this));
        fadeTimer.setTween(scrollHomeTween);

        scoreBoard = new BackgroundRenderer(gameState, batch, resources);
        // 480 is 720 minus 240, the same offset the tweens use for the camera's home height.
        scoreBoard.setElapsed(480f);
        homeButton = new ClickableStage(
                new IconSprite(gameState.getTexture(TextureName.BUTTON_HOME), batch),
                new IconSprite(gameState.getTexture(TextureName.BUTTON_HOME_PRESSED), batch));
        homeButton.setAction(new OpenPlayScreenAction(this, batch, gameState, resources));
        // Home goes in the bottom-left corner of the board and restart 74 in from the
        // bottom-right.
        homeButton.setPosition(boardBounds.min.a + 10f, boardBounds.min.b + 10f);
        restartButton = new ClickableStage(
                new IconSprite(gameState.getTexture(TextureName.BUTTON_RESTART), batch),
                new IconSprite(gameState.getTexture(TextureName.BUTTON_RESTART_PRESSED), batch));
        restartButton.setAction(new StartGameButtonAction(this, gameState, batch, resources));
        restartButton.setPosition(boardBounds.max.a - 74f, boardBounds.min.b + 10f);

        // All three timers stay paused until a button or slideIn starts one.
        scrollUpTimer.pause();
        scrollDownTimer.pause();
        fadeTimer.pause();
        addButton(homeButton);
        addButton(restartButton);
        titleLabel = new TextLabel(batch, gameState.fontMedium, "High Scores", GameUtil.GOLD, (byte) 0);
    }

    @Override
    public final void dispose() {
        // Turns platform input off when the screen is disposed.
        FarmerGame.platform.setEnabled(false);
    }

    @Override
    public final void render(float deltaTime) {
        scrollUpTimer.update(deltaTime);
        scrollDownTimer.update(deltaTime);
        fadeTimer.update(deltaTime);
        gameState.fontMedium.a(GameUtil.GOLD);
        scoreBoard.render();

        // The grown border box is drawn first and the board on top of it, so only a 2-unit rim
        // shows.
        resources.drawRect(boardBoundsCopy, textColor);
        resources.drawRect(boardBounds, boardColor);

        batch.a();
        // The result is only updated while the down-scroll has not started.
        if (pendingResult != null && scrollDownTimer.isPaused()) {
            pendingResult.update();
        }
        titleLabel.setPosition(boardBounds.getCenterX(), boardBounds.max.b - 30f);
        titleLabel.draw();
        // Reset every frame so that only the first matching score is shown in gold.
        foundCurrent = false;
        // Rows go up 40 per index, and rank labels count down, so index 0 gets the highest rank
        // number; the rank-1 row is nudged 5 right.
        for (int i = 0; i < Settings.highScores.length; i++) {
            gameState.fontSmall.a(GameUtil.DARK_GRAY);
            float xOffset = scoreOrigin.a;
            if (Settings.highScores.length - i == 1) {
                xOffset = scoreOrigin.a + 5f;
            }
            gameState.fontSmall.a(batch, Settings.highScores.length - i + ".",
                    xOffset, scoreOrigin.b + (i * 40));
            // If the list holds the same value twice, only the first match is highlighted.
            if (!foundCurrent && Settings.highScores[i] == currentScore) {
                gameState.fontSmall.a(GameUtil.GOLD);
                foundCurrent = true;
            } else {
                gameState.fontSmall.a(GameUtil.CORNFLOWER);
            }
            gameState.fontSmall.a(batch, FarmerGame.scoreFormat.format(Settings.highScores[i]), rowOrigin.a, rowOrigin.b + (i * 40));
        }
        // A score of -1 means none was set; a score that is set but not in the list is shown under
        // the list, 40 below the first row.
        if (currentScore != -1 && !foundCurrent) {
            gameState.fontSmall.a(GameUtil.DARK_GRAY);
            gameState.fontSmall.a(batch, "...", scoreOrigin.a, scoreOrigin.b + -40f);
            gameState.fontSmall.a(GameUtil.GOLD);
            gameState.fontSmall.a(batch, FarmerGame.scoreFormat.format(currentScore), rowOrigin.a, rowOrigin.b + -40f);
        }
        homeButton.draw();
        restartButton.draw();
        batch.b();
    }

    /**
     * Sets the pending result and starts the slide-in.
     *
     * @param result to add.
     */
    public final void setPendingResult(Player result) {
        // Starts the same slide as slideIn, but without resetting the tween's value.
        pendingResult = result;
        fadeTimer.setPaused(false);
    }

    @Override
    public final boolean isFinished() {
        // Either exit scroll finishing ends the screen; the slide-in finishing does not.
        return scrollUpTimer.isFinished() || scrollDownTimer.isFinished();
    }

    @Override
    public final Screen getNextScreen() {
        return nextScreen;
    }

    /**
     * Sets the current score.
     *
     * @param score to set.
     */
    public final void setCurrentScore(int score) {
        currentScore = score;
    }

    /**
     * Activates the slide-in animation.
     */
    public final void slideIn() {
        // Starts the board off screen at 1200 so that it slides down to its home height of 720.
        scrollHomeTween.setValue(1200f);
        fadeTimer.setPaused(false);
    }

    /**
     * A timer to time the scrolling up.
     */
    Tween scrollUpTimer = new Tween(2f, Easing.OVERSHOOT);

    /**
     * A timer to time the scrolling down.
     */
    Tween scrollDownTimer = new Tween(2f, Easing.OVERSHOOT);

    /**
     * A timer to time the slide-in.
     */
    private Tween fadeTimer = new Tween(2f, Easing.OVERSHOOT);

    /**
     * The score board to render.
     */
    BackgroundRenderer scoreBoard;

    /**
     * The bounds of the score board.
     */
    private static final BoundingBox boardBounds = new BoundingBox(160f, 530f, 640f, 860f);

    /**
     * The board's bounds grown for the border.
     */
    private static final BoundingBox boardBoundsCopy = new BoundingBox(boardBounds);

    static {
        // Grows the copy by 2 once, when the class is loaded, so it can serve as the border.
        boardBoundsCopy.expand(2f);
    }

    /**
     * Where the rank numbers start.
     */
    private static final com.badlogic.gdx.a.h scoreOrigin
            = new com.badlogic.gdx.a.h(boardBounds.min.a + 150f, boardBounds.min.b + 105f);

    /**
     * Where the score values of the rows start.
     */
    private static final com.badlogic.gdx.a.h rowOrigin
            = new com.badlogic.gdx.a.h(scoreOrigin.a + 50f, scoreOrigin.b);

    /**
     * Click to return to the menu.
     */
    private ClickableStage homeButton;

    /**
     * Start the game.
     */
    private ClickableStage restartButton;

    /**
     * The batch to use.
     */
    private com.badlogic.gdx.graphics.g2d.d batch;

    /**
     * The color of the main board.
     */
    private static final com.badlogic.gdx.graphics.n boardColor
            = new com.badlogic.gdx.graphics.n(com.badlogic.gdx.graphics.n.a);

    /**
     * Game assets.
     */
    private GameAssets gameState;

    /**
     * The color of the board's border.
     */
    private static final com.badlogic.gdx.graphics.n textColor
            = new com.badlogic.gdx.graphics.n(GameUtil.DARK_GRAY);

    /**
     * The title label.
     */
    private TextLabel titleLabel;

    /**
     * Updated each frame until the board scrolls away.
     */
    private Player pendingResult;

    /**
     * Whether the current score was found in the list.
     */
    private boolean foundCurrent;

    /**
     * The score to highlight in the list.
     */
    private int currentScore = -1;

    /**
     * Shape drawer to draw the panels.
     */
    private ShapeDrawer resources;

    /**
     * A tween to slide the board into view.
     */
    private FloatTween scrollHomeTween;

    /**
     * The screen to show next.
     */
    Screen nextScreen;
}
