/*
 * Runs a recharge store screen as a Fragment, with panels for cards, new-user offers, daily packs,
 * first recharge, fun offers, a shop grid, day/week/month packs and a points exchange, arranged
 * under one or two tab bars. initViews parses the JSON arguments into mParamsBean, picks a layout
 * mode and a remote config, and uses stored rotation counters to decide which panel each bar opens
 * on. It then moves or wraps views to fit the mode and fills mViewFirstTab/mViewSecondTab, whose
 * indexes must match the titles given to the bars. initData selects the opening tabs and starts
 * presenter queries, and the presenter's RechargeView callbacks fill the adapters and panel
 * proxies. Coupons from queryUserRechargeTicketSuccess feed the adapters, a floating coupon hint
 * and an expiry timer, while EventBus events refresh the exchange panel or drop expired coupons.
 */
package com.brivotia.game.module.recharge.fragment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseNoInvokeFragment;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RechargeConfigBean;
import com.brivotia.game.bean.RechargeConfigItemBean;
import com.brivotia.game.bean.RechargeCycleWrapBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RechargeSuccessParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.DialogRechargeNewUserBinding;
import com.brivotia.game.databinding.FragmentRechargeBinding;
import com.brivotia.game.databinding.ViewRechargeHeaderFunPlayingBinding;
import com.brivotia.game.databinding.WeightRechargeCardBinding;
import com.brivotia.game.databinding.WeightRechargeStartBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.RechargeSuccessEvent;
import com.brivotia.game.module.recharge.adapter.RechargeAdapter;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.recharge.card.RechargeCardContract;
import com.brivotia.game.module.recharge.card.RechargeCardPoxy;
import com.brivotia.game.module.recharge.cycle.RechargeCycleAdapter;
import com.brivotia.game.module.recharge.event.CouponsExpireEvent;
import com.brivotia.game.module.recharge.exchange.ExchangeCardAdapter;
import com.brivotia.game.module.recharge.fun.RechargeFunProxy;
import com.brivotia.game.module.recharge.life.RechargeLifeProxy;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserProxy;
import com.brivotia.game.module.recharge.presenter.RechargeContract;
import com.brivotia.game.module.recharge.presenter.RechargePresenter;
import com.brivotia.game.module.recharge.start.RechargeStartProxy;
import com.brivotia.game.module.task.gocustomer.GoCustomerTaskDialogUtils;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.CouponUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DecimalUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.RechargeConfigUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.SoftKeyboardUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.GameTabLayout;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.brivotia.game.weight.RechargeTabInterface;
import com.brivotia.game.weight.RechargeTabLayout;
import com.brivotia.game.weight.RoomProgressView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Serves as the presenter's view and also as the pay-result listener handed to purchase dialogs
 * and panel proxies. Purchases started from any panel therefore report back to rechargeSuccess or
 * rechargeFail here, and exchanges report to exchangeSuccess, which may forward them to
 * mRoomExchangeListener.
 */
public class RechargeFrag extends BaseNoInvokeFragment<FragmentRechargeBinding, RechargeContract.RechargeView, RechargePresenter> implements RechargeContract.RechargeView, PayUtils.RechargeListenerWithSourceListener {
    /**
     * Layout modes taken from the params bean. DEFAULT uses only the built-in tab lists with no
     * remote config. NORMAL and HORIZONTAL_NORMAL use one bar (tab) plus a sub-bar (tabOff) under
     * the shop tab. VERTICAL and HORIZONTAL show two panes, each with its own bar (tabOne,
     * tabTwo), and HORIZONTAL lays the panes side by side. initViews turns VERTICAL into NORMAL
     * and HORIZONTAL into HORIZONTAL_NORMAL when coinLess is false.
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_HORIZONTAL = 4;
    public static final int SHOW_TYPE_HORIZONTAL_NORMAL = 3;
    public static final int SHOW_TYPE_NORMAL = 1;
    public static final int SHOW_TYPE_VERTICAL = 2;

    /**
     * Parsed from the "bundle" string argument in initViews. initViews reads its fields right
     * after parsing, so the argument must be present and hold valid JSON for the fragment to
     * start.
     */
    private RechargeDialogParamsBean mParamsBean;
    /**
     * The most recent purchase dialog and the most recent success dialog. They are kept so that a
     * success result or a coupon expiry can dismiss an open purchase dialog, and so that
     * onDestroyView can hide both.
     */
    private Dialog dialogRecharge, dialogRechargeSuccess;
    /**
     * Latest coupon list from queryUserRechargeTicketSuccess, or null before the first response.
     * checkInitRechargeLife hands it to the daily proxy when that proxy is created after the list
     * arrived.
     */
    private List<CouponBean> mCouponBeans;
    /**
     * When true, the first cycle-list response may open a day, week or month pack that carries a
     * red dot. queryRechargeCycleListSuccess clears it after that one check.
     */
    private boolean mCheckUnGet;
    /**
     * Config items for the first and second bar, in display order. Titles and panel views are both
     * built from these lists, so index i means the same panel in the item list, the view list and
     * the bar.
     */
    private List<RechargeConfigItemBean> mShowTypesOne;
    private List<RechargeConfigItemBean> mShowTypesTwo;
    /**
     * Panel views for each bar, in the same order as the bar titles. Selecting tab i shows view i
     * and hides every other view of that bar.
     */
    private List<View> mViewFirstTab, mViewSecondTab;
    /**
     * Time in milliseconds of the last cycle-list query sent through checkQueryRechargeCycleList.
     * It starts at 0, so the first throttled call always goes through.
     */
    private long mDateQueryRechargeCycleList;
    /**
     * Panel proxies created lazily: the card and new-user proxies in onFragmentResume, the
     * first-recharge proxy in checkInitRechargeStart. onDestroyView releases whichever of them
     * exist.
     */
    private RechargeStartProxy mRechargeStartProxy;
    private RechargeCardPoxy mRechargeCardPoxy;
    private RechargeNewUserProxy mRechargeNewUserProxy;
    /**
     * Day, week and month panel views. The size of this list (three) sets the length of
     * mRechargeCycleAdapters.
     */
    private List<View> mViewCycle;
    /**
     * Shop grid adapter, created when it is first needed by initAdapterNormal.
     */
    private RechargeAdapter mAdapterNormal;
    /**
     * mShowExchange is set when the caller asked to open the exchange panel (alwaysShowType 10),
     * and mShowLifeRecharge when it asked for the daily panel (3). Both flags change or skip the
     * automatic tab choice in queryRechargeCycleListSuccess, and mShowExchange also keeps the
     * coupon float hidden.
     */
    private boolean mShowExchange, mShowLifeRecharge;
    private ExchangeCardAdapter mExchangeCardAdapter;
    /**
     * Optional outer listener set through setRoomExchangeListener. When it is set, exchange
     * results go to it instead of this fragment's own success dialog, and a recharge success is
     * passed on to it after the success dialog's button is pressed.
     */
    private PayUtils.RechargeListenerWithSourceListener mRoomExchangeListener;
    /**
     * Whole coins the user's points can buy at the current rate, computed by refreshExchange. When
     * it is 0, the amount field is pinned to "0" and the confirm button is switched to show a
     * toast.
     */
    private int mMaxExchange;
    /**
     * The confirm button's own listener and text, put back once exchanging is possible again.
     */
    private View.OnClickListener mSureExchangeListener;
    private CharSequence mSureExchangeText;
    /**
     * Landscape flag. setLandscape can set it before initViews runs, and initViews forces it on
     * for the horizontal modes and when a horizontal mode falls back to DEFAULT. Adapters, proxies
     * and purchase dialogs read it to choose horizontal rows and layouts.
     */
    private boolean mLandscape;
    /**
     * Rx timers. mSubscriptionFloat slides the coupon float away after 10 s, and
     * mSubscriptionCoupon fires when the selected coupon expires. Each is unsubscribed before it
     * is replaced and again in onDetach.
     */
    private Subscription mSubscriptionFloat, mSubscriptionCoupon;
    private int mShowType = SHOW_TYPE_DEFAULT;

    private RechargeFunProxy mRechargeFunProxy;
    private RechargeLifeProxy mRechargeLifeProxy;
    /**
     * Coupon applied to the shown prices. It starts from the params. When none was given, it
     * becomes the best coupon chosen by CouponUtils once a list arrives. It is cleared when the
     * list comes back empty or a coupon expires.
     */
    private CouponBean selectCoupon;
    /**
     * Taken from the params. A value of 1 selects the home-style text in the coupon float, and any
     * value above 0 skips the once-a-day limit on showing the float.
     */
    private int homeFloatCouponType = 0;

    /**
     * Schedules a one-shot timer that acts like a CouponsExpireEvent when the selected coupon runs
     * out. The timer is set only when 10 minutes or less remain, and any earlier timer is
     * cancelled first, so at most one is pending. min is rounded down, so 10 min 59 s still counts
     * as 10. Example: expirationDateTime - sysMs = 300500 ms gives sec 300 and min 5, so the timer
     * fires after 305 s.
     */
    public void checkCouponTimer() {
        if (mSubscriptionCoupon != null) {
            mSubscriptionCoupon.unsubscribe();
        }
        if (selectCoupon != null) {
            long time = selectCoupon.expirationDateTime - selectCoupon.sysMs;
            if (time > 0) {
                // take(1) turns interval into a single delay: the first tick arrives after sec
                // seconds, and then the stream completes, which runs onCompleted.
                int sec = (int) (time / 1000);
                int min = sec / 60;
                if (min <= 10) {
                    //额外+5s
                    sec = sec + 5;
                    //小于10分钟，创建定时器
                    mSubscriptionCoupon = Observable.interval(sec, TimeUnit.SECONDS).take(1).compose(ThreadUtils.io2Main())
                            .subscribe(new Subscriber<Long>() {
                                // Passing null is acceptable because onCouponsExpireEvent never
                                // reads its event argument.
                                @Override
                                public void onCompleted() {
                                    //时间到了
                                    onCouponsExpireEvent(null);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Long aLong) {

                                }
                            });
                }
            }
        }
    }

    /**
     * Rotation counters for the first and second config list, loaded from RechargeConfigUtils for
     * the entry type computed in initViews. fillSelectIndex picks list[count % size] and moves the
     * counter forward each time the picked item has to be skipped.
     */
    private int mRechargeCountOne;
    private int mRechargeCountTwo;

    /**
     * Given to fytDispatch in initEvents, so a touch anywhere on the page closes the daily panel's
     * tips.
     */
    private Runnable mRunnableDispatchTouch = new Runnable() {
        @Override
        public void run() {
            onDispatchTouchEvent();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Moves the chosen list's rotation counter forward by one when the item with this viewId
     * cannot be shown. That is new-user (8), daily (3), first-recharge (1) or fun (11) when
     * unavailable, or exchange (10) while points are short. fillSelectIndex sees the counter
     * change and tries the next index. viewIds are distinct, so one call matches at most one check
     * and adds at most one.
     */
    private void filterSelectIndex(boolean showNewUser, boolean showDaily, boolean showStart, int viewId, boolean typeOne, boolean showFun, boolean lessBonus) {
        if (!showNewUser && viewId == 8) {
            if (typeOne) {
                mRechargeCountOne++;
            } else {
                mRechargeCountTwo++;
            }
            return;
        }
        if (!showDaily && viewId == 3) {
            if (typeOne) {
                mRechargeCountOne++;
            } else {
                mRechargeCountTwo++;
            }
            return;
        }
        if (!showStart && viewId == 1) {
            if (typeOne) {
                mRechargeCountOne++;
            } else {
                mRechargeCountTwo++;
            }
        }
        if (!showFun && viewId == 11) {
            if (typeOne) {
                mRechargeCountOne++;
            } else {
                mRechargeCountTwo++;
            }
        }
        if (lessBonus && viewId == 10) {
            if (typeOne) {
                mRechargeCountOne++;
            } else {
                mRechargeCountTwo++;
            }
        }
    }

    /**
     * Removes the first item with alwaysShow == 1 from the list in place. The break right after
     * remove keeps the for-each from running on a changed list, which would throw
     * ConcurrentModificationException.
     */
    private void removeAlwaysShow(List<RechargeConfigItemBean> list) {
        for (RechargeConfigItemBean itemBean : list) {
            if (itemBean.alwaysShow == 1) {
                list.remove(itemBean);
                break;
            }
        }
    }

    /**
     * viewId each bar should open on. -1 means nothing has been chosen, and -2 means the rotation
     * found nothing usable, so initViews later uses that bar's first remaining item. initData may
     * also set both to 0 when nothing was chosen.
     */
    private int mOneShowType = -1, mTwoShowType = -1;

    /**
     * 过滤筛选当前显示列表
     *
     * @param typeOne     是否为第一栏
     * @param list
     * @param showNewUser 充值礼券
     * @param showDaily   每日礼包
     * @param showStart   首充礼包
     * @param showFun     游乐行
     * @param lessBonus   积分不足以兑换
     * @return 是否采用了特殊要求的显示项
     */
    private boolean fillSelectIndex(boolean typeOne, List<RechargeConfigItemBean> list, boolean showNewUser, boolean showDaily, boolean showStart,
                                    boolean showFun, boolean lessBonus) {
        // An empty or null list leaves the bar's choice at -1, and the stored counter is not
        // advanced.
        if (ListUtils.isEmpty(list)) {
            return false;
        }
        int currentType = 0;
        // A single item is used as it is, with no availability check and no counter change.
        if (list.size() == 1) {
            currentType = list.get(0).viewId;
        } else {
            boolean dispose = false;
            //判断该次充值是否策划特殊要求
            for (RechargeConfigItemBean bean : list) {
                if (bean.alwaysShow == 1) {
                    //特殊要求值
                    currentType = bean.viewId;
                    //下列条件匹配失败则不采用特殊要求
                    if (currentType == 8) {
                        //新手礼券 未到限制开启时间, 其他情况
                        if (!showNewUser) {
                            break;
                        }
                    }
                    //每日礼包未开启
                    if (currentType == 3) {
                        if (!showDaily) {
                            break;
                        }
                    }
                    //首冲礼包未到限制开启时间
                    if (currentType == 1) {
                        if (!showStart) {
                            break;
                        }
                    }
                    //游乐行未开启
                    if (currentType == 11) {
                        if (!showFun) {
                            break;
                        }
                    }
                    //积分不足以兑换，跳过
                    if (currentType == 10) {
                        if (lessBonus) {
                            break;
                        }
                    }
                    //运营位可充值
                    if (bean.rechargeable == 1) {
                        dispose = true;
                    }
                    break;
                }
            }
            // A usable pinned item wins outright. Returning true tells initViews not to advance
            // the stored counter, so the rotation is not consumed.
            if (dispose) {
                if (typeOne) {
                    mOneShowType = currentType;
                } else {
                    mTwoShowType = currentType;
                }
                return true;
            } else {
                //特殊要求不断言成功，有次序的断言匹配
                removeAlwaysShow(list);

                // Tries at most size candidates. Each pass reads list[count % size]. A usable item
                // leaves the counter unchanged, which ends the loop with posRight true, while a
                // skipped item adds one so the next pass tries the next index. Example: size 3 and
                // count 4 give index 1; if that is new-user (8) while showNewUser is false, count
                // becomes 5 and index 2 is tried next.
                int size = list.size();
                int mRechargeCount;
                boolean posRight = false;
                for (RechargeConfigItemBean bean : list) {
                    if (typeOne) {
                        mRechargeCount = mRechargeCountOne;
                    } else {
                        mRechargeCount = mRechargeCountTwo;
                    }
                    Log.e("RechargeConfigItemBean  mRechargeCount  " + mRechargeCount);
                    int index = mRechargeCount % size;
                    Log.e("RechargeConfigItemBean  index   " + index);
                    RechargeConfigItemBean itemBean = list.get(index);
                    currentType = itemBean.viewId;
                    Log.e("RechargeConfigItemBean  viewId   " + itemBean.viewId);
                    Log.e("RechargeConfigItemBean  rechargeable   " + itemBean.rechargeable);
                    //不是运营位不允许充值，特殊运营位
                    if (itemBean.alwaysShow != 1 && (itemBean.rechargeable == 1 || itemBean.viewId == 10)) {
                        // For an eligible item the filter decides: it leaves the counter alone
                        // when the item is usable, or moves it on when the item is unavailable.
                        filterSelectIndex(showNewUser, showDaily, showStart, currentType, typeOne, showFun, lessBonus);
                    } else {
                        // Items that are not rechargeable are always skipped, except exchange
                        // (10), which is judged only by the points check.
                        if (typeOne) {
                            mRechargeCountOne++;
                        } else {
                            mRechargeCountTwo++;
                        }
                    }
                    if (typeOne) {
                        if (mRechargeCount == mRechargeCountOne) {
                            posRight = true;
                            break;
                        }
                    } else {
                        if (mRechargeCount == mRechargeCountTwo) {
                            posRight = true;
                            break;
                        }
                    }
                }
                // All size candidates were skipped. Marking -2 makes initViews fall back to the
                // first item that remains in that bar after removals.
                if (!posRight) {
                    if (typeOne) {
                        mOneShowType = -2;
                    } else {
                        mTwoShowType = -2;
                    }
                    return false;
                }
            }
        }
        // currentType is now the single item's viewId or the rotation's pick. Returning false lets
        // initViews store the advanced counter.
        if (typeOne) {
            mOneShowType = currentType;
        } else {
            mTwoShowType = currentType;
        }
        return false;
    }

    /**
     * The new-user panel is available while its countdown runs. It is also available when the
     * caller asked for it (alwaysShowType 8) and the unread bean has both viewTimeLimitPreferMark
     * and userRechargeCount equal to 1. It reads mParamsBean, so it must only run after initViews
     * has parsed the arguments.
     */
    private boolean showNewUserCharge(MainUnreadBean unreadBean) {
        return unreadBean.inNewUserChargeCountDown(false)
                || (mParamsBean.alwaysShowType == 8 && unreadBean.viewTimeLimitPreferMark == 1 && unreadBean.userRechargeCount == 1);
    }

    /**
     * Guards the one-time inflation of the card and new-user panels in onFragmentResume.
     */
    private boolean mFirstResume = true;

    /**
     * Sets up the whole layout in a fixed order: parse params, choose mode and config, pick each
     * bar's opening item, build both item lists, drop panels that cannot show, rearrange views for
     * the mode, then give the bars their titles. Titles and mViewFirstTab/mViewSecondTab come from
     * the same lists after matching removals (8, 3, 1, 11), which keeps tab indexes lined up with
     * panels.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String params = bundle.getString("bundle");
            if (!TextUtils.isEmpty(params)) {
                mParamsBean = GameAppUtils.getGson().fromJson(params, RechargeDialogParamsBean.class);
            }
        }
        // checkUnGet is read straight from mParamsBean with no null check, so a missing or empty
        // "bundle" argument stops setup here.
        mCheckUnGet = mParamsBean.checkUnGet;
        ImmersionBar.hasNavigationBar(this);
        this.mShowType = mParamsBean.rechargeShowType;
        selectCoupon = mParamsBean.selectCoupon;
        homeFloatCouponType = mParamsBean.homeFloatCouponType;
        // A coupon chosen by the caller is also written into rechargeParamBean. Purchase dialogs
        // then open with it, and checkCouponFloat stays hidden because selectTicketId is above 0.
        if (selectCoupon != null) {
            rechargeParamBean.selectTicketId = NumberUtils.getIntValue(selectCoupon.cardId);
        }

        // Entry type for the rotation counters: 0 when coins are not short, 1 when short, and 2
        // when short in the coin-push case. Each type keeps its own stored counters. When coins
        // are not short, the split modes are downgraded: VERTICAL to NORMAL and HORIZONTAL to
        // HORIZONTAL_NORMAL.
        int type = 0;
        if (!mParamsBean.coinLess) {
            if (mShowType == SHOW_TYPE_VERTICAL) {
                mShowType = SHOW_TYPE_NORMAL;
            } else if (mShowType == SHOW_TYPE_HORIZONTAL) {
                mShowType = SHOW_TYPE_HORIZONTAL_NORMAL;
            }
        } else {
            if (mParamsBean.coinPush) {
                type = 2;
            } else {
                type = 1;
            }
        }

        mShowTypesOne = new ArrayList<>();
        mShowTypesTwo = new ArrayList<>();
        mRechargeCountTwo = RechargeConfigUtils.getRechargeInCount(type, false);
        mRechargeCountOne = RechargeConfigUtils.getRechargeInCount(type, true);
        RechargeConfigBean rechargeConfigBean = null;
        // 根据显示样式获取对应的充值选项
        switch (mShowType) {
            // DEFAULT leaves rechargeConfigBean null, which sends setup to the fallback branch
            // below.
            case SHOW_TYPE_DEFAULT:
                break;
            case SHOW_TYPE_NORMAL:
                rechargeConfigBean = RechargeConfigUtils.getRechargeConfig(1);
                break;
            case SHOW_TYPE_VERTICAL:
                if (mParamsBean.coinPush) {
                    rechargeConfigBean = RechargeConfigUtils.getRechargeConfig(2);
                } else {
                    rechargeConfigBean = RechargeConfigUtils.getRechargeConfig(3);
                }
                break;
            case SHOW_TYPE_HORIZONTAL_NORMAL:
                rechargeConfigBean = RechargeConfigUtils.getRechargeConfig(1);
                break;
            case SHOW_TYPE_HORIZONTAL:
                rechargeConfigBean = RechargeConfigUtils.getRechargeConfig(3);
                break;

        }

        // Availability flags come from the shared unread bean and the user's points. lessBonus
        // means the points cannot buy even one coin at the user's level; for example, a rate of
        // 100 with 80 points gives true.
        MainUnreadBean unreadBean = MainActivity.getMainUnreadBean();
        // 获取需要显示的充值选项
        boolean showNewUserCharge = showNewUserCharge(unreadBean);
        boolean showDailyCharge = unreadBean.isDailyChargeToggleOpened();
        boolean showStartCharge = unreadBean.showStartCharge();
        boolean lessBonus = mUserBean.bonusPoint < UserUtils.getUserScaleExchange(mUserBean.userLevel);
        // The fun panel is offered only when coins are short, in the coin-push case, and when the
        // caller passed a non-empty funList.
        boolean showFunPlaying = mParamsBean.coinLess && mParamsBean.coinPush && !ListUtils.isEmpty(mParamsBean.funList);
        // 展示充值数据
        if (rechargeConfigBean != null && !ListUtils.isEmpty(rechargeConfigBean.listUp)) {
            // Counters are saved before selection so the stored counter can be advanced by how far
            // the rotation moved, plus one. Example: starting at 4 and skipping one item ends at
            // 5, so 5 + 1 - 4 = 2 is passed to addRechargeInCount.
            int startRecharge1 = mRechargeCountOne;
            int startRecharge2 = mRechargeCountTwo;
            // For the opening choice, the daily panel only counts as available while
            // rechargedEnduranceFlag is 0.
            boolean dispose1 = fillSelectIndex(true, rechargeConfigBean.listUp, showNewUserCharge, showDailyCharge && unreadBean.rechargedEnduranceFlag == 0, showStartCharge, showFunPlaying, lessBonus);
            boolean dispose2 = fillSelectIndex(false, rechargeConfigBean.listDown, showNewUserCharge, showDailyCharge && unreadBean.rechargedEnduranceFlag == 0, showStartCharge, showFunPlaying, lessBonus);
            // When a pinned item was chosen (dispose true), the stored counter for that list is
            // left unchanged.
            if (!dispose1) {
                if (!ListUtils.isEmpty(rechargeConfigBean.listUp)) {
                    RechargeConfigUtils.addRechargeInCount(type, true, mRechargeCountOne + 1 - startRecharge1);
                }
            }
            if (!dispose2) {
                if (!ListUtils.isEmpty(rechargeConfigBean.listDown)) {
                    RechargeConfigUtils.addRechargeInCount(type, false, mRechargeCountTwo + 1 - startRecharge2);
                }
            }
        } else {
            // 失效处理
            if (mShowType == SHOW_TYPE_HORIZONTAL || mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
                // No usable remote config: fall back to DEFAULT, and keep the landscape flag when
                // the requested mode was horizontal.
                mLandscape = true;
                mShowType = SHOW_TYPE_DEFAULT;
            } else {
                mShowType = SHOW_TYPE_DEFAULT;
            }
        }
        // The remote lists only choose which item opens; the tab contents always come from
        // getRechargeConfigBean. When coins are short, the lists stay in place if the first bar's
        // choice is card, daily, exchange or fun (2, 3, 10, 11). For any other choice the lists
        // are swapped, so the top bar holds the first-recharge, cycle and shop group.
        if (mParamsBean.coinLess && rechargeConfigBean != null && !ListUtils.isEmpty(rechargeConfigBean.listUp)) {
            if (inFirstTab(false, mOneShowType)) {
                rechargeConfigBean = getRechargeConfigBean(false, showFunPlaying, true);
            } else {
                rechargeConfigBean = getRechargeConfigBean(false, showFunPlaying, false);
            }

        } else {
            rechargeConfigBean = getRechargeConfigBean(true, false, true);
            // This branch is reached with showFunPlaying true only when coins are short but no
            // remote config was usable. cytChargeNormal is then moved from fytRecharge into
            // lytNormalFun with a screen-high height, next to the fun frames made visible here.
            if (showFunPlaying) {
                //需要显示游乐行单页
                mBinding.scrollNormalFun.setVisibility(View.VISIBLE);
                mBinding.fytNormalFun.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lpFun = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mActivity));
                mBinding.fytRecharge.removeView(mBinding.cytChargeNormal);
                mBinding.cytChargeNormal.setLayoutParams(lpFun);
                mBinding.lytNormalFun.addView(mBinding.cytChargeNormal);
            }
        }
        mShowTypesOne.addAll(rechargeConfigBean.listUp);
        mShowTypesTwo.addAll(rechargeConfigBean.listDown);

        //移除不需要显示的显示项
        if (!showNewUserCharge) {
            // Each removal takes out one item by viewId from whichever bar holds it, so the titles
            // built later skip unavailable panels.
            removeShowTab(8);
        }
        if (!showDailyCharge) {
            removeShowTab(3);
        }
        if (!showStartCharge) {
            removeShowTab(1);
        }
        if (!showFunPlaying) {
            removeShowTab(11);
        }


        // -2 from fillSelectIndex means nothing was usable, so the bar falls back to its first
        // remaining item. An empty bar keeps -2.
        if (mOneShowType == -2) {
            if (!ListUtils.isEmpty(mShowTypesOne)) {
                mOneShowType = mShowTypesOne.get(0).viewId;
            }
        }
        if (mTwoShowType == -2) {
            if (!ListUtils.isEmpty(mShowTypesTwo)) {
                mTwoShowType = mShowTypesTwo.get(0).viewId;
            }
        }
        mViewFirstTab = new ArrayList<>();
        mViewSecondTab = new ArrayList<>();
        mShowExchange = mParamsBean.alwaysShowType == 10;
        mShowLifeRecharge = mParamsBean.alwaysShowType == 3;


        // Split modes show both panes and hide the single-bar content. Each bar's panels are
        // moved, in list order, into that bar's dialog frame. mHadCheckShowIndex is set because
        // the opening item is already known, so later cycle responses skip the automatic tab
        // choice.
        if (mShowType == SHOW_TYPE_HORIZONTAL || mShowType == SHOW_TYPE_VERTICAL) {
            mBinding.fytRechargeTwo.setVisibility(View.VISIBLE);
            mBinding.cytChargeNormal.setVisibility(View.GONE);
            mHadCheckShowIndex = true;
            replaceChargeViewIntoOther(mShowTypesOne, mBinding.fytDialogOne);
            replaceChargeViewIntoOther(mShowTypesTwo, mBinding.fytDialogTwo);

            fillTabVies(mShowTypesOne, mViewFirstTab);
            fillTabVies(mShowTypesTwo, mViewSecondTab);
            mBinding.tabTwo.setCenter(true);
            mBinding.tabOne.setCenter(true);
            if (mShowType == SHOW_TYPE_VERTICAL) {
                // VERTICAL gives the second pane a full screen height.
                mBinding.fytDialogTwo.getLayoutParams().height = ScreenUtils.getScreenHeight(mActivity);
            }

        } else {
            if (mShowType == SHOW_TYPE_NORMAL || mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
                // Shop-group items in the first bar (per RechargeConfigUtils.isShopItem) are
                // appended to the second bar and replaced by one parent item at the position of
                // the first one found. The parent's id and name come from the second bar's first
                // item. Example: first [card, day, week, daily] with day and week in the shop
                // group becomes first [card, shop, daily], and second gains day and week at its
                // end.
                mHadCheckShowIndex = true;
                int indexItem = -1;
                //商城子项移入第二栏，第一栏以商城项代替
                for (RechargeConfigItemBean item : mShowTypesOne) {
                    if (RechargeConfigUtils.isShopItem(item)) {
                        if (indexItem == -1) {
                            indexItem = mShowTypesOne.indexOf(item);
                        }
                        mShowTypesTwo.add(item);
                    }
                }
                if (!ListUtils.isEmpty(mShowTypesTwo)) {
                    if (indexItem != -1) {
                        mShowTypesOne.removeAll(mShowTypesTwo);
                        int shopParentId = mShowTypesTwo.get(0).parentViewId;
                        String shopName = mShowTypesTwo.get(0).parentViewName;
                        RechargeConfigItemBean itemBean = new RechargeConfigItemBean(shopParentId, shopName);
                        mShowTypesOne.add(indexItem, itemBean);
                    }
                }
            }
            fillTabVies(mShowTypesOne, mViewFirstTab);
            fillTabVies(mShowTypesTwo, mViewSecondTab);
        }

        // VERTICAL uses a fixed 461 dp exchange panel with tighter exchange spacing, a 32 dp
        // bottom margin on the VIP card and 92 dp bottom padding on the dialog frame.
        if (mShowType == SHOW_TYPE_VERTICAL) {
            mBinding.lytExchange.getLayoutParams().height = DimensionUtils.dp2px(461);
            fillExchangeSmallMargin();
            ((ViewGroup.MarginLayoutParams) mBinding.cytVip.getLayoutParams()).bottomMargin = DimensionUtils.dp2px(32);
            mBinding.fytChargeDialog.setPadding(0, 0, 0, DimensionUtils.dp2px(92));
        } else if (mShowType == SHOW_TYPE_HORIZONTAL) {
            mLandscape = true;
            fillLandscapeUIVip();
            mBinding.scrollCharge.removeView(mBinding.fytChargeDialog);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBinding.fytChargeDialog.setLayoutParams(lp);
            mBinding.fytRechargeTwo.addView(mBinding.fytChargeDialog, 0);
            mBinding.scrollCharge.setVisibility(View.GONE);
            mBinding.lineTwoCenter.setVisibility(View.GONE);
            mBinding.lytChargeDialog.setOrientation(LinearLayout.HORIZONTAL);
            mBinding.lytChargeDialog.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.lytChargeDialogOne.setBackgroundResource(R.drawable.app_nor_grey_bg);
            mBinding.lytChargeDialogTwo.setBackgroundResource(R.drawable.app_nor_grey_bg);
            LinearLayout.LayoutParams lpOne = (LinearLayout.LayoutParams) mBinding.lytChargeDialogOne.getLayoutParams();
            lpOne.weight = 1;
            lpOne.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lpOne.width = 0;
            lpOne.setMarginEnd(DimensionUtils.dp2px(1));
            LinearLayout.LayoutParams lpTwo = (LinearLayout.LayoutParams) mBinding.lytChargeDialogTwo.getLayoutParams();
            lpTwo.weight = 1;
            lpTwo.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lpTwo.width = 0;
            lpTwo.setMarginStart(DimensionUtils.dp2px(1));
            mBinding.rechargeTwoLineTop.setVisibility(View.GONE);
            mBinding.rechargeTwoLineBottom.setVisibility(View.GONE);
            mBinding.rechargeTwoLineLeft.setVisibility(View.GONE);
            mBinding.rechargeTwoLineRight.setVisibility(View.GONE);
        } else {
            // Single-bar modes hide the background image. The landscape layout is applied for
            // HORIZONTAL_NORMAL, and for DEFAULT or NORMAL only when mLandscape was already set.
            if (mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
                mBinding.imgBg.setVisibility(View.GONE);
                mLandscape = true;
                fillLandscapeUI();
            } else {
                if (mLandscape) {
                    fillLandscapeUI();
                }
                mBinding.imgBg.setVisibility(View.GONE);
            }
        }

        // Takes unavailable panels out of the view lists, mirroring the removeShowTab calls above,
        // so view index i still matches title i.
        if (!showNewUserCharge) {
            removeTab(mBinding.fytRechargeNewUser, false);
        }
        if (!showDailyCharge) {
            removeTab(mBinding.fytRechargeDaily, false);
        }
        if (!showStartCharge) {
            removeTab(mBinding.fytChargeStart, false);
        }
        if (!showFunPlaying) {
            removeTab(mBinding.fytFun, false);
        }

        List<String> mTitlesOne = new ArrayList<>();
        List<String> mTitlesTwo = new ArrayList<>();
        fillChargeTitle(mShowTypesOne, mTitlesOne);
        fillChargeTitle(mShowTypesTwo, mTitlesTwo);

        // Kept only for its size, which sizes mRechargeCycleAdapters below.
        mViewCycle = getRechargeCycleList();
        rechargeParamBean.isLandSpace = mLandscape;
        // Each mode gives titles to the bars it shows: tab and tabOff in the single-bar modes,
        // tabOne and tabTwo in the split modes.
        if (mShowType == SHOW_TYPE_NORMAL) {
            mBinding.tab.setItemMatch(true);
            mBinding.tab.setContent(mTitlesOne.toArray(new String[mTitlesOne.size()]));
            mBinding.tabOff.setContent(mTitlesTwo.toArray(new String[mTitlesTwo.size()]));
        } else if (mShowType == SHOW_TYPE_VERTICAL) {
            mBinding.tabOne.setContent(mTitlesOne.toArray(new String[mTitlesOne.size()]));
            mBinding.tabTwo.setContent(mTitlesTwo.toArray(new String[mTitlesTwo.size()]));
            // In VERTICAL, each first-pane panel except fun and exchange gets a height of half the
            // screen width scaled by 256/175, plus 12 dp. Example: a 1080 px screen gives 540 *
            // 256 / 175 ≈ 789.9, plus 12 dp, cut down to an int.
            int itemHeight = (int) ((float) ScreenUtils.getScreenWidth(mActivity) / 2 * 256.0f / 175.0f + DimensionUtils.dp2px(12));
            for (View view : mViewFirstTab) {
                if (view == mBinding.fytFun || view == mBinding.lytExchange) {
                    continue;
                }
                view.getLayoutParams().height = itemHeight;
            }
        } else if (mShowType == SHOW_TYPE_HORIZONTAL) {
            mBinding.tabOne.setContent(mTitlesOne.toArray(new String[mTitlesOne.size()]));
            mBinding.tabTwo.setContent(mTitlesTwo.toArray(new String[mTitlesTwo.size()]));
            // Each pane's frame is moved into its own NestedScrollView, and a spacer is added at
            // the bottom with a height from ScreenUtils.getScreenSize. The content can therefore
            // scroll further by that height.
            int paddingHigh = ScreenUtils.getScreenSize(mActivity, false, true);
            mBinding.lytChargeDialogOne.removeView(mBinding.fytDialogOne);
            NestedScrollView scrollOne = new NestedScrollView(mActivity);
            scrollOne.setOverScrollMode(View.OVER_SCROLL_NEVER);
            scrollOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams lpOne = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = new View(mActivity);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingHigh));
            mBinding.fytDialogOne.addView(view);
            mBinding.fytDialogOne.setLayoutParams(lpOne);
            scrollOne.addView(mBinding.fytDialogOne);
            mBinding.lytChargeDialogOne.addView(scrollOne);

            mBinding.lytChargeDialogTwo.removeView(mBinding.fytDialogTwo);
            NestedScrollView scrollTwo = new NestedScrollView(mActivity);
            scrollTwo.setOverScrollMode(View.OVER_SCROLL_NEVER);
            scrollTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams lpTwo = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View viewTwo = new View(mActivity);
            viewTwo.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingHigh));
            mBinding.fytDialogTwo.addView(viewTwo);
            mBinding.fytDialogTwo.setLayoutParams(lpTwo);
            scrollTwo.addView(mBinding.fytDialogTwo);
            mBinding.lytChargeDialogTwo.addView(scrollTwo);
        } else if (mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
            mBinding.tab.setContent(mTitlesOne.toArray(new String[mTitlesOne.size()]));
            mBinding.tabOff.setContent(mTitlesTwo.toArray(new String[mTitlesTwo.size()]));
            fillLandscapeScrollUI();
        } else {
            mBinding.tab.setItemMatch(true);
            if (mLandscape) {
                fillLandscapeScrollUI();
            }
            mBinding.tab.setContent(mTitlesOne.toArray(new String[mTitlesOne.size()]));
            mBinding.tabOff.setContent(mTitlesTwo.toArray(new String[mTitlesTwo.size()]));
        }
        // Card tab dot from the unread bean's cyclicalCardReceiveMark, and shop tab dot from
        // viewCycleMark. setCardTabUnread also writes the card mark back to the shared bean.
        setCardTabUnread(unreadBean.cyclicalCardReceiveMark == 1);
        setCycleTabUnread(unreadBean.viewCycleMark == 1, mBinding.fytShop);
        // Day, week and month adapters start as null. checkInitAllCycle creates all three
        // together, so code checks index 0 to know whether they exist.
        mRechargeCycleAdapters = new RechargeCycleAdapter[mViewCycle.size()];
    }

    /**
     * Compacts the exchange panel's spacing. It is used for VERTICAL and for every landscape
     * layout through fillLandscapeUIExchange.
     */
    private void fillExchangeSmallMargin() {
        MarginLayoutParams lp = (MarginLayoutParams) mBinding.imgExchangeTitleBg.getLayoutParams();
        lp.topMargin = DimensionUtils.dp2px(10);
        mBinding.imgExchangeTitleBg.setLayoutParams(lp);
        MarginLayoutParams lpTip = (MarginLayoutParams) mBinding.tvHighExchangeTip.getLayoutParams();
        lpTip.topMargin = DimensionUtils.dp2px(16);
        mBinding.tvHighExchangeTip.setLayoutParams(lpTip);
        MarginLayoutParams lpContent = (MarginLayoutParams) mBinding.lytExchangeContent.getLayoutParams();
        lpContent.topMargin = DimensionUtils.dp2px(16);
        mBinding.lytExchangeContent.setPadding(0, 0, 0, DimensionUtils.dp2px(20));
        mBinding.lytExchangeContent.setLayoutParams(lpContent);
        MarginLayoutParams lpSure = (MarginLayoutParams) mBinding.tvSureExchange.getLayoutParams();
        lpSure.topMargin = DimensionUtils.dp2px(10);
        mBinding.tvSureExchange.setLayoutParams(lpSure);
    }

    /**
     * Makes the single-bar content scrollable by moving fytContentAll into a new NestedScrollView
     * inside cytNormalContent, with a bottom spacer as in the HORIZONTAL panes. It must run only
     * once: a second call would find fytContentAll already inside the scroll view, and addView
     * throws for a view that still has a parent.
     */
    private void fillLandscapeScrollUI() {
        mBinding.cytNormalContent.removeView(mBinding.fytContentAll);
        int paddingHigh = ScreenUtils.getScreenSize(mActivity, false, true);
        NestedScrollView scroll = new NestedScrollView(mActivity);
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams lpOne = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = new View(mActivity);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingHigh));
        mBinding.fytContentAll.addView(view);
        mBinding.fytContentAll.setLayoutParams(lpOne);
        scroll.addView(mBinding.fytContentAll);
        mBinding.cytNormalContent.addView(scroll);
    }

    /**
     * Builds fresh built-in tab lists. Top: card, new-user (only when all), daily, fun (when
     * asked), shop (when all), exchange. Bottom: new-user (when not all), first-recharge, day,
     * week, month, gold shop. left = false swaps the two lists. Example: (false, true, true) gives
     * top [2, 3, 11, 10] and bottom [8, 1, 4, 5, 6, 7].
     */
    private RechargeConfigBean getRechargeConfigBean(boolean all, boolean needFunPlaying, boolean left) {
        RechargeConfigBean rechargeConfigBean;
        rechargeConfigBean = new RechargeConfigBean();
        rechargeConfigBean.listUp = new ArrayList<>();
        rechargeConfigBean.listDown = new ArrayList<>();
        rechargeConfigBean.listUp.add(new RechargeConfigItemBean(2, getString(R.string.main_charge_card)));
        if (all) {
            rechargeConfigBean.listUp.add(new RechargeConfigItemBean(8, getString(R.string.main_charge_new_user)));
        }
        rechargeConfigBean.listUp.add(new RechargeConfigItemBean(3, getString(R.string.main_charge_daily)));
        if (needFunPlaying) {
            rechargeConfigBean.listUp.add(new RechargeConfigItemBean(11, getString(R.string.fun_playing_name)));
        }
        if (all) {
            rechargeConfigBean.listUp.add(new RechargeConfigItemBean(9, getString(R.string.main_charge_coin_shop)));
        }
        rechargeConfigBean.listUp.add(new RechargeConfigItemBean(10, getString(R.string.room_recharge_exchange_title)));
        if (!all) {
            rechargeConfigBean.listDown.add(new RechargeConfigItemBean(8, getString(R.string.main_charge_new_user)));
        }
        rechargeConfigBean.listDown.add(new RechargeConfigItemBean(1, getString(R.string.main_charge_start)));
        rechargeConfigBean.listDown.add(new RechargeConfigItemBean(4, getString(R.string.free_gift_day)));
        rechargeConfigBean.listDown.add(new RechargeConfigItemBean(5, getString(R.string.free_gift_week)));
        rechargeConfigBean.listDown.add(new RechargeConfigItemBean(6, getString(R.string.free_gift_month)));
        rechargeConfigBean.listDown.add(new RechargeConfigItemBean(7, getString(R.string.main_charge_second_gold_shop)));
        if (!left) {
            ArrayList<RechargeConfigItemBean> temp = new ArrayList<>(rechargeConfigBean.listDown);
            rechargeConfigBean.listDown.clear();
            rechargeConfigBean.listDown.addAll(rechargeConfigBean.listUp);
            rechargeConfigBean.listUp.clear();
            rechargeConfigBean.listUp.addAll(temp);
        }
        return rechargeConfigBean;
    }

    /**
     * Removes the first item with the given viewId, searching the first bar before the second, so
     * only one copy is removed. Leaving the loop right after remove keeps the for-each from
     * throwing ConcurrentModificationException.
     */
    private void removeShowTab(int type) {
        boolean find = false;
        for (RechargeConfigItemBean it : mShowTypesOne) {
            if (it.viewId == type) {
                mShowTypesOne.remove(it);
                find = true;
                break;
            }
        }
        if (find) {
            return;
        }
        for (RechargeConfigItemBean it : mShowTypesTwo) {
            if (it.viewId == type) {
                mShowTypesTwo.remove(it);
                return;
            }
        }
    }

    /**
     * Marks later purchase dialogs as landscape, then applies the landscape tab, VIP card and
     * exchange layouts. It can run both in initViews and in onFragmentResume.
     */
    private void fillLandscapeUI() {
        rechargeParamBean.isLandSpace = true;
        fillLandscapeUITab();
        fillLandscapeUIVip();
        fillLandscapeUIExchange();
    }

    /**
     * Sets the VIP background to 355 dp wide. In HORIZONTAL it waits for the second pane to be
     * laid out (post), then drops the start constraint and sets the end margin to half the pane
     * width minus half the 260 dp card. Example: an 800 px pane and a 520 px card give 400 - 260 =
     * 140 px.
     */
    private void fillLandscapeUIVip() {
        ConstraintLayout.LayoutParams lpVip = (ConstraintLayout.LayoutParams) mBinding.imgMemberBg.getLayoutParams();
        lpVip.width = DensityUtils.dp2px(355);
        if (mShowType == SHOW_TYPE_HORIZONTAL) {
            mBinding.fytDialogTwo.post(() -> {
                lpVip.width = DensityUtils.dp2px(260);
                lpVip.startToStart = -1;
                lpVip.setMarginStart(0);
                lpVip.setMarginEnd(mBinding.fytDialogTwo.getWidth() / 2 - lpVip.width / 2);
                mBinding.imgMemberBg.setLayoutParams(lpVip);
            });
        }
    }

    /**
     * In HORIZONTAL_NORMAL, both exchange containers are emptied, and lytExchangeChild is added
     * back straight into lytExchange as a horizontal row. The points and card halves then share
     * the width equally, each with 12 dp outer and 6 dp inner margins.
     */
    private void fillLandscapeUIExchange() {
        fillExchangeSmallMargin();
        if (mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
            mBinding.lytExchange.removeAllViews();
            mBinding.scrollExchange.removeAllViews();
            MarginLayoutParams lpTitle = (MarginLayoutParams) mBinding.imgExchangeCardTitleBg.getLayoutParams();
            lpTitle.topMargin = DimensionUtils.dp2px(10);
            mBinding.imgExchangeCardTitleBg.setLayoutParams(lpTitle);
            ViewGroup.LayoutParams lp = mBinding.lytExchange.getLayoutParams();
            mBinding.lytExchange.setPadding(0, 0, 0, DimensionUtils.dp2px(100));
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.lytExchange.setLayoutParams(lp);
            FrameLayout.LayoutParams lpContent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.lytExchangeChild.setLayoutParams(lpContent);
            mBinding.lytExchange.addView(mBinding.lytExchangeChild);
            mBinding.lytExchangeChild.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lpLeft = (LinearLayout.LayoutParams) mBinding.cytExchangeIntegral.getLayoutParams();
            lpLeft.weight = 1;
            lpLeft.width = 0;
            lpLeft.setMarginStart(DimensionUtils.dp2px(12));
            lpLeft.setMarginEnd(DimensionUtils.dp2px(6));
            mBinding.cytExchangeIntegral.setLayoutParams(lpLeft);
            LinearLayout.LayoutParams lpRight = (LinearLayout.LayoutParams) mBinding.cytExchangeCard.getLayoutParams();
            lpRight.weight = 1;
            lpRight.width = 0;
            lpRight.setMarginStart(DimensionUtils.dp2px(6));
            lpRight.setMarginEnd(DimensionUtils.dp2px(12));
            mBinding.cytExchangeCard.setLayoutParams(lpRight);
        }
    }

    /**
     * Shrinks both bars to their content width and centers them. The top bar is constrained to
     * both sides of its parent (0 is ConstraintLayout's PARENT_ID), and the sub-bar uses
     * horizontal gravity.
     */
    private void fillLandscapeUITab() {
        ConstraintLayout.LayoutParams lpTab = (ConstraintLayout.LayoutParams) mBinding.tab.getLayoutParams();
        lpTab.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lpTab.startToStart = 0;
        lpTab.endToEnd = 0;

        LinearLayout.LayoutParams lpTabTwo = (LinearLayout.LayoutParams) mBinding.tabOff.getLayoutParams();
        lpTabTwo.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lpTabTwo.gravity = Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Moves each item's panel into targetView in list order. Ids that have no panel are skipped.
     */
    public void replaceChargeViewIntoOther(List<RechargeConfigItemBean> list, FrameLayout targetView) {
        for (RechargeConfigItemBean itemBean : list) {
            replaceChargeViewIntoOther(itemBean.viewId, targetView);
        }
    }

    /**
     * A view can have only one parent, so the panel is removed from its current layout before it
     * is added to targetView.
     */
    public void replaceChargeViewIntoOther(int type, FrameLayout targetView) {
        View view = getChargeViewWithType(type);
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            targetView.addView(view);
        }
    }

    /**
     * Adds one panel per item in list order, so entries line up one to one with the titles from
     * fillChargeTitle. An id with no panel adds null.
     */
    private void fillTabVies(List<RechargeConfigItemBean> list, List<View> listView) {
        for (RechargeConfigItemBean itemBean : list) {
            listView.add(getChargeViewWithType(itemBean.viewId));
        }
    }

    /**
     * Titles come from viewName, in the same order as fillTabVies.
     */
    private void fillChargeTitle(List<RechargeConfigItemBean> list, List<String> listTitles) {
        for (RechargeConfigItemBean itemBean : list) {
            listTitles.add(itemBean.viewName);
        }
    }

    // viewId：1首充 2卡片 3每日礼包 4日 5周 6月 7金币商城 8新手 9商城 10兑换 11游乐行
    private View getChargeViewWithType(int type) {
        View view = null;
        switch (type) {
            case 2:
                view = mBinding.fytCard;
                break;
            case 1:
                view = mBinding.fytChargeStart;
                break;
            case 4:
                view = mBinding.lytDay;
                break;
            case 5:
                view = mBinding.lytWeek;
                break;
            case 6:
                view = mBinding.lytMonth;
                break;
            case 7:
                view = mBinding.rcvChargeNormal;
                break;
            case 8:
                view = mBinding.fytRechargeNewUser;
                break;
            case 3:
                view = mBinding.fytRechargeDaily;
                break;
            case 11:
                view = mBinding.fytFun;
                break;
            case 9:
                view = mBinding.fytShop;
                break;
            case 10:
                view = mBinding.lytExchange;
                break;
        }
        return view;
    }

    /**
     * Returns a new list on each call. Callers use it to test whether a panel is a cycle panel.
     */
    public List<View> getRechargeCycleList() {
        List<View> ret = new ArrayList<>();
        ret.add(mBinding.lytDay);
        ret.add(mBinding.lytWeek);
        ret.add(mBinding.lytMonth);
        return ret;
    }

    /**
     * Removes the view from the first bar's list when it is there, and otherwise from the second.
     */
    private void removeTab(View view, boolean needChange) {
        if (!removeTab(view, mViewFirstTab, true, needChange)) {
            removeTab(view, mViewSecondTab, false, needChange);
        }
    }

    private boolean removeTab(View view, List<View> listCharge, boolean first, boolean needChange) {
        if (listCharge.contains(view)) {
            listCharge.remove(view);
            return true;
        }
        return false;
    }

    /**
     * Mirrors the card red dot into the shared unread bean's cyclicalCardReceiveMark, then updates
     * the card tab's dot. The card proxy calls this with !received.
     */
    private void setCardTabUnread(boolean read) {
        MainUnreadBean bean = MainActivity.getMainUnreadBean(true);
        if (bean != null) {
            bean.cyclicalCardReceiveMark = read ? 1 : 0;
        }
        setCycleTabUnread(read, mBinding.fytCard);
    }

    /**
     * Sets the red dot on whichever bar holds viewCycle. The single-bar modes use tab and tabOff,
     * and the split modes use tabOne and tabTwo. A view in neither list changes nothing.
     */
    private void setCycleTabUnread(boolean read, View viewCycle) {
        int index = mViewFirstTab.indexOf(viewCycle);
        int indexTwo = mViewSecondTab.indexOf(viewCycle);
        if (index != -1) {
            if (mShowType == SHOW_TYPE_DEFAULT || mShowType == SHOW_TYPE_NORMAL || mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
                mBinding.tab.setItemRedStatus(index, read);
            } else {
                mBinding.tabOne.setItemRedStatus(index, read);
            }
        }
        if (indexTwo != -1) {
            if (mShowType == SHOW_TYPE_DEFAULT || mShowType == SHOW_TYPE_NORMAL || mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
                mBinding.tabOff.setItemRedStatus(indexTwo, read);
            } else {
                mBinding.tabTwo.setItemRedStatus(indexTwo, read);
            }
        }
    }

    /**
     * Moves the bar to the panel's index with false as the second argument. Callers then show the
     * panel themselves, through setVisibility or checkSetTabSelectContent. An index of 0 is not
     * sent.
     */
    private void checkSetTabSelect(View viewSelect, List<View> listView, RechargeTabInterface rechargeTabInterface) {
        Log.e("选中礼包  checkSetTabSelect   结果" + listView.indexOf(viewSelect));
        int index = listView.indexOf(viewSelect);
        if (index != 0) {
            rechargeTabInterface.selectItem(index, false);
        }
    }

    /**
     * Shows viewSelect and hides every other panel of the same bar.
     */
    private void checkSetTabSelectContent(View viewSelect, List<View> listView) {
        for (View view : listView) {
            view.setVisibility(view == viewSelect ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs after initViews. It loads coupons, fills the VIP card from the cached user, then opens
     * the chosen tabs and starts the queries that fit the mode.
     */
    @Override
    protected void initData() {
        mPresenter.queryUserRechargeTicket();
        queryUserInfoSuccessful(mUserBean);
        // In the split modes, the caller's alwaysShowType overrides the rotated choice for
        // whichever pane holds that panel.
        if (mShowType == SHOW_TYPE_VERTICAL || mShowType == SHOW_TYPE_HORIZONTAL) {
            //优先指定显示项
            if (mParamsBean.alwaysShowType != -1) {
                View view = getChargeViewWithType(mParamsBean.alwaysShowType);
                if (mViewFirstTab.contains(view)) {
                    mOneShowType = mParamsBean.alwaysShowType;
                } else if (mViewSecondTab.contains(view)) {
                    mTwoShowType = mParamsBean.alwaysShowType;
                }
            }
            // Neither pane has a choice, so both open on index 0, which needs both view lists to
            // be non-empty. The cycle list is queried with mHadCheckShowIndex false, then every
            // visible panel is loaded (allCheck true).
            if (mOneShowType == -1 && mTwoShowType == -1) {
                mOneShowType = 0;
                mTwoShowType = 0;
                mHadCheckShowIndex = false;
                mPresenter.queryRechargeCycleList();
                View tab1 = mViewFirstTab.get(0);
                View tab2 = mViewSecondTab.get(0);
                tab1.setVisibility(View.VISIBLE);
                checkSetTabSelect(tab1, mViewFirstTab, mBinding.tabOne);
                tab2.setVisibility(View.VISIBLE);
                checkSetTabSelect(tab2, mViewSecondTab, mBinding.tabTwo);
                checkRefreshList(true, null);
                return;
            }
            View tab1 = getChargeViewWithType(mOneShowType);
            View tab2 = getChargeViewWithType(mTwoShowType);
            tab1.setVisibility(View.VISIBLE);
            tab2.setVisibility(View.VISIBLE);

            checkSetTabSelect(tab1, mViewFirstTab, mBinding.tabOne);
            checkSetTabSelect(tab2, mViewSecondTab, mBinding.tabTwo);
            checkRefreshOther(tab1, tab2);
            checkRefreshList(true, null);
        } else if (mShowType == SHOW_TYPE_NORMAL || mShowType == SHOW_TYPE_HORIZONTAL_NORMAL) {
            Log.e("Recharge___LOG", "mOneShowType   " + mOneShowType);
            View tabDef = mViewFirstTab.get(0);
            View tabDefTwo = null;
            if (mParamsBean.alwaysShowType != -1) {
                View view = getChargeViewWithType(mParamsBean.alwaysShowType);
                if (mViewFirstTab.contains(view)) {
                    mOneShowType = mParamsBean.alwaysShowType;
                    tabDef = view;
                } else if (mViewSecondTab.contains(view)) {
                    tabDef = mBinding.fytShop;
                    tabDefTwo = view;
                }
            } else {
                // No caller choice and no rotated choice: the tab choice is left to the cycle-list
                // response.
                if (mOneShowType == -1 && mTwoShowType == -1) {
                    mHadCheckShowIndex = false;
                    mPresenter.queryRechargeCycleList();
                    return;
                }
                View viewOne = getChargeViewWithType(mOneShowType);
                if (mViewFirstTab.contains(viewOne)) {
                    tabDef = viewOne;
                } else if (mViewSecondTab.contains(viewOne)) {
                    tabDef = mBinding.fytShop;
                    tabDefTwo = viewOne;
                }
            }
            tabDef.setVisibility(View.VISIBLE);
            checkSetTabSelect(tabDef, mViewFirstTab, mBinding.tab);
            // If the shop tab opens without a sub-choice, the sub-bar's first panel is shown.
            if (tabDef == mBinding.fytShop) {
                if (tabDefTwo == null) {
                    tabDefTwo = mViewSecondTab.get(0);
                }
                tabDefTwo.setVisibility(View.VISIBLE);
                checkSetTabSelect(tabDefTwo, mViewSecondTab, mBinding.tabOff);
            }
            checkRefreshOther(tabDef, tabDefTwo);
            checkRefreshList();
        } else {
            checkInitFullCharge();
            mPresenter.queryRechargeCycleList();
            if (mShowExchange) {
                checkSetTabSelect(mBinding.lytExchange, mViewFirstTab, mBinding.tab);
                checkSetTabSelectContent(mBinding.lytExchange, mViewFirstTab);
                refreshExchange();
            }
        }
    }

    /**
     * Refreshes the exchange panel when either opened panel is exchange. When neither opened panel
     * is a cycle panel, the cycle list is still queried if the opening choice is settled or an
     * unclaimed-pack check is pending, so red dots and counts are filled.
     */
    private void checkRefreshOther(View tab1, View tab2) {
        if (tab1 == mBinding.lytExchange || tab2 == mBinding.lytExchange) {
            refreshExchange();
        }
        List<View> cycles = getRechargeCycleList();
        if (!cycles.contains(tab1) && !cycles.contains(tab2)) {
            if (mHadCheckShowIndex || mCheckUnGet) {
                mPresenter.queryRechargeCycleList();
            }
        }
    }

    /**
     * User info is requested again on every resume; queryUserInfoSuccessful then refills the VIP
     * progress card.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.queryUserInfo();
    }

    @Override
    protected void initEvents() {
        mBinding.txtFindMember.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                UMStaHelper.onEvent("mall_ViewPrivileges");
                H5Utils.goVipCenter(mActivity);
            }
        });
        // All four bars route to two handlers: tabOne and tab to selectOneTab, and tabTwo and
        // tabOff to selectTwoTab. Indexes therefore always refer to mViewFirstTab or
        // mViewSecondTab.
        mBinding.tabOne.setOnSelectedChangeListener(new RechargeTabLayout.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int index) {
                selectOneTab(index);
            }
        });
        mBinding.tabTwo.setOnSelectedChangeListener(new RechargeTabLayout.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int index) {
                selectTwoTab(index);
            }
        });
        mBinding.tab.setOnSelectedChangeListener(new GameTabLayout.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int index) {
                selectOneTab(index);
            }
        });
        mBinding.tabOff.setOnSelectedChangeListener(new RechargeTabLayout.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int index) {
                selectTwoTab(index);
            }
        });
        // Ignores taps when no coins can be exchanged or the amount is empty. Otherwise it
        // disables the button until exchangeCoinSuccess or exchangeCoinFailed enables it again, so
        // a second tap cannot send a second request.
        mSureExchangeListener = new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                if (mMaxExchange == 0) {
                    return;
                }
                String amount = mBinding.etExchangeAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    return;
                }
                UMStaHelper.onEvent("mall_exchange_sure");
                mBinding.tvSureExchange.setEnabled(false);
                mPresenter.exchangeCoin(amount);
            }
        };
        mBinding.tvSureExchange.setOnClickListener(mSureExchangeListener);
        mBinding.etExchangeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the field between 1 and mMaxExchange, or pinned at "0" when nothing can be
            // exchanged. setText runs this watcher once more, and that pass finds the value in
            // range and stops. Example: with a max of 25, typing 300 becomes "25" and typing 0
            // becomes "1". An empty field greys the button.
            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                if (mMaxExchange == 0) {
                    // 重置为默认0
                    if (!TextUtils.equals(amount, "0")) {
                        mBinding.etExchangeAmount.setText("0");
                        mBinding.etExchangeAmount.setSelection(1);
                    }
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    setExchangeEnable(false);
                } else {
                    setExchangeEnable(true);
                    int exchangeCount = Integer.parseInt(amount);
                    if (mMaxExchange < exchangeCount) {
                        amount = String.valueOf(mMaxExchange);
                        mBinding.etExchangeAmount.setText(amount);
                        mBinding.etExchangeAmount.setSelection(amount.length());
                    } else if (exchangeCount == 0 && mMaxExchange > 0) {
                        mBinding.etExchangeAmount.setText("1");
                        mBinding.etExchangeAmount.setSelection(1);
                    }
                }
            }
        });
        mBinding.etExchangeAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The cursor is shown on focus and moved to the end in a posted runnable, so
                    // the move runs after the current focus handling.
                    mBinding.etExchangeAmount.setCursorVisible(true);
                    // 移动光标至末尾
                    mBinding.etExchangeAmount.post(new Runnable() {
                        @Override
                        public void run() {
                            Editable etable = mBinding.etExchangeAmount.getText();
                            if (etable != null) {
                                Selection.setSelection(etable, etable.length());
                            }
                        }
                    });
                }
            }
        });
        mBinding.etExchangeAmount.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                mBinding.etExchangeAmount.setCursorVisible(true);
                // 移动光标至末尾
                Editable etable = mBinding.etExchangeAmount.getText();
                if (etable != null) {
                    Selection.setSelection(etable, etable.length());
                }
            }
        });

        // Touches passed through fytDispatch run onDispatchTouchEvent, which closes the
        // daily-panel tips.
        mBinding.fytDispatch.setRunnableDispatch(mRunnableDispatchTouch);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Closes the daily panel's indicator tip and its top tip.
     */
    public void onDispatchTouchEvent() {
        mBinding.rechargeLifeIndicator.hideTip();
        if (mBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
            mBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the tapped panel and hides the rest of the first bar. Opening the shop tab while no
     * second-bar panel is visible shows the first one. Data for the panel is loaded only after
     * mHadCheckShowIndex is set; before that, queryRechargeCycleListSuccess loads data itself
     * after choosing tabs.
     */
    private void selectOneTab(int index) {
        View tabDef = mViewFirstTab.get(index);
        clickItem(tabDef);
        for (int i = 0; i < mViewFirstTab.size(); i++) {
            View view = mViewFirstTab.get(i);
            view.setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
        if (mHadCheckShowIndex) {
            if (tabDef == mBinding.fytShop) {
                boolean hadShowTab = true;
                // hadShowTab stays true only if no second-bar panel is visible.
                for (View v : mViewSecondTab) {
                    if (v.getVisibility() == View.VISIBLE) {
                        hadShowTab = false;
                    }
                }
                if (hadShowTab) {
                    mViewSecondTab.get(0).setVisibility(View.VISIBLE);
                }
            }
            checkRefreshList(false, tabDef);
        }
        fillRechargeTypePoint(tabDef);
    }

    /**
     * Works like selectOneTab for the second bar, except that clickItem runs after the visibility
     * change and the shop-tab fallback does not apply.
     */
    private void selectTwoTab(int index) {
        View tabDef = mViewSecondTab.get(index);
        for (int i = 0; i < mViewSecondTab.size(); i++) {
            View view = mViewSecondTab.get(i);
            view.setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
        if (mHadCheckShowIndex) {
            checkRefreshList(false, tabDef);
        }
        clickItem(tabDef);
        fillRechargeTypePoint(tabDef);
    }

    /**
     * Logs the tab event and records the purchase source type in the RechargeSourceBean singleton.
     * Card and exchange only log and leave the previous type. The shop tab and the day panel both
     * record 5.
     */
    private void fillRechargeTypePoint(View tabDef) {
        if (tabDef == mBinding.fytChargeStart) {
            UMStaHelper.onEvent("mall_gold_Setsail");
            RechargeSourceBean.getInstance().rechargeType = 3;
        } else if (tabDef == mBinding.lytDay) {
            UMStaHelper.onEvent("mall_gold_day");
            RechargeSourceBean.getInstance().rechargeType = 5;
        } else if (tabDef == mBinding.lytWeek) {
            UMStaHelper.onEvent("mall_gold_week");
            RechargeSourceBean.getInstance().rechargeType = 6;
        } else if (tabDef == mBinding.lytMonth) {
            UMStaHelper.onEvent("mall_gold_month");
            RechargeSourceBean.getInstance().rechargeType = 7;
        } else if (tabDef == mBinding.rcvChargeNormal) {
            UMStaHelper.onEvent("mall_gold_shop");
            RechargeSourceBean.getInstance().rechargeType = 9;
        } else if (tabDef == mBinding.fytCard) {
            UMStaHelper.onEvent("mall_card");
        } else if (tabDef == mBinding.fytRechargeDaily) {
            UMStaHelper.onEvent("mall_Dailypack");
            RechargeSourceBean.getInstance().rechargeType = 4;
        } else if (tabDef == mBinding.fytShop) {
            UMStaHelper.onEvent("mall_gold");
            RechargeSourceBean.getInstance().rechargeType = 5;
        } else if (tabDef == mBinding.lytExchange) {
            UMStaHelper.onEvent("mall_exchange");
        }

    }

    /**
     * Only restyles the confirm button: green with white text, or grey with half-white text.
     * Clicks stay active, and the click listener checks the amount itself.
     */
    private void setExchangeEnable(boolean enable) {
        if (enable) {
            mBinding.tvSureExchange.setBackgroundResource(R.drawable.button_bg_green);
            mBinding.tvSureExchange.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        } else {
            mBinding.tvSureExchange.setBackgroundResource(R.drawable.button_unable);
            mBinding.tvSureExchange.setTextColor(ContextCompat.getColor(mActivity, R.color.white_50));
        }
    }

    /**
     * Exchange data is reloaded every time its tab opens, so the points and rate shown match the
     * user's current stored values.
     */
    private void clickItem(View tabDef) {
        // 兑换页刷新兑换数据，其他页收起键盘
        if (tabDef == mBinding.lytExchange) {
            refreshExchange();
        } else {
            SoftKeyboardUtils.hideKeyboard(mBinding.etExchangeAmount);
        }
    }

    /**
     * Creates the shop grid once; later calls do nothing. In landscape the grid becomes a
     * wrap-content horizontal row. In landscape modes other than HORIZONTAL, the first and last
     * items get 30 dp of outer padding.
     */
    private void initAdapterNormal() {
        if (mAdapterNormal == null) {
            mAdapterNormal = new RechargeAdapter(mLandscape, selectCoupon);
            fillRechargeRcv(mBinding.rcvChargeNormal, mAdapterNormal);
            mBinding.rcvChargeNormal.setAdapter(mAdapterNormal);
            if (mLandscape) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBinding.rcvChargeNormal.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (mShowType == SHOW_TYPE_HORIZONTAL) {
                    lp.topMargin = DimensionUtils.dp2px(20);
                } else {
                    lp.topMargin = DimensionUtils.dp2px(10);
                    mBinding.rcvChargeNormal.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int position = parent.getChildAdapterPosition(view);
                            if (position == 0) {
                                outRect.left = DimensionUtils.dp2px(30);
                            } else if (position == mAdapterNormal.getItemCount() - 1) {
                                outRect.right = DimensionUtils.dp2px(30);
                            }
                        }
                    });
                }
            }
            // A tap opens the purchase dialog using the shared rechargeParamBean, set up for a
            // shop purchase (type 0, no card). levelFlag decides which analytics event is logged.
            // The result comes back through rechargeSuccess or rechargeFail, since this fragment
            // is the listener.
            mAdapterNormal.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RechargeListBean bean = mAdapterNormal.getData(position);
                    if (bean == null) {
                        return;
                    }
                    if (bean.levelFlag == 1) {
                        UMStaHelper.onEvent("mall_gold_shop_recharge");
                    } else {
                        UMStaHelper.onEvent("mall_gold_shop_VipRecharge");
                    }
                    rechargeParamBean.mxzRechargeType = 0;
                    rechargeParamBean.listener = RechargeFrag.this;
                    rechargeParamBean.amountBean = bean;
                    rechargeParamBean.cardsBean = null;
                    dialogRecharge = RechargeDlgUtils.showRechargeDlg(mActivity, rechargeParamBean);
                }
            });
        }
    }

    /**
     * type 0 is day, 1 is week and 2 is month, and it indexes both the adapter array and the three
     * lists. Landscape rows pad their first and last items (8.5 dp, or 30 dp in
     * HORIZONTAL_NORMAL), and are pinned to the parent's top and both sides. The top margin is 20
     * dp in HORIZONTAL and 10 dp otherwise.
     */
    private void initAdapterCycle(int type) {
        if (mRechargeCycleAdapters[type] == null) {
            RecyclerView[] rcvs = new RecyclerView[]{mBinding.rcvDay, mBinding.rcvWeek, mBinding.rcvMonth};
            mRechargeCycleAdapters[type] = new RechargeCycleAdapter(mLandscape, type, selectCoupon);
            if (mLandscape) {
                rcvs[type].addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.left = DimensionUtils.dp2px(mShowType != SHOW_TYPE_HORIZONTAL_NORMAL ? 8.5f : 30);
                        } else if (position == mRechargeCycleAdapters[type].getItemCount() - 1) {
                            outRect.right = DimensionUtils.dp2px(mShowType != SHOW_TYPE_HORIZONTAL_NORMAL ? 8.5f : 30);
                        }
                    }
                });
            }
            if (mLandscape) {
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.startToStart = 0;
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                if (mShowType == SHOW_TYPE_HORIZONTAL) {
                    lp.topMargin = DimensionUtils.dp2px(20);
                } else {
                    lp.topMargin = DimensionUtils.dp2px(10);
                }
                lp.endToEnd = 0;
                lp.topToTop = 0;
                rcvs[type].setLayoutParams(lp);
            }
            fillRechargeRcv(rcvs[type], mRechargeCycleAdapters[type]);
            mRechargeCycleAdapters[type].setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RechargeListBean bean = mRechargeCycleAdapters[type].getData(position);
                    if (bean == null) {
                        return;
                    }
                    // Items with freeCoin are claimed through getFreeCoin instead of being paid
                    // for. Paid items with status 0 ignore taps.
                    if (bean.freeCoin > 0) {
                        if (type == 0) {
                            UMStaHelper.onEvent("mall_gold_day_Freecoins");
                        } else if (type == 1) {
                            UMStaHelper.onEvent("mall_gold_week_Freecoins");
                        } else if (type == 2) {
                            UMStaHelper.onEvent("mall_gold_month_Freecoins");
                        }
                        mPresenter.getFreeCoin(bean, type);
                    } else {
                        if (bean.status == 0) {
                            return;
                        }
                        if (type == 0) {
                            UMStaHelper.onEvent("mall_gold_day_recharge");
                            RechargeSourceBean.getInstance().rechargeType = 5;
                        } else if (type == 1) {
                            UMStaHelper.onEvent("mall_gold_week_recharge");
                            RechargeSourceBean.getInstance().rechargeType = 6;
                        } else if (type == 2) {
                            UMStaHelper.onEvent("mall_gold_month_recharge");
                            RechargeSourceBean.getInstance().rechargeType = 7;
                        }
                        // Cycle packs use mxzRechargeType 3, while the shop grid uses 0. The
                        // period also sets the source type: 5, 6 or 7.
                        rechargeParamBean.mxzRechargeType = 3;
                        rechargeParamBean.listener = RechargeFrag.this;
                        rechargeParamBean.amountBean = bean;
                        rechargeParamBean.cardsBean = null;
                        dialogRecharge = RechargeDlgUtils.showRechargeDlg(mActivity, rechargeParamBean);
                    }
                }
            });
        }
    }

    /**
     * Landscape lists scroll in a single horizontal row, and portrait lists use a 3-column grid.
     * Change animations are turned off through RecyclerViewUtils before the adapter is attached.
     */
    private void fillRechargeRcv(RecyclerView rechargeRcv, RecyclerView.Adapter adapter) {
        if (mLandscape) {
            rechargeRcv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        } else {
            rechargeRcv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        }
        RecyclerViewUtils.setNoSupportsChangeAnimations(rechargeRcv);
        rechargeRcv.setAdapter(adapter);
    }


    /**
     * Sized in initViews from mViewCycle. The entries stay null until checkInitAllCycle creates
     * all three.
     */
    private RechargeCycleAdapter[] mRechargeCycleAdapters;
    /**
     * True once the opening tabs are settled. Until then, tab changes load no data, and
     * queryRechargeCycleListSuccess may still choose the tabs.
     */
    private boolean mHadCheckShowIndex;


    @Override
    public void getRechargeLisFail() {

    }

    /**
     * The shop list is only requested from checkRefreshList right after initAdapterNormal, so the
     * adapter exists when this runs.
     */
    @Override
    public void getRechargeLisSuc(List<RechargeListBean> list) {
        mAdapterNormal.setData(list);
    }

    /**
     * A successful card query also makes the whole recharge frame visible.
     */
    @Override
    public void queryRechargeCardSuccess(List<MMMonthCardsBean> cardsBeans) {
        getCurrentRechargeCardProxy().queryRechargeCardSuccess(cardsBeans);
        mBinding.fytRecharge.setVisibility(View.VISIBLE);
    }

    @Override
    public void queryRechargeCardFailed() {
        getCurrentRechargeCardProxy().queryRechargeCardFailed();
    }


    @Override
    public void getCardCoinSuccess(int cardCoin, int cardKind) {
        getCurrentRechargeCardProxy().getCardCoinSuccess(cardCoin, cardKind);
    }

    /**
     * Null until onFragmentResume has run once.
     */
    public RechargeCardContract.IRechargeCardView getCurrentRechargeCardProxy() {
        return mRechargeCardPoxy;
    }

    /**
     * Shared request object for every purchase dialog. Each opener overwrites the type, listener,
     * amount and card fields. The coupon list, selected ticket and landscape flag carry over
     * between purchases.
     */
    private RechargeParamBean rechargeParamBean = new RechargeParamBean(0);

    /**
     * Passes each pending purchase event and its success counterpart to UMStaHelper, closes the
     * purchase dialog and shows the success dialog. Refreshes wait for that dialog's button: the
     * callback posts RechargeSuccessEvent, reloads coupons and user info, refreshes the balance
     * and the open panel, and forwards the result to the outer listener.
     */
    @Override
    public void rechargeSuccess(RechargeSourceParamsBean paramsBean) {
        UMStaHelper.checkContainsAndRemoveAndAdd("mall_gold_day_recharge", "mall_gold_day_recharge_success");
        UMStaHelper.checkContainsAndRemoveAndAdd("mall_gold_week_recharge", "mall_gold_week_recharge_success");
        UMStaHelper.checkContainsAndRemoveAndAdd("mall_gold_month_recharge", "mall_gold_month_recharge_success");
        UMStaHelper.checkContainsAndRemoveAndAdd("Upgraderecharg_more", "Upgraderecharg_more_success");
        UMStaHelper.checkContainsAndRemoveAndAdd("mall_gold_shop_recharge", "mall_gold_shop_recharge_success");
        UMStaHelper.checkContainsAndRemoveAndAdd("mall_gold_shop_VipRecharge", "mall_gold_shop_VipRecharge_success");
        if (dialogRecharge != null && dialogRecharge.isShowing()) {
            dialogRecharge.dismiss();
        }
        RechargeSuccessParamsBean successParamsBean = new RechargeSuccessParamsBean();
        successParamsBean.isLandSpace = mLandscape;
        successParamsBean.coinGet = paramsBean.rewardCoin;
        successParamsBean.cardBean = paramsBean.cardsBean;
        successParamsBean.rechargeSuc = true;
        successParamsBean.rechargeLifeList = paramsBean.rechargeLifeList;
        dialogRechargeSuccess = RechargeDlgUtils.showRechargeSuc(mActivity, successParamsBean, new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dlg, View view, int tag) {
                EventBus.getDefault().post(new RechargeSuccessEvent());
                mPresenter.queryUserRechargeTicket();
                mPresenter.queryUserInfo();
                UserInfoBean.referenceBalance();
                checkRefreshList();
                if (mRoomExchangeListener != null) {
                    mRoomExchangeListener.rechargeSuccess(paramsBean);
                }
            }
        });
    }

    /**
     * Calls checkRemove for each purchase event that rechargeSuccess would otherwise pair with a
     * success event.
     */
    @Override
    public void rechargeFail() {
        UMStaHelper.checkRemove("mall_gold_day_recharge");
        UMStaHelper.checkRemove("mall_gold_week_recharge");
        UMStaHelper.checkRemove("mall_gold_month_recharge");
        UMStaHelper.checkRemove("Upgraderecharg_more");
        UMStaHelper.checkRemove("mall_gold_shop_recharge");
        UMStaHelper.checkRemove("mall_gold_shop_VipRecharge");
    }


    private void checkRefreshList() {
        checkRefreshList(false, null);
    }

    /**
     * Loads data for visible panels in a fixed order: card, new-user, daily, fun, shop grid,
     * first-recharge, cycles. targetTab null matches any panel. With allCheck false, the walk
     * stops at the first visible matching panel; with allCheck true it keeps going. The fun step
     * never ends the walk, and a visible cycle panel always ends it.
     */
    private void checkRefreshList(boolean allCheck, View targetTab) {
        if (mBinding.fytCard.getVisibility() == View.VISIBLE && (targetTab == null || targetTab == mBinding.fytCard)) {
            mPresenter.queryRechargeCard();
            if (!allCheck) {
                return;
            }
        }
        if (mBinding.fytRechargeNewUser.getVisibility() == View.VISIBLE && (targetTab == null || targetTab == mBinding.fytRechargeNewUser)) {
            mPresenter.queryRechargeNewUser(0);
            if (!allCheck) {
                return;
            }
        }
        if (mBinding.fytRechargeDaily.getVisibility() == View.VISIBLE && (targetTab == null || targetTab == mBinding.fytRechargeDaily)) {
            checkInitRechargeLife();
            mPresenter.queryRechargeLife();
            if (!allCheck) {
                return;
            }
        }
        // Only builds the fun panel; its data comes from mParamsBean.funList, so no query is sent.
        if (mBinding.fytFun.getVisibility() == View.VISIBLE || mBinding.fytNormalFun.getVisibility() == View.VISIBLE) {
            if (targetTab == null || targetTab == mBinding.fytFun) {
                checkInitFullCharge();
            }
        }
        // In NORMAL and DEFAULT, nothing after fun is loaded unless the shop tab is visible.
        if (mBinding.fytShop.getVisibility() != View.VISIBLE && (mShowType == SHOW_TYPE_NORMAL || mShowType == SHOW_TYPE_DEFAULT)) {
            return;
        }
        if (mBinding.rcvChargeNormal.getVisibility() == View.VISIBLE && (targetTab == null || targetTab == mBinding.rcvChargeNormal || targetTab == mBinding.fytShop)) {
            initAdapterNormal();
            mPresenter.getRechargeList(60);
            if (!allCheck) {
                return;
            }
        }
        if (mBinding.fytChargeStart.getVisibility() == View.VISIBLE && (targetTab == null || targetTab == mBinding.fytChargeStart || targetTab == mBinding.fytShop)) {
            checkInitRechargeStart();
            mPresenter.queryRechargeStart();
            if (!allCheck) {
                return;
            }
        }

        // Any visible cycle panel makes sure all three adapters exist, then sends a throttled
        // query, since a single response fills all three periods.
        if (mBinding.lytDay.getVisibility() == View.VISIBLE
                || mBinding.lytWeek.getVisibility() == View.VISIBLE
                || mBinding.lytMonth.getVisibility() == View.VISIBLE) {
            checkInitAllCycle();
            checkQueryRechargeCycleList();
            return;
        }
    }


    /**
     * Builds the fun panel once, either inside the full-page fun frame (when fytNormalFun is
     * visible) or in the fytFun tab. In the tab case, the bar item gets a subtitle from the first
     * fun item: first-time text when rank is 0, or discount text when rank is non-zero and
     * haveFunDisCount is between 1 and 99.
     */
    private void checkInitFullCharge() {
        if (mRechargeFunProxy == null) {
            //创建游乐行界面
            if (mParamsBean == null) {
                return;
            }
            List<RechargeListBean> list = mParamsBean.funList;
            ViewRechargeHeaderFunPlayingBinding funPlayingBinding = ViewRechargeHeaderFunPlayingBinding.inflate(LayoutInflater.from(mActivity));
            boolean mShowTitleBg = true;
            if (mBinding.fytNormalFun.getVisibility() == View.VISIBLE) {
                mBinding.fytNormalFun.addView(funPlayingBinding.getRoot());
                funPlayingBinding.fytFunContent.setPadding(0, 0, 0, DimensionUtils.dp2px(20));
                funPlayingBinding.lytFubBg.setBackgroundResource(R.drawable.app_nor_grey_bg);
                mShowTitleBg = false;
            } else {
                // Tab layout: the header image and the side rule text are hidden, and the centered
                // rule text is shown.
                funPlayingBinding.imgBg.setVisibility(View.GONE);
                funPlayingBinding.tvFunRuleCenter.setVisibility(View.VISIBLE);
                funPlayingBinding.tvFunRule.setVisibility(View.GONE);
                funPlayingBinding.txt.setVisibility(View.GONE);
                RechargeTabLayout tab = null;
                int index = mViewFirstTab.indexOf(mBinding.fytFun);
                if (index != -1) {
                    tab = mBinding.tabOne;
                } else {
                    index = mViewSecondTab.indexOf(mBinding.fytFun);
                    if (index != -1) {
                        tab = mBinding.tabTwo;
                    }
                }
                if (index != -1) {
                    RechargeListBean rechargeListBean = list.get(0);
                    // Example: rank 2 with haveFunDisCount 80 shows the discount subtitle, while a
                    // value of 100 shows none.
                    boolean hadDiscount = rechargeListBean.rank != 0 && rechargeListBean.haveFunDisCount < 100 && rechargeListBean.haveFunDisCount > 0;
                    if (rechargeListBean.rank == 0) {
                        //未充值
                        tab.setItemSubTitle(index, mActivity.getString(R.string.fun_playing_discount_first_title));
                    } else if (hadDiscount) {
                        //充值打折
                        tab.setItemSubTitle(index, mActivity.getString(R.string.fun_playing_discount_title));
                    }
                }

                mBinding.fytFun.addView(funPlayingBinding.getRoot());
            }
            mRechargeFunProxy = new RechargeFunProxy(mActivity, funPlayingBinding, mShowTitleBg, list);

        }
    }

    /**
     * Creates any missing day, week and month adapters, and hides the per-period count badges in
     * landscape.
     */
    private void checkInitAllCycle() {
        for (int i = 0; i < mRechargeCycleAdapters.length; i++) {
            initAdapterCycle(i);
        }
        if (mLandscape) {
            mBinding.imgDayCountBg.setVisibility(View.GONE);
            mBinding.imgWeekCountBg.setVisibility(View.GONE);
            mBinding.imgMonthCountBg.setVisibility(View.GONE);
            mBinding.txtDayCount.setVisibility(View.GONE);
            mBinding.txtWeekCount.setVisibility(View.GONE);
            mBinding.txtMonthCount.setVisibility(View.GONE);
        }
    }

    private void resetRechargeLifeUI() {
        ConstraintLayout.LayoutParams lpCon = (ConstraintLayout.LayoutParams) mBinding.fytContentAll.getLayoutParams();
        lpCon.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        lpCon.bottomToTop = R.id.img_member_bg;
        lpCon.bottomMargin = 0;
    }

    /**
     * Inflates the first-recharge panel into fytChargeStart once, and connects its proxy to the
     * presenter and to this fragment for results. The proxy receives 2 in landscape and 0
     * otherwise, like the other proxies. In landscape the count badge is hidden, and the list is
     * centered below the countdown text.
     */
    private void checkInitRechargeStart() {
        if (mRechargeStartProxy == null) {
            WeightRechargeStartBinding rechargeStartBinding = WeightRechargeStartBinding.inflate(getLayoutInflater());
            mBinding.fytChargeStart.addView(rechargeStartBinding.getRoot());
            mRechargeStartProxy = new RechargeStartProxy(rechargeStartBinding.rcvStart, rechargeStartBinding.txtLimitCount, rechargeStartBinding.txtLimitCountDown, mLandscape ? 2 : 0,
                    rechargeStartBinding.txtLimitCountDown, mActivity, mShowType == SHOW_TYPE_HORIZONTAL_NORMAL, () -> {
            });
            mRechargeStartProxy.setRechargeStartPresenter(mPresenter.getRechargeStartPresenter());
            mRechargeStartProxy.setRoomExchangeListener(this);
            if (mLandscape) {
                rechargeStartBinding.imgLimitCountBg.setVisibility(View.GONE);
                rechargeStartBinding.txtLimitCount.setVisibility(View.GONE);
                rechargeStartBinding.txtLimitCountDown.setTextColor(ContextCompat.getColor(mActivity, R.color.yellow_f8e556));
                rechargeStartBinding.txtLimitCountDown.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rechargeStartBinding.rcvStart.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.startToStart = 0;
                lp.endToEnd = 0;
                lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
                lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                lp.topToBottom = rechargeStartBinding.txtLimitCountDown.getId();
            }
        }
    }

    /**
     * Creates the daily panel proxy once and gives it the coupons already loaded. It also gets the
     * selected coupon unless the daily limit is reached (rechargedEnduranceFlag 1). HORIZONTAL and
     * VERTICAL then wrap lytRechargeLifeContent in a new NestedScrollView inside fytRechargeDaily,
     * while other landscape modes only change margins and the top image.
     */
    private void checkInitRechargeLife() {
        if (mRechargeLifeProxy == null) {
            mRechargeLifeProxy = new RechargeLifeProxy(mBinding.rcvRechargeDaily, mLandscape ? 2 : 0, mActivity);
            mRechargeLifeProxy.setRechargeLifePresenter(mPresenter.getRechargeLifePresenter());
            mRechargeLifeProxy.setRoomExchangeListener(this);
            mRechargeLifeProxy.queryUserRechargeTicketSuccess(mCouponBeans);
            // The coupon badge shows only when a coupon is selected and the limit is not reached;
            // queryUserRechargeTicketSuccess applies the same rule.
            boolean overMaxLife = MainActivity.getMainUnreadBean(false).rechargedEnduranceFlag == 1;
            mBinding.imgLifeCoupon.setVisibility(selectCoupon != null && !overMaxLife ? View.VISIBLE : View.GONE);
            mRechargeLifeProxy.setSelectCoupon(overMaxLife ? null : selectCoupon);
            if (mLandscape) {
                //底部指示器修正位置
                MarginLayoutParams mlp = (MarginLayoutParams) mBinding.rechargeLifeIndicator.getLayoutParams();
                mlp.setMarginStart(DimensionUtils.dp2px(2));
                mlp.setMarginEnd(DimensionUtils.dp2px(2));
                mBinding.rechargeLifeIndicator.setLayoutParams(mlp);
                // 充值列表布局修正尺寸
                MarginLayoutParams mlpRcv = (MarginLayoutParams) mBinding.rcvRechargeDaily.getLayoutParams();
                mlpRcv.bottomMargin = DimensionUtils.dp2px(80);
                mBinding.rcvRechargeDaily.setLayoutParams(mlpRcv);
                MarginLayoutParams mlpCon = (MarginLayoutParams) mBinding.fytRechargeDaily.getLayoutParams();
                if (mShowType == SHOW_TYPE_HORIZONTAL) {
                    FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    NestedScrollView scroll = new NestedScrollView(mActivity);
                    scroll.setLayoutParams(scrollParams);
                    FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FrameLayout fyt = new FrameLayout(mActivity);
                    fyt.setLayoutParams(flParams);
                    scroll.addView(fyt);
                    mBinding.fytRechargeDaily.setPadding(0, 0, 0, DimensionUtils.dp2px(10));
                    mBinding.fytRechargeDaily.removeView(mBinding.lytRechargeLifeContent);
                    fyt.addView(mBinding.lytRechargeLifeContent);
                    mBinding.fytRechargeDaily.addView(scroll);
                    scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    scroll.setNestedScrollingEnabled(false);
                    mlpCon.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mBinding.rechargeLifeIndicator.setShowLandscape(true);
                    mBinding.imgLifeTopImg.setImageResource(R.drawable.recharge_life_faq_landscape_split);
                    MarginLayoutParams mlpFaq = (MarginLayoutParams) mBinding.imgLifeTopImg.getLayoutParams();
                    mlpFaq.setMarginStart(DimensionUtils.dp2px(22));
                    mlpFaq.setMarginEnd(DimensionUtils.dp2px(14));
                    mBinding.imgLifeTopImg.setLayoutParams(mlpFaq);
                    mBinding.imgLifeCoupon.bringToFront();

                } else {
                    MarginLayoutParams mlpFaq = (MarginLayoutParams) mBinding.imgLifeTopImg.getLayoutParams();
                    mlpFaq.setMarginStart(DimensionUtils.dp2px(32));
                    mlpFaq.setMarginEnd(DimensionUtils.dp2px(32));
                    mBinding.imgLifeTopImg.setLayoutParams(mlpFaq);
                    mBinding.imgLifeTopImg.setImageResource(R.drawable.recharge_life_faq_landscape);
                    mBinding.rechargeLifeIndicator.setShowLandscape(false);
                }
            } else {
                if (mShowType == SHOW_TYPE_VERTICAL) {
                    FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    NestedScrollView scroll = new NestedScrollView(mActivity);
                    scroll.setLayoutParams(scrollParams);
                    FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FrameLayout fyt = new FrameLayout(mActivity);
                    fyt.setLayoutParams(flParams);
                    scroll.addView(fyt);
                    MarginLayoutParams mlpCon = (MarginLayoutParams) mBinding.lytRechargeLifeContent.getLayoutParams();
                    mlpCon.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mlpCon.bottomMargin = DimensionUtils.dp2px(4);
                    mlpCon.topMargin = DimensionUtils.dp2px(4);
                    mBinding.lytRechargeLifeContent.setLayoutParams(mlpCon);
                    mBinding.fytRechargeDaily.removeView(mBinding.lytRechargeLifeContent);
                    fyt.addView(mBinding.lytRechargeLifeContent);
                    mBinding.fytRechargeDaily.addView(scroll);
                    scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    mBinding.imgLifeCoupon.bringToFront();

                }
            }
        }
    }

    /**
     * Ignores calls made within 2000 ms of the last query. Example: calls at t = 0, 1500 and 2500
     * query at 0 and 2500 only.
     */
    private void checkQueryRechargeCycleList() {
        long current = System.currentTimeMillis();
        if (current - mDateQueryRechargeCycleList > 2000) {
            mPresenter.queryRechargeCycleList();
            mDateQueryRechargeCycleList = current;
        }
    }

    /**
     * Handles exchange results reported by proxies. It forwards to the outer listener when one is
     * set, and otherwise shows a success dialog that refreshes the balance when closed.
     * BalanceChangeEvent is posted in both cases, and it also makes onBalanceChangeEvent refresh a
     * visible exchange panel.
     */
    @Override
    public void exchangeSuccess(int addCoin) {
        UMStaHelper.onEvent("mall_exchange_sure_success");
        if (mRoomExchangeListener != null) {
            mRoomExchangeListener.exchangeSuccess(addCoin);
        } else {
            RechargeDlgUtils.showRechargeSuc(mActivity, mLandscape, false, addCoin, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dlg, View view, int tag) {
                    UserInfoBean.referenceBalance();

                }
            });
        }
        EventBus.getDefault().post(new BalanceChangeEvent(false));
    }

    /**
     * When set, exchange results skip this fragment's own success dialog and go to the given
     * listener.
     */
    public void setRoomExchangeListener(PayUtils.RechargeListenerWithSourceListener roomExchangeListener) {
        this.mRoomExchangeListener = roomExchangeListener;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Cancels both timers so neither can fire after the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mSubscriptionFloat != null) {
            mSubscriptionFloat.unsubscribe();
        }
        if (mSubscriptionCoupon != null) {
            mSubscriptionCoupon.unsubscribe();
        }
    }

    @Override
    public FragmentRechargeBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentRechargeBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Stores the coupon list for dialogs and the daily proxy. It picks the best coupon when none
     * is selected, clears the selection when the list is empty, and pushes the choice to every
     * existing adapter and proxy. The float hint and the expiry timer run last because both read
     * the new selection.
     */
    @Override
    public void queryUserRechargeTicketSuccess(List<CouponBean> couponBeans) {
        this.mCouponBeans = couponBeans;
        rechargeParamBean.ticketBeans = couponBeans;
        if (mRechargeLifeProxy != null) {
            mRechargeLifeProxy.queryUserRechargeTicketSuccess(couponBeans);
        }
        checkCoupon = !ListUtils.isEmpty(mCouponBeans);
        if (selectCoupon == null && !ListUtils.isEmpty(couponBeans)) {
            selectCoupon = CouponUtils.getBestTicket(mCouponBeans);
        } else if (ListUtils.isEmpty(couponBeans)) {
            selectCoupon = null;
        }
        // The cycle adapters are created together, so checking index 0 is enough to know all three
        // exist.
        if (mRechargeCycleAdapters != null && mRechargeCycleAdapters.length > 0) {
            if (mRechargeCycleAdapters[0] != null) {
                for (RechargeCycleAdapter adapter : mRechargeCycleAdapters) {
                    adapter.setSelectCoupon(selectCoupon);
                }
            }
        }

        if (mRechargeLifeProxy != null) {
            boolean overMaxLife = MainActivity.getMainUnreadBean(false).rechargedEnduranceFlag == 1;
            mBinding.imgLifeCoupon.setVisibility(selectCoupon != null && !overMaxLife ? View.VISIBLE : View.GONE);
            mRechargeLifeProxy.setSelectCoupon(overMaxLife ? null : selectCoupon);
        }
        if (mAdapterNormal != null) {
            mAdapterNormal.setSelectCoupon(selectCoupon);
        }
        checkCouponFloat();
        checkCouponTimer();
    }

    /**
     * Slides the coupon panel 267 dp along X over 800 ms. true moves it from 0 to 267 dp and is
     * used to hide it; false moves it back to 0 and is used to show it again.
     */
    private ObjectAnimator startFloatAnim(View bellContainer, boolean open) {
        int moveWidth = DensityUtils.dp2px(267);
        ObjectAnimator animationMove = ObjectAnimator.ofFloat(bellContainer, View.TRANSLATION_X, open ? 0 : moveWidth, open ? moveWidth : 0);
        animationMove.setDuration(800);//时长
        animationMove.start();
        return animationMove;
    }

    @Override
    public void queryUserRechargeTicketFail() {
        if (mRechargeLifeProxy != null) {
            mRechargeLifeProxy.queryUserRechargeTicketFail();
        }
    }

    /**
     * Runs on the main thread for every BalanceChangeEvent, including the ones this fragment posts
     * after an exchange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChangeEvent(BalanceChangeEvent changeEvent) {
        // 余额变化，强制刷新兑换列表
        if (mBinding.lytExchange.getVisibility() == View.VISIBLE) {
            refreshExchange();
        }
    }

    /**
     * Closes any open purchase dialog and the daily panel's dialog, clears the selected coupon,
     * and reloads the list. The reload then picks the best coupon that remains. The expiry timer
     * also calls this, with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponsExpireEvent(CouponsExpireEvent event) {
        if (dialogRecharge != null && dialogRecharge.isShowing()) {
            dialogRecharge.dismiss();
        }
        if (mRechargeLifeProxy != null) {
            mRechargeLifeProxy.onHideDialog();
        }
        selectCoupon = null;
        mPresenter.queryUserRechargeTicket();
    }

    /**
     * Recomputes the exchange panel from locally stored user data and requests the exchange-card
     * list. The maximum is points times 1/rate, rounded down. Example: 2350 points at rate 100
     * allows 23 coins. VIP users (level above 0) see the text that includes their level.
     */
    private void refreshExchange() {
        mPresenter.queryExchangeCardList();
        int userLevel = UserUtils.getUserLevel(mActivity);
        boolean vip = userLevel > 0;
        int integralRate = UserUtils.getUserScaleExchange(userLevel);
        String userBonus = UserUtils.getUserBounsPoint(mActivity);
        float rxchangeRate = 1f / integralRate;
        mMaxExchange = (int) Math.floor(NumberUtils.mul(Double.parseDouble(userBonus), rxchangeRate, 1));
        if (vip) {
            mBinding.tvExchangeTitle.setText(Html.fromHtml(mActivity.getString(R.string.room_exchange_devil_rate_high, UserUtils.getUserLevelStr(), String.valueOf(integralRate), userBonus, String.valueOf(mMaxExchange))));
        } else {
            mBinding.tvExchangeTitle.setText(Html.fromHtml(mActivity.getString(R.string.room_exchange_devil_rate_input, String.valueOf(integralRate), userBonus, String.valueOf(mMaxExchange))));
        }
        // 根据当前等级获取提升比例
        String bonsAllRate = SharedPreferencesUtils.getString("KEY_USER_BONS_ALL_RATE");
        // KEY_USER_BONS_ALL_RATE holds comma-separated rates. The first rate below the current one
        // is shown as the next tier, together with its list index. Example: "100,80,60" at rate 80
        // finds 60 at index 2. No lower rate hides the tip.
        if (!TextUtils.isEmpty(bonsAllRate)) {
            String[] bonusRate = bonsAllRate.split(",");
            int nextRate = 0;
            int addRate = 0;
            for (int i = 0; i < bonusRate.length; i++) {
                int rate = NumberUtils.getIntValue(bonusRate[i]);
                // 获取第一个低于当前兑换比例的比例
                if (integralRate > rate) {
                    nextRate = rate;
                    addRate = i;
                    break;
                }
            }
            if (nextRate > 0) {
                mBinding.tvHighExchangeTip.setVisibility(View.VISIBLE);
                mBinding.tvHighExchangeTip.setText(mActivity.getString(R.string.room_exchange_next_tip, addRate, nextRate));
            } else {
                mBinding.tvHighExchangeTip.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvHighExchangeTip.setVisibility(View.GONE);
        }
        // Writing the maximum into the field runs the TextWatcher. For a non-zero maximum, that
        // also restores the green button style.
        mBinding.etExchangeAmount.setCursorVisible(false);
        mBinding.etExchangeAmount.setText(String.valueOf(mMaxExchange));
        // With no points, the original button text is saved once, then replaced by the no-points
        // text, a toast listener and the grey style. A later refresh with points puts back the
        // saved text and the real listener.
        if (mMaxExchange == 0) {
            if (mSureExchangeText == null) {
                mSureExchangeText = mBinding.tvSureExchange.getText();
            }
            mBinding.tvSureExchange.setText(R.string.room_exchange_no_integral);
            mBinding.tvSureExchange.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    ToastUtilWraps.showToast(R.string.room_exchange_no_integral_toast);
                }
            });
            mBinding.tvSureExchange.setBackgroundResource(R.drawable.button_unable);
            mBinding.tvSureExchange.setTextColor(ContextCompat.getColor(mActivity, R.color.white_50));
        } else if (mSureExchangeText != null) {
            mBinding.tvSureExchange.setText(mSureExchangeText);
            mBinding.tvSureExchange.setOnClickListener(mSureExchangeListener);
        }
    }

    /**
     * Re-enables the confirm button that the click handler disabled, and closes the keyboard.
     */
    @Override
    public void exchangeCoinSuccess(String amount) {
        mBinding.tvSureExchange.setEnabled(true);
        SoftKeyboardUtils.hideKeyboard(mBinding.etExchangeAmount);
        if (mRoomExchangeListener != null) {
            mRoomExchangeListener.exchangeSuccess(Integer.parseInt(amount));
        } else {
            dialogRechargeSuccess = RechargeDlgUtils.showRechargeSuc(mActivity, mLandscape, false, Integer.parseInt(amount), new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dlg, View view, int tag) {
                    UserInfoBean.referenceBalance();
                }
            });
        }
    }

    /**
     * Re-enables the confirm button so the user can try again.
     */
    @Override
    public void exchangeCoinFailed() {
        mBinding.tvSureExchange.setEnabled(true);
        SoftKeyboardUtils.hideKeyboard(mBinding.etExchangeAmount);
    }

    /**
     * Creates the card list adapter on the first result. The whole card section is hidden when the
     * list is empty.
     */
    @Override
    public void queryExchangeCardListSuccess(List<ExchangeCardBean> cardBeans) {
        if (mExchangeCardAdapter == null) {
            mExchangeCardAdapter = new ExchangeCardAdapter(new ExchangeCardAdapter.OnClickExchangeListener() {
                @Override
                public void onClickExchange(ExchangeCardBean cardBean) {
                    mPresenter.exchangeCard(cardBean);
                }
            });
            mBinding.rcvCardExchange.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvCardExchange);
            mBinding.rcvCardExchange.setAdapter(mExchangeCardAdapter);
        }
        mExchangeCardAdapter.setData(cardBeans);
        if (ListUtils.isEmpty(cardBeans)) {
            mBinding.imgExchangeCardBg.setVisibility(View.GONE);
            mBinding.imgExchangeCardTitleBg.setVisibility(View.GONE);
            mBinding.txtExchangeCardTitleBg.setVisibility(View.GONE);
            mBinding.rcvCardExchange.setVisibility(View.GONE);
            mBinding.txtExchangeCardTip.setVisibility(View.GONE);
        } else {
            mBinding.imgExchangeCardBg.setVisibility(View.VISIBLE);
            mBinding.imgExchangeCardTitleBg.setVisibility(View.VISIBLE);
            mBinding.txtExchangeCardTitleBg.setVisibility(View.VISIBLE);
            mBinding.rcvCardExchange.setVisibility(View.VISIBLE);
            mBinding.txtExchangeCardTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * rewardType 0 gives coins: -giftPrice is passed to the outer listener when there is one, and
     * otherwise the price is added to the local balance and a dialog is shown. Type 1 adds points
     * locally. Any other type shows the dialog and recomputes the exchange panel.
     */
    @Override
    public void exchangeCardSuccess(ExchangeCardBean cardBean) {
        mExchangeCardAdapter.exchangeCardSuccess(cardBean);
        if (cardBean.rewardType == 0) {
            // 奖励金币
            if (mRoomExchangeListener != null) {
                mRoomExchangeListener.exchangeSuccess(-cardBean.giftPrice);
            } else {
                GameAppUtils.getUserInfo().addBalance(cardBean.giftPrice);
                EventBus.getDefault().post(new BalanceChangeEvent(false));
                GoCustomerTaskDialogUtils.showCardExchangeDialogDialog(mActivity, cardBean, mLandscape, null);
            }
        } else if (cardBean.rewardType == 1) {
            GameAppUtils.getUserInfo().bonusPoint += cardBean.giftPrice;
            EventBus.getDefault().post(new BalanceChangeEvent(false));
            GoCustomerTaskDialogUtils.showCardExchangeDialogDialog(mActivity, cardBean, mLandscape, null);
        } else {
            GoCustomerTaskDialogUtils.showCardExchangeDialogDialog(mActivity, cardBean, mLandscape, null);
            refreshExchange();
        }

    }

    /**
     * Every response refreshes cycle data, period counts and red dots. The first time, or while
     * mCheckUnGet is pending, it also chooses the opening tabs for the single-bar layouts.
     * mHadCheckShowIndex is then set, so later responses only refresh.
     */
    @Override
    public void queryRechargeCycleListSuccess(RechargeCycleWrapBean wrapBean) {
        if (mRechargeCycleAdapters[0] != null) {
            for (int i = 0; i < mRechargeCycleAdapters.length; i++) {
                mRechargeCycleAdapters[i].setData(wrapBean.getIndexData(i));
            }
        }
        mBinding.txtDayCount.setText(getString(R.string.recharge_limit_count, wrapBean.rechargeDailyNum));
        mBinding.txtWeekCount.setText(getString(R.string.recharge_limit_count, wrapBean.rechargeWeeklyNum));
        mBinding.txtMonthCount.setText(getString(R.string.recharge_limit_count, wrapBean.rechargeMonthlyNum));
        fillCycleItemUnread(wrapBean);
        if (mHadCheckShowIndex && !mCheckUnGet) {
            return;
        }
        // 首次进入解析数据，是否选中置顶充值界面
        if (mShowExchange && !mCheckUnGet) {
            // A requested exchange panel was already opened by initData, so only the settled flag
            // is set.
            mHadCheckShowIndex = true;
            return;
        }

        MainUnreadBean unreadBean = MainActivity.getMainUnreadBean(true);
        boolean needRefreshAll = true;
        // Without the unread bean there is nothing to choose by, so the first tab opens.
        if (unreadBean == null) {
            mHadCheckShowIndex = true;
            mBinding.tab.selectItem(0, true);
            return;
        }
        if (mShowLifeRecharge) {
            mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytRechargeDaily), true);
            needRefreshAll = true;
        } else {
            boolean needSelect = true;
            // 是否需要选中有未领取红点的周期礼包
            boolean needCheckGray = mCheckUnGet;
            // Packs are checked in this order: day, then month, then week. The first one with a
            // red dot opens under the shop tab.
            if (needCheckGray) {
                // 通知未领取
                if (unreadBean.viewCycleMark == 1) {
                    // 检查周期礼包红点
                    int index = -1;
                    if (wrapBean.getItemRed(0)) {
                        index = 0;
                    } else if (wrapBean.getItemRed(2)) {
                        index = 2;
                    } else if (wrapBean.getItemRed(1)) {
                        index = 1;
                    }
                    if (index != -1) {
                        Log.e("选中礼包   结果" + index);
                        checkSetTabSelect(mBinding.fytShop, mViewFirstTab, mBinding.tab);
                        checkSetTabSelect(getCycleView(index), mViewSecondTab, mBinding.tabOff);
                        checkSetTabSelectContent(mBinding.fytShop, mViewFirstTab);
                        checkSetTabSelectContent(getCycleView(index), mViewSecondTab);
                        mBinding.tab.invalidate();
                        mBinding.tabOff.invalidate();
                        needSelect = false;
                        needRefreshAll = false;
                    }
                }
                mCheckUnGet = false;
                if (mHadCheckShowIndex) {
                    needSelect = false;
                }
            }
            // Without coupons, the order is: new-user countdown, first-recharge, unpaid cycle
            // card, daily pack, then the first period not fully bought. With coupons the first
            // three are skipped, and week is checked before month. Example: no coupons, days all
            // bought, months not: the shop tab opens on the month panel.
            if (needSelect) {
                if (unreadBean.inNewUserChargeCountDown(false) && !checkCoupon) {
                    // 新手充值倒计时中，选中商城
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytShop), true);
                    needRefreshAll = true;
                } else if (unreadBean.showStartCharge() && !checkCoupon) {
                    // 首冲显示在第二个tab中
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytShop), true);
                    mBinding.tabOff.selectItem(mViewSecondTab.indexOf(mBinding.fytChargeStart), true);
                    needRefreshAll = true;
                } else if (unreadBean.unRechargeCyclicalCardMark == 1 && !checkCoupon) {
                    // 周期卡未充值，选中卡片
                    mBinding.tab.selectItem(0, true);
                    mBinding.fytCard.setVisibility(View.VISIBLE);
                    needRefreshAll = true;
                } else if (unreadBean.showLifeCharge(true) && unreadBean.rechargedEnduranceFlag == 0) {
                    // 选中每日礼包
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytRechargeDaily), true);
                    needRefreshAll = true;
                } else if (!RechargeCycleWrapBean.isAllCharged(wrapBean.dailyList, !checkCoupon)) {
                    // 每日未充值完
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytShop), true);
                    mBinding.tabOff.selectItem(getCycleIndex(0), true);
                    needRefreshAll = false;
                } else if (!RechargeCycleWrapBean.isAllCharged(checkCoupon ? wrapBean.weeklyList : wrapBean.monthlyList, !checkCoupon)) {
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytShop), true);
                    mBinding.tabOff.selectItem(getCycleIndex(checkCoupon ? 1 : 2), true);
                    needRefreshAll = false;
                } else if (RechargeCycleWrapBean.isAllCharged(checkCoupon ? wrapBean.monthlyList : wrapBean.weeklyList, !checkCoupon)) {
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytShop), true);
                    mBinding.tabOff.selectItem(mViewSecondTab.indexOf(mBinding.rcvChargeNormal), true);
                } else {
                    mBinding.tab.selectItem(mViewFirstTab.indexOf(mBinding.fytShop), true);
                    mBinding.tabOff.selectItem(getCycleIndex(!checkCoupon ? 1 : 2), true);
                    needRefreshAll = false;
                }
            }
        }
        // needRefreshAll false means a cycle panel was picked, so the adapters are created and
        // filled from this response instead of sending new queries.
        mHadCheckShowIndex = true;
        if (needRefreshAll) {
            checkRefreshList();
        } else {
            checkInitAllCycle();
            for (int i = 0; i < 3; i++) {
                mRechargeCycleAdapters[i].setData(wrapBean.getIndexData(i));
            }
        }


    }

    /**
     * Index 0, 1 and 2 in the wrap bean match the day, week and month panels.
     */
    private void fillCycleItemUnread(RechargeCycleWrapBean wrapBean) {
        setCycleTabUnread(wrapBean.getItemRed(0), mBinding.lytDay);
        setCycleTabUnread(wrapBean.getItemRed(1), mBinding.lytWeek);
        setCycleTabUnread(wrapBean.getItemRed(2), mBinding.lytMonth);
    }

    /**
     * Updates the claimed item in that period's adapter. A period left with no items is recorded
     * as all bought through RechargeConfigUtils. It then refreshes the balance, shows the claim
     * dialog and recomputes the shop red dot.
     */
    @Override
    public void getFreeCoinSuccess(RechargeListBean bean, int index) {
        mRechargeCycleAdapters[index].getFreeCoinSuccess(bean);
        if (mRechargeCycleAdapters[index].getData().size() == 0) {
            RechargeConfigUtils.setRechargeAll(RechargeConfigBean.RECHARGE_CONFIG_TYPE_CYCLE_IDS[index]);
        }
        UserInfoBean.referenceBalance();
        RechargeDlgUtils.showGetSuc(mActivity, mLandscape, bean.freeCoin, null);
        // 移除对应红点
        setCycleTabUnread(false, getCycleView(index));
        checkHideAllCycleRed();
    }

    /**
     * 0 is day, 1 is week and 2 is month; any other value throws ArrayIndexOutOfBoundsException.
     */
    public View getCycleView(int index) {
        View[] viewCycles = new View[]{mBinding.lytDay, mBinding.lytWeek, mBinding.lytMonth};
        return viewCycles[index];
    }

    /**
     * Position of that period's panel in the second bar, or -1 when it is not there.
     */
    public int getCycleIndex(int type) {
        View[] viewCycles = new View[]{mBinding.lytDay, mBinding.lytWeek, mBinding.lytMonth};
        return mViewSecondTab.indexOf(viewCycles[type]);
    }

    /**
     * 检查周期礼包是否还有可领取的免费金币
     */
    private void checkHideAllCycleRed() {
        // unread becomes false when any item in the three periods still has freeCoin > 0; the
        // break only leaves that period's loop. The shop dot and viewCycleMark then follow the
        // result.
        boolean unread = true;
        if (mRechargeCycleAdapters != null && mRechargeCycleAdapters.length > 0) {
            if (mRechargeCycleAdapters[0] != null) {
                for (int i = 0; i < 3; i++) {
                    List<RechargeListBean> listBeans = mRechargeCycleAdapters[i].getData();
                    for (RechargeListBean listBean : listBeans) {
                        if (listBean.freeCoin > 0) {
                            // 存在可领取，不隐藏红点
                            unread = false;
                            break;
                        }
                    }
                }
                setCycleTabUnread(!unread, mBinding.fytShop);
                MainUnreadBean unreadBean = MainActivity.getMainUnreadBean(true);
                if (unreadBean != null) {
                    unreadBean.viewCycleMark = unread ? 0 : 1;
                }
            }
        }
    }

    @Override
    public void getFreeCoinFailed() {

    }

    @Override
    public void getCardCoinFailed(int coinGet, int id) {

    }

    @Override
    public void queryRechargeCycleListFailed() {

    }

    @Override
    public void queryUserInfoFailed() {

    }

    /**
     * Uses the shared static filler with this fragment's VIP card views.
     */
    @Override
    public void queryUserInfoSuccessful(UserInfoBean bean) {
        fillVipProcessInfo(mActivity, bean, mBinding.txtVipLess, mBinding.imgVipCurrent, mBinding.imgVipNext, mBinding.numberViewVip, mBinding.progressVip);
    }

    /**
     * Static and fed its views as arguments, so it depends on no fragment state. It shows the
     * amount needed for the next level and the next level's badge. Level 10 and above hides the
     * badge, progress and number, and shows the max-level text instead. Progress is (levelAmount -
     * upperLevelLimitAmount) / levelAmount, and is full when the limit is larger. Example: 1000
     * and 250 give 0.75.
     */
    public static void fillVipProcessInfo(Context context, UserInfoBean bean, TextView txtVipLess, ImageView vipCurrent, ImageView
            vipNext, NumberView numberView, RoomProgressView progressVip) {
        txtVipLess.setText(context.getString(R.string.member_center_less, NumberUtils.moveLast0(bean.upperLevelLimitAmount), bean.userLevel + 1));
        // 当前等级
        UserUtils.setVipFlag(vipCurrent);
        // 下一等级
        vipNext.setImageResource(UserUtils.getVipFlag(bean.userLevel + 1));
        numberView.setVisibility(View.VISIBLE);
        if (bean.userLevel >= 10) {
            // 最高等级
            vipNext.setVisibility(View.INVISIBLE);
            progressVip.setVisibility(View.INVISIBLE);
            txtVipLess.setText(R.string.task_new_vip_level_max);
            numberView.setVisibility(View.INVISIBLE);
            return;
        }
        if (bean.upperLevelLimitAmount > bean.levelAmount) {
            numberView.setNumber(CoinUtils.getMaxShowCoin(Long.parseLong(NumberUtils.moveLast0(bean.levelAmount))) + "/" + CoinUtils.getMaxShowCoin(Long.parseLong(NumberUtils.moveLast0(bean.levelAmount))), true);
            progressVip.setProgress(1f);
        } else {
            numberView.setNumber(CoinUtils.getMaxShowCoin(Long.parseLong(NumberUtils.moveLast0(DecimalUtils.sub(bean.levelAmount, bean.upperLevelLimitAmount)))) + "/" + CoinUtils.getMaxShowCoin(Long.parseLong(NumberUtils.moveLast0(bean.levelAmount))), true);
            progressVip.setProgress(DecimalUtils.sub(bean.levelAmount, bean.upperLevelLimitAmount) / 1f / bean.levelAmount);
        }

    }

    /**
     * Results are ignored until the first-recharge proxy exists.
     */
    @Override
    public void queryRechargeStartSuccess(List<RechargeListBean> list) {
        if (mRechargeStartProxy != null) {
            mRechargeStartProxy.queryRechargeStartSuccess(list);
        }
    }

    @Override
    public void queryRechargeStartFailed() {
        if (mRechargeStartProxy != null) {
            mRechargeStartProxy.queryRechargeStartFailed();
        }
    }

    /**
     * Builds the summary from the last day's item, so it expects a non-empty list. The maximum
     * reward is getUserHighReward of that item's total coins plus its box gift, shown with its day
     * count and a reward percentage. It also installs tip handlers: the FAQ icon toggles the top
     * tip, and taps elsewhere on the panel close the tips.
     */
    @Override
    public void queryRechargeLifeSuccess(List<RechargeListBean> list) {
        if (mRechargeLifeProxy != null) {
            RechargeListBean lastBean = list.get(list.size() - 1);
            mRechargeLifeProxy.queryRechargeLifeSuccess(list);
            mBinding.cytRechargeLifeMax.setVisibility(View.VISIBLE);
            int maxReward = MMCommUtils.getUserHighReward(lastBean.getAllCoin()) + lastBean.boxGift;
            mBinding.txtRechargeLifeMaxDay.setText(mActivity.getString(R.string.recharge_life_day_input, lastBean.dayNum));
            mBinding.txtRechargeLifeMaxCoin.setText(mActivity.getString(R.string.recharge_life_coin_input, maxReward));
            mBinding.txtRechargeLifeMaxReward.setText(MMCommUtils.getReward(maxReward, lastBean.rechargeMoney) + "%");
            mBinding.txtRechargeLifeTipTop.setText(mActivity.getString(R.string.recharge_life_tip_days, lastBean.dayNum));
            mBinding.imgLifeTopFaq.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    if (mBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                        mBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                    } else {
                        int[] locationListener = new int[2];
                        int[] locationPageStart = new int[2];
                        mBinding.imgLifeTopFaq.getLocationInWindow(locationListener);
                        mBinding.fytDispatch.getLocationInWindow(locationPageStart);
                        MarginLayoutParams mlp = (MarginLayoutParams) mBinding.txtRechargeLifeTipTop.getLayoutParams();
                        // Places the tip 122 dp left of the icon and 44 dp above it, measured from
                        // fytDispatch's top. Example: icon at window y 900 and page top at y 100
                        // gives a topMargin of 800 px minus 44 dp.
                        mlp.setMarginStart(locationListener[0] - DimensionUtils.dp2px(122));
                        mlp.topMargin = locationListener[1] - locationPageStart[1] - DimensionUtils.dp2px(44);
                        mBinding.txtRechargeLifeTipTop.setLayoutParams(mlp);
                        mBinding.txtRechargeLifeTipTop.setVisibility(View.VISIBLE);
                    }

                }
            });

            // The indicator and its tip are shown only when some day in the list has a box.
            if (RechargeListBean.haveRechargeLifeBox(list)) {
                mBinding.txtRechargeLifeTip.setVisibility(View.VISIBLE);
                mBinding.rechargeLifeIndicator.setVisibility(View.VISIBLE);
            } else {
                mBinding.txtRechargeLifeTip.setVisibility(View.GONE);
                mBinding.rechargeLifeIndicator.setVisibility(View.GONE);
            }
            mBinding.rechargeLifeIndicator.setData(list);

            mBinding.fytRechargeDaily.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    mBinding.rechargeLifeIndicator.hideTip();
                    if (mBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                        mBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                    }
                }
            });

            mBinding.imgLifeTopImg.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    mBinding.rechargeLifeIndicator.hideTip();
                    if (mBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                        mBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    @Override
    public void queryRechargeLifeFailed() {
        if (mRechargeLifeProxy != null) {
            mRechargeLifeProxy.queryRechargeLifeFailed();
        }
    }

    /**
     * Detaches all adapters so the lists drop them before the base class tears down the views. It
     * then hides both dialogs and releases the proxies that were created.
     */
    @Override
    public void onDestroyView() {
        mBinding.rcvChargeNormal.setAdapter(null);
        mBinding.rcvCardExchange.setAdapter(null);
        mBinding.rcvDay.setAdapter(null);
        mBinding.rcvWeek.setAdapter(null);
        mBinding.rcvMonth.setAdapter(null);
        mBinding.rcvRechargeDaily.setAdapter(null);
        super.onDestroyView();
        DialogUtils.hideDialog(dialogRecharge);
        DialogUtils.hideDialog(dialogRechargeSuccess);
        if (mRechargeCardPoxy != null) {
            mRechargeCardPoxy.onDestroy();
        }
        if (mRechargeNewUserProxy != null) {
            mRechargeNewUserProxy.onDestroy();
        }
        if (mRechargeLifeProxy != null) {
            mRechargeLifeProxy.onDestroy();
        }
        if (mRechargeStartProxy != null) {
            mRechargeStartProxy.onDestroy();
        }
        // Removes the pending "Upgraderecharg_more" event when the view goes away.
        UMStaHelper.checkRemove("Upgraderecharg_more");
    }

    /**
     * initViews reads this flag, and so do panels built later, so it should be set before the
     * fragment's views are created.
     */
    public void setLandscape(boolean landscape) {
        this.mLandscape = landscape;
    }


    /**
     * Runs its body on the first resume only. It inflates the card panel, wrapped in a scroll view
     * for VERTICAL and for portrait DEFAULT or NORMAL, and creates the card proxy. In landscape it
     * applies the landscape layout. When the new-user panel is available, it creates that panel as
     * well.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (mFirstResume) {
            mFirstResume = false;
            WeightRechargeCardBinding cardBinding = WeightRechargeCardBinding.inflate(LayoutInflater.from(mActivity));
            if (mShowType == SHOW_TYPE_VERTICAL || (mShowType == SHOW_TYPE_DEFAULT && !mLandscape) || (mShowType == SHOW_TYPE_NORMAL && !mLandscape)) {
                NestedScrollView scroll = new NestedScrollView(mActivity);
                scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
                scroll.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                scroll.addView(cardBinding.getRoot());
                mBinding.fytCard.addView(scroll);
            } else {
                mBinding.fytCard.addView(cardBinding.getRoot());
            }

            mRechargeCardPoxy = new RechargeCardPoxy(cardBinding, mLandscape ? 2 : 0, (BaseNoInvokeActivity) getActivity(), mPresenter.getRechargeCardPresenter());
            mRechargeCardPoxy.setRoomExchangeListener(this);
            // The proxy reports whether the card reward was received; the tab dot shows when it
            // was not.
            mRechargeCardPoxy.setRunnableShowCardRedPoint(received -> setCardTabUnread(!received));
            if (mLandscape) {
                mBinding.tab.setLandscape(true);
                if (mShowType == SHOW_TYPE_HORIZONTAL) {
                    fillRechargeLifeTipTextSizeSmall();
                }
                mRechargeCardPoxy.setShowInHorizontalSplit(mShowType == SHOW_TYPE_HORIZONTAL);
                fillLandscapeUI();
            } else if (mShowType == SHOW_TYPE_VERTICAL) {
                mRechargeCardPoxy.setShowInVerticalSplit();
            }
            MainUnreadBean unreadBean = MainActivity.getMainUnreadBean(true);
            if (unreadBean != null) {
                if (showNewUserCharge(unreadBean)) {
                    DialogRechargeNewUserBinding newUserBinding = DialogRechargeNewUserBinding.inflate(LayoutInflater.from(mActivity));
                    mBinding.fytRechargeNewUser.addView(newUserBinding.getRoot());
                    ((FrameLayout.LayoutParams) newUserBinding.cytStart.getLayoutParams()).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    mRechargeNewUserProxy = new RechargeNewUserProxy(newUserBinding.rcvStart, mLandscape, newUserBinding.txtLimitCountDown, mActivity, true);
                    mRechargeNewUserProxy.setRechargeNewUserPresenter(mPresenter.getRechargeNewUserPresenter());
                }
            }

        }
    }

    /**
     * Set by setShowInDialog. It keeps the coupon float hidden when this screen is shown inside a
     * dialog.
     */
    private boolean isShowInDialog;

    public void setShowInDialog() {
        isShowInDialog = true;
    }

    /**
     * Shows the coupon float when coupons exist and none was preselected, outside dialogs and the
     * exchange entry. It shows once a day unless homeFloatCouponType is above 0. The text is
     * home-style for type 1, otherwise the count of coupons expiring within a day, or a general
     * line. It hides itself after 10 s; the avatar toggles it and the button hides it.
     */
    private void checkCouponFloat() {
        if (!isShowInDialog && !mShowExchange) {
            if (ListUtils.isEmpty(mCouponBeans) || rechargeParamBean.selectTicketId > 0) {
                mBinding.ivCouponMan.setVisibility(View.GONE);
                mBinding.llCouponContent.setVisibility(View.GONE);
                return;
            }
            if (mBinding.ivCouponMan.getVisibility() == View.VISIBLE) {
                return;
            }
            if (homeFloatCouponType <= 0) {
                if (DateUtils.isSameDay("SP_RECHARGE_COUPON_FLOAT_TIME")) {
                    return;
                }
                DateUtils.setDayRecord("SP_RECHARGE_COUPON_FLOAT_TIME");
            }
            mBinding.ivCouponMan.setVisibility(View.VISIBLE);
            mBinding.llCouponContent.setVisibility(View.VISIBLE);
            if (homeFloatCouponType == 1) {
                mBinding.tvFloatTip.setText(R.string.coupon_recharge_float_home);
            } else {
                // Adds up number for coupons with under 24 hours left; for example, a coupon with
                // 23 h left and number 2 adds 2.
                int couponExpireSize = 0;
                if (!ListUtils.isEmpty(mCouponBeans)) {
                    for (int i = 0; i < mCouponBeans.size(); i++) {
                        CouponBean couponBean = mCouponBeans.get(i);
                        long sec = couponBean.expirationDateTime - couponBean.sysMs;
                        if (sec > 0) {
                            int ms = (int) (sec / 1000);
                            int min = ms / 60;
                            int hour = min / 60;
                            int day = hour / 24;
                            if (day <= 0) {
                                couponExpireSize += couponBean.number;
                            }
                        }
                    }
                }
                if (couponExpireSize > 0) {
                    mBinding.tvFloatTip.setText(Html.fromHtml(mActivity.getString(R.string.coupon_recharge_float_expire_num, couponExpireSize)));
                } else {
                    mBinding.tvFloatTip.setText(R.string.coupon_recharge_float_expire);
                }
            }
            // The tag holds "show" or "close" so the avatar knows which way to slide the panel;
            // each slide updates it.
            mBinding.llCouponContent.setTag("show");
            startFloatTimer();
            mBinding.ivCouponMan.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    if (mSubscriptionFloat != null) {
                        mSubscriptionFloat.unsubscribe();
                    }
                    Object tag = mBinding.llCouponContent.getTag();
                    boolean hide = "show".equals(tag);
                    if (!hide) {
                        startFloatTimer();
                    }
                    startFloatAnim(mBinding.llCouponContent, hide);
                    mBinding.llCouponContent.setTag(hide ? "close" : "show");
                }
            });
            mBinding.tvFloatBtn.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    if (mSubscriptionFloat != null) {
                        mSubscriptionFloat.unsubscribe();
                    }
                    startFloatAnim(mBinding.llCouponContent, true);
                    mBinding.llCouponContent.setTag("close");
                }
            });

        } else {
            mBinding.ivCouponMan.setVisibility(View.GONE);
            mBinding.llCouponContent.setVisibility(View.GONE);
        }
    }

    /**
     * One-shot 10 s timer that slides the panel out and marks it "close". Any earlier timer is
     * cancelled first.
     */
    private void startFloatTimer() {
        if (mSubscriptionFloat != null) {
            mSubscriptionFloat.unsubscribe();
        }
        mSubscriptionFloat = Observable.interval(10, TimeUnit.SECONDS)
                .take(1)
                .compose(ThreadUtils.io2Main())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        mBinding.llCouponContent.setTag("close");
                        startFloatAnim(mBinding.llCouponContent, true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }

    /**
     * Forwards to the new-user proxy created in onFragmentResume.
     */
    @Override
    public void queryRechargeNewUserSuccess(List<RechargeListBean> list) {
        mRechargeNewUserProxy.queryRechargeNewUserSuccess(list);
    }

    @Override
    public void queryRechargeNewUserFailed() {
        mRechargeNewUserProxy.queryRechargeNewUserFailed();
    }

    /**
     * Smaller text for the daily summary, used only in the narrower HORIZONTAL pane.
     */
    private void fillRechargeLifeTipTextSizeSmall() {
        mBinding.txtRechargeLifeMaxDay.setTextSize(12);
        mBinding.txtRechargeLifeMaxCoin.setTextSize(20);
        mBinding.txtRechargeLifeMaxReward.setTextSize(20);
        mBinding.txtRechargeLifeMaxRewardTip.setTextSize(12);
    }

    /**
     * True when the last coupon list was non-empty. It steers the automatic tab choice in
     * queryRechargeCycleListSuccess.
     */
    private boolean checkCoupon;

    /**
     * True for the ids that getRechargeConfigBean puts in the top list when all is false: daily,
     * card, exchange and fun, plus new-user when the flag is set.
     */
    private boolean inFirstTab(boolean showNewUserCharge, int viewType) {
        return viewType == 3 || viewType == 2
                || viewType == 10 || viewType == 11
                || showNewUserCharge && viewType == 8;
    }
}
