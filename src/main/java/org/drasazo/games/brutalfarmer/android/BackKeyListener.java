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
    private final FarmerGame controller;
    private BrutalFarmerAndroid game;

    BackKeyListener(BrutalFarmerAndroid game, FarmerGame controller)
    {
        this.game = game;
        this.controller = controller;
    }

    /**
     * Only menu and back keys are handled; any other key returns false so it falls through to
     * other handlers.
     */
    @Override
    public final boolean keyDown(int keycode)
    {
        boolean handled = false;
        if (keycode == KeyEvent.KEYCODE_MENU)
        {
            // On the pause menu both keys resume play instead of opening another screen.
            if (controller.getScreen() instanceof PauseMenuScreen)
            {
                ((PauseMenuScreen)controller.getScreen()).dismiss();
                handled = true;
            }
            else if (controller.getScreen() instanceof GameplayScreen || controller.getScreen() instanceof BaseScreen)
            {
                controller.startGame();
                handled = true;
            }
        }
        else if (keycode == KeyEvent.KEYCODE_BACK)
        {
            if (controller.getScreen() instanceof PauseMenuScreen)
            {
                ((PauseMenuScreen)controller.getScreen()).dismiss();
                handled = true;
            }
            else if (controller.getScreen() instanceof GameplayScreen || controller.getScreen() instanceof BaseScreen)
            {
                controller.startGame();
                handled = true;
            }
            else if (controller.getScreen() instanceof CreditsScreen || controller.getScreen() instanceof MenuScreen)
            {
                FarmerGame.assets.onAction();
                handled = true;
            }
            else
            {
                controller.showMenu();
                handled = true;
            }
        }
        return handled;
    }
}
