package org.drasazo.games.brutalfarmer.render;

import com.badlogic.gdx.b.a;

import java.util.HashMap;
import java.util.Map;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.Settings;

public final class GameAssets
{
    private Map<TextureName, com.badlogic.gdx.graphics.g> textures =
        new HashMap<TextureName, com.badlogic.gdx.graphics.g>();
    private Map<SoundName, com.badlogic.gdx.b.b> sounds =
        new HashMap<SoundName, com.badlogic.gdx.b.b>();
    private int loadStep;
    private float progress;

    public com.badlogic.gdx.graphics.g2d.c fontSmall;
    public com.badlogic.gdx.graphics.g2d.c fontMedium;
    public com.badlogic.gdx.graphics.g2d.c fontLarge;

    private a mainTheme;
    private a altTheme;
    private a currentMusic;

    public GameAssets()
    {
        //  sounds
        for (SoundName sound : SoundName.values())
        {
             com.badlogic.gdx.b.b loaded =
                 com.badlogic.gdx.i.c.b(com.badlogic.gdx.i.e
                                      .a("data/sound/" + sound.fileName,
                                         com.badlogic.gdx.l.Internal));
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
            new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.i.e
                                 .a("data/interface/bpdiet31.fnt",
                                    com.badlogic.gdx.l.Internal),
                              com.badlogic.gdx.i.e
                                 .a("data/interface/bpdiet31.png",
                                    com.badlogic.gdx.l.Internal));
        this.fontSmall.a().k().a(com.badlogic.gdx.graphics.b.Linear,
                                 com.badlogic.gdx.graphics.b.Linear);
        this.fontMedium =
            new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.i.e
                                 .a("data/interface/bpdiet44.fnt",
                                    com.badlogic.gdx.l.Internal),
                              com.badlogic.gdx.i.e
                                 .a("data/interface/bpdiet44.png",
                                    com.badlogic.gdx.l.Internal));
        this.fontMedium.a().k().a(com.badlogic.gdx.graphics.b.Linear,
                                  com.badlogic.gdx.graphics.b.Linear);

        this.fontLarge =
            new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.i.e
                                 .a("data/interface/bpdiet65.fnt",
                                    com.badlogic.gdx.l.Internal),
                              com.badlogic.gdx.i.e
                                 .a("data/interface/bpdiet65.png",
                                    com.badlogic.gdx.l.Internal));
        this.fontLarge.a().k().a(com.badlogic.gdx.graphics.b.Linear,
                                 com.badlogic.gdx.graphics.b.Linear);

        this.mainTheme =
            com.badlogic.gdx.i.c.a(com.badlogic.gdx.i.e
                                   .a("data/sound/main_theme.ogg",
                                      com.badlogic.gdx.l.Internal));
        this.mainTheme.c();
        this.altTheme =
            com.badlogic.gdx.i.c.a(com.badlogic.gdx.i.e
                                   .a("data/sound/theme2.ogg",
                                      com.badlogic.gdx.l.Internal));
        this.altTheme.c();
        // switchMusic toggles before it plays, so starting from the alternate theme means the main
        // theme is the first to play.
        this.currentMusic = this.altTheme;

        Settings.loadSettings();
        switchMusic(Settings.soundOn);
    }

    private void loadTexture(TextureName name)
    {
        com.badlogic.gdx.graphics.g loaded =
            new com.badlogic.gdx.graphics.g(com.badlogic.gdx.i.e
                   .a("data/" + name.fileName, com.badlogic.gdx.l.Internal));
        loaded.a(com.badlogic.gdx.graphics.b.Linear, com.badlogic.gdx.graphics.b.Linear);
        textures.put(name, loaded);
    }

    public final com.badlogic.gdx.graphics.g getTexture(TextureName name)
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
            sounds.get(sound).a(pitch);
        }
    }

    public final void switchMusic(boolean on)
    {
        // The current track is always stopped first; it is only replaced and restarted when music
        // is on.
        currentMusic.b();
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
            currentMusic.a();
        }
    }

    public final void dispose()
    {
        for (com.badlogic.gdx.graphics.g texture : textures.values())
        {
            texture.d();
        }

        for (com.badlogic.gdx.b.b snd : sounds.values())
        {
            snd.a();
        }

        mainTheme.d();
        altTheme.d();

        fontMedium.b();
        fontSmall.b();
        fontLarge.b();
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
