/*
 * init turns the fallback on and puts the cursor at the screen centre. Display then forwards each
 * key's game action here before the screen sees the raw key, and paints the cursor after the
 * screen. FIRE press and release become a pointer press and release at the cursor, with pointer id
 * 0.
 */
package app.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * For devices without a pointer: the arrow keys move a pointer drawn over the screen, and fire
 * presses and releases it on the current screen.
 */
public final class TouchFallback
{

    public static void init()
    {
        enabled = true;
        x = Display.screenWidth / 2;
        y = Display.screenHeight / 2;
    }

    public static void keyPressed(int action)
    {
        // The same step, GameMain.pctToWidth(5F), is used for vertical moves too.
        int step = GameMain.pctToWidth(5F);
        if(action == Canvas.LEFT)
            x = Math.max(0, x - step);
        else
        if(action == Canvas.RIGHT)
            x = Math.min(Display.screenWidth - 1, x + step);
        else
        if(action == Canvas.UP)
            y = Math.max(0, y - step);
        else
        if(action == Canvas.DOWN)
            y = Math.min(Display.screenHeight - 1, y + step);
        else
        if(action == Canvas.FIRE && Display.currentScreen != null)
            Display.currentScreen.onPointerPressed(x, y, 0);
    }

    public static void keyReleased(int action)
    {
        if(action == Canvas.FIRE && Display.currentScreen != null)
            Display.currentScreen.onPointerReleased(x, y, 0);
    }

    public static void render(Graphics g)
    {
        g.setColor(255, 0, 0);
        // A red cross 9 pixels wide and 9 tall, centred on the cursor; the colour stays set on g
        // afterwards.
        g.drawLine(x - 4, y, x + 4, y);
        g.drawLine(x, y - 4, x, y + 4);
    }

    public static boolean enabled;
    public static int x;
    public static int y;
}
