/*
 * A mutable float point; copyFrom and the copy constructor take the coordinates, so later changes
 * to one point don't reach the other.
 */
package app.game;

public class PointF
{

    public PointF()
    {
    }

    public PointF(float x, float y)
    {
        set(x, y);
    }

    public PointF(PointF point)
    {
        copyFrom(point);
    }

    public void set(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public void copyFrom(PointF point)
    {
        set(point.x, point.y);
    }

    public float x;
    public float y;
}
