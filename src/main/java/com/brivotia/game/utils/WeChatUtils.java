package com.brivotia.game.utils;

import android.content.Context;

import com.brivotia.game.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in. The answer arrives in the wxapi.WXEntryActivity, which posts WeChatLoginEvent.
 */
public class WeChatUtils {

    /**
     * The same app id WxUtils registers.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void weChatLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ToastUtilWraps.showToast(R.string.wechat_no_install);
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        api.sendReq(req);
    }

    /**
     * Drops this app's WeChat registration, so the next login asks WeChat afresh.
     */
    public static void deleteAuth(Context context) {
        WXAPIFactory.createWXAPI(context, WX_APP_ID, false).unregisterApp();
    }
}
