/*
 * Asks the server for the new-user recharge offers and passes the result to the attached view.
 * Before the view sees the list, it also updates the shared MainUnreadBean used by the main
 * screen. The first item's remaining time goes into that bean. If no item still has status 1, the
 * new-user charge state is torn down and both fields are reset to 0.
 */
package com.brivotia.game.module.recharge.newuser;

import com.brivotia.game.MainActivity;
import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.List;

public class RechargeNewUserPresenter extends BasePresenter<RechargeNewUserContract.IRechargeNewUserView> implements RechargeNewUserContract.IRechargeNewUser {
    /**
     * Trigger condition values passed to queryRechargeNewUser; RechargeNewUserProxy sends
     * RECHARGE_NEW_USER_NULL when it refreshes after a successful recharge.
     */
    public static final int RECHARGE_NEW_USER_NULL = 0;
    public static final int RECHARGE_NEW_USER_ROOM = 1;
    public static final int RECHARGE_NEW_USER_ROOM_LIST = 2;

    public RechargeNewUserPresenter() {
    }

    public RechargeNewUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryRechargeNewUser(int triggerCondition) {
        // The trigger condition is sent as a string in the common parameter map, and
        // ThreadUtils.io2Main delivers the callbacks on the main thread so the view can be touched
        // directly.
        mRetrofitApi.queryRechargeListNewUser(HttpParamsConfig.getCommParamMap("triggerCondition", String.valueOf(triggerCondition)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<RechargeListBean>>() {
                    @Override
                    public void onSucceeded(List<RechargeListBean> data) {
                        // Fetches the shared bean with the argument true; every later write in
                        // this callback is guarded by a null check on it.
                        MainUnreadBean bean = MainActivity.getMainUnreadBean(true);
                        //无论是否充值了，首页都需要展示剩余时间
                        if (!ListUtils.isEmpty(data) && bean != null) {
                            // The remaining time is taken only from the first item, on the
                            // assumption that all items share one deadline.
                            bean.viewTimeLimitPreferMark = 2;
                            bean.timeLimitPreferLessTime = data.get(0).lessTime;
                        }
                        // Starts as true, so an empty list also counts as fully charged and
                        // reaches the teardown below.
                        boolean allCharged = true;
                        for (RechargeListBean info : data) {
                            if (info.status == 1) {//未充值
                                allCharged = false;
                                break;
                            }
                        }
                        if (allCharged) {//如果活动期间都全部完成充值了，就不再显示新用户充值了。
                            if (bean != null) {
                                // Teardown happens only when the shared bean exists; with a null
                                // bean the view is still notified but no shared state changes.
                                MainUnreadBean.destroyNewUserCharge();
                                bean.timeLimitPreferLessTime = 0;
                                bean.viewTimeLimitPreferMark = 0;
                            }
                        }
                        // The view is notified after the shared bean is updated, so the view's own
                        // all-charged check sees the same list.
                        checkView(view -> view.queryRechargeNewUserSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RechargeListBean>> root) {
                        // Calls the view directly when mView is set; otherwise it falls back to
                        // ifViewAttached.
                        if (mView != null) {
                            mView.queryRechargeNewUserFailed();
                        } else {
                            ifViewAttached(RechargeNewUserContract.IRechargeNewUserView::queryRechargeNewUserFailed);
                        }
                    }
                });
    }

}
