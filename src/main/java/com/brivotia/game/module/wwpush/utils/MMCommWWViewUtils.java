/*
 * Builds floating banner views and reads fields from broadcast strings whose fields are separated
 * by "@#". getWWGrabAnim checks the tag in field 0 to decide which indexes hold the user name,
 * coin and room id. It then fills a ViewRoomGiftFloatBinding and wires a click that asks
 * WWPushActivity to switch rooms. The smaller parsers read the JP type at field 5 or the user id
 * at field 0 or 1, and check the field count first. The static fields at the end hold play state
 * copied in by MMCommUtils.checkWWInRoom.
 */
package com.brivotia.game.module.wwpush.utils;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.databinding.ViewRoomGiftFloatBinding;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.UserUtils;

public class MMCommWWViewUtils {
    public static final int TIME_DANMU_IN = 1000;//入场时间
    public static final int TIME_DANMU_KEEP = 3000;//停留时间
    public static final int TIME_DANMU_OUT = 3000;//离场时间

    /**
     * Delegates to the three-argument version with an empty type.
     */
    public static View getWWGrabAnim(Context mContext, String content) {
        return getWWGrabAnim(mContext, content, "");
    }

    /**
     * Needs at least 11 fields: user name at 10, JP type at 5 and coin at 7. It returns "" when
     * the message is short, coin-push display is off, or the user's pushDismiss is 1. It returns
     * null when the JP type is 0 or above 4, so callers must handle both results. JP type 2 picks
     * index 1 of R.array.jp_type.
     */
    public static String getPushRewardText(String content) {
        String[] split = content.split("@#");
        if (split.length < 11) {
            return "";
        }
        Application appInstance = GameAppUtils.getInstance();
        if (GameTypeUtils.isShowCoinPush() && GameAppUtils.getUserInfo().pushDismiss != 1) {
            String userName = split[10];
            int jpType = NumberUtils.getIntValue(split[5]);
            if (jpType == 0 || jpType > 4) {
                return null;
            } else {
                jpType = jpType - 1;
            }
            String coin = split[7];
            return appInstance.getString(R.string.main_push_reward, userName, appInstance.getResources().getStringArray(R.array.jp_type)[jpType], coin);
        }
        return "";
    }

    public static final String TAG_PUSH_POOL_PRIZE = "TAG_PUSH_POOL_PRIZE";
    public static final String TAG_CATCH_DOLL = "TAG_CATCH_DOLL";
    public static final String TAG_PUSH_JP_PRIZE = "TAG_PUSH_JP_PRIZE";
    public static final String TAG_SHAKE_BLACK = "TAG_SHAKE_BLACK";

    /**
     * Returns null when content is empty or coin-push display is off. The tag in field 0 picks the
     * layout. A pool message needs 7 fields: user at 3, coin at 6, and room id from field 0 with
     * the tag removed, so "TAG_PUSH_POOL_PRIZE12" gives 12. A JP message needs 11 fields: user at
     * 10, coin at 7 and room at 6. Any other message needs 11 fields, with the user at 9 and field
     * 5 shown in the text.
     */
    public static View getWWGrabAnim(Context mContext, String content, String type) {
        if (StringUtil.isEmpty(content) || !GameTypeUtils.isShowCoinPush()) {
            return null;
        } else {
            String[] split = content.split("@#");
            if (split.length < 7) {
                return null;
            }
            String compareType = split[0];
            boolean isPushJp = compareType.contains(TAG_PUSH_JP_PRIZE);
            boolean isBlack = compareType.contains(TAG_SHAKE_BLACK);
            boolean isPushPool = compareType.contains(TAG_PUSH_POOL_PRIZE);
            if (!isPushPool) {
                if (split.length < 11) {
                    return null;
                }
            }
            String userName;
            String jpType = split[5];
            String coin = null;
            String roomId = split[6];
            if (isPushJp) {
                // JP banners are also suppressed when the user has dismissed push messages. JP
                // types outside 1 to 4 produce no view.
                if (!GameTypeUtils.isShowCoinPush() || UserUtils.isDismissPush(mContext)) {
                    return null;
                }
                int jpTypeInt = NumberUtils.getIntValue(jpType);
                if (jpTypeInt == 0 || jpTypeInt > 4) {
                    return null;
                } else {
                    coin = split[7];
                }
                userName = split[10];
            } else if (isPushPool) {
                userName = split[3];
                roomId = split[0].replace("TAG_PUSH_POOL_PRIZE", "");
                coin = split[6];//pool
            } else {
                userName = split[9];
            }

            ViewRoomGiftFloatBinding giftViewBinding = ViewRoomGiftFloatBinding.inflate(LayoutInflater.from(mContext));
            if (isPushPool) {
                giftViewBinding.tvGiftTip.setText(mContext.getString(R.string.room_gift_float_tip_pool, UserUtils.getShowUserName(userName, 8), CoinUtils.getMaxShowCoinW(coin)));
            } else if (isPushJp) {
                String jpTypeStr;
                // Types 1 to 3 show as JP1 to JP3, and 4 shows as ALL.
                switch (NumberUtils.getIntValue(jpType)) {
                    case 1:
                        jpTypeStr = "JP1";
                        break;
                    case 2:
                        jpTypeStr = "JP2";
                        break;
                    case 3:
                        jpTypeStr = "JP3";
                        break;
                    case 4:
                        jpTypeStr = "ALL";
                        break;
                    default:
                        jpTypeStr = "JP1";
                        break;
                }
                giftViewBinding.tvGiftTip.setText(mContext.getString(R.string.room_gift_float_tip_push, UserUtils.getShowUserName(userName, 8), jpTypeStr, coin));
            } else {
                giftViewBinding.tvGiftTip.setText(mContext.getString(R.string.room_gift_float_tip_ww, UserUtils.getShowUserName(userName, 8), jpType));
            }
            // roomId is reassigned above, so the listener needs an effectively final copy.
            String finalRoomId = roomId;
            giftViewBinding.tvGiftTip.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    // Pool banners do nothing when tapped. Other banners that are neither JP nor
                    // black are ignored while the user is playing in WWPushActivity, so a tap
                    // cannot switch rooms in the middle of a game.
                    if (isPushPool) {
                        return;
                    }
                    if (!isBlack && !isPushJp && mContext instanceof WWPushActivity && WWPushActivity.isSelfGaming) {
                        return;
                    }
                    // Only a WWPushActivity context switches rooms from a banner. Pool banners
                    // have already returned, so the last argument is 5 for JP banners and 3
                    // otherwise.
                    if (mContext instanceof WWPushActivity) {
                        ((WWPushActivity) mContext).jumpToRoom(NumberUtils.getIntValue(finalRoomId), isBlack, isPushJp || isPushPool ? 5 : 3);
                    }
                }
            });
            return giftViewBinding.getRoot();
        }
    }

    /**
     * True when there are at least 8 fields and field 5 is a JP type from 1 to 4. This needs fewer
     * fields than getPushRewardText does.
     */
    public static boolean isPushJpReward(String content) {
        if (!StringUtil.isEmpty(content)) {
            String[] split = content.split("@#");
            if (split.length > 7) {
                final int jpType = NumberUtils.getIntValue(split[5]);
                //1~4 都是 JP 大奖
                if (jpType >= 1 && jpType <= 4) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the raw field 5 for messages with at least 8 fields, otherwise 0. Unlike
     * isPushJpReward, it does not check the range.
     */
    public static int getPushRewardType(String content) {
        if (!StringUtil.isEmpty(content)) {
            String[] split = content.split("@#");
            if (split.length > 7) {
                return NumberUtils.getIntValue(split[5]);
            }
        }
        return 0;
    }

    /**
     * Both branches require WWPushActivity.isSelfGaming. Reward messages (isReward true) carry the
     * user id at field 1 and need 2 fields; other messages carry it at field 0 and need 9.
     */
    public static boolean isMyPushReward(String content, boolean isReward) {
        boolean isMyReward = false;
        if (!StringUtil.isEmpty(content)) {
            String[] split = content.split("@#");
            if (isReward) {
                if (split.length >= 2) {
                    if (WWPushActivity.isSelfGaming && UserUtils.getUserId(GameAppUtils.getInstance()).equals(split[1])) {
                        isMyReward = true;
                    }
                }
            } else {
                if (split.length >= 9) {
                    if (WWPushActivity.isSelfGaming && UserUtils.getUserId(GameAppUtils.getInstance()).equals(split[0])) {
                        isMyReward = true;
                    }
                }
            }
        }
        return isMyReward;
    }

    /**
     * Saved play state, set by MMCommUtils.checkWWInRoom when a stored game has more than 3
     * seconds left: game length in seconds, the grab id, and start time in milliseconds.
     */
    public static int saveGameTime;
    public static String saveGrabId;
    public static long saveStartTime;

}
