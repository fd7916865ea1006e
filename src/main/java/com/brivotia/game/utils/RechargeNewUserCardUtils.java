/*
 * Keeps a per-user "new user card may show" flag in shared preferences, defaulting to false. It
 * also holds a static card list and a countdown subscription; onDestroy empties the list and
 * unsubscribes the countdown.
 */
package com.brivotia.game.utils;

import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;

import java.util.List;

import rx.Subscription;

public class RechargeNewUserCardUtils {
    private static List<MMMonthCardsBean> sRechargeNewUserCard;
    private static Subscription sSubscriptionCountDown;

    public static final String SP_NEW_USER_CARD_SHOW = "SP_NEW_USER_CARD_SHOW";
    public static boolean canShowNewUserCardUtils() {
        // Returns false until setCanShowNewUserCardUtils has stored a value for the current key.
        return SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser(SP_NEW_USER_CARD_SHOW), false);
    }
    public static void setCanShowNewUserCardUtils(boolean flags) {
        SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser(SP_NEW_USER_CARD_SHOW), flags);
    }

    public static void queryRechargeNewUserCard() {
    }

    public void onDestroy() {
        // The list is cleared before the reference is dropped, so any other holder of the same
        // list instance also sees it empty.
        if (sRechargeNewUserCard != null) {
            sRechargeNewUserCard.clear();
            sRechargeNewUserCard = null;
        }

        cancelCountDown();
    }

    private static void cancelCountDown() {
        if (sSubscriptionCountDown != null) {
            // Unsubscribing stops the countdown, and nulling the field lets a repeated cancel pass
            // the null check without acting.
            sSubscriptionCountDown.unsubscribe();
            sSubscriptionCountDown = null;
        }
    }
}
