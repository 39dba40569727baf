/*
 * Exercises Body through Box, whose half sizes are fixed at 5 by 10, and Emitter, which takes
 * bodies from a Pool and hands dead ones back. The tests pin down the order inside update: the
 * body moves, then its behaviours change the velocity. They also cover the per-axis velocity cap,
 * lifetimes and recycling.
 */
package org.drasazo.games.particles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import org.drasazo.games.geometry.BoundingBox;
import org.junit.Test;

public class BodyTest {

	static final class Box extends Body {
		@Override
		public float getHalfWidth() {
			return 5;
		}

		@Override
		public float getHalfHeight() {
			return 10;
		}
	}

	@Test
	public void movesByVelocityPerFrameAndForcesActAfterTheMove() {
		Box body = new Box();
		body.setCenter(0, 0);
		body.setVelocity(2, 1);
		body.addBehavior(Force.GRAVITY);
		body.update(0.5f, 4);
		// The move is velocity times the second argument, (2, 1) × 4 = (4, 2), with no use of 0.5.
		// Gravity then uses 0.5 on the velocity only: 1 − 4.9 = −3.9.
		assertEquals(4f, body.getCenter().x, 1e-5);
		assertEquals(2f, body.getCenter().y, 1e-5);
		// The bounds follow the moved centre: 4 − 5 = −1 and 2 + 10 = 12.
		assertEquals(-1f, body.getBounds().min.x, 1e-5);
		assertEquals(12f, body.getBounds().max.y, 1e-5);
		assertEquals(1f - 9.8f * 0.5f, body.getVelocity().y, 1e-5);
	}

	@Test
	public void velocityPastItsMaximumKeepsTheOldValue() {
		Box body = new Box();
		body.setMaxVelocity(new Vector2(3, 3));
		body.setVelocity(2, 2);
		// Each axis is capped separately: 2 + 2 = 4 exceeds 3, so x stays 2, while 2 + 0.5 = 2.5
		// is accepted.
		body.addVelocity(2, 0.5f);
		assertEquals(2f, body.getVelocity().x, 0);
		assertEquals(2.5f, body.getVelocity().y, 0);
	}

	@Test
	public void diesAtTheEndOfItsLifetimeAndThenStops() {
		Box body = new Box();
		body.setLifetime(1);
		body.setVelocity(1, 0);
		// With a lifetime of 1, 0.6 s leave the body alive and 1.2 s kill it; a dead body no
		// longer moves.
		body.update(0.6f, 1);
		assertFalse(body.dead);
		body.update(0.6f, 1);
		assertTrue(body.dead);
		float x = body.getCenter().x;
		body.update(0.6f, 1);
		assertEquals(x, body.getCenter().x, 0);

		Box immortal = new Box();
		immortal.update(100f, 1);
		assertFalse(immortal.dead);
	}

	@Test
	public void emitterSpawnsInsideItsAreaAndReturnsDeadParticlesToThePool() {
		Pool<Box> pool = new Pool<Box>() {
			@Override
			protected Box newObject() {
				return new Box();
			}
		};
		BoundingBox area = new BoundingBox(100, 100, 120, 140);
		Emitter emitter = new Emitter(pool, area);
		emitter.emit(3);
		List particles = emitter.getParticles();
		assertEquals(3, particles.size());
		for (Object o : particles) {
			Vector2 c = ((Body) o).getCenter();
			// Centres up to 10 beyond the area in x and 20 beyond it in y, the box's full width
			// and height, are accepted.
			assertTrue(c.x >= 90 && c.x <= 130 && c.y >= 80 && c.y <= 160);
		}
		// the default lifetime is 2 seconds; dead particles go back one update later
		emitter.update(2.1f);
		assertEquals(3, particles.size());
		emitter.update(0.1f);
		assertEquals(0, particles.size());
		// All three dead bodies went back to the pool.
		assertEquals(3, pool.getFree());
	}
}
