/*
 * Declares real-name submission, which can also bind a phone with its SMS code. The view has only
 * a success callback; no failure callback is declared.
 */
package com.brivotia.game.module.profile.realname;

import com.brivotia.game.base.IBaseView;

/**
 * 实名认证
 */
public interface RealNameContract {

    interface IRealNameView extends IBaseView {

        void realNameAuthSuccess();
    }

    interface IRealName {

        /**
         * phone 为空时只提交实名信息，否则同时绑定手机号（code 为短信验证码）
         */
        void realNameAuth(String name, String idCard, String phone, String code);
    }
}
