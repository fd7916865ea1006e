// Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.realidentity),
// which no registry here serves: the numeric status of a check, as the server reports it in
// verifyStatus (a passed check is 1).
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_PASS(1);

    public final int audit;

    ALRealIdentityResult(int audit) {
        this.audit = audit;
    }
}
