/*
 * Drives the floating helpers on a room-list screen: a FAQ character whose two tip views sway for
 * five seconds and then hide, a small service view, and a new-user recharge badge with a live
 * countdown. checkBack refreshes the balance from the server, posts a BalanceChangeEvent, may open
 * an emergency dialog, and then either shows the countdown badge or asks the recharge presenter to
 * query offers, whose success path is queryRechargeNewUserSuccess. startPing separately samples
 * latency and pushes a 0 to 2 network level into the cloud-game web view, reloading it once after
 * a lost connection returns. onDestroy stops the animators, timers and countdown listener this
 * object started.
 */
package com.brivotia.game.module.room;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.H5CloudNetBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.NetUtils;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.task.TaskCacheUtils;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.EmergencyUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.LongReturnRunnable;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class RoomListProxy {
    private View imgFaqNpc;
    private View imgFaqTip;
    private View txtFaqTip;
    private View flWxServices;
    private View flNewCharge;
    private TextView tvGift;
    private ObjectAnimator mAnimatorSetFaq;
    private ObjectAnimator mAnimatorSetFaqBG;
    /**
     * One-shot five-second timer that hides the tips; kept so onDestroy can cancel it if the
     * screen closes first.
     */
    private Subscription mSubscriptionCountDownFaq;
    /**
     * Held so a new startPing call replaces the running loop instead of adding a second one, and
     * so cancelPing can stop it.
     */
    private Subscription mSubscriptionCloudPing;
    private TextView tvNewCharge;
    /**
     * Picks the FAQ category: 4 opens "doll", anything below 4 opens "push", anything above 4
     * opens "question".
     */
    private int mType;
    /**
     * Set from outside when returning from a game; checkBack reads it and clears it after each
     * successful balance refresh.
     */
    private boolean mGoGameActivity;
    private BaseNoInvokeActivity mContext;
    private PerfectlyWebView mWebViewCloudGame;
    /**
     * True while a high-latency sample also found no connection, so the first later sample with a
     * connection, or with a lower level, reloads the web view exactly once.
     */
    private boolean mNetUnable;
    private RechargeNewUserPresenter mRechargeNewUserPresenter;
    /**
     * Listener registered with MainUnreadBean; being non-null also means the badge is already up,
     * which blocks a second registration and stops checkBack from querying offers again.
     */
    private LongReturnRunnable mRunnableCountDown;

    public void setGoGameActivity(boolean goGameActivity) {
        this.mGoGameActivity = goGameActivity;
    }

    public void setRechargeNewUserPresenter(RechargeNewUserPresenter rechargeNewUserPresenter) {
        this.mRechargeNewUserPresenter = rechargeNewUserPresenter;
    }

    public RoomListProxy(BaseNoInvokeActivity context, View txtFaqTip, View imgFaqTip, View imgFaqNpc, View flWxServices,
                         TextView tvGift, View flNewCharge, TextView tvNewCharge, int type) {
        this.imgFaqNpc = imgFaqNpc;
        this.imgFaqTip = imgFaqTip;
        this.txtFaqTip = txtFaqTip;
        this.flWxServices = flWxServices;
        this.tvGift = tvGift;
        this.flNewCharge = flNewCharge;
        this.tvNewCharge = tvNewCharge;
        // getAnimatorSet starts each animator itself, so both tips sway from construction until
        // cancelled.
        mAnimatorSetFaq = getAnimatorSet(txtFaqTip);
        mAnimatorSetFaqBG = getAnimatorSet(imgFaqTip);
        mContext = context;
        mType = type;
        WxUtils.initWxSmallView(context, flWxServices, tvGift);
        txtFaqTip.setVisibility(View.VISIBLE);
        imgFaqTip.setVisibility(View.VISIBLE);
        imgFaqNpc.setVisibility(View.VISIBLE);
        // interval(5 s).take(1) emits a single value after five seconds, delivered on the main
        // thread so views can be changed.
        mSubscriptionCountDownFaq = Observable.interval(5, TimeUnit.SECONDS).take(1)
                .compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // 收到只执行一次，然后关闭订阅
                        unsubscribe();
                        mAnimatorSetFaq.cancel();
                        mAnimatorSetFaqBG.cancel();
                        // Only the two tips are hidden; the NPC stays visible and clickable.
                        txtFaqTip.setVisibility(View.GONE);
                        imgFaqTip.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        imgFaqNpc.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                UMStaHelper.onEvent("artificial");
                // For example type 2 maps to "push" and type 5 maps to "question".
                if (mType == 4) {
                    H5Utils.goFAQ(mContext, "doll");
                } else if (mType < 4) {
                    H5Utils.goFAQ(mContext, "push");
                } else {
                    H5Utils.goFAQ(mContext, "question");
                }
            }
        });
        flNewCharge.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                UMStaHelper.onEvent("newcomersbutton");
                // Uses the constructor's context parameter, which is the same activity stored in
                // mContext.
                RechargeUtils.showRechargeNewUserDialog(context, false, null, true, null);
            }
        });
    }

    /**
     * Sways the given view horizontally 0 to -20 to 0 px over 1500 ms; REVERSE repeat plays it
     * back and forth, and the infinite count keeps it running until cancel() is called.
     */
    private ObjectAnimator getAnimatorSet(View txtFaqTip) {
        ObjectAnimator objH5297 = ObjectAnimator.ofFloat(txtFaqTip, View.TRANSLATION_X, 0, -20, 0);
        objH5297.setDuration(1500);
        objH5297.setRepeatMode(ValueAnimator.REVERSE);
        objH5297.start();
        objH5297.setRepeatCount(ValueAnimator.INFINITE);//无限循环
        return objH5297;
    }


    /**
     * Both animators are always created in the constructor, so only the subscription and the
     * countdown listener need null checks; cancelPing is a no-op when no ping loop runs.
     */
    public void onDestroy() {
        mAnimatorSetFaq.cancel();
        mAnimatorSetFaqBG.cancel();
        if (mSubscriptionCountDownFaq != null) {
            mSubscriptionCountDownFaq.unsubscribe();
        }
        if (mRunnableCountDown != null) {
            MainUnreadBean.removeNewChargeCountDownListener(mRunnableCountDown);
        }
        cancelPing();
    }


    /**
     * Does nothing for a logged-out user; everything else happens asynchronously in the callback,
     * and a failed request changes no state, including mGoGameActivity.
     */
    public void checkBack(boolean goGameResult) {
        if (!UserUtils.logged()) {
            return;
        }
        mContext.addSubscribe(GameAppUtils.getApi().userBalance(HttpParamsConfig.getCommParamMap(""))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<BalanceMMBean>() {
                    @Override
                    public void onSucceeded(BalanceMMBean balanceMMBean) {
                        // The level comparison must be taken before setData overwrites the cached
                        // user info with the new balance.
                        boolean changeLevel = GameAppUtils.getUserInfo().userLevel != balanceMMBean.userLevel;
                        GameAppUtils.getUserInfo().setData(balanceMMBean);
                        EventBus.getDefault().post(new BalanceChangeEvent(changeLevel));
                        TaskCacheUtils.checkRefreshCache(balanceMMBean.taskRefreshMs, true);
                        // The empty branch means skip: the dialog opens only when the caller came
                        // from a game (flag or argument), checkCanGetEmergency(false) passes, the
                        // same-day key is not yet marked, and the room-list preference is not 1.
                        if ((!mGoGameActivity && !goGameResult) || !EmergencyUtils.checkCanGetEmergency(false)
                                || DateUtils.isSameDay("SP_SAME_DAY_EMERGENCY_DIALOG")
                                || SharedPreferencesUtils.getInt("SP_I_EMERGENCY_CHECK_IN_ROOM_LIST", 0) == 1) {
                        } else {
                            mContext.getEmergencyUtils().showEmergencyDialog(mContext, true, () -> {
                            });
                        }
                        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
                        if (mainUnreadBean != null) {
                            UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
                            // Within the recharge check, a running countdown just shows the badge;
                            // otherwise offers are queried only after a game return, with no badge
                            // shown, showNewUserCharge true and fewer than 20 coins, so 15 coins
                            // qualifies and 20 does not.
                            if (!userInfoBean.noRecharge()) {
                                if (mainUnreadBean.inNewUserChargeCountDown(false)) {
                                    showNewUserChargeFloating(mainUnreadBean);
                                } else {
                                    if ((mGoGameActivity || goGameResult) && mRunnableCountDown == null && mainUnreadBean.showNewUserCharge()
                                            && userInfoBean.getCoinAll() < 20) {
                                        // Needs setRechargeNewUserPresenter to have been called
                                        // beforehand, because this field starts out null.
                                        mRechargeNewUserPresenter.queryRechargeNewUser(2);
                                    }
                                }
                            }
                        }
                        // Cleared so a later checkBack(false), for example from showOption, is not
                        // treated as another game return.
                        mGoGameActivity = false;
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<BalanceMMBean> result) {

                    }
                }));
    }

    /**
     * Guarded so at most one listener is registered; the first text comes from
     * viewTimeLimitPreferMark and later texts from each tick's remaining value, and a value of 0
     * or less hides the badge while the listener stays registered until onDestroy.
     */
    private void showNewUserChargeFloating(MainUnreadBean mainUnreadBean) {
        if (mRunnableCountDown == null) {
            flNewCharge.setVisibility(View.VISIBLE);
            tvNewCharge.setText(DateUtils.getHMDCountDown(mainUnreadBean.viewTimeLimitPreferMark));
            MainUnreadBean.addNewChargeCountDownListener(mRunnableCountDown = new LongReturnRunnable() {
                @Override
                public void run(long result) {
                    if (result > 0) {
                        tvNewCharge.setText(DateUtils.getHMDCountDown(result));
                    } else {
                        flNewCharge.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * The badge listener is registered before the shared countdown is started from
     * timeLimitPreferLessTime; nothing happens if there is no unread bean.
     */
    public void queryRechargeNewUserSuccess(List<RechargeListBean> dataList) {
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        if (mainUnreadBean != null) {
            showNewUserChargeFloating(mainUnreadBean);
            MainUnreadBean.startCountDown(mainUnreadBean.timeLimitPreferLessTime);
        }
    }

    /**
     * Hides every helper, including a running badge, whose listener keeps ticking in the
     * background.
     */
    public void hideOption() {
        imgFaqNpc.setVisibility(View.GONE);
        imgFaqTip.setVisibility(View.GONE);
        txtFaqTip.setVisibility(View.GONE);
        flWxServices.setVisibility(View.GONE);
        flNewCharge.setVisibility(View.GONE);
    }

    /**
     * Restores only the NPC and the service view; the tips stay hidden, and the badge can return
     * only through checkBack's balance refresh.
     */
    public void showOption() {
        imgFaqNpc.setVisibility(View.VISIBLE);
        WxUtils.initWxSmallView(mContext, flWxServices, tvGift);
        checkBack(false);
    }

    public void setWebViewCloudGame(PerfectlyWebView webViewCloudGame) {
        mWebViewCloudGame = webViewCloudGame;
    }

    /**
     * Needs setWebViewCloudGame first. Each tick pings and then sleeps three seconds on the
     * interval's thread before emitting, so samples come roughly every ping time plus three
     * seconds rather than every three.
     */
    public void startPing() {
        cancelPing();
        mSubscriptionCloudPing = Observable.interval(0, 3, TimeUnit.SECONDS).map(new Func1<Long, String[]>() {
            @Override
            public String[] call(Long aLong) {
                String[] values = MMTrafficUtil.startPing();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return values;
            }
        }).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<String[]>() {
            @Override
            public void onNext(String[] value) {
                // Takes the text after the last '/' and keeps its first space-separated token, so
                // "a/b/42.5 ms" yields 42.5; an empty second element skips the whole sample.
                String temp = value[1];
                if (!StringUtil.isEmpty(temp)) {
                    String[] ss = temp.substring(temp.lastIndexOf("/") + 1).split(" ");
                    double ms = NumberUtils.getDouble(ss[0]);
                    int level = 0;
                    // Below 50 ms gives 0, 50 up to 100 gives 1, and everything else, including
                    // negative values, gives 2; for example 75 ms lands in level 1.
                    if (ms >= 0 && ms < 50) {
                        level = 0;
                    } else if (ms >= 0 && ms < 100) {
                        level = 1;
                    } else {
                        level = 2;
                    }
                    // At level 2 with no flag set, the flag records whether the connection is
                    // gone; with the flag set, a returned connection clears it and reloads the web
                    // view.
                    if (level == 2) {
                        boolean noNet = !NetUtils.isConnected(mContext);
                        if (!mNetUnable) {
                            mNetUnable = noNet;
                        } else if (!noNet) {
                            mNetUnable = false;
                            mWebViewCloudGame.reload();
                        }
                    } else {
                        if (mNetUnable) {
                            mNetUnable = false;
                            mWebViewCloudGame.reload();
                        }
                    }
                    // The level is sent on every parsed sample, whether or not it changed, as JSON
                    // through the "setNetState" bridge handler.
                    H5CloudNetBean h5CloudNetBean = new H5CloudNetBean(level);
                    mWebViewCloudGame.callHandler("setNetState", GameAppUtils.getGson().toJson(h5CloudNetBean), null);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Nulling the field makes repeated calls, as from both startPing and onDestroy, harmless.
     */
    private void cancelPing() {
        if (mSubscriptionCloudPing != null) {
            mSubscriptionCloudPing.unsubscribe();
            mSubscriptionCloudPing = null;
        }
    }
}
