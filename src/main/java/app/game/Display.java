/*
 * The loop thread that GameMIDlet starts calls update on currentScreen under the canvas lock, then
 * asks for a repaint and waits for it with serviceRepaints, so each frame's update is drawn before
 * the next update begins. Input and visibility callbacks arrive on the platform's event thread and
 * go to the same static currentScreen, with pointer id 0. screenWidth and screenHeight are statics
 * that screens read for layout, and sizeChanged keeps them current.
 */
package app.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas: its frame loop updates and repaints the current screen, and it hands
 * key, pointer and visibility events to it.
 */
public class Display extends Canvas
    implements Runnable
{

    public Display()
    {
        // Full-screen mode is set before the size is read, so the stored size covers the whole
        // display.
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    public void run()
    {
        while(true)
        {
            // A step holds the canvas, so destroyApp returns only between steps.
            synchronized(this)
            {
                // running is read under the same lock that destroyApp takes, so the loop sees the
                // change on its next pass.
                if(!running)
                    return;
                // The field is read once into a local, so a screen change on another thread can't
                // swap it between the null check and the call.
                Screen screen = currentScreen;
                if(screen != null)
                    screen.update();
            }
            repaint();
            // serviceRepaints blocks until paint has run, so at most one frame is ever pending.
            serviceRepaints();
            try
            {
                // 40 ms between frames on top of the step time gives at most 1000 / 40 = 25 frames
                // a second; an interrupt only cuts the wait short.
                Thread.sleep(40L);
            }
            catch(InterruptedException exception)
            {
            }
        }
    }

    protected void paint(Graphics g)
    {
        Screen screen = currentScreen;
        if(screen != null)
            screen.render(g);
        // The fallback cursor is painted after the screen so that it sits on top.
        if(TouchFallback.enabled)
            TouchFallback.render(g);
    }

    protected void keyPressed(int keyCode)
    {
        // The fallback gets the mapped game action, and the screen gets the raw key code.
        if(TouchFallback.enabled)
            TouchFallback.keyPressed(getGameAction(keyCode));
        Screen screen = currentScreen;
        if(screen != null)
            screen.onKeyPressed(keyCode);
    }

    protected void keyReleased(int keyCode)
    {
        if(TouchFallback.enabled)
            TouchFallback.keyReleased(getGameAction(keyCode));
        Screen screen = currentScreen;
        if(screen != null)
            screen.onKeyReleased(keyCode);
    }

    protected void pointerPressed(int x, int y)
    {
        Screen screen = currentScreen;
        // Pointer id is always 0, because MIDP pointer callbacks report a single pointer.
        if(screen != null)
            screen.onPointerPressed(x, y, 0);
    }

    protected void pointerDragged(int x, int y)
    {
        Screen screen = currentScreen;
        if(screen != null)
            screen.onPointerDragged(x, y, 0);
    }

    protected void pointerReleased(int x, int y)
    {
        Screen screen = currentScreen;
        if(screen != null)
            screen.onPointerReleased(x, y, 0);
    }

    protected void showNotify()
    {
        Screen screen = currentScreen;
        if(screen != null)
            screen.onShow();
    }

    protected void hideNotify()
    {
        Screen screen = currentScreen;
        if(screen != null)
            screen.onHide();
    }

    protected void sizeChanged(int width, int height)
    {
        // The sizes are stored before the screen is told, so its handler already sees the new
        // values.
        screenWidth = width;
        screenHeight = height;
        Screen screen = currentScreen;
        if(screen != null)
            screen.onSizeChanged(width, height);
    }

    /**
     * Static, so screens, TouchFallback and GameMIDlet reach the current screen and the size
     * without holding a Display.
     */
    public static Screen currentScreen;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Cleared by GameMIDlet.destroyApp under the canvas lock; run returns once it sees false.
     */
    public boolean running = true;
}
