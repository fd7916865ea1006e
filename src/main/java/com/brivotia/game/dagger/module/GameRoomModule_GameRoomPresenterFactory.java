package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns GameRoomModule's provider method into a Factory for GameRoomPresenter. It stores the
 * module with RetrofitApi, Gson and UserInfoBean providers, and on each get() resolves all three
 * and calls the module through the static helper. The helper refuses a null result. Although the
 * module method is activity-scoped, this class keeps no instance, so each get() call here builds a
 * new presenter. Reuse has to come from whatever wraps the factory.
 */
public final class GameRoomModule_GameRoomPresenterFactory implements Factory<GameRoomPresenter> {
  private final GameRoomModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public GameRoomModule_GameRoomPresenterFactory(GameRoomModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public GameRoomPresenter get() {
    // Arguments are resolved left to right, one call per provider, on every invocation.
    return GameRoomPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static GameRoomModule_GameRoomPresenterFactory create(GameRoomModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new GameRoomModule_GameRoomPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static GameRoomPresenter GameRoomPresenter(GameRoomModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    // Throws a NullPointerException if the module returns null, so the factory never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.GameRoomPresenter(retrofitApi, gson, userInfoBean));
  }
}
