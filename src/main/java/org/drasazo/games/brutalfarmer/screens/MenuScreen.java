/*
 * Builds and draws the title menu: four gold labels, five buttons, a farmer sprite, a background
 * and, once spawned, a chicken, all drawn with one shared SpriteBatch under an 800 by 480
 * orthographic camera. Each render first advances the fade-in tween, the fade-out tween and the
 * intro sequence. It then pushes buttonColor to every button and fadeFactor to every label before
 * drawing. The intro sequence and its helper actions receive this screen, and FarmerSpawnAction
 * writes the package-private chicken field. isDone turns true when the sequence finishes or
 * startTransition is called, and nextScreen returns the screen stored for the switch.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.Settings;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.render.BackgroundRenderer;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.IconSprite;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.particles.Repeater;
import org.drasazo.games.particles.Sequence;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.CameraInputAdapter;
import org.drasazo.games.widgets.ClickableStage;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;
import org.drasazo.games.widgets.TextLabel;
import org.drasazo.games.widgets.ToggleButton;

public final class MenuScreen extends CameraInputAdapter implements Screen {
	
	Enemy chicken;
	Screen nextScreen;
	/**
	 * Alpha written into all four labels every frame; starting at 1, they are drawn fully opaque.
	 */
	float fadeFactor = 1f;
	
		
		/**
		 * Never paused here, so it advances from the first render; with duration 1, it finishes
		 * once the summed deltas reach 1.
		 */
		private Tween fadeInTween = new Tween(1, new FadeInTween(this));

		/**
		 * Paused in the constructor, and Tween.update does nothing while paused, so render's call
		 * has no effect until it is unpaused.
		 */
		Tween fadeOutTween = new Tween(1, new FadeOutTween(this));
		/**
		 * A copy, so any change to it leaves the shared Color.WHITE constant untouched.
		 */
		Color buttonColor = new Color(Color.WHITE);
		boolean finished = false;
		SpriteBatch batch;
		BackgroundRenderer background;
		SpriteWidget farmer;
		
		private TextLabel titleLabel;
		private TextLabel tutorialLabel;
		private TextLabel playLabel;
		private TextLabel scoresLabel;
		
		private ToggleButton soundButton;
		private ClickableStage tutorialButton;
		private ClickableStage playButton;
		private ClickableStage scoresButton;
		private ClickableStage exitButton;	
	
	Sequence sequence;	
	
	public MenuScreen(SpriteBatch batch, GameAssets assets, ShapeDrawer shapeDrawer) {
		this.batch = batch;
		
		// With its centre at (400, 1200) and an 800 by 480 view, the camera spans y 960 to 1440,
		// which matches the background's camera bottom of 960.
		Camera camera = new OrthographicCamera(800, 480);
		camera.position.set(400f, (960 + 240), 0);
		this.setCamera(camera);

		background = new BackgroundRenderer(assets, batch, shapeDrawer);
		background.setCameraBottom(960);
		
		farmer = new SpriteWidget(assets.getTexture(TextureName.FARMER), 270, 512, batch);
		farmer.translate(-512, -100);

		
		titleLabel = new TextLabel(batch, assets.fontLarge, "Brutal Farmer",
				new Color(GameUtil.GOLD));
		// The title sits 100 above the view centre, at y 1300; the other labels use 1210, and the
		// three main buttons are moved to 1115.
		titleLabel.setPosition(400, (960 + 240+100));
		
		
		tutorialLabel = new TextLabel(batch, assets.fontSmall, "Tutorial",
				new Color(GameUtil.GOLD));
		tutorialLabel.setPosition(200, (960 + 240)+10);
		
		playLabel = new TextLabel(batch, assets.fontSmall, "Play",
				new Color(GameUtil.GOLD));
		playLabel.setPosition(400, (960 + 240)+10);
		
		scoresLabel = new TextLabel(batch, assets.fontSmall, "Scores",
				new Color(GameUtil.GOLD));
		scoresLabel.setPosition(600, (960 + 240)+10);
		
		OpenHighScoresAction highScoreAction = new OpenHighScoresAction(this, batch, assets, shapeDrawer);


		soundButton = new SecondaryButtonGroup(this, 
				new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_ON), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_OFF), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_ON_PRESSED), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_SOUND_OFF_PRESSED), batch));
		soundButton.addListener(new ShowLevelAction(this, assets));
		// The toggle starts active exactly when Settings.soundOn is false.
		soundButton.setActive(!Settings.soundOn);
		// The sound and exit centres sit 52 in from each side (52 and 800 − 52 = 748), at y 1200 −
		// 188 = 1012, which is 52 above the view bottom.
		soundButton.moveCenterTo(52, (960 + 240)-188);
		
		
		
		
		tutorialButton = new ClickableStage(
				new IconSprite(assets.getTexture(TextureName.BUTTON_TUTORIAL), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_TUTORIAL_PRESSED), batch));
		tutorialButton.moveTo(168, (960 + 240)-85);
		tutorialButton.addListener(new StartPhoneAction(this, batch, shapeDrawer, assets));
		
		playButton = new ClickableStage(
				new IconSprite(assets.getTexture(TextureName.BUTTON_PLAY), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_PLAY_PRESSED), batch));
		playButton.addListener(new StartArrowAction(this, batch, shapeDrawer, assets));
		playButton.moveTo(368, (960 + 240)-85);
		
		scoresButton = new ClickableStage(
				new IconSprite(assets.getTexture(TextureName.BUTTON_SCORES), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_SCORES_PRESSED), batch));
		scoresButton.addListener(highScoreAction);
		scoresButton.moveTo(568, (960 + 240)-85);
		
		exitButton = new ClickableStage(
				new IconSprite(assets.getTexture(TextureName.BUTTON_EXIT), batch),
				new IconSprite(assets.getTexture(TextureName.BUTTON_EXIT_PRESSED), batch));
		exitButton.addListener(new PlayTickSoundAction(this));
		exitButton.moveCenterTo(748, (960 + 240)-188);
		
		PanelSlideTween panelSlide = new PanelSlideTween(this); 
		FarmerSpawnAction farmerSpawn = new FarmerSpawnAction(this, assets);
		// farmer.getX() is read here, after the translate above, so moving that translate changes
		// the value captured.
		Tween creditsStart = new Tween(2f, Easing.SMOOTHSTEP, new CreditsScrollStartAction(this, farmer.getX()));
		Tween creditsScroll = new Tween(0.5f, Easing.SMOOTHSTEP, new CreditsScrollAction(this));

		sequence = new Sequence (
				new Tween(4f, Easing.OVERSHOOT, panelSlide),
				farmerSpawn, new Repeater(0.5f),  creditsStart, new Repeater(1),  creditsScroll, new Repeater(0.5f));
		
		sequence.setPaused(true);
		fadeOutTween.setPaused(true);


		// Only the five buttons are registered as processors; the labels, the farmer and the
		// chicken are only drawn.
		addProcessor(soundButton);
		addProcessor(tutorialButton);
		addProcessor(playButton);
		addProcessor(scoresButton);
		addProcessor(exitButton);		
	
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final void render(float delta) {

		// The tweens and the sequence update before any color is applied, so this frame draws the
		// values they just wrote.
		fadeInTween.update(delta);
		fadeOutTween.update(delta);
		sequence.update(delta);
		tutorialLabel.getColor().a = 1f;
		// Reapplied every frame, so any change to buttonColor reaches all five buttons on the next
		// render.
		soundButton.setColor(buttonColor);
		tutorialButton.setColor(buttonColor);
		playButton.setColor(buttonColor);
		scoresButton.setColor(buttonColor);
		exitButton.setColor(buttonColor);
		// chicken stays null until FarmerSpawnAction ticks, so every use of it needs this
		// guard. The second argument is 400 * 3 / 20 = 60.
		if (chicken!=null) {
			chicken.update(delta, 400f*3/20);
		}
		background.render();

		// Every draw call below sits between batch.begin() and batch.end(). background.render() runs
		// before this block.
		batch.begin();


		// Labels take their alpha from fadeFactor, while buttons follow buttonColor.
		tutorialLabel.getColor().a = fadeFactor;
		playLabel.getColor().a = fadeFactor;
		titleLabel.getColor().a = fadeFactor;
		scoresLabel.getColor().a = fadeFactor;
		
		tutorialLabel.draw();
		playLabel.draw();
		titleLabel.draw();
		scoresLabel.draw();
		
		soundButton.draw();
		tutorialButton.draw();
		playButton.draw();
		scoresButton.draw();
		
		exitButton.draw();
		
		// The farmer and the chicken are drawn after the buttons, so they appear over them.
		farmer.draw(batch);
		
		if (chicken!=null) {
			chicken.draw();
		}

		batch.end();
	}


	@Override
	public final boolean isDone() {
		// Whichever happens first, the sequence finishing or startTransition, ends the screen.
		return sequence.isFinished() || finished;
	}

	public final void startTransition() {
		finished = true;
	}
	


	@Override
	public final Screen nextScreen() {
		return nextScreen;
	}

}
