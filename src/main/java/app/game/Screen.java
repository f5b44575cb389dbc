package app.game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One screen of the game. By default it shows its lines of text centred on white, one row each,
 * and does nothing on events.
 */
public abstract class Screen
{

    public void update()
    {
    }

    public void render(Graphics g)
    {
        Font font = Font.getDefaultFont();
        g.setFont(font);
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, Display.screenWidth, Display.screenHeight);
        g.setColor(0, 0, 0);
        for(int i = 0; i < lines.length; i++)
            g.drawString(lines[i], Display.screenWidth / 2, rowTop() + i * rowHeight(), Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * The index of the line whose text is under x, y, or -1 when there is none.
     */
    public int lineAt(int x, int y)
    {
        if(y < rowTop())
            return -1;
        int i = (y - rowTop()) / rowHeight();
        if(i >= lines.length || y >= rowTop() + i * rowHeight() + Font.getDefaultFont().getHeight())
            return -1;
        int halfWidth = Font.getDefaultFont().stringWidth(lines[i]) / 2;
        return Math.abs(x - Display.screenWidth / 2) <= halfWidth ? i : -1;
    }

    private int rowHeight()
    {
        return Font.getDefaultFont().getHeight() * 2;
    }

    private int rowTop()
    {
        return GameMain.pctToHeight(15F);
    }

    public void onKeyPressed(int keyCode)
    {
    }

    public void onKeyReleased(int keyCode)
    {
    }

    public void onPointerPressed(int x, int y, int pointerId)
    {
    }

    public void onPointerDragged(int x, int y, int pointerId)
    {
    }

    public void onPointerReleased(int x, int y, int pointerId)
    {
    }

    public void onShow()
    {
    }

    public void onHide()
    {
    }

    public void onDispose()
    {
    }

    public void onPause()
    {
    }

    public void onSizeChanged(int width, int height)
    {
    }

    protected String lines[] = new String[0];
}
