// Stand-in for MobTech SecVerify one-click phone login (com.mob.secverify), which no registry here
// serves. The callbacks answer on the main thread as on a phone with a SIM card: pre-verification
// succeeds, and verification hands a freshly generated token and opToken (random UUIDs) with the
// operator code, which the game server stand-in accepts for a quick login. No authorisation page
// is shown, so the UI settings are only kept.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import java.util.UUID;

public final class SecVerify {
    private static final String OPERATOR = "CMCC";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static UiSettings uiSettings;
    private static boolean debugMode;

    private SecVerify() {
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void preVerify(PreVerifyCallback callback) {
        MAIN.post(() -> callback.onComplete(null));
    }

    public static void verify(VerifyCallback callback) {
        MAIN.post(() -> callback.onComplete(new VerifyResult(UUID.randomUUID().toString(), UUID.randomUUID().toString(), OPERATOR)));
    }
}
