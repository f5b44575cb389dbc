/*
 * Shows the controls as text and, like the about screen, returns on any tap.
 */
package app.game;

public final class HelpScreen extends AboutScreen
{

    public HelpScreen()
    {
        lines = new String[] {"Tilt to balance the bike", "Stunt in the air for points", "Nitro for speed", "Tap to go back"};
    }
}
