package game.com.renderedideas.platform;

import java.util.Vector;

/**
 * A rectangle of a bitmap: a whole animation frame, or one cell of a tile set.
 */
public class SpriteFrame
{

    /**
     * Loads prefix + "1.png", prefix + "2.png" and so on, until the next one is missing.
     */
    public static SpriteFrame[] load(String prefix)
    {
        Vector frames = new Vector();
        String path;
        while(SpriteFrame.class.getResourceAsStream(path = prefix + (frames.size() + 1) + ".png") != null)
        {
            SpriteFrame frame = new SpriteFrame();
            frame.bitmap = new Bitmap(path);
            frame.width = frame.bitmap.getWidth();
            frame.height = frame.bitmap.getHeight();
            frames.addElement(frame);
        }
        SpriteFrame result[] = new SpriteFrame[frames.size()];
        frames.copyInto(result);
        return result;
    }

    /**
     * Cuts "/" + name + ".png" row by row into cells of the size the name ends with, such as
     * "Maps/64x64". Every frame has its own Bitmap over the one image.
     */
    public static SpriteFrame[] loadTileSet(String name)
    {
        String size = name.substring(name.lastIndexOf('/') + 1);
        int cellWidth = Integer.parseInt(size.substring(0, size.indexOf('x')));
        int cellHeight = Integer.parseInt(size.substring(size.indexOf('x') + 1));
        Bitmap image = new Bitmap("/" + name + ".png");
        Vector frames = new Vector();
        for(int y = 0; y + cellHeight <= image.getHeight(); y += cellHeight)
        {
            for(int x = 0; x + cellWidth <= image.getWidth(); x += cellWidth)
            {
                SpriteFrame frame = new SpriteFrame();
                frame.bitmap = new Bitmap();
                frame.bitmap.image = image.image;
                frame.x = x;
                frame.y = y;
                frame.width = cellWidth;
                frame.height = cellHeight;
                frames.addElement(frame);
            }
        }
        SpriteFrame result[] = new SpriteFrame[frames.size()];
        frames.copyInto(result);
        return result;
    }

    public Bitmap bitmap;
    public int x;
    public int y;
    public int width;
    public int height;
}
