/*
 * Plain images are loaded from a resource path. Region bitmaps are filled in field by field over a
 * shared image and drawn with drawRegion. getWidth and getHeight report the region's size when
 * isRegion is set, so callers can lay out either kind the same way.
 */
package game.com.renderedideas.platform;

import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An lcdui Image, or a region of one when isRegion is set.
 */
public class Bitmap
{

    /**
     * An empty bitmap, used to build a region by hand.
     */
    public Bitmap()
    {
    }

    public Bitmap(String path)
    {
        try
        {
            image = Image.createImage(path);
        }
        catch(IOException exception)
        {
            // A missing or unreadable image stops loading with an unchecked exception that names
            // the path.
            throw new RuntimeException("Cannot load " + path);
        }
    }

    public int getWidth()
    {
        return isRegion ? regionWidth : image.getWidth();
    }

    public int getHeight()
    {
        return isRegion ? regionHeight : image.getHeight();
    }

    public static void drawBitmap(Graphics g, Bitmap bitmap, float x, float y)
    {
        // Positions are cast to int, which truncates toward zero: 12.9 draws at 12.
        if(bitmap.isRegion)
            g.drawRegion(bitmap.image, bitmap.regionX, bitmap.regionY, bitmap.regionWidth, bitmap.regionHeight, Sprite.TRANS_NONE, (int)x, (int)y, Graphics.TOP | Graphics.LEFT);
        else
            g.drawImage(bitmap.image, (int)x, (int)y, Graphics.TOP | Graphics.LEFT);
    }

    public static void fillRect(Graphics g, int x, int y, int width, int height, int red, int green, int blue)
    {
        // The colour stays set on g afterwards.
        g.setColor(red, green, blue);
        g.fillRect(x, y, width, height);
    }

    public Image image;
    public boolean isRegion;
    public int regionX;
    public int regionY;
    public int regionWidth;
    public int regionHeight;
}
