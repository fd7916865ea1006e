package com.brivotia.game.utils.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivotia.game.R;
import com.brivotia.game.bean.RouterBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.utils.ChannelCodeUtils;
import com.brivotia.game.utils.CustomerUtils;
import com.brivotia.game.utils.DeviceUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.SystemUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

public class WebViewUtils {

    /**
     * Below Android M this returns a new context built from an empty Configuration; on M and later
     * the given context comes back unchanged.
     */
    public static Context getContext(Context context){
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context;
    }


    private static String sOrderID;

    /**
     * 扩充URL
     */
    public static String getExtraUrl(String url) {
        return getExtraUrl(url, true);
    }

    public static String getExtraUrl(String url, boolean isFinal) {
        if (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            return url;
        }
        UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
        String userId = userInfoBean.userId;
        StringBuilder appendUrlBuilder = new StringBuilder(url);
        if (!url.contains("?")) {
            appendUrlBuilder.append("?userId=").append(userId);
        } else {
            appendUrlBuilder.append("&userId=").append(userId);
        }
        // The audit flag is added only when the incoming URL has no display= parameter of its own.
        // The display list built below is appended either way.
        if (!url.contains("display=")) {
            appendUrlBuilder.append("&audit=").append(SystemUtils.inUnderReview() ? "1" : "0");
        }
        appendUrlBuilder.append("&appType=").append(HttpParamsConfig.APP_MACHINE_TYPE);
        appendUrlBuilder.append("&currency=").append(userInfoBean.currency);

        appendUrlBuilder.append("&globalType=0");
        appendUrlBuilder.append("&userLevel=").append(userInfoBean.userLevel);
        appendUrlBuilder.append("&supportLocalGame=").append(1);

        appendUrlBuilder.append("&packageName=").append("com.bravevan.pumpkin");
        appendUrlBuilder.append("&version=").append("1.0.0");
        appendUrlBuilder.append("&versionService=").append("2.7.6");
        appendUrlBuilder.append("&device=").append(1);
        appendUrlBuilder.append("&deviceInformation=").append(DeviceUtils.getDeviceInfoWeb(GameAppUtils.getInstance()));
        if (isFinal){
            appendUrlBuilder.append("&token=").append(GameAppUtils.getUserInfo().token);
        }

        // Type ids are added in the order their checks run. For example, if only grab and gem are
        // shown, the list is [3, 9] and the loop below turns it into display=3_9.
        List<Integer> showDisplayList = new ArrayList();
        if (GameTypeUtils.isShowGrab()) {
            showDisplayList.add(3);
        }
        if (GameTypeUtils.isShowCoinPush()) {
            showDisplayList.add(5);
        }
        if (GameTypeUtils.isShowGem()) {
            showDisplayList.add(9);
        }
        if (GameTypeUtils.isShowCow()) {
            showDisplayList.add(10);
        }
        if (GameTypeUtils.isShowDevil()) {
            showDisplayList.add(6);
        }

        // When no game type is shown, the display parameter is left out entirely.
        if (!ListUtils.isEmpty(showDisplayList)) {
            StringBuilder displayBuilder = new StringBuilder();
            int listSize = showDisplayList.size();
            for (int i = 0; i < listSize; i++) {
                displayBuilder.append(showDisplayList.get(i));
                // The underscore goes only between items, so the joined string has no trailing
                // separator.
                if (i != listSize - 1) {
                    displayBuilder.append("_");
                }
            }
            appendUrlBuilder.append("&display=").append(displayBuilder);
        }
        String appendUrl = appendUrlBuilder.toString();
        return ChannelCodeUtils.appendChannelCode(appendUrl);
    }

    /**
     * This uses the same http(s) guard as getExtraUrl and appends a single key=value pair. It uses
     * "?" when the URL has no query yet and "&" otherwise. The key and value are appended exactly
     * as given, without encoding, and each call passes its result through appendChannelCode.
     */
    public static String appendParams(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            return url;
        }
        String userId = GameAppUtils.getUserInfo().userId;
        StringBuilder appendUrlBuilder = new StringBuilder(url);
        if (!url.contains("?")) {
            appendUrlBuilder.append("?").append(key).append("=").append(value);
        } else {
            appendUrlBuilder.append("&").append(key).append("=").append(value);
        }

        String appendUrl = appendUrlBuilder.toString();
        return ChannelCodeUtils.appendChannelCode(appendUrl);
    }

    public static void initWebViewActivity(Activity activity, PerfectlyWebView webView) {
        initWebViewActivity(activity, webView, null);
    }

    /**
     * This only acts on Android P and later. In a process whose name differs from the package
     * name, the process name is passed to WebView.setDataDirectorySuffix, or the package name if
     * the process name is empty. The suffix then gets a "_" prefix to match the directory name
     * app_webview_<suffix>. Any exception is printed and swallowed, so app start-up continues.
     */
    public static void handleWebviewDir(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            String suffix = "";
            String processName = SystemUtils.getCurrentProcessName(context);
            if (!TextUtils.equals(context.getPackageName(), processName)) {//判断不等于默认进程名称
                suffix = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                WebView.setDataDirectorySuffix(suffix);
                suffix = "_" + suffix;
            }
            tryLockOrRecreateFile(context, suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens unless the WebView lock file already exists. The file is opened read-write
     * and a non-blocking lock is attempted. If the lock is obtained, it is released at once. If
     * tryLock returns null or throws, the file is deleted and, if deletion worked, recreated
     * empty. try-with-resources closes the RandomAccessFile on every path.
     */
    private static void tryLockOrRecreateFile(Context context, String suffix) {
        String dataDirPath;
        dataDirPath = context.getDataDir().getAbsolutePath();
        String lockFileName = dataDirPath + "/app_webview" + suffix + "/webview_data.lock";
        File lockFile = new File(lockFileName);
        if (!lockFile.exists()) {
            return;
        }
        try (RandomAccessFile lockRaf = new RandomAccessFile(lockFile, "rw")) {
            FileLock lock = lockRaf.getChannel().tryLock();
            if (lock != null) {
                lock.close();
            } else {
                boolean deleteSuccess = lockFile.delete();
                createFile(lockFile, deleteSuccess);
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean deleteSuccess = lockFile.exists() && lockFile.delete();
            createFile(lockFile, deleteSuccess);
        }
    }

    /**
     * The file is recreated only when the delete succeeded and the file is really gone. A
     * createNewFile failure is printed, not thrown.
     */
    private static void createFile(File lockFile, boolean terminate) {
        try {
            if (terminate && !lockFile.exists()) {
                lockFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initWebViewActivity(Activity activity, PerfectlyWebView webView, final Handler.Callback schemeCallback) {
        if (webView == null) {
            return;
        }
        webView.setBackgroundColor(0x00000000);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        String ua = settings.getUserAgentString();
        // The marker is appended to the existing user agent rather than replacing it, so the
        // device's default string stays in front.
        ua += ";agentString";
        settings.setUserAgentString(ua);
        WebChromeClient mWebChromeClient = new WebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The DefaultHandler receives bridge messages sent from JavaScript without a registered
        // handler name.
        webView.setDefaultHandler(new DefaultHandler());

        if (activity != null) {
            BaseWebChromeClient webClient = new BaseWebChromeClient(webView, activity);
            webClient.setSchemeCallback(schemeCallback);
            webView.setWebViewClient(webClient);
        }

        // This ignores the page's data and replies with a JSON object holding userId and UID,
        // built by string concatenation.
        webView.registerHandler("getUserId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
                function.onCallBack("{\"userId\":\"" + userInfoBean.userId + "\",\"UID\":\"" + userInfoBean.uid + "\"}");
            }

        });
        webView.registerHandler("bindSessionHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The session goes only to a page on the host that the app loaded.
                function.onCallBack(webView.isAppPage() ? GameAppUtils.getUserInfo().token : "");
            }

        });
        // This asks the hosting activity to handle back navigation. It never calls the callback,
        // so the page gets no reply.
        webView.registerHandler("goWebBackHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

        });
        // The raw bridge data string is passed straight to CustomerUtils.goCustomer, together with
        // the activity, which may be null.
        webView.registerHandler("js_call_service", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                CustomerUtils.goCustomer(activity, null, data);
            }

        });

    }

    /**
     * This sends the current userId as a string to the page's setUserIdHandler, with no response
     * callback. String.valueOf turns a null id into the text "null".
     */
    public static void bindUserId(PerfectlyWebView webView) {
        String userId = GameAppUtils.getUserInfo().userId;
        webView.callHandler("setUserIdHandler", String.valueOf(userId), null);
    }

    /**
     * The teardown order matters. The view is detached first, which removes every child of the
     * parent, not only this WebView. Next the clients are cleared so no callbacks fire during
     * teardown, and an empty page replaces the content. destroy() comes last because the WebView
     * must not be used after it.
     */
    public static void onDestroy(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeAllViews();
        }
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();

    }

    /**
     * The URL starts from urlCloudQH. The new-user guide flag is added only when the user's status
     * is 1 and the per-user preference is true; the preference is reset to false first, so the
     * guide is requested once. A negative typeId or an empty mktId is left out. For example,
     * typeId 2 and mktId "a" on a URL with no query give ?typeId=2&mktId=a, and the page opens
     * with an empty title.
     */
    public static void goCloudGame(Context context, int typeId, String mktId) {

        String url = GameAppUtils.getSystemInfoBean().urlCloudQH;
        if (GameAppUtils.getUserInfo().newUserCloudGuideDisplayStatus == 1 && SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_CLOUD_GAME_SHOW_CLOUD_LIST_GUIDE"), false)) {
            SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_CLOUD_GAME_SHOW_CLOUD_LIST_GUIDE"), false);
            url = WebViewUtils.appendParams(url, "isShowNewUserGuide", "1");
        }
        if (typeId >= 0) {
            url = WebViewUtils.appendParams(url, "typeId", String.valueOf(typeId));
        }
        if (!TextUtils.isEmpty(mktId)) {
            url = WebViewUtils.appendParams(url, "mktId", mktId);
        }
        WebViewActivity.start(context, "", url);

    }

    public static String getCloudGameUrlStr() {
        return "isShowNewUserGuide=1";
    }

    private static class JSApi {
        public Activity mActivity;

        public JSApi(Activity activity) {
            mActivity = activity;
        }
    }

    /**
     * This extends BridgeWebViewClient and keeps the activity only through a SoftReference, so
     * every callback checks get() for null before using it.
     */
    public static class BaseWebChromeClient extends BridgeWebViewClient {

        private SoftReference<Activity> activitySoftReference;
        private PerfectlyWebView webView;
        private Handler.Callback schemeCallback;

        public BaseWebChromeClient(PerfectlyWebView webView, Activity activity) {
            super(webView);
            this.webView = webView;
            activitySoftReference = new SoftReference<>(activity);
        }

        public void setSchemeCallback(Handler.Callback schemeCallback) {
            this.schemeCallback = schemeCallback;
        }

        /**
         * The user id is pushed after the bridge's own page-finished handling, and this happens on
         * every finished load, including reloads.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            bindUserId(webView);

        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            if (activitySoftReference.get() == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activitySoftReference.get());
            builder.setMessage(GameAppUtils.getInstance().getString(R.string.notification_error_ssl_cert_invalid));
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("Forward://") || url.startsWith("forward://")) {
                RouterBean routerBean = new RouterBean();
                routerBean.url = url;
                if (url.contains("?")) {
                    String params = url.substring(url.indexOf("?") + 1);
                    routerBean.parameters = params;
                }
                if (activitySoftReference.get() != null) {
                    if (schemeCallback != null) {
                        Message msg = Message.obtain();
                        schemeCallback.handleMessage(msg);
                    }
                    RouterUtils.startRouter(activitySoftReference.get(), routerBean, false);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);

        }
    }
}
