/*
 * Keeps the game's global state and helpers in static members and offers them to every screen.
 * changeScreen disposes the current screen and installs the next one by numeric id, unless a
 * queued product must be shown first. loadResources runs once from the splash screen: it loads
 * sound, fonts and saved data and reports progress back to SplashScreen. Percentages become pixels
 * through the current Display size.
 */
package app.game;

import game.com.renderedideas.platform.GameMIDlet;
import game.com.renderedideas.platform.Music;
import game.com.renderedideas.platform.Particle;
import game.com.renderedideas.platform.SoundEffect;
import game.com.renderedideas.platform.Storage;

public final class GameMain
{

    public static void showSplash()
    {
        Display.currentScreen = new SplashScreen();
    }

    /**
     * The old screen is detached and disposed before the rate prompt and before the next screen is
     * built.
     */
    public static void changeScreen(int screenId)
    {
        if(Display.currentScreen != null)
        {
            Screen screen = Display.currentScreen;
            // Display.currentScreen is cleared before onDispose runs, so during teardown the
            // display holds no screen.
            Display.currentScreen = null;
            screen.onDispose();
        }
        // In this method only the product branch below clears this flag, so rateMyApp runs on
        // every screen change while the flag stays set.
        if(rateAppPending)
            GameMIDlet.instance.rateMyApp();
        // The product screen replaces the requested screen only when a rate prompt is pending, IAP
        // is off and a product is queued. The requested id is then kept in
        // Transition.targetScreen.
        if(!rateAppPending || GameMIDlet.iap || queuedProduct == null)
            switch(screenId)
            {
            // An id with no case here, such as 205, leaves Display.currentScreen null, because the
            // old screen was already removed.
            case 200: 
                new LoaderThread().start();
                Display.currentScreen = new GameState();
                break;

            case 201:
                Display.currentScreen = new MenuScreen();
                break;

            case 202:
                Display.currentScreen = new SplashScreen();
                break;

            case 203:
                Display.currentScreen = new OptionsScreen();
                break;

            case 204:
                Display.currentScreen = new AboutScreen();
                break;

            case 206:
                Display.currentScreen = new HelpScreen();
                break;

            case 207:
                Display.currentScreen = new GameOverScreen();
                break;

            case 208:
                Display.currentScreen = new ExitScreen();
                break;
            }
        else
        {
            rateAppPending = false;
            Transition.targetScreen = screenId;
            Display.currentScreen = new ProductScreen(queuedProduct);
        }
    }

    public static int pctToWidth(float percent)
    {
        // The product is cast to int before the division by 100, so the result truncates. On a
        // 240-pixel-wide screen, 20% gives 4800 / 100 = 48.
        return (int)(percent * Display.screenWidth) / 100;
    }

    public static int pctToHeight(float percent)
    {
        return (int)(percent * Display.screenHeight) / 100;
    }

    /**
     * total must be nonzero. The result truncates, so percentOf(1, 3) gives 33.
     */
    public static int percentOf(int value, int total)
    {
        return (value * 100) / total;
    }

    public static int valueOfPercent(int percent, int value)
    {
        // The result truncates. For example, 25 percent of 200 is 5000 / 100 = 50, and 1 percent
        // of 50 is 0.
        return (percent * value) / 100;
    }

    public static void loadResources()
    {
        SplashScreen.setProgress(5);
        touchSupported = GameMIDlet.instance.isTouchSupported();
        // The click sound is built only if the resource reports more than 5 bytes and sound is
        // available. If either check fails, or construction throws, clickSound stays null and
        // playClick does nothing.
        clickSoundResult = SoundEffect.getResourceSize("/Audio/click.wav");
        if(clickSoundResult > 5 && Particle.isSoundAvailable())
            try
            {
                clickSound = new SoundEffect(100, "/Audio/click.wav", 1);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        startMenuMusic();
        SplashScreen.setProgress(10);
        // Each save slot is filled with a default only when it is missing, so stored progress is
        // never overwritten.
        if(Storage.get("s0") == null)
            Storage.set("s0", " 000000000");
        if(Storage.get("s1") == null)
            Storage.set("s1", "0000000000");
        if(Storage.get("s2") == null)
            Storage.set("s2", "0000000000");
        if(Storage.get("s3") == null)
            Storage.set("s3", "0000000000");
        if(Storage.get("s4") == null)
            Storage.set("s4", "0000000000");
        if(Storage.get("s5") == null)
            Storage.set("s5", "0000000000");
        if(Storage.get("s6") == null)
            Storage.set("s6", "0");
        // topScore is reset together with the name, so a missing name also resets the saved top
        // score to 0.
        if(Storage.get("userName") == null)
        {
            Storage.set("userName", "player");
            Storage.set("topScore", "0");
        }
        // With all defaults the combined string is 61 characters: six slots of ten characters and
        // one of one.
        String levelData = Storage.get("s0") + Storage.get("s1") + Storage.get("s2") + Storage.get("s3") + Storage.get("s4") + Storage.get("s5") + Storage.get("s6");
        System.out.println("Fetching level data: " + levelData);
        LevelConfig.levelData = new StringBuffer(levelData);
        userName = Storage.get("userName");
        // Integer.parseInt throws if the stored topScore is not a plain integer.
        topScore = Integer.parseInt(Storage.get("topScore"));
        SplashScreen.setProgress(20);
        if(!touchSupported)
            TouchFallback.init();
        SplashScreen.setProgress(40);
        scoreFont = new TextFont("/Fonts/score_aboutcontent");
        SplashScreen.setProgress(55);
        gameplayFont = new TextFont("/Fonts/font_gameplay_with_stroke");
        SplashScreen.setProgress(65);
        // These steps follow each other with no work between them. Reaching 100 is what lets
        // SplashScreen leave for the menu.
        SplashScreen.setProgress(85);
        SplashScreen.setProgress(95);
        SplashScreen.setProgress(100);
        Particle.onLoadingFinished();
    }

    public static void playClick()
    {
        if(clickSound != null && soundOn)
            clickSound.play();
    }

    public static void saveScore(int score)
    {
        System.out.println("Saving score: " + score);
        Storage.set("topScore", Integer.toString(score));
    }

    public static void saveUserName()
    {
        System.out.println("Saving username: " + userName);
        Storage.set("userName", userName);
    }

    public static void stopMenuMusic()
    {
        // release and then null the reference, so a later startMenuMusic builds a new player.
        if(menuMusic != null)
        {
            menuMusic.stop();
            menuMusic.release();
            menuMusic = null;
        }
    }

    public static void startMenuMusic()
    {
        // A player is created only when none exists. Construction errors are printed and leave
        // menuMusic null.
        if(menuMusic == null)
            try
            {
                menuMusic = new Music(100, "/Audio/menu", -1);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
    }

    public static void pauseMenuMusic()
    {
        // The player is stopped but kept, unlike stopMenuMusic, so resumeMenuMusic can play it
        // again.
        if(menuMusic != null)
            menuMusic.stop();
    }

    public static void resumeMenuMusic()
    {
        // Playback resumes only while soundOn is set.
        if(soundOn && menuMusic != null)
            menuMusic.play();
    }

    /**
     * loadResources overwrites this default with the platform's answer.
     */
    public static boolean touchSupported = true;
    public static boolean soundEnabledFlag = false;
    public static boolean soundOn = true;
    public static TextFont scoreFont;
    public static TextFont gameplayFont;
    private static SoundEffect clickSound;
    public static int clickSoundResult;
    public static int topScore;
    public static Music menuMusic;
    public static String userName;
    /**
     * Together with rateAppPending, this decides whether changeScreen shows the product screen
     * instead of the requested one.
     */
    public static Product queuedProduct;
    public static boolean rateAppPending;
    public static boolean initialized = false;

}
