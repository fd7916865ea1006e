/*
 * Sets an activity's presenter and user bean from two providers when Dagger injects it.
 * injectMembers fetches a value from each provider on every call and hands it to the static inject
 * methods, which can also be called alone to set one field.
 */
package com.brivotia.game.base;

import androidx.viewbinding.ViewBinding;

import com.brivotia.game.bean.UserInfoBean;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseNoInvokeActivity. It writes the activity's injected fields
 * directly, which requires them to be non-private and in this package.
 */
public final class BaseNoInvokeActivity_MembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> implements MembersInjector<BaseNoInvokeActivity<VB, V, P>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<UserInfoBean> mUserBeanProvider;

  public BaseNoInvokeActivity_MembersInjector(Provider<P> mPresenterProvider,
      Provider<UserInfoBean> mUserBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserBeanProvider = mUserBeanProvider;
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BaseNoInvokeActivity<VB, V, P>> create(
      Provider<P> mPresenterProvider, Provider<UserInfoBean> mUserBeanProvider) {
    return new BaseNoInvokeActivity_MembersInjector<VB, V, P>(mPresenterProvider, mUserBeanProvider);
  }

  @Override
  public void injectMembers(BaseNoInvokeActivity<VB, V, P> instance) {
    // The presenter is set first, then the user bean. Provider.get() runs for each injected
    // activity, so whether activities share a value depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserBean(instance, mUserBeanProvider.get());
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> void injectMPresenter(
      BaseNoInvokeActivity<VB, V, P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> void injectMUserBean(
      BaseNoInvokeActivity<VB, V, P> instance, UserInfoBean mUserBean) {
    instance.mUserBean = mUserBean;
  }
}
