/*
 * Controls the farmer. Tilt input adds horizontal velocity on each update, gravity and friction
 * act on the body, and the hitbox box clamps him sideways and bounces him back up off its floor.
 * attack and aimAt pick an Action from where the enemy stands relative to him and pass it to the
 * torso and arms, which draw the pose. activeWeapons changes drawing: DUSTER shows the arms, and
 * FLASH shifts him sideways and starts an alpha fade. After markFallen, once his bottom drops to
 * 10 or below, he becomes defeated and skips physics and input.
 */
package org.drasazo.games.brutalfarmer.actors;

import java.util.HashSet;
import java.util.Set;

import org.drasazo.games.brutalfarmer.GameContext;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.GameScene;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.geometry.Collidable;
import org.drasazo.games.geometry.Hit;
import org.drasazo.games.particles.Body;
import org.drasazo.games.particles.Force;
import org.drasazo.games.tween.AlphaTween;
import org.drasazo.games.tween.Anchor;
import org.drasazo.games.tween.ColorTween;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Side;
import org.drasazo.games.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class Player extends Body implements Collidable {
	private static final Color flashColor = new Color(1,0,0,1);
	
	/**
	 * Static and package-visible so FrictionUpdater can read it; all Player instances share this
	 * one value.
	 */
	static Side moveDirection = Side.NONE;
	
	private static final Force frictionUpdater = new FrictionUpdater();
	
	private boolean facingLeft = false;
	
	private boolean attacking = false;
	private Color tint = new Color(Color.WHITE);
	/**
	 * A one-second tween between flashColor and white, written into tint; a BombChicken hit
	 * restarts it.
	 */
	private Tween flashTween = new Tween(1, Easing.LINEAR,
			new ColorTween(tint, flashColor, Color.WHITE));
	
	
	/**
	 * A raw set holding PowerType values.
	 */
	private Set activeWeapons = new HashSet();
	
	/**
	 * A half-second quartic tween on tint's alpha, restarted when FLASH is added.
	 */
	private Tween shootTween = new Tween(.5f, Easing.QUARTIC,
			new AlphaTween(tint, true));
	
	private Torso torso;
	private Arms arms;
	private GameContext tiltInput;
	private GameScene hud;
	/**
	 * Half the box width, used as the FLASH step; this is separate from getHalfWidth's fixed 40.
	 */
	private float halfWidth;

	public Player(GameAssets assets, GameContext tiltInput,BoundingBox box, SpriteBatch batch, GameScene hud) {
		this.hud = hud;
		addBehavior(frictionUpdater);
		this.halfWidth = box.getWidth()/2;
		torso = new Torso(assets, batch);
		arms = new Arms(assets, batch, this);
		// He starts 50 to the left of the box with velocity (8, 10), so he jumps in from outside
		// the left edge.
		setRight(box.min.x -50);
		setBottom(box.min.y);
		this.addVelocity(8, 10);
		applyAction(Action.JUMP);
		addBehavior(Force.GRAVITY);
		this.tiltInput = tiltInput;
		this.setMaxVelocity(new Vector2(6, 6));
		// bounding box
		this.setHitbox(box);
		// Paused here so neither tween plays until reset is called.
		flashTween.pause();
		shootTween.pause();
	}
	
	private void applyAction(Action state) {
		torso.setAction(state);
		arms.setAction(state);
	}
	
	public final boolean isFallen() {
		return fallen;
	}
	
	public final boolean isCrouching() {
		return crouching;
	}

	/**
	 * The collision half sizes are fixed at 40 by 75, independent of the box.
	 */
	@Override
	public final float getHalfWidth() {
		return 40;
	}

	@Override
	public final float getHalfHeight() {
		return 75;
	}
	
	public final Action attack(Hit hit, Enemy enemy, float delta) {
		// Runs one update with negative delta, stepping back out of the overlap before the bump.
		this.update(-delta, 60);
		Vector2 dir = hit.getNormal().nor();
		// give an attacking bump
		setVelocityX(4 * dir.x);
		// The upward bump shrinks with height. At center y 0 with the normal straight up (dir.y 1)
		// it is 8, at y 2400 it is 4, and at y 4800 it is 0.
		setVelocityY((1f - (this.getCenter().y / 4800f)) * (4 + (4 * dir.y)));
		
		// apply attack
		// find our moves, based on height
		Action move = Action.JUMP;
		
		// He gets PUNCH when his center is below the enemy's center. Otherwise he gets KICK when
		// his bottom is more than 20 below the enemy's top, and JUMP in every other case.
		if (getCenter().y < enemy.getCenter().y) {
			move = Action.PUNCH;
		} else if (this.getBounds().min.y < enemy.getBounds().max.y-20) {
			move = Action.KICK;
		}
		// The enemy is pushed opposite the normal at four times its unit length.
		enemy.launch(new Vector2(-dir.x *4,-dir.y *4), delta, 60, move);
		applyAction(move);
		// A BombChicken hit restarts the red flash and resets the scene's actors.
		if (enemy instanceof BombChicken && !attacking) {
			flashTween.reset();
			hud.resetActors();
		}
		return move;
	}
	
	private boolean fallen = false;
	private boolean crouching = false;

	
	@Override
	public final void update(float delta, float fps) {
		// Once he is fallen and within 10 of the ground, he kneels, loses every weapon and gets no
		// physics, input or tween updates.
		if (fallen && this.getBounds().min.y <= 10) {
			defeated = true;
			torso.setKneeling(defeated);
			activeWeapons.clear();
		} else {
			super.update(delta, fps);
			
			Anchor anchor = tiltInput.getTilt();
			float amount = anchor.getAmount();
			moveDirection = anchor.getSide();
	
			// NONE keeps the last facing.
			if (moveDirection == Side.LEFT) { 
				facingLeft = true;
			} else if (moveDirection == Side.RIGHT) {
				facingLeft = false;
			} 
			
			torso.update(delta);
			arms.update(delta);
	
			flashTween.update(delta);
			shootTween.update(delta);
	
			torso.setFacingLeft(facingLeft);
			arms.setFacingLeft(facingLeft);
			// we move with the plane
			this.addVelocity(amount, 0);
			// so we just keep it pushed against the floor
			if (this.getBounds().min.y < 0) {
				// Dropping below 0 snaps his bottom back to the hitbox's bottom and sets upward
				// velocity to 8, so he keeps bouncing; the switch only ever sees JUMP.
				this.setBottom(this.getHitbox().min.y);
				Action state = Action.JUMP;
				switch (state) { 
				 case JUMP: 
					this.setVelocityY(8f);
					break;
					default:
				}
				applyAction(state);
			}
	
			// The left clamp waits for half a second of life so his entry from outside the left
			// edge is not stopped; the right clamp keeps his center 140 short of the hitbox's
			// right edge.
			if (this.getBounds().min.x < this.getHitbox().min.x && secondsAlive > .5d) {
				this.setLeft(this.getHitbox().min.x);
				// stop if he bumps into the cliff
				this.setVelocityX(0);
			} else if (this.getCenter().x > this.getHitbox().max.x - 140) {
				this.setCenterX(this.getHitbox().max.x - 140);
				this.setVelocityX(0);
			}
			// Falling speed is capped at 7 here; upward speed is not limited by this check.
			if (this.getVelocity().y < -7) {
				// too fast, slam
				this.setVelocityY(-7);
			}
		}
	}

	public final void aimAt(Enemy enemy) {
		
		boolean left;
		// An enemy level with him in x counts as being on his right.
		if (enemy.getCenter().x < this.getCenter().x) {
			// face left or right?
			left = true;
		} else {
			left = false;
		}
		torso.setFacingLeft(left);
		arms.setFacingLeft(left);
		
		// SHOOT_UP when the enemy's center is above his top, SHOOT_DOWN when it is below his
		// bottom, otherwise SHOOT.
		if (enemy.getCenter().y > getBounds().max.y) {
			this.applyAction(Action.SHOOT_UP);
		} else if (enemy.getCenter().y < this.getBounds().min.y) {
			this.applyAction(Action.SHOOT_DOWN);
		} else {
			this.applyAction(Action.SHOOT);
		}
	}
	
	public final void addWeapon(PowerType weapon) {
		activeWeapons.add(weapon);
		// The weapon is recorded before the switch, so types without a case still show up in
		// activeWeapons.
		switch (weapon) {
		case DUSTER:
			arms.activate(this);
			break;
		case FLASH:
			// FLASH restarts the fade and moves him half the box width in the direction he faces;
			// for example, a box 800 wide moves him 400.
			this.shootTween.reset();
			if (facingLeft) {
				this.setCenterX(this.getCenter().x - halfWidth);
			} else {
				this.setCenterX(this.getCenter().x + halfWidth);
			}
			break;
		default:
				
		}
	}

	public final void setCrouching(boolean crouching) {
		this.crouching = crouching;
	}
	
	public final boolean removeWeapon(PowerType powerType) {
		// Returns true only if the weapon was held.
		return activeWeapons.remove(powerType);	
	}

	@Override
	public final Vector2 getPosition() {
		return getCenter();
	}

	public final void draw() {
		// Alpha is copied only while a tween runs, so afterwards the parts keep the last copied
		// alpha; green and blue are copied every frame.
		if (shootTween.isRunning() || flashTween.isRunning()) {
			torso.getTint().a = tint.a;
			arms.getTint().a = tint.a;
		}		
		
		torso.setPosition(getCenter());
		torso.setRotation(getRotation());
		torso.getTint().g = tint.g;
		torso.getTint().b = tint.b;
		torso.draw();
		
		// The arms are drawn only while DUSTER is held.
		if (activeWeapons.contains(PowerType.DUSTER)){
			arms.setPosition(getCenter());
			arms.setRotation(getRotation());
			arms.getTint().g = tint.g;
			arms.getTint().b = tint.b;
			arms.render();
		}
	}


	public final Color getTint() {
		return tint;
	}

	private boolean defeated = false;
	
	public final boolean isDefeated() {
		return defeated;
	}

	public final void markFallen() {
		fallen = true;
	}

}
