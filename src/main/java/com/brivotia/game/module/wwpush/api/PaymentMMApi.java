/*
 * Starts recharge payments for the game and reports each outcome to a PayCallback. Most entry
 * points return at once on a null order bean, build order parameters (usually through getParams),
 * ask the server to create the order, then pass the reply to a payment path: PayProcessActivity,
 * the Alipay PayTask, a WeChat mini program through WxUtils, or a native WeChat PayReq.
 * wechatRecharge picks the WeChat route: PayUtils.isSmallApp chooses the mini program, and inside
 * that PayUtils.isSmallAppEPay chooses the server-side ePay request. On the WeChat paths the
 * listener is not called on success here; it is handed to WXEntryActivity or WXPayEntryActivity
 * after the payment is launched.
 */
package com.brivotia.game.module.wwpush.api;

import android.app.Activity;
import android.text.TextUtils;

import com.bravevan.pumpkin.wxapi.WXEntryActivity;
import com.bravevan.pumpkin.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.brivotia.game.Constants;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.PayProcessBean;
import com.brivotia.game.bean.WeChatPayResultBean;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.pay.PayProcessActivity;
import com.brivotia.game.module.wwpush.bean.ComSiMMBean;
import com.brivotia.game.module.wwpush.bean.MMAliPayResBean;
import com.brivotia.game.module.wwpush.bean.PayMMOrderBean;
import com.brivotia.game.module.wwpush.entity.MMAliRechargeEntity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 游戏中的支付功能Api
 */
public class PaymentMMApi {
    public static final int TYPE_RECHARGE_NORMAL = 1;         // 普通充值
    public static final int TYPE_RECHARGE_FREIGHT = 2;        // 娃娃运费
    public static final int TYPE_RECHARGE_EGG_TICKET = 4;     // 是否蛋卷兑换跳转

    public static final int TYPE_RECHARGE_YUANQI_ORDER = 0;     // 是上元起预订单充值
    public static final int TYPE_RECHARGE_APP_ACTIVITY = 9;     // 是APP业务活动充值

    /**
     * 使用易宝支付宝支付
     */
    public static void eBaoAliPayRecharge(Activity context, final PayMMOrderBean payOrderBean, final PayCallback callback) {
        // A null order returns without touching the callback, so the caller gets no outcome at
        // all.
        if (payOrderBean == null) {
            return;
        }
        Map<String, String> paramsMap = getParams(context, payOrderBean);
        // The only difference from aliPayRecharge's request is supportYeepay "1"; both go to the
        // same aliCoinRecharge endpoint.
        paramsMap.put("supportYeepay", "1");
        GameAppUtils.getApi().aliCoinRecharge(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<MMAliRechargeEntity>() {
                    @Override
                    public void onSucceeded(final MMAliRechargeEntity entity) {
                        // The server's prePayTn and orderString go to PayProcessActivity together
                        // with the callback; the callback is not called here on success.
                        PayProcessActivity.start(context, entity.prePayTn, entity.orderString, callback);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MMAliRechargeEntity> bean) {
                        if (callback != null) {
                            callback.failed();
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public static void aliPayRecharge(final Activity context, PayMMOrderBean payOrderBean, final PayCallback callback) {
        if (payOrderBean == null) {
            return;
        }
        Map<String, String> paramsMap = getParams(context, payOrderBean);
        // The order request and the Alipay SDK call run as one stream: flatMap turns a successful
        // server reply into the result of payV2, and anything else into an error.
        GameAppUtils.getApi().aliCoinRecharge(HttpParamsConfig.getParamMap(context, paramsMap))
                .flatMap(new Func1<HttpParamsResultBean<MMAliRechargeEntity>, Observable<MMAliPayResBean>>() {
                    @Override
                    public Observable<MMAliPayResBean> call(HttpParamsResultBean<MMAliRechargeEntity> bean) {
                        try {
                            if (bean != null && bean.isSuccessFul()) {
                                MMAliRechargeEntity entity = bean.data;
                                PayTask alipay = new PayTask(context);
                                // payV2 returns the SDK's result as a map, which is wrapped into
                                // MMAliPayResBean; a null or empty map is emitted as null.
                                final Map<String, String> map = alipay.payV2(entity.orderString, true);
                                return Observable.create(new Observable.OnSubscribe<MMAliPayResBean>() {
                                    @Override
                                    public void call(Subscriber<? super MMAliPayResBean> subscriber) {
                                        if (map == null || map.isEmpty()) {
                                            subscriber.onNext(null);
                                        } else {
                                            subscriber.onNext(new MMAliPayResBean(map));
                                        }
                                    }
                                });
                            } else {
                                // A missing or unsuccessful server response falls through to the
                                // error below, before the SDK is called.
                            }
                        } catch (Exception e) {
                            // Exceptions from the SDK call or from reading the reply are
                            // swallowed, with the stack trace printed only in debug builds, and
                            // fall through to the error below.
                            if (Constants.DEBUG) {
                                e.printStackTrace();
                            }
                        }
                        // Reached both for an unsuccessful or missing server reply and after any
                        // caught exception, and it ends in onError, which reports failed.
                        return Observable.<MMAliPayResBean>error(new Exception("Alipay recharge failed"));
                    }
                })
                .compose(ThreadUtils.io2Main())
                .subscribe(new Subscriber<MMAliPayResBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.failed();
                    }

                    @Override
                    public void onNext(MMAliPayResBean bean) {
                        if (bean != null) {
                            // "9000" reports success and "6001" reports cancel. Any other status,
                            // e.g. "4000", is first uploaded through PayUtils.uploadPayError with
                            // the raw result and then reported as failed.
                            if (TextUtils.equals(bean.resultStatus, "9000")) {
                                callback.success();
                            } else if (TextUtils.equals(bean.resultStatus, "6001")) {
                                callback.cancel();
                            } else {
                                PayUtils.uploadPayError(false, bean.resultStatus, bean.result);
                                callback.failed();
                            }
                        }
                    }
                });
    }

    /**
     * 直接使用wxEPay命令进行支付
     */
    public static void wechatOrderSmallAppEPay(final Activity context, final PayMMOrderBean payOrderBean, final PayCallback listener) {
        if (payOrderBean == null) {
            return;
        }
        Map<String, String> paramsMap = getParams(context, payOrderBean);
        GameAppUtils.getApi().ePayWeChatSmallAppPay(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<MMAliRechargeEntity>() {
                    @Override
                    public void onSucceeded(MMAliRechargeEntity mmAliRechargeEntity) {
                        // The server reply is copied into a PayProcessBean, with orderId going
                        // into orderNum and payMethodId fixed at 24, and PayProcessActivity
                        // continues the payment with the listener.
                        PayProcessBean processInfo = new PayProcessBean();
                        processInfo.payMethodId = 24;
                        processInfo.prePayTn = mmAliRechargeEntity.prePayTn;
                        processInfo.miniProgramOrgId = mmAliRechargeEntity.miniProgramOrgId;
                        processInfo.orderNum = mmAliRechargeEntity.orderId;
                        PayProcessActivity.start(context, processInfo, listener);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MMAliRechargeEntity> bean) {
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                });
    }
    /**
     * 微信小程序支付
     *
     * 先向服务器查询小程序原始id，再拉起小程序支付
     */
    public static void wechatOrderSmallApp(final Activity context, final PayMMOrderBean payOrderBean, final PayCallback listener) {
        if (payOrderBean == null) {
            return;
        }
        // The ePay route sends the full getParams map instead of the two-field request built
        // below.
        if (PayUtils.isSmallAppEPay()) {
            wechatOrderSmallAppEPay(context, payOrderBean, listener);
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserUtils.getUserId());
        // The amount is sent in hundredths of payAmount: multiplied by 100 with no decimals,
        // rounded, then passed through NumberUtils.moveLast0 before String.valueOf; e.g. 6.5
        // becomes 650.
        paramsMap.put("rechargeAmount", String.valueOf(NumberUtils.moveLast0(NumberUtils.round(NumberUtils.mul(payOrderBean.payAmount, 100d, 0), 0))));
        GameAppUtils.getApi().queryWeChatSmallAppPayID(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<ComSiMMBean>() {
                    @Override
                    public void onSucceeded(ComSiMMBean bean) {
                        // The server's originalId identifies the mini program that
                        // WxUtils.goSmallAppPay opens; the listener is then handed to
                        // WXEntryActivity instead of being called here.
                        String originalId = bean.originalId;
                        WxUtils.goSmallAppPay(context, payOrderBean, originalId);
                        WXEntryActivity.setWechatCallback(listener);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<ComSiMMBean> bean) {
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                });
    }


    /**
     * 微信支付：支持小程序支付时走小程序支付，否则由服务端生成微信支付参数拉起微信
     *
     * @param payOrderBean 需要支付的商品参数配置
     */
    public static void wechatRecharge(final Activity context, final PayMMOrderBean payOrderBean, final PayCallback listener) {
        if (payOrderBean == null) {
            return;
        }
        // When mini-program payment is not enabled, the native WeChat SDK payment in weChatPay is
        // used.
        if (PayUtils.isSmallApp()) {
            wechatOrderSmallApp(context, payOrderBean, listener);
        } else {
            weChatPay(context, payOrderBean, listener);
        }
    }


    /**
     * Builds the order parameters shared by the Yeepay, Alipay, ePay and native WeChat requests.
     * Optional fields are sent only when set: mxzRechargeType when it is not -1,
     * cardRenewalDiscount when it is non-zero, and the four haveFun fields together when
     * haveFunType is 0 or more. For example, haveFunType -1 leaves all four out. payOrderBean must
     * not be null, because its fields are read directly.
     */
    private static Map<String, String> getParams(Activity context, PayMMOrderBean payOrderBean) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userId", UserUtils.getUserId(context));
        paramsMap.put("configId", "" + payOrderBean.configId);

        paramsMap.put("cardId", "" + payOrderBean.tickId);
        paramsMap.put("isCyclial", "" + payOrderBean.isCardRecharge);

        paramsMap.put("isFirstRecharge", "" + payOrderBean.isFirstRecharge);
        if (payOrderBean.mxzRechargeType != -1) {
            paramsMap.put("mxzRechargeType", String.valueOf(payOrderBean.mxzRechargeType));
        }
        if (payOrderBean.cardRenewalDiscount != 0) {
            paramsMap.put("cardRenewalDiscount", String.valueOf(payOrderBean.cardRenewalDiscount));
        }

        if (payOrderBean.haveFunType >= 0) {
            paramsMap.put("haveFunType", String.valueOf(payOrderBean.haveFunType));                     // 欢乐星球充值类型
            paramsMap.put("haveFunNum", String.valueOf(payOrderBean.haveFunNum));                       // 欢乐星球参与币数量
            paramsMap.put("haveFunRoomId", String.valueOf(payOrderBean.haveFunRoomId));                 // 欢乐星球对应房间ID
            paramsMap.put("haveFunDiscountFlag", String.valueOf(payOrderBean.haveFunDiscountFlag));     // 是否欢乐星球优惠
        }
        return paramsMap;
    }

    /**
     * 使用微信原生的支付
     */
    public static void weChatPay(final Activity context, PayMMOrderBean payOrderBean, final PayCallback listener) {
        // There is no null check here, so payOrderBean must not be null before getParams reads it.
        Map<String, String> paramsMap = getParams(context, payOrderBean);
        GameAppUtils.getApi().weChatPay(HttpParamsConfig.getParamMap(context, paramsMap))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<WeChatPayResultBean>() {
                    @Override
                    public void onSucceeded(WeChatPayResultBean bean) {
                        // The PayReq is filled from the fields the server returned, with
                        // bean.packages going into packageValue, and the app is registered with
                        // the SDK before sendReq.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        req.appId = bean.appId;
                        req.partnerId = bean.partnerId;
                        req.prepayId = bean.prepayId;
                        req.packageValue = bean.packages;
                        req.nonceStr = bean.nonceStr;
                        req.timeStamp = bean.timestamp;
                        req.sign = bean.sign;
                        req.extData = "app data";

                        api.sendReq(req);
                        // The listener is stored on WXPayEntryActivity after the request is sent;
                        // it is not called here on success.
                        WXPayEntryActivity.setWechatCallback(listener);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<WeChatPayResultBean> bean) {
                        if (listener != null) {
                            listener.failed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling is kept, and the listener is then told failed,
                        // so both an unsuccessful reply and a stream error end in failed.
                        super.onError(e);
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                });
    }
}
