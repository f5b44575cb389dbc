/*
 * Checks what a normal boot leaves behind and the helpers the game builds on. One GameRunner boot
 * is shared, so tests that change stored values restore them in finally blocks and reload
 * resources. The checks cover stored defaults and their reload, click sounds counted through
 * CountingMixerProvider, the menu music's pause, resume, stop and rebuild cycle, percentage math
 * on the emulator's 176 by 220 screen, and smoothing that must reach its target.
 */
package app.game;

import static org.junit.Assert.*;

import game.com.renderedideas.platform.Music;
import game.com.renderedideas.platform.Storage;
import java.lang.reflect.Field;
import javax.microedition.media.Player;
import org.junit.Before;
import org.junit.Test;

public class StartTest
{
    @Before
    public void start() throws Exception
    {
        GameRunner.start();
    }

    @Test
    public void startShowsSplashThenOpensMenuWithStoredDefaults()
    {
        assertTrue(Display.currentScreen instanceof MenuScreen);
        // After a first boot these storage keys and the level data hold their defaults.
        assertEquals(" 000000000", Storage.get("s0"));
        assertEquals("0", Storage.get("s6"));
        assertEquals(" 000000000000000000000000000000000000000000000000000000000000", LevelConfig.levelData.toString());
        assertEquals("player", GameMain.userName);
        assertEquals(0, GameMain.topScore);
    }

    @Test
    public void storedSettingsAreReadBackAndNeverOverwrittenByDefaults()
    {
        // The finally block writes back score 0, the saved name and the default s1, then reloads,
        // so later tests again see the defaults.
        String name = GameMain.userName;
        try
        {
            GameMain.saveScore(4321);
            GameMain.userName = "rider";
            GameMain.saveUserName();
            Storage.set("s1", "1111111111");
            // Clearing the name proves the assertion below sees a value read back from storage.
            GameMain.userName = null;
            GameMain.loadResources();
            assertEquals(4321, GameMain.topScore);
            assertEquals("rider", GameMain.userName);
            // The stored s1 value fills characters 10 to 19 of the level data, right after the ten
            // characters of s0.
            assertEquals(" 0000000001111111111", LevelConfig.levelData.substring(0, 20));
            assertNull(Storage.get("unset key"));
        }
        finally
        {
            Storage.set("s1", "0000000000");
            GameMain.userName = name;
            GameMain.saveUserName();
            GameMain.saveScore(0);
            GameMain.loadResources();
        }
    }

    @Test
    public void clickPlaysOnlyWhileSoundIsOn() throws Exception
    {
        assertTrue(GameMain.clickSoundResult > 5);
        // Two clicks with sound on must add exactly two clip starts.
        int starts = CountingMixerProvider.clipStarts;
        GameMain.playClick();
        GameMain.playClick();
        assertEquals(starts + 2, CountingMixerProvider.clipStarts);
        // With sound off a click adds no start.
        GameMain.soundOn = false;
        GameMain.playClick();
        GameMain.soundOn = true;
        assertEquals(starts + 2, CountingMixerProvider.clipStarts);
        Field click = GameMain.class.getDeclaredField("clickSound");
        click.setAccessible(true);
        Object loaded = click.get(null);
        // With the click sound field cleared, playClick must return without throwing; the loaded
        // sound is put back after.
        click.set(null, null);
        GameMain.playClick();
        click.set(null, loaded);
    }

    @Test
    public void menuMusicPausesResumesStopsAndIsRebuilt() throws Exception
    {
        Music music = GameMain.menuMusic;
        // Pausing keeps the same music object and leaves its player not started.
        GameMain.pauseMenuMusic();
        assertSame(music, GameMain.menuMusic);
        assertTrue(GameRunner.menuMusicState() != Player.STARTED);
        GameMain.soundOn = false;
        // Resuming while sound is off must not start the player.
        GameMain.resumeMenuMusic();
        assertTrue(GameRunner.menuMusicState() != Player.STARTED);
        GameMain.soundOn = true;
        GameMain.resumeMenuMusic();
        assertEquals(Player.STARTED, GameRunner.menuMusicState());
        // Stopping drops the music; pause and resume must then cope with it being null, and start
        // must build a new object.
        GameMain.stopMenuMusic();
        assertNull(GameMain.menuMusic);
        GameMain.pauseMenuMusic();
        GameMain.resumeMenuMusic();
        GameMain.startMenuMusic();
        assertNotNull(GameMain.menuMusic);
        assertNotSame(music, GameMain.menuMusic);
    }

    @Test
    public void screenPercentagesOnTheEmulatorScreen()
    {
        assertEquals(176, Display.screenWidth);
        assertEquals(220, Display.screenHeight);
        // 25% of 176 is 44; 15.2% of 220 is 33.44 and 50% of 241 is 120.5, so the expected values
        // match truncation, as does 33 for one part in three.
        assertEquals(44, GameMain.pctToWidth(25F));
        assertEquals(33, GameMain.pctToHeight(15.2F));
        assertEquals(33, GameMain.percentOf(1, 3));
        assertEquals(120, GameMain.valueOfPercent(50, 241));
    }

    @Test
    public void smoothingArrivesExactlyWhenTruncated()
    {
        // Each pair is a start and a target; the one-apart pairs check that a step under one does
        // not truncate back to the start and stall.
        int[][] cases = {{0, 137}, {137, 0}, {100, 101}, {5, 4}};
        for(int i = 0; i < cases.length; i++)
        {
            int width = cases[i][0];
            // Casting each smoothed value to int mirrors a truncated width, which must equal the
            // target within 100 frames.
            for(int frame = 0; frame < 100 && width != cases[i][1]; frame++)
                width = (int)ArrayUtils.smooth(width, cases[i][1], 2.0F);
            assertEquals(cases[i][1], width);
        }
    }
}
