// Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.realidentity),
// which no registry here serves. No camera check can run here: the verification started with the
// server's token answers on the main thread through the listener the app passes, as a passed check,
// and the app then asks its server (stand-in) for the final result of that check.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RPVerify() {
    }

    public static void init(Context context) {
    }

    public static void startByNative(Context context, String verifyToken, RPEventListener listener) {
        MAIN.post(() -> listener.onFinish(RPResult.AUDIT_PASS, String.valueOf(ALRealIdentityResult.AUDIT_PASS.audit), ""));
    }
}
