package app.game;

import game.com.renderedideas.platform.GameMIDlet;
import game.com.renderedideas.platform.SoundEffect;
import java.lang.reflect.Field;
import java.util.Arrays;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator as a person would, then stops the frame loop so that tests
 * drive the screens by hand.
 */
final class GameRunner
{
    private static String[] startedWith;

    static void start(String... deviceArgs) throws Exception
    {
        if(Arrays.equals(deviceArgs, startedWith))
            return;
        String[] args = {"--rms", "memory", "--appclassloader", "system", "game.com.renderedideas.platform.GameMIDlet", "--propertiesjad", "game.jad"};
        String[] all = new String[deviceArgs.length + args.length];
        System.arraycopy(deviceArgs, 0, all, 0, deviceArgs.length);
        System.arraycopy(args, 0, all, deviceArgs.length, args.length);
        GameMIDlet old = GameMIDlet.instance;
        Headless.main(all);
        long end = System.currentTimeMillis() + 120000L;
        while(GameMIDlet.instance == old || !(Display.currentScreen instanceof MenuScreen))
        {
            if(System.currentTimeMillis() > end)
                throw new AssertionError("the menu did not open; current screen: " + Display.currentScreen);
            Thread.sleep(20L);
        }
        GameMIDlet.instance.destroyApp(true);
        startedWith = deviceArgs;
    }

    /** Waits for a LoaderThread that Play started, so it does not load over later tests. */
    static void waitForLevel() throws InterruptedException
    {
        for(int i = 0; i < 6000 && Display.currentScreen instanceof GameState && !GameState.loaded; i++)
            Thread.sleep(20L);
    }

    static void restartNeeded()
    {
        startedWith = null;
    }

    /** The state of the menu music's MMAPI player, such as Player.STARTED. */
    static int menuMusicState() throws Exception
    {
        Field field = SoundEffect.class.getDeclaredField("player");
        field.setAccessible(true);
        return ((Player)field.get(GameMain.menuMusic)).getState();
    }

    static Graphics graphics()
    {
        return Image.createImage(Display.screenWidth, Display.screenHeight).getGraphics();
    }

    /** Taps the middle of the screen's line i as the canvas would. */
    static void tapLine(Screen screen, int line)
    {
        for(int y = 0; y < Display.screenHeight; y++)
            if(screen.lineAt(Display.screenWidth / 2, y) == line)
            {
                screen.onPointerPressed(Display.screenWidth / 2, y, 0);
                screen.onPointerReleased(Display.screenWidth / 2, y, 0);
                return;
            }
        throw new AssertionError("no line " + line);
    }
}
