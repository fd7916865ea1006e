/*
 * Copies resultStatus and result out of the raw result map. A missing key leaves that field null,
 * and a null map throws NullPointerException.
 */
package com.brivotia.game.module.wwpush.bean;

import java.util.Map;

/**
 * 支付宝 SDK 支付结果（payV2 返回的 Map）。resultStatus "9000" 成功，"6001" 用户取消。
 */
public class MMAliPayResBean {
    public String resultStatus;
    public String result;

    public MMAliPayResBean(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
