/*
 * Receives callbacks from the WeChat open SDK and turns them into app outcomes. Mini-program
 * payment results go to a static PayCallback registered through setWechatCallback, and login
 * authorization results become WeChatLoginEvent posts on the default EventBus. onCreate and
 * onNewIntent both hand the intent to the IWXAPI, which calls back onReq or onResp. After a
 * successful authorization, the code is exchanged for a token with an asynchronous OkHttp request.
 * sendSuccessEvent parses the JSON reply, and the activity finishes from the network callback. The
 * callback must be registered before the mini-program response arrives, because onResp reads it at
 * that moment.
 */
package com.bravevan.pumpkin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravevan.pumpkin.R;
import com.brivotia.game.bean.WeChatBean;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.event.WeChatLoginEvent;
import com.brivotia.game.module.wwpush.api.PayCallback;
import com.brivotia.game.utils.AppUtils;
import com.brivotia.game.utils.Log;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    private IWXAPI api;
    /**
     * Static so it outlives any one activity instance: it is set before the payment starts and
     * read by whichever instance receives the response. The mini-program branch of onResp resets
     * it to null after using it.
     */
    private static PayCallback wechatCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "onCreate ---- ");
        String APP_ID = "WX_APP_ID_PLACEHOLDER";
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // Any exception thrown while dispatching the launch intent is printed instead of escaping
        // onCreate.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent when an existing instance is
        // reused. handleIntent then dispatches it as onCreate does, but without the try/catch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "onResume --- ");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.v(TAG, "onReq " + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Mini-program responses are handled entirely here and return early, so they never reach
        // the errCode switch below.
        if(baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg;
            // When this check is true, the activity only closes and brings the app forward;
            // wechatCallback is neither invoked nor cleared on this path.
            if(PayUtils.isSmallAppEPay()){//EPAY开启使用小程序
                finish();
                AppUtils.setTopApp(this);
                return;
            }
            if (wechatCallback != null) {
                try {
                    //{"resultCode":"0"}
                    //0：取消支付， 1：支付成功，2：支付失败
                    JSONObject jsonObject = new JSONObject(extraData == null ? "" : extraData);
                    String resultCode = jsonObject.getString("resultCode");
                    if (TextUtils.equals(resultCode, "0")) {
                        if (wechatCallback != null) {
                            wechatCallback.cancel();
                        }
                    } else if (TextUtils.equals(resultCode, "1")) {
                        if (wechatCallback != null) {
                            wechatCallback.success();
                        }
                    } else if (TextUtils.equals(resultCode, "2")) {
                        if (wechatCallback != null) {
                            wechatCallback.failed();
                        }
                    }
                    finish();
                    AppUtils.setTopApp(this);
                } catch (JSONException e) {
                    if (wechatCallback != null) {
                        wechatCallback.failed();
                    }
                    finish();
                    AppUtils.setTopApp(this);
                }
                // Cleared after every parsed or failed result, so a later mini-program response
                // finds null and only finishes.
                wechatCallback = null;
            } else {
                finish();
                AppUtils.setTopApp(this);
            }
            return;
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://0  授权成功后换取 access_token
                Log.v(TAG, "onResp OK===" + baseResp);
                // On ERR_OK, an auth response starts the token exchange, and the activity stays
                // open until that request ends. A share response just finishes, and any other type
                // leaves the activity open.
                if (baseResp instanceof SendAuth.Resp) {
                    EventBus.getDefault().post(new WeChatLoginEvent(1));//开始网络查询
                    String code = ((SendAuth.Resp) baseResp).code;
                    Log.v(TAG, "onResp code received");
                    getAccess_token(code);
                } else if (baseResp instanceof SendMessageToWX.Resp) {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://-4
                EventBus.getDefault().post(new WeChatLoginEvent(2));
                Log.v(TAG, "onResp ERR_AUTH_DENIED");
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED://-3
                EventBus.getDefault().post(new WeChatLoginEvent(4));
                Log.v(TAG, "onResp ERR_SENT_FAILED");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://-2
            // A ban posts the same code 2 event as a user cancel or a denied authorization.
            case BaseResp.ErrCode.ERR_BAN://-6
                Log.v(TAG, "onResp ERR_USER_CANCEL ");
                EventBus.getDefault().post(new WeChatLoginEvent(2));
                finish();
                break;
            default:
                Log.v(TAG, "onResp default errCode " + baseResp.errCode + "");
                // Unknown codes post a failure event only for authorization responses, but every
                // response in this branch closes the activity.
                if (baseResp instanceof SendAuth.Resp) {
                    EventBus.getDefault().post(new WeChatLoginEvent(4));
                }
                finish();
                break;
        }
    }

    /**
     * Exchanges the one-time authorization code for a token with an asynchronous GET. OkHttp runs
     * the callbacks off the main thread, and both callbacks end with finish.
     */
    private void getAccess_token(String code) {
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=WX_APP_ID_PLACEHOLDER"
                + "&secret=WX_APP_SECRET_PLACEHOLDER&code=" + code
                + "&grant_type=authorization_code";
        Request request = new Request.Builder().url(path).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String login_wechat_error = getString(R.string.login_wechat_error);
                EventBus.getDefault().post(new WeChatLoginEvent(4, login_wechat_error));//网络查询失败
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body() may be null or the read may fail; both land in the catch and post the
                    // code 4 event. finally closes the activity whichever path runs.
                    String result = response.body().string();
                    Log.v(TAG, "getWXAccess_token received");
                    sendSuccessEvent(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    String login_wechat_error = getString(R.string.login_wechat_error);
                    EventBus.getDefault().post(new WeChatLoginEvent(4, login_wechat_error));//网络查询失败
                } finally {
                    finish();
                }
            }
        });
    }

    /**
     * Succeeds only when the JSON has a non-empty access_token and a non-empty openid. For
     * example, {"openid":"x"} lacks the token and posts code 4. An empty string or unparsable text
     * also posts code 4, so each call ends in one event.
     */
    private void sendSuccessEvent(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int configEvent = 3;//查询成功
                WeChatBean weChatBean = new WeChatBean();
                if (jsonObject.has("access_token")) {
                    String access_token = jsonObject.getString("access_token");
                    weChatBean.accessToken = access_token;
                }
                if (jsonObject.has("openid")) {
                    String openid = jsonObject.getString("openid");
                    weChatBean.openId = openid;
                }
                if (TextUtils.isEmpty(weChatBean.accessToken) || TextUtils.isEmpty(weChatBean.openId)) {
                    EventBus.getDefault().post(new WeChatLoginEvent(4, getString(R.string.login_wechat_error)));//网络查询失败
                    return;
                }
                EventBus.getDefault().post(new WeChatLoginEvent(configEvent, weChatBean));
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new WeChatLoginEvent(4, getString(R.string.login_wechat_error)));//网络查询失败
            }
        } else {
            EventBus.getDefault().post(new WeChatLoginEvent(4, getString(R.string.login_wechat_error)));//网络查询失败
        }
    }

    /**
     * Requests profile data with a token and openid, then feeds the body to sendSuccessEvent. It
     * therefore yields a code 3 event only if that body carries both access_token and openid.
     * Unlike getAccess_token, finish runs after the try rather than in finally, and onFailure
     * finishes before posting.
     */
    private void getUserInfo(String token, String openId) {
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId;
        Request request = new Request.Builder().url(path).build();
        String errorStr = getString(R.string.login_wechat_error);
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish();
                EventBus.getDefault().post(new WeChatLoginEvent(4, errorStr));//网络查询失败
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    Log.v(TAG, "getUserInfo " + result);
                    sendSuccessEvent(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new WeChatLoginEvent(4, errorStr));//网络查询失败
                }
                finish();
            }
        });
    }

    /**
     * Stores the callback for the next mini-program payment result; passing null detaches it.
     */
    public static void setWechatCallback(PayCallback callback) {
        wechatCallback = callback;
    }
}
