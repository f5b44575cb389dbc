/*
 * Screen.lineAt maps each pointer release to a line index; a hit plays a click and opens the
 * screen id at that index, and a miss does nothing.
 */
package app.game;

/**
 * The main menu; it plays the menu music while shown.
 */
public final class MenuScreen extends Screen
{

    public MenuScreen()
    {
        lines = new String[] {"Play", "Options", "About", "Help", "Exit"};
        GameMain.startMenuMusic();
        GameMain.resumeMenuMusic();
    }

    public final void onPointerReleased(int x, int y, int pointerId)
    {
        int item = lineAt(x, y);
        if(item >= 0)
        {
            GameMain.playClick();
            GameMain.changeScreen(SCREENS[item]);
        }
    }

    /**
     * Listed in line order; 200 is the game screen.
     */
    private static final int SCREENS[] = {200, 203, 204, 206, 208};
}
