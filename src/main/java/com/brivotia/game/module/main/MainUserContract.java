package com.brivotia.game.module.main;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.UserInfoBean;

/**
 * 用户信息
 */
public interface MainUserContract {

    interface MainUserView extends IBaseView {

        void queryUserInfoSuccessful(UserInfoBean userInfoBean);

        void queryUserInfoFailed();
    }

    interface IMainUser {

        void queryUserInfo();
    }
}
