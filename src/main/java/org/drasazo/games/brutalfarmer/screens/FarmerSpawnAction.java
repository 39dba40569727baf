/*
 * Places a chicken on the menu screen when this timer ticks. It takes one from a new EnemyPools
 * built on the screen's batch, confines it to the game's screen bounds, and sets its start
 * position and vertical velocity.
 */
package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.actors.EnemyPools;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.particles.Timer;

final class FarmerSpawnAction extends Timer {
	
	private MenuScreen screen;

	private final GameAssets assets;

	FarmerSpawnAction(MenuScreen screen, GameAssets assets) {
		super(0);
		this.screen = screen;
		this.assets = assets;

	}
	
	@Override
	public final boolean onTick() {
		// Once this field is set, MenuScreen.render starts updating and drawing the chicken;
		// before that it skips the chicken.
		screen.chicken = new EnemyPools(assets, screen.batch).obtainChicken();
		screen.chicken.setHitbox(FarmerGame.screenBounds);
		screen.chicken.setCenterX(500);
		screen.chicken.setTop(-20);
		screen.chicken.setVelocityY(2);
		
		return true;
	}

	

}
