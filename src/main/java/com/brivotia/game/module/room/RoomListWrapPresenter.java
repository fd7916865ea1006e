/*
 * Implements the room-list presenter contract mostly by delegation: each inherited method passes
 * its arguments unchanged to one of four sub-presenters, which are also registered with the base
 * class through addPresenter. Only pushLimitInfo makes its own request. It fetches a RoomBean,
 * applies its video config, and hands the bean to the view if one is attached.
 * getRechargeNewUserPresenter exposes the shared recharge presenter so other helpers, such as
 * RoomListProxy, can drive the same instance.
 */
package com.brivotia.game.module.room;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomPresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class RoomListWrapPresenter extends BasePresenter<RoomListWrapContract.IRoomListWrapView> implements RoomListWrapContract.IRoomListWrap {

    private CollectionCoinPresenter mCollectionCoinPresenter;
    private TaskNewUnreadPresenter mTaskNewUnreadPresenter;
    private RechargeNewUserPresenter mRechargeNewUserPresenter;
    private FavoriteRoomPresenter mFavoriteRoomPresenter;

    public RoomListWrapPresenter(CollectionCoinPresenter collectionCoinPresenter, TaskNewUnreadPresenter taskNewUnreadPresenter,
                                 RechargeNewUserPresenter rechargeNewUserPresenter, FavoriteRoomPresenter favoriteRoomPresenter) {
        mCollectionCoinPresenter = collectionCoinPresenter;
        mTaskNewUnreadPresenter = taskNewUnreadPresenter;
        mRechargeNewUserPresenter = rechargeNewUserPresenter;
        mFavoriteRoomPresenter = favoriteRoomPresenter;
        // Every sub-presenter is handed to the base class here, so all four share this presenter's
        // lifecycle handling.
        addPresenter(mCollectionCoinPresenter, mRechargeNewUserPresenter, mTaskNewUnreadPresenter, mFavoriteRoomPresenter);
    }

    @Override
    public void getCollectionCoinBean(boolean loadFirst, boolean again) {
        mCollectionCoinPresenter.getCollectionCoinBean(loadFirst, again);
    }

    @Override
    public void getCCOnlineCoin() {
        mCollectionCoinPresenter.getCCOnlineCoin();
    }

    @Override
    public void getCCOnlineAll() {
        mCollectionCoinPresenter.getCCOnlineAll();
    }

    @Override
    public void queryUserInfo() {
        mCollectionCoinPresenter.queryUserInfo();
    }

    @Override
    public void queryTaskNewUnread(Integer taskTab) {
        mTaskNewUnreadPresenter.queryTaskNewUnread(taskTab);
    }

    /**
     * The type argument is forwarded as is; RoomListProxy, for instance, uses 2 when it queries
     * offers after a game return.
     */
    @Override
    public void queryRechargeNewUser(int type) {
        mRechargeNewUserPresenter.queryRechargeNewUser(type);
    }

    public RechargeNewUserPresenter getRechargeNewUserPresenter() {
        return mRechargeNewUserPresenter;
    }

    @Override
    public void pushLimitInfo() {
        // The subscription is registered through addDisposable; a failed response is ignored and
        // the view receives no callback.
        addDisposable(mRetrofitApi.pushLimitInfo(HttpParamsConfig.getCommParamMap()).compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<RoomBean>() {
                    @Override
                    public void onSucceeded(RoomBean roomBean) {
                        // The null check only guards initVideoConfig; the view is still handed the
                        // bean even when it is null.
                        if (roomBean != null) {
                            MMCommUtils.initVideoConfig(roomBean.videoConfig);
                        }
                        // ifViewAttached skips the callback when the view has detached while the
                        // request was in flight.
                        ifViewAttached(new MvpBasePresenter.ViewAction<RoomListWrapContract.IRoomListWrapView>() {
                            @Override
                            public void run(RoomListWrapContract.IRoomListWrapView view) {
                                view.pushLimitInfoSuc(roomBean);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<RoomBean> roomBean) {

                    }
                }));
    }

    @Override
    public void queryAllFavoriteRoom() {
        mFavoriteRoomPresenter.queryAllFavoriteRoom();
    }

    @Override
    public void queryFavoriteRoom(int type) {
        mFavoriteRoomPresenter.queryFavoriteRoom(type);
    }

    /**
     * All three values go to the favorite-room presenter unchanged, so its results reach the view
     * through that presenter's own callbacks.
     */
    @Override
    public void favoriteRoom(boolean addFavorite, int type, String gameOrPushId) {
        mFavoriteRoomPresenter.favoriteRoom(addFavorite, type, gameOrPushId);
    }
}
