/*
 * Bridges the red-packet panel of a game room to the server. Each of the four methods builds a
 * parameter map from its arguments, sends it through mRetrofitApi and, on success, passes the
 * decoded result to the matching IGameRoomView callback. No method waits for another, so requests
 * can overlap. Every subscription is handed to addDisposable, so the base presenter holds all of
 * them.
 */
package com.brivotia.game.module.arcadegame.mvp;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.google.gson.Gson;

/**
 * Holds no state of its own. The API client, Gson and user info go to BasePresenter, which
 * supplies mRetrofitApi, mView, process() and addDisposable.
 */
public class GameRoomPresenter extends BasePresenter<GameRoomContract.IGameRoomView>
        implements GameRoomContract.IGameRoom{

    public GameRoomPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }


    @Override
    public void userSendPacket(String roomId, int roomType, int amount, int count, int redPacketType) {
        // getCommParamMap is called with alternating key and value strings, so every int is turned
        // into text first. For example, amount 500 and count 5 are sent as "500" and "5".
        addDisposable(
                mRetrofitApi.userSendPacket(
                        HttpParamsConfig.getCommParamMap(
                                "roomId", roomId,
                                "roomType", String.valueOf(roomType),
                                "amount", String.valueOf(amount),
                                "count", String.valueOf(count),
                                "redPacketType", String.valueOf(redPacketType)
                        )
                )
                        .compose(process())
                        .subscribe(new BaseSubscribe<Object>() {
                            // The response body is typed as Object and never read. Success only
                            // triggers userSendPacketSuc, with no data.
                            @Override
                            public void onSucceeded(Object userInfoBean) {
                                // Uses the mView field directly when it is set. When it is null,
                                // the same call goes to ifViewAttached from the base presenter.
                                if (mView != null){
                                    mView.userSendPacketSuc();
                                } else {
                                    ifViewAttached(GameRoomContract.IGameRoomView::userSendPacketSuc);
                                }
                            }

                            @Override
                            public void onFailed(HttpParamsResultBean<Object> model) {

                            }
                        })
        );
    }

    @Override
    public void userPacketInfo(String roomId, int roomType) {
        // The argument to process differs per request: false here and in userGrabPacketInfo, true
        // in userGrabPacket, and none in userSendPacket. What it changes is decided in
        // BasePresenter.
        addDisposable(
                mRetrofitApi.userPacketInfo(
                        HttpParamsConfig.getCommParamMap(
                                "roomId", roomId,
                                "roomType", String.valueOf(roomType)
                        )
                )
                        .compose(process(false))
                        .subscribe(new BaseSubscribe<UserPacketBean>() {
                            @Override
                            public void onSucceeded(UserPacketBean userInfoBean) {
                                if (mView != null){
                                    mView.userPacketInfoSuc(userInfoBean);
                                } else {
                                    // The lambda captures the bean, so the deferred path delivers
                                    // the same result as the direct one.
                                    ifViewAttached(v -> v.userPacketInfoSuc(userInfoBean));
                                }
                            }

                            @Override
                            public void onFailed(HttpParamsResultBean<UserPacketBean> model) {

                            }
                        })
        );
    }

    @Override
    public void userGrabPacket(String roomId, int roomType, String redPacketId) {
        addDisposable(
                mRetrofitApi.userGrabPacket(
                        HttpParamsConfig.getCommParamMap(
                                "roomId", roomId,
                                "roomType", String.valueOf(roomType),
                                "redPacketId", redPacketId
                        )
                )
                        .compose(process(true))
                        .subscribe(new BaseSubscribe<RedPacketBean>() {
                            // The grab result and userGrabPacketInfo's result share the
                            // RedPacketBean type. The view tells them apart only by which callback
                            // is called.
                            @Override
                            public void onSucceeded(RedPacketBean redPacketBean) {
                                if (mView != null){
                                    mView.userGrabPacketSuc(redPacketBean);
                                } else {
                                    ifViewAttached(v -> v.userGrabPacketSuc(redPacketBean));
                                }
                            }

                            @Override
                            public void onFailed(HttpParamsResultBean<RedPacketBean> model) {

                            }
                        })
        );
    }

    @Override
    public void userGrabPacketInfo(String roomId, int roomType) {
        // Sends the same parameters as userPacketInfo to a different endpoint. The RedPacketBean
        // result goes to userGrabPacketInfoSuc.
        addDisposable(
                mRetrofitApi.userGrabPacketInfo(
                        HttpParamsConfig.getCommParamMap(
                                "roomId", roomId,
                                "roomType", String.valueOf(roomType)
                        )
                )
                        .compose(process(false))
                        .subscribe(new BaseSubscribe<RedPacketBean>() {
                            @Override
                            public void onSucceeded(RedPacketBean redPacketBean) {
                                if (mView != null){
                                    mView.userGrabPacketInfoSuc(redPacketBean);
                                } else {
                                    ifViewAttached(v -> v.userGrabPacketInfoSuc(redPacketBean));
                                }
                            }

                            @Override
                            public void onFailed(HttpParamsResultBean<RedPacketBean> model) {

                            }
                        })
        );
    }

}
