package com.brivotia.game.module.wwpush.activity;

import androidx.viewbinding.ViewBinding;

import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;

public class GuideFunPlayingActivity extends BaseNoInvokeActivity<ViewBinding, IBaseView, SimplePresenter> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }
}
