package app.game;

/**
 * Loads the current level and the gameplay images in the background, then lets GameState play.
 */
public class LoaderThread extends Thread
{

    public LoaderThread()
    {
        GameState.loaded = false;
    }

    public void run()
    {
        LevelConfig.loadLevel(LevelConfig.currentLevel);
        LevelConfig.reset();
        GamePlayResources.loadPlayerAnimations();
        GamePlayResources.layoutHud();
        GameState.loaded = true;
    }
}
