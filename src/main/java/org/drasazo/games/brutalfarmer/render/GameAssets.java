/*
 * Loads and owns the game's resources: sounds, three bitmap fonts and two looping music tracks in
 * the constructor, and textures one at a time. The constructor loads only the first texture; each
 * loadNext call loads the next one and updates the fraction that getProgress returns, so
 * getTexture returns null for any texture not loaded yet. The constructor also reads the saved
 * settings and starts music if sound is on. dispose releases every loaded texture, sound, track
 * and font.
 */
package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.HashMap;
import java.util.Map;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;

public final class GameAssets
{
    /**
     * Filled step by step by the constructor and loadNext, in TextureName declaration order.
     */
    private Map<TextureName, Texture> textures =
        new HashMap<TextureName, Texture>();
    private Map<SoundName, Sound> sounds =
        new HashMap<SoundName, Sound>();
    /**
     * Index of the next texture that loadNext will load; the constructor leaves it at 1 after
     * loading index 0.
     */
    private int loadStep;
    private float progress;

    public BitmapFont fontSmall;
    public BitmapFont fontMedium;
    public BitmapFont fontLarge;

    private Music mainTheme;
    private Music altTheme;
    /**
     * The track switchMusic will stop next; it always refers to one of the two themes.
     */
    private Music currentMusic;

    public GameAssets()
    {
        //  sounds
        for (SoundName sound : SoundName.values())
        {
             Sound loaded =
                 Gdx.audio.newSound(Gdx.files
                                      .getFileHandle("data/sound/" + sound.fileName,
                                         Files.FileType.Internal));
             // Every SoundName constant gets an entry here, which playSound relies on when it
             // looks a sound up.
             sounds.put(sound, loaded);
        }

        //  textures
        for (int i = 0; i <= 0; i++)
        {
            //  load one texture immediately
            loadTexture(TextureName.values()[i]);
        }

        //  keep track of how many we've loaded
        this.loadStep = 1;

        //  fonts
        this.fontSmall =
            new BitmapFont(Gdx.files
                                 .getFileHandle("data/interface/bpdiet31.fnt",
                                    Files.FileType.Internal),
                              Gdx.files
                                 .getFileHandle("data/interface/bpdiet31.png",
                                    Files.FileType.Internal), false);
        // Linear filtering smooths the glyph texture when text is drawn at a scale other than its
        // native size.
        this.fontSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                                 Texture.TextureFilter.Linear);
        this.fontMedium =
            new BitmapFont(Gdx.files
                                 .getFileHandle("data/interface/bpdiet44.fnt",
                                    Files.FileType.Internal),
                              Gdx.files
                                 .getFileHandle("data/interface/bpdiet44.png",
                                    Files.FileType.Internal), false);
        this.fontMedium.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                                  Texture.TextureFilter.Linear);

        this.fontLarge =
            new BitmapFont(Gdx.files
                                 .getFileHandle("data/interface/bpdiet65.fnt",
                                    Files.FileType.Internal),
                              Gdx.files
                                 .getFileHandle("data/interface/bpdiet65.png",
                                    Files.FileType.Internal), false);
        this.fontLarge.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                                 Texture.TextureFilter.Linear);

        this.mainTheme =
            Gdx.audio.newMusic(Gdx.files
                                   .getFileHandle("data/sound/main_theme.ogg",
                                      Files.FileType.Internal));
        this.mainTheme.setLooping(true);
        this.altTheme =
            Gdx.audio.newMusic(Gdx.files
                                   .getFileHandle("data/sound/theme2.ogg",
                                      Files.FileType.Internal));
        this.altTheme.setLooping(true);
        // Starting on the alternate theme means the first switchMusic(true) toggles to the main
        // theme, so the main theme plays first.
        this.currentMusic = this.altTheme;

        Settings.loadSettings();
        // Settings must be loaded before this call, since soundOn decides whether any music
        // starts.
        switchMusic(Settings.soundOn);
    }

    private void loadTexture(TextureName name)
    {
        Texture loaded =
            new Texture(Gdx.files
                   .getFileHandle("data/" + name.fileName, Files.FileType.Internal));
        loaded.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textures.put(name, loaded);
    }

    public final Texture getTexture(TextureName name)
    {
        return textures.get(name);
    }

    public final void playRandomSound()
    {
        // nextFloat is in [0, 1), so the pitch falls in [0.25, 0.75).
        float pitch = 0.25f + FarmerGame.random.nextFloat()/2;
        // Picks among the first eight SoundName constants, so the enum needs at least eight
        // values.
        playSound(SoundName.values()[FarmerGame.random.nextInt(8)], pitch);
    }

    public final void playSound(SoundName sound, float pitch)
    {
        if (Settings.soundOn)
        {
            sounds.get(sound).play(pitch);
        }
    }

    /**
     * Always stops the current track; only when on is true does it switch to the other theme and
     * play it, so each enabling call alternates between the two tracks.
     */
    public final void switchMusic(boolean on)
    {
        currentMusic.stop();
        if (on)
        {
            if (this.currentMusic == mainTheme)
            {
                this.currentMusic = altTheme;
            }
            else
            {
                this.currentMusic = mainTheme;
            }
            currentMusic.play();
        }
    }

    /**
     * Only textures already loaded are in the map, so an early dispose releases just those.
     */
    public final void dispose()
    {
        for (Texture texture : textures.values())
        {
            texture.dispose();
        }

        for (Sound snd : sounds.values())
        {
            snd.dispose();
        }

        mainTheme.dispose();
        altTheme.dispose();

        fontMedium.dispose();
        fontSmall.dispose();
        fontLarge.dispose();
    }

    public final boolean loadNext()
    {
        // With one texture in total this returns false straight away, which keeps the division
        // below from ever seeing a zero denominator.
        if (loadStep < TextureName.values().length)
        {
            // With five textures, the first call loads index 1 and reports 1/4, the fourth call
            // loads index 4 and reports 1.0, and the fifth call returns false without changing
            // progress.
            loadTexture(TextureName.values()[loadStep++]);

            //  fraction of the textures loaded so far
            progress = (float)(loadStep - 1) /
                       (TextureName.values().length - 1);

            return true;
        }
        return false;
    }

    public final float getProgress() { return progress; }
}
