// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry here serves: carries one
// answer back to the side (page or Java) that sent a bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
