// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: a Java
// handler the page's JavaScript can call by name through BridgeWebView.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
