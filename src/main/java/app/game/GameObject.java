package app.game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

/**
 * An object of the game world, drawn as its sprite centred on its position.
 */
public class GameObject
{

    public void update()
    {
    }

    public void render(Graphics g)
    {
        if(sprite != null)
            Bitmap.drawBitmap(g, sprite, position.x - sprite.getWidth() / 2, position.y - sprite.getHeight() / 2);
    }

    /**
     * Called once the bounds overlap; the boxes alone decide.
     */
    public boolean collidesWith(GameObject other)
    {
        return true;
    }

    public Bitmap sprite;
    public PointF position;
    public CollisionRect bounds;
    public int layer;
    public int ownerLayer;
    public int sourceLayer;
    public boolean collidable;
    public boolean collided;
}
