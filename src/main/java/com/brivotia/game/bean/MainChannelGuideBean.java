/*
 * Describes one new-user guide entry and offers static helpers over a list of them. The helpers
 * find the first guide not yet shown, check whether any or all were shown, pick the multi entries
 * and mark entries as shown. The list is saved as JSON under a per-user preference key.
 * setShowAllGuide writes the list it is given. markLocalGuideShowed reloads the stored copy, marks
 * the matching types and writes it back only when something changed. The reloaded entries are new
 * objects, so marking them does not update any list a caller already holds in memory.
 */
package com.brivotia.game.bean;

import android.text.TextUtils;

import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导配置。gameType 为服务端类型（可为 "3,103" 这样的两个），gameTypeOne 为拆分后的单个类型，
 * 100、103 为本地引导（抓娃娃、推币机）。列表按用户保存在 SP_S_NEW_USER_GUIDE。
 */
public class MainChannelGuideBean {
    private static final String SP_KEY = "SP_S_NEW_USER_GUIDE";

    public String gameType;
    public int gameTypeOne;
    public String content;
    public String btnContent;
    public String configPic;
    public String configPicTwo;
    /**
     * 两个引导并排展示
     */
    public boolean multi;
    public boolean showed;

    public MainChannelGuideBean() {
    }

    public MainChannelGuideBean(int gameTypeOne) {
        this.gameTypeOne = gameTypeOne;
    }

    public static boolean isLocalGuide(MainChannelGuideBean bean) {
        // Only the split single type is checked, and a null bean counts as not local.
        return bean != null && (bean.gameTypeOne == 100 || bean.gameTypeOne == 103);
    }

    /**
     * 空列表视为全部展示过
     */
    public static boolean isShowAllGuide(List<MainChannelGuideBean> list) {
        // A null list also counts as fully shown, because getFirstShowGuide returns null for it.
        return getFirstShowGuide(list) == null;
    }

    public static boolean isNotShowAllGuide(List<MainChannelGuideBean> list) {
        return !isShowAllGuide(list);
    }

    public static boolean hadShowGuide(List<MainChannelGuideBean> list) {
        // A null list gives false. Entries must be non-null for the loop.
        if (list == null) return false;
        for (MainChannelGuideBean bean : list) {
            if (bean.showed) return true;
        }
        return false;
    }

    /**
     * 第一个未展示的引导，没有时返回 null
     */
    public static MainChannelGuideBean getFirstShowGuide(List<MainChannelGuideBean> list) {
        if (list == null) return null;
        for (MainChannelGuideBean bean : list) {
            // List order decides which guide comes next.
            if (!bean.showed) return bean;
        }
        return null;
    }

    public static List<MainChannelGuideBean> getMultiList(List<MainChannelGuideBean> list) {
        // Always returns a new list in the original order, and an empty one for null input.
        List<MainChannelGuideBean> result = new ArrayList<>();
        if (list == null) return result;
        for (MainChannelGuideBean bean : list) {
            if (bean.multi) result.add(bean);
        }
        return result;
    }

    public static void setShowAllGuide(List<MainChannelGuideBean> list) {
        setShowAllGuide(list, true);
    }

    /**
     * 全部标记为已展示，save 为 true 时写回本地
     */
    public static void setShowAllGuide(List<MainChannelGuideBean> list, boolean save) {
        // A null list returns before any write, so storage is left as it was.
        if (list == null) return;
        for (MainChannelGuideBean bean : list) {
            bean.showed = true;
        }
        if (save) {
            // Replaces the whole stored list for this user. With save false, only the in-memory
            // flags change.
            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser(SP_KEY), GameAppUtils.getGson().toJson(list));
        }
    }

    /**
     * 自行进入推币机列表后，本地保存的推币机引导（3、103）记为已展示
     */
    public static void checkStartCoinPushGuideWaitShow() {
        markLocalGuideShowed(3, 103);
    }

    /**
     * 自行进入抓娃娃房间后，本地保存的抓娃娃引导（0、100）记为已展示
     */
    public static void checkStartGrabGuideWaitShow() {
        markLocalGuideShowed(0, 100);
    }

    private static void markLocalGuideShowed(int type, int localType) {
        // The key is bound to the current user, so each user has a separate stored list.
        String key = SPKeyUtils.getKeyBindUser(SP_KEY);
        String json = SharedPreferencesUtils.getString(key);
        // Nothing stored yet means there is nothing to mark.
        if (TextUtils.isEmpty(json)) return;
        List<MainChannelGuideBean> list = GameAppUtils.getGson().fromJson(json, new TypeToken<List<MainChannelGuideBean>>() {
        }.getType());
        if (list == null) return;
        boolean changed = false;
        for (MainChannelGuideBean bean : list) {
            // Both the server type and its local counterpart match; for example, 3 or 103 matches
            // for the coin pusher.
            if (!bean.showed && (bean.gameTypeOne == type || bean.gameTypeOne == localType)) {
                bean.showed = true;
                changed = true;
            }
        }
        // Writes only on change, so storage is not rewritten when every match was already shown.
        if (changed) {
            SharedPreferencesUtils.setString(key, GameAppUtils.getGson().toJson(list));
        }
    }
}
