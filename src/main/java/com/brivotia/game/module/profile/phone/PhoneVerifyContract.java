/*
 * Phone binding contracts that extend the phone-code contracts, so one view and presenter also
 * handle code requests.
 */
package com.brivotia.game.module.profile.phone;

public interface PhoneVerifyContract {

    interface IPhoneVerifyView extends PhoneCodeContract.IPhoneCodeView {

        void bindPhoneSuccess(String message, int code);
    }

    interface IPhoneVerify extends PhoneCodeContract.IPhoneCode {

        void bindPhone(int code, String phone, String vCode);

        void checkIDCard(String id, String name);
    }
}
