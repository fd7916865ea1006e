/*
 * Claims a new-user guide reward for one prize type. getGuideCoin picks the endpoint through
 * getTypeObservable and sends finishStatus as a common parameter. On success with finishStatus 1,
 * it adds finishCoin to the cached balance and zeroes that type's guide display status, then
 * notifies an attached view. Types 0, 9, 10, 13 and 8 each have their own endpoint and flag, and
 * any other value falls through to the devil-guide pair. The if-chains in getTypeObservable and
 * onMMDone must stay in step.
 */
package com.brivotia.game.module.arcadegame.guide;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmapi.NoDealSubscriber;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class ArcadeGuidePresenter extends BasePresenter<ArcadeGuideContract.ArcadeGuideView>
        implements ArcadeGuideContract.IArcadeGuide {


    public ArcadeGuidePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void getGuideCoin(int prizeType, int finishStatus, int finishCoin) {
        //清除新人任务抓取的标记
        if (prizeType == 0 && SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_HAD_GRAB_GUIDE_TASK"), false)) {
            SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_HAD_GRAB_GUIDE_TASK"), false);
            TaskNewUtils.finishItemTask();
        }
        addDisposable(getTypeObservable(prizeType, finishStatus
        )
                .compose(process(false))
                .subscribe(new NoDealSubscriber<ResponseBody>() {
                    @Override
                    protected void onMMDone(String s) {
                        if (finishStatus == 1) {
                            // Local balance changes only when finishStatus is 1, for example
                            // balance 100 with finishCoin 20 becomes 120.
                            mUserInfoBean.balance = mUserInfoBean.balance + finishCoin;
                            if (prizeType == 0) {
                                mUserInfoBean.newUserWawaGuideDisplayStatus = 0;
                            } else if (prizeType == 9) {
                                mUserInfoBean.newUserGemGuideDisplayStatus = 0;
                            } else if (prizeType == 10) {
                                mUserInfoBean.newUserCoinGuideDisplayStatus = 0;
                            } else if (prizeType == 13) {
                                mUserInfoBean.newUserCloudGuideDisplayStatus = 0;
                            } else if (prizeType == 8) {
                                mUserInfoBean.newUserMagicBallGuideDisplayStatus = 0;
                            } else {
                                mUserInfoBean.newUserDevilGuideDisplayStatus = 0;
                            }
                        }
                        // The view is told of success for any finishStatus, not only 1.
                        ifViewAttached(ArcadeGuideContract.ArcadeGuideView::onGetGuideCoinSuc);
                    }

                }));

    }

    private Observable<ResponseBody> getTypeObservable(int type, int finishStatus) {
        // finishStatus is sent as its decimal string, for example 1 becomes "1".
        Map<String, String> map = HttpParamsConfig.getCommParamMap("finishStatus", String.valueOf(finishStatus));
        if (type == 0) {//娃
            return mRetrofitApi.clickWWGuideGetCoin(map);
        } else if (type == 9) {
            return mRetrofitApi.clickGemGuideGetCoin(map);
        } else if (type == 10) {
            return mRetrofitApi.clickCCowGuideGetCoin(map);
        } else if (type == 13) {
            return mRetrofitApi.getCloudGameGuideReward(map);
        } else if (type == 8) {
            return mRetrofitApi.getMagicBallGuideReward(map);
        } else {//恶魔之眼
            return mRetrofitApi.clickDevilGuideGetCoin(map);
        }
    }

}
