package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.audio.Music;

import java.util.HashMap;
import java.util.Map;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;

public final class GameAssets
{
    private Map<TextureName, com.badlogic.gdx.graphics.Texture> textures =
        new HashMap<TextureName, com.badlogic.gdx.graphics.Texture>();
    private Map<SoundName, com.badlogic.gdx.audio.Sound> sounds =
        new HashMap<SoundName, com.badlogic.gdx.audio.Sound>();
    private int loadStep;
    private float progress;

    public com.badlogic.gdx.graphics.g2d.BitmapFont fontSmall;
    public com.badlogic.gdx.graphics.g2d.BitmapFont fontMedium;
    public com.badlogic.gdx.graphics.g2d.BitmapFont fontLarge;

    private Music mainTheme;
    private Music altTheme;
    private Music currentMusic;

    public GameAssets()
    {
        //  sounds
        for (SoundName sound : SoundName.values())
        {
             com.badlogic.gdx.audio.Sound loaded =
                 com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files
                                      .getFileHandle("data/sound/" + sound.fileName,
                                         com.badlogic.gdx.Files.FileType.Internal));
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
            new com.badlogic.gdx.graphics.g2d.BitmapFont(com.badlogic.gdx.Gdx.files
                                 .getFileHandle("data/interface/bpdiet31.fnt",
                                    com.badlogic.gdx.Files.FileType.Internal),
                              com.badlogic.gdx.Gdx.files
                                 .getFileHandle("data/interface/bpdiet31.png",
                                    com.badlogic.gdx.Files.FileType.Internal), false);
        this.fontSmall.getRegion().getTexture().setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear,
                                 com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
        this.fontMedium =
            new com.badlogic.gdx.graphics.g2d.BitmapFont(com.badlogic.gdx.Gdx.files
                                 .getFileHandle("data/interface/bpdiet44.fnt",
                                    com.badlogic.gdx.Files.FileType.Internal),
                              com.badlogic.gdx.Gdx.files
                                 .getFileHandle("data/interface/bpdiet44.png",
                                    com.badlogic.gdx.Files.FileType.Internal), false);
        this.fontMedium.getRegion().getTexture().setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear,
                                  com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);

        this.fontLarge =
            new com.badlogic.gdx.graphics.g2d.BitmapFont(com.badlogic.gdx.Gdx.files
                                 .getFileHandle("data/interface/bpdiet65.fnt",
                                    com.badlogic.gdx.Files.FileType.Internal),
                              com.badlogic.gdx.Gdx.files
                                 .getFileHandle("data/interface/bpdiet65.png",
                                    com.badlogic.gdx.Files.FileType.Internal), false);
        this.fontLarge.getRegion().getTexture().setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear,
                                 com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);

        this.mainTheme =
            com.badlogic.gdx.Gdx.audio.newMusic(com.badlogic.gdx.Gdx.files
                                   .getFileHandle("data/sound/main_theme.ogg",
                                      com.badlogic.gdx.Files.FileType.Internal));
        this.mainTheme.setLooping(true);
        this.altTheme =
            com.badlogic.gdx.Gdx.audio.newMusic(com.badlogic.gdx.Gdx.files
                                   .getFileHandle("data/sound/theme2.ogg",
                                      com.badlogic.gdx.Files.FileType.Internal));
        this.altTheme.setLooping(true);
        // switchMusic toggles before it plays, so starting from the alternate theme means the main
        // theme is the first to play.
        this.currentMusic = this.altTheme;

        Settings.loadSettings();
        switchMusic(Settings.soundOn);
    }

    private void loadTexture(TextureName name)
    {
        com.badlogic.gdx.graphics.Texture loaded =
            new com.badlogic.gdx.graphics.Texture(com.badlogic.gdx.Gdx.files
                   .getFileHandle("data/" + name.fileName, com.badlogic.gdx.Files.FileType.Internal));
        loaded.setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear, com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
        textures.put(name, loaded);
    }

    public final com.badlogic.gdx.graphics.Texture getTexture(TextureName name)
    {
        return textures.get(name);
    }

    public final void playRandomSound()
    {
        // Pitch lies in the range 0.25 to 0.75.
        float pitch = 0.25f + FarmerGame.random.nextFloat()/2;
        // Only the first eight sounds are chosen, so SoundName must declare at least eight
        // entries.
        playSound(SoundName.values()[FarmerGame.random.nextInt(8)], pitch);
    }

    public final void playSound(SoundName sound, float pitch)
    {
        if (Settings.soundOn)
        {
            sounds.get(sound).play(pitch);
        }
    }

    public final void switchMusic(boolean on)
    {
        // The current track is always stopped first; it is only replaced and restarted when music
        // is on.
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

    public final void dispose()
    {
        for (com.badlogic.gdx.graphics.Texture texture : textures.values())
        {
            texture.dispose();
        }

        for (com.badlogic.gdx.audio.Sound snd : sounds.values())
        {
            snd.dispose();
        }

        mainTheme.dispose();
        altTheme.dispose();

        fontMedium.dispose();
        fontSmall.dispose();
        fontLarge.dispose();
    }

    /**
     * Returns true while a texture was loaded on this call and false once all are loaded.
     */
    public final boolean loadNext()
    {
        if (loadStep < TextureName.values().length)
        {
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
