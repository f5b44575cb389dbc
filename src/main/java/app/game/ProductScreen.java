package app.game;

/**
 * Offers the queued product; a tap goes on to the screen that was asked for.
 */
public final class ProductScreen extends Screen
{

    public ProductScreen(Product product)
    {
        lines = new String[] {"Unlock all levels", "Tap to continue"};
    }

    public final void onPointerReleased(int x, int y, int pointerId)
    {
        GameMain.changeScreen(Transition.targetScreen);
    }
}
