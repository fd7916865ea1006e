/*
 * Adds phone-code login to the login contract and merges it with the verification-code contract on
 * both the presenter side and the view side.
 */
package com.brivotia.game.module.login;

import com.brivotia.game.module.profile.phone.PhoneCodeContract;

public interface LoginPhoneContract {

    interface ILoginPhone extends LoginContract.ILogin, PhoneCodeContract.IPhoneCode {

        void phoneLogin(String phone, String phoneCode);

    }

    interface ILoginPhoneView extends LoginContract.ILoginView, PhoneCodeContract.IPhoneCodeView {
    }
}
