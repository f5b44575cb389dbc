/*
 * Tests the game's screens inside one emulator session booted by GameRunner, so every test shares
 * the game's static state. Each test begins from screen 201 and drives screens directly through
 * changeScreen, pointer taps, update and render calls, or canvas key events. The @After hook puts
 * back the flags tests change, and tests that end the MIDlet or boot another device call
 * restartNeeded so the next start boots again.
 */
package app.game;

import static org.junit.Assert.*;

import game.com.renderedideas.platform.GameMIDlet;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class ScreensTest
{
    @Before
    public void openMenu() throws Exception
    {
        // Returns at once when the emulator already runs with no device arguments, so only the
        // first test here (or the first after a restart request) pays the boot wait.
        GameRunner.start();
        GameMain.changeScreen(201);
    }

    /**
     * Because the game stays alive between tests, these static flags must be reset here or a
     * product, pending rate request, muted sound or IAP flag would leak into the next test.
     */
    @After
    public void clearRequests()
    {
        GameMain.rateAppPending = false;
        GameMain.queuedProduct = null;
        GameMain.soundOn = true;
        GameMIDlet.iap = false;
    }

    @Test
    public void menuItemsOpenTheirScreensAndTheMenuPlaysMusic() throws Exception
    {
        assertEquals(Player.STARTED, GameRunner.menuMusicState());
        // Indexed by menu line: tapping line n must open opened[n].
        Class[] opened = {GameState.class, OptionsScreen.class, AboutScreen.class, HelpScreen.class, ExitScreen.class};
        for(int item = 0; item < opened.length; item++)
        {
            GameMain.changeScreen(201);
            GameRunner.tapLine(Display.currentScreen, item);
            assertEquals(opened[item], Display.currentScreen.getClass());
            // Only the first item opens a GameState; for the others the wait loop ends at once.
            GameRunner.waitForLevel();
        }
        GameMain.changeScreen(201);
        Screen menu = Display.currentScreen;
        // Releases with no press at the top-left corner and the bottom centre, points this test
        // expects to hold no item, must leave the same screen instance current.
        menu.onPointerReleased(0, 0, 0);
        menu.onPointerReleased(Display.screenWidth / 2, Display.screenHeight - 1, 0);
        assertSame(menu, Display.currentScreen);
    }

    @Test
    public void optionsToggleSoundAndMusic() throws Exception
    {
        GameMain.changeScreen(203);
        Screen options = Display.currentScreen;
        GameRunner.tapLine(options, 0);
        assertFalse(GameMain.soundOn);
        assertEquals("Sound: Off", options.lines[0]);
        assertTrue(GameRunner.menuMusicState() != Player.STARTED);
        // Exercised while sound is off, between the two toggles.
        GameMain.playClick();
        GameRunner.tapLine(options, 0);
        assertTrue(GameMain.soundOn);
        assertEquals(Player.STARTED, GameRunner.menuMusicState());
        GameRunner.tapLine(options, 1);
        assertTrue(Display.currentScreen instanceof MenuScreen);
    }

    @Test
    public void textScreensShowTheirTextAndReturnToMenu()
    {
        String name = GameMain.userName;
        int score = GameMain.topScore;
        GameMain.userName = "rider";
        GameMain.topScore = 4200;
        GameMain.changeScreen(207);
        // The originals are restored before the assertion, so it passes only if the screen's lines
        // were fixed when changeScreen built it.
        GameMain.userName = name;
        GameMain.topScore = score;
        assertArrayEquals(new String[] {"Game over", "rider", "Top score: 4200"}, Display.currentScreen.lines);
        int[] ids = {204, 206, 207};
        for(int i = 0; i < ids.length; i++)
        {
            GameMain.changeScreen(ids[i]);
            Screen screen = Display.currentScreen;
            // Renders on an off-screen image the size of the screen, then a release near the
            // corner must return to the menu.
            screen.render(GameRunner.graphics());
            assertTrue(screen.lines.length > 1);
            screen.onPointerReleased(1, 1, 0);
            assertTrue(Display.currentScreen instanceof MenuScreen);
        }
    }

    @Test
    public void splashAgainLoadsOnceAndReachesMenu()
    {
        GameMain.changeScreen(202);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output so the loading message can be counted, and the finally block
        // restores it even when a frame throws.
        System.setOut(new PrintStream(printed));
        Graphics g = GameRunner.graphics();
        try
        {
            for(int frame = 0; frame < 500 && Display.currentScreen instanceof SplashScreen; frame++)
            {
                // update may switch or clear the current screen, so render only runs if one is
                // still set.
                Display.currentScreen.update();
                if(Display.currentScreen != null)
                    Display.currentScreen.render(g);
            }
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(Display.currentScreen instanceof MenuScreen);
        // Splitting on the message and subtracting one counts its occurrences; the splash must
        // load exactly once.
        assertEquals(1, printed.toString().split("Fetching level data").length - 1);
    }

    @Test
    public void changeScreenDisposesTheOldScreenWhileNoneIsCurrent()
    {
        // A one-element array lets the anonymous screen write a result, and the non-null start
        // value tells "never disposed" apart from "disposed while the current screen was null".
        final Object[] seen = {"not disposed"};
        Display.currentScreen = new Screen()
        {
            public void onDispose()
            {
                seen[0] = Display.currentScreen;
            }
        };
        GameMain.changeScreen(204);
        assertNull(seen[0]);
    }

    @Test
    public void rateRequestOpensInfoPageAndShowsQueuedProductFirst() throws Exception
    {
        final Vector messages = new Vector();
        // Collects the text of each emulator message, where opening the rate page is reported.
        Message.addListener(new MessageListener()
        {
            public void showMessage(int level, String title, String text, Throwable throwable)
            {
                messages.addElement(text);
            }
        });
        GameMain.rateAppPending = true;
        GameMain.queuedProduct = new Product();
        GameMain.changeScreen(204);
        assertTrue(Display.currentScreen instanceof ProductScreen);
        // With a rate request pending and a product queued, the product screen is shown first and
        // 204 is kept as the screen to go on to.
        assertEquals(204, Transition.targetScreen);
        assertFalse(GameMain.rateAppPending);
        Display.currentScreen.onPointerReleased(1, 1, 0);
        assertTrue(Display.currentScreen instanceof AboutScreen);
        // The message can arrive after the tap, so this polls for up to about five seconds.
        for(int i = 0; i < 500 && messages.isEmpty(); i++)
            Thread.sleep(10L);
        assertTrue(messages.toString(), messages.toString().contains("http://localhost/rate"));

        GameMain.rateAppPending = true;
        GameMain.queuedProduct = null;
        // A pending request with no product queued goes straight to the requested screen.
        GameMain.changeScreen(206);
        assertTrue(Display.currentScreen instanceof HelpScreen);

        // With IAP on, a queued product does not interrupt the change to 203.
        GameMIDlet.iap = true;
        GameMain.queuedProduct = new Product();
        GameMain.changeScreen(203);
        assertTrue(Display.currentScreen instanceof OptionsScreen);
    }

    @Test
    public void purchaseProbeAnswersNoIap()
    {
        assertFalse(GameMIDlet.iap);
        try
        {
            // With IAP off, creating the handler must throw ClassNotFoundException with the
            // message "No IAP".
            IapFactory.createIapHandler();
            fail();
        }
        catch(ClassNotFoundException expected)
        {
            assertEquals("No IAP", expected.getMessage());
        }
    }

    @Test
    public void exitEndsTheMidlet()
    {
        GameMain.changeScreen(208);
        // One update of the exit screen must end the MIDlet, after which the bridge no longer
        // reports the game instance.
        Display.currentScreen.update();
        assertNotSame(GameMIDlet.instance, MIDletBridge.getCurrentMIDlet());
        GameRunner.restartNeeded();
    }

    @Test
    public void arrowKeysDriveAPointerOnDevicesWithout() throws Exception
    {
        // Different arguments from the default boot force a new emulator on a device without
        // pointer input.
        GameRunner.start("--device", "org/microemu/device/default/nopointer.xml");
        try
        {
            assertFalse(GameMain.touchSupported);
            assertTrue(TouchFallback.enabled);
            // The game's canvas, reached through the LCDUI display, receives the key events as
            // real keys would.
            Display canvas = (Display)javax.microedition.lcdui.Display.getDisplay(GameMIDlet.instance).getCurrent();
            GameMain.changeScreen(201);
            // the pointer starts at the centre; move it onto "Options" (line 1) and fire
            int options = -1;
            for(int y = 0; options < 0; y++)
                if(Display.currentScreen.lineAt(Display.screenWidth / 2, y) == 1)
                    options = y;
            while(TouchFallback.y > options)
                canvas.keyPressed(canvas.getKeyCode(Canvas.UP));
            while(Display.currentScreen.lineAt(TouchFallback.x, TouchFallback.y) != 1)
                canvas.keyPressed(canvas.getKeyCode(Canvas.DOWN));
            // A FIRE press and release acts as a tap at the pointer.
            canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
            canvas.keyReleased(canvas.getKeyCode(Canvas.FIRE));
            assertTrue(Display.currentScreen instanceof OptionsScreen);
        }
        finally
        {
            // Turns the fallback off and asks for a fresh boot so later tests get the default
            // pointer device.
            TouchFallback.enabled = false;
            GameRunner.restartNeeded();
        }
    }
}
