/*
 * Keeps per-user cloud game history in shared preferences: the last played game name, and a JSON
 * list of played types ordered most recent first.
 */
package com.brivotia.game.module.room.cloud;

import android.text.TextUtils;

import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GsonUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;

import java.util.List;

public class CloudGameUtils {
    /**
     * Each key passes through getKeyBindUser before use, so every user's history is stored
     * separately.
     */
    private static final String SP_CLOUD_GAME_PLAYED_TYPE_NAME = "SP_CLOUD_GAME_PLAYED_TYPE_NAME";
    private static final String SP_CLOUD_GAME_PLAYED_TYPE_TYPE = "SP_CLOUD_GAME_PLAYED_TYPE_TYPE";
    public static final String SP_CLOUD_GAME_SHOW_CLOUD_LIST_GUIDE = "SP_CLOUD_GAME_SHOW_CLOUD_LIST_GUIDE";

    public static boolean checkHavePlayedCloudGame() {
        // An empty stored name means this user has not played a cloud game yet.
        return !TextUtils.isEmpty(SharedPreferencesUtils.getString(SPKeyUtils.getKeyBindUser(SP_CLOUD_GAME_PLAYED_TYPE_NAME)));
    }

    public static String getHavePlayedCloudGame() {
        return SharedPreferencesUtils.getString(SPKeyUtils.getKeyBindUser(SP_CLOUD_GAME_PLAYED_TYPE_NAME));
    }

    public static List<String> getHavePlayedCloudType() {
        // The list must be mutable, since setPlayedCloudGameType removes from it and inserts into
        // it.
        return GsonUtils.parseString2ListCheckNullSetEmpty(SharedPreferencesUtils.getString(SPKeyUtils.getKeyBindUser(SP_CLOUD_GAME_PLAYED_TYPE_TYPE)),String.class);
    }

    public static void setPlayedCloudGameType(String type) {
        List<String> havePlayedCloudType = getHavePlayedCloudType();
        // Removing first and then inserting at index 0 moves a repeated type to the front without
        // duplicating it: ["a","b"] with "b" becomes ["b","a"].
        havePlayedCloudType.remove(type);
        havePlayedCloudType.add(0,type);
        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser(SP_CLOUD_GAME_PLAYED_TYPE_TYPE), GameAppUtils.getGson().toJson(havePlayedCloudType));
    }

    public static void setPlayedCloudGameTypeName(String type) {
        // Only the latest name is kept; each call overwrites the previous one.
        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser(SP_CLOUD_GAME_PLAYED_TYPE_NAME), type);
    }

}
