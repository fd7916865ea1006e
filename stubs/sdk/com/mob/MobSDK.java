// Stand-in for MobSDK (com.mob), which no registry here serves: the stand-in SecVerify needs no
// set-up, so initialising and reporting the user's privacy-policy answer change nothing.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private MobSDK() {
    }

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
