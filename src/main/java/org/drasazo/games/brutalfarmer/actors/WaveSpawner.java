package org.drasazo.games.brutalfarmer.actors;

import java.util.HashMap;
import java.util.Map;

import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.particles.Timer;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Level that runs three spawners while lives remain and raises drop chances every 15 seconds of
 * elapsed time.
 */
public final class WaveSpawner extends BaseLevel {
	float dusterChance = .05f, gunChance = 0, batChance = 0, flashChance = 0, speedScale = 1f;
	
	private Map weaponChances = new HashMap();
	
	private Timer bossWave;
	private Timer swarmWave;
	private Timer chargeWave;
	
	public WaveSpawner (BoundingBox box, SpriteBatch batch, GameAssets assets) {
		super(box, batch, assets);

		weaponChances.put(PowerType.DUSTER, .05f);
		
		//waves
		swarmWave = new RandomChickenSpawner(this);
		chargeWave = new ChickenSpawner(this);
		bossWave = new BirdSpawner(this, box);
		
	}
	
	/**
	 * Random x from 60 to 140 short of the camera's right edge; a width of 1000 gives 60 to 860.
	 */
	static float getRandomX(WaveSpawner chicken) {
		float w = chicken.getCamera().max.x;
		return 60 + (FarmerGame.random.nextFloat() * (w - 60 -140));
	}

	@Override
	public final void update(float elapsedMillis) {
		super.update(elapsedMillis);
		if (lives > 0) {
			swarmWave.update(elapsedMillis);
			chargeWave.update(elapsedMillis);
			bossWave.update(elapsedMillis);
		} else {
			// After the last life is lost, living enemies are sent upward at 3 and no new waves are
			// spawned.
			for (Enemy enemy : enemies) {
				if (!enemy.dead) {
					enemy.setVelocityY(3);
				}
			}
		}
		
		// One difficulty step per 15 elapsed units; cases 0 to 6 set fixed values, which remain
		// from earlier steps.
		int difficulty = (int) Math.floor(this.time/15f);
		switch (difficulty) { 
		case 0: 
			this.dusterChance = .1f;
			break;
		case 1:
			dusterChance = .2f;
			break;
		case 2:
			batChance = .1f;
			break;
		case 3:
			gunChance = .05f;
			break;
		case 4:
			speedScale = 2f;
			flashChance = .05f;
			break;
		case 5:
			gunChance = .1f;
			break;
		case 6: 
			batChance = .15f;
			flashChance = .1f;
			break;
		default:
			// From step 7 on the gun chance grows with the square: step 11 gives 0.25, step 22
			// gives 1.
			gunChance = (float) Math.pow(difficulty/22f, 2);
			speedScale = difficulty/2.5f;
		}
	}
	
	@Override
	public final boolean isFinished() {
		// Finished only after defeat and when no enemies remain.
		return this.player.isDefeated() && this.enemies.size() <= 0;
	}
	
}
