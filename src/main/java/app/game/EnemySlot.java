package app.game;

/**
 * The enemy of one lane; it fills entry index of the game screen's enemies.
 */
public class EnemySlot extends GameObject
{

    public EnemySlot(GameState gameState, int layer, int index)
    {
        this.layer = layer;
        gameState.enemies[index] = this;
    }
}
