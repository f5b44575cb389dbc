/*
 * Shows a sound toggle and a Back line. The toggle's label is rebuilt from GameMain.soundOn each
 * time it flips.
 */
package app.game;

public final class OptionsScreen extends Screen
{

    public OptionsScreen()
    {
        showSound();
    }

    private void showSound()
    {
        lines = new String[] {GameMain.soundOn ? "Sound: On" : "Sound: Off", "Back"};
    }

    public final void onPointerReleased(int x, int y, int pointerId)
    {
        int item = lineAt(x, y);
        if(item == 0)
        {
            // The menu music is paused or resumed to match the new setting.
            GameMain.soundOn = !GameMain.soundOn;
            if(GameMain.soundOn)
                GameMain.resumeMenuMusic();
            else
                GameMain.pauseMenuMusic();
            // Rebuilding lines makes the next render show the new state.
            showSound();
        }
        else
        if(item == 1)
            GameMain.changeScreen(201);
    }
}
