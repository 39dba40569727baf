package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.actors.EnemyPools;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.particles.Timer;

/**
 * A Timer created with a delay of 0. Its tick hands a new actor to the screen, whose render loop
 * starts updating and drawing it from then on.
 */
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
		// This replaces any actor already stored on the screen.
		screen.farmerActor = new EnemyPools(assets, screen.batch).obtainChicken();
		screen.farmerActor.setHitbox(FarmerGame.screenBounds);
		screen.farmerActor.setCenterX(500);
		screen.farmerActor.setTop(-20);
		screen.farmerActor.setVelocityY(2);
		
		return true;
	}

	

}
