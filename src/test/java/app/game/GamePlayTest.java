/*
 * Drives the game through its static state: GameMain screens, LevelConfig, GamePlayResources,
 * GameWorld and Storage. GameRunner.start runs before each test. After each test, the gameplay
 * images are released and the two statics that some tests change, GameState.currentScreen and
 * GameMain.touchSupported, are put back. drawn collects the names that test objects append in
 * update or render, so call order can be checked as one string.
 */
package app.game;

import static org.junit.Assert.*;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Particle;
import game.com.renderedideas.platform.Storage;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GamePlayTest
{
    private final StringBuffer drawn = new StringBuffer();

    @Before
    public void start() throws Exception
    {
        GameRunner.start();
    }

    @After
    public void release()
    {
        GamePlayResources.releaseAll();
        GameState.currentScreen = 0;
        GameMain.touchSupported = true;
    }

    @Test
    public void playLoadsTheLevelRunsTheWorldAndPauseReturnsToMenu() throws Exception
    {
        // Screen 200 opens a GameState, whose constructor stops the menu music.
        GameMain.changeScreen(200);
        GameState game = (GameState)Display.currentScreen;
        assertNull(GameMain.menuMusic);
        GameRunner.waitForLevel();
        // The first update after loading takes the first driving frame and centres the player.
        game.update();
        assertSame(GamePlayResources.drivingAnim[0].bitmap, game.player.sprite);
        assertEquals(Display.screenWidth / 2, game.player.position.x, 0F);
        assertEquals(Display.screenHeight / 2, game.player.position.y, 0F);
        game.render(GameRunner.graphics());
        // A tap near the bottom-left corner misses the pause icon, which layoutHud puts at the top
        // right for touch, so the screen stays.
        game.onPointerReleased(1, Display.screenHeight - 1, 0);
        assertSame(game, Display.currentScreen);
        PointF pause = GamePlayResources.pauseButtonPos;
        // A tap one pixel inside the icon opens the menu. Disposing the game screen clears the
        // world's objects and the pause icon, and the new menu starts its music.
        game.onPointerReleased((int)pause.x + 1, (int)pause.y + 1, 0);
        assertTrue(Display.currentScreen instanceof MenuScreen);
        assertNull(GameWorld.objects);
        assertNull(GamePlayResources.pauseIcon);
        assertEquals(Player.STARTED, GameRunner.menuMusicState());
    }

    @Test
    public void levelTableTuningBonusesAndSavedValue()
    {
        // Level 8's bonuses are fixed numbers; 561 is used again in the HUD test below.
        LevelConfig.loadLevel(8);
        assertEquals(561, LevelConfig.bonusHigh);
        assertEquals(546, LevelConfig.bonusMid);
        assertEquals(516, LevelConfig.bonusLow);
        LevelConfig.loadLevel(0);
        assertEquals(10000, LevelConfig.scoreTarget);
        int[] levelZero = {LevelConfig.bonusHigh, LevelConfig.bonusMid, LevelConfig.bonusLow};
        // Every level from 1 to 60 has a score target of 2000 and a spawn interval of 40 to 50.
        // Levels 19 and 20 double level 0's bonuses, and every other level from 2 on keeps high
        // above mid above low. Level 1's bonuses aren't checked.
        for(int level = 1; level <= 60; level++)
        {
            LevelConfig.loadLevel(level);
            assertEquals("level " + level, 2000, LevelConfig.scoreTarget);
            assertTrue(LevelConfig.spawnInterval >= 40 && LevelConfig.spawnInterval <= 50);
            if(level == 19 || level == 20)
                assertArrayEquals(new int[] {levelZero[0] * 2, levelZero[1] * 2, levelZero[2] * 2}, new int[] {LevelConfig.bonusHigh, LevelConfig.bonusMid, LevelConfig.bonusLow});
            else
            if(level > 1)
                assertTrue("level " + level, LevelConfig.bonusHigh > LevelConfig.bonusMid && LevelConfig.bonusMid > LevelConfig.bonusLow);
        }
        // The record stored under "7t" is read when level 7 loads; level 6 gets 0.
        Storage.set("7t", "77");
        LevelConfig.loadLevel(7);
        assertEquals(77, LevelConfig.savedLevelValue);
        LevelConfig.loadLevel(6);
        assertEquals(0, LevelConfig.savedLevelValue);
        // reset raises lives from 0 to 1 and keeps the score target of the level loaded last.
        LevelConfig.lives = 0;
        LevelConfig.reset();
        assertEquals(1, LevelConfig.lives);
        assertEquals(2000, LevelConfig.scoreTarget);
    }

    @Test
    public void collisionBoxIsCentredAndShrunk()
    {
        GameObject object = object(100, 50, 1);
        // A shrink of 20 takes 20 percent off the 40-wide sprite: width 32 and left 100 - 16 = 84.
        // A shrink of 0 keeps height 20, so top is 50 - 10 = 40.
        CollisionRect rect = new CollisionRect(object, 20, 0);
        assertEquals(32F, rect.width(), 0F);
        assertEquals(84F, rect.left, 0F);
        assertEquals(20F, rect.height(), 0F);
        assertEquals(40F, rect.top, 0F);
    }

    @Test
    public void worldUpdatesRemovesAndAgesWithoutSkipping()
    {
        GameState game = new GameState();
        // The second GameWorld rebuilds the static objects list, so entry 0 is its status bar and
        // entries 1 to 3 are the enemy slots, with layers 1 to 3.
        GameWorld world = new GameWorld(game);
        assertSame(world.statusBar, GameWorld.objects.get(0));
        for(int i = 0; i < 3; i++)
        {
            assertSame(game.enemies[i], GameWorld.objects.get(i + 1));
            assertEquals(i + 1, game.enemies[i].layer);
        }
        GameObject removed = new GameObject()
        {
            public void update()
            {
                GameWorld.objectRemoved = true;
            }
        };
        GameObject next = new GameObject()
        {
            public void update()
            {
                drawn.append("next;");
            }
        };
        // removed flags itself for removal during its own update. next must still update once,
        // which shows the loop doesn't skip the entry after a removal.
        GameWorld.objects.add(removed);
        GameWorld.objects.add(next);
        // Particles 0 and 2 have life left; particle 1 has none.
        Particle[] particles = {particle(1000), particle(0), particle(1000)};
        for(int i = 0; i < particles.length; i++)
            GameWorld.physicsWorld.particles.add(particles[i]);
        world.update();
        assertEquals("next;", drawn.toString());
        // 5 = status bar, 3 enemies and next.
        assertEquals(5, GameWorld.objects.size());
        assertEquals(2, GameWorld.physicsWorld.particles.size());
        assertSame(particles[0], GameWorld.physicsWorld.particles.get(0));
        assertSame(particles[2], GameWorld.physicsWorld.particles.get(1));
        // Particle 2 moved once by its velocity, 1 + 2 = 3, and lost at least the 100 ms since
        // lastTime.
        assertEquals(3F, particles[2].position.x, 0F);
        assertTrue(particles[2].timeLeft <= 900);
        // clearObjects keeps the status bar and the enemy slots.
        GameWorld.clearObjects();
        assertEquals(4, GameWorld.objects.size());
        world.dispose();
    }

    @Test
    public void collisionsFollowTheLayerRulesAndStrictOverlap()
    {
        // Every object has a 40 by 20 box, so one at x 100 spans 80 to 120.
        GameWorld world = new GameWorld(new GameState());
        GameObject a = collider(object(100, 100, 1));
        GameObject sameLayer = collider(object(110, 100, 1));
        GameObject otherLayer = collider(object(100, 100, 2));
        GameObject owned = collider(object(100, 100, 3));
        owned.ownerLayer = 1;
        GameObject source = collider(object(100, 100, 5));
        source.sourceLayer = 6;
        GameObject target = collider(object(100, 100, 6));
        GameObject notCollidable = collider(object(100, 100, 7));
        GameObject sourceOfNotCollidable = collider(object(100, 100, 8));
        sourceOfNotCollidable.sourceLayer = 7;
        // touching at x 140 spans 120 to 160: it shares only the edge at 120 with a, but it
        // overlaps sameLayer's 90 to 130.
        GameObject touching = collider(object(140, 100, 1));
        GameObject[] all = {a, sameLayer, otherLayer, owned, source, target, notCollidable, sourceOfNotCollidable, touching};
        for(int i = 0; i < all.length; i++)
            GameWorld.objects.add(all[i]);
        target.collidable = true;
        // Expected: objects on the same layer collide; different layers don't unless ownerLayer
        // matches the other object's layer; a sourceLayer hits only a collidable target and marks
        // the target, not the source.
        world.update();
        assertTrue(a.collided);
        assertTrue(sameLayer.collided);
        assertFalse(otherLayer.collided);
        assertTrue(owned.collided);
        assertTrue(target.collided);
        assertFalse(source.collided);
        assertFalse(notCollidable.collided);
        assertTrue(touching.collided);
        touching.collided = false;
        // With sameLayer moved away, only the shared edge with a is left, and an edge alone
        // doesn't count.
        sameLayer.layer = 9;
        world.update();
        assertFalse(touching.collided);
        world.dispose();
    }

    @Test
    public void renderDrawsExtraEntriesThenLayersWithEnemiesBeforePlayer()
    {
        GameState game = new GameState();
        GameWorld world = new GameWorld(game);
        // Enemies e0, e1 and e2 get layers 2, 1 and 3; the player gets layer 2.
        int[] layers = {2, 1, 3};
        for(int i = 0; i < 3; i++)
        {
            final String name = "e" + i;
            world.enemySlots[i] = new EnemySlot(game, layers[i], i)
            {
                public void render(Graphics g)
                {
                    drawn.append(name).append(';');
                }
            };
        }
        game.player = recorder("player");
        game.player.layer = 2;
        GameWorld.objects.add(recorder("extra"));
        world.render(GameRunner.graphics());
        // Extra objects draw first, then objects by rising layer, with the player after the
        // enemies of its own layer.
        assertEquals("extra;e1;e0;player;e2;", drawn.toString());
        world.dispose();
    }

    @Test
    public void gameplayImagesLoadOnceAndRelease()
    {
        GamePlayResources.loadPlayerAnimations();
        assertEquals(1, GamePlayResources.nitroUpslope45Anim.length);
        assertEquals(48, GamePlayResources.jumpStunt4Part2Anim[0].width);
        // Tile ids 1, 3, 3, 0 fill entries 0 and 2 and leave entry 1 and the last entry empty;
        // entry 2 is a 64-wide region starting at x 128.
        GamePlayResources.loadTileMap(new int[] {1, 3, 3, 0});
        assertNotNull(GamePlayResources.tileBitmaps[0]);
        assertNull(GamePlayResources.tileBitmaps[1]);
        assertEquals(128, GamePlayResources.tileBitmaps[2].regionX);
        assertEquals(64, GamePlayResources.tileBitmaps[2].getWidth());
        assertNull(GamePlayResources.tileBitmaps[GamePlayResources.tileBitmaps.length - 1]);
        // An unlisted kind, blackUpperBitmaps, stays null.
        GamePlayResources.loadObjectBitmaps(new int[] {19, 20, 29, 30, 5});
        assertNotNull(GamePlayResources.warningIcon);
        assertNotNull(GamePlayResources.dirtBitmaps[0]);
        assertNotNull(GamePlayResources.redLowerBitmaps[0]);
        assertNotNull(GamePlayResources.startPointBitmaps[0]);
        assertNotNull(GamePlayResources.lapBitmaps[0]);
        assertNull(GamePlayResources.blackUpperBitmaps);
        GamePlayResources.loadPauseBitmaps();
        Bitmap resume = GamePlayResources.pauseResume;
        // A second load keeps the same bitmap, so loading happens once until the next unload.
        GamePlayResources.loadPauseBitmaps();
        assertSame(resume, GamePlayResources.pauseResume);
        GamePlayResources.unloadPauseBitmaps();
        assertNull(GamePlayResources.pauseResume);
        GamePlayResources.loadClearBitmaps();
        // The clear screen's time image and star image are the same object.
        assertSame(GamePlayResources.timeWon, GamePlayResources.winStar);
        GamePlayResources.unloadClearBitmaps();
        assertNull(GamePlayResources.clearBg);
        GamePlayResources.loadGameOverBitmaps();
        GamePlayResources.unloadGameOverBitmaps();
        assertNull(GamePlayResources.gameOverBg);
        // lifeIcon outlives the game-over unload and goes only with releaseAll.
        assertNotNull(GamePlayResources.lifeIcon);
        GamePlayResources.releaseAll();
        assertNull(GamePlayResources.lifeIcon);
        assertNull(GamePlayResources.tileBitmaps);
        assertNull(GamePlayResources.warningIcon);
    }

    @Test
    public void hudLayoutForPointerKeypadStoredPlacesAndResultScreens()
    {
        // With touch, the pause button sits 20 pixels in from the right edge at the top, and
        // laying out loads no pause images.
        GamePlayResources.layoutHud();
        assertEquals(Display.screenWidth - 20, GamePlayResources.pauseButtonPos.x, 0F);
        assertEquals(0F, GamePlayResources.pauseButtonPos.y, 0F);
        assertNull(GamePlayResources.pauseResume);
        GameMain.touchSupported = false;
        // With a keypad, the brake position comes from Storage, and the stunt button goes 2 pixels
        // right of it and 2 below: 122.5, 102.
        Storage.set("BrakeButtonPoints", "120.5,100");
        try
        {
            GamePlayResources.layoutHud();
        }
        finally
        {
            // Put back even if layout throws, since Storage outlives the test.
            Storage.set("BrakeButtonPoints", "0,0");
        }
        assertEquals(Display.screenHeight - 20, GamePlayResources.pauseButtonPos.y, 0F);
        assertEquals(120.5F, GamePlayResources.brakeButtonPos.x, 0F);
        assertEquals(122.5F, GamePlayResources.stuntButtonPos.x, 0F);
        assertEquals(102F, GamePlayResources.stuntButtonPos.y, 0F);

        // Screen 601 with level 8 lays out the clear screen without loading its background; the
        // hidden text spot is one screen height above the shown one.
        GameState.currentScreen = 601;
        LevelConfig.loadLevel(8);
        GamePlayResources.layoutHud();
        assertNull(GamePlayResources.clearBg);
        assertEquals(GamePlayResources.clearedTextPos.y - Display.screenHeight, GamePlayResources.clearedTextHiddenPos.y, 0F);
        TextFont font = GameMain.scoreFont;
        // star2 is centred on GameMain.pctToWidth(35F) over level 8's bonusHigh of 561, and its
        // hidden spot shares that x; the 601 layout has no game-over title.
        GamePlayResources.alignTextSprites(font, font, font);
        assertEquals(GameMain.pctToWidth(35F) - font.getStringWidth("561") / 2, GamePlayResources.star2Pos.x, 0F);
        assertEquals(GamePlayResources.star2Pos.x, GamePlayResources.star2HiddenPos.x, 0F);
        assertNull(GamePlayResources.gameOverTitlePos);

        GameState.currentScreen = 602;
        // Screen 602 centres the game-over title on the user name, and positionScoreText centres
        // the given text the same way.
        GamePlayResources.layoutHud();
        assertEquals(GameMain.pctToWidth(50F) - font.getStringWidth(GameMain.userName) / 2, GamePlayResources.gameOverTitlePos.x, 0F);
        GamePlayResources.positionScoreText("Score: 12345", font);
        assertEquals(GameMain.pctToWidth(50F) - font.getStringWidth("Score: 12345") / 2, GamePlayResources.scoreLabelPos.x, 0F);
    }

    /**
     * A region flag with no image gives a 40 by 20 size without loading a file, since getWidth and
     * getHeight read the region fields.
     */
    private static GameObject object(float x, float y, int layer)
    {
        GameObject object = new GameObject();
        object.sprite = new Bitmap();
        object.sprite.isRegion = true;
        object.sprite.regionWidth = 40;
        object.sprite.regionHeight = 20;
        object.position = new PointF(x, y);
        object.layer = layer;
        return object;
    }

    private static GameObject collider(GameObject object)
    {
        // A shrink of 0, so the bounds match the sprite.
        object.bounds = new CollisionRect(object, 0, 0);
        return object;
    }

    private static Particle particle(int timeLeft)
    {
        Particle particle = new Particle();
        particle.position = new PointF(1, 1);
        particle.velocity = new PointF(2, 0);
        particle.timeLeft = timeLeft;
        // 100 ms in the past, so the first world update sees about 100 ms elapsed.
        particle.lastTime = System.currentTimeMillis() - 100L;
        return particle;
    }

    /**
     * render only appends the name, which records the draw order.
     */
    private GameObject recorder(final String name)
    {
        return new GameObject()
        {
            public void render(Graphics g)
            {
                drawn.append(name).append(';');
            }
        };
    }
}
