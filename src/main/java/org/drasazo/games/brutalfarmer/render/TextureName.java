/*
 * Names the textures the game refers to, each tied to its image file path; GameAssets.getTexture
 * takes these constants. Entries are grouped by use: farmer and duster poses, chicken variants,
 * particles, combo icons, power button images, lives, background layers, menu buttons and tutorial
 * art.
 */
package org.drasazo.games.brutalfarmer.render;

public enum TextureName
{
    CHICKEN_FLY("chicken_fly.png"),

    FARMER("farmer.png"),
    FARMER_FLY("farmer_fly.png"),
    FARMER_JUMP("farmer_jump.png"),
    FARMER_KICK("farmer_kick.png"),
    FARMER_PUNCH("farmer_punch.png"),
    FARMER_KNEEL("farmer_kneel.png"),

    DUSTER_FLY("duster_fly.png"),
    DUSTER_JUMP("duster_jump.png"),
    DUSTER_KICK("duster_kick.png"),
    DUSTER_PUNCH("duster_punch.png"),

    FARMER_SHOOT("farmer_shoot.png"),
    FARMER_SHOOT_UP("farmer_shoot_up.png"),
    FARMER_SHOOT_DOWN("farmer_shoot_down.png"),
    DUSTER_SHOOT("duster_shoot.png"),
    DUSTER_SHOOT_UP("duster_shoot_up.png"),
    DUSTER_SHOOT_DOWN("duster_shoot_down.png"),

    CHICKEN_GOLD("chicken_gold.png"),
    CHICKEN_BOMB("chicken_bomb.png"),
    CHICKEN_HELMET("chicken_helmet.png"),

    /**
     * Particle images live in a particles subfolder, unlike the character sheets.
     */
    EXPLOSION_1("particles/explosion1.png"),
    EXPLOSION_2("particles/explosion2.png"),
    FEATHER_1("particles/feather1.png"),
    FEATHER_2("particles/feather2.png"),
    
    ARROW("arrow.png"),
    HEIGHT("height.png"),
    
    /**
     * The COMBO_ file names drop the prefix, so kick.png here is not farmer_kick.png.
     */
    COMBO_KICK("kick.png"),
    COMBO_PUNCH("punch.png"),
    COMBO_GUN("gun.png"),
    COMBO_BIRD("bird.png"),
    /**
     * LifeBar also draws COMBO_GLOW behind each life icon.
     */
    COMBO_GLOW("combo_glow.png"),
    
    /**
     * PowerButton uses each image as primary and its _PRESSED twin as secondary, and fills
     * POWER_GLOW beneath them.
     */
    POWER_DUSTER("interface/duster.png"),
    POWER_DUSTER_PRESSED("interface/duster_pressed.png"),
    POWER_GUN("interface/gun.png"),
    POWER_GUN_PRESSED("interface/gun_pressed.png"),
    POWER_GLOW("interface/power_glow.png"),
    
    CHICKEN_LIFE("chicken_life.png"),

    SUN("background/sun.png"),
    CLOUDS_1("background/clouds1.png"),
    CLOUDS_2("background/clouds2.png"),
    FENCE("background/fence.png"),
    FIELD("background/field.png"),
    FARM("background/farm.png"),

    /**
     * Each menu button has a plain image and a _PRESSED image.
     */
    BUTTON_PLAY("interface/play.png"),
    BUTTON_PLAY_PRESSED("interface/play_pressed.png"),
    BUTTON_TUTORIAL("interface/tutorial.png"),
    BUTTON_TUTORIAL_PRESSED("interface/tutorial_pressed.png"),
    BUTTON_SOUND_ON("interface/sound_on.png"),
    BUTTON_SOUND_ON_PRESSED("interface/sound_on_pressed.png"),
    BUTTON_SOUND_OFF("interface/sound_off.png"),
    BUTTON_SOUND_OFF_PRESSED("interface/sound_off_pressed.png"),
    BUTTON_HOME("interface/home.png"),
    BUTTON_HOME_PRESSED("interface/home_pressed.png"),
    BUTTON_SCORES("interface/scores.png"),
    BUTTON_SCORES_PRESSED("interface/scores_pressed.png"),
    BUTTON_EXIT("interface/exit.png"),
    BUTTON_EXIT_PRESSED("interface/exit_pressed.png"),
    BUTTON_RESTART("interface/restart.png"),
    BUTTON_RESTART_PRESSED("interface/restart_pressed.png"),
    
    BIRD_FLY("bird_fly.png"),
    PHONE("tutorial/phone.png"),
    THUMBS_UP("tutorial/thumbs_up.png");

    /**
     * Package-private, so only code in this package reads the path.
     */
    final String fileName;

    TextureName(String fileName)
    {
        this.fileName = fileName;
    }
}
