package com.brivotia.game.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.module.login.LoginActivity;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;

import java.io.IOException;

/**
 * Read and update the signed-in user (GameAppUtils.getUserInfo()). Level pictures are looked up by
 * name: vip_flag_N, vip_header_border_N, and the effect GIFs user_effect_head_vN /
 * user_effect_room_vN; a missing picture leaves the default (or hides the effect).
 */
public class UserUtils {

    private static UserInfoBean user() {
        return GameAppUtils.getUserInfo();
    }

    public static boolean logged() {
        return user().logged();
    }

    public static String getUserId() {
        return user().userId == null ? "" : user().userId;
    }

    public static String getUserId(Context context) {
        return getUserId();
    }

    /**
     * A preference key of the signed-in user (same form as SPKeyUtils.getKeyBindUser).
     */
    public static String getKeyAppendUserID(String key) {
        return SPKeyUtils.getKeyBindUser(key);
    }

    public static String getNickName(Context context) {
        return user().nickName;
    }

    public static String getPortrait(Context context) {
        return user().portrait;
    }

    public static int getUserLevel(Context context) {
        return user().userLevel;
    }

    /**
     * "V" and the level, for example "V3".
     */
    public static String getUserLevelStr() {
        return "V" + user().userLevel;
    }

    /**
     * The extra recharge reward of the user's level, in percent, as the server sent it.
     */
    public static String getUserLevelRechargeReward(Context context) {
        return user().levelRechargeReward;
    }

    public static int getUserAmount(Context context) {
        return (int) user().balance;
    }

    public static void setUserAmount(Context context, long amount) {
        user().setbalance(amount);
    }

    public static String getUserBounsPoint(Context context) {
        return String.valueOf(user().bonusPoint);
    }

    public static void setUserBounsPoint(Context context, long bonusPoint) {
        user().bonusPoint = bonusPoint;
    }

    /**
     * Bonus points that buy one coin at level: entry level of the comma list stored under
     * KEY_USER_BONS_ALL_RATE (its last entry for higher levels), else 100.
     */
    public static int getUserScaleExchange(int level) {
        String all = SharedPreferencesUtils.getString("KEY_USER_BONS_ALL_RATE");
        if (!TextUtils.isEmpty(all)) {
            String[] rates = all.split(",");
            int rate = NumberUtils.getIntValue(rates[Math.max(0, Math.min(level, rates.length - 1))]);
            if (rate > 0) {
                return rate;
            }
        }
        return 100;
    }

    public static boolean getMusicBgmSwitch(Context context) {
        return SharedPreferencesUtils.getBoolean("KEY_BGM", true);
    }

    /**
     * The account is barred from rooms (userStatus 1).
     */
    public static boolean isDismiss(Context context) {
        return user().userStatus == 1;
    }

    /**
     * Coin-push rooms are closed to this user (pushDismiss 1).
     */
    public static boolean isDismissPush(Context context) {
        return user().pushDismiss == 1;
    }

    public static boolean isEconnoisseur(Context context) {
        return user().econnoisseur == 1;
    }

    /**
     * name cut to maxWidth (a Chinese character counts 2, others 1), with "..." when cut.
     */
    public static String getShowUserName(String name, int maxWidth) {
        return EnterTextUtils.getText(name, maxWidth, true);
    }

    /**
     * The phone number with its middle four digits hidden: 13812345678 gives 138****5678.
     */
    public static String getShowUserPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static int getVipFlag(int level) {
        int id = drawable("vip_flag_" + level);
        return id != 0 ? id : R.drawable.profile_vip;
    }

    public static int getVipHeaderBorder(int level) {
        int id = drawable("vip_header_border_" + level);
        return id != 0 ? id : R.drawable.avatar_decoration;
    }

    /**
     * The user's level flag; level 0 is hidden unless showZero.
     */
    public static void setVipFlag(ImageView imageView) {
        setVipFlag(imageView, false);
    }

    public static void setVipFlag(ImageView imageView, boolean showZero) {
        int level = user().userLevel;
        imageView.setImageResource(getVipFlag(level));
        imageView.setVisibility(level > 0 || showZero ? View.VISIBLE : View.GONE);
    }

    /**
     * The animated head (head) or room-entrance effect of level on imageView; hidden when that
     * level has none.
     */
    public static void setUserEffect(ImageView imageView, boolean head, int level) {
        int id = drawable((head ? "user_effect_head_v" : "user_effect_room_v") + level);
        if (id == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setImageResource(id);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the room-entrance animation of level from assets lottie/roomEffect/vipN/data.json;
     * hidden when there is none.
     */
    public static void playLottieRoomAnim(LottieAnimationView view, int level) {
        String path = "lottie/roomEffect/vip" + level + "/data.json";
        try {
            view.getContext().getAssets().open(path).close();
        } catch (IOException e) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setAnimation(path);
        view.setProgress(0);
        view.playAnimation();
    }

    /**
     * Signs the user out: the stored user is cleared and the room push connection stopped;
     * goLogin then opens the login screen, which closes the others.
     */
    public static void logout(boolean goLogin) {
        Context app = GameAppUtils.getInstance();
        user().reset();
        CorePushUtil.getInstance(app).stopPush();
        if (goLogin) {
            Intent intent = new Intent(app, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            app.startActivity(intent);
        }
    }

    private static int drawable(String name) {
        Context app = GameAppUtils.getInstance();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
