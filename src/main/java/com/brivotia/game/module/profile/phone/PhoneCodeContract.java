/*
 * Declares a request for an SMS code sent to a phone number. The view's success callback gets that
 * number back, and a separate callback reports failure.
 */
package com.brivotia.game.module.profile.phone;

import com.brivotia.game.base.IBaseView;

/**
 * 手机验证码
 */
public interface PhoneCodeContract {

    interface IPhoneCodeView extends IBaseView {

        /**
         * @param phone 验证码发往的手机号
         */
        void getPhoneCodeSuccess(String phone);

        void getPhoneCodeFailed();
    }

    interface IPhoneCode {

        void getPhoneCode(String phone);
    }
}
