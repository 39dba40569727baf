/*
 * Runs one level: it holds the player, enemies, birds, score popups, explosions and two feather
 * emitters, and advances them all in update. Each dead actor is released back to its pool. Hits
 * from collisions, touches and the gun power all pass through spawnFeather or spawnHitEffect.
 * There they become combo-scaled points, which go to every PointListener, here the ScoreCounter
 * and the GameScene. startGame must run before any of this does real work: until the player
 * exists, update skips player movement and collisions, and shootTarget does nothing. Subclasses
 * supply isFinished and reach the actor lists through the protected fields.
 */
package org.drasazo.games.brutalfarmer.actors;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.drasazo.games.GameUtil;
import org.drasazo.games.brutalfarmer.FarmerGame;
import org.drasazo.games.brutalfarmer.render.GameAssets;
import org.drasazo.games.brutalfarmer.render.GameScene;
import org.drasazo.games.brutalfarmer.render.PowerActivationListener;
import org.drasazo.games.brutalfarmer.render.SoundName;
import org.drasazo.games.geometry.BoundingBox;
import org.drasazo.games.geometry.Hit;
import org.drasazo.games.geometry.Intersections;
import org.drasazo.games.particles.Force;
import org.drasazo.games.particles.Body;
import org.drasazo.games.particles.Emitter;
import org.drasazo.games.tween.Easing;
import org.drasazo.games.tween.Tween;
import org.drasazo.games.widgets.TimedTask;

public abstract class BaseLevel extends InputAdapter implements PowerActivationListener
{
    private BoundingBox screenBounds;
    private GameAssets assets;
    private SpriteBatch batch;

    /**
     * Receives the current action and combo count on every scored hit, and is advanced in update
     * with the scaled delta.
     */
    private ComboDisplay comboDisplay;
    
    protected Player player;
    protected List<Enemy> enemies;
    protected List<Character> birds;
    
    protected Pool characterPool;
    private List<ScorePopup> scorePopups;
    private Pool scorePopupPool;
    private List<Explosion> explosions;
    
    /**
     * Enemies come from here through the spawners and go back through release in update once they
     * are dead.
     */
    protected EnemyPools enemyPools;
    private ExplosionPool explosionPool;
    private Pool hitParticlePool;
    private Pool birdParticlePool;
    
    private int kills;
    /**
     * Largest single award seen so far, after combo and multiplier, reported by createScore.
     */
    private int maxPoints;
    
    /**
     * Number of identical actions in a row, reset to 1 when the action changes or is a jump.
     */
    private int comboCount;
    private Action lastAction;
    /**
     * Recomputed in update from the player's height. It is never below 1.
     */
    private int multiplier = 1;
    /**
     * Lost when an enemy dies without having been hit; at zero the player is marked fallen.
     */
    protected int lives = 3;
    
    private Emitter hitEmitter;
    private Emitter birdEmitter;
    
    /**
     * Most recent collision result, shared by the enemy and bird loops in update.
     */
    private Hit hit;
    
    /**
     * Multiplies the delta given to everything updated after the player in update.
     */
    float timeScale = 1.0f;
    /**
     * Starts paused; onPowerActivated with TIME restarts it, using this level and the range 0.15
     * to 1.0.
     */
    private Tween slowMo = new Tween(5.0f, Easing.QUADRATIC, new YInterpolator(this, 0.15f, 1.0f));
    GameScene scene;
    
    /**
     * Notified in insertion order on every scored hit: the score counter first, then the scene.
     */
    private List<PointListener> comboListeners;
    private ScoreCounter scoreCounter;
    protected float time = 0.0f;
    
    private Tickable listener;
    private TimedTask timedTask;
    
    /**
     * While set, update stands the player up as soon as its vertical velocity is zero or falling.
     */
    boolean pendingStand = false;
    
    private CameraShake cameraShake;

    public BaseLevel(BoundingBox screenBounds, SpriteBatch batch, GameAssets assets)
    {
        this.comboCount = 1;
        this.screenBounds = screenBounds;
        this.assets = assets;
        this.batch = batch;
        
        enemies = new LinkedList();
        birds = new LinkedList();
        characterPool = new CharacterPool(this);
        scorePopups = new LinkedList();
        scorePopupPool = new ScorePopupPool(this, batch, assets);
        explosions = new LinkedList();

        enemyPools = new EnemyPools(assets, batch);
        explosionPool = new ExplosionPool(assets, batch);
        hitParticlePool = new Feather1Pool(this, assets, batch);
        birdParticlePool = new Feather2Pool(this, assets, batch);
        
        scene = new GameScene(batch, assets);
        
        comboDisplay = new ComboDisplay(batch, assets);

        hitEmitter = new Emitter(hitParticlePool, new BoundingBox());
        hitEmitter.addBehavior(Force.LIGHT_GRAVITY);
        birdEmitter = new Emitter(birdParticlePool, new BoundingBox());
        birdEmitter.addBehavior(Force.LIGHT_GRAVITY);
    
        comboListeners = new ArrayList<PointListener>();
        scoreCounter = new ScoreCounter();
        comboListeners.add(scoreCounter);
        
        // The slow-motion tween must not run until a TIME power restarts it.
        this.slowMo.pause();
        
        this.cameraShake = new CameraShake();
        comboListeners.add(scene);
    }
    
    /**
     * Does nothing before startGame. It spends one round of ammo without checking the supply, so
     * callers that need a check, such as touchDown, must do it first.
     */
    private void shootTarget(Enemy enemy)
    {
        // shoot a target
        if (player != null)
        {
            assets.playSound(SoundName.GUN, 0.6f);
            scene.getGun().useAmmo();
            // The zero impact and SHOOT action make the enemy's own launch handle the kill; the
            // points are scored just after, in spawnFeather.
            enemy.launch(GameUtil.ZERO, 0.0f, 0.0f, Action.SHOOT);
            spawnFeather(Action.SHOOT, enemy);
            // Restarting the shake tween and setting its endpoints from the player's centre to the
            // enemy's centre makes the shake point toward the shot.
            this.cameraShake.tween.reset();
            this.cameraShake.start.set(player.getCenter());
            this.cameraShake.target.set(enemy.getCenter().x, enemy.getCenter().y);
            player.aimAt(enemy);
        }
    }
    
    /**
     * Scores one hit: value = getValue × comboCount × multiplier. For example, three SHOOT hits in
     * a row on a BombChicken (value 10) while the multiplier is 2 give 20, 40, then 60.
     */
    private void spawnHitEffect(Valued valued, Body effectLocation, Action action)
    {
        // check for combo
        if (lastAction != null &&
            action == lastAction && // make sure we are repeating an action
            action != Action.JUMP) // cannot combo jump
        {
            // BIRD and SHOOT can both build combos; only JUMP is excluded.
            this.comboCount += 1;
        }
        else
        {
            this.comboCount = 1;
        }
        lastAction = action;
        
        // record a new record!
        int value = valued.getValue() * this.comboCount;
        int scaledValue = this.multiplier * value;
        // Only the best single award is kept, not a running sum; the sum lives in ScoreCounter.
        maxPoints = Math.max(maxPoints, scaledValue);
        
        // notify score meter
        comboDisplay.setCombo(action, this.comboCount);
        // notify listeners
        for (Iterator<PointListener> it = comboListeners.iterator(); it.hasNext(); )
        {
            it.next().onPoint(scaledValue, comboCount);
        }
        
        // spawn a score popup
        ScorePopup popup = (ScorePopup)scorePopupPool.obtain();
        // The popup is shifted 10 units left of the hit centre so the number sits roughly over the
        // actor.
        popup.show(effectLocation.getCenter().x - 10, 
            effectLocation.getCenter().y);
        popup.setScore(scaledValue);
        scorePopups.add(popup);
    }
    
    /**
     * Scores the hit first, then bursts 10 particles from each emitter inside the enemy's bounds
     * and adds one explosion sprite.
     */
    private void spawnFeather(Action action, Enemy enemy)
    {
        spawnHitEffect(enemy, enemy, action);
        
        // Both emitters share the enemy's bounds object as their spawn area until the next hit
        // moves them.
        hitEmitter.spawnArea = enemy.getBounds();
        birdEmitter.spawnArea = enemy.getBounds();
        hitEmitter.emit(10);
        birdEmitter.emit(10);
        Explosion effect;
        // A BombChicken gets the bomb explosion; every other enemy type gets smoke.
        if (enemy instanceof BombChicken)
        {
            effect = explosionPool.obtainBomb();
        }
        else
        {
            effect = explosionPool.obtainSmoke();
        }
        effect.setRotation(FarmerGame.random.nextFloat() * 360.0f);
        Vector2 center = enemy.getCenter();
        effect.setCenter(center.x, center.y);
        explosions.add(effect);
    }
    
    /**
     * The order matters. The slow-motion tween, the level task, the player and the scene run with
     * the real delta. Everything after the time-scale step, including collisions, runs with the
     * scaled delta.
     */
    public void update(float delta)
    {
        slowMo.update(delta);
        
        if (timedTask != null) timedTask.update(delta);
        
        // update player first
        if (player != null)
        {
            // Standing up waits until the player is no longer rising, so a crouch released
            // mid-jump takes effect only at the top of the arc or later.
            if (pendingStand && player.getVelocity().y <= 0.0f)
            {
                player.setCrouching(false);
                pendingStand = false;
            }
            
            player.update(delta, 60.0f);
            
            // The cast applies before the division, so the result is whole-number division. For
            // example, min.y 1200 gives 1200/350 = 3, while anything below 700, including negative
            // heights, gives 1.
            multiplier = Math.max(1, (int) player.getBounds().min.y / 350);
            scene.update(delta);
        }
        
        // From here on, delta is scaled by timeScale, so with slow motion active, enemies, birds,
        // effects and the score roll all move slower.
        delta *= timeScale;
        
        // then update effects for next frame that rely on player
        this.hitEmitter.update(delta);
        this.birdEmitter.update(delta);
        this.comboDisplay.update(delta);
        this.scoreCounter.update(delta);
        cameraShake.tween.update(delta);
        
        // enemy
        boolean attacked = false;
        for (Iterator<Enemy> it = this.enemies.iterator(); it.hasNext(); )
        {
            Enemy c = it.next();
            if (c.dead)
            {
                // A dead enemy that was hit counts as a kill; one that died without a hit costs a
                // life.
                if (c.isHit())
                {
                    this.kills++;
                }
                else
                {
                    if (lives > 0)
                    {
                        lives--;
                        // The listener is told once for each life lost.
                        if (listener != null) listener.tick();
                    }
                    // Once lives reach zero, every further unhit death marks the player fallen
                    // again.
                    if (player != null && lives <= 0)
                    {
                        player.markFallen();
                    }
                }
                enemyPools.release(c);
                
                // Removal goes through the iterator so the list can shrink during the loop.
                it.remove();
            }
            else
            {
                c.update(delta, 60.0f);
                
                // Falling enemies, and a fallen or crouching player, take no part in collisions.
                if (!attacked && !c.falling &&
                    player != null &&
                    !player.isFallen() &&
                    !player.isCrouching())
                {
                    hit = Intersections.intersect(c, player);
                    if (hit != null)
                    {
                        // The action returned by player.attack decides the combo and points, so a
                        // jump attack never builds a combo.
                        spawnFeather(player.attack(hit, c, delta), c);
                        // At most one enemy attack is resolved per frame; the rest still update.
                        attacked = true; // one attack at a time plz
                    }
                }
            }
        }
        
        // bird
        boolean bumped = false;
        for (Iterator<Character> i = birds.iterator(); i.hasNext(); )
        {
            Character b = i.next();
            if (b.dead)
            {
                // Birds are reset before being freed so that characterPool hands them out clean.
                b.reset();
                characterPool.free(b);
                i.remove();
            }
            else
            {
                b.update(delta, 60.0f);
                if (!bumped && !b.thrown &&
                    player != null &&
                    !player.isFallen() &&
                    !player.isCrouching())
                {
                    hit = Intersections.intersect(b, player);
                    if (hit != null)
                    {
                        assets.playSound(SoundName.BIRD, 1.0f);
                        spawnHitEffect(b, b, Action.BIRD);
                        // nor() normalises the hit normal in place; the copy that follows is what
                        // the bird receives as its launch direction.
                        b.launch(hit.getNormal().nor().cpy(), delta);
                        this.birdEmitter.spawnArea = b.getBounds();
                        this.birdEmitter.emit(2);
                        // At most one bird collision is handled per frame; the rest still update.
                        bumped = true; // one at a time
                    }
                }
            }
        }
        
        // score popups
        for (Iterator<ScorePopup> i = this.scorePopups.iterator(); i.hasNext(); )
        {
            ScorePopup p = i.next();
            // Finished popups and dead explosions are reset and returned to their pools in the
            // same way as birds.
            if (p.isFinished())
            {
                p.reset();
                scorePopupPool.free(p);
                i.remove();
            }
            else
            {
                p.update(delta);
            }
        }
        
        // explosions
        for (Iterator<Explosion> i = this.explosions.iterator(); i.hasNext(); )
        {
            Explosion e = i.next();
            if (e.dead)
            {
                e.reset();
                explosionPool.release(e);
                i.remove();
            }
            else
            {
                e.update(delta, 60.0f);
            }
        }
        
        // time accumulates the scaled delta, so slow motion also slows the level clock.
        this.time += delta;
    }
    
    public final void setListener(Tickable listener)
    {
        this.listener = listener;
    }
    
    /**
     * Receives power activations from the scene, which startGame registers as this listener. The
     * weapon is always added to the player first; only TIME, DUSTER and GUN have extra effects
     * here.
     */
    @Override
    public final void onPowerActivated(PowerType weapon)
    {
        if (player != null)
        {
            player.addWeapon(weapon);
            switch (weapon)
            {
                case TIME:
                    // Restarting slowMo from its beginning also restarts a slow-motion period that
                    // is already running.
                    this.slowMo.reset();
                    assets.playSound(SoundName.TIME, 1.0f);
                    break;
                case DUSTER:
                    assets.playSound(SoundName.DUSTER, 1.0f);
                    break;
                case GUN:
                    // shoot a target
                    Enemy target = null;
                    for (Iterator<Enemy> it = enemies.iterator(); it.hasNext();)
                    {
                        Enemy c = it.next();
                        // A valid target has its top edge above the camera's bottom edge, and is
                        // neither falling nor dead.
                        boolean valid = 
                            c.getBounds().max.y > screenBounds.min.y &&
                            !c.falling &&
                            !c.dead;
                        // select a target if necessary
                        if (target == null && valid)
                        {
                            target = c;
                        }
                        // prefer the highest target on screen
                        if (target != null &&
                            c.getCenter().y > target.getCenter().y &&
                            valid)
                        {
                            target = c;
                        }
                    }
                    
                    // cannot always find enemy
                    if (target != null)
                    {
                        shootTarget(target);
                    }
                    break;
            }
        
        }
    }

    public abstract boolean isFinished();
    
    /**
     * Shoots the first live, non-falling enemy, in list order, whose centre lies within 80 units
     * of the raw touch point, provided the gun has ammo. It returns true only when a shot was
     * fired.
     */
    @Override
    public final boolean touchDown(int x, int y, int pointer, int button)
    {
        boolean result = false;
        // shoot a target
        for (Iterator<Enemy> it = enemies.iterator(); it.hasNext();)
        {
            Enemy c = it.next();
            boolean valid = !c.dead && !c.falling;
            
            // select the first target near the touch
            if (valid && GameUtil.withinRadius(x, y, c.getCenter(), 80.0f)
                && scene.getGun().hasAmmo())
            {
                shootTarget(c);
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * Must run before update can move the player or resolve collisions. Calling it again replaces
     * the player and level task, and adds another gun listener.
     */
    public final void startGame()
    {
        this.player = new Player(assets, FarmerGame.tiltInput, screenBounds, batch, scene);
        this.scene.setTint(player.getTint());
        
        this.timedTask = new LevelTask(this);
        // The level task is attached to the gun so it can observe gun events.
        this.scene.getGun().addListener(timedTask);
        this.scene.setActorListener(this);
    }

    public final BoundingBox getCamera()
    {
        return screenBounds;
    }

    public final Player getPlayer()
    {
        return player;
    }

    /**
     * Returns the level's own enemy list rather than a copy; the same applies to the other list
     * getters.
     */
    public final List<Enemy> getChickens()
    {
        return enemies;
    }

    public final List<Character> getBirds()
    {
        return birds;
    }

    public final List<ScorePopup> getScorePopups()
    {
        return scorePopups;
    }

    public final Emitter getHitEmitter()
    {
        return hitEmitter;
    }

    public final Emitter getBirdEmitter()
    {
        return birdEmitter;
    }

    public final List<Explosion> getEffects()
    {
        return explosions;
    }
    
    /**
     * The snapshot combines kill count, best single award and the counter's accumulated total.
     */
    public final LevelStats createScore()
    {
        return new LevelStats(kills, maxPoints, scoreCounter.getTotal());
    }

    public final ComboDisplay getComboDisplay()
    {
        return comboDisplay;
    }

    public final ScoreCounter getScoreCounter()
    {
        return scoreCounter;
    }

    public final int getLives()
    {
        return lives;
    }

    public final int getMultiplier()
    {
        return multiplier;
    }

    public final CameraShake getShake()
    {
        return cameraShake;
    }
    
    public final GameScene getHud()
    {
        return scene;
    }
}
