/*
 * Assembles RoomListWrapPresenter for Dagger from four presenter providers:
 * CollectionCoinPresenter, TaskNewUnreadPresenter, RechargeNewUserPresenter and
 * FavoriteRoomPresenter. get resolves them in that order and passes them to the static helper,
 * which calls RoomListWrapModule's RoomListWrapPresenter method and rejects a null result.
 * Resolving a provider can in turn run its own factory chain. For example, the collection coin
 * provider may first build a MainUserPresenter, and the favorite room provider may first build a
 * FavoritePresenter. One get can therefore create several objects before the wrapper presenter
 * exists.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomPresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.room.RoomListWrapPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomListWrapModule_RoomListWrapPresenterFactory implements Factory<RoomListWrapPresenter> {
  private final RoomListWrapModule module;

  /**
   * Unlike the other factories here, this one holds no RetrofitApi, Gson or UserInfoBean provider.
   * Those reach the presenter only through the four sub-presenters.
   */
  private final Provider<CollectionCoinPresenter> collectionCoinPresenterProvider;

  private final Provider<TaskNewUnreadPresenter> taskNewUnreadPresenterProvider;

  private final Provider<RechargeNewUserPresenter> rechargeNewUserPresenterProvider;

  private final Provider<FavoriteRoomPresenter> favoriteRoomPresenterProvider;

  public RoomListWrapModule_RoomListWrapPresenterFactory(RoomListWrapModule module,
      Provider<CollectionCoinPresenter> collectionCoinPresenterProvider,
      Provider<TaskNewUnreadPresenter> taskNewUnreadPresenterProvider,
      Provider<RechargeNewUserPresenter> rechargeNewUserPresenterProvider,
      Provider<FavoriteRoomPresenter> favoriteRoomPresenterProvider) {
    this.module = module;
    this.collectionCoinPresenterProvider = collectionCoinPresenterProvider;
    this.taskNewUnreadPresenterProvider = taskNewUnreadPresenterProvider;
    this.rechargeNewUserPresenterProvider = rechargeNewUserPresenterProvider;
    this.favoriteRoomPresenterProvider = favoriteRoomPresenterProvider;
  }

  @Override
  public RoomListWrapPresenter get() {
    // The four provider calls run left to right. If, say, the TaskNewUnreadPresenter provider
    // throws, the collection coin presenter already built is discarded, and the recharge and
    // favorite room providers are never called.
    return RoomListWrapPresenter(module, collectionCoinPresenterProvider.get(), taskNewUnreadPresenterProvider.get(), rechargeNewUserPresenterProvider.get(), favoriteRoomPresenterProvider.get());
  }

  public static RoomListWrapModule_RoomListWrapPresenterFactory create(RoomListWrapModule module,
      Provider<CollectionCoinPresenter> collectionCoinPresenterProvider,
      Provider<TaskNewUnreadPresenter> taskNewUnreadPresenterProvider,
      Provider<RechargeNewUserPresenter> rechargeNewUserPresenterProvider,
      Provider<FavoriteRoomPresenter> favoriteRoomPresenterProvider) {
    return new RoomListWrapModule_RoomListWrapPresenterFactory(module, collectionCoinPresenterProvider, taskNewUnreadPresenterProvider, rechargeNewUserPresenterProvider, favoriteRoomPresenterProvider);
  }

  public static RoomListWrapPresenter RoomListWrapPresenter(RoomListWrapModule instance,
      CollectionCoinPresenter collectionCoinPresenter,
      TaskNewUnreadPresenter taskNewUnreadPresenter,
      RechargeNewUserPresenter rechargeNewUserPresenter,
      FavoriteRoomPresenter favoriteRoomPresenter) {
    // The module method is called only after all four sub-presenters exist, and a null return
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.RoomListWrapPresenter(collectionCoinPresenter, taskNewUnreadPresenter, rechargeNewUserPresenter, favoriteRoomPresenter));
  }
}
