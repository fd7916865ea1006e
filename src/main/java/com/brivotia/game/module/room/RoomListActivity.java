/*
 * Shows a paged list of rooms in a ViewPager2, chosen by an integer type passed as the "bundle"
 * intent extra. Types up to 3 get previous/next arrows over the pages and a chain of guide
 * dialogs; other types skip the arrows and the level guides. initViews builds the pager and the
 * helper proxy, initData fills the arrows and favourites, initEvents wires the clicks, and the
 * presenter answers through the IRoomListWrapView callbacks. A collapsible favourites panel slides
 * by translationY and opens on a tap on its title or on an upward swipe caught in
 * dispatchTouchEvent. Guide dialogs share mDialogOther, so a later tip can wait until the current
 * one is dismissed.
 */
package com.brivotia.game.module.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.FavoriteRoomWrapBean;
import com.brivotia.game.bean.MainChannelGuideBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityBaseRoomListBinding;
import com.brivotia.game.databinding.DialogFirstInMiddleBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.CheckRefreshRoomListFavoriteEvent;
import com.brivotia.game.event.CheckShowOtherGameGuideEvent;
import com.brivotia.game.event.CollectionCoinChangeEvent;
import com.brivotia.game.event.MainGoAboutCoinPushRoomEvent;
import com.brivotia.game.event.SwitchCoinPushListLevelEvent;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.module.coinpush.CoinPushGuideUtils;
import com.brivotia.game.module.collectioncoin.SupportCollectionListener;
import com.brivotia.game.module.favoriteroom.FavoriteRoomListAdapter;
import com.brivotia.game.module.room.coinpush.collection.CollectionCoinUtils;
import com.brivotia.game.module.room.coinpush.thresold.ThresholdCountDownEvent;
import com.brivotia.game.module.task.tasknew.TaskNewListActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.event.MMUserExtendEvent;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TipDialogUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.ViewPager2Utils;
import com.brivotia.game.utils.ViewUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: favourites, task unread counts, recharge data and the charter room
 * come back through the callbacks below, and every failure callback shown here is empty.
 */
public class RoomListActivity extends BaseNoInvokeActivity<ActivityBaseRoomListBinding, RoomListWrapContract.IRoomListWrapView, RoomListWrapPresenter>
        implements SupportCollectionListener, RoomListWrapContract.IRoomListWrapView {

    /**
     * Owns the FAQ tip, service, gift and new-charge views; it gets the recharge presenter in
     * initViews, is checked on each resume, is told whether a game screen is being opened, and is
     * destroyed in onDestroy.
     */
    private RoomListProxy mRoomListProxy;
    private RoomListPagerAdapter mAdapter;
    /**
     * Starts as the intent type, but for types up to 3 fillCoinPushNextAndPre overwrites it with
     * the current page index, so later checks of mType <= 3 compare the page position.
     */
    private int mType;
    private FavoriteRoomListAdapter mFavoriteRoomListAdapter;

    /**
     * Both animators stay null when favourites are disabled by config; dispatchTouchEvent checks
     * panel visibility first and onDestroy null-checks them before use.
     */
    private ObjectAnimator mAnimShowFavorite;
    private ObjectAnimator mAnimHideFavorite;

    /**
     * Most recently opened guide or tip dialog; checkShowOtherTipGuide reads whether it is showing
     * to decide whether its own tip must wait.
     */
    private Dialog mDialogOther;
    // 游戏新用户引导任务倒计时tip
    private boolean mAttachToWindowGoGuide;
    /**
     * Set when the other-game tip is created while mDialogOther is showing; the dismiss listeners
     * call checkShowWaitDialog, which clears it and shows tipOtherDlg.
     */
    private boolean mWaitShowTipOtherDialog;

    /**
     * Set when ThresholdCountDownEvent arrives while the pager is on page 0, so the page removal
     * runs on the next page selection instead.
     */
    private boolean needRemoveCoinPushNewUser = false;

    /**
     * Starts the screen from any context with CLEAR_TOP, so an existing instance in the task is
     * brought forward and the activities above it are finished; the type travels in the "bundle"
     * extra.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RoomListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle", type);
        context.startActivity(intent);
    }

    /**
     * For types up to 3 it posts MainGoAboutCoinPushRoomEvent and starts for result with request
     * code 118, so the caller gets onActivityResult; other types start plainly.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, RoomListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle", type);
        if (type <= 3) {
            EventBus.getDefault().post(new MainGoAboutCoinPushRoomEvent());
            activity.startActivityForResult(intent, 118);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Static builder with the same flag and extra; the no-argument getIntent() called in initViews
     * is the Activity's own method, not this one.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, RoomListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle", type);
        return intent;
    }

    /**
     * Same intent, started for result with the caller's request code and without posting any
     * event.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, RoomListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Static, so the charter room tip in pushLimitInfoSuc shows at most once per process, across
     * all instances of this screen.
     */
    private static boolean hasShowChartDlg = false;

    @Override
    protected void initViews() {
        // A missing extra gives 0, which falls in the paged-level range.
        mType = getIntent().getIntExtra("bundle", 0);
        mAdapter = new RoomListPagerAdapter(this, mType);
        mBinding.viewPager.setAdapter(mAdapter);
        if (mType <= 3) {
            // With 4 pages the type is the page index; with 3 pages it is one lower, e.g. type 2
            // opens page 1. SwitchCoinPushListLevelEvent uses the same mapping.
            int index = mType - (mAdapter.getItemCount() == 3 ? 1 : 0);
            mBinding.viewPager.setCurrentItem(index, false);
        }
        ViewPager2Utils.INSTANCE.reduceDragSensitivity(mBinding.viewPager, 4);

        mRoomListProxy = new RoomListProxy(this,
                mBinding.txtFaqTip,
                mBinding.imgFaqTip,
                mBinding.imgFaqNpc,
                mBinding.flWxServices,
                mBinding.tvGift,
                mBinding.flNewCharge,
                mBinding.tvNewCharge, mType);
        // Gives the proxy the presenter's recharge child presenter; queryRechargeNewUserSuccess
        // below also forwards its list to the proxy.
        mRoomListProxy.setRechargeNewUserPresenter(mPresenter.getRechargeNewUserPresenter());
        // The cancel tip text is formatted with the configured favourite maximum.
        mBinding.txtCancelTip.setText(getString(R.string.favorite_cancel_tip,
                MainConfigUtils.getInstance().getFavoriteMaxSize()));
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.hideStatusBar(getWindow());
    }

    @Override
    protected void initData() {
        // fillCoinPushNextAndPre runs first and may replace mType with the page index, so
        // fillFavoriteRoomList sees the page index for list types; getTypeResult maps any value up
        // to 3 to 5 either way.
        fillCoinPushNextAndPre();
        if (mType <= 3) {
            // Only list types request the limit info; its result arrives in pushLimitInfoSuc.
            mPresenter.pushLimitInfo();
        }
        fillFavoriteRoomList();
    }

    /**
     * Height of the favourites content in pixels; it is also the translationY that hides the
     * panel, so 0 means fully open.
     */
    private int mFavoriteExpandSize;

    private void fillFavoriteRoomList() {
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        // Without config, or with room collection turned off, the panel stays hidden and no
        // adapter or animators are made.
        if (mainConfigBean == null || !mainConfigBean.showRoomCollection()) {
            return;
        }
        mBinding.cytFavorite.setVisibility(View.VISIBLE);
        // Default 165dp; type 6 uses 235dp with its own background and type 8 uses 136dp.
        int expandSize = DimensionUtils.dp2px(165);
        if (mType == 6) {
            mBinding.imgFavoriteContent.setImageResource(R.drawable.favorite_room_list_bg_halloween);
            expandSize = DimensionUtils.dp2px(235);
        } else if (mType == 8) {
            expandSize = DimensionUtils.dp2px(136);
        }
        mBinding.imgFavoriteContent.getLayoutParams().height = expandSize;
        mFavoriteExpandSize = expandSize;

        // Starts collapsed: the panel is pushed down by its full content height.
        mBinding.cytFavorite.setTranslationY(mFavoriteExpandSize);

        // The adapter is built with the mapped type from getTypeResult, so list types use type 5.
        mFavoriteRoomListAdapter = new FavoriteRoomListAdapter(getTypeResult());
        mFavoriteRoomListAdapter.setInRoomList(true);
        mFavoriteRoomListAdapter.setOnCancelItemListener(new FavoriteRoomListAdapter.OnCancelItemListener() {
            @Override
            public void onCancelItem(RoomBean roomBean) {
                // Cancelling an item sends an unfavourite request with the room id as a string;
                // favoriteRoomSuccess later hands the adapter the returned request id.
                mPresenter.favoriteRoom(false, roomBean.roomType, String.valueOf(roomBean.roomId));
            }
        });
        mBinding.rcvFavorite.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvFavorite);
        mBinding.rcvFavorite.setAdapter(mFavoriteRoomListAdapter);

        // Opens by animating translationY from the content height to 0 over 800 ms, showing the
        // cancel tip as it starts.
        mAnimShowFavorite = ObjectAnimator.ofFloat(mBinding.cytFavorite, View.TRANSLATION_Y, mFavoriteExpandSize, 0f);
        mAnimShowFavorite.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.txtCancelTip.setVisibility(View.VISIBLE);
            }
        });
        mAnimShowFavorite.setDuration(800);

        // Closes with the reverse motion; only when it ends is the cancel tip hidden and
        // hideAllCancel called.
        mAnimHideFavorite = ObjectAnimator.ofFloat(mBinding.cytFavorite, View.TRANSLATION_Y, 0f, mFavoriteExpandSize);
        mAnimHideFavorite.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.txtCancelTip.setVisibility(View.GONE);
                mFavoriteRoomListAdapter.hideAllCancel();
            }
        });
        mAnimHideFavorite.setDuration(800);
    }

    // 币推列表：根据当前页显示上一页/下一页按钮
    private void fillCoinPushNextAndPre() {
        // Only list types have the previous/next arrows.
        if (mType > 3) {
            return;
        }
        mBinding.cytPreNext.setVisibility(View.VISIBLE);
        int item = mBinding.viewPager.getCurrentItem();
        mType = item;
        // 设置为可滑动
        mBinding.viewPager.setUserInputEnabled(true);
        // The first page hides the previous arrow and the last page hides the next arrow. The
        // first-in-middle check runs from page 2 with 4 pages and from page 1 with 3 pages, the
        // same level under the mapping in initViews (type 2 opens page 2 or page 1).
        if (mAdapter.getItemCount() == 4) {
            switch (item) {
                case 0:
                    mBinding.imgNext.setVisibility(View.VISIBLE);
                    mBinding.imgPre.setVisibility(View.GONE);
                    break;
                case 1:
                    mBinding.imgPre.setVisibility(View.VISIBLE);
                    mBinding.imgNext.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    checkShowFirstInMiddleDialog();
                    mBinding.imgPre.setVisibility(View.VISIBLE);
                    mBinding.imgNext.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    checkShowFirstInMiddleDialog();
                    mBinding.imgPre.setVisibility(View.VISIBLE);
                    mBinding.imgNext.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (item) {
                case 0:
                    mBinding.imgNext.setVisibility(View.VISIBLE);
                    mBinding.imgPre.setVisibility(View.GONE);
                    break;
                case 1:
                    checkShowFirstInMiddleDialog();
                    mBinding.imgPre.setVisibility(View.VISIBLE);
                    mBinding.imgNext.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    checkShowFirstInMiddleDialog();
                    mBinding.imgPre.setVisibility(View.VISIBLE);
                    mBinding.imgNext.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void checkShowFirstInMiddleDialog() {
        // A per-user preference key makes this dialog appear at most once per user; the flag is
        // written before the dialog is shown, so a failed show is not retried.
        boolean firstInMiddleLevel = SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_FIRST_IN_MIDDLE_LEVEL"), false);
        if (!firstInMiddleLevel) {
            SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_FIRST_IN_MIDDLE_LEVEL"), true);
            Dialog dialog = DialogUtils.getBaseFullScreenDialog(this);
            // Stored in mDialogOther even when null, so a later other-game tip waits only if this
            // dialog is actually showing.
            mDialogOther = dialog;
            if (dialog != null) {
                DialogFirstInMiddleBinding dialogBinding = DialogFirstInMiddleBinding.inflate(LayoutInflater.from(this));
                dialog.setContentView(dialogBinding.getRoot());

                dialogBinding.txtPos.setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            DialogUtils.showDialog(this, dialog);
            if (mDialogOther != null) {
                // Its dismissal releases any other-game tip queued while it was up.
                mDialogOther.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        checkShowWaitDialog();
                    }
                });
            }
        }
    }

    @Override
    protected void initEvents() {
        mBinding.imgPre.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // The arrows move one page with a smooth scroll; onPageSelected then redraws the
                // arrows.
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() - 1);
            }
        });

        mBinding.imgNext.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1);
            }
        });

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A removal deferred from onThresholdCountDownEvent runs 500 ms after the next
                // page selection, and the flag is cleared so it runs once.
                if (needRemoveCoinPushNewUser) {
                    mBinding.viewPager.postDelayed(() -> fillRemoveCoinPushNewUser(), 500);
                    needRemoveCoinPushNewUser = false;
                }
                fillCoinPushNextAndPre();
            }
        });

        mBinding.fytTaskNew.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // The analytics key depends on the mapped type, and types without a case send
                // nothing; the task list opens with the same mapped type.
                int typeResult = getTypeResult();
                switch (typeResult) {
                    case 3:
                        UMStaHelper.onEvent("claw_RoomList_task");
                        break;
                    case 6:
                        UMStaHelper.onEvent("halloween_RoomList_task");
                        break;
                    case 9:
                        UMStaHelper.onEvent("gem_RoomList_task");
                        break;
                    case 5:
                        UMStaHelper.onEvent("dozer_RoomList_task");
                        break;
                    case 10:
                        UMStaHelper.onEvent("legend_RoomList_task");
                        break;
                }
                TaskNewListActivity.start(mActivity, typeResult, true);
            }
        });

        // 点击展开或收起最近收藏
        mBinding.imgRecentTitleBg.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                toggleFavoriteState();
            }
        });
    }

    private void toggleFavoriteState() {
        // Taps are ignored while either animation runs, so a tap cannot start a second animation
        // over a running one.
        if (mAnimShowFavorite.isRunning() || mAnimHideFavorite.isRunning()) {
            return;
        }
        // A translationY of exactly 0 means open, so this closes; any other value opens.
        if (mBinding.cytFavorite.getTranslationY() == 0f) {
            mBinding.imgExpand.setImageResource(R.drawable.favorite_expand_un);
            mAnimHideFavorite.start();
        } else {
            mBinding.imgExpand.setImageResource(R.drawable.favorite_expand);
            mAnimShowFavorite.start();
        }
    }

    /**
     * Maps the screen type to the type used for tasks, favourites and analytics: any value up to 3
     * becomes 5, 4 becomes 3, and others pass through, e.g. 6 stays 6.
     */
    private int getTypeResult() {
        int typeResult = mType;
        if (typeResult <= 3) {
            typeResult = 5;
        } else if (typeResult == 4) {
            typeResult = 3;
        }
        return typeResult;
    }

    @Override
    public ActivityBaseRoomListBinding getViewBinding() {
        return ActivityBaseRoomListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void refreshCollectionCoin(boolean useCache, boolean isShow) {
        mPresenter.getCollectionCoinBean(isShow, useCache);
    }

    @Override
    public void getCollectionCoinBeanSuccess(CollectionCoinBean dataBean) {
        // The fetched coin data is broadcast on the EventBus for other subscribers.
        EventBus.getDefault().post(new CollectionCoinChangeEvent(dataBean));
    }

    @Override
    public void queryUserInfoFailed() {

    }

    @Override
    public void queryUserInfoSuccessful(UserInfoBean dataBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the new-user push guide has been dismissed, each later resume checks the countdown
        // tip again.
        if (mAttachToWindowGoGuide) {
            CoinPushGuideUtils.checkShowCoinPushNewCountDownTipDialog(mActivity);
        }
        mRoomListProxy.checkBack(false);
        // 任务的入口特殊处理
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        if (mainUnreadBean != null) {
            int typeResult = getTypeResult();
            boolean taskCanDo = false;
            // The task entry shows only when the cached unread data exists, viewBookBootCamp is
            // true and the mapped type's task can be done; only then is the unread count fetched.
            if (mainUnreadBean.viewBookBootCamp() && mainUnreadBean.isTaskCanDo(typeResult)) {
                taskCanDo = true;
            }
            mBinding.fytTaskNew.setVisibility(taskCanDo ? View.VISIBLE : View.GONE);
            if (taskCanDo) {
                mPresenter.queryTaskNewUnread(getTypeResult());
            }
        } else {
            mBinding.fytTaskNew.setVisibility(View.GONE);
        }
        // 收藏刷新
        if (mBinding.cytFavorite.getVisibility() == View.VISIBLE) {
            mPresenter.queryFavoriteRoom(getTypeResult());
        }
    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAmountEvent(BalanceChangeEvent event) {
        fillBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckRefreshRoomListFavoriteEvent(CheckRefreshRoomListFavoriteEvent event) {
        // Same favourites refresh as onResume, triggered by an event from elsewhere.
        if (mBinding.cytFavorite.getVisibility() == View.VISIBLE) {
            mPresenter.queryFavoriteRoom(getTypeResult());
        }
    }

    private void fillBalance() {
        mBinding.viewToolbar.refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThresholdCountDownEvent(ThresholdCountDownEvent event) {
        // Off page 0 the new-user page is removed at once and the arrows redrawn; on page 0 the
        // removal waits for the next page change.
        if (mType <= 3) {
            if (mBinding.viewPager.getCurrentItem() != 0) {
                fillRemoveCoinPushNewUser();
                fillCoinPushNextAndPre();
            } else {
                needRemoveCoinPushNewUser = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThresholdCountDownEvent(SwitchCoinPushListLevelEvent event) {
        if (mType <= 3) {
            int level = event.level;
            int newLv = 0;
            // Level to page: with 4 pages the level is the page, with 3 pages it is one lower,
            // e.g. level 3 opens page 2.
            if (mAdapter.getItemCount() == 4) {
                newLv = level;
            } else {
                newLv = level - 1;
            }
            mBinding.viewPager.setCurrentItem(newLv, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserExtendEvent(MMUserExtendEvent event) {
        // Result code 14 reloads the list on the current page.
        if (event.personExtendResultEntity.result == 14) {
            mAdapter.refreshPushList(mBinding.viewPager.getCurrentItem());
        }
    }

    private void fillRemoveCoinPushNewUser() {
        // After the adapter drops its new-user page, the pager steps back one position without
        // animation.
        mAdapter.removeCoinPushNew();
        mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() - 1, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guide dialogs below apply to list types only.
        if (mType > 3) {
            return;
        }
        MainChannelGuideBean.checkStartCoinPushGuideWaitShow();
        String userId = mUserBean.userId;
        // New-user branch: coin push is enabled, the per-user reward guide flag is set and pushNum
        // is 1.
        if (GameTypeUtils.isShowCoinPush()
                && SPUtil.getBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_IS_NEW_REWARD_USER_PUSH_GUIDE"), false)
                && mUserBean.pushNum == 1
        ) {
            // 新用户
            UMStaHelper.checkContainsAndRemoveAndAdd("push-trialguide2", "guide_push_trialguide2");
            // Marks the push guide as shown for this user id.
            SPUtil.setBoolean(mActivity, "push_coin_guide_dlg" + userId, true);
            UMStaHelper.onEvent("pushguide");
            // Its callback rechecks the countdown tip; the dialog is kept in mDialogOther so other
            // tips wait for it.
            mDialogOther = CoinPushGuideUtils.showPushGuideDialog(mActivity, -1, () -> {
                CoinPushGuideUtils.checkShowCoinPushNewCountDownTipDialog(mActivity);
            });
            mDialogOther.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dismissal arms the countdown tip check in onResume and releases any queued
                    // other-game tip.
                    mAttachToWindowGoGuide = true;
                    checkShowWaitDialog();
                }
            });
        } else {
            // 老用户
            Dialog dialog1 = CoinPushGuideUtils.checkShowCoinPushNewCountDownTipDialog(mActivity);
            if (dialog1 != null) {
                mDialogOther = dialog1;
                dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        checkShowWaitDialog();
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 15 on the type 4 screen.
        if (requestCode == 15 && mType == 4) {
            if (GameTypeUtils.isShowCoinPush()) {
                // The grab-room push guide shows when balance is under 60, the guide switch is 1,
                // pushNum is 1, the guide was not played and this guide was not shown before; e.g.
                // balance 59 passes and 60 does not.
                if (mUserBean.balance < 60
                        && mUserBean.wawaRoomPushGuideSwitch == 1
                        && mUserBean.pushNum == 1
                        && !SPUtil.getBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_PLAYED"), false)
                        && !SPUtil.getBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_GRAB_ROOM_SWITCH_SHOW"), false)
                ) {
                    // The shown flag is set before the dialog opens, so it appears once per user.
                    SPUtil.setBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_GRAB_ROOM_SWITCH_SHOW"), true);
                    mDialogOther = CoinPushGuideUtils.showPushGuideDialog(mActivity, 3);
                    mDialogOther.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            checkShowWaitDialog();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onGoEvent(String className) {
        super.onGoEvent(className);
        // Tells the proxy whether the screen being opened is a game screen; the null check covers
        // calls before initViews assigns the proxy.
        if (mRoomListProxy != null) {
            mRoomListProxy.setGoGameActivity(GameTypeUtils.isGoGameActivity(className));
        }
        // Opening the push game moves the cancel-guide analytics markers to their push-room keys;
        // opening anything else drops them.
        if (TextUtils.equals(className, WWPushActivity.class.getName())) {
            UMStaHelper.checkContainsAndRemoveAndAdd("cancel_guide_push_trialguide2", "pushroom_cancel_guide_push_trialguide2");
            UMStaHelper.checkContainsAndRemoveAndAdd("cancel_check_pushguide", "pushroom_cancel_check_pushguide");
        } else {
            UMStaHelper.checkRemove("cancel_guide_push_trialguide2");
            UMStaHelper.checkRemove("cancel_check_pushguide");
        }
    }

    @Override
    public void onBackPressed() {
        // Coin collection cleanup runs before the back press is handled, and the analytics markers
        // are removed afterwards.
        CollectionCoinUtils.onDestroy();
        super.onBackPressed();
        UMStaHelper.checkRemove("cancel_guide_push_trialguide2");
        UMStaHelper.checkRemove("cancel_check_pushguide");
    }

    @Override
    protected void onDestroy() {
        CollectionCoinUtils.onDestroy();
        // Detaches the favourites adapter from the RecyclerView before the base teardown.
        mBinding.rcvFavorite.setAdapter(null);
        super.onDestroy();
        mRoomListProxy.onDestroy();
        // The animators are null-checked because they are never made when favourites are disabled.
        if (mAnimShowFavorite != null) {
            mAnimShowFavorite.cancel();
        }
        if (mAnimHideFavorite != null) {
            mAnimHideFavorite.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskNewCountDownEvent(TaskNewCountDownEvent event) {
        // A task countdown event hides the task entry if it is showing.
        if (mBinding.fytTaskNew.getVisibility() == View.VISIBLE) {
            mBinding.fytTaskNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryTaskNewUnreadSuccess(int type, int unreadNum) {
        // The unread badge changes only while the task entry is visible, so a late reply after a
        // countdown event leaves the hidden entry alone.
        if (mBinding.fytTaskNew.getVisibility() == View.VISIBLE) {
            mBinding.imgTaskUnread.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void queryRechargeNewUserSuccess(List<RechargeListBean> list) {
        mRoomListProxy.queryRechargeNewUserSuccess(list);
    }

    @Override
    public void pushLimitInfoSuc(RoomBean roomBean) {
        if (roomBean != null) {
            // A non-null room triggers the charter room tip, at most once per process through the
            // static flag.
            if (!hasShowChartDlg) {
                hasShowChartDlg = true;
                String tips = mActivity.getString(R.string.push_charter_room_tip);
                mDialogOther = TipDialogUtils.showComTip(mActivity, tips,
                        mActivity.getString(R.string.common_confirm), mActivity.getString(R.string.common_cancel), new ComDlgMMBack() {
                            @Override
                            public void onBtnMMBack(Dialog dialog, View view, int index) {
                                // Index 1 loads the machine's video config and, in its callback,
                                // opens the room with an intent built from the room bean.
                                if (index == 1) {
                                    GrabDollApi.getVideosConfig(mActivity, roomBean.machineId, new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message message) {
                                            mActivity.startActivity(MMCommUtils.getWWIntent(mActivity, roomBean, false));
                                            return false;
                                        }
                                    });
                                }
                            }
                        });
                // Dismissal releases any queued other-game tip.
                mDialogOther.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        checkShowWaitDialog();
                    }
                });
            }
        }
    }

    // 收藏
    @Override
    public void queryFavoriteRoomSuccess(int type, List<RoomBean> list) {
        // Replaces the favourites shown with the list returned for the mapped type.
        mFavoriteRoomListAdapter.setData(list);
    }


    @Override
    public void favoriteRoomSuccess(boolean isCollect, int roomType, String requestId) {
        // Forwards the favourite or unfavourite outcome and the request id to the adapter.
        mFavoriteRoomListAdapter.favoriteRoomSuccess(isCollect, requestId);
    }

    @Override
    public void queryAllFavoriteRoomSuccess(FavoriteRoomWrapBean wrapBean) {
    }


    @Override
    public void queryAllFavoriteRoomFailed() {

    }

    @Override
    public void queryRechargeNewUserFailed() {

    }

    @Override
    public void getCCOnlineAllFailed() {

    }

    @Override
    public void getCCOnlineAllSuccess() {

    }

    @Override
    public void getCCOnlineCoinSuccess(int coin) {

    }

    private int mLastY;
    private boolean mCheckShowFavorite;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Swipe detection runs only while the panel is visible, not animating and collapsed;
        // visibility is tested first, so the animators are not read when favourites are disabled.
        if (mBinding.cytFavorite.getVisibility() != View.VISIBLE
                || mAnimShowFavorite.isRunning()
                || mAnimHideFavorite.isRunning()
                || mBinding.cytFavorite.getTranslationY() == 0f) {
            return super.dispatchTouchEvent(event);
        }
        // The touch slop is read from ViewConfiguration on first use.
        if (mTouchSlop == 0) {
            mTouchSlop = ViewConfiguration.get(mActivity).getScaledTouchSlop();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture counts only if it starts inside the panel, and its start y is kept.
                if (ViewUtils.isClickCurrentView(mBinding.cytFavorite, event)) {
                    mCheckShowFavorite = true;
                    mLastY = (int) event.getY();
                } else {
                    mCheckShowFavorite = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCheckShowFavorite) {
                    // 向上滑动
                    if ((int) event.getY() - mLastY < -mTouchSlop) {
                        toggleFavoriteState();
                        mCheckShowFavorite = false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // Up or cancel ends the tracking of the gesture.
            case MotionEvent.ACTION_UP:
                mCheckShowFavorite = false;
                mLastY = 0;
                break;
        }
        // The event is always passed on, so the panel's children and the pager still get the
        // gesture.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Cached scaled touch slop; 0 means it has not been read yet.
     */
    private int mTouchSlop;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckShowOtherGameGuideEvent(CheckShowOtherGameGuideEvent event) {
        checkShowOtherTipGuide(event.freeNum);
    }

    /**
     * The other-game tip; kept so checkShowWaitDialog can show it later and so a new request is
     * ignored while it is showing.
     */
    private Dialog tipOtherDlg;

    /**
     * Shows the queued tip once, clearing the flag first so later dismissals do not show it again.
     */
    private void checkShowWaitDialog() {
        if (mWaitShowTipOtherDialog) {
            mWaitShowTipOtherDialog = false;
            if (tipOtherDlg != null) {
                DialogUtils.showDialog(mActivity, tipOtherDlg);
            }
        }
    }

    public void checkShowOtherTipGuide(int num) {
        // List types only.
        if (mType > 3) {
            return;
        }
        if (tipOtherDlg != null && tipOtherDlg.isShowing()) {
            // 已经显示中
            return;
        }
        UserInfoBean userInfo = GameAppUtils.getUserInfo();
        MainActivity activityInc = (MainActivity) ActivityUtils.getActivity(MainActivity.class);
        boolean hasGuideGame = false;
        // The guide game must be present in MainActivity; if MainActivity is not found,
        // hasGuideGame stays false and no tip is shown.
        if (activityInc != null) {
            int guideRoomType = MMCommUtils.getGuideRoomType(userInfo.guideGameType, true);
            hasGuideGame = activityInc.containsGameType(guideRoomType);
        }
        // All must hold: the guide switch is on, num is at most lessFreeNum, intervalTime is
        // positive, and the last tip was not within intervalTime minutes under the
        // SP_L_PUSH_GUIDE_OTHER key, e.g. 30 gives a 1,800,000 ms window.
        if (userInfo.pushGuideGameSwitch
                && num <= userInfo.lessFreeNum
                && userInfo.intervalTime > 0
                && !DateUtils.isSameTime("SP_L_PUSH_GUIDE_OTHER", userInfo.intervalTime * 60000L)
                && hasGuideGame) {
            // A guide type of 0 is named as type 3 in the message.
            final int guideGameType = userInfo.guideGameType != 0 ? userInfo.guideGameType : 3;
            String msg = mActivity.getString(R.string.room_push_list_tip_other, BaseRoomListFragment.getTypeName(mActivity, guideGameType));
            // If another guide dialog is up, the tip is queued: the wait flag is set, showComTip
            // gets false, and that dialog's dismiss listener later calls checkShowWaitDialog to
            // show it.
            boolean pushGuideDlgShow = mDialogOther != null && mDialogOther.isShowing();
            // 有其他弹窗显示时，等其关闭后再显示
            if (pushGuideDlgShow) {
                mWaitShowTipOtherDialog = true;
            }
            tipOtherDlg = TipDialogUtils.showComTip(mActivity, msg,
                    mActivity.getString(R.string.common_confirm), mActivity.getString(R.string.common_cancel),
                    !pushGuideDlgShow,
                    new ComDlgMMBack() {
                        @Override
                        public void onBtnMMBack(Dialog dialog, View view, int index) {
                            if (index == 1) {
                                // For index 1, guide type 3 does nothing, 13 opens the cloud game
                                // through MainActivity if it still exists, and other types open
                                // this screen for that type.
                                if (userInfo.guideGameType != 3) {
                                    if (userInfo.guideGameType == 13) {
                                        MainActivity activity = (MainActivity) ActivityUtils.getActivity(MainActivity.class);
                                        if (activity != null) {
                                            activity.goCloudGame();
                                        }
                                    } else {
                                        // Guide type 0 opens type 4 here, while the message named
                                        // type 3.
                                        int typeInt = 4;
                                        if (userInfo.guideGameType != 0) {
                                            typeInt = userInfo.guideGameType;
                                        }
                                        RoomListActivity.start(mActivity, typeInt);
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
