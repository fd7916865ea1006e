package com.brivotia.game.utils;

import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;

/**
 * Which game types the main screen currently offers (set from the server's list on each refresh,
 * after reset), and how many types the user last saw (kept in preferences).
 */
public class GameTypeUtils {

    private static final String SP_GAME_SHOW_COUNT = "SP_I_GAME_SHOW_COUNT";

    private static boolean sShowGrab, sShowCoinPush, sShowGem, sShowCow, sShowDevil, sShowMagicBall, sShowTower, sShowCloud;

    public static void reset() {
        sShowGrab = sShowCoinPush = sShowGem = sShowCow = sShowDevil = sShowMagicBall = sShowTower = sShowCloud = false;
    }

    public static boolean isShowGrab() { return sShowGrab; }

    public static void setShowGrab(boolean show) { sShowGrab = show; }

    public static boolean isShowCoinPush() { return sShowCoinPush; }

    public static void setShowCoinPush(boolean show) { sShowCoinPush = show; }

    public static boolean isShowGem() { return sShowGem; }

    public static void setShowGem(boolean show) { sShowGem = show; }

    public static boolean isShowCow() { return sShowCow; }

    public static void setShowCow(boolean show) { sShowCow = show; }

    public static boolean isShowDevil() { return sShowDevil; }

    public static void setShowDevil(boolean show) { sShowDevil = show; }

    public static boolean isShowMagicBall() { return sShowMagicBall; }

    public static void setShowMagicBall(boolean show) { sShowMagicBall = show; }

    public static boolean isShowTower() { return sShowTower; }

    public static void setShowTower(boolean show) { sShowTower = show; }

    public static boolean isShowCloud() { return sShowCloud; }

    public static void setShowCloud(boolean show) { sShowCloud = show; }

    public static int getGameShowCount() {
        return SharedPreferencesUtils.getInt(SP_GAME_SHOW_COUNT, 0);
    }

    public static void setGameShowCount(int count) {
        SharedPreferencesUtils.setInt(SP_GAME_SHOW_COUNT, count);
    }

    /**
     * Whether className (a full class name) is one of the game room screens.
     */
    public static boolean isGoGameActivity(String className) {
        Class<?>[] games = {WWPushActivity.class, PushTowerActivity.class, MMCCowActivity.class, MMGemActivity.class,
                MMBallActivity.class, MMDevMainAct.class, CloudGameActivity.class};
        for (Class<?> game : games) {
            if (game.getName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
