/*
 * Gives fragments a fixed lifecycle around a binding and a presenter. The binding is inflated in
 * onCreateView, and the presenter is attached in onViewCreated before the three init hooks run.
 * The presenter is detached in onDestroyView and destroyed in onDestroy. EventBus registration is
 * opt-in and is paired between onCreate and onDestroy. Loading dialogs are passed on to the host
 * activity.
 */
package com.brivotia.game.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.Injectable;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Fragment 基类。mPresenter/mUserBean 由 AppInjector 在 attach 前注入；
 * View 创建后绑定 Presenter，View 销毁时解绑，Fragment 销毁时销毁 Presenter。
 */
public abstract class BaseNoInvokeFragment<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends Fragment implements IBaseView, Injectable {

    public VB mBinding;
    protected BaseNoInvokeActivity mActivity;

    @Inject
    protected P mPresenter;

    @Inject
    protected UserInfoBean mUserBean;

    private boolean mFirstVisible = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to an activity that is not a
        // BaseNoInvokeActivity.
        mActivity = (BaseNoInvokeActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass's binding becomes the fragment's view; it must not be null, since getRoot
        // is called on it.
        mBinding = getViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast needs the subclass to implement the presenter's view type V. Attaching before
        // initData lets requests started there reach the view.
        mPresenter.attachView((V) this);
        initViews();
        initData();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次可见（ViewPager 中只有当前页会 resume）
        if (mFirstVisible) {
            mFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter callbacks stop reaching the fragment while its view is gone, even though the
        // fragment itself may live on.
        mPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // onDestroy comes after onDestroyView, so the presenter is already detached when it is
        // destroyed.
        mPresenter.destroy();
    }

    @Override
    public void showLoadingDialog() {
        // mActivity is null before onAttach, so a call made then is ignored.
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mActivity != null) {
            mActivity.hideLoadingDialog();
        }
    }

    /**
     * 是否注册 EventBus，需要时子类覆写
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 第一次可见时调用一次
     */
    public void onFragmentFirstVisible() {
    }

    /**
     * 每次可见时调用
     */
    public void onFragmentResume() {
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initEvents();

    public abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);
}
