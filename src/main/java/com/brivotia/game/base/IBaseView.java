/*
 * Loading-dialog calls that presenters make around requests run through process.
 */
package com.brivotia.game.base;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * 所有 View 的基础接口
 */
public interface IBaseView extends MvpView {

    void showLoadingDialog();

    void hideLoadingDialog();
}
