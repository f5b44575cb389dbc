/*
 * Holds the list of live particles and a text font.
 */
package app.game;

import game.com.renderedideas.platform.ObjectList;

public class PhysicsWorld
{

    public ObjectList particles = new ObjectList();
    public TextFont font;
}
