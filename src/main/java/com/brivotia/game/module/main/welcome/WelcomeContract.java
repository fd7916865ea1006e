package com.brivotia.game.module.main.welcome;

import com.brivotia.game.base.IBaseView;

/**
 * 同意用户协议
 */
public interface WelcomeContract {

    interface IWelcomeView extends IBaseView {

        void welcomeSuccess();
    }

    interface IWelcome {

        void welcome();
    }
}
