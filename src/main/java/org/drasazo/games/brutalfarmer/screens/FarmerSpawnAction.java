package org.drasazo.games.brutalfarmer.screens;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.actors.FarmerActorFactory;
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
		screen.farmerActor = new FarmerActorFactory(assets, screen.batch).build();
		screen.farmerActor.setColor(FarmerGame.screenBounds);
		screen.farmerActor.setX(500);
		screen.farmerActor.setY(-20);
		screen.farmerActor.setScale(2);
		
		return true;
	}

	

}
