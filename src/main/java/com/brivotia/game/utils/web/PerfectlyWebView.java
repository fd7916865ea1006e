package com.brivotia.game.utils.web;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The app's web view: a JsBridge web view, set up by WebViewUtils.initWebViewActivity. Web pages get
 * the user's and app's parameters added by WebViewUtils.getExtraUrl.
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

    @Override
    public void loadUrl(String url) {
        super.loadUrl(WebViewUtils.getExtraUrl(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(WebViewUtils.getExtraUrl(url), additionalHttpHeaders);
    }
}
