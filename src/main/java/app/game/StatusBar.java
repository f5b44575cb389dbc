package app.game;

public class StatusBar extends GameObject
{

    public StatusBar(GameState gamestate, int layer)
    {
        this.layer = layer;
    }
}
