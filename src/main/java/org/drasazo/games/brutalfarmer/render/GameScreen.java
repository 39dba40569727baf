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
    private static final Color clearColor =
        new Color(Color.WHITE);
    private static final Color groundColor =
        new Color(GameUtil.GOLD);
    private static final Color skyColor =
        new Color(GameUtil.WHITE);
    private static final Color whiteTint =
        new Color(1f, 1f, 1f, 1f);

    protected OrthographicCamera camera2;
    protected SpriteBatch batch;
    protected ShapeDrawer renderer;
    protected GameAssets assets;
    private LifeBar bgRenderer;
    private BaseLevel world;
    private Tween fog;
    private ArrowSprite spriteDrawer;
    private CountLabel scoreBoard;
    private PowerIconRenderer birdRenderer;
    private BackgroundRenderer background;

    public GameScreen(SpriteBatch batch,
                      ShapeDrawer renderer,
                      GameAssets assets)
    {
        this.batch = batch;
        this.renderer = renderer;
        this.fog = new Tween(0.75f, new ColorTween(clearColor,
                                                   groundColor,
                                                   Color.WHITE));
        this.fog.finish();

        this.camera2 = new OrthographicCamera(800, 480);
        this.camera2.position.set(400f, 240f, 0f);
        setCamera(camera2);

        this.assets = assets;
        this.bgRenderer = new LifeBar(assets, batch);
        this.background = new BackgroundRenderer(assets,
                                                 batch, renderer);
        this.spriteDrawer = new ArrowSprite(batch, assets);
        this.scoreBoard = new CountLabel(assets, batch);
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
            // Moves a fraction delta/0.9 of the gap each frame toward a point 100 below the
            // player's center, which gives exponential easing rather than snapping.
            camera2.position.y +=
                (player.getCenter().y -
                 100f -
                 camera2.position.y) * delta / 0.9f;
            // 240 is half of the 480-high view, so the bottom of the view never drops below y 0.
            camera2.position.y = Math.max(240f, camera2.position.y);
        }
        camera2.update();

        //  update world based on the camera
        world.getCamera().max.y = camera2.position.y + 240f;
        world.getCamera().min.y = camera2.position.y - 240f;
        ShapeDrawer.projection.set(camera2.combined);
        batch.setProjectionMatrix(camera2.combined);
        {
            // The camera's bottom edge drives background parallax and the sun fade.
            background.setElapsed(world.getCamera().min.y);
            background.render();

            batch.begin();
            {
                for (Enemy enemy : world.getChickens())
                {
                    // Enemies entirely below the view are not updated; a marker is drawn for them
                    // instead, and only while the player has lives left.
                    if (enemy.getBounds().max.y < world.getCamera().min.y &&
                        !enemy.dead)
                    {
                        if (world.getLives() > 0)
                        {
                            // The marker is clamped to the bottom edge of the view.
                            spriteDrawer.setPosition(
                                    enemy.getBounds().min.x,
                                    Math.min(world.getCamera().min.y,
                                             enemy.getBounds().max.y));
                            //  fade the marker the further the enemy is below the view
                            float alpha = (spriteDrawer.getBottomLeft().y
                                           - world.getCamera().min.y)
                                          / spriteDrawer.getHeight() + 1f;

                            // BombChicken is tested before GoldEgg, so if it subclasses GoldEgg it
                            // still gets its own red marker.
                            if (enemy instanceof BombChicken)
                                spriteDrawer.setColor(1f, 0f, 0f, alpha);
                            else if (enemy instanceof GoldEgg)
                                spriteDrawer.setColor(GameUtil.GOLD.r,
                                                      GameUtil.GOLD.g,
                                                      GameUtil.GOLD.b, alpha);
                            else if (enemy instanceof HelmetChicken)
                                spriteDrawer.setColor(Color.BLUE.r,
                                                      Color.BLUE.g,
                                                      Color.BLUE.b, alpha);
                            else
                                spriteDrawer.setColor(0f, 1f, 0f, alpha);

                            spriteDrawer.drawRegion();
                        }
                    }
                    else
                    {
                        enemy.draw();
                    }
                }

                for(Explosion explosion : world.getEffects())
                    explosion.draw();

                for (RenderableActor coin : (List<RenderableActor>) world.getChickenPathB().getParticles())
                    coin.draw();

                for (RenderableActor coin : (List<RenderableActor>) world.getChickenPathA().getParticles())
                    coin.draw();

                for(Character bird : world.getBirds())
                    birdRenderer.render(bird);

                for (ScorePopup bullet : world.getBullets())
                    bullet.draw();

                if (player != null)
                    player.draw();
            }
            {
                fog.update(delta);

                ScoreCounter scoreCounter = world.getScoreCounter();
                //  restart the fog tween while the score counter is animating
                if (scoreCounter.isRunning())
                {
                    // Resetting every frame while the counter animates keeps the tween at its
                    // start until the animation stops.
                    fog.reset();
                }

                //  draw score
                assets.fontMedium.setColor(clearColor);
                assets.fontMedium.draw(batch,
                                    FarmerGame.scoreFormat
                                      .format(scoreCounter.getDisplayed()),
                                    10,
                                    camera2.position.y + 240f - 6);

                scoreBoard.setY(camera2.position.y +
                                240f - 125);
                scoreBoard.draw(world.getMultiplier());

                world.getScoreMeter().updatePosition(camera2.position.y + 240f - 125);
                world.getScoreMeter().draw();
            }

            //  draw hud
            bgRenderer.update(delta);

            bgRenderer.setPosition(600f, camera2.position.y +
                                         240f - 70);

            bgRenderer.drawLives(world.getLives());

            if (world.getHud() != null)
            {
                world.getHud().positionActors(camera2.position.y -
                                    240f + 26);
                world.getHud().render();
            }
        }
        batch.end();

        // Alpha is written into the shared static tint before it is passed, so the shake overlay
        // fades with the level's shake.
        whiteTint.a = world.getShake().strength;
        renderer.drawLineGradient(world.getShake().start,
                                world.getShake().target,
                                skyColor, whiteTint);
    }

    @Override
    public void dispose() {}

    public final void setWorld(BaseLevel world)
    {
        this.world = world;
        bgRenderer.setPosition(world.getCamera().max.x - 192,
             world.getCamera().max.y - 64);
        bgRenderer.resetLives();
        world.setListener(bgRenderer);
        addProcessor(world.getHud());
        addProcessor(world);
    }

    public final BaseLevel getWorld()
    {
        return world;
    }

    /**
     * True when the camera sits at its lowest allowed position, clamped in render.
     */
    public final boolean isAtBottom()
    {
        return camera2.position.y <= 240f;
    }
}
