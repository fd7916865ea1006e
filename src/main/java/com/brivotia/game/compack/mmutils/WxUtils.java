/*
 * Launches WeChat mini programs for payment and for a gift page, and opens a WeChat
 * customer-service chat. Each launcher creates an IWXAPI, checks that WeChat is installed, fills a
 * WXLaunchMiniProgram request with the mini program's original id and a page path, and sends it.
 * initWxSmallView wires a layout's click to goSmallAppService, using data from the main page bean.
 */
package com.brivotia.game.compack.mmutils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.Constants;
import com.brivotia.game.R;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.wwpush.bean.PayMMOrderBean;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxUtils {
    /**
     * Does nothing without an order, a context or a mini program id. The page path carries the
     * user, the token and the order fields as a query string.
     */
    public static void goSmallAppPay(Context context, PayMMOrderBean dataBean, String originId) {
        if (dataBean == null || context == null || StringUtil.isEmpty(originId)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtilWraps.showToast(R.string.wechat_no_install);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        String token = GameAppUtils.getUserInfo().token;
        //微信小程序原始id
        req.userName = originId;
        //跳转的路径
        StringBuilder pageTemp = new StringBuilder();
        pageTemp.append("pages/pay/pay?");

        // The same token is sent as both token and sessionId, and systemType is fixed at 1.
        pageTemp.append("userId=").append(UserUtils.getUserId(context)).append("&token=").append(token).append("&sessionId=").append(token).append("&appType=").append(HttpParamsConfig.APP_MACHINE_TYPE).append("&systemType=").append(1)
                .append("&configId=").append(dataBean.configId).append("&isFirstRecharge=").append(dataBean.isFirstRecharge);

        // Optional parameters: cardId only for a positive tickId, cardRenewalDiscount only when it
        // is nonzero, and the four haveFun fields only when haveFunType is 0 or more. For example,
        // tickId 0, discount 0 and haveFunType -1 add none of them.
        if (dataBean.tickId > 0) {
            //跳转到对应的会员卡需要传递的cardId
            pageTemp.append("&cardId=").append(dataBean.tickId);
        }

        if (dataBean.cardRenewalDiscount != 0) {
            //续费打折
            pageTemp.append("&cardRenewalDiscount=").append(dataBean.cardRenewalDiscount);
        }

        pageTemp.append("&isCyclial=").append(dataBean.isCardRecharge);
        pageTemp.append("&rechargeType=").append(dataBean.payType);
        pageTemp.append("&amountMoney=").append(dataBean.payAmount);

        pageTemp.append("&mxzRechargeType=").append(dataBean.mxzRechargeType);

        if (dataBean.haveFunType >= 0) {
            pageTemp.append("&haveFunType=").append(dataBean.haveFunType)
                    .append("&haveFunNum=").append(dataBean.haveFunNum)
                    .append("&haveFunRoomId=").append(dataBean.haveFunRoomId)
                    .append("&haveFunDiscountFlag=").append(dataBean.haveFunDiscountFlag);
        }

        req.path = pageTemp.toString();

        //可选打开 开发版，体验版和正式版
        req.miniprogramType = Constants.DEBUG ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // Debug builds open the preview version and other builds the release version, as chosen
        // just above. The boolean returned by sendReq is not used here.
        api.sendReq(req);
    }

    public static void wXOpenCustomerServiceChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(GameAppUtils.getInstance(), "YOUR_WX_APP_ID");
        // Compares the supported API level of the installed WeChat with a minimum. Below that
        // level the method does nothing and gives no message.
        if (api.getWXAppSupportAPI() >= 0x2800073A) {//判断微信当前版本是否支持微信客服
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            //这里填写在公众号平台中获取到的 corpId
            req.corpId = "YOUR_CORP_ID";
            //这里填写客服链接
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }


    /**
     * Opens the gift page of the given mini program, with the gift text and the user id in its
     * path. A null context or an empty id returns before any WeChat check.
     */
    public static void goSmallAppService(Context context, String originId, String giftStr) {
        if (context == null || StringUtil.isEmpty(originId)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtilWraps.showToast(R.string.wechat_no_install);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //微信小程序原始id
        req.userName = originId;
        //跳转的路径
        StringBuilder pageTemp = new StringBuilder();
        pageTemp.append("pages/qrcode/qrcode?")
                .append("giftText=").append(giftStr)
                .append("&userId=").append(UserUtils.getUserId());

        req.path = pageTemp.toString();

        //可选打开 开发版，体验版和正式版
        req.miniprogramType = Constants.DEBUG ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 初始化企微小程序
     */
    public static void initWxSmallView(Context context, View qwLayout, TextView qwTv) {
        // The layout is only shown and wired when the main page bean exists and showQyWx is true;
        // otherwise its visibility is left as it was.
        MainPageBean mMainPageBean =
                DialogProcessUtils.getInstance().getMainPageBean();
        if (mMainPageBean != null && mMainPageBean.showQyWx()) {
            qwLayout.setVisibility(View.VISIBLE);
            qwTv.setText(context.getString(R.string.gift_get_str,
                    mMainPageBean.qyGift));
            qwLayout.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    // The gift text passed to the mini program is the same string shown in qwTv.
                    // The bean used here is the one read at init time and is not read again on
                    // click.
                    goSmallAppService(context, mMainPageBean.qyCode,
                            context.getString(R.string.gift_get_str,
                                    mMainPageBean.qyGift));
                }
            });
        }
    }

    /**
     * 拉起微信小程序支付
     * @param miniProgramId 小程序原始id
     * @param path          跳转的路径
     */
    public static boolean goEBallSmallAppPay(Context context, String miniProgramId, String path) {
        // Returns false without a context or when WeChat is missing. A true result only means the
        // request was passed to sendReq.
        if (context == null) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtilWraps.showToast("请先安装微信应用");
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序原始id
        req.userName = miniProgramId;
        //跳转的路径
        req.path = path;
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // Always opens the release version, unlike the other two launchers, which follow
        // Constants.DEBUG.
        api.sendReq(req);
        return true;
    }
}
