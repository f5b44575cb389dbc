package app.game;

import game.com.renderedideas.platform.Bitmap;

/**
 * A bitmap font: path + ".png" holds one row of equal cells for the characters ' ' to '~'.
 */
public class TextFont
{

    public TextFont(String path)
    {
        bitmap = new Bitmap(path + ".png");
    }

    public int getHeight()
    {
        return bitmap.getHeight();
    }

    public int getStringWidth(String s)
    {
        return s.length() * (bitmap.getWidth() / ('~' - ' ' + 1));
    }

    private Bitmap bitmap;
}
