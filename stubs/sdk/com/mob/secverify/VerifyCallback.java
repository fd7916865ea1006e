// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry here serves: the answer
// to SecVerify.verify. The stand-in has no authorisation page, so only onComplete and onFailure
// are ever called.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public abstract class VerifyCallback {
    public abstract void onOtherLogin();

    public abstract void onUserCanceled();

    public abstract void onComplete(VerifyResult data);

    public abstract void onFailure(VerifyException e);
}
