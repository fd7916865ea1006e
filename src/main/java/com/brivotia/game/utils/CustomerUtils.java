package com.brivotia.game.utils;

import android.content.Context;

import com.brivotia.game.compack.mmutils.WxUtils;

public class CustomerUtils {

    /**
     * Opens the customer-service chat (WeChat customer service). title and data (visitor details
     * a web page passes) have no place in that chat and are not sent.
     */
    public static void goCustomer(Context context, String title, String data) {
        WxUtils.wXOpenCustomerServiceChat();
    }
}
