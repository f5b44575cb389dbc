package app.game;

public final class Transition
{

    /**
     * The screen to open after the product screen.
     */
    public static int targetScreen;
}
