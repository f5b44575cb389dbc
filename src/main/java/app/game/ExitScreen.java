package app.game;

import game.com.renderedideas.platform.GameMIDlet;

/**
 * Ends the MIDlet on its first update.
 */
public final class ExitScreen extends Screen
{

    public final void update()
    {
        GameMIDlet.instance.destroyApp(true);
        GameMIDlet.instance.notifyDestroyed();
    }
}
