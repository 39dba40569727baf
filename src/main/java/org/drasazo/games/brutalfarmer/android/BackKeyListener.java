/*
 * Maps the Android menu and back keys to FarmerGame screen changes, chosen by the type of the
 * current screen. Both keys dismiss an open pause menu, or open one from gameplay or from any
 * BaseScreen. Back also runs the static exit callback on the credits or main menu screen, and
 * returns to the menu from any other screen.
 */
package org.drasazo.games.brutalfarmer.android;

import android.view.KeyEvent;

import com.badlogic.gdx.InputAdapter;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.screens.BaseScreen;
import org.drasazo.games.brutalfarmer.screens.CreditsScreen;
import org.drasazo.games.brutalfarmer.screens.GameplayScreen;
import org.drasazo.games.brutalfarmer.screens.MenuScreen;
import org.drasazo.games.brutalfarmer.screens.PauseMenuScreen;

final class BackKeyListener extends InputAdapter
{
    private final FarmerGame game;
    private BrutalFarmerAndroid activity;

    BackKeyListener(BrutalFarmerAndroid activity, FarmerGame game)
    {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public final boolean keyDown(int keycode)
    {
        boolean handled = false;
        if (keycode == KeyEvent.KEYCODE_MENU)
        {
            // The pause menu check comes first, so if PauseMenuScreen were also a BaseScreen it
            // would still be dismissed rather than reopened.
            if (game.getScreen() instanceof PauseMenuScreen)
            {
                ((PauseMenuScreen)game.getScreen()).dismiss();
                handled = true;
            }
            else if (game.getScreen() instanceof GameplayScreen || game.getScreen() instanceof BaseScreen)
            {
                game.showPauseMenu();
                handled = true;
            }
        }
        else if (keycode == KeyEvent.KEYCODE_BACK)
        {
            if (game.getScreen() instanceof PauseMenuScreen)
            {
                ((PauseMenuScreen)game.getScreen()).dismiss();
                handled = true;
            }
            else if (game.getScreen() instanceof GameplayScreen || game.getScreen() instanceof BaseScreen)
            {
                game.showPauseMenu();
                handled = true;
            }
            else if (game.getScreen() instanceof CreditsScreen || game.getScreen() instanceof MenuScreen)
            {
                // On these two screens the key runs the shared exitCallback instead of switching
                // screens.
                FarmerGame.exitCallback.onAction();
                handled = true;
            }
            else
            {
                game.showMenu();
                handled = true;
            }
        }
        // False for any key besides menu and back, and for menu on a screen that none of its
        // branches match, such as credits.
        return handled;
    }
}
