package com.brivotia.game.utils.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.Map;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The app's web view: a JsBridge web view, set up by WebViewUtils.initWebViewActivity. Web pages get
 * the user's and app's parameters added by WebViewUtils.getExtraUrl.
 */
public class PerfectlyWebView extends BridgeWebView {

    /** The host of the last web page that the app itself loaded. */
    private String mAppHost;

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
        keepAppHost(url);
        super.loadUrl(WebViewUtils.getExtraUrl(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        keepAppHost(url);
        super.loadUrl(WebViewUtils.getExtraUrl(url), additionalHttpHeaders);
    }

    private void keepAppHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null) {
            mAppHost = host;
        }
    }

    /** Whether the page shown is on the host that the app loaded, not one that a link led to. */
    public boolean isAppPage() {
        String url = getUrl();
        return mAppHost != null && url != null && mAppHost.equals(Uri.parse(url).getHost());
    }
}
