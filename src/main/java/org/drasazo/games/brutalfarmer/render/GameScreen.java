package org.drasazo.games.brutalfarmer.render;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.actors.BaseLevel;
import org.drasazo.games.brutalfarmer.actors.Bullet;
import org.drasazo.games.brutalfarmer.actors.Character;
import org.drasazo.games.brutalfarmer.actors.Chicken;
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
import org.drasazo.games.widgets.ShapeDrawer;

public class GameScreen extends CameraInputAdapter
{
    private static final com.badlogic.gdx.graphics.n clearColor =
        new com.badlogic.gdx.graphics.n(com.badlogic.gdx.graphics.n.a);
    private static final com.badlogic.gdx.graphics.n groundColor =
        new com.badlogic.gdx.graphics.n(GameUtil.GOLD);
    private static final com.badlogic.gdx.graphics.n skyColor =
        new com.badlogic.gdx.graphics.n(GameUtil.WHITE);
    private static final com.badlogic.gdx.graphics.n whiteTint =
        new com.badlogic.gdx.graphics.n(1f, 1f, 1f, 1f);

    protected com.badlogic.gdx.graphics.k camera2;
    protected com.badlogic.gdx.graphics.g2d.d batch;
    protected ShapeDrawer renderer;
    protected GameAssets assets;
    private LifeBar bgRenderer;
    private BaseLevel world;
    private Tween fog;
    private ArrowSprite spriteDrawer;
    private CountLabel scoreBoard;
    private PowerIconRenderer birdRenderer;
    private BackgroundRenderer background;

    public GameScreen(com.badlogic.gdx.graphics.g2d.d batch,
                      ShapeDrawer renderer,
                      GameAssets assets)
    {
        this.batch = batch;
        this.renderer = renderer;
        this.fog = new Tween(0.75f, new ColorTween(clearColor,
                                                   groundColor,
                                                   com.badlogic.gdx.graphics.n.a));
        this.fog.finish();

        this.camera2 = new com.badlogic.gdx.graphics.k();
        this.camera2.a.a(400f, 240f, 0f);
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
            camera2.a.b +=
                (player.getCenter().b -
                 100f -
                 camera2.a.b) * delta / 0.9f;
            // 240 is half of the 480-high view, so the bottom of the view never drops below y 0.
            camera2.a.b = Math.max(240f, camera2.a.b);
        }
        camera2.a();

        //  update world based on the camera
        world.getCamera().max.b = camera2.a.b + 240f;
        world.getCamera().min.b = camera2.a.b - 240f;
        camera2.a(com.badlogic.gdx.i.g);
        batch.a(camera2.f);
        {
            // The camera's bottom edge drives background parallax and the sun fade.
            background.setElapsed(world.getCamera().min.b);
            background.render();

            batch.a();
            {
                for (Enemy enemy : world.getChickens())
                {
                    // Enemies entirely below the view are not updated; a marker is drawn for them
                    // instead, and only while the player has lives left.
                    if (enemy.getBounds().max.b < world.getCamera().min.b &&
                        !enemy.dead)
                    {
                        if (world.getLives() > 0)
                        {
                            // The marker is clamped to the bottom edge of the view.
                            spriteDrawer.setPosition(
                                    enemy.getBounds().min.a,
                                    Math.min(world.getCamera().min.b,
                                             enemy.getBounds().max.b));
                            //  fade the marker the further the enemy is below the view
                            float alpha = (spriteDrawer.getBottomLeft().b
                                           - world.getCamera().min.b)
                                          / spriteDrawer.getHeight() + 1f;

                            // BombChicken is tested before Chicken, so if it subclasses Chicken it
                            // still gets its own red marker.
                            if (enemy instanceof BombChicken)
                                spriteDrawer.setColor(1f, 0f, 0f, alpha);
                            else if (enemy instanceof Chicken)
                                spriteDrawer.setColor(GameUtil.GOLD.e,
                                                      GameUtil.GOLD.f,
                                                      GameUtil.GOLD.g, alpha);
                            else if (enemy instanceof HelmetChicken)
                                spriteDrawer.setColor(com.badlogic.gdx.graphics.n.d.e,
                                                      com.badlogic.gdx.graphics.n.d.f,
                                                      com.badlogic.gdx.graphics.n.d.g, alpha);
                            else
                                spriteDrawer.setColor(0f, 1f, 0f, alpha);

                            spriteDrawer.draw();
                        }
                    }
                    else
                    {
                        enemy.update();
                    }
                }

                for(Explosion explosion : world.getEffects())
                    explosion.draw();

                for (RenderableActor coin : world.getChickenPathB().getActors())
                    coin.draw();

                for (RenderableActor coin : world.getChickenPathA().getActors())
                    coin.draw();

                for(Character bird : world.getBirds())
                    birdRenderer.render(bird);

                for (Bullet bullet : world.getBullets())
                    bullet.draw();

                if (player != null)
                    player.update();
            }
            {
                fog.update(delta);

                ScoreCounter scoreCounter = world.getScoreCounter();
                com.badlogic.gdx.graphics.n scoreColor = clearColor;
                //  restart the fog tween while the score counter is animating
                if (scoreCounter.isAnimating())
                {
                    // Resetting every frame while the counter animates keeps the tween at its
                    // start until the animation stops.
                    fog.reset();
                }

                //  draw score
                assets.fontMedium.a(scoreColor);
                assets.fontMedium.a(batch,
                                    FarmerGame.scoreFormat
                                      .format(scoreCounter.getValue()),
                                    10,
                                    camera2.a.b + 240f - 6);

                scoreBoard.setY(camera2.a.b +
                                240f - 125);
                scoreBoard.draw(world.getMultiplier());

                world.getScoreMeter().setY(camera2.a.b + 240f - 125);
                world.getScoreMeter().draw();
            }

            //  draw hud
            bgRenderer.update(delta);

            bgRenderer.setPosition(600f, camera2.a.b +
                                         240f - 70);

            bgRenderer.drawLives(world.getLives());

            if (world.getHud() != null)
            {
                world.getHud().setY(camera2.a.b -
                                    240f + 26);
                world.getHud().draw();
            }
        }
        batch.b();

        // Alpha is written into the shared static tint before it is passed, so the shake overlay
        // fades with the level's shake.
        whiteTint.h = world.getShake().alpha;
        renderer.drawGradientAt(world.getShake().start,
                                world.getShake().end,
                                skyColor, whiteTint);
    }

    @Override
    public void dispose() {}

    public final void setWorld(BaseLevel world)
    {
        this.world = world;
        bgRenderer.setPosition(world.getCamera().max.a - 192,
             world.getCamera().max.b - 64);
        bgRenderer.reset();
        world.setListener(bgRenderer);
        addInputProcessor(world.getHud());
        addInputProcessor((com.badlogic.gdx.b_2) world);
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
        return camera2.a.b <= 240f;
    }
}
