package app.game;

/**
 * Axis-aligned box around a sprite centred on the object's position, optionally shrunk by a
 * percentage on each axis.
 */
public final class CollisionRect
{

    public CollisionRect(GameObject gameobject, int i, int j)
    {
        top = -1.0F;
        right = -1.0F;
        left = -1.0F;
        setFromEntity(gameobject, i, j);
    }

    public final float width()
    {
        return right - left;
    }

    public final float height()
    {
        return bottom - top;
    }

    /**
     * i and j are the percentages to remove from the width and the height. At 0 the box equals the
     * sprite, at 100 it collapses to a line, and above 100 left passes right.
     */
    public final void setFromEntity(GameObject gameobject, int i, int j)
    {
        float spriteWidth = gameobject.sprite.getWidth();
        float spriteHeight = gameobject.sprite.getHeight();
        float minX = gameobject.position.x - spriteWidth / 2.0F;
        float maxX = gameobject.position.x + spriteWidth / 2.0F;
        float minY = gameobject.position.y - spriteHeight / 2.0F;
        float maxY = gameobject.position.y + spriteHeight / 2.0F;
        left = minX;
        right = maxX;
        top = minY;
        bottom = maxY;
        // shrink by the given percentages, half on each side
        float rectWidth = right - left;
        float rectHeight = bottom - top;
        // Half the cut comes off each side. For a width of 40 and i = 20, each edge moves in 40 *
        // 20 / 2 / 100 = 4, leaving a width of 32.
        left = left + (rectWidth * (float)i / 2.0F) / 100F;
        right = right - (rectWidth * (float)i / 2.0F) / 100F;
        top = top + (rectHeight * (float)j / 2.0F) / 100F;
        bottom = bottom - (rectHeight * (float)j / 2.0F) / 100F;
    }

    public final String toString()
    {
        return (new StringBuffer()).append("Coll Rect: Left: ").append(left).append(", Right: ").append(right).append(", Top: ").append(top).append(", Bottom: ").append(bottom).toString();
    }

    public float left;
    public float right;
    public float top;
    public float bottom = -1.0F;
}
