/*
 * Base screen that draws a running level in a fixed order each frame. render eases the camera
 * toward the player, copies the view's vertical edges into the level's camera box and draws the
 * parallax background. It then draws enemies, or arrows for those below the view, then effects,
 * birds, popups, the player, score, multiplier, combo, life bar and HUD in one batch, and finishes
 * with the shake line. setWorld must be called before render, because it supplies the level and
 * wires the life bar and input processors to it. The camera is 800 by 480, so position.y plus or
 * minus 240 gives the view's top and bottom edges.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.List;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.actors.BaseLevel;
import org.drasazo.games.brutalfarmer.actors.ScorePopup;
import org.drasazo.games.brutalfarmer.actors.Character;
import org.drasazo.games.brutalfarmer.actors.GoldEgg;
import org.drasazo.games.brutalfarmer.actors.BombChicken;
import org.drasazo.games.brutalfarmer.actors.HelmetChicken;
import org.drasazo.games.brutalfarmer.actors.CountLabel;
import org.drasazo.games.brutalfarmer.actors.Enemy;
import org.drasazo.games.brutalfarmer.actors.Explosion;
import org.drasazo.games.brutalfarmer.actors.RenderableActor;
import org.drasazo.games.brutalfarmer.actors.ScoreCounter;
import org.drasazo.games.brutalfarmer.actors.Player;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.tween.ColorTween;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.CameraInputAdapter;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;

public abstract class GameScreen extends CameraInputAdapter implements Screen
{
    /**
     * Static, so all GameScreen instances share this object; it is both the color used for the
     * score text and the first argument given to the fade tween.
     */
    private static final Color scoreColor =
        new Color(Color.WHITE);
    private static final Color scoreFlashColor =
        new Color(GameUtil.GOLD);
    private static final Color shakeStartColor =
        new Color(GameUtil.WHITE);
    /**
     * Its alpha is overwritten each frame with the current shake strength before the shake line is
     * drawn.
     */
    private static final Color shakeEndColor =
        new Color(1f, 1f, 1f, 1f);

    protected OrthographicCamera camera;
    protected SpriteBatch batch;
    protected ShapeDrawer renderer;
    protected GameAssets assets;
    private LifeBar lifeBar;
    private BaseLevel world;
    private Tween scoreFade;
    private ArrowSprite arrow;
    private CountLabel multiplierLabel;
    private PowerIconRenderer birdRenderer;
    private BackgroundRenderer background;

    public GameScreen(SpriteBatch batch,
                      ShapeDrawer renderer,
                      GameAssets assets)
    {
        this.batch = batch;
        this.renderer = renderer;
        this.scoreFade = new Tween(0.75f, new ColorTween(scoreColor,
                                                   scoreFlashColor,
                                                   Color.WHITE));
        // The fade starts out finished; render restarts it with reset while the score counter is
        // running.
        this.scoreFade.finish();

        // Centring the camera at (400, 240) puts the view's bottom-left corner at the world
        // origin.
        this.camera = new OrthographicCamera(800, 480);
        this.camera.position.set(400f, 240f, 0f);
        setCamera(camera);

        this.assets = assets;
        this.lifeBar = new LifeBar(assets, batch);
        this.background = new BackgroundRenderer(assets,
                                                 batch, renderer);
        this.arrow = new ArrowSprite(batch, assets);
        this.multiplierLabel = new CountLabel(assets, batch);
        this.birdRenderer = new PowerIconRenderer(assets.getTexture(TextureName.BIRD_FLY),
                                                  batch);
    }

    @Override
    public void render(float delta)
    {
        Player player = world.getPlayer();

        //  ease the camera toward the player, but never below ground level
        if (player != null)
        {
            // Moves a fraction delta/0.9 of the gap toward a point 100 units below the player's
            // center. With the player at 1000, the camera at 500 and delta 0.018, the gap is 400
            // and the camera moves 8 units to 508.
            camera.position.y +=
                (player.getCenter().y -
                 100f -
                 camera.position.y) * delta / 0.9f;
            // Clamping at 240 keeps the view bottom at y 0 or above; isAtBottom checks the same
            // limit.
            camera.position.y = Math.max(240f, camera.position.y);
        }
        // Must run before camera.combined is read below, or this frame would draw with last
        // frame's matrix.
        camera.update();

        //  update world based on the camera
        world.getCamera().max.y = camera.position.y + 240f;
        world.getCamera().min.y = camera.position.y - 240f;
        // The shape drawer's static projection and the batch must both match the camera before
        // anything is drawn.
        ShapeDrawer.projection.set(camera.combined);
        batch.setProjectionMatrix(camera.combined);
        {
            // The background begins and ends the batch itself, so it has to run before the begin
            // below.
            background.setCameraBottom(world.getCamera().min.y);
            background.render();

            batch.begin();
            {
                for (Enemy enemy : world.getChickens())
                {
                    // An enemy whose whole box lies below the view and which is not dead gets an
                    // arrow instead of its sprite. If no lives are left, such an enemy draws
                    // nothing at all.
                    if (enemy.getBounds().max.y < world.getCamera().min.y &&
                        !enemy.dead)
                    {
                        if (world.getLives() > 0)
                        {
                            // The condition above puts the enemy's top under the view bottom, so
                            // min picks the enemy's top as the arrow's y.
                            arrow.setPosition(
                                    enemy.getBounds().min.x,
                                    Math.min(world.getCamera().min.y,
                                             enemy.getBounds().max.y));
                            //  fade the marker the further the enemy is below the view
                            float alpha = (arrow.getBottomLeft().y
                                           - world.getCamera().min.y)
                                          / arrow.getHeight() + 1f;

                            // BombChicken is tested before GoldEgg, so if it subclasses GoldEgg it
                            // still gets its own red marker.
                            if (enemy instanceof BombChicken)
                                arrow.setColor(1f, 0f, 0f, alpha);
                            else if (enemy instanceof GoldEgg)
                                arrow.setColor(GameUtil.GOLD.r,
                                                      GameUtil.GOLD.g,
                                                      GameUtil.GOLD.b, alpha);
                            else if (enemy instanceof HelmetChicken)
                                arrow.setColor(Color.BLUE.r,
                                                      Color.BLUE.g,
                                                      Color.BLUE.b, alpha);
                            else
                                arrow.setColor(0f, 1f, 0f, alpha);

                            // With an 80-tall arrow whose bottom is 40 units below the view
                            // bottom, alpha is (−40/80) + 1 = 0.5. At 80 or more units below, it
                            // reaches zero or less.
                            arrow.drawRegion();
                        }
                    }
                    else
                    {
                        // Enemies in view, and dead ones below it, are drawn normally.
                        enemy.draw();
                    }
                }

                for(Explosion explosion : world.getEffects())
                    explosion.draw();

                // The particle list is cast without a check, so the emitter's particles must be
                // RenderableActor instances.
                for (RenderableActor feather : (List<RenderableActor>) world.getBirdEmitter().getParticles())
                    feather.draw();

                for (RenderableActor feather : (List<RenderableActor>) world.getHitEmitter().getParticles())
                    feather.draw();

                for(Character bird : world.getBirds())
                    birdRenderer.render(bird);

                for (ScorePopup popup : world.getScorePopups())
                    popup.draw();

                // Drawn last among the actors, so the player is on top of them.
                if (player != null)
                    player.draw();
            }
            {
                scoreFade.update(delta);

                ScoreCounter scoreCounter = world.getScoreCounter();
                //  restart the score fade while the score counter is animating
                if (scoreCounter.isRunning())
                {
                    // Resetting every frame while the counter runs keeps the 0.75 second fade from
                    // running out until the counter stops.
                    scoreFade.reset();
                }

                //  draw score
                assets.fontMedium.setColor(scoreColor);
                // libGDX draws text with y as its top, so the score sits 6 units below the view's
                // top edge, at the left.
                assets.fontMedium.draw(batch,
                                    FarmerGame.scoreFormat
                                      .format(scoreCounter.getDisplayed()),
                                    10,
                                    camera.position.y + 240f - 6);

                // The multiplier label and the combo display share the same height, 125 below the
                // view top.
                multiplierLabel.setY(camera.position.y +
                                240f - 125);
                multiplierLabel.draw(world.getMultiplier());

                world.getComboDisplay().updatePosition(camera.position.y + 240f - 125);
                world.getComboDisplay().draw();
            }

            //  draw hud
            lifeBar.update(delta);

            // Repositioned every frame relative to the view top, which replaces the position set
            // in setWorld.
            lifeBar.setPosition(600f, camera.position.y +
                                         240f - 70);

            lifeBar.drawLives(world.getLives());

            // The HUD is optional; when present it is placed 26 units above the view bottom.
            if (world.getHud() != null)
            {
                world.getHud().positionActors(camera.position.y -
                                    240f + 26);
                world.getHud().render();
            }
        }
        // The batch must end before the shake line, which the shape drawer draws outside the
        // batch.
        batch.end();

        shakeEndColor.a = world.getShake().strength;
        renderer.drawLineGradient(world.getShake().start,
                                world.getShake().target,
                                shakeStartColor, shakeEndColor);
    }

    @Override
    public void dispose() {}

    /**
     * The life bar becomes the level's listener and has its lives reset. The HUD processor is
     * added before the level's.
     */
    public final void setWorld(BaseLevel world)
    {
        this.world = world;
        lifeBar.setPosition(world.getCamera().max.x - 192,
             world.getCamera().max.y - 64);
        lifeBar.resetLives();
        world.setListener(lifeBar);
        addProcessor(world.getHud());
        addProcessor(world);
    }

    public final BaseLevel getWorld()
    {
        return world;
    }

    /**
     * True once the camera has reached its lowest allowed centre of 240, where the view bottom is
     * at y 0.
     */
    public final boolean isAtBottom()
    {
        return camera.position.y <= 240f;
    }
}
