/*
 * Shows the user name and the top score read when it opens; a tap returns.
 */
package app.game;

public final class GameOverScreen extends AboutScreen
{

    public GameOverScreen()
    {
        lines = new String[] {"Game over", GameMain.userName, "Top score: " + GameMain.topScore};
    }
}
