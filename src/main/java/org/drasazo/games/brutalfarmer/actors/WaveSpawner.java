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
	float chickenChance = .05f, bombChance = 0, helmetChance = 0, goldChance = 0, speedScale = 1f;
	
	private Map weaponChances = new HashMap();
	
	private Timer birdWave;
	private Timer swarmWave;
	private Timer chargeWave;
	
	public WaveSpawner (BoundingBox box, SpriteBatch batch, GameAssets assets) {
		super(box, batch, assets);

		weaponChances.put(PowerType.DUSTER, .05f);
		
		//waves
		swarmWave = new RandomChickenSpawner(this);
		chargeWave = new ChickenSpawner(this);
		birdWave = new BirdSpawner(this, box);
		
	}
	
	/**
	 * Random x from 60 to 140 short of the camera's right edge; a width of 1000 gives 60 to 860.
	 */
	static float getRandomX(WaveSpawner level) {
		float w = level.getCamera().max.x;
		return 60 + (FarmerGame.random.nextFloat() * (w - 60 -140));
	}

	@Override
	public final void update(float delta) {
		super.update(delta);
		if (lives > 0) {
			swarmWave.update(delta);
			chargeWave.update(delta);
			birdWave.update(delta);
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
			this.chickenChance = .1f;
			break;
		case 1:
			chickenChance = .2f;
			break;
		case 2:
			helmetChance = .1f;
			break;
		case 3:
			bombChance = .05f;
			break;
		case 4:
			speedScale = 2f;
			goldChance = .05f;
			break;
		case 5:
			bombChance = .1f;
			break;
		case 6: 
			helmetChance = .15f;
			goldChance = .1f;
			break;
		default:
			// From step 7 on the bomb chance grows with the square: step 11 gives 0.25, step 22
			// gives 1.
			bombChance = (float) Math.pow(difficulty/22f, 2);
			speedScale = difficulty/2.5f;
		}
	}
	
	@Override
	public final boolean isFinished() {
		// Finished only after defeat and when no enemies remain.
		return this.player.isDefeated() && this.enemies.size() <= 0;
	}
	
}
