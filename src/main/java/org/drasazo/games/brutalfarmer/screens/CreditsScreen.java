/*
 * Loading screen that draws a studio logo, four tool logos, an animated chicken and a progress bar
 * while GameAssets loads one step per frame. Each render after the first calls assets.loadNext and
 * sizes the orange bar from assets.getProgress. It sets finished once loadNext returns false;
 * isDone reports that flag, and nextScreen then builds the MenuScreen. The five logo textures are
 * created in the constructor and released in dispose.
 */
package org.drasazo.games.brutalfarmer.screens;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.ParticleAnimation;
import org.drasazo.games.brutalfarmer.render.TextureName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.widgets.Screen;
import org.drasazo.games.widgets.ShapeDrawer;
import org.drasazo.games.widgets.SpriteWidget;

public final class CreditsScreen extends InputAdapter implements Screen {

    /**
     * Static initializers run in source order, so BAR copies TRACK's original box, x 270 to 530
     * and y 220 to 240, before the static block expands TRACK by 2; TRACK then frames the bar as a
     * 2-unit black border.
     */
    private static final BoundingBox TRACK = new BoundingBox(270, 220, 530, 240);
    private static final BoundingBox BAR = new BoundingBox(TRACK);

    static {
        TRACK.expand(2);
    }

    private boolean finished;
    private SpriteBatch batch;
    private ShapeDrawer renderer;
    private GameAssets assets;
    private OrthographicCamera camera;
    private Vector2 textPosition = new Vector2();

    private SpriteWidget studioLogo;
    private SpriteWidget libgdxLogo;
    private SpriteWidget inkscapeLogo;
    private SpriteWidget gimpLogo;
    private SpriteWidget audacityLogo;
    private ParticleAnimation chicken;
    private boolean firstFrame = true;

    public CreditsScreen(SpriteBatch batch, ShapeDrawer renderer, GameAssets assets) {
        this.batch = batch;
        this.renderer = renderer;
        this.assets = assets;

        camera = new OrthographicCamera(800, 480);
        camera.position.set(400, 240, 0);
        // The true argument makes libgdx build mipmaps, which the MipMapLinearNearest minification
        // filter on the next line relies on.
        Texture logoTexture = new Texture(Gdx.files.getFileHandle("data/loading_screen/hapless_logo.png", Files.FileType.Internal), true);
        logoTexture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
        studioLogo = new SpriteWidget(logoTexture, 512, 170, batch);
        // Centers the logo on x 400 shifted 10 to the left, with its top 50 below the top edge of
        // the 480-high view.
        studioLogo.setPosition(400 - studioLogo.getWidth() / 2 - 10, 480 - studioLogo.getHeight() - 50);
        libgdxLogo = new SpriteWidget(new Texture(Gdx.files.getFileHandle("data/loading_screen/libgdx_logo.png", Files.FileType.Internal), true), batch);
        libgdxLogo.setPosition(100, 10);
        libgdxLogo.setRotation(-0.2f);
        inkscapeLogo = new SpriteWidget(new Texture(Gdx.files.getFileHandle("data/loading_screen/inkscape_logo.png", Files.FileType.Internal), true), batch);
        inkscapeLogo.setPosition(265, 10);
        inkscapeLogo.setRotation(-0.2f);
        gimpLogo = new SpriteWidget(new Texture(Gdx.files.getFileHandle("data/loading_screen/gimp_logo.png", Files.FileType.Internal), true), batch);
        gimpLogo.setPosition(410, 10);
        gimpLogo.setRotation(-0.2f);
        audacityLogo = new SpriteWidget(new Texture(Gdx.files.getFileHandle("data/loading_screen/audacity_logo.png", Files.FileType.Internal), true), batch);
        audacityLogo.setPosition(570, 10);
        audacityLogo.setRotation(-0.2f);
        chicken = new ParticleAnimation(assets.getTexture(TextureName.CHICKEN_FLY), batch);
        chicken.setScale(0.6f);
        chicken.setPosition(400, 225);

        // Centers the caption on x 400 by measuring it with GlyphLayout; the measured text must
        // match the string drawn in render, or the caption will sit off center.
        textPosition.set(400 - new GlyphLayout(assets.fontSmall, "Many Thanks To:").width / 2, 170);
    }

    @Override
    public final void dispose() {
        // Only the five textures created in the constructor are disposed; the chicken's texture
        // comes from GameAssets.
        studioLogo.getTexture().dispose();
        libgdxLogo.getTexture().dispose();
        inkscapeLogo.getTexture().dispose();
        gimpLogo.getTexture().dispose();
        audacityLogo.getTexture().dispose();
    }

    @Override
    public final void render(float deltaTime) {
        // Clamps the animation step to 0.08, so a long frame of, say, 0.5 advances the chicken by
        // only 0.08.
        chicken.advance(Math.min(0.08f, deltaTime));
        Gdx.gl.glClearColor(GameUtil.DARK_GRAY.r, GameUtil.DARK_GRAY.g, GameUtil.DARK_GRAY.b, GameUtil.DARK_GRAY.a);
        // the first frame only draws; asset loading starts on the next one
        if (firstFrame) {
            firstFrame = false;
        }
        else {
            // progress bar: outline, empty track, then the loaded part
            renderer.drawRect(TRACK, Color.BLACK);
            // The full 260-wide track is drawn first, ending at x 530, then the loaded part over
            // it: at progress 0.5 the orange bar runs from 270 to 400.
            BAR.max.x = BAR.min.x + 260;
            renderer.drawRect(BAR, GameUtil.CORNFLOWER);
            BAR.max.x = BAR.min.x + assets.getProgress() * 260;
            renderer.drawRect(BAR, GameUtil.ORANGE);
            // finished becomes true on the first frame where loadNext returns false.
            finished = !assets.loadNext();
        }
        batch.begin();
        studioLogo.drawRegion();
        assets.fontSmall.setColor(GameUtil.ORANGE);
        assets.fontSmall.draw(batch, "Many Thanks To:", textPosition.x, textPosition.y);
        libgdxLogo.drawRegion();
        inkscapeLogo.drawRegion();
        gimpLogo.drawRegion();
        audacityLogo.drawRegion();
        chicken.drawRegion();
        batch.end();
    }

    @Override
    public final boolean isDone() {
        return finished;
    }

    @Override
    public final Screen nextScreen() {
        return new MenuScreen(batch, assets, renderer);
    }

    @Override
    public final Camera getCamera() {
        return camera;
    }
}
