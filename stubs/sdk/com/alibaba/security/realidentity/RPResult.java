// Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.realidentity),
// which no registry here serves: the outcome the SDK reports to RPEventListener.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
