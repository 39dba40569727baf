/*
 * Pause overlay drawn over the screen it interrupts: a top bar holds a CONTINUE label and a play
 * button, and a bottom bar holds sound, home, restart and exit buttons. Each render first redraws
 * the parent with a zero delta, then advances slideTween and its child SidebarSlideTween. It then
 * places every button against the current topBounds and bottomBounds. dismiss makes the parent the
 * next screen and unpauses slideTween, and isDone only turns true when that tween ends, so the
 * switch waits for the slide.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.Settings;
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
import org.drasazo.games.widgets.ToggleButton;

public final class PauseMenuScreen extends CameraInputAdapter implements Screen {

    /**
     * Dark gray at 85% opacity; the tutorial tip screens also use it for their panel fills.
     */
    public static final Color OVERLAY_COLOR = new Color(0.2f, 0.2f, 0.2f, 0.85f);

    private ShapeDrawer shapeDrawer;
    private ToggleButton soundButton;
    private ClickableStage restartButton;
    private ClickableStage playButton;
    private ClickableStage homeButton;
    private ClickableStage exitButton;
    private TextLabel continueLabel;

    /**
     * Package-private; topBounds and bottomBounds start as copies of the camera's view rectangle
     * and are read on every render to place the bars and buttons.
     */
    BoundingBox viewBounds;
    BoundingBox topBounds;
    BoundingBox bottomBounds;
    /**
     * Null until dismiss assigns the parent, or until another class in this package sets it.
     */
    Screen nextScreen;

    /**
     * Paused in the constructor; its finishing is what isDone reports.
     */
    Tween slideTween = new Tween(0.3f, Easing.QUARTER_ROOT);

    private SpriteBatch batch;

    private FloatTween sidebarTween;

    private Screen parentScreen;


    public PauseMenuScreen(Screen previousScreen, SpriteBatch batch, GameAssets assets, ShapeDrawer shapeDrawer) {
        this.parentScreen = previousScreen;
        this.batch = batch;
        this.shapeDrawer = shapeDrawer;
        // Shares the interrupted screen's camera so the overlay lines up with what that screen
        // drew.
        setCamera(previousScreen.getCamera());
        viewBounds = GameUtil.rectAround(getCamera());
        topBounds = new BoundingBox(viewBounds);
        bottomBounds = new BoundingBox(viewBounds);

        sidebarTween = new SidebarSlideTween(this);
        sidebarTween.setValue(1f);
        slideTween.addChild(sidebarTween);

        slideTween.pause();
        soundButton = new FourButtonGroup(this,
                new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_ON), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_OFF), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_ON_PRESSED), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_OFF_PRESSED), batch)
        );
        soundButton.addListener(new ShowMenuAction(this, assets));
        // The button's active state is the inverse of Settings.soundOn.
        soundButton.setActive(!Settings.soundOn);
        playButton = new ClickableStage(
                new IconSprite(assets.getTexture(TextureName.BUTTON_PLAY), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_PLAY_PRESSED), batch)
        );
        playButton.addListener(new SetScreenAction(this, previousScreen));
        homeButton = new ClickableStage(
                new IconSprite(assets.getTexture(TextureName.BUTTON_HOME), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_HOME_PRESSED), batch)
        );
        homeButton.addListener(new OpenMainScreenAction(this, batch, assets, shapeDrawer));
        exitButton = new ClickableStage(
                new IconSprite(assets.getTexture(TextureName.BUTTON_EXIT), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_EXIT_PRESSED), batch)
        );
        exitButton.addListener(new PlayClickSoundAction(this));
        restartButton = new ClickableStage(
                new IconSprite(assets.getTexture(TextureName.BUTTON_RESTART), batch),
                new IconSprite(assets.getTexture(TextureName.BUTTON_RESTART_PRESSED), batch)
        );
        restartButton.addListener(new SwitchToGameAction(this, previousScreen, batch, shapeDrawer, assets));
        continueLabel = new TextLabel(batch, assets.fontSmall, "CONTINUE", GameUtil.GOLD);

        addProcessor(soundButton);
        addProcessor(playButton);
        addProcessor(homeButton);
        addProcessor(exitButton);
        addProcessor(restartButton);
    }

    /**
     * Holds no resources of its own to release; the button textures come from GameAssets.
     */
    @Override
    public final void dispose() {

    }

    @Override
    public final void render(float deltaTime) {
        // A zero delta redraws the parent as a frozen frame, since BaseScreen and GameplayScreen
        // only advance their worlds on positive deltas.
        parentScreen.render(0);
        slideTween.update(deltaTime);

        // Positions are recomputed every frame so the controls move with the bars; the label and
        // the play button sit 78 either side of the top bar's center, 50 below its top.
        continueLabel.setPosition(topBounds.getCenterX() - 78, topBounds.max.y - 50);
        playButton.moveCenterTo(topBounds.getCenterX() + 78, topBounds.max.y - 50);

        // For a view from x 0 to 800, the bottom buttons land at x 70, 325, 475 and 730 (sound,
        // home, restart, exit), 50 above the bar's bottom.
        soundButton.moveCenterTo(bottomBounds.min.x + 70, bottomBounds.min.y + 50);
        restartButton.moveCenterTo(bottomBounds.getCenterX() + 75, bottomBounds.min.y + 50);
        homeButton.moveCenterTo(bottomBounds.getCenterX() - 75, bottomBounds.min.y + 50);
        exitButton.moveCenterTo(bottomBounds.max.x - 70, bottomBounds.min.y + 50);
        shapeDrawer.drawRect(bottomBounds, OVERLAY_COLOR);
        // Each dividing line runs along a bar's inner edge: the bottom bar's top here, and the top
        // bar's bottom two lines below.
        shapeDrawer.drawLine(bottomBounds.min.x, bottomBounds.max.y, bottomBounds.max.x, bottomBounds.max.y, Color.BLACK);
        shapeDrawer.drawRect(topBounds, OVERLAY_COLOR);
        shapeDrawer.drawLine(topBounds.min.x, topBounds.min.y, topBounds.max.x, topBounds.min.y, Color.BLACK);
        batch.begin();
        continueLabel.draw();
        soundButton.draw();
        playButton.draw();
        homeButton.draw();
        exitButton.draw();
        restartButton.draw();
        batch.end();
    }

    @Override
    public final boolean isDone() {
        return slideTween.isFinished();
    }

    @Override
    public final Screen nextScreen() {
        return nextScreen;
    }

    public final void dismiss() {
        nextScreen = parentScreen;
        slideTween.setPaused(false);
    }
}
