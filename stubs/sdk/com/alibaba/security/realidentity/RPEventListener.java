// Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.realidentity),
// which no registry here serves: receives the outcome of RPVerify.startByNative with its code and
// message.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
