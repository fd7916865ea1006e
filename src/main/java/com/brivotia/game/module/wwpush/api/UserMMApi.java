/*
 * Static wrappers around the game API. Each call starts from a map holding the current userId,
 * adds its own fields, wraps the map with HttpParamsConfig.getParamMap and subscribes with io2Main
 * threading. Queries pass typed results to the caller's BaseSubscribe. Reports go through a
 * subscriber that ignores the reply. getBalanceInfo also copies the result into the shared
 * UserInfoBean and can post a BalanceChangeEvent.
 */
package com.brivotia.game.module.wwpush.api;

import android.content.Context;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmapi.NoDealSubscriber;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.bean.FunPlayingInfoBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 用户相关Api：余额、欢乐星球、卡券检查、埋点与日志上报
 */
public class UserMMApi {

    /**
     * A fresh LinkedHashMap per call keeps insertion order, so userId comes first and each
     * caller's fields follow in the order they are put. Callers can add fields without affecting
     * other requests.
     */
    private static Map<String, String> userParams() {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        return paramsMap;
    }

    private static <T> void request(Observable<HttpParamsResultBean<T>> observable, BaseSubscribe<T> subscribe) {
        // ThreadUtils.io2Main is composed before the caller's subscriber is attached.
        observable.compose(ThreadUtils.io2Main()).subscribe(subscribe);
    }

    /**
     * 只发送、不处理应答的上报
     */
    private static void report(Observable<ResponseBody> observable) {
        // The reply body is discarded because onMMDone is empty.
        observable.compose(ThreadUtils.io2Main()).subscribe(new NoDealSubscriber<ResponseBody>() {
            @Override
            protected void onMMDone(String s) {
            }
        });
    }

    public static void getBalanceInfo(Context context, BaseSubscribe<BalanceMMBean> subscribe) {
        getBalanceInfo(context, false, subscribe);
    }

    /**
     * 查询余额并写入当前用户信息
     *
     * @param notify    成功后发出 BalanceChangeEvent，通知各页面刷新余额
     * @param subscribe 可为 null
     */
    public static void getBalanceInfo(Context context, boolean notify, BaseSubscribe<BalanceMMBean> subscribe) {
        // The wrapper subscriber updates shared state first and then forwards to the caller, so
        // the caller already sees the updated UserInfoBean.
        request(GameAppUtils.getApi().userBalance(HttpParamsConfig.getParamMap(context, userParams())), new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean bean) {
                if (bean != null) {
                    UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
                    // The level is compared before setData overwrites the stored level. Comparing
                    // after the update would always report no change.
                    boolean changeLevel = userInfoBean.userLevel != bean.userLevel;
                    userInfoBean.setData(bean);
                    // Without notify, the user info is still updated, but no event is posted.
                    if (notify) {
                        EventBus.getDefault().post(new BalanceChangeEvent(changeLevel));
                    }
                }
                // A null bean is still forwarded to the caller's onSucceeded. Only the local
                // update is skipped.
                if (subscribe != null) {
                    subscribe.onSucceeded(bean);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> result) {
                // Failures are only forwarded, and the stored user info is left unchanged.
                if (subscribe != null) {
                    subscribe.onFailed(result);
                }
            }
        });
    }

    /**
     * 初始化个推。个推推送 SDK 不在本构建中，这里没有可初始化的对象。
     */
    public static void initGt() {
    }

    /**
     * 渠道用户激活：上报设备信息（通用参数中已带设备标识）
     */
    public static void userSystemOpen(Context context) {
        // Sends only the userId together with whatever common parameters getParamMap adds. The
        // reply is ignored.
        report(GameAppUtils.getApi().userSystemOpen(HttpParamsConfig.getParamMap(context, userParams())));
    }

    /**
     * 拉流等 SDK 异常上报
     */
    public static void pushLogUpload(Context context, String roomId, String content) {
        // roomId and content are put after userId exactly as given, including null.
        Map<String, String> paramsMap = userParams();
        paramsMap.put("roomId", roomId);
        paramsMap.put("content", content);
        report(GameAppUtils.getApi().pusherWarnUpload(HttpParamsConfig.getParamMap(context, paramsMap)));
    }

    /**
     * 充值配置埋点
     */
    public static void logRechargePoint(Context context, RechargeSourceBean bean, int pointStatus) {
        Map<String, String> paramsMap = userParams();
        // Only pointSource is null-guarded. The bean itself must be non-null.
        paramsMap.put("pointSource", bean.pointSource == null ? "" : bean.pointSource);
        paramsMap.put("pointStatus", String.valueOf(pointStatus));
        paramsMap.put("clickTime", String.valueOf(bean.clickTime));
        paramsMap.put("balance", String.valueOf(bean.balance));
        paramsMap.put("bonusPoint", String.valueOf(bean.bonusPoint));
        paramsMap.put("rechargeConfigId", String.valueOf(bean.rechargeConfigId));
        paramsMap.put("rechargeType", String.valueOf(bean.rechargeType));
        paramsMap.put("rechargeState", String.valueOf(bean.rechargeState));
        paramsMap.put("rechargeAmount", String.valueOf(bean.rechargeAmount));
        // Both the raw rechargeAmount field and the getRechargeAmount() value are sent, under
        // separate keys.
        paramsMap.put("totalRechargeAmount", String.valueOf(bean.getRechargeAmount()));
        paramsMap.put("totalCount", String.valueOf(bean.totalCount));
        report(GameAppUtils.getApi().logRechargePoint(HttpParamsConfig.getParamMap(context, paramsMap)));
    }

    /**
     * 周期卡埋点
     *
     * @param cardIds 激活的卡，逗号分隔
     */
    public static void logRechargeCardPoint(Context context, String cardIds, String configId) {
        Map<String, String> paramsMap = userParams();
        paramsMap.put("cardIds", cardIds);
        paramsMap.put("configId", configId);
        report(GameAppUtils.getApi().logRechargeCardPoint(HttpParamsConfig.getParamMap(context, paramsMap)));
    }

    /**
     * 可用卡券检查
     */
    public static void cardForCheck(String type, String source, BaseSubscribe<List<CouponBean>> subscribe) {
        Map<String, String> paramsMap = userParams();
        paramsMap.put("type", type);
        paramsMap.put("source", source);
        // The application instance is used as the context here, as in the fun-playing calls below,
        // instead of a context from the caller.
        request(GameAppUtils.getApi().cardForCheck(HttpParamsConfig.getParamMap(GameAppUtils.getInstance(), paramsMap)), subscribe);
    }

    /**
     * 欢乐星球状态；gameType、gameId 为空时查询当前用户是否在欢乐星球中
     */
    public static void funPlayingInfo(String gameType, String gameId, BaseSubscribe<FunPlayingInfoBean> subscribe) {
        Map<String, String> paramsMap = userParams();
        // gameType and gameId are put as given. The javadoc treats empty values as a query for the
        // user's own state.
        paramsMap.put("gameType", gameType);
        paramsMap.put("gameId", gameId);
        request(GameAppUtils.getApi().funPlayingInfo(HttpParamsConfig.getParamMap(GameAppUtils.getInstance(), paramsMap)), subscribe);
    }

    /**
     * 欢乐星球积分兑换
     */
    public static void funPlayingExchange(String bonusPoint, String gameType, String gameId, BaseSubscribe<Object> subscribe) {
        Map<String, String> paramsMap = userParams();
        paramsMap.put("bonusPoint", bonusPoint);
        paramsMap.put("gameType", gameType);
        paramsMap.put("gameId", gameId);
        request(GameAppUtils.getApi().funPlayingExchange(HttpParamsConfig.getParamMap(GameAppUtils.getInstance(), paramsMap)), subscribe);
    }

    /**
     * 欢乐星球充值档位
     */
    public static void funPlayingRechargeList(int roomType, String roomId, int roomLevel, int roomAmount, BaseSubscribe<List<RechargeListBean>> subscribe) {
        Map<String, String> paramsMap = userParams();
        // roomType is sent under the key gameType, and roomAmount under the key amount.
        paramsMap.put("gameType", String.valueOf(roomType));
        paramsMap.put("roomId", roomId);
        paramsMap.put("roomLevel", String.valueOf(roomLevel));
        paramsMap.put("amount", String.valueOf(roomAmount));
        request(GameAppUtils.getApi().funPlayingRechargeList(HttpParamsConfig.getParamMap(GameAppUtils.getInstance(), paramsMap)), subscribe);
    }

    /**
     * 激活推币机包机卡，应答为包机时长（毫秒）
     *
     * @param cardIds 使用的卡，逗号分隔
     */
    public static void pushCardLimitActive(Context context, String cardIds, String machineId, BaseSubscribe<String> subscribe) {
        // The reply is delivered as a String, and the caller turns it into a duration.
        Map<String, String> paramsMap = userParams();
        paramsMap.put("cardIds", cardIds);
        paramsMap.put("machineId", machineId);
        request(GameAppUtils.getApi().pushCardLimitActive(HttpParamsConfig.getParamMap(context, paramsMap)), subscribe);
    }
}
