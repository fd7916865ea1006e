/*
 * Turns MainActivityModule's MainPresenter method into a Factory over eleven inputs: the module
 * plus ten providers for RetrofitApi, Gson, UserInfoBean and seven child presenters. The
 * constructor and create() just store these references. All dependency work happens in get(),
 * which asks every provider once, in declaration order, and hands the results to the static
 * helper. That helper calls the module and rejects null through Dagger's Preconditions, so a
 * failure in any child provider shows up during get() before MainPresenter is constructed.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.main.MainPresenter;
import com.brivotia.game.module.main.MainUnreadPresenter;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.main.badge.BadgePresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MainPresenter through MainActivityModule.MainPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class MainActivityModule_MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The only input that is not a provider; every get() calls its MainPresenter method.
   */
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  private final Provider<BannerPresenter> bannerPresenterProvider;

  /**
   * Resolved apart from collectionCoinPresenterProvider. Unless both draw on one caching provider,
   * MainPresenter and its CollectionCoinPresenter hold different MainUserPresenter objects.
   */
  private final Provider<MainUserPresenter> mainUserPresenterProvider;

  private final Provider<CollectionCoinPresenter> collectionCoinPresenterProvider;

  private final Provider<BadgePresenter> badgePresenterProvider;

  private final Provider<RankPresenter> rankPresenterProvider;

  private final Provider<MainUnreadPresenter> mainUnreadPresenterProvider;

  private final Provider<TaskNewUnreadPresenter> taskNewUnreadPresenterProvider;

  public MainActivityModule_MainPresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<MainUserPresenter> mainUserPresenterProvider,
      Provider<CollectionCoinPresenter> collectionCoinPresenterProvider,
      Provider<BadgePresenter> badgePresenterProvider,
      Provider<RankPresenter> rankPresenterProvider,
      Provider<MainUnreadPresenter> mainUnreadPresenterProvider,
      Provider<TaskNewUnreadPresenter> taskNewUnreadPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
    this.mainUserPresenterProvider = mainUserPresenterProvider;
    this.collectionCoinPresenterProvider = collectionCoinPresenterProvider;
    this.badgePresenterProvider = badgePresenterProvider;
    this.rankPresenterProvider = rankPresenterProvider;
    this.mainUnreadPresenterProvider = mainUnreadPresenterProvider;
    this.taskNewUnreadPresenterProvider = taskNewUnreadPresenterProvider;
  }

  /**
   * One get() makes ten provider calls before MainPresenter is constructed. With plain unscoped
   * factories behind them, that means seven new child presenters plus one more MainUserPresenter
   * inside CollectionCoinPresenter.
   */
  @Override
  public MainPresenter get() {
    return MainPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), bannerPresenterProvider.get(), mainUserPresenterProvider.get(),
      collectionCoinPresenterProvider.get(), badgePresenterProvider.get(),
      rankPresenterProvider.get(), mainUnreadPresenterProvider.get(),
      taskNewUnreadPresenterProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing; each call yields an independent factory
   * over the same providers.
   */
  public static MainActivityModule_MainPresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<MainUserPresenter> mainUserPresenterProvider,
      Provider<CollectionCoinPresenter> collectionCoinPresenterProvider,
      Provider<BadgePresenter> badgePresenterProvider,
      Provider<RankPresenter> rankPresenterProvider,
      Provider<MainUnreadPresenter> mainUnreadPresenterProvider,
      Provider<TaskNewUnreadPresenter> taskNewUnreadPresenterProvider) {
    return new MainActivityModule_MainPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider, bannerPresenterProvider, mainUserPresenterProvider,
      collectionCoinPresenterProvider, badgePresenterProvider, rankPresenterProvider,
      mainUnreadPresenterProvider, taskNewUnreadPresenterProvider);
  }

  /**
   * Direct path that bypasses the providers when all ten values are already built; it throws
   * NullPointerException if the module method returns null.
   */
  public static MainPresenter MainPresenter(MainActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean, BannerPresenter bannerPresenter,
      MainUserPresenter mainUserPresenter, CollectionCoinPresenter collectionCoinPresenter,
      BadgePresenter badgePresenter, RankPresenter rankPresenter,
      MainUnreadPresenter mainUnreadPresenter, TaskNewUnreadPresenter taskNewUnreadPresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.MainPresenter(retrofitApi, gson, userInfoBean, bannerPresenter, mainUserPresenter,
        collectionCoinPresenter, badgePresenter, rankPresenter, mainUnreadPresenter,
        taskNewUnreadPresenter));
  }
}
