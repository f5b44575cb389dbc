/*
 * Runs one frame of game objects and particles and draws them in layers. The shared object list
 * always starts with four fixed entries, the status bar and then three enemy slots, and other
 * objects come after them. update calls each object, drops objects that raised objectRemoved, ages
 * particles by wall-clock time, and then flags collisions. render draws the extra objects first,
 * then the enemy slots and the player layer by layer.
 */
package app.game;

import game.com.renderedideas.platform.ObjectList;
import game.com.renderedideas.platform.Particle;
import javax.microedition.lcdui.Graphics;

public final class GameWorld
{

    public GameWorld(GameState gamestate)
    {
        objects = new ObjectList();
        statusBar = new StatusBar(gamestate, 4);
        objects.add(statusBar);
        gameScreen = gamestate;
        // The status bar at index 0 and these slots at 1 to 3 fill the first four entries, which
        // render and clearObjects skip by index.
        enemySlots = new EnemySlot[3];
        for(int i = 0; i < enemySlots.length; i++)
        {
            enemySlots[i] = new EnemySlot(gamestate, i + 1, i);
            objects.add(enemySlots[i]);
        }

        physicsWorld = new PhysicsWorld();
        physicsWorld.font = GameMain.gameplayFont;
    }

    public final void update()
    {
        for(int i = 0; i < objects.size(); i++)
        {
            GameObject gameobject = (GameObject)objects.get(i);
            // An object sets the static objectRemoved during its own update to ask for removal.
            // Decrementing i keeps the next object from being skipped after the shift.
            objectRemoved = false;
            gameobject.update();
            if(objectRemoved)
            {
                objects.remove(gameobject);
                i--;
            }
        }
        dirty = false;
        for(int k = 0; k < physicsWorld.particles.size(); k++)
        {
            Particle particle = (Particle)physicsWorld.particles.get(k);
            particle.position.x += particle.velocity.x;
            particle.position.y += particle.velocity.y;
            long now = System.currentTimeMillis();
            // The lifetime counts down in real milliseconds since the particle's last step, while
            // movement advances a fixed velocity per call.
            particle.timeLeft = (int)(particle.timeLeft - (now - particle.lastTime));
            particle.lastTime = now;
            if(particle.timeLeft <= 0)
            {
                physicsWorld.particles.removeAt(k);
                k--;
            }
        }

        // Every ordered pair is tested, so each pair is checked in both directions and only the
        // second object of a hit gets collided set.
        for(int j = 0; j < objects.size(); j++)
        {
            GameObject first = (GameObject)objects.get(j);
            for(int k = 0; k < objects.size(); k++)
            {
                GameObject second = (GameObject)objects.get(k);
                if(first == second || first.bounds == null || second.bounds == null)
                    continue;
                // objects interact on the same layer, or when linked through owner or source layers
                boolean interacts = first.layer == second.layer || second.ownerLayer > 0 && second.ownerLayer == first.layer || (first.sourceLayer == second.layer || first.layer == second.sourceLayer) && second.collidable;
                // The comparisons are strict, so boxes that only share an edge do not hit.
                // collidesWith runs only after the boxes overlap and the layers match.
                if(interacts && first.bounds.right > second.bounds.left && first.bounds.left < second.bounds.right && first.bounds.bottom > second.bounds.top && first.bounds.top < second.bounds.bottom && first.collidesWith(second))
                    second.collided = true;
            }

        }

    }

    public final void render(Graphics g)
    {
        // Index 4 onward skips the status bar and the enemy slots, which the layered loop below
        // draws.
        for(int i = 4; i < objects.size(); i++)
        {
            GameObject gameobject = (GameObject)objects.get(i);
            gameobject.render(g);
        }

        // Layers 1 to 4 are drawn in order. Within a layer the player goes after the enemy slots,
        // so the player appears on top.
        for(int j = 1; j < 5; j++)
        {
            // enemySlots is indexed by gameScreen.enemies.length, so that array must not be longer
            // than the three slots.
            for(int k = 0; k < gameScreen.enemies.length; k++)
                if(enemySlots[k].layer == j)
                    enemySlots[k].render(g);

            if(gameScreen.player.layer == j)
                gameScreen.player.render(g);
        }

    }

    public final void dispose()
    {
        objects.clear();
        physicsWorld.font = null;
        physicsWorld = null;
        statusBar = null;
        enemySlots = null;
        // objects is static, so clearObjects must not run again until a new GameWorld is
        // constructed.
        objects = null;
    }

    public static void clearObjects()
    {
        // Removes all entries from index 4 on and keeps the four fixed entries.
        while(4 < objects.size()) 
            objects.removeAt(4);
    }

    public static boolean dirty = false;
    public static ObjectList objects;
    public static PhysicsWorld physicsWorld;
    private GameState gameScreen;
    public StatusBar statusBar;
    public static boolean objectRemoved = false;
    public EnemySlot enemySlots[];
}
