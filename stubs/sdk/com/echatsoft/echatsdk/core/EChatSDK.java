// Stand-in for the EChat customer-service SDK (com.echatsoft.echatsdk), which no registry here
// serves: preloading opens nothing and returns.
package com.echatsoft.echatsdk.core;

import android.content.Context;

public final class EChatSDK {
    private EChatSDK() {
    }

    public static void preload(Context context) {
    }
}
