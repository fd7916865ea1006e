/*
 * Static helpers for launching and tracking the WWPushActivity room screen. jumpToRoom fetches
 * room detail through GrabDollApi.roomMMDetail, passes its video config to initVideoConfig, builds
 * the launch Intent with getWWIntent and starts it for a result. pushRoomJump sends a similar
 * request but leaves the response to the caller's subscriber. saveUserPlayState and
 * clearUserPlayState write one preference string that checkWWInRoom parses; when that game is
 * still running, checkWWInRoom copies it into static fields of MMCommWWViewUtils. The remaining
 * methods do reward and percentage arithmetic, map room types, and run instanceof checks over five
 * game activities.
 */
package com.brivotia.game.module.wwpush.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.AppVideoConfigBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;
import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.HexDumpUtils;
import com.brivotia.game.utils.MD5Utils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.Map;

public class MMCommUtils {
    public static final int GAME_TYPE_PUSH_COIN = 3;

    public static final int SWITCH_FORBIDDEN_COMMENT = 1;//禁止直播评论
    public static int commentSwitch;
    //正常
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_LOOKING = 2;

    /**
     * Copies each RoomBean field that the room screen reads into a named extra. roomBean must be
     * non-null because its fields are read directly. useType goes through NumberUtils.getIntValue,
     * so this extra is an int; the MMRoomDetailEntity overloads put the entity's useType directly.
     */
    public static Intent getWWIntent(Context c, RoomBean roomBean, boolean isCardIn) {
        Intent intent = new Intent(c, WWPushActivity.class);
        intent.putExtra("roomId", roomBean.roomId);
        intent.putExtra("roomType", roomBean.roomType);
        intent.putExtra("machineId", roomBean.machineId);
        intent.putExtra("videoType", roomBean.videoType);
        intent.putExtra("zegoRoomId", roomBean.zegoRoomId);
        intent.putExtra("masterUrl", roomBean.videoPositive);
        intent.putExtra("slideUrl", roomBean.videoReverse);
        intent.putExtra("amount", roomBean.amount);
        intent.putExtra("remark", roomBean.remark);
        intent.putExtra("mac", roomBean.mac);
        intent.putExtra("timeLimit", roomBean.timeLimit);
        intent.putExtra("goodsType", roomBean.goodsType);
        intent.putExtra("thumb", roomBean.thumb);
        intent.putExtra("name", roomBean.name);
        intent.putExtra("status", roomBean.status);
        intent.putExtra("isCardIn", isCardIn);
        intent.putExtra("graspType", roomBean.graspType);
        intent.putExtra("goodsId", roomBean.goodsId);
        intent.putExtra("useType", NumberUtils.getIntValue(roomBean.useType));
        intent.putExtra("roomLevel", roomBean.roomLevel);
        intent.putExtra("shareType", roomBean.shareType);

        return intent;
    }

    /**
     * Uses the same extra keys as the RoomBean version, with the "mac" extra taken from the
     * entity's c field. Unlike the two-argument overload, it sets isCardIn, has no null check and
     * adds neither isFunPlaying nor jumpByRoomPrice.
     */
    public static Intent getWWIntent(Context c, MMRoomDetailEntity roomEntity, boolean isCardIn) {
        Intent intent = new Intent(c, WWPushActivity.class);
        intent.putExtra("roomId", roomEntity.roomId);
        intent.putExtra("roomType", roomEntity.roomType);
        intent.putExtra("machineId", roomEntity.machineId);
        intent.putExtra("videoType", roomEntity.videoType);
        intent.putExtra("zegoRoomId", roomEntity.zegoRoomId);
        intent.putExtra("masterUrl", roomEntity.videoPositive);
        intent.putExtra("slideUrl", roomEntity.videoReverse);
        intent.putExtra("amount", roomEntity.amount);
        intent.putExtra("remark", roomEntity.remark);
        intent.putExtra("mac", roomEntity.c);
        intent.putExtra("timeLimit", roomEntity.timeLimit);
        intent.putExtra("goodsType", roomEntity.goodsType);
        intent.putExtra("thumb", roomEntity.thumb);
        intent.putExtra("name", roomEntity.name);
        intent.putExtra("status", roomEntity.status);
        intent.putExtra("isCardIn", isCardIn);
        intent.putExtra("graspType", roomEntity.graspType);
        intent.putExtra("goodsId", roomEntity.goodsId);
        intent.putExtra("useType", roomEntity.useType);
        intent.putExtra("roomLevel", roomEntity.roomLevel);
        intent.putExtra("shareType", roomEntity.shareType);

        return intent;
    }

    /**
     * Casts context to BaseNoInvokeActivity, so callers must pass one, and shows its loading
     * dialog. This method never hides the dialog, so the given subscriber has to. The request asks
     * for roomLevel with useType and excludeLink both "0", and is composed with
     * ThreadUtils.io2Main before subscribe is attached.
     */
    public static void pushRoomJump(Context context, int roomLevel, BaseSubscribe<MMRoomDetailEntity> subscribe) {
        BaseNoInvokeActivity activity = (BaseNoInvokeActivity) context;
        activity.showLoadingDialog();
        Map<String, String> paramsMap = HttpParamsConfig.getCommParamMap("roomLevel", String.valueOf(roomLevel), "useType", "0", "excludeLink", "0");
        GameAppUtils.getApi().pushRoomJump(paramsMap).
                compose(ThreadUtils.io2Main()).
                subscribe(subscribe);
    }

    /**
     * Returns null for a null entity. jumpToRoom relies on this to skip launching when the detail
     * response has no data. This variant carries isFunPlaying and jumpByRoomPrice but no isCardIn
     * extra.
     */
    public static Intent getWWIntent(Context c, MMRoomDetailEntity roomEntity) {
        if (roomEntity != null) {
            Intent intent = new Intent(c, WWPushActivity.class);
            intent.putExtra("roomId", roomEntity.roomId);
            intent.putExtra("roomType", roomEntity.roomType);
            intent.putExtra("machineId", roomEntity.machineId);
            intent.putExtra("videoType", roomEntity.videoType);
            intent.putExtra("zegoRoomId", roomEntity.zegoRoomId);
            intent.putExtra("masterUrl", roomEntity.videoPositive);
            intent.putExtra("slideUrl", roomEntity.videoReverse);
            intent.putExtra("amount", roomEntity.amount);
            intent.putExtra("remark", roomEntity.remark);
            intent.putExtra("mac", roomEntity.c);
            intent.putExtra("timeLimit", roomEntity.timeLimit);
            intent.putExtra("goodsType", roomEntity.goodsType);
            intent.putExtra("thumb", roomEntity.thumb);
            intent.putExtra("name", roomEntity.name);
            intent.putExtra("status", roomEntity.status);
            intent.putExtra("graspType", roomEntity.graspType);
            intent.putExtra("goodsId", roomEntity.goodsId);
            intent.putExtra("useType", roomEntity.useType);
            intent.putExtra("roomLevel", roomEntity.roomLevel);
            intent.putExtra("isFunPlaying", roomEntity.isFunPlaying);
            intent.putExtra("jumpByRoomPrice", roomEntity.jumpByRoomPrice);
            intent.putExtra("shareType", roomEntity.shareType);

            return intent;
        }
        return null;
    }

    /**
     * Defaults to not fun playing, useType 0 and graspType -1.
     */
    public static void jumpToRoom(BaseNoInvokeActivity activity, int roomType, int roomId, Handler.Callback callback) {
        jumpToRoom(activity, roomType, roomId, false, 0, -1, callback);
    }

    /**
     * Uses the same useType 0 and graspType -1 defaults, but keeps the caller's isFunPlaying.
     */
    public static void jumpToRoom(BaseNoInvokeActivity activity, int roomType, int roomId, boolean isFunPlaying, Handler.Callback callback) {
        jumpToRoom(activity, roomType, roomId, isFunPlaying, 0, -1, callback);
    }

    /**
     * Shows the loading dialog and fetches room detail through GrabDollApi.roomMMDetail. On
     * success it launches WWPushActivity with request code 118 and then calls callback with an
     * empty Message. A null activity does nothing at all.
     */
    public static void jumpToRoom(BaseNoInvokeActivity activity, int roomType, int roomId, boolean isFunPlaying, int useType, int graspType, Handler.Callback callback) {
        if (activity != null) {
            activity.showLoadingDialog();
            GrabDollApi.roomMMDetail(activity, roomId + "", roomType, useType, graspType, new BaseSubscribe<MMRoomDetailEntity>() {
                @Override
                public void onSucceeded(MMRoomDetailEntity data) {
                    // The response arrives asynchronously. If the activity is finishing by then,
                    // nothing is done, not even hiding the dialog.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    activity.hideLoadingDialog();
                    // The video config is applied before the intent is built, so the video setup
                    // is done when the room screen starts. isFunPlaying is copied onto the entity
                    // so that getWWIntent forwards it.
                    if (data != null) {
                        initVideoConfig(data.videoConfig);//初始化视频sdk
                        data.isFunPlaying = isFunPlaying;
                    }
                    // With null data, getWWIntent returns null. The dialog is then hidden, but
                    // nothing is launched and callback is not called.
                    Intent wwIntent = getWWIntent(activity, data);
                    if (wwIntent != null) {
                        activity.startActivityForResult(wwIntent, 118);
                        if (callback != null) {
                            callback.handleMessage(Message.obtain());
                        }
                    }
                }

                @Override
                public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> t) {
                    // On failure the dialog is hidden only when ActivityUtils.checkCanUse allows
                    // it, and callback is never called.
                    if (ActivityUtils.checkCanUse(activity)) {
                        activity.hideLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * Returns the width in pixels of the current text drawn with the view's own paint, truncated
     * to int, measured as a single line without padding.
     */
    public static int measureTextWidth(TextView textView) {
        return (int) textView.getPaint().measureText(textView.getText().toString());
    }

    /**
     * Stores one preference string of four fields joined by "@#", in the order checkWWInRoom
     * splits them. For example, roomType 3, grabId "g1", gameTime 60 and startTime 100000 give
     * "3@#g1@#60@#100000". grabId must not contain "@#", or the fields shift. startTime is
     * compared with System.currentTimeMillis, so it is in milliseconds; gameTime is in seconds.
     */
    public static void saveUserPlayState(int roomType, String grabId, int gameTime, long startTime) {
        String temp = roomType + "@#" + grabId + "@#" + gameTime + "@#" + startTime;
        SPUtil.setString(GameAppUtils.getInstance(), "saveUserWWPlayState", temp);
    }

    /**
     * An empty string is what checkWWInRoom treats as no saved game.
     */
    public static void clearUserPlayState() {
        SPUtil.setString(GameAppUtils.getInstance(), "saveUserWWPlayState", "");
    }

    //判断上次保存的游戏是否仍在进行中
    public static boolean checkWWInRoom(Context context) {
        // Reads the string written by saveUserPlayState. The roomType at index 0 is not used here.
        String lastRoomState = SPUtil.getString(context, "saveUserWWPlayState");
        if (!StringUtil.isEmpty(lastRoomState)) {
            //有房间状态
            String[] split = lastRoomState.split("@#");
            // A string with fewer than four parts returns false and is left in place.
            if (split.length >= 4) {
                int gameTime = NumberUtils.getIntValue(split[2]);
                long startTime = NumberUtils.getLongValue(split[3]);
                // Example: gameTime 60 with startTime 50,500 ms before now gives elapsedSeconds 50
                // (integer division) and leftGameTime 10.
                long elapsed = System.currentTimeMillis() - startTime;
                int elapsedSeconds = (int) (elapsed / 1000);
                int leftGameTime = gameTime - elapsedSeconds;
                // More than 3 seconds left counts as still in progress, and the saved grab id,
                // game time and start time go into MMCommWWViewUtils statics. Otherwise the saved
                // state is cleared, so the next check finds an empty string and returns false.
                if (leftGameTime > 3) {
                    //还有时间 尚未走完流程
                    MMCommWWViewUtils.saveGrabId = split[1];
                    MMCommWWViewUtils.saveGameTime = gameTime;
                    MMCommWWViewUtils.saveStartTime = startTime;
                    return true;
                } else {
                    MMCommUtils.clearUserPlayState();
                }
            }
        }
        return false;
    }

    /**
     * Computes reward as a percentage of exgRate * 10 in floating point. For example, reward 50
     * with exgRate 1 gives 50 / 10 * 100 = 500. Results at or below zero return 0; other results
     * are truncated toward zero.
     */
    public static int getReward(int reward, double exgRate) {
        double fraction = reward / 1f / (exgRate * 10) * 100;
        if (fraction <= 0) {
            return 0;
        }
        return (int) fraction;
    }

    /**
     * coinReward is the user-level bonus percent, read as a string through UserUtils, and the
     * bonus is rounded up. For example, reward 7 at 15 gives 7 + ceil(1.05) = 9. A non-positive
     * percent leaves reward unchanged.
     */
    public static int getUserHighReward(int reward) {//进行高额奖励计算
        String userLevelRechargeReward = UserUtils.getUserLevelRechargeReward(GameAppUtils.getInstance());
        int coinReward = NumberUtils.getIntValue(userLevelRechargeReward);
        if (coinReward > 0) {
            return reward + (int) Math.ceil(coinReward * reward / 100F);
        }
        return reward;
    }

    /**
     * Returns only the rounded-up bonus part of getUserHighReward. Reward 7 at 15 percent gives
     * ceil(1.05) = 2, and a non-positive percent gives 0.
     */
    public static int getUserHighRewardOnlyReward(int reward) {//进行高额奖励计算,只获取高额奖励
        String userLevelRechargeReward = UserUtils.getUserLevelRechargeReward(GameAppUtils.getInstance());
        int coinReward = NumberUtils.getIntValue(userLevelRechargeReward);
        if (coinReward > 0) {
            return (int) Math.ceil(reward * coinReward / 100F);
        }
        return 0;
    }

    /**
     * Returns the percentage by which coin exceeds exgRate * 10. For example, coin 12 with exgRate
     * 1 gives (12 - 10) / 10 * 100 = 20. A coin at or below that base returns 0, and fractions are
     * truncated.
     */
    public static int getPlus(int coin, double exgRate) {
        double las = exgRate * 10;
        double fraction = (coin - las) / 1 / las;
        fraction = fraction * 100d;
        if (fraction <= 0) {
            return 0;
        }
        return (int) (fraction);
    }


    /**
     * True only for roomType 0 and GAME_TYPE_PUSH_COIN (3).
     */
    public static boolean isWWRoom(int roomType) {
        return roomType == 0 || roomType == GAME_TYPE_PUSH_COIN;
    }

    /**
     * Maps room types in two directions. With isCardIn, 0 becomes 3 and 3 becomes 5; without it, 3
     * becomes 0 and 5 becomes 3. The two directions undo each other for 0, 3 and 5, and every
     * other type comes back unchanged.
     */
    public static int getGuideRoomType(int roomType, boolean isCardIn) {
        if (isCardIn) {
            if (roomType == 0) {
                return GAME_TYPE_PUSH_COIN;
            } else if (roomType == GAME_TYPE_PUSH_COIN) {
                return 5;
            } else {
                return roomType;
            }
        } else {
            if (roomType == GAME_TYPE_PUSH_COIN) {
                return 0;
            } else if (roomType == 5) {
                return GAME_TYPE_PUSH_COIN;
            } else {
                return roomType;
            }
        }
    }

    /**
     * WWPushActivity keeps its playing flag as a static, so it is read from the class; the other
     * four game activities are read per instance. Any other activity, or null, gives false.
     */
    public static boolean isUserInPlaying(Activity activity) {
        if (activity instanceof WWPushActivity) {
            return WWPushActivity.isSelfGaming;
        } else if (activity instanceof MMDevMainAct) {
            return ((MMDevMainAct) activity).isSelfGame;
        } else if (activity instanceof MMGemActivity) {
            return ((MMGemActivity) activity).isSelfGaming;
        } else if (activity instanceof MMCCowActivity) {
            return ((MMCCowActivity) activity).isSelfGaming;
        } else if (activity instanceof MMBallActivity) {
            return ((MMBallActivity) activity).isSelfGaming;
        }
        return false;
    }

    /**
     * True for the same five game activities as isUserInPlaying, whether or not the user is
     * playing there.
     */
    public static boolean isUserInRoom(Activity activity) {
        if (activity instanceof WWPushActivity) {
            return true;
        } else if (activity instanceof MMDevMainAct) {
            return true;
        } else if (activity instanceof MMGemActivity) {
            return true;
        } else if (activity instanceof MMCCowActivity) {
            return true;
        } else if (activity instanceof MMBallActivity) {
            return true;
        }
        return false;
    }

    public static MMUserExtendEntity personExtend;

    //videoType: 3 为 Pano, 1 为 Zego
    public static void initVideoConfig(AppVideoConfigBean appVideoConfigBean) {
        // A null config, or any videoType other than 3 or 1, does nothing. Type 3 only stores the
        // app id, decoded by MD5Utils.decryptSimple, in the "SP_VIDEO_PANO_APPID" preference. Type
        // 1 parses the decoded app id as a long and turns the decoded secret into bytes with
        // HexDumpUtils and MMZGApiManager.UDP_SIGN_KEY. It then initialises MMZGApiManager right
        // away.
        if (appVideoConfigBean != null) {
            if (appVideoConfigBean.videoType == 3) {
                SPUtil.setString(GameAppUtils.getInstance(), "SP_VIDEO_PANO_APPID", MD5Utils.decryptSimple(appVideoConfigBean.videoAppId));
            } else if (appVideoConfigBean.videoType == 1) {
                long zegoAppId = NumberUtils.getLongValue(MD5Utils.decryptSimple(appVideoConfigBean.videoAppId));
                String zegoSignKey = MD5Utils.decryptSimple(appVideoConfigBean.videoSecret);
                MMZGApiManager.getInstance().init(GameAppUtils.getInstance(), zegoAppId, HexDumpUtils.getHexStringBytes(zegoSignKey
                        , MMZGApiManager.UDP_SIGN_KEY));
            }
        }
    }
}
