// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry here
// serves. A WebView that carries named messages and their answers between the page's JavaScript
// and Java. Page side (put in by BridgeWebViewClient once each page has loaded, then announced with
// the document event "WebViewJavascriptBridgeReady"): window.WebViewJavascriptBridge with
// registerHandler(name, fn(data, answer)), callHandler(name, data, fn(answer)), send(data, fn) and
// init(fn) for messages Java sends to no registered name. Page to Java goes through an
// @JavascriptInterface object; Java to page and the answers go through evaluateJavascript.
// Java calls made before the first page has loaded wait for it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String PORT = "__javaBridgePort";
    private static final String PAGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var port=window." + PORT + ",handlers={},answers={},seq=0,def=null;"
            + "function text(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "var b=window.WebViewJavascriptBridge={"
            + "init:function(h){def=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var id='';if(typeof cb==='function'){id='js'+(++seq);answers[id]=cb;}port.call(n,text(d),id);},"
            + "send:function(d,cb){b.callHandler('',d,cb);},"
            + "_fromJava:function(n,d,id){var h=handlers[n]||def;if(h)h(d,function(r){if(id)port.answer(id,text(r));});},"
            + "_answer:function(id,r){var cb=answers[id];if(cb){delete answers[id];cb(r);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;document.dispatchEvent(e);})();";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> answers = new HashMap<>();
    private BridgeHandler defaultHandler;
    private List<String> waiting = new ArrayList<>();
    private int seq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Port(), PORT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Sends data to the page's handler of that name; its answer, if any, reaches answer. */
    public void callHandler(String name, String data, CallBackFunction answer) {
        String id = "";
        if (answer != null) {
            id = "java" + (++seq);
            answers.put(id, answer);
        }
        String js = "_fromJava(" + quote(name) + "," + quote(data) + "," + quote(id) + ")";
        if (waiting != null) {
            waiting.add(js);
        } else {
            toPage(js);
        }
    }

    /** Called by BridgeWebViewClient when a page has loaded. */
    void onPageLoaded() {
        evaluateJavascript(PAGE_SCRIPT, null);
        List<String> queued = waiting;
        waiting = null;
        if (queued != null) {
            for (String js : queued) {
                toPage(js);
            }
        }
    }

    private void toPage(String call) {
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge." + call, null);
    }

    private static String quote(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    /** Reached from the page's script on a WebView thread (so public); the work moves to the main thread. */
    public final class Port {
        @JavascriptInterface
        public void call(String name, String data, String id) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler == null) {
                    return;
                }
                handler.handler(data, answer -> {
                    if (id != null && !id.isEmpty()) {
                        toPage("_answer(" + quote(id) + "," + quote(answer) + ")");
                    }
                });
            });
        }

        @JavascriptInterface
        public void answer(String id, String data) {
            main.post(() -> {
                CallBackFunction answer = answers.remove(id);
                if (answer != null) {
                    answer.onCallBack(data);
                }
            });
        }
    }
}
