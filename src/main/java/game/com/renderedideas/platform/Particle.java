/*
 * The static probes run while loading. isSoundAvailable reports whether the MMAPI Player class
 * exists, and onLoadingFinished prints the milliseconds since onSplashStarted, which must be
 * called first. The instance fields give a particle's motion and remaining life for the world's
 * update.
 */
package game.com.renderedideas.platform;

import app.game.PointF;

/**
 * A particle of the physics world, and the device probes used while loading.
 */
public class Particle
{

    public static boolean isSoundAvailable()
    {
        try
        {
            Class.forName("javax.microedition.media.Player");
            return true;
        }
        catch(Exception exception)
        {
            return false;
        }
    }

    public static void onSplashStarted()
    {
        splashStartTime = System.currentTimeMillis();
    }

    public static void onLoadingFinished()
    {
        System.out.println("Loading took " + (System.currentTimeMillis() - splashStartTime) + " ms");
    }

    public PointF position;
    public PointF velocity;
    public int timeLeft;
    /**
     * Time of the previous update in ms; the test sets it 100 ms back so that one update ages the
     * particle.
     */
    public long lastTime;
    private static long splashStartTime;
}
