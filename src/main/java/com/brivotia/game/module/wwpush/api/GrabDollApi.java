/*
 * Wraps the claw-machine and coin-pusher room requests, one static method per call. Most methods
 * build an insertion-ordered parameter map, usually starting with the current user id, run it
 * through HttpParamsConfig.getParamMap, apply ThreadUtils.io2Main and subscribe the caller's
 * BaseSubscribe. Only pushRoomInfo hands its Subscription back to the caller. uploadNetworkInfo
 * and getVideosConfig subscribe their own handlers instead. No state is kept between calls, and
 * the methods have no required order.
 */
package com.brivotia.game.module.wwpush.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.AppVideoConfigBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.compack.mmapi.NoDealSubscriber;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.wwpush.bean.PushCoinMsgBean;
import com.brivotia.game.module.wwpush.bean.WWLogBean;
import com.brivotia.game.module.wwpush.entity.MMPlayingUserEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.entity.RoomHumensAndPortraitEntity;
import com.brivotia.game.module.wwpush.entity.RoomRecordListEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * 娃娃机相关Api
 */
public class GrabDollApi {
    /**
     * 推币机投币
     *
     * @param channelId     房间id
     * @param needCoinPrice 应需要投入的币数
     */
    public static Subscription pushRoomInfo(Context context, int channelId, int needCoinPrice, BaseSubscribe<PushCoinMsgBean> subscribe) {
        // LinkedHashMap keeps insertion order, so parameters reach getParamMap in the order they
        // are put; the int ids are turned into strings by concatenating with "".
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        paramsMap.put("roomId", "" + channelId);
        paramsMap.put("amount", "" + needCoinPrice);
        // Returning the Subscription lets the caller unsubscribe from a coin push that is still in
        // flight, which the void methods below do not allow.
        return GameAppUtils.getApi().pushCoinInfoNew(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }

    /**
     * 点击游戏按钮请求数据
     *
     * @param roomType   房间类型
     * @param playStatus 状态
     */
    public static void wwRoomInfo(Context context, int roomType, int roomId, String playStatus, BaseSubscribe<MMRoomDetailEntity> subscribe) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        paramsMap.put("roomId", "" + roomId);
        paramsMap.put("status", playStatus);
        paramsMap.put("gameType", String.valueOf(roomType));
        // rechargeType is sent as "2" on every call, whatever roomType or playStatus is.
        paramsMap.put("rechargeType", "2");
        GameAppUtils.getApi().gameRoomDetail(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }

    /**
     * Short form with joinType 0 and softVersion -1, so the request carries amount "0" and leaves
     * out roomLevel.
     */
    public static void roomMMDetail(Context context, String roomId, int mmType, BaseSubscribe<MMRoomDetailEntity> subscribe) {
        roomMMDetail(context, roomId, mmType, 0, -1, subscribe);
    }

    /**
     * 进入房间获取房间详情
     *
     * @param mmType 机器类型，5 时请求推币机房间详情
     */
    public static void roomMMDetail(Context context, String roomId, int mmType, int joinType, int softVersion, BaseSubscribe<MMRoomDetailEntity> subscribe) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        paramsMap.put("roomId", roomId);
        paramsMap.put("gameType", String.valueOf(mmType));
        paramsMap.put("amount", String.valueOf(joinType));
        // Only a negative softVersion drops roomLevel; 0 is still sent as "0".
        if (softVersion >= 0) {
            paramsMap.put("roomLevel", String.valueOf(softVersion));
        }
        (mmType == 5 ? GameAppUtils.getApi().roomPushInfo(HttpParamsConfig.getParamMap(context, paramsMap))
                : GameAppUtils.getApi().roomInfo(HttpParamsConfig.getParamMap(context, paramsMap)))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }

    /**
     * 上传WW网络相关信息
     *
     * @param grabId   抓取id
     * @param oneVideo 是否一个视频
     */
    public static void uploadNetworkInfo(String grabId, WWLogBean logBean, boolean oneVideo) {
        if (logBean == null) {
            return;
        }
        // A status of -1 is rewritten to 3 before upload, so -1 is never sent; the change is made
        // on the caller's bean itself.
        if (logBean.videoStatusA == -1) {
            logBean.videoStatusA = 3;
        }
        if (logBean.videoStatusB == -1) {
            logBean.videoStatusB = 3;
        }
        // Average speed is sumAvgSpeed / sumAvgCount rounded to 2 places, and a count of zero or
        // less gives 0 instead of dividing; e.g. 300 over 4 gives 75, sent as "75.0".
        double avgNetSpeed = logBean.sumAvgCount <= 0 ? 0 : NumberUtils.getScaleValue(logBean.sumAvgSpeed / logBean.sumAvgCount, 2);
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("grabId", grabId);
        // ConvertUtil.NVL is given "" as the fallback for the video id.
        paramsMap.put("videoIdA", ConvertUtil.NVL(logBean.videoIdA, ""));
        paramsMap.put("videoStatusA", String.valueOf(logBean.videoStatusA));
        // With a single video the B id and status keys are left out of the request entirely.
        if (!oneVideo) {
            paramsMap.put("videoIdB", ConvertUtil.NVL(logBean.videoIdB, ""));
            paramsMap.put("videoStatusB", String.valueOf(logBean.videoStatusB));
        }
        paramsMap.put("avgNetSpeed", avgNetSpeed + "");
        paramsMap.put("worstNetSpeed", logBean.worstNetSpeed + "");
        paramsMap.put("packetLoss", String.valueOf(logBean.packetLoss));
        // Unlike the other calls, the raw map is sent without getParamMap and no Context is
        // needed; the empty NoDealSubscriber discards the response.
        GameAppUtils.getApi().uploadNetworkInfo(paramsMap)
                .compose(ThreadUtils.io2Main())
                .subscribe(new NoDealSubscriber<ResponseBody>() {
                    @Override
                    protected void onMMDone(String s) {
                    }
                });

    }

    /**
     * 获取房间旁观用户
     */
    public static void getRoomWatchMan(Context context, int roomId, int roomType, String mac, BaseSubscribe<RoomHumensAndPortraitEntity> subscribe) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        paramsMap.put("roomId", "" + roomId);
        paramsMap.put("roomType", "" + roomType);
        paramsMap.put("mac", mac);
        GameAppUtils.getApi().roomHumens(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }

    /**
     * 获取房间游戏中人物头象
     */
    public static void getRoomPlayingInfo(Context context, int roomId, int roomType, String mac, BaseSubscribe<MMPlayingUserEntity> subscribe) {
        // Unlike getRoomWatchMan, no userId is sent; the room is identified by roomId, roomType
        // and mac only.
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("roomId", "" + roomId);
        paramsMap.put("roomType", "" + roomType);
        paramsMap.put("mac", mac);
        GameAppUtils.getApi().getCatchingUserInfo(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }

    /**
     * 获取抓取记录
     */
    public static void getWWRecord(Context context, int roomId, BaseSubscribe<List<RoomRecordListEntity>> subscribe) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        paramsMap.put("roomId", "" + roomId);
        GameAppUtils.getApi().roomCatchRecord(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }


    /**
     * 获取推币分享房间详情
     */
    public static void roomPushShareDetail(Context context, String type, String roomId, BaseSubscribe<RoomBean> subscribe) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // shareType is always "1"; the type argument is sent under "amount" and roomId under
        // "roomLevel".
        paramsMap.put("shareType", "1");
        paramsMap.put("amount", type);
        paramsMap.put("roomLevel", roomId);
        GameAppUtils.getApi().pushClickJump(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(subscribe);
    }

    /**
     * 获取视频配置，流配置
     */
    public static void getVideosConfig(Context context, int machineId, Handler.Callback callback) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("machineId", String.valueOf(machineId));
        GameAppUtils.getApi().getVideosConfig(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<AppVideoConfigBean>() {
                    @Override
                    public void onSucceeded(AppVideoConfigBean data) {
                        // The config is stored through MMCommUtils before the callback runs, so
                        // the callback can rely on it being in place.
                        MMCommUtils.initVideoConfig(data);
                        // The callback gets an empty Message from Message.obtain(), the same as on
                        // failure, so it only signals that the request has finished.
                        if (callback != null)
                            callback.handleMessage(Message.obtain());
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<AppVideoConfigBean> bean) {
                        if (callback != null)
                            callback.handleMessage(Message.obtain());
                    }
                });
    }
}
