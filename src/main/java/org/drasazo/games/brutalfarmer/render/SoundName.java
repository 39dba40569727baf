/*
 * Names the game's sound effects, eight chicken sounds among them, each tied to its .ogg file
 * name.
 */
package org.drasazo.games.brutalfarmer.render;

public enum SoundName
{
    CHICKEN1("chicken1.ogg"),
    CHICKEN2("chicken2.ogg"),
    CHICKEN3("chicken3.ogg"),
    CHICKEN4("chicken4.ogg"),
    CHICKEN5("chicken5.ogg"),
    CHICKEN6("chicken6.ogg"),
    CHICKEN7("chicken7.ogg"),
    CHICKEN8("chicken8.ogg"),
    DUSTER("duster.ogg"),
    EXPLOSION("explosion.ogg"),
    GUN("gun.ogg"),
    TIME("time.ogg"),
    BIRD("bird.ogg");

    /**
     * Package-private, so only code in this package reads the file name.
     */
    final String fileName;

    SoundName(String fileName)
    {
        this.fileName = fileName;
    }
}
