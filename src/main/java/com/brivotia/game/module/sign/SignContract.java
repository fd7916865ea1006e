/*
 * Pairs a daily sign-in view, which is told when sign-in succeeds, with the action that performs
 * the sign-in.
 */
package com.brivotia.game.module.sign;

import com.brivotia.game.base.IBaseView;

/**
 * 每日签到
 */
public interface SignContract {

    interface ISignView extends IBaseView {

        void signSuccess();
    }

    interface ISign {

        void sign();
    }
}
