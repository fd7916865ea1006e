// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry here serves: a failed
// verification with its numeric code (the stand-in itself never fails).
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
