/*
 * Performs field injection for BaseNoInvokeFragment: create() stores one Provider for the
 * presenter and one for the user bean, and each injectMembers call pulls a value from each
 * provider, presenter first, and writes it straight into the fragment's mPresenter and mUserBean
 * fields. The static inject methods can also be called alone to set a single field.
 */
package com.brivotia.game.base;

import androidx.viewbinding.ViewBinding;

import com.brivotia.game.bean.UserInfoBean;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNoInvokeFragment_MembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> implements MembersInjector<BaseNoInvokeFragment<VB, V, P>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<UserInfoBean> mUserBeanProvider;

  public BaseNoInvokeFragment_MembersInjector(Provider<P> mPresenterProvider,
      Provider<UserInfoBean> mUserBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserBeanProvider = mUserBeanProvider;
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BaseNoInvokeFragment<VB, V, P>> create(
      Provider<P> mPresenterProvider, Provider<UserInfoBean> mUserBeanProvider) {
    return new BaseNoInvokeFragment_MembersInjector<VB, V, P>(mPresenterProvider, mUserBeanProvider);
  }

  @Override
  public void injectMembers(BaseNoInvokeFragment<VB, V, P> instance) {
    // The providers are asked on every call, so each fragment gets whatever instance the provider
    // supplies at that moment, shared or new.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserBean(instance, mUserBeanProvider.get());
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> void injectMPresenter(
      BaseNoInvokeFragment<VB, V, P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> void injectMUserBean(
      BaseNoInvokeFragment<VB, V, P> instance, UserInfoBean mUserBean) {
    instance.mUserBean = mUserBean;
  }
}
