/*
 * A force that slows horizontal drift only while the player has no tilt direction; each apply
 * multiplies x velocity by 0.985 while its magnitude exceeds 0.5.
 */
package org.drasazo.games.brutalfarmer.actors;

import org.drasazo.games.particles.Body;
import org.drasazo.games.particles.Force;
import org.drasazo.games.tween.Side;

final class FrictionUpdater implements Force {
	@Override
	public final void apply(Body body, float delta) {
		// Player.update writes this static value from tilt input before the physics step.
		if (Player.moveDirection == Side.NONE) {
			if (body.getVelocity().x > .5f || body.getVelocity().x < -.5f ) {
				body.setVelocityX(body.getVelocity().x * .985f);
			}
		}
	}
}
