/*
 * Creates the EditInformationPresenter for the profile editing activity. The module and three
 * providers (RetrofitApi, Gson, UserInfoBean) are stored at construction without being resolved.
 * On every get(), each provider is queried once and the values go through the static
 * EditInformationPresenter helper into the module's method of the same name. Any null from the
 * module is turned into a NullPointerException.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.edit.EditInformationPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInformationActivityModule_EditInformationPresenterFactory implements Factory<EditInformationPresenter> {
  private final EditInformationActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public EditInformationActivityModule_EditInformationPresenterFactory(
      EditInformationActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public EditInformationPresenter get() {
    // No caching: calling get() twice runs the module method twice. Sharing happens only if the
    // providers themselves return shared objects.
    return EditInformationPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static EditInformationActivityModule_EditInformationPresenterFactory create(
      EditInformationActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider) {
    // Static counterpart of the constructor, with identical arguments and no provider calls.
    return new EditInformationActivityModule_EditInformationPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static EditInformationPresenter EditInformationPresenter(
      EditInformationActivityModule instance, RetrofitApi retrofitApi, Gson gson,
      UserInfoBean userInfoBean) {
    // Wraps the module result in a null check so a missing presenter fails immediately, not later
    // at first use.
    return Preconditions.checkNotNullFromProvides(instance.EditInformationPresenter(retrofitApi, gson, userInfoBean));
  }
}
