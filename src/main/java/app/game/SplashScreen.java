/*
 * Draws a centred logo and a progress bar while GameMain.loadResources runs, then switches to
 * screen 201. The shared static progress value links the two: loadResources runs when it is 0,
 * reports progress through setProgress, and ends at 100. render eases the drawn bar width toward
 * the target width, and update leaves only once the two widths are equal.
 */
package app.game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Particle;
import javax.microedition.lcdui.Graphics;

public final class SplashScreen extends Screen
{

    public SplashScreen()
    {
        smoothing = 2.0F;
        progressValue = 0;
        // On a 240x320 screen the bar spans x 48 to 192 (width 144) at y 256 and is 9 pixels tall.
        // The fill starts at x 50 and y 259, with a full width of 140 and a height of 3.
        barX = GameMain.pctToWidth(20F);
        barY = GameMain.pctToHeight(80F);
        barHeight = GameMain.pctToHeight(3F);
        barWidth = GameMain.pctToWidth(80F) - barX;
        fillX = barX + GameMain.pctToWidth(1.0F);
        fillY = barY + GameMain.pctToHeight(1.0F);
        fillMaxWidth = barWidth - GameMain.pctToWidth(2.0F);
        fillHeight = barHeight - GameMain.pctToHeight(2.0F);
        logo = new Bitmap("/Images/GUI/SplashView/company_logo.png");
        logoPosition = new PointF(GameMain.pctToWidth(50F) - logo.getWidth() / 2, GameMain.pctToHeight(50F) - logo.getHeight() / 2);
        Particle.onSplashStarted();
    }

    public final void update()
    {
        // Because progressValue is static and is set back to 0 on leaving, each new SplashScreen
        // triggers loadResources again.
        if(progressValue == 0)
            GameMain.loadResources();
        else
        if(progressValue == 100 && displayedWidth == targetWidth)
        {
            GameMain.changeScreen(201);
            progressValue = 0;
        }
    }

    public static void setProgress(int percent)
    {
        progressValue = percent;
    }

    public final void render(Graphics g)
    {
        Bitmap.fillRect(g, 0, 0, Display.screenWidth, Display.screenHeight, 255, 255, 255);
        Bitmap.drawBitmap(g, logo, logoPosition.x, logoPosition.y);
        Bitmap.fillRect(g, barX, barY, barWidth, barHeight, 225, 225, 225);
        // Integer math truncates. For example, 50% of a 140-pixel fill gives a target of 70.
        targetWidth = (progressValue * fillMaxWidth) / 100;
        // The drawn width follows the target through ArrayUtils.smooth with a factor of 2, instead
        // of jumping to it.
        displayedWidth = (int)ArrayUtils.smooth(displayedWidth, targetWidth, smoothing);
        Bitmap.fillRect(g, fillX, fillY, displayedWidth, fillHeight, 255, 140, 0);
    }

    public final void onKeyPressed(int keyCode)
    {
    }

    public final void onKeyReleased(int keyCode)
    {
    }

    public final void onPointerPressed(int x, int y, int pointerId)
    {
    }

    public final void onPointerDragged(int x, int y, int pointerId)
    {
    }

    public final void onPointerReleased(int x, int y, int pointerId)
    {
    }

    public final void onShow()
    {
    }

    public final void onHide()
    {
    }

    public final void onDispose()
    {
        // These references are dropped when GameMain.changeScreen disposes the screen.
        logo = null;
        logoPosition = null;
    }

    public final void onPause()
    {
    }

    public final void onSizeChanged(int width, int height)
    {
    }

    private int displayedWidth;
    private int targetWidth;
    private float smoothing;
    private static int progressValue;
    private int barX;
    private int barY;
    private int barWidth;
    private int barHeight;
    private int fillX;
    private int fillY;
    private int fillMaxWidth;
    private int fillHeight;
    private Bitmap logo;
    private PointF logoPosition;
}
