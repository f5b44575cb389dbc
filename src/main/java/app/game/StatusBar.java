/*
 * A world object whose constructor sets only its drawing layer.
 */
package app.game;

public class StatusBar extends GameObject
{

    public StatusBar(GameState gameState, int layer)
    {
        this.layer = layer;
    }
}
