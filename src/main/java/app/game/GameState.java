/*
 * Waits for LoaderThread to set the shared loaded flag; until then, and until the first update
 * after that, render shows the inherited "Loading..." line. The first loaded update fills in the
 * player from the loaded animations. After that, each update and render goes to the GameWorld
 * built in the constructor. Tapping the pause icon opens the menu, and onDispose frees the world
 * and the gameplay images.
 */
package app.game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: once LoaderThread is done it runs and draws the world and the pause icon.
 */
public class GameState extends Screen
{

    public GameState()
    {
        lines = new String[] {"Loading..."};
        player = new GameObject();
        player.layer = 1;
        GameMain.stopMenuMusic();
        world = new GameWorld(this);
    }

    public void update()
    {
        if(!loaded)
            return;
        // This is done here and not in the constructor because the animations exist only once the
        // loader thread finishes; a null sprite marks the first loaded frame.
        if(player.sprite == null)
        {
            player.sprite = GamePlayResources.drivingAnim[0].bitmap;
            // The player starts centred: on a 240 by 320 screen it is placed at 120, 160.
            player.position = new PointF(Display.screenWidth / 2, Display.screenHeight / 2);
        }
        world.update();
    }

    public void render(Graphics g)
    {
        if(!loaded || player.sprite == null)
        {
            super.render(g);
            return;
        }
        Bitmap.fillRect(g, 0, 0, Display.screenWidth, Display.screenHeight, 0, 0, 0);
        world.render(g);
        Bitmap.drawBitmap(g, GamePlayResources.pauseIcon, GamePlayResources.pauseButtonPos.x, GamePlayResources.pauseButtonPos.y);
    }

    public void onPointerReleased(int x, int y, int pointerId)
    {
        PointF pause = GamePlayResources.pauseButtonPos;
        // loaded is tested first, so the icon's size isn't read before the icon is loaded. The box
        // is half-open: an icon 20 wide at x 220 takes taps at x 220 to 239.
        if(loaded && x >= pause.x && x < pause.x + GamePlayResources.pauseIcon.getWidth() && y >= pause.y && y < pause.y + GamePlayResources.pauseIcon.getHeight())
            GameMain.changeScreen(201);
    }

    public void onDispose()
    {
        // The world is disposed first, then the images its objects draw.
        world.dispose();
        GamePlayResources.releaseAll();
    }

    /**
     * Read by GamePlayResources.layoutHud; the test sets 601 and 602 here to get the two result
     * layouts.
     */
    public static int currentScreen;
    /**
     * Volatile because LoaderThread writes it and the frame loop reads it.
     */
    public static volatile boolean loaded;
    public GameObject player;
    /**
     * One entry per lane, filled in by the EnemySlot constructors.
     */
    public GameObject enemies[] = new GameObject[3];
    private GameWorld world;
}
