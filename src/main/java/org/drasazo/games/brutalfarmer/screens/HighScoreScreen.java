package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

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
    public HighScoreScreen(SpriteBatch batch, GameAssets assets, ShapeDrawer shapeDrawer) {
        this.batch = batch;
        this.assets = assets;
        this.shapeDrawer = shapeDrawer;
        Camera camera = new OrthographicCamera(800, 480);
        camera.position.set(400f, 720f, 0f);
        setCamera(camera);

        /* Set up animations */
        scrollUpTimer.addChild(new ScrollUpTween(this));
        scrollDownTimer.addChild(new ScrollDownTween(this));
        scrollHomeTween = new ScrollHomeTween(this);
        slideInTimer.setListener(new EnableSoundCallback(this));
        slideInTimer.addChild(scrollHomeTween);

        background = new BackgroundRenderer(assets, batch, shapeDrawer);
        // 480 is 720 minus 240, the same offset the tweens use for the camera's home height.
        background.setCameraBottom(480f);
        homeButton = new ClickableStage(
                new IconSprite(assets.getTexture(TextureName.BUTTON_HOME), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_HOME_PRESSED), batch));
        homeButton.addListener(new OpenPlayScreenAction(this, batch, assets, shapeDrawer));
        // Home goes in the bottom-left corner of the board and restart 74 in from the
        // bottom-right.
        homeButton.moveTo(boardBounds.min.x + 10f, boardBounds.min.y + 10f);
        restartButton = new ClickableStage(
                new IconSprite(assets.getTexture(TextureName.BUTTON_RESTART), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_RESTART_PRESSED), batch));
        restartButton.addListener(new StartGameButtonAction(this, assets, batch, shapeDrawer));
        restartButton.moveTo(boardBounds.max.x - 74f, boardBounds.min.y + 10f);

        // All three timers stay paused until a button or slideIn starts one.
        scrollUpTimer.pause();
        scrollDownTimer.pause();
        slideInTimer.pause();
        addProcessor(homeButton);
        addProcessor(restartButton);
        titleLabel = new TextLabel(batch, assets.fontMedium, "High Scores", GameUtil.GOLD);
    }

    @Override
    public final void dispose() {
        // Hides the ad banner when the screen is disposed.
        FarmerGame.adBanner.onToggle(false);
    }

    @Override
    public final void render(float deltaTime) {
        scrollUpTimer.update(deltaTime);
        scrollDownTimer.update(deltaTime);
        slideInTimer.update(deltaTime);
        assets.fontMedium.setColor(GameUtil.GOLD);
        background.render();

        // The grown border box is drawn first and the board on top of it, so only a 2-unit rim
        // shows.
        shapeDrawer.drawRect(borderBounds, borderColor);
        shapeDrawer.drawRect(boardBounds, boardColor);

        batch.begin();
        // The result is only updated while the down-scroll has not started.
        if (pendingResult != null && scrollDownTimer.isPaused()) {
            pendingResult.draw();
        }
        titleLabel.setPosition(boardBounds.getCenterX(), boardBounds.max.y - 30f);
        titleLabel.draw();
        // Reset every frame so that only the first matching score is shown in gold.
        foundCurrent = false;
        // Rows go up 40 per index, and rank labels count down, so index 0 gets the highest rank
        // number; the rank-1 row is nudged 5 right.
        for (int i = 0; i < Settings.highScores.length; i++) {
            assets.fontSmall.setColor(GameUtil.DARK_GRAY);
            float xOffset = rankOrigin.x;
            if (Settings.highScores.length - i == 1) {
                xOffset = rankOrigin.x + 5f;
            }
            assets.fontSmall.draw(batch, Settings.highScores.length - i + ".",
                    xOffset, rankOrigin.y + (i * 40));
            // If the list holds the same value twice, only the first match is highlighted.
            if (!foundCurrent && Settings.highScores[i] == currentScore) {
                assets.fontSmall.setColor(GameUtil.GOLD);
                foundCurrent = true;
            } else {
                assets.fontSmall.setColor(GameUtil.CORNFLOWER);
            }
            assets.fontSmall.draw(batch, FarmerGame.scoreFormat.format(Settings.highScores[i]), rowOrigin.x, rowOrigin.y + (i * 40));
        }
        // A score of -1 means none was set; a score that is set but not in the list is shown under
        // the list, 40 below the first row.
        if (currentScore != -1 && !foundCurrent) {
            assets.fontSmall.setColor(GameUtil.DARK_GRAY);
            assets.fontSmall.draw(batch, "...", rankOrigin.x, rankOrigin.y + -40f);
            assets.fontSmall.setColor(GameUtil.GOLD);
            assets.fontSmall.draw(batch, FarmerGame.scoreFormat.format(currentScore), rowOrigin.x, rowOrigin.y + -40f);
        }
        homeButton.draw();
        restartButton.draw();
        batch.end();
    }

    /**
     * Sets the pending result and starts the slide-in.
     *
     * @param result to add.
     */
    public final void setPendingResult(Player result) {
        // Starts the same slide as slideIn, but without resetting the tween's value.
        pendingResult = result;
        slideInTimer.setPaused(false);
    }

    @Override
    public final boolean isDone() {
        // Either exit scroll finishing ends the screen; the slide-in finishing does not.
        return scrollUpTimer.isFinished() || scrollDownTimer.isFinished();
    }

    @Override
    public final Screen nextScreen() {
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
        scrollHomeTween.setStart(1200f);
        slideInTimer.setPaused(false);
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
    private Tween slideInTimer = new Tween(2f, Easing.OVERSHOOT);

    /**
     * The background to render.
     */
    BackgroundRenderer background;

    /**
     * The bounds of the score board.
     */
    private static final BoundingBox boardBounds = new BoundingBox(160f, 530f, 640f, 860f);

    /**
     * The board's bounds grown for the border.
     */
    private static final BoundingBox borderBounds = new BoundingBox(boardBounds);

    static {
        // Grows the copy by 2 once, when the class is loaded, so it can serve as the border.
        borderBounds.expand(2f);
    }

    /**
     * Where the rank numbers start.
     */
    private static final Vector2 rankOrigin
            = new Vector2(boardBounds.min.x + 150f, boardBounds.min.y + 105f);

    /**
     * Where the score values of the rows start.
     */
    private static final Vector2 rowOrigin
            = new Vector2(rankOrigin.x + 50f, rankOrigin.y);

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
    private SpriteBatch batch;

    /**
     * The color of the main board.
     */
    private static final Color boardColor
            = new Color(Color.WHITE);

    /**
     * Game assets.
     */
    private GameAssets assets;

    /**
     * The color of the board's border.
     */
    private static final Color borderColor
            = new Color(GameUtil.DARK_GRAY);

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
    private ShapeDrawer shapeDrawer;

    /**
     * A tween to slide the board into view.
     */
    private FloatTween scrollHomeTween;

    /**
     * The screen to show next.
     */
    Screen nextScreen;
}
