/*
 * Loads, positions and releases the bitmaps, player animations and screen coordinates used by
 * gameplay, the pause menu, the level-cleared screen and the game-over screen, all held in static
 * fields that other code reads directly. layoutHud is the central step: it loads each menu's
 * bitmaps only long enough to measure them, computes each element's on-screen position plus an
 * off-screen hidden twin, then drops those bitmaps and loads the gameplay control icons, which
 * stay loaded. Which result-screen layout it builds depends on GameState.currentScreen, and
 * alignTextSprites and positionScoreText later adjust those positions, so they must run after it.
 * loadTileMap and loadObjectBitmaps load only the tiles and object art a map names, and releaseAll
 * sets the shared references back to null.
 */
package app.game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.SpriteFrame;
import game.com.renderedideas.platform.Storage;

public final class GamePlayResources {
   /**
    * Indexed by map tile id minus one and filled by loadTileMap, where the slot of any tile the
    * map does not use is set to null, so readers see null for tiles absent from the map.
    */
   public static Bitmap[] tileBitmaps;
   public static int laneSpeedLevel = 9;
   public static int gearCount = 8;
   /**
    * Both stay zero until the end of layoutHud: lineSpacing gets pctToHeight(7.0F), and centerX
    * gets the 90% width column that the three nitro icons are centered on.
    */
   public static int lineSpacing;
   public static int centerX;
   /**
    * These seven anchors are computed once, when the class is first initialized, and are never
    * recomputed. The level-cleared layout in layoutHud and in alignTextSprites centers its sprites
    * and text on them by subtracting half of each item's size.
    */
   private static final int topRowY = GameMain.pctToHeight(35.41F);
   private static final int middleRowY = GameMain.pctToHeight(50.0F);
   private static final int leftColumnX = GameMain.pctToWidth(35.0F);
   private static final int centerColumnX = GameMain.pctToWidth(50.0F);
   private static final int rightColumnX = GameMain.pctToWidth(65.0F);
   private static final int leftEdgeX = GameMain.pctToWidth(15.0F);
   private static final int rightEdgeX = GameMain.pctToWidth(85.0F);
   public static Bitmap stuntIcon;
   public static Bitmap stunt1Icon;
   public static Bitmap leftTiltIcon;
   public static Bitmap leftTilt1Icon;
   public static Bitmap rightTiltIcon;
   public static Bitmap rightTilt1Icon;
   public static Bitmap pauseIcon;
   public static Bitmap nitroIcon;
   public static Bitmap nitro1Icon;
   /**
    * The position fields stay null until layoutHud, or its branch for the matching result screen,
    * creates them, and releaseAll sets them back to null.
    */
   public static PointF nitroPos;
   public static PointF nitro1Pos;
   public static PointF pauseButtonPos;
   public static PointF brakeButtonPos;
   public static PointF stuntButtonPos;
   public static PointF tiltLeftButtonPos;
   public static PointF tiltLeftIconPos;
   public static PointF tiltRightButtonPos;
   public static PointF tiltRightIconPos;
   public static PointF stuntPos;
   public static Bitmap lapBg;
   public static Bitmap lifeIcon;
   public static Bitmap pauseResume;
   public static Bitmap pauseRestart;
   public static Bitmap pauseQuit;
   public static Bitmap pauseBoy;
   public static Bitmap controlButton;
   public static Bitmap pauseMusicOff;
   public static Bitmap pauseMusicOn;
   public static Bitmap backButton;
   public static Bitmap resetButton;
   /**
    * Each field ending in HiddenPos pairs with the field of the same name without that suffix:
    * layoutHud gives it the same point moved off screen, usually one full screen height up, but a
    * third of a screen down for result buttons and a screen width sideways for two game-over
    * buttons.
    */
   public static PointF pauseMusicHiddenPos;
   public static PointF pauseMusicPos;
   public static PointF pauseResumePos;
   public static PointF pauseRestartPos;
   public static PointF pauseQuitPos;
   public static PointF controlButtonPos;
   public static PointF speedometerBasePos;
   public static PointF pauseQuitHiddenPos;
   public static PointF pauseRestartHiddenPos;
   public static PointF pauseResumeHiddenPos;
   public static PointF controlButtonHiddenPos;
   public static PointF speedometerLabelPos;
   public static PointF backButtonPos;
   public static PointF resetButtonPos;
   public static PointF star3Pos;
   public static PointF restartButtonPos;
   public static PointF quitButtonPos;
   public static PointF nextButtonPos;
   public static PointF star5Pos;
   public static PointF[] starPositions;
   public static PointF star1Pos;
   public static PointF star4Pos;
   public static PointF star6Pos;
   public static PointF star2Pos;
   public static PointF hudOrigin;
   public static PointF hudPos;
   public static Bitmap warningIcon;
   public static PointF clearBgHiddenPos;
   public static PointF clearBgPos;
   public static Bitmap clearBg;
   public static Bitmap clearedText;
   public static PointF clearedTextPos;
   public static PointF clearedTextHiddenPos;
   public static Bitmap yourTimeText;
   public static PointF yourTimePos;
   public static PointF yourTimeHiddenPos;
   public static PointF yourTimeValuePos;
   public static PointF yourTimeValueHiddenPos;
   public static Bitmap bestTimeText;
   public static PointF bestTimePos;
   public static PointF bestTimeHiddenPos;
   public static PointF bestTimeValuePos;
   public static PointF bestTimeValueHiddenPos;
   public static Bitmap timeLost;
   public static Bitmap timeWon;
   public static Bitmap clearRestart;
   public static Bitmap clearQuit;
   public static Bitmap clearNext;
   /**
    * loadClearBitmaps points lostTimeRef and loseStar at the timeLost object, and wonTimeRef and
    * winStar at the timeWon object, so these six fields refer to just two loaded images.
    */
   public static Bitmap lostTimeRef;
   public static Bitmap wonTimeRef;
   public static Bitmap smallStar;
   public static Bitmap winStar;
   public static Bitmap loseStar;
   public static Bitmap[] brownUpperBitmaps;
   public static Bitmap[] brownLowerBitmaps;
   public static Bitmap[] redUpperBitmaps;
   public static Bitmap[] redLowerBitmaps;
   public static Bitmap[] blackUpperBitmaps;
   public static Bitmap[] blackLowerBitmaps;
   public static Bitmap[] dirtBitmaps;
   public static PointF speedometerPos;
   public static Bitmap[] endPointBitmaps;
   public static Bitmap[] lapBitmaps;
   public static PointF star3HiddenPos;
   public static PointF star4HiddenPos;
   public static PointF star5HiddenPos;
   public static PointF star6HiddenPos;
   public static PointF star1HiddenPos;
   public static PointF star2HiddenPos;
   public static PointF[] starHiddenPositions;
   public static PointF restartButtonHiddenPos;
   public static PointF nextButtonHiddenPos;
   public static PointF quitButtonHiddenPos;
   public static Bitmap smallStarLose;
   public static Bitmap gameOverBg;
   public static PointF gameOverBgPos;
   public static PointF gameOverBgHiddenPos;
   public static Bitmap gameOverQuit;
   public static Bitmap gameOverRestart;
   public static Bitmap showRank;
   public static Bitmap postOnFb;
   public static Bitmap gameOverNameText;
   public static Bitmap gameOverScoreText;
   public static PointF nameTextHiddenPos;
   public static PointF scoreTextHiddenPos;
   public static PointF gameOverNameTextPos;
   public static PointF gameOverScoreTextPos;
   public static PointF postFbHiddenPos;
   public static PointF postFbPos;
   public static PointF gameOverRestartHiddenPos;
   public static PointF gameOverRestartPos;
   public static PointF gameOverQuitPos;
   public static PointF gameOverQuitHiddenPos;
   public static PointF gameOverTitleHiddenPos;
   public static PointF gameOverTitlePos;
   public static PointF scoreLabelPos;
   public static PointF scoreLabelHiddenPos;
   public static PointF showRankPos;
   public static PointF showRankHiddenPos;
   public static Bitmap[] startPointBitmaps;
   public static Bitmap nitro2Icon;
   public static PointF nitro2Pos;
   public static PointF tiltRightPos;
   public static PointF tiltLeftPos;
   private static Bitmap tutorialSplash;
   public static Bitmap popUpStunt;
   public static Bitmap popUpChangeLane;
   public static SpriteFrame[] downslopeAnim;
   public static SpriteFrame[] drivingAnim;
   public static SpriteFrame[] fallAnim;
   public static SpriteFrame[] fallRollAnim;
   public static SpriteFrame[] horizontalStuntAnim;
   public static SpriteFrame[] inAirAnim;
   public static SpriteFrame[] jumpStunt1Part1Anim;
   public static SpriteFrame[] jumpStunt1Part2Anim;
   public static SpriteFrame[] jumpStunt2Part1Anim;
   public static SpriteFrame[] jumpStunt2Part2Anim;
   public static SpriteFrame[] jumpStunt3Part1Anim;
   public static SpriteFrame[] jumpStunt3Part2Anim;
   public static SpriteFrame[] jumpStunt4Part1Anim;
   public static SpriteFrame[] jumpStunt4Part2Anim;
   public static SpriteFrame[] landingAnim;
   public static SpriteFrame[] laneDownAnim;
   public static SpriteFrame[] laneUpAnim;
   public static SpriteFrame[] nitroAnim;
   public static SpriteFrame[] spawnAnim;
   public static SpriteFrame[] upslope45Anim;
   public static SpriteFrame[] upslopeStunt45Anim;
   public static SpriteFrame[] downslope45Anim;
   public static SpriteFrame[] nitroDownslope45Anim;
   public static SpriteFrame[] nitroUpslope45Anim;

   /**
    * Loads each player animation through SpriteFrame.load from a path prefix. There is no
    * already-loaded check, so a second call loads every set again and replaces the arrays;
    * releaseAll does not clear these arrays.
    */
   public static void loadPlayerAnimations() {
      downslopeAnim = SpriteFrame.load("/Images/GameObjects/Player/downslope/downslope");
      drivingAnim = SpriteFrame.load("/Images/GameObjects/Player/driving/driving");
      fallAnim = SpriteFrame.load("/Images/GameObjects/Player/fall/fall");
      fallRollAnim = SpriteFrame.load("/Images/GameObjects/Player/fallroll/fallroll");
      horizontalStuntAnim = SpriteFrame.load("/Images/GameObjects/Player/horizontalstunt1/horizontalstunt");
      inAirAnim = SpriteFrame.load("/Images/GameObjects/Player/inair/inair");
      jumpStunt1Part1Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt1/part1/part1");
      jumpStunt1Part2Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt1/part2/part2");
      jumpStunt2Part1Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt2/part1/part1");
      jumpStunt2Part2Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt2/part2/part2");
      jumpStunt3Part1Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt3/part1/part1");
      jumpStunt3Part2Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt3/part2/part2");
      jumpStunt4Part1Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt4/part1/part1");
      jumpStunt4Part2Anim = SpriteFrame.load("/Images/GameObjects/Player/jumpstunt4/part2/part2");
      landingAnim = SpriteFrame.load("/Images/GameObjects/Player/landing/landing");
      laneDownAnim = SpriteFrame.load("/Images/GameObjects/Player/lanedown/lanedown");
      laneUpAnim = SpriteFrame.load("/Images/GameObjects/Player/laneup/laneup");
      nitroAnim = SpriteFrame.load("/Images/GameObjects/Player/nitro/nitro");
      spawnAnim = SpriteFrame.load("/Images/GameObjects/Player/spawn/spawn");
      upslope45Anim = SpriteFrame.load("/Images/GameObjects/Player/upslope45/upslope45");
      upslopeStunt45Anim = SpriteFrame.load("/Images/GameObjects/Player/upslopestunt45/upslopestunt45");
      downslope45Anim = SpriteFrame.load("/Images/GameObjects/Player/downslope45/downslope45");
      nitroDownslope45Anim = SpriteFrame.load("/Images/GameObjects/Player/nitrodownslope45/nitrodownslope45");
      nitroUpslope45Anim = SpriteFrame.load("/Images/GameObjects/Player/nitroupslope45/nitroupslope45");
   }

   /**
    * Builds tileBitmaps from the 64x64 tile set. Each frame's bitmap is marked as a region
    * carrying that frame's width, height and x, y offset, then any slot whose index is not a used
    * tile id minus one is set to null, leaving only the map's tiles referenced.
    */
   public static void loadTileMap(int[] tileIds) {
      System.out.println("loading Tile Map: " + System.currentTimeMillis());
      SpriteFrame[] frames = SpriteFrame.loadTileSet("Maps/64x64");
      tileBitmaps = new Bitmap[frames.length];

      for(int i = 0; i < frames.length; ++i) {
         tileBitmaps[i] = frames[i].bitmap;
         tileBitmaps[i].isRegion = true;
         tileBitmaps[i].regionWidth = frames[i].width;
         tileBitmaps[i].regionHeight = frames[i].height;
         tileBitmaps[i].regionX = frames[i].x;
         tileBitmaps[i].regionY = frames[i].y;
      }

      // The decrement below is applied to usedTiles, the copy, not to tileIds itself.
      int[] usedTiles = ArrayUtils.copy(tileIds);

      // map tile ids are turned into array indices
      for(int i = 0; i < usedTiles.length; ++i) {
         --usedTiles[i];
      }

      // With four frames and tileIds {1, 3}, usedTiles becomes {0, 2}, so slots 1 and 3 become
      // null while slots 0 and 2 keep their bitmaps. A tile id of 0 turns into -1, which matches
      // no slot. A duplicate id is harmless, since it only repeats a match.
      for(int i = 0; i < tileBitmaps.length; ++i) {
         if (!ArrayUtils.contains(usedTiles, i)) {
            tileBitmaps[i] = null;
         }
      }

   }

   /**
    * Creates new position objects on every call, so references kept from an earlier call keep
    * their old values. It reads GameState.currentScreen and LevelConfig.currentLevel, so both need
    * their values for the coming screen before it runs.
    */
   public static void layoutHud() {
      // The pause bitmaps are needed here only for their widths and heights. unloadPauseBitmaps
      // drops them further down, and because loadPauseBitmaps loads only while pauseResume is
      // null, a later call brings them back.
      loadPauseBitmaps();
      // hudOrigin starts one full screen height above the top edge, the same offset used for most
      // hidden positions below.
      hudOrigin = new PointF(0, -Display.screenHeight);
      hudPos = new PointF();
      speedometerPos = new PointF();
      speedometerPos.x = -GameMain.pctToWidth(2.5F);
      speedometerPos.y = GameMain.pctToHeight(25.41F);
      // This replaces the percentage y set just above: the speedometer's top sits pauseBoy's
      // height above the bottom edge, so a 120-high pauseBoy on a 480-high screen gives y = 360.
      speedometerPos.y = Display.screenHeight - pauseBoy.getHeight();
      speedometerLabelPos = new PointF();
      // speedometerPos.x is negative, so subtracting it puts the label past the right edge by the
      // same amount; with a screen width of 800 and x = -20, the label x is 820.
      speedometerLabelPos.x = Display.screenWidth - speedometerPos.x;
      speedometerLabelPos.y = speedometerPos.y;
      speedometerBasePos = new PointF();
      // Twenty times the same negative offset, so with x = -20 the base starts at -400, far left
      // of the screen.
      speedometerBasePos.x = speedometerPos.x * 20.0F;
      speedometerBasePos.y = speedometerPos.y;
      int rowGap = GameMain.pctToHeight(10.0F);
      int columnX = GameMain.pctToWidth(50.0F);
      pauseResumePos = new PointF();
      // Each pause button is centered on the 50% column by subtracting half its own width; a
      // 200-wide resume button on an 800-wide screen gets x = 400 - 100 = 300.
      pauseResumePos.x = columnX - pauseResume.getWidth() / 2;
      pauseResumePos.y = GameMain.pctToHeight(20.0F);
      // The hidden twin keeps x and sits one full screen height higher; with y = 96 on a 480-high
      // screen it is -384.
      pauseResumeHiddenPos = new PointF(pauseResumePos.x, pauseResumePos.y - Display.screenHeight);
      // Restart starts as a copy of resume and then moves down by resume's height plus rowGap, so
      // a 60-high resume at 96 with a 48 gap puts restart at 204. Quit repeats the step from
      // restart, using restart's height.
      pauseRestartPos = new PointF(pauseResumePos);
      pauseRestartPos.x = columnX - pauseRestart.getWidth() / 2;
      pauseRestartPos.y += pauseResume.getHeight() + rowGap;
      pauseRestartHiddenPos = new PointF(pauseRestartPos.x, pauseRestartPos.y - Display.screenHeight);
      pauseQuitPos = new PointF(pauseRestartPos);
      pauseQuitPos.x = columnX - pauseQuit.getWidth() / 2;
      pauseQuitPos.y += pauseRestart.getHeight() + rowGap;
      pauseQuitHiddenPos = new PointF(pauseQuitPos.x, pauseQuitPos.y - Display.screenHeight);
      // A second column at 90% width stacks the control button and the music toggle in the same
      // way, starting at pctToHeight(4.76F). The toggle is centered with pauseMusicOn's width, and
      // no position is computed for pauseMusicOff.
      columnX = GameMain.pctToWidth(90.0F);
      rowGap = GameMain.pctToHeight(10.0F);
      controlButtonPos = new PointF();
      controlButtonPos.x = columnX - controlButton.getWidth() / 2;
      controlButtonPos.y = GameMain.pctToHeight(4.76F);
      controlButtonHiddenPos = new PointF(controlButtonPos.x, controlButtonPos.y - Display.screenHeight);
      pauseMusicPos = new PointF(controlButtonPos);
      pauseMusicPos.x = columnX - pauseMusicOn.getWidth() / 2;
      pauseMusicPos.y += controlButton.getHeight() + rowGap;
      pauseMusicHiddenPos = new PointF(pauseMusicPos.x, pauseMusicPos.y - Display.screenHeight);
      // The back and reset buttons sit flush in the bottom-left and bottom-right corners, offset
      // only by their own sizes.
      backButtonPos = new PointF();
      backButtonPos.x = 0.0F;
      backButtonPos.y = Display.screenHeight - backButton.getHeight();
      resetButtonPos = new PointF();
      resetButtonPos.x = Display.screenWidth - resetButton.getWidth();
      resetButtonPos.y = Display.screenHeight - resetButton.getHeight();
      // From here on the pause bitmaps are null and only the positions computed from them remain.
      // Runtime.gc only asks the JVM for a collection, which it is free to ignore.
      unloadPauseBitmaps();
      Runtime.getRuntime().gc();
      TextFont font;
      // Only screens 601 and 602 get a result-screen layout. For any other value, those positions
      // keep what they held before, which is null on a first call or after releaseAll.
      if (GameState.currentScreen == 601) {
         // level cleared screen
         loadClearBitmaps();
         // The background covers the screen from the top-left corner, and its hidden twin is a
         // full screen height higher.
         clearBgPos = new PointF(0, 0);
         clearBgHiddenPos = new PointF(clearBgPos.x, clearBgPos.y - Display.screenHeight);
         clearedTextPos = new PointF();
         // The title is centered on the point at 50% width and 15% height by subtracting half its
         // width and half its height.
         clearedTextPos.x = GameMain.pctToWidth(50.0F) - clearedText.getWidth() / 2;
         clearedTextPos.y = GameMain.pctToHeight(15.0F) - clearedText.getHeight() / 2;
         clearedTextHiddenPos = new PointF(clearedTextPos.x, clearedTextPos.y - Display.screenHeight);
         // Labels go on the 40% row and their values on the 50% row, with your time on the left
         // edge anchor and best time on the right one.
         int secondRowY = GameMain.pctToHeight(50.0F);
         int firstRowY = GameMain.pctToHeight(40.0F);
         yourTimePos = new PointF();
         yourTimePos.x = leftEdgeX - yourTimeText.getWidth() / 2;
         yourTimePos.y = firstRowY - yourTimeText.getHeight() / 2;
         yourTimeHiddenPos = new PointF(yourTimePos.x, yourTimePos.y - Display.screenHeight);
         // The value starts out centered on the label's width; alignTextSprites later recenters
         // its x on the formatted time drawn in scoreFont.
         yourTimeValuePos = new PointF();
         yourTimeValuePos.x = leftEdgeX - yourTimeText.getWidth() / 2;
         yourTimeValuePos.y = secondRowY - yourTimeText.getHeight() / 2;
         yourTimeValueHiddenPos = new PointF(yourTimeValuePos.x, yourTimeValuePos.y - Display.screenHeight);
         bestTimePos = new PointF();
         bestTimePos.x = rightEdgeX - bestTimeText.getWidth() / 2;
         bestTimePos.y = firstRowY - bestTimeText.getHeight() / 2;
         bestTimeHiddenPos = new PointF(bestTimePos.x, bestTimePos.y - Display.screenHeight);
         bestTimeValuePos = new PointF();
         bestTimeValuePos.x = rightEdgeX - bestTimeText.getWidth() / 2;
         bestTimeValuePos.y = secondRowY - bestTimeText.getHeight() / 2;
         bestTimeValueHiddenPos = new PointF(bestTimeValuePos.x, bestTimeValuePos.y - Display.screenHeight);
         // star1, star3 and star5 center the bitmaps winStar, timeWon and wonTimeRef on topRowY in
         // the left, center and right columns; after loadClearBitmaps all three are the same
         // object, so they share one size.
         star1Pos = new PointF();
         star1Pos.x = leftColumnX - winStar.getWidth() / 2;
         star1Pos.y = topRowY - winStar.getHeight() / 2;
         star1HiddenPos = new PointF(star1Pos.x, star1Pos.y - Display.screenHeight);
         // star2, star4 and star6 are text anchors. Their y centers scoreFont's height on
         // middleRowY, and their x is only a starting column until alignTextSprites centers each
         // on its bonus value.
         star2Pos = new PointF();
         font = GameMain.scoreFont;
         star2Pos.x = leftColumnX;
         star2Pos.y = middleRowY - font.getHeight() / 2;
         star2HiddenPos = new PointF(star2Pos.x, star2Pos.y - Display.screenHeight);
         star3Pos = new PointF();
         star3Pos.x = centerColumnX - timeWon.getWidth() / 2;
         star3Pos.y = topRowY - timeWon.getHeight() / 2;
         star3HiddenPos = new PointF(star3Pos.x, star3Pos.y - Display.screenHeight);
         star4Pos = new PointF();
         star4Pos.x = centerColumnX;
         star4Pos.y = middleRowY - font.getHeight() / 2;
         star4HiddenPos = new PointF(star4Pos.x, star4Pos.y - Display.screenHeight);
         star5Pos = new PointF();
         star5Pos.x = rightColumnX - wonTimeRef.getWidth() / 2;
         star5Pos.y = topRowY - wonTimeRef.getHeight() / 2;
         star5HiddenPos = new PointF(star5Pos.x, star5Pos.y - Display.screenHeight);
         star6Pos = new PointF();
         star6Pos.x = centerColumnX;
         star6Pos.y = middleRowY - font.getHeight() / 2;
         star6HiddenPos = new PointF(star6Pos.x, star6Pos.y - Display.screenHeight);
         // The three small stars form a row at 60% height. If the star is 40 wide, the gap is 20
         // and the center column is 300, the middle star is at 280, the left one at 280 - 20 - 40
         // = 220 and the right one at 280 + 20 + 40 = 340.
         int starGap = GameMain.pctToWidth(3.5F);
         int starRowY = GameMain.pctToHeight(60.0F);
         starPositions = new PointF[3];
         starHiddenPositions = new PointF[3];
         // The middle star is placed first because the outer two are offset from its x.
         starPositions[1] = new PointF();
         starPositions[1].x = GameMain.pctToWidth(50.0F) - smallStar.getWidth() / 2;
         starPositions[1].y = starRowY - smallStar.getHeight() / 2;
         starHiddenPositions[1] = new PointF(starPositions[1].x, starPositions[1].y - Display.screenHeight);
         starPositions[0] = new PointF();
         starPositions[0].x = starPositions[1].x - starGap - smallStar.getWidth();
         starPositions[0].y = starPositions[1].y;
         starHiddenPositions[0] = new PointF(starPositions[0].x, starPositions[0].y - Display.screenHeight);
         starPositions[2] = new PointF();
         starPositions[2].x = starPositions[1].x + starGap + smallStar.getWidth();
         starPositions[2].y = starPositions[1].y;
         starHiddenPositions[2] = new PointF(starPositions[2].x, starPositions[2].y - Display.screenHeight);
         // This first pass lays next, restart and quit out in a row from 5% width, each moved
         // right by the previous button's width plus buttonGap.
         int buttonGap = GameMain.pctToWidth(6.0F);
         nextButtonPos = new PointF();
         nextButtonPos.y = GameMain.pctToHeight(82.5F);
         nextButtonPos.x = GameMain.pctToWidth(5.0F);
         // Button twins hide a third of a screen lower instead of a screen higher; a button at y
         // 396 on a 480-high screen hides at 556.
         nextButtonHiddenPos = new PointF(nextButtonPos.x, nextButtonPos.y + Display.screenHeight / 3);
         restartButtonPos = new PointF(nextButtonPos);
         restartButtonPos.x += clearNext.getWidth() + buttonGap;
         restartButtonHiddenPos = new PointF(restartButtonPos.x, restartButtonPos.y + Display.screenHeight / 3);
         quitButtonPos = new PointF(restartButtonPos);
         quitButtonPos.x += clearRestart.getWidth() + buttonGap;
         quitButtonHiddenPos = new PointF(quitButtonPos.x, quitButtonPos.y + Display.screenHeight / 3);
         // The row is then replaced by a centered column starting at 70% height. set and copyFrom
         // rewrite the objects created above, so only the column values remain. verticalGap comes
         // from pctToWidth, so the gap scales with screen width, not height.
         int verticalGap = GameMain.pctToWidth(4.0F);
         nextButtonPos.y = GameMain.pctToHeight(70.0F);
         nextButtonPos.x = GameMain.pctToWidth(50.0F) - clearNext.getWidth() / 2;
         nextButtonHiddenPos.set(nextButtonPos.x, nextButtonPos.y + Display.screenHeight / 3);
         restartButtonPos.copyFrom(nextButtonPos);
         // Each button moves down by the height of the one above it plus verticalGap, then
         // recenters on its own width.
         restartButtonPos.y += clearNext.getHeight() + verticalGap;
         restartButtonPos.x = GameMain.pctToWidth(50.0F) - clearRestart.getWidth() / 2;
         restartButtonHiddenPos.set(restartButtonPos.x, restartButtonPos.y + Display.screenHeight / 3);
         quitButtonPos.copyFrom(restartButtonPos);
         quitButtonPos.y += clearRestart.getHeight() + verticalGap;
         quitButtonPos.x = GameMain.pctToWidth(50.0F) - clearQuit.getWidth() / 2;
         quitButtonHiddenPos.set(quitButtonPos.x, quitButtonPos.y + Display.screenHeight / 3);
         // The clear-screen bitmaps were needed only for measuring and are null after this until
         // loadClearBitmaps runs again.
         unloadClearBitmaps();
      } else if (GameState.currentScreen == 602) {
         // game over screen
         loadGameOverBitmaps();
         gameOverBgPos = new PointF(0, 0);
         // The game-over background starts at the origin, and its twin is a full screen height
         // above it.
         gameOverBgHiddenPos = new PointF(0, -Display.screenHeight);
         gameOverNameTextPos = new PointF();
         gameOverNameTextPos.x = GameMain.pctToWidth(50.0F) - gameOverNameText.getWidth() / 2;
         gameOverNameTextPos.y = GameMain.pctToHeight(20.0F) - gameOverNameText.getHeight() / 2;
         // The twin copies the position and then moves up a screen height; the title, score text
         // and score label repeat this copy-then-shift pattern.
         nameTextHiddenPos = new PointF(gameOverNameTextPos);
         nameTextHiddenPos.y -= Display.screenHeight;
         font = GameMain.scoreFont;
         gameOverTitlePos = new PointF();
         // Centered on GameMain.userName as measured in scoreFont, so a longer name starts further
         // left.
         gameOverTitlePos.x = GameMain.pctToWidth(50.0F) - font.getStringWidth(GameMain.userName) / 2;
         gameOverTitlePos.y = GameMain.pctToHeight(30.0F) - font.getHeight() / 2;
         gameOverTitleHiddenPos = new PointF(gameOverTitlePos);
         gameOverTitleHiddenPos.y = gameOverTitlePos.y - Display.screenHeight;
         gameOverScoreTextPos = new PointF();
         gameOverScoreTextPos.x = GameMain.pctToWidth(50.0F) - gameOverScoreText.getWidth() / 2;
         gameOverScoreTextPos.y = GameMain.pctToHeight(50.0F) - gameOverScoreText.getHeight() / 2;
         scoreTextHiddenPos = new PointF(gameOverScoreTextPos);
         scoreTextHiddenPos.y -= Display.screenHeight;
         scoreLabelPos = new PointF();
         // Centered on the string "Score: 10"; positionScoreText later recenters only the x, and
         // scoreLabelHiddenPos keeps the x copied here.
         scoreLabelPos.x = GameMain.pctToWidth(50.0F) - font.getStringWidth("Score: " + 10) / 2;
         scoreLabelPos.y = GameMain.pctToHeight(60.0F) - font.getHeight() / 2;
         scoreLabelHiddenPos = new PointF(scoreLabelPos);
         scoreLabelHiddenPos.y = scoreLabelPos.y - Display.screenHeight;
         // postOnFb and showRank share a row at 38% height, centered on the 85% and 15% columns.
         // Their twins move sideways instead of up: one screen width to the right for
         // postFbHiddenPos and one screen width to the left for showRankHiddenPos.
         int buttonRowY = GameMain.pctToHeight(38.0F);
         postFbPos = new PointF();
         postFbPos.x = GameMain.pctToWidth(85.0F) - postOnFb.getWidth() / 2;
         postFbPos.y = buttonRowY - postOnFb.getHeight() / 2;
         postFbHiddenPos = new PointF(postFbPos);
         postFbHiddenPos.x = Display.screenWidth + postFbPos.x;
         showRankPos = new PointF();
         showRankPos.x = GameMain.pctToWidth(15.0F) - showRank.getWidth() / 2;
         showRankPos.y = buttonRowY - postOnFb.getHeight() / 2;
         showRankHiddenPos = new PointF(showRankPos);
         showRankHiddenPos.x = showRankPos.x - Display.screenWidth;
         // As on the cleared screen, a first pass puts restart and quit on one row with side
         // margins, then the lines after it recenter both horizontally at 70% and 80% height and
         // update the twins in place with set.
         int sideMargin = GameMain.pctToWidth(15.0F);
         gameOverRestartPos = new PointF();
         gameOverRestartPos.y = GameMain.pctToHeight(82.5F);
         gameOverRestartPos.x = sideMargin;
         gameOverRestartHiddenPos = new PointF(gameOverRestartPos.x, gameOverRestartPos.y + Display.screenHeight / 3);
         gameOverQuitPos = new PointF(gameOverRestartPos);
         gameOverQuitPos.x = Display.screenWidth - gameOverQuit.getWidth() - sideMargin;
         gameOverQuitHiddenPos = new PointF(gameOverQuitPos.x, gameOverQuitPos.y + Display.screenHeight / 3);
         gameOverRestartPos.x = Display.screenWidth / 2 - gameOverRestart.getWidth() / 2;
         gameOverRestartPos.y = GameMain.pctToHeight(70.0F);
         gameOverRestartHiddenPos.set(gameOverRestartPos.x, gameOverRestartPos.y + Display.screenHeight / 3);
         gameOverQuitPos.x = Display.screenWidth / 2 - gameOverQuit.getWidth() / 2;
         gameOverQuitPos.y = GameMain.pctToHeight(80.0F);
         gameOverQuitHiddenPos.set(gameOverQuitPos.x, gameOverQuitPos.y + Display.screenHeight / 3);
         // lapBg and lifeIcon, which loadGameOverBitmaps also loads, are not cleared by
         // unloadGameOverBitmaps and so stay loaded.
         unloadGameOverBitmaps();
      }

      Runtime.getRuntime().gc();
      // Unlike the menu bitmaps, the gameplay icons stay loaded after layoutHud returns, and the
      // place methods below read their sizes. Nothing checks whether they are already loaded, so
      // each call loads them again.
      stuntIcon = new Bitmap("/Images/GUI/GamePlayView/stunt.png");
      stunt1Icon = new Bitmap("/Images/GUI/GamePlayView/stunt1.png");
      nitroIcon = new Bitmap("/Images/GUI/GamePlayView/nitro.png");
      nitro1Icon = new Bitmap("/Images/GUI/GamePlayView/nitro1.png");
      nitro2Icon = new Bitmap("/Images/GUI/GamePlayView/nitro2.png");
      leftTiltIcon = new Bitmap("/Images/GUI/GamePlayView/leftTilt.png");
      leftTilt1Icon = new Bitmap("/Images/GUI/GamePlayView/leftTilt1.png");
      rightTiltIcon = new Bitmap("/Images/GUI/GamePlayView/rightTilt.png");
      rightTilt1Icon = new Bitmap("/Images/GUI/GamePlayView/rightTilt1.png");
      pauseIcon = new Bitmap("/Images/GUI/GamePlayView/pause.png");
      // The tutorial bitmaps load only on level 1; on other levels these fields keep whatever they
      // held before.
      if (LevelConfig.currentLevel == 1) {
         tutorialSplash = new Bitmap("/Images/GUI/GamePlayView/Tutorial/tutorialSplash.png");
         popUpStunt = new Bitmap("/Images/GUI/HelpView/popUpStunt.png");
         popUpChangeLane = new Bitmap("/Images/GUI/HelpView/popUpChangeLane.png");
      }

      // Default control layout: stunt centered at 90% width and 90% height, left tilt at 10% and
      // 45%, right tilt at 10% and 90%.
      stuntPos = new PointF();
      stuntPos.x = GameMain.pctToWidth(90.0F) - stuntIcon.getWidth() / 2;
      stuntPos.y = GameMain.pctToHeight(90.0F) - stuntIcon.getHeight() / 2;
      tiltLeftPos = new PointF();
      tiltLeftPos.x = GameMain.pctToWidth(10.0F) - leftTiltIcon.getWidth() / 2;
      tiltLeftPos.y = GameMain.pctToHeight(45.0F) - leftTiltIcon.getHeight() / 2;
      tiltRightPos = new PointF();
      tiltRightPos.x = GameMain.pctToWidth(10.0F) - rightTiltIcon.getWidth() / 2;
      tiltRightPos.y = GameMain.pctToHeight(90.0F) - rightTiltIcon.getHeight() / 2;
      // The three button positions start as copies of these defaults, so a button with no saved
      // entry in Storage stays on its default spot. brakeButtonPos is the one the stunt overlay is
      // later centered on.
      brakeButtonPos = new PointF(stuntPos);
      tiltRightButtonPos = new PointF(tiltRightPos);
      tiltLeftButtonPos = new PointF(tiltLeftPos);
      // saved positions are stored as "x,y"
      String value;
      // The text before the first comma is x, and the text after it is y, so "120.5,300" gives
      // (120.5, 300). A value with no comma, or one with a non-number part, throws out of
      // layoutHud, and every position after this point stays unset.
      if ((value = Storage.get("BrakeButtonPoints")) != null) {
         System.out.println("Importing brake button point values");
         brakeButtonPos.x = Float.parseFloat(value.substring(0, value.indexOf(',')));
         brakeButtonPos.y = Float.parseFloat(value.substring(1 + value.indexOf(',')));
      }

      if ((value = Storage.get("TiltLeftButtonPosition")) != null) {
         tiltLeftButtonPos.x = Float.parseFloat(value.substring(0, value.indexOf(',')));
         tiltLeftButtonPos.y = Float.parseFloat(value.substring(1 + value.indexOf(',')));
      }

      if ((value = Storage.get("TiltRightButtonPosition")) != null) {
         tiltRightButtonPos.x = Float.parseFloat(value.substring(0, value.indexOf(',')));
         tiltRightButtonPos.y = Float.parseFloat(value.substring(1 + value.indexOf(',')));
      }

      // Each icon position has to exist before its place method runs, because those methods fill
      // it with set instead of creating it.
      tiltLeftIconPos = new PointF();
      placeTiltLeftButton(tiltLeftButtonPos);
      tiltRightIconPos = new PointF();
      placeTiltRightButton(tiltRightButtonPos);
      stuntButtonPos = new PointF();
      placeStuntButton(brakeButtonPos);
      lineSpacing = GameMain.pctToHeight(7.0F);
      centerX = GameMain.pctToWidth(90.0F);
      // The three nitro variants are centered on the same point (centerX, nitroY), so icons of
      // different sizes share one center.
      int nitroY = GameMain.pctToHeight(45.0F);
      nitroPos = new PointF();
      nitroPos.x = centerX - nitroIcon.getWidth() / 2;
      nitroPos.y = nitroY - nitroIcon.getHeight() / 2;
      nitro1Pos = new PointF();
      nitro1Pos.x = centerX - nitro1Icon.getWidth() / 2;
      nitro1Pos.y = nitroY - nitro1Icon.getHeight() / 2;
      nitro2Pos = new PointF();
      nitro2Pos.x = centerX - nitro2Icon.getWidth() / 2;
      nitro2Pos.y = nitroY - nitro2Icon.getHeight() / 2;
      pauseButtonPos = new PointF();
      // The pause icon sits flush in the top-right corner, or in the bottom-right corner when
      // GameMain.touchSupported is false.
      pauseButtonPos.x = Display.screenWidth - pauseIcon.getWidth();
      pauseButtonPos.y = 0.0F;
      if (!GameMain.touchSupported) {
         pauseButtonPos.y = Display.screenHeight - pauseIcon.getHeight();
      }
   }

   /**
    * Loads only while gameOverBg is null, so repeated calls between unloads do nothing. layoutHud
    * unloads these again, so after it returns they are null until this method is called again.
    */
   public static void loadGameOverBitmaps() {
      if (gameOverBg == null) {
         System.out.println("--------- loading gameover bitmaps ---------");
         lapBg = new Bitmap("/Images/GUI/GamePlayView/lapBG.png");
         lifeIcon = new Bitmap("/Images/GUI/GamePlayView/life.png");
         gameOverBg = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clearbg.png");
         gameOverRestart = new Bitmap("/Images/GUI/GamePlayView/GameOverScreen/gameover_restart.png");
         gameOverQuit = new Bitmap("/Images/GUI/GamePlayView/GameOverScreen/gameover_quit.png");
         showRank = new Bitmap("/Images/GUI/GamePlayView/GameOverScreen/show_rank.png");
         postOnFb = new Bitmap("/Images/GUI/GamePlayView/GameOverScreen/post_on_fb.png");
         gameOverNameText = new Bitmap("/Images/GUI/GamePlayView/GameOverScreen/gameOver_nameText.png");
         gameOverScoreText = new Bitmap("/Images/GUI/GamePlayView/GameOverScreen/gameOver_scoreText.png");
      }

   }

   /**
    * Clears only the bitmaps specific to the game-over screen; lapBg and lifeIcon remain set.
    */
   public static void unloadGameOverBitmaps() {
      System.out.println("--------- unloading gameover bitmaps ---------");
      gameOverBg = null;
      gameOverRestart = null;
      gameOverQuit = null;
      showRank = null;
      postOnFb = null;
      gameOverNameText = null;
      gameOverScoreText = null;
   }

   /**
    * Clears every field that loadClearBitmaps sets, including the alias fields, so clearBg is null
    * again and the next loadClearBitmaps call reloads the whole set.
    */
   public static void unloadClearBitmaps() {
      System.out.println("--------- unloading clear bitmaps ---------");
      clearBg = null;
      clearedText = null;
      yourTimeText = null;
      bestTimeText = null;
      clearRestart = null;
      clearQuit = null;
      clearNext = null;
      timeLost = null;
      timeWon = null;
      lostTimeRef = null;
      wonTimeRef = null;
      smallStar = null;
      smallStarLose = null;
      winStar = null;
      loseStar = null;
   }

   /**
    * Guarded by clearBg alone: if clearBg is set, nothing loads. This works because the load below
    * and unloadClearBitmaps set and clear the whole group together.
    */
   public static void loadClearBitmaps() {
      if (clearBg == null) {
         System.out.println("--------- loading clear bitmaps ---------");
         clearBg = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clearbg.png");
         clearedText = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/cleared_text.png");
         yourTimeText = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/yourtime_text.png");
         bestTimeText = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/besttime_text.png");
         clearRestart = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clear_restart.png");
         clearQuit = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clear_quit.png");
         clearNext = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clear_next.png");
         timeLost = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/time_lost.png");
         timeWon = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/time_won.png");
         // Only two time bitmaps are read from storage; the ref and star fields are extra names
         // for the same objects, so an image stays reachable while any of these names still holds
         // it.
         lostTimeRef = timeLost;
         wonTimeRef = timeWon;
         smallStar = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clear_smallstar.png");
         smallStarLose = new Bitmap("/Images/GUI/GamePlayView/ClearScreen/clear_smallstar_lose.png");
         winStar = timeWon;
         loseStar = timeLost;
      }

   }

   /**
    * Guarded by pauseResume alone; unloadPauseBitmaps clears all nine pause bitmaps together, so
    * the next call reloads the full set.
    */
   public static void loadPauseBitmaps() {
      if (pauseResume == null) {
         System.out.println("--------- loading pause bitmaps ---------");
         pauseResume = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/pause_resume.png");
         pauseBoy = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/pause_boy.png");
         pauseMusicOff = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/pauseMusic_Off.png");
         pauseMusicOn = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/pauseMusic_On.png");
         pauseRestart = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/pause_restart.png");
         pauseQuit = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/pause_quit.png");
         controlButton = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/control_button.png");
         backButton = new Bitmap("/Images/GUI/back_button.png");
         resetButton = new Bitmap("/Images/GUI/GamePlayView/PauseScreen/reset.png");
      }

   }

   public static void unloadPauseBitmaps() {
      System.out.println("--------- unloading pause bitmaps ---------");
      pauseResume = null;
      pauseBoy = null;
      pauseMusicOff = null;
      pauseMusicOn = null;
      pauseRestart = null;
      pauseQuit = null;
      controlButton = null;
      backButton = null;
      resetButton = null;
   }

   /**
    * Always loads warningIcon, then for each id in objectIds loads the art that id selects. Ids
    * with no case are only printed. A repeated id builds a new one-element array that replaces the
    * earlier one. Arrays for ids absent from the list keep what they held before, which is null
    * after releaseAll.
    */
   public static void loadObjectBitmaps(int[] objectIds) {
      warningIcon = new Bitmap("/Images/GameObjects/Hurdle/Bumper/warning.png");
      System.out.println("=====objects in map ======");

      for(int i = 0; i < objectIds.length; ++i) {
         int objectId = objectIds[i];
         System.out.println(objectId);
         switch(objectId) {
         case 19:
            dirtBitmaps = new Bitmap[1];
            dirtBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/dirt.png");
            break;
         case 20:
            redUpperBitmaps = new Bitmap[1];
            redLowerBitmaps = new Bitmap[1];
            // Ids 20 to 22 each load an upper and a lower bitmap into two parallel one-element
            // arrays.
            redUpperBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/Bumper/redUpper.png");
            redLowerBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/Bumper/redLower.png");
            break;
         case 21:
            blackUpperBitmaps = new Bitmap[1];
            blackLowerBitmaps = new Bitmap[1];
            blackUpperBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/Bumper/blackUpper.png");
            blackLowerBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/Bumper/blackLower.png");
            break;
         case 22:
            brownUpperBitmaps = new Bitmap[1];
            brownLowerBitmaps = new Bitmap[1];
            brownUpperBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/Bumper/brownUpper.png");
            brownLowerBitmaps[0] = new Bitmap("/Images/GameObjects/Hurdle/Bumper/brownLower.png");
            break;
         case 29:
            startPointBitmaps = new Bitmap[1];
            startPointBitmaps[0] = new Bitmap("/Images/GameObjects/Spawn/startpoint.png");
            break;
         case 30:
            endPointBitmaps = new Bitmap[1];
            lapBitmaps = new Bitmap[1];
            endPointBitmaps[0] = new Bitmap("/Images/GameObjects/EndOfLevel/endpoint.png");
            lapBitmaps[0] = new Bitmap("/Images/GameObjects/EndOfLevel/lap.png");
         }
      }

   }

   /**
    * Re-centers the level-cleared text rows on the text they will actually draw. This needs the
    * 601 layout first, since it writes into star2Pos, yourTimeValuePos and the other positions set
    * there.
    */
   public static void alignTextSprites(TextFont highFont, TextFont midFont, TextFont lowFont) {
      // Each bonus value is formatted by ArrayUtils.formatValue and centered on its column in the
      // font passed for that row. The twins take the same x, so each one differs from its position
      // only in y.
      star2Pos.x = leftColumnX - highFont.getStringWidth(ArrayUtils.formatValue(LevelConfig.bonusHigh)) / 2;
      star2HiddenPos.x = star2Pos.x;
      star4Pos.x = centerColumnX - midFont.getStringWidth(ArrayUtils.formatValue(LevelConfig.bonusMid)) / 2;
      star4HiddenPos.x = star4Pos.x;
      star6Pos.x = rightColumnX - lowFont.getStringWidth(ArrayUtils.formatValue(LevelConfig.bonusLow)) / 2;
      star6HiddenPos.x = star6Pos.x;
      TextFont font = GameMain.scoreFont;
      // The two time values use scoreFont instead of a passed font and are centered on the same
      // left and right edge anchors as the labels above them.
      yourTimeValuePos.x = leftEdgeX - font.getStringWidth(ArrayUtils.formatValue(LevelConfig.progress)) / 2;
      yourTimeValueHiddenPos.x = yourTimeValuePos.x;
      bestTimeValuePos.x = rightEdgeX - font.getStringWidth(ArrayUtils.formatValue(LevelConfig.savedLevelValue)) / 2;
      bestTimeValueHiddenPos.x = bestTimeValuePos.x;
   }

   /**
    * Needs the 602 layout first, since scoreLabelPos is created there. Only x changes: if
    * pctToWidth(50.0F) gives 400, a 120-wide text gets x = 400 - 60 = 340.
    */
   public static void positionScoreText(String text, TextFont font) {
      scoreLabelPos.x = GameMain.pctToWidth(50.0F) - font.getStringWidth(text) / 2;
   }

   public static void startBackgroundThread() {
      new Thread().start();
   }

   /**
    * Finds the center of rightTiltIcon placed at buttonPos and puts rightTilt1Icon's corner so
    * that its center matches. An 80-wide icon at x 100 has its middle at 140, so a 60-wide overlay
    * goes to 110; y works the same way.
    */
   public static void placeTiltRightButton(PointF buttonPos) {
      float middleX = buttonPos.x + rightTiltIcon.getWidth() / 2;
      float middleY = buttonPos.y + rightTiltIcon.getHeight() / 2;
      tiltRightIconPos.set(middleX - rightTilt1Icon.getWidth() / 2, middleY - rightTilt1Icon.getHeight() / 2);
   }

   /**
    * Works like placeTiltRightButton for the left tilt pair, writing the result into
    * tiltLeftIconPos.
    */
   public static void placeTiltLeftButton(PointF buttonPos) {
      float middleX = buttonPos.x + leftTiltIcon.getWidth() / 2;
      float middleY = buttonPos.y + leftTiltIcon.getHeight() / 2;
      tiltLeftIconPos.set(middleX - leftTilt1Icon.getWidth() / 2, middleY - leftTilt1Icon.getHeight() / 2);
   }

   /**
    * Centers stunt1Icon on stuntIcon placed at buttonPos. layoutHud passes brakeButtonPos, so
    * stuntButtonPos holds the overlay's corner, not the saved button corner.
    */
   public static void placeStuntButton(PointF buttonPos) {
      float middleX = buttonPos.x + stuntIcon.getWidth() / 2;
      float middleY = buttonPos.y + stuntIcon.getHeight() / 2;
      stuntButtonPos.set(middleX - stunt1Icon.getWidth() / 2, middleY - stunt1Icon.getHeight() / 2);
   }

   /**
    * Sets the layout, bitmap and tile references back to null, so layoutHud must run again before
    * any position is read. The player animation arrays and the int fields laneSpeedLevel,
    * gearCount, lineSpacing and centerX keep their values.
    */
   public static void releaseAll() {
      stuntIcon = null;
      stunt1Icon = null;
      leftTiltIcon = null;
      leftTilt1Icon = null;
      rightTiltIcon = null;
      rightTilt1Icon = null;
      pauseIcon = null;
      nitroIcon = null;
      nitro1Icon = null;
      nitroPos = null;
      nitro1Pos = null;
      pauseButtonPos = null;
      brakeButtonPos = null;
      stuntButtonPos = null;
      tiltLeftButtonPos = null;
      tiltLeftIconPos = null;
      tiltRightButtonPos = null;
      tiltRightIconPos = null;
      stuntPos = null;
      lapBg = null;
      lifeIcon = null;
      pauseResume = null;
      pauseRestart = null;
      pauseQuit = null;
      pauseBoy = null;
      controlButton = null;
      pauseMusicOff = null;
      pauseMusicOn = null;
      backButton = null;
      resetButton = null;
      pauseMusicHiddenPos = null;
      pauseMusicPos = null;
      pauseResumePos = null;
      pauseRestartPos = null;
      pauseQuitPos = null;
      controlButtonPos = null;
      speedometerBasePos = null;
      pauseQuitHiddenPos = null;
      pauseRestartHiddenPos = null;
      pauseResumeHiddenPos = null;
      controlButtonHiddenPos = null;
      speedometerLabelPos = null;
      backButtonPos = null;
      resetButtonPos = null;
      star3Pos = null;
      restartButtonPos = null;
      quitButtonPos = null;
      nextButtonPos = null;
      star5Pos = null;
      starPositions = null;
      star1Pos = null;
      star4Pos = null;
      star6Pos = null;
      star2Pos = null;
      hudOrigin = null;
      hudPos = null;
      clearBg = null;
      clearBgHiddenPos = null;
      clearBgPos = null;
      clearedText = null;
      clearedTextPos = null;
      clearedTextHiddenPos = null;
      yourTimeText = null;
      yourTimePos = null;
      yourTimeHiddenPos = null;
      yourTimeValuePos = null;
      yourTimeValueHiddenPos = null;
      bestTimeText = null;
      bestTimePos = null;
      bestTimeHiddenPos = null;
      bestTimeValuePos = null;
      bestTimeValueHiddenPos = null;
      timeLost = null;
      timeWon = null;
      clearRestart = null;
      clearQuit = null;
      clearNext = null;
      lostTimeRef = null;
      wonTimeRef = null;
      smallStar = null;
      winStar = null;
      loseStar = null;
      brownUpperBitmaps = null;
      brownLowerBitmaps = null;
      redUpperBitmaps = null;
      redLowerBitmaps = null;
      blackUpperBitmaps = null;
      blackLowerBitmaps = null;
      warningIcon = null;
      dirtBitmaps = null;
      speedometerPos = null;
      endPointBitmaps = null;
      lapBitmaps = null;
      star3HiddenPos = null;
      star4HiddenPos = null;
      star5HiddenPos = null;
      star6HiddenPos = null;
      star1HiddenPos = null;
      star2HiddenPos = null;
      starHiddenPositions = null;
      restartButtonHiddenPos = null;
      nextButtonHiddenPos = null;
      quitButtonHiddenPos = null;
      smallStarLose = null;
      gameOverBg = null;
      gameOverBgPos = null;
      gameOverBgHiddenPos = null;
      gameOverQuit = null;
      gameOverRestart = null;
      showRank = null;
      postOnFb = null;
      gameOverNameText = null;
      gameOverScoreText = null;
      nameTextHiddenPos = null;
      scoreTextHiddenPos = null;
      gameOverNameTextPos = null;
      gameOverScoreTextPos = null;
      postFbHiddenPos = null;
      postFbPos = null;
      gameOverRestartHiddenPos = null;
      gameOverRestartPos = null;
      gameOverQuitPos = null;
      gameOverQuitHiddenPos = null;
      gameOverTitleHiddenPos = null;
      gameOverTitlePos = null;
      scoreLabelPos = null;
      scoreLabelHiddenPos = null;
      showRankPos = null;
      showRankHiddenPos = null;
      startPointBitmaps = null;
      nitro2Icon = null;
      nitro2Pos = null;
      tiltRightPos = null;
      tiltLeftPos = null;
      tutorialSplash = null;
      popUpStunt = null;
      popUpChangeLane = null;
      tileBitmaps = null;
   }
}
