/*
 * Shows three fixed lines of text; releasing a pointer anywhere switches to screen 201, the menu.
 */
package app.game;

public class AboutScreen extends Screen
{

    public AboutScreen()
    {
        lines = new String[] {"Stunt Bike Racer", "Version 1.0", "Tap to go back"};
    }

    public void onPointerReleased(int x, int y, int pointerId)
    {
        GameMain.changeScreen(201);
    }
}
