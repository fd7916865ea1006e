package com.brivotia.game.utils.web;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The app's web view: a JsBridge web view, set up by WebViewUtils.initWebViewActivity.
 */
public class PerfectlyWebView extends BridgeWebView {

    public PerfectlyWebView(Context context) {
        super(context);
    }

    public PerfectlyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PerfectlyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
