package app.game;

/**
 * Axis-aligned box around a sprite centred on the object's position, optionally shrunk by a
 * percentage on each axis.
 */
public final class CollisionRect
{

    public CollisionRect(GameObject gameobject, int widthCut, int heightCut)
    {
        top = -1.0F;
        right = -1.0F;
        left = -1.0F;
        setFromEntity(gameobject, widthCut, heightCut);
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
     * widthCut and heightCut are the percentages to remove from the width and the height. At 0 the
     * box equals the sprite, at 100 it collapses to a line, and above 100 left passes right.
     */
    public final void setFromEntity(GameObject gameobject, int widthCut, int heightCut)
    {
        float spriteWidth = gameobject.sprite.getWidth();
        float spriteHeight = gameobject.sprite.getHeight();
        left = gameobject.position.x - spriteWidth / 2.0F;
        right = gameobject.position.x + spriteWidth / 2.0F;
        top = gameobject.position.y - spriteHeight / 2.0F;
        bottom = gameobject.position.y + spriteHeight / 2.0F;
        // shrink by the given percentages, half on each side
        float rectWidth = right - left;
        float rectHeight = bottom - top;
        // Half the cut comes off each side. For a width of 40 and widthCut = 20, each edge moves in
        // 40 * 20 / 2 / 100 = 4, leaving a width of 32.
        left = left + (rectWidth * widthCut / 2.0F) / 100F;
        right = right - (rectWidth * widthCut / 2.0F) / 100F;
        top = top + (rectHeight * heightCut / 2.0F) / 100F;
        bottom = bottom - (rectHeight * heightCut / 2.0F) / 100F;
    }

    public final String toString()
    {
        return "Coll Rect: Left: " + left + ", Right: " + right + ", Top: " + top + ", Bottom: " + bottom;
    }

    public float left;
    public float right;
    public float top;
    public float bottom = -1.0F;
}
