/*
 * Starts a recharge through one of several payment channels and turns each channel's outcome into
 * shared success or failure handling. recharge checks the chosen method, shows the activity's
 * loading dialog and dispatches by method id to a channel launcher. Each launcher's PayCallback
 * ends in rechargeSuccess or rechargeFail, which hide the dialog and notify the caller's listener
 * only while the activity is still alive. The available payment methods are cached in the static
 * sPayTypeList: getPayTypeList loads it lazily from preferences, setPayTypeList replaces and
 * persists it, and the isSmallApp checks read it. Helpers also report payment errors to the server
 * and open a QR payment code in the Alipay app.
 */
package com.brivotia.game.compack.mmutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.PayMethodBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.api.PayCallback;
import com.brivotia.game.module.wwpush.api.PaymentMMApi;
import com.brivotia.game.module.wwpush.bean.PayMMOrderBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.RechargeConfigUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayUtils {

    /**
     * Set to true by recharge just before a channel is launched; this class only ever sets it and
     * never clears it.
     */
    public static boolean isPayPressing = false;

    /**
     * In-memory cache of payment methods shared by every getter. Empty means not loaded yet, which
     * makes getPayTypeList read the persisted JSON. setPayTypeList replaces this reference instead
     * of copying into it.
     */
    public static List<PayMethodBean> sPayTypeList = new ArrayList<>();

    /**
     * 普通支付
     */
    public static final int TYPE_NORMAL_PAY = 0;

    /**
     * 用户被推荐支付宝时只返回支付宝
     */
    public static final int TYPE_SPECIAL_PAY = 1;
    /**
     * 排除支付方式1和8
     */
    public static final int TYPE_SPECIAL_PAY_LEVEL = 2;

    /**
     * Adds a callback for redeeming a config directly to the plain success and failure callbacks.
     */
    public interface RechargeListener2 extends RechargeListener {
        void exchangeSuccess(int configId);
    }

    /**
     * Listener used by recharge; on success it receives the bean that rechargeSuccess builds from
     * page, source, amount, channel and reward coins.
     */
    public interface RechargeListenerWithSourceListener {
        void rechargeSuccess(RechargeSourceParamsBean rechargeSourceParamsBean);

        void rechargeFail();

        void exchangeSuccess(int configId);//直接兑换
    }

    public interface OnClickPayTypeListener {
        void onClickPayType(int payType);
    }

    public interface RechargeListener {
        void rechargeSuccess(int paymentId);

        void rechargeFail();

    }


    /**
     * 充值
     *
     * @param context          Context
     * @param payOrderBean     充值类
     * @param rechargeListener 充值回调
     */
    public static void recharge(final Context context, final PayMMOrderBean payOrderBean, final RechargeListenerWithSourceListener rechargeListener) {
        // A null order does nothing: no dialog is shown and no listener is called.
        if (payOrderBean == null) {
            return;
        }
        // -1 means no method has been picked yet, so the toast asks for one and nothing else runs.
        if (payOrderBean.selectType == -1) {
            ToastUtilWraps.showToast(R.string.recharge_choose_type_tip);
            return;
        }

        ((BaseNoInvokeActivity) context).showLoadingDialog();
        // The context is cast to BaseNoInvokeActivity just above, so callers must pass such an
        // activity. The dialog shown there is hidden again in rechargeSuccess or rechargeFail.
        isPayPressing = true;

        // Method ids map to channels: 3 goes to aliPay, 23 to eBaoAliPay, and 1, 8 and 24 all go
        // to wechatPay. Any other id launches no channel.
        switch (payOrderBean.selectType) {
            case 3:
                aliPay(context, payOrderBean, rechargeListener);
                break;
            case 23:
                eBaoAliPay(context, payOrderBean, rechargeListener);
                break;
            case 1:
            case 8:
            case 24:
                wechatPay(context, payOrderBean, rechargeListener);
                break;
            default:
                break;
        }
    }

    /**
     * 调起微信支付
     *
     * @param context          Context
     * @param payOrderBean     PayMMOrderBean
     * @param rechargeListener RechargeListenerWithSourceListener
     */
    private static void wechatPay(final Context context, final PayMMOrderBean payOrderBean, final RechargeListenerWithSourceListener rechargeListener) {
        // Each of the three callbacks leads to exactly one of rechargeSuccess or rechargeFail.
        // cancel and failed differ only in the toast and in the logged code.
        PaymentMMApi.wechatRecharge((BaseNoInvokeActivity) context, payOrderBean, new PayCallback() {
            @Override
            public void success() {
                // Records the success on the shared RechargeSourceBean before the UI handling.
                // payType 1 is reported for every id routed here, including 8 and 24.
                RechargeSourceBean.getInstance().onRechargeSuc(true, 1, payOrderBean.payAmount, payOrderBean.configId);
                rechargeSuccess(context, payOrderBean.page, payOrderBean.source, payOrderBean.amountAppendStr, 1, payOrderBean.payAmount, payOrderBean.rewardCoin, rechargeListener);
            }

            @Override
            public void failed() {
                rechargeFail(context, rechargeListener, false);
            }

            @Override
            public void cancel() {
                rechargeFail(context, rechargeListener, true);
            }
        });
    }

    /**
     * 调起阿里支付
     *
     * @param context          Context
     * @param payOrderBean     PayMMOrderBean
     * @param rechargeListener RechargeListenerWithSourceListener
     */
    private static void aliPay(final Context context, final PayMMOrderBean payOrderBean, final RechargeListenerWithSourceListener rechargeListener) {
        // Repeats the null guard from recharge so the launcher is also guarded when called on its
        // own.
        if (payOrderBean == null) {
            return;
        }
        PaymentMMApi.aliPayRecharge((BaseNoInvokeActivity) context, payOrderBean, new PayCallback() {
            @Override
            public void success() {
                RechargeSourceBean.getInstance().onRechargeSuc(true, 1, payOrderBean.payAmount, payOrderBean.configId);
                // The listener receives payType 3 for this channel.
                rechargeSuccess(context, payOrderBean.page, payOrderBean.source, payOrderBean.amountAppendStr, 3, payOrderBean.payAmount, payOrderBean.rewardCoin, rechargeListener);
            }

            @Override
            public void failed() {
                rechargeFail(context, rechargeListener, false);
            }

            @Override
            public void cancel() {
                rechargeFail(context, rechargeListener, true);
            }
        });
    }

    /**
     * 调起e宝的阿里支付
     *
     * @param context          Context
     * @param payOrderBean     PayMMOrderBean
     * @param rechargeListener RechargeListenerWithSourceListener
     */
    private static void eBaoAliPay(final Context context, final PayMMOrderBean payOrderBean, final RechargeListenerWithSourceListener rechargeListener) {
        if (payOrderBean == null) {
            return;
        }
        PaymentMMApi.eBaoAliPayRecharge((BaseNoInvokeActivity) context, payOrderBean, new PayCallback() {
            @Override
            public void success() {
                RechargeSourceBean.getInstance().onRechargeSuc(true, 1, payOrderBean.payAmount, payOrderBean.configId);
                // Reports the same payType 3 as aliPay, so the listener sees no difference between
                // the two Alipay routes.
                rechargeSuccess(context, payOrderBean.page, payOrderBean.source, payOrderBean.amountAppendStr, 3, payOrderBean.payAmount, payOrderBean.rewardCoin, rechargeListener);
            }

            @Override
            public void failed() {
                rechargeFail(context, rechargeListener, false);
            }

            @Override
            public void cancel() {
                rechargeFail(context, rechargeListener, true);
            }
        });
    }

    /**
     * Runs after any channel reports success. Global state is updated first, whatever the context:
     * the user is flagged as recharged, recharge configs are refreshed and the main page's
     * recharge count goes up by one. The dialog and the listener are only touched when the context
     * is a BaseNoInvokeActivity that is not finishing.
     */
    public static void rechargeSuccess(final Context context, String page, String source, String amountAppend, int payType, double amount, double rewardCoin, RechargeListenerWithSourceListener rechargeListener) {
        GameAppUtils.getUserInfo().setRecharged();

        RechargeConfigUtils.rechargeAllConfig();

        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        if (mainUnreadBean != null) {
            mainUnreadBean.userRechargeCount = mainUnreadBean.userRechargeCount + 1;
            Log.e("userRechargeCount   " + mainUnreadBean.userRechargeCount);
        }

        if (context instanceof BaseNoInvokeActivity) {
            BaseNoInvokeActivity baseNoInvokeActivity = (BaseNoInvokeActivity) context;
            if (!baseNoInvokeActivity.isFinishing()) {
                baseNoInvokeActivity.hideLoadingDialog();
                if (rechargeListener != null) {
                    // Example: amount 6.0 becomes the string "6.0", and rewardCoin 12.9 becomes 12
                    // because the cast drops the fraction.
                    RechargeSourceParamsBean rechargeSourceParamsBean = new RechargeSourceParamsBean();
                    rechargeSourceParamsBean.page = page;
                    rechargeSourceParamsBean.source = source;
                    rechargeSourceParamsBean.amount = String.valueOf(amount);
                    rechargeSourceParamsBean.payType = payType;
                    rechargeSourceParamsBean.rewardCoin = (int) rewardCoin;
                    rechargeListener.rechargeSuccess(rechargeSourceParamsBean);
                }
            }
            // These statistic calls run for any BaseNoInvokeActivity context, even one that is
            // finishing, unlike the listener call above.
            UMStaHelper.checkContainsAndRemoveAndAdd("vipgift_upv1", "vipgift_upv1_success");
            UMStaHelper.checkContainsAndRemoveAndAdd("vipgift_upmore", "vipgift_upmore_success");
        }
    }


    /**
     * Shared by the failed and cancel callbacks of every channel. isCancel picks the toast and the
     * logged code: 3 for a cancel, 2 for a failure. If the context is not a live
     * BaseNoInvokeActivity, nothing happens, not even the state update on RechargeSourceBean.
     */
    public static void rechargeFail(final Context context, RechargeListenerWithSourceListener rechargeListener, boolean isCancel) {
        if (context instanceof BaseNoInvokeActivity) {
            BaseNoInvokeActivity pb = (BaseNoInvokeActivity) context;
            if (!pb.isFinishing()) {
                pb.hideLoadingDialog();
                ToastUtilWraps.showToast(isCancel ? R.string.recharge_cancel : R.string.recharge_fail);
                if (rechargeListener != null) {
                    rechargeListener.rechargeFail();
                }
                RechargeSourceBean.getInstance().rechargeState = 1;
                RechargeSourceBean.getInstance().onLogRecharge(true, isCancel ? 3 : 2);
            }
        }
    }


    /**
     * Returns the payment methods filtered by type. TYPE_NORMAL_PAY, or any other unmatched type,
     * returns the full list.
     */
    public static List<PayMethodBean> getPayTypeList(int type) {


        // Lazy load: an empty cache is refilled from the JSON stored by setPayTypeList. An empty
        // stored string or an empty parsed list leaves the cache empty, so the load is tried again
        // on the next call.
        if (sPayTypeList.size() == 0) {
            String listStr = SharedPreferencesUtils.getString("KEY_S_PAY_METHOD");
            if (!TextUtils.isEmpty(listStr)) {
                List<PayMethodBean> temp = GameAppUtils.getGson().fromJson(listStr, new TypeToken<List<PayMethodBean>>() {
                }.getType());
                if (temp != null && temp.size() > 0) {
                    sPayTypeList.addAll(temp);
                }
            }
        }
        //单独拉支付宝
        if (type == TYPE_SPECIAL_PAY && !sPayTypeList.isEmpty()) {
            // For TYPE_SPECIAL_PAY the recommend flag decides everything. Without the flag the
            // code falls through and returns the full list.
            if (SPUtil.getBoolean(GameAppUtils.getInstance(), "SP_USER_RECOMMEND_ZFB", false)) {

                // Returns only the first method with id 3. If the cache holds none, a new method 3
                // is created, so the caller still gets exactly one entry.
                List<PayMethodBean> result = new ArrayList<>(1);
                for (int i = 0; i < sPayTypeList.size(); i++) {
                    PayMethodBean temp = sPayTypeList.get(i);
                    if (temp.methodId == 3) {
                        result.add(temp);
                        return result;
                    }
                }


                result.add(new PayMethodBean(3));
                return result;
            }
        } else if (type == TYPE_SPECIAL_PAY_LEVEL && !sPayTypeList.isEmpty()) {

            // Drops ids 1 and 8, so a cache of [1, 3, 8] yields [3]. If nothing is left, as with
            // [1, 8], the full list is returned rather than an empty one.
            List<PayMethodBean> result = new ArrayList<>();
            for (int i = 0; i < sPayTypeList.size(); i++) {
                PayMethodBean temp = sPayTypeList.get(i);
                if (temp.methodId != 1 && temp.methodId != 8) {
                    result.add(temp);
                }
            }
            if (!result.isEmpty()) {
                return result;
            }
        }


        // With no methods known, a new one-element list holding method 3 is returned; it is not
        // stored in the cache.
        if (sPayTypeList.size() == 0) {
            List<PayMethodBean> temp = new ArrayList<>();
            temp.add(new PayMethodBean(3));
            return temp;
        }
        // The cached list itself is returned, so a caller's changes to it alter what every later
        // call sees.
        return sPayTypeList;
    }

    public static List<PayMethodBean> getPayTypeList() {
        return getPayTypeList(TYPE_NORMAL_PAY);
    }

    /**
     * 是否是小程序支付
     */
    public static boolean isSmallApp() {
        // Through the default list, an empty cache yields only method 3, so in that case this
        // returns false.
        List<PayMethodBean> temp = PayUtils.getPayTypeList();
        for (PayMethodBean bean : temp) {
            if (bean.methodId == 24 || bean.methodId == 8) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是e宝小程序支付
     */
    public static boolean isSmallAppEPay() {
        List<PayMethodBean> temp = PayUtils.getPayTypeList();
        for (PayMethodBean bean : temp) {
            if (bean.methodId == 24) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-null list becomes the cache and is persisted as JSON. Null clears the stored JSON but
     * leaves the in-memory cache as it was, so the old methods stay in use for as long as this
     * cache holds them.
     */
    public static void setPayTypeList(List<PayMethodBean> payTypeList) {
        if (payTypeList != null) {
            sPayTypeList = payTypeList;
            SharedPreferencesUtils.setString("KEY_S_PAY_METHOD", GameAppUtils.getGson().toJson(sPayTypeList));
        } else {
            SharedPreferencesUtils.setString("KEY_S_PAY_METHOD", "");
        }
    }

    /**
     * 上传payError 用来监测支付结果
     *
     * @param mini    为true时payType传0，否则传1
     * @param errCode 错误码
     * @param info    错误信息
     */
    public static void uploadPayError(boolean mini, String errCode, String info) {
        Map<String, String> map = HttpParamsConfig.getCommParamMap("payType", mini ? "0" : "1", "errorCode", errCode, "errorInfo", info);
        // io2Main runs the request off the main thread and delivers the result back on it. Both
        // callbacks are empty, so the outcome of the upload is ignored.
        GameAppUtils.getApi().uploadPayError(map).compose(ThreadUtils
                .io2Main()).subscribe(new BaseSubscribe<Object>() {
            @Override
            public void onSucceeded(Object o) {

            }

            @Override
            public void onFailed(HttpParamsResultBean<Object> t) {

            }
        });
    }

    /**
     * 跳转支付宝通过二维码
     *
     * @param payCode 二维码内容
     */
    public static boolean goEQuPay(Activity activity, String payCode) {
        // payCode is added to the query exactly as given.
        String outUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + payCode;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(outUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        try {
            // Request code 119 identifies the result in the activity's onActivityResult. If no
            // installed app handles the URI, startActivityForResult throws; the user is then asked
            // to install Alipay and false is returned.
            activity.startActivityForResult(intent, 119);
        } catch (Exception e) {
            ToastUtilWraps.showToast(activity.getString(R.string.install_ali_pay));
            return false;
        }
        return true;
    }


}
