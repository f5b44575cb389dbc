/*
 * Holds the tuning of the current level and the per-run counters in static fields for the rest of
 * the game to read. loadLevel picks a fixed row from its table and turns the three raw bonuses
 * into final ones: it adds 40 to each and multiplies by difficultyMultiplier. It also reads the
 * value saved for that level. reset sets the run counters back to their starting values,
 * independent of the level table.
 */
package app.game;

import game.com.renderedideas.platform.Storage;

public final class LevelConfig
{

    /**
     * Loads the tuning for the given level (0 to 60) into the static fields, then derives the
     * final bonuses from it.
     */
    public static void loadLevel(int level)
    {
        // currentLevel is set first, so it holds the argument even when no case matches.
        currentLevel = level;
        // Only level 0 targets 10000. All other levels target 2000. spawnInterval is 40, 45 or 50
        // everywhere except level 0's 41.
        switch(level)
        {
        // Final bonuses are (300 + 40) * 1 = 340, (200 + 40) * 1 = 240 and (100 + 40) * 1 = 140.
        case 0:
            scoreTarget = 10000;
            spawnInterval = 41;
            bonusHigh = 300;
            bonusMid = 200;
            bonusLow = 100;
            difficultyMultiplier = 1;
            break;

        // All raw bonuses are zero, so after derivation each one becomes (0 + 40) * 1 = 40.
        case 1:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 0;
            bonusMid = 0;
            bonusLow = 0;
            difficultyMultiplier = 1;
            break;

        // Final bonuses are 190, 185 and 175.
        case 2:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 150;
            bonusMid = 145;
            bonusLow = 135;
            difficultyMultiplier = 1;
            break;

        // With a multiplier of 2, the finals are (145 + 40) * 2 = 370, (140 + 40) * 2 = 360 and
        // (130 + 40) * 2 = 340.
        case 3:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 145;
            bonusMid = 140;
            bonusLow = 130;
            difficultyMultiplier = 2;
            break;

        case 4:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 140;
            bonusMid = 135;
            bonusLow = 125;
            difficultyMultiplier = 2;
            break;

        case 5:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 143;
            bonusMid = 138;
            bonusLow = 128;
            difficultyMultiplier = 2;
            break;

        // Same raw bonuses as level 3, but a multiplier of 1 halves the finals to 185, 180 and
        // 170.
        case 6:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 145;
            bonusMid = 140;
            bonusLow = 130;
            difficultyMultiplier = 1;
            break;

        case 7:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 138;
            bonusMid = 135;
            bonusLow = 125;
            difficultyMultiplier = 2;
            break;

        // First multiplier of 3: (147 + 40) * 3 = 561, (142 + 40) * 3 = 546 and (132 + 40) * 3 =
        // 516.
        case 8:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 147;
            bonusMid = 142;
            bonusLow = 132;
            difficultyMultiplier = 3;
            break;

        case 9:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 137;
            bonusMid = 132;
            bonusLow = 122;
            difficultyMultiplier = 2;
            break;

        // First level with spawnInterval 50. The finals are 342, 332 and 312.
        case 10:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 138;
            bonusMid = 133;
            bonusLow = 123;
            difficultyMultiplier = 2;
            break;

        case 11:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 130;
            bonusMid = 125;
            bonusLow = 115;
            difficultyMultiplier = 2;
            break;

        // Raw bonuses as in level 13, with a multiplier of 1 instead of 2, giving 165, 160 and 150
        // against 330, 320 and 300.
        case 12:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 125;
            bonusMid = 120;
            bonusLow = 110;
            difficultyMultiplier = 1;
            break;

        case 13:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 125;
            bonusMid = 120;
            bonusLow = 110;
            difficultyMultiplier = 2;
            break;

        case 14:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 126;
            bonusMid = 121;
            bonusLow = 111;
            difficultyMultiplier = 2;
            break;

        case 15:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 128;
            bonusMid = 123;
            bonusLow = 113;
            difficultyMultiplier = 2;
            break;

        case 16:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 124;
            bonusMid = 119;
            bonusLow = 109;
            difficultyMultiplier = 2;
            break;

        // The finals are (120 + 40) * 3 = 480, (115 + 40) * 3 = 465 and (105 + 40) * 3 = 435.
        case 17:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 120;
            bonusMid = 115;
            bonusLow = 105;
            difficultyMultiplier = 3;
            break;

        case 18:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 120;
            bonusMid = 115;
            bonusLow = 105;
            difficultyMultiplier = 2;
            break;

        // Levels 19 and 20 reuse level 0's raw bonuses, but a multiplier of 2 doubles them to 680,
        // 480 and 280.
        case 19:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 300;
            bonusMid = 200;
            bonusLow = 100;
            difficultyMultiplier = 2;
            break;

        case 20:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 300;
            bonusMid = 200;
            bonusLow = 100;
            difficultyMultiplier = 2;
            break;

        case 21:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 128;
            bonusMid = 123;
            bonusLow = 113;
            difficultyMultiplier = 2;
            break;

        case 22:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 117;
            bonusMid = 112;
            bonusLow = 102;
            difficultyMultiplier = 2;
            break;

        // Unlike most rows, the high and mid bonuses are 15 apart here. The finals are 320, 290
        // and 270.
        case 23:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 120;
            bonusMid = 105;
            bonusLow = 95;
            difficultyMultiplier = 2;
            break;

        case 24:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 115;
            bonusMid = 110;
            bonusLow = 100;
            difficultyMultiplier = 2;
            break;

        // The finals are (100 + 40) * 3 = 420, (95 + 40) * 3 = 405 and (85 + 40) * 3 = 375.
        case 25:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 100;
            bonusMid = 95;
            bonusLow = 85;
            difficultyMultiplier = 3;
            break;

        case 26:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 105;
            bonusMid = 100;
            bonusLow = 90;
            difficultyMultiplier = 2;
            break;

        case 27:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 103;
            bonusMid = 98;
            bonusLow = 88;
            difficultyMultiplier = 2;
            break;

        case 28:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 103;
            bonusMid = 98;
            bonusLow = 88;
            difficultyMultiplier = 3;
            break;

        case 29:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 105;
            bonusMid = 100;
            bonusLow = 90;
            difficultyMultiplier = 2;
            break;

        // A multiplier of 1 gives finals of 150, 145 and 135.
        case 30:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 110;
            bonusMid = 105;
            bonusLow = 95;
            difficultyMultiplier = 1;
            break;

        case 31:
            scoreTarget = 2000;
            spawnInterval = 40;
            bonusHigh = 108;
            bonusMid = 103;
            bonusLow = 93;
            difficultyMultiplier = 2;
            break;

        case 32:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 109;
            bonusMid = 104;
            bonusLow = 94;
            difficultyMultiplier = 2;
            break;

        case 33:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 103;
            bonusMid = 98;
            bonusLow = 88;
            difficultyMultiplier = 2;
            break;

        case 34:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 115;
            bonusMid = 110;
            bonusLow = 100;
            difficultyMultiplier = 2;
            break;

        case 35:
            scoreTarget = 2000;
            spawnInterval = 45;
            bonusHigh = 111;
            bonusMid = 106;
            bonusLow = 96;
            difficultyMultiplier = 2;
            break;

        // From here through level 60, every level uses spawnInterval 50.
        case 36:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 107;
            bonusMid = 102;
            bonusLow = 92;
            difficultyMultiplier = 3;
            break;

        case 37:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 106;
            bonusMid = 101;
            bonusLow = 91;
            difficultyMultiplier = 3;
            break;

        case 38:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 107;
            bonusMid = 102;
            bonusLow = 92;
            difficultyMultiplier = 2;
            break;

        case 39:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 105;
            bonusMid = 100;
            bonusLow = 90;
            difficultyMultiplier = 3;
            break;

        case 40:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 107;
            bonusMid = 102;
            bonusLow = 92;
            difficultyMultiplier = 2;
            break;

        case 41:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 108;
            bonusMid = 103;
            bonusLow = 93;
            difficultyMultiplier = 3;
            break;

        case 42:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 100;
            bonusMid = 95;
            bonusLow = 85;
            difficultyMultiplier = 2;
            break;

        case 43:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 99;
            bonusMid = 94;
            bonusLow = 84;
            difficultyMultiplier = 2;
            break;

        // The finals are (96 + 40) * 2 = 272, (91 + 40) * 2 = 262 and (81 + 40) * 2 = 242.
        case 44:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 96;
            bonusMid = 91;
            bonusLow = 81;
            difficultyMultiplier = 2;
            break;

        case 45:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 95;
            bonusMid = 90;
            bonusLow = 80;
            difficultyMultiplier = 2;
            break;

        case 46:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 96;
            bonusMid = 91;
            bonusLow = 81;
            difficultyMultiplier = 2;
            break;

        case 47:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 100;
            bonusMid = 95;
            bonusLow = 85;
            difficultyMultiplier = 3;
            break;

        case 48:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 102;
            bonusMid = 97;
            bonusLow = 87;
            difficultyMultiplier = 3;
            break;

        case 49:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 97;
            bonusMid = 92;
            bonusLow = 82;
            difficultyMultiplier = 3;
            break;

        case 50:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 94;
            bonusMid = 89;
            bonusLow = 79;
            difficultyMultiplier = 3;
            break;

        case 51:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 94;
            bonusMid = 89;
            bonusLow = 79;
            difficultyMultiplier = 2;
            break;

        case 52:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 92;
            bonusMid = 87;
            bonusLow = 77;
            difficultyMultiplier = 3;
            break;

        case 53:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 97;
            bonusMid = 92;
            bonusLow = 82;
            difficultyMultiplier = 3;
            break;

        case 54:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 104;
            bonusMid = 99;
            bonusLow = 89;
            difficultyMultiplier = 3;
            break;

        // The finals are (90 + 40) * 3 = 390, (85 + 40) * 3 = 375 and (75 + 40) * 3 = 345.
        case 55:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 90;
            bonusMid = 85;
            bonusLow = 75;
            difficultyMultiplier = 3;
            break;

        case 56:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 88;
            bonusMid = 83;
            bonusLow = 73;
            difficultyMultiplier = 3;
            break;

        case 57:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 92;
            bonusMid = 87;
            bonusLow = 77;
            difficultyMultiplier = 2;
            break;

        case 58:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 93;
            bonusMid = 88;
            bonusLow = 78;
            difficultyMultiplier = 3;
            break;

        case 59:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 90;
            bonusMid = 85;
            bonusLow = 75;
            difficultyMultiplier = 3;
            break;

        // The finals are (89 + 40) * 3 = 387, (84 + 40) * 3 = 372 and (74 + 40) * 3 = 342.
        case 60:
            scoreTarget = 2000;
            spawnInterval = 50;
            bonusHigh = 89;
            bonusMid = 84;
            bonusLow = 74;
            difficultyMultiplier = 3;
            break;

        default:
            break;
        }
        // The 40 is added before the multiplication, so it scales too. With a multiplier of 3, the
        // added 40 contributes 120 to each final bonus.
        bonusHigh = bonusHigh + 40;
        bonusMid = bonusMid + 40;
        bonusLow = bonusLow + 40;
        // In every case the multiplier is 1, 2 or 3, and bonusHigh ≥ bonusMid ≥ bonusLow holds
        // before and after derivation.
        bonusHigh = bonusHigh * difficultyMultiplier;
        bonusMid = bonusMid * difficultyMultiplier;
        bonusLow = bonusLow * difficultyMultiplier;
        // The key is the level number followed by "t", for example "12t" for level 12. A missing
        // key gives 0, and a non-numeric stored value makes Integer.parseInt throw.
        String value = Storage.get(level + "t");
        if(value != null)
            savedLevelValue = Integer.parseInt(value);
        else
            savedLevelValue = 0;
    }

    /**
     * Restores the per-run counters only. The level tuning from loadLevel and levelData are left
     * as they are.
     */
    public static void reset()
    {
        progress = 0;
        // The run starts with one life out of a maximum of two.
        maxLives = 2;
        levelComplete = false;
        lives = 1;
        paused = false;
        combo = 0;
        shakeAmount = 0.0F;
    }

    public static int scoreTarget;
    public static int spawnInterval;
    public static int bonusMid;
    public static int bonusHigh;
    public static int bonusLow;
    public static int difficultyMultiplier;
    /**
     * progress, lives, levelComplete, paused, combo and shakeAmount are the run state that reset
     * clears. The fields above them are set by loadLevel.
     */
    public static int progress;
    public static int lives;
    public static int maxLives;
    public static boolean levelComplete;
    public static int currentLevel;
    /**
     * Parsed from the "<level>t" storage entry, or 0 when that entry is absent.
     */
    public static int savedLevelValue;
    public static boolean paused;
    public static int combo;
    public static float shakeAmount;
    /**
     * Filled by GameMain.loadResources from the concatenated save slots s0 to s6.
     */
    public static StringBuffer levelData;
}
