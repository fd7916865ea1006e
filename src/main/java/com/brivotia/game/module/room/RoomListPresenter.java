/*
 * Loads room lists, coin push prize pool data and red packet rooms through the Retrofit API and
 * passes each result to the attached view. The screen type, set with setType before getRoomList,
 * decides three things: the game type sent to the server, which endpoint is called, and which list
 * in the response is filtered on emulators. Banner, rank and coin push jump requests are forwarded
 * to the presenters injected in the constructor. Every subscription goes through addDisposable and
 * delivers its callbacks on the main thread via io2Main.
 */
package com.brivotia.game.module.room;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.RoomListWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.bean.RedPacketRoomBean;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.room.bean.PoolPushBean;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.brivotia.game.utils.DeviceUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;

public class RoomListPresenter extends BasePresenter<RoomListContract.IRoomListView> implements RoomListContract.IRoomList {
    /**
     * Screen type. As getRoomList shows, values 0 to 3 stand for coin push room levels rather than
     * a game type.
     */
    public int mType;
    /**
     * The two *_OTHER values are the page-side numbering that processGrabTypeZero produces.
     * TYPE_MODE_PUSH_COIN_OTHER has the same value as TYPE_MODE_GRAB, so wherever mType is
     * compared against it, 3 reads as a coin push level.
     */
    public static final int TYPE_MODE_GRAB_OTHER        = 0;
    public static final int TYPE_MODE_PUSH_COIN_OTHER   = 3;

    public static final int TYPE_MODE_GRAB          = 3;
    public static final int TYPE_MODE_LIPSTICK      = 4;
    public static final int TYPE_MODE_PUSH_COIN     = 5;
    public static final int TYPE_MODE_HALLOWEEN     = 6;
    public static final int TYPE_MODE_GEM           = 9;
    public static final int TYPE_MODE_COIN_COW      = 10;
    public static final int TYPE_MODE_TOWER         = 11;
    public static final int TYPE_MODE_MAGIC_BALL    = 8;
    public static final int TYPE_MODE_ARCADE        = 7;

    /**
     * 摇蛋模式
     */
    public static final int TYPE_MODE_SHAKE_EGG     = 12;
    /**
     * 云玩模式
     */
    public static final int TYPE_MODE_CLOUD         = 13;

    private BannerPresenter    mBanner;
    private RankPresenter      rankPresenter;
    private CoinPushJumpPresenter  mCoinPushJumpPresenter;

    public void setType(int type) {
        mType = type;
    }

    public RoomListPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
                             BannerPresenter bannerPresenter, RankPresenter rankPresenter,
                             CoinPushJumpPresenter coinPushJumpPresenter) {
        super(retrofitApi, gson, userInfoBean);

        mBanner = bannerPresenter;
        this.rankPresenter = rankPresenter;
        mCoinPushJumpPresenter = coinPushJumpPresenter;
        // Besides being kept for the delegating methods below, the sub-presenters are handed to
        // addPresenter.
        addPresenter(mBanner, rankPresenter, mCoinPushJumpPresenter);
    }

    /**
     * 模拟器上只保留 videoType 为 1 的房间
     */
    private void filterPano(List<RoomBean> roomList) {
        // Removes rooms in place through the iterator, so the caller's own list shrinks. Off an
        // emulator, or when ListUtils reports the list empty, the list is left as it is.
        if (!ListUtils.isEmpty(roomList) && DeviceUtils.isEmulator()) {
            Iterator<RoomBean> roomIterator = roomList.iterator();
            while (roomIterator.hasNext()) {
                RoomBean room = roomIterator.next();
                if (room.videoType != 1) {
                    roomIterator.remove();
                }
            }
        }

    }

    @Override
    public void getRoomList() {
        int type;
        // Examples: mType 2 sends gameType 5 with roomLevel 2, mType 4 sends gameType 3, and mType
        // 11 sends 11 and takes the tower branch.
        if (mType <= TYPE_MODE_PUSH_COIN_OTHER) {
            type = TYPE_MODE_PUSH_COIN;
        } else if (mType == TYPE_MODE_LIPSTICK) {
            type = TYPE_MODE_GRAB;
        } else {
            type = mType;
        }

        Map<String, String> params = new TreeMap<>();
        // All rooms are requested as a single page of up to 300. The TreeMap keeps the keys sorted
        // before the map goes through fillMap.
        params.put("pageSize", "300");
        params.put("pageNum", "1");
        params.put("gameType", String.valueOf(type));
        if (type == TYPE_MODE_PUSH_COIN) {
            params.put("roomLevel", String.valueOf(mType));
        }
        Map<String, String> map = HttpParamsConfig.fillMap(mGameApp, params);

        // Copied into a final local so the callbacks below can read it, since type is assigned in
        // several branches.
        final int queryGameType = type;
        Observable roomListObservable;
        // The tower endpoint returns a bare room list instead of the wrapper, so the result is
        // wrapped by hand into appSportsRoomModels.
        if (queryGameType == TYPE_MODE_TOWER) {
            roomListObservable = mRetrofitApi.getTowerList(map);
            addDisposable(roomListObservable
                    .compose(ThreadUtils.io2Main())
                    .subscribe(new BaseSubscribe<List<RoomBean>>() {
                        @Override
                        public void onSucceeded(List<RoomBean> result) {
                            filterPano(result);
                            RoomListWrapBean wrapBean = new RoomListWrapBean();
                            wrapBean.appSportsRoomModels = result;
                            checkView(view -> view.getRoomListSuccessful(wrapBean));
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<List<RoomBean>> result) {
                            checkView(RoomListContract.IRoomListView::getRoomListFailed);
                        }

                    }));
        } else {
            //万圣节、宝石、金牛、魔法球共用同一个请求
            if (queryGameType == TYPE_MODE_HALLOWEEN
                    || queryGameType == TYPE_MODE_GEM
                        || queryGameType == TYPE_MODE_COIN_COW
                            ||queryGameType ==TYPE_MODE_MAGIC_BALL){
                   roomListObservable=mRetrofitApi.getHalloweenList(map);
            } else if (queryGameType == TYPE_MODE_GRAB) {
                roomListObservable = mRetrofitApi.getRoomList(map);
            } else {
                roomListObservable = mRetrofitApi.getPushAllList(map);
            }
            addDisposable(roomListObservable
                    .compose(ThreadUtils.io2Main())
                    .subscribe(new BaseSubscribe<RoomListWrapBean>() {
                        @Override
                        public void onSucceeded(RoomListWrapBean result) {
                            ifViewAttached(view -> {
                                // Grab and coin push responses carry their rooms in
                                // appRoomModelList, while the other game types use
                                // appSportsRoomModels. Only the matching list is filtered.
                                if (queryGameType == TYPE_MODE_GRAB || queryGameType == TYPE_MODE_PUSH_COIN) {
                                    filterPano(result.appRoomModelList);
                                    view.getRoomListSuccessful(result);
                                } else {
                                    filterPano(result.appSportsRoomModels);
                                    view.getRoomListSuccessful(result);
                                }
                            });

                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<RoomListWrapBean> result) {
                            ifViewAttached(view -> view.getRoomListFailed());
                        }

                    }));
        }
    }

    @Override
    public void pushPrizePoolInfo() {
        // Unlike getRoomList, this request sends only the common parameter map, with no
        // request-specific fields.
        Map<String, String> map = HttpParamsConfig.getCommParamMap();
        addDisposable(mRetrofitApi.pushPrizePoolInfo(map)
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<PoolPushBean>() {
                    @Override
                    public void onSucceeded(PoolPushBean result) {
                        ifViewAttached(view -> view.pushPrizePoolSuc(result));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<PoolPushBean> result) {
                        ifViewAttached(view -> view.pushPrizePoolFail());
                    }

                }));
    }

    @Override
    public void redPacketRooms() {
        Map<String, String> map = HttpParamsConfig.getCommParamMap();
        addDisposable(mRetrofitApi.redPacketRooms(map)
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<RedPacketRoomBean>>() {
                    @Override
                    public void onSucceeded(List<RedPacketRoomBean> result) {
                        ifViewAttached(view -> view.redPacketRoomsSuc(result));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RedPacketRoomBean>> result) {
                        // A failure is reported through the success callback with null, so the
                        // view must treat null as no red packet rooms.
                        ifViewAttached(view -> view.redPacketRoomsSuc(null));
                    }

                }));
    }

    /**
     * This and the two overrides after it forward straight to the injected presenters and add
     * nothing of their own.
     */
    @Override
    public void queryBanner(int type, int videoType) {
        mBanner.queryBanner(type, videoType);
    }

    @Override
    public void jumpCoinPush(int type) {
        mCoinPushJumpPresenter.jumpCoinPush(type);
    }

    @Override
    public void getRank() {
        rankPresenter.getRank();
    }

    /**
     * 模式映射：抓娃娃 3 映射为 0，推币机 5 映射为 3，其余不变
     */
    public static int processGrabTypeZero(int mode) {
        // Example: 3 becomes 0, 5 becomes 3, and 7 stays 7. Because a result of 3 equals
        // TYPE_MODE_GRAB, passing that result back in yields 0.
        if (mode == RoomListPresenter.TYPE_MODE_GRAB) {
            return RoomListPresenter.TYPE_MODE_GRAB_OTHER;
        } else if (mode == RoomListPresenter.TYPE_MODE_PUSH_COIN) {
            return RoomListPresenter.TYPE_MODE_PUSH_COIN_OTHER;
        } else {
            return mode;
        }
    }
}
