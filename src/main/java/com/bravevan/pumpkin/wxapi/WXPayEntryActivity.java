/*
 * Receives WeChat app-payment results from the open SDK and reports them to a static PayCallback
 * registered with setWechatCallback. onCreate and onNewIntent pass the intent to the IWXAPI, which
 * calls onResp. Only pay responses are acted on, and each one ends in finish(), after one callback
 * method if a callback is set. The callback is never cleared here, so it stays registered until it
 * is replaced.
 */
package com.bravevan.pumpkin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.module.wwpush.api.PayCallback;
import com.brivotia.game.utils.Log;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    private static PayCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.v(TAG, "onResp errStr: " + resp.errStr + " errCode: " + resp.errCode);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Without a registered callback, the result is dropped and the activity just closes.
            if (null == callback) {
                finish();
                return;
            }

            // -2 maps to cancel, 0 to success, and every other code to failed. Only -1 is also
            // reported through PayUtils.uploadPayError, with the code as a string (e.g. "-1") and
            // errStr.
            switch (resp.errCode) {
                case -2:
                    callback.cancel();
                    finish();
                    break;
                case 0:
                    callback.success();
                    finish();
                    break;
                case -1:
                    PayUtils.uploadPayError(true, String.valueOf(resp.errCode), resp.errStr);
                    callback.failed();
                    finish();
                    break;
                default:
                    callback.failed();
                    finish();
                    break;
            }
        }
    }

    public static void setWechatCallback(PayCallback _callback) {
        callback = _callback;
    }
}
