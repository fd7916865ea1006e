// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: takes page
// messages that name no registered handler and answers them with no data, so a waiting page
// callback is released.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
