/*
 * startApp does its setup only once. It probes for an in-app purchase handler, builds the canvas,
 * makes it current, shows the splash and starts the frame loop thread. Later calls, after a pause,
 * only resume the menu music. pauseApp tells the current screen and pauses the music, and
 * destroyApp stops the loop through the canvas's running flag.
 */
package game.com.renderedideas.platform;

import app.game.Display;
import app.game.GameMain;
import app.game.IapFactory;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it shows the game canvas and runs its frame loop.
 */
public class GameMIDlet extends MIDlet
{

    public GameMIDlet()
    {
        // Kept static so that ExitScreen and other code can reach the running MIDlet.
        instance = this;
    }

    protected void startApp()
    {
        // A second call to startApp means the MIDlet is resuming from pauseApp.
        if(display != null)
        {
            GameMain.resumeMenuMusic();
            return;
        }
        try
        {
            IapFactory.createIapHandler();
            // Set only when the handler class is found; otherwise iap stays false and the game
            // goes on without it.
            iap = true;
        }
        catch(ClassNotFoundException exception)
        {
            System.out.println(exception.getMessage());
        }
        display = new Display();
        javax.microedition.lcdui.Display.getDisplay(this).setCurrent(display);
        GameMain.showSplash();
        // The loop thread starts last, after the canvas is current and the splash has been asked
        // for.
        new Thread(display).start();
    }

    protected void pauseApp()
    {
        if(Display.currentScreen != null)
            Display.currentScreen.onPause();
        GameMain.pauseMenuMusic();
    }

    /**
     * Ends the frame loop; once this returns no frame step is running.
     */
    public void destroyApp(boolean unconditional)
    {
        // Takes the canvas lock that the frame loop holds for each step.
        synchronized(display)
        {
            display.running = false;
        }
    }

    public boolean isTouchSupported()
    {
        // Needs startApp to have built the canvas first.
        return display.hasPointerEvents();
    }

    public void rateMyApp()
    {
        try
        {
            platformRequest(getAppProperty("MIDlet-Info-URL"));
        }
        catch(ConnectionNotFoundException exception)
        {
            exception.printStackTrace();
        }
    }

    public static GameMIDlet instance;
    public static boolean iap;
    private Display display;
}
