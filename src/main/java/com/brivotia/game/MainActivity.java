/*
 * Runs the app's home screen: a pannable map of game slots, a toolbar with balances, recharge
 * shortcut lists, and entries for tasks, mail, rank, badges and banners, plus a teen-mode overlay.
 * A throttled refresh sends four presenter queries: page info, user info, game types and unread
 * flags. Two counters gate the follow-up work. The sequenced home dialogs start only after both
 * user info and page info have arrived, and the task and recharge lists are built only after
 * unread flags, game types and page info are all present. The unread result is kept in a static
 * field that other screens read through the static getters. RxJava interval timers drive the
 * online-coin accrual, the challenge-task countdown and the queued jackpot notices, while EventBus
 * events push balance, level, task and room changes into the screen.
 */
package com.brivotia.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.EnvUtils;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.BadgeItemBean;
import com.brivotia.game.bean.BadgeResultBean;
import com.brivotia.game.bean.BadgeWrapBean;
import com.brivotia.game.bean.BannerBean;
import com.brivotia.game.bean.BannerWrapBean;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainChannelGuideBean;
import com.brivotia.game.bean.MainChargeBean;
import com.brivotia.game.bean.MainChargeDialogShowBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.MainGameTypeBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RankWrapBean;
import com.brivotia.game.bean.RouterBean;
import com.brivotia.game.bean.UpgradeBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.databinding.ActivityMainNewBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.CoinPushWinJpEvent;
import com.brivotia.game.event.CollectionCoinBeanTaskEvent;
import com.brivotia.game.event.CollectionCoinChangeEvent;
import com.brivotia.game.event.CollectionCoinGetCoinEvent;
import com.brivotia.game.event.GetCollectionCoinEvent;
import com.brivotia.game.event.MainGoAboutCoinPushRoomEvent;
import com.brivotia.game.event.RechargeCardAllGetEvent;
import com.brivotia.game.event.SignSuccessEvent;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.event.TeenagerModeChangEvent;
import com.brivotia.game.event.VipLevelChangeEvent;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.banner.CommonBannerAdapter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomActivity;
import com.brivotia.game.module.gt.GeTuiUtils;
import com.brivotia.game.module.mail.EmailDialogUtils;
import com.brivotia.game.module.main.MainContract;
import com.brivotia.game.module.main.MainPresenter;
import com.brivotia.game.module.main.recharge.MainRechargeAdapter;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.profile.ProfileActivity;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.room.cloud.CloudGameUtils;
import com.brivotia.game.module.room.coinpush.collection.CollectionCoinUtils;
import com.brivotia.game.module.task.TaskActivity;
import com.brivotia.game.module.task.TaskCacheUtils;
import com.brivotia.game.module.task.tasknew.TaskNewActivity;
import com.brivotia.game.module.version.AppUpdateManager;
import com.brivotia.game.module.version.UpdatePressEvent;
import com.brivotia.game.module.version.VersionUpgradeUtils;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.FunPlayingInfoBean;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.module.wwpush.event.MMUserExtendEvent;
import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.MMCommWWViewUtils;
import com.brivotia.game.module.wwpush.utils.MMGameStatusUtils;
import com.brivotia.game.module.wwpush.utils.MMMediaController;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.AppRestartUtils;
import com.brivotia.game.utils.ChannelUtils;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.EmergencyUtils;
import com.brivotia.game.utils.FixUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.GuideUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.JRTTUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.LongReturnRunnable;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.MainDialogUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.RechargeConfigUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.ViewUtils;
import com.brivotia.game.utils.tinker.CrashHandler;
import com.brivotia.game.utils.web.WebViewUtils;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.MainGameView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.brivotia.game.weight.SystemOfAnnouncementView;
import com.umeng.commonsdk.UMConfigure;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class MainActivity extends
        BaseNoInvokeActivity<ActivityMainNewBinding, MainContract.IMainView, MainPresenter> implements
        MainContract.IMainView {

    /**
     * Minimum user level for the collection-coin feature; canShowCollectionCoin compares userLevel
     * against it, and refreshCollectionCoin and fillCollectionCoinBean skip their work below it.
     */
    private static final int LEVEL_SHOW_COLLECT_COIN = 1;

    /**
     * Announcement view created in initViews and bound to this activity again on each user-info
     * success and each announcement event.
     */
    private SystemOfAnnouncementView mSystemOfAnnouncementView;
    // 连续请求间隔（2000ms内不做重复请求）
    private static int REQUEST_LIMIT = 2000;
    /**
     * Wall-clock time of the last refresh that passed the throttle in refreshInfo; it starts at 0,
     * so the first call always passes.
     */
    private long mLastRequest;

    private static final String TAG = "MainActivity";

    /**
     * Time of the last back press that showed the exit toast; onBackPressed exits only when the
     * next press lands within 3000 ms of it.
     */
    private long mLastTime;

    private Subscription mSubscription; // 收币定时累加定时器
    private long mCurrentOnlineDuration; // 在线时间/秒 收币定时器用

    private boolean mInWaitNextCheck = false; // 等待下次定时检测

    /**
     * Latest collection-coin state, set from CollectionCoinChangeEvent. The online timer, the coin
     * credit in getCCOnlineCoinSuccess and the task red dot all read it, and it is null until the
     * first event.
     */
    private CollectionCoinBean mCollectionCoinBean;

    /**
     * Keeps the new-task tip to one showing per activity instance; a persisted preference keeps it
     * to one per user across launches.
     */
    private boolean mHadShowNewUserTaskTip = false;
    /**
     * Seven-second ticker that shows queued jackpot notices; cancelCoinPushSubscribe sets it back
     * to null so that showWinningAnimation can start a new one.
     */
    private Subscription mSubscriptionCoinPush;
    /**
     * True while the intro map animation runs; dispatchTouchEvent then passes every touch straight
     * through, so panning cannot fight the scale animation.
     */
    private boolean mInShowAnim;
    /**
     * Pan bounds and state for the map. The X bounds and the Y maximum are computed on the first
     * touch; mTouchXOver, mTranslationY and mMinTranslationY are computed in initViews.
     */
    private float mMinTranslationX, mMaxTranslationX, mTouchXOver, mTranslationY, mMinTranslationY, mMaxTranslationY;
    /**
     * Scale that makes the map cover the screen, the larger of the two axis ratios; the intro
     * animation scales from it down to 1.
     */
    private float mGameTypeScale;
    private float mTouchSpace;
    /**
     * Slide animators for the value-recharge panel, built once in fillValueRecharge with
     * placeholder values that toggleValueRecharge replaces before each start.
     */
    private ObjectAnimator mAnimHideValueRecharge, mAnimShowValueRecharge;
    private Subscription mSubscriptionGoCustomerCountDwon; // GO customer 任务倒计时
    /**
     * FIFO queue of jackpot messages, created on the first one and drained one entry per tick by
     * the winning-animation ticker.
     */
    private List<String> mCoinPushRewardList;
    /**
     * Created lazily by showCoinPushThresholdDialog and reset in onDestroy.
     */
    private CoinPushThresholdUtils mCoinPushThresholdUtils;
    /**
     * Last main-page info. It is null until the first success, so the red-dot, sign and welcome
     * code checks it before use.
     */
    private MainPageBean mMainPageBean;
    /**
     * Intro scale animation for the map; its end listener also starts a dialog sequence that was
     * held back while the animation ran.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Teen-mode stub and the view it inflates. mViewTeenager stays null until teen mode is first
     * switched on, and its visibility is what resumeGif, checkPauseGif and dispatchTouchEvent
     * test.
     */
    private ViewStub mViewStubTeenager;
    private View mViewTeenager;

    /**
     * Shared listener that pauses all map and banner animation for the length of a value-recharge
     * slide and restarts it when the slide ends.
     */
    private AnimatorListenerAdapter mPauseBannerListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            pauseGif();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            resumeGif();
        }
    };

    /**
     * Game types from the last successful query, filtered in place by fillGameType; entry i fills
     * slot i of mMainGameViews.
     */
    private List<MainGameTypeBean> mMainGameTypeBeans;
    /**
     * Fixed map slots in the order initViews adds them; fillGameType gives the i-th remaining game
     * type to the i-th slot.
     */
    private List<MainGameView> mMainGameViews;

    /**
     * Marker of which game area the user left for. startActivityForResult clears it to -1 for
     * every request code except 118.
     */
    public int mFromRoomListType;
    /**
     * Created on the first banner result and reused for later results.
     */
    private CommonBannerAdapter mBannerAdapter;
    /**
     * True between onResume and onPause; several handlers skip view work or animation while the
     * screen is hidden.
     */
    private boolean mVisible;
    /**
     * Left and right recharge shortcut lists, created together on the first initMainCharge call.
     */
    private MainRechargeAdapter mMainRechargeAdapter, mMainRechargeAdapterRight;
    /**
     * Countdown callback registered with MainUnreadBean; it pushes each remaining-time value into
     * both recharge adapters.
     */
    private LongReturnRunnable mRunnableCountDown;
    private boolean mThisRefreshDialogProcessDone; // 本次刷新后 新手引导弹窗显示完毕
    private boolean mGameCountChangeShowAnimInProcessDone; // 游戏数量变化后 显示移动动画
    /**
     * Counts arrivals of user info and page info since the last refresh; checkRefreshHomeDialog
     * acts on the second.
     */
    private int mHomeDialogLoadStatus = 0;
    /**
     * Counts arrivals of game types, page info and unread flags.
     * checkQueryUnreadAndGameTypeSuccess acts once the count reaches 3 and all three results are
     * present; refreshInfo does not reset it.
     */
    private int mQueryUnreadAndGameTypeStatus = 0;
    /**
     * Set when the intro animation plays on first entry. It makes checkRefreshHomeDialog defer the
     * dialog sequence and keeps fillGameType from replaying the animation.
     */
    private boolean mShouldShowFirstInAnimWaitDialogProcess;
    /**
     * Set when the dialog sequence was deferred; the intro animation's end listener clears it and
     * starts the sequence.
     */
    private boolean mWaitShowDialogProcess;
    /**
     * True only until the first onResume, which runs the one-time crash upload and the deferred
     * SDK init.
     */
    private boolean mFirst = true;
    /**
     * Static, so other screens can read the last unread result through getMainUnreadBean;
     * initViews clears it, and setsMainUnreadBean replaces it.
     */
    private static MainUnreadBean sMainUnreadBean;
    /**
     * The one home dialog opened from a shortcut. checkHideOtherDialog closes it before another
     * opens, and isShowOtherDialog keeps the dialog sequence from starting on top of it.
     */
    private Dialog mDialogOther;

    /**
     * Starts the home screen with a title and link; onCreate routes to the link when the link is
     * not empty.
     */
    public static void start(Context context, String title, String uri) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("linkTitle", title);
        intent.putExtra("linkUrl", uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppRestartUtils.getInstance().setAppStatus(2);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A launcher intent delivered to an activity that is not the task root means a task
            // already exists; finishing here returns the user to it instead of stacking a second
            // home screen.
            if (!isTaskRoot()) {
                String action = intent.getAction();

                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN
                        .equals(action)) {
                    finish();
                    return;
                }
            }

            // An intent that only brought an existing task to the front also closes this extra
            // instance at once.
            if ((intent.getFlags()
                    & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) {
                finish();
                return;
            }

            // Deep-link extras set by start(); routing happens only when the URL is non-empty.
            String mLoadUrl = intent.getStringExtra("linkUrl");
            String mTitle = intent.getStringExtra("linkTitle");

            if (!TextUtils.isEmpty(mLoadUrl)) {
                RouterUtils.startRouter(mActivity, mTitle, mLoadUrl);
            }
        }
    }

    @Override
    protected void initViews() {
        // Clears process-wide singletons and the static unread bean left by a previous home
        // instance, so the fresh screen does not act on stale config, dialog progress or flags.
        MainConfigUtils.getInstance().reset();
        DialogProcessUtils.getInstance().reset();
        UMStaHelper.reset();
        RechargeConfigUtils.onDestroy();
        sMainUnreadBean = null;
        mBinding.txtInvite.setStrokeText(Color.BLACK, DimensionUtils.dp2px(2));
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);

        int height = ScreenUtils.getScreenHeight(this);
        int width = ScreenUtils.getScreenWidth(this);
        int mapWidth = getResources().getDimensionPixelOffset(R.dimen.main_map_width);
        int mapHeight = getResources().getDimensionPixelOffset(R.dimen.main_map_height);

        // Ratio of screen size to map size on each axis, computed in float.
        float mScaleX = width / 1f / mapWidth;
        float mScaleY = height / 1f / mapHeight;

        // The larger ratio makes the scaled map cover both screen dimensions. Example: a 1080x2340
        // screen and a 1000x2000 map give ratios of 1.08 and 1.17, so the scale is 1.17.
        mGameTypeScale = Math.max(mScaleX, mScaleY);

        // Half the horizontal overflow at that scale: with the numbers above, (1000*1.17 - 1080)/2
        // = 45 px. getTranslationX uses it as the pan margin.
        mTouchXOver = (mapWidth * mGameTypeScale - width) / 2;

        // Pivots at the map centre so the scale animation zooms around the middle.
        mBinding.cytMap.setPivotY(mapHeight / 2);
        mBinding.cytMap.setPivotX(mapWidth / 2);

        // Zoom-out from the cover scale to natural size: 1000 ms long, starting after a 1500 ms
        // delay.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mBinding.cytMap, View.SCALE_X, mGameTypeScale, 1);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mBinding.cytMap, View.SCALE_Y, mGameTypeScale, 1);

        mAnimatorSet = new AnimatorSet();

        mAnimatorSet.setDuration(1000);
        mAnimatorSet.playTogether(scaleXAnim, scaleYAnim);
        mAnimatorSet.setStartDelay(1500);
        // A hardware layer keeps the large map from being redrawn on every frame of the scale
        // animation.
        mBinding.cytMap.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Back at natural size; getTranslationX and getTranslationY derive the pan bounds
                // from this value.
                mTouchScale = 1;

                mInShowAnim = false;
                mShouldShowFirstInAnimWaitDialogProcess = false;
                resumeGif();

                // A dialog sequence that checkRefreshHomeDialog deferred during the intro starts
                // now.
                if (mWaitShowDialogProcess) {
                    mWaitShowDialogProcess = false;
                    DialogProcessUtils.getInstance().startProcess(0);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                pauseGif();

                mInShowAnim = true;
            }
        });

        // The order added here decides which game type each slot gets in fillGameType and the
        // order in which goCloudGame scans the slots.
        mMainGameViews = new ArrayList<>();
        mMainGameViews.add(mBinding.gamePush);
        mMainGameViews.add(mBinding.gameHalloween);
        mMainGameViews.add(mBinding.gameArcade);
        mMainGameViews.add(mBinding.gameTower);
        mMainGameViews.add(mBinding.gameGrab);
        mMainGameViews.add(mBinding.gameEgg);
        mMainGameViews.add(mBinding.gameFire);
        mMainGameViews.add(mBinding.gameCow);
        mMainGameViews.add(mBinding.gameCloud);

        // Centres the map vertically; with a 2000 px map on a 2340 px screen, (2000-2340)>>1 =
        // -170. This is also the lowest Y the pan allows.
        mMinTranslationY = mTranslationY = (mapHeight - height) >> 1;
        mBinding.cytMap.setTranslationY(mTranslationY);

        // The intro plays only while the saved shown-game count is 0, as it is before fillGameType
        // first stores a count. The home dialogs wait for the intro.
        if (GameTypeUtils.getGameShowCount() == 0) {
            mShouldShowFirstInAnimWaitDialogProcess = true;
            mBinding.cytMap.setScaleX(mGameTypeScale);
            mBinding.cytMap.setScaleY(mGameTypeScale);
            mAnimatorSet.start();
        }
    }

    /**
     * Handles a tap on a recharge shortcut. It reads the item from whichever adapter was tapped,
     * closes any open shortcut dialog, then acts on the item type.
     */
    private void onClickItemCharge(int position, MainRechargeAdapter adapter) {
        MainChargeBean item = adapter.getData(position);

        // getData can return null for the position, and the tap is then ignored.
        if (item == null) {
            return;
        }

        int type = item.type;
        checkHideOtherDialog();

        switch (type) {
            // Banner items route to their link; an empty link does nothing.
            case -1:
                if (!TextUtils.isEmpty(item.bannerBean.linkUrl)) {
                    RouterUtils.startRouter(mActivity, item.bannerBean.name, item.bannerBean.linkUrl);
                }
                break;
            case 1:
                // Dialog-type items pause the map animation while the dialog is open, and the
                // dismiss callback resumes it.
                pauseGif();
                mDialogOther = MainDialogUtils.showMainChargeDialog(mActivity, () -> resumeGif(), 1);
                RechargeSourceBean.getInstance().sourceCard = "3,4";
                break;
            case 2:
                pauseGif();
                UMStaHelper.onEvent("index_Setsail");
                mDialogOther = MainDialogUtils.showMainChargeDialog(mActivity, () -> resumeGif(), 2);
                RechargeSourceBean.getInstance().onStartRecharge("1,8");
                RechargeSourceBean.getInstance().sourceCard = "3,4";
                break;
            case 4:
                // Routes to the VIP page for the user's current level.
                RouterUtils.startRouter(mActivity, new RouterBean("", "forward://VipMembersDay?level=" + UserUtils.getUserLevel(mActivity)));
                break;
            case 7:
                if (mMainPageBean != null) {
                    WxUtils.goSmallAppService(mActivity, mMainPageBean.qyCode, mActivity.getString(R.string.gift_get_str, mMainPageBean.qyGift));
                }
                break;
            case 5:
                pauseGif();
                mDialogOther = getEmergencyUtils().showEmergencyDialog(mActivity, () -> resumeGif());
                break;
            case 6:
                // Records the click on the new-task icon and clears the unread marker on that
                // item.
                SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_CLICK_TASK_NEW_ICON"), true);
                UMStaHelper.onEvent("index_train");
                TaskNewActivity.start(mActivity);
                adapter.readItem(position);
                break;
            case 8:
                UMStaHelper.onEvent("newcomersbutton");
                pauseGif();
                mDialogOther = MainDialogUtils.showMainChargeDialog(mActivity, () -> resumeGif(), 8);
                RechargeSourceBean.getInstance().sourceCard = "3,4";
                break;
            default:
                break;
        }
    }

    /**
     * Splits the unread bean's shortcut items across the two side lists. It reads sMainUnreadBean
     * without a check, so it expects the bean to be set.
     */
    private void initMainCharge() {
        List<MainChargeBean> allCharBeans = sMainUnreadBean.getShowAllCharBean();
        List<MainChargeBean> allCharBannerBeans = sMainUnreadBean.getShowAllCharBannerBean();

        sMainUnreadBean.showValueCharge();

        // Adapters, layout managers, click listeners and the countdown callback are built only on
        // the first call; later calls only replace the data.
        if (mMainRechargeAdapter == null) {
            if (mBinding.fytAnchor.getVisibility() == View.GONE) {
                mBinding.fytAnchor.setVisibility(View.VISIBLE);
            }

            mMainRechargeAdapter = new MainRechargeAdapter();
            mMainRechargeAdapterRight = new MainRechargeAdapter();

            RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvMainRechargeLeft);
            RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvMainRechargeRight);

            mMainRechargeAdapter.setRecyclerView(mBinding.rcvMainRechargeLeft);
            mBinding.rcvMainRechargeLeft.setAdapter(mMainRechargeAdapter);
            mBinding.rcvMainRechargeLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.rcvMainRechargeLeft.setVisibility(View.VISIBLE);

            mMainRechargeAdapterRight.setRecyclerView(mBinding.rcvMainRechargeRight);
            mBinding.rcvMainRechargeRight.setAdapter(mMainRechargeAdapterRight);
            mBinding.rcvMainRechargeRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.rcvMainRechargeRight.setVisibility(View.VISIBLE);

            mRunnableCountDown = time -> {
                mMainRechargeAdapter.changeChargeNewCountDown(time);
                mMainRechargeAdapterRight.changeChargeNewCountDown(time);
            };

            mMainRechargeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onClickItemCharge(position, mMainRechargeAdapter);
                }

            });

            mMainRechargeAdapterRight.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onClickItemCharge(position, mMainRechargeAdapterRight);
                }
            });
        }

        // The first four shortcut items go to the left list; the right list gets the banner items
        // first, then the remaining shortcuts. Example: 6 items and 2 banners give left = items
        // 0-3, and right = the 2 banners followed by items 4 and 5.
        List<MainChargeBean> left = new ArrayList<>();
        List<MainChargeBean> right = new ArrayList<>();

        if (!ListUtils.isEmpty(allCharBannerBeans)) {
            right.addAll(allCharBannerBeans);
        }

        for (int i = 0, size = allCharBeans.size(); i < size; i++) {
            if (i < 4) {
                left.add(allCharBeans.get(i));
            } else {
                right.add(allCharBeans.get(i));
            }
        }

        mMainRechargeAdapter.setData(left);
        mMainRechargeAdapterRight.setData(right);
    }

    @Override
    protected void initData() {
        // Asks the server whether a game session is still in progress, so the user can be sent
        // back into it.
        checkFunPlayingState();
    }

    /**
     * 判断继续进行新手引导
     *
     * @param gameType
     */
    private boolean checkGoNewUserGuide(int gameType) {
        // Resumes a new-user guide saved as JSON under a user-bound key. It returns true only when
        // a guide for this game type was launched. An empty entry or a different type returns
        // false and leaves the entry in place.
        String json = SharedPreferencesUtils.getString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE_FIRST_CHARGE_CONTINUE"));

        if (TextUtils.isEmpty(json)) {
            return false;
        }

        MainChannelGuideBean bean = GameAppUtils.getGson().fromJson(json, MainChannelGuideBean.class);
        boolean isNewGrabToOld = false;

        // Saved types 100 and 103 are folded into 0 and 3 and flagged. For type 0 the flag selects
        // the room-jump branch instead of the guide screen.
        if (bean.gameTypeOne == 100) {
            isNewGrabToOld = true;

            bean.gameTypeOne = 0;
        }

        if (bean.gameTypeOne == 103) {
            isNewGrabToOld = true;

            bean.gameTypeOne = 3;
        }

        // Callers pass the folded type, so a mismatch means the saved guide belongs to another
        // game.
        if (bean.gameTypeOne != gameType) {
            return false;
        }

        // The entry is cleared before launching, so each saved guide resumes at most once.
        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE_FIRST_CHARGE_CONTINUE"), "");

        boolean showing = true;

        switch (gameType) {
            case 0:
            case 100:
                if (isNewGrabToOld) {
                    UMStaHelper.onEvent("catch-trialguide2");
                    UMStaHelper.checkContainsAndRemoveAndAdd("clawguide", "check_clawguide");
                    GuideUtils.jumpGrabRoom(mActivity, null);
                } else {
                    UMStaHelper.checkContainsAndRemoveAndAdd("clawguide", "check_clawguide");
                    UMStaHelper.onEvent("catch-trialguide2");
                    ArcadeGuideActivity.start(mActivity, 0);
                }
                break;
            case 13:
                goCloudGame();
                break;
            case 3:
            case 103:
                UMStaHelper.onEvent("push-trialguide2");
                EventBus.getDefault().post(new MainGoAboutCoinPushRoomEvent());
                Log.e("MainChannelGuideBean  ", "MainGoAboutCoinPushRoomEvent");
                break;
            case 6:
                UMStaHelper.onEvent("capture-trialguide2");
                ArcadeGuideActivity.start(mActivity, 6);
                break;
            case 8:
                ArcadeGuideActivity.start(mActivity, 8);
                break;
            case 9:
                UMStaHelper.onEvent("Blast_gems_trialguide2");
                ArcadeGuideActivity.start(mActivity, 9);
                break;
            case 10:
                UMStaHelper.onEvent("defeated_trialguide2");
                ArcadeGuideActivity.start(mActivity, 10);
                break;
            default:
                showing = false;
                break;
        }

        // Tells the dialog sequence that a guide was launched.
        if (showing) {
            DialogProcessUtils.getInstance().setCheckGoNewUserGuideAndShowStartCharge(true);
        }

        return showing;
    }

    /**
     * Opens the entry for a tapped game slot. Each branch first checks the flag that fillGameType
     * set for its type, so a slot whose type is missing from the latest list does nothing.
     */
    private void onItemGameType(int type, int subType, String cloudMarketId) {
        switch (type) {
            case 13:
                if (!GameTypeUtils.isShowCloud()) {
                    return;
                }
                goCloudGame(subType, cloudMarketId);
                break;
            case 3:
                if (!GameTypeUtils.isShowGrab()) {
                    return;
                }
                // Slot type 3 resumes a guide saved as type 0. Otherwise mFromRoomListType is set
                // before a room-list launch that passes request code 118.
                if (checkGoNewUserGuide(0)) {
                    return;
                }
                mFromRoomListType = 3;
                RoomListActivity.start(mActivity, 4, 118);
                break;
            case 11:
                if (!GameTypeUtils.isShowTower()) {
                    return;
                }
                RoomListActivity.start(mActivity, 11);
                break;
            case 8:
                if (!GameTypeUtils.isShowMagicBall()) {
                    return;
                }
                if (checkGoNewUserGuide(8)) {
                    return;
                }
                RoomListActivity.start(mActivity, 8);
                break;
            case 6:
                if (!GameTypeUtils.isShowDevil()) {
                    return;
                }
                if (checkGoNewUserGuide(6)) {
                    return;
                }
                RoomListActivity.start(mActivity, 6);
                break;
            case 9:
                if (!GameTypeUtils.isShowGem()) {
                    return;
                }
                if (checkGoNewUserGuide(9)) {
                    return;
                }
                RoomListActivity.start(mActivity, 9);
                break;
            case 5:
                if (!GameTypeUtils.isShowCoinPush()) {
                    return;
                }

                // The result is ignored: a saved coin-push guide posts its event, and the room
                // list still opens below.
                checkGoNewUserGuide(3);

                // A user flagged as a new reward user on their first push opens level 0 and gets
                // the guide marker saved; everyone else opens the level from the threshold helper.
                boolean isNewRewardUser = SPUtil.getBoolean(mActivity,
                        UserUtils.getKeyAppendUserID("SP_IS_NEW_REWARD_USER_PUSH_GUIDE"), false);
                if (isNewRewardUser && mUserBean.pushNum == 1) {
                    SPUtil.setBoolean(mActivity, "push_coin_guide_dlg" + mUserBean.userId, true);
                    UMStaHelper.onEvent("pushguide");
                    RoomListActivity.start(mActivity, 0);
                } else {
                    int index = CoinPushThresholdUtils.getCoinPushJumpLevel();
                    RoomListActivity.start(mActivity, index);
                }
                break;
            case 10:
                if (!GameTypeUtils.isShowCow()) {
                    return;
                }
                if (checkGoNewUserGuide(10)) {
                    return;
                }
                RoomListActivity.start(mActivity, 10);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the first slot that either has a sub-type or is a cloud slot; slots of other types
     * with sub-type -1 are skipped. Nothing happens when no slot matches.
     */
    public void goCloudGame() {
        for (MainGameView mainGameView : mMainGameViews) {
            if (mainGameView.getSubType() == -1 && mainGameView.getType() != 13) {
                continue;
            }
            goCloudGame(-1, mainGameView.getCloudMarketId());
            return;
        }
    }

    /**
     * Cloud games open through the web helper, with sub-type -1 for the generic entry.
     */
    private void goCloudGame(int subType, String cloudMarketId) {
        WebViewUtils.goCloudGame(mActivity, subType, cloudMarketId);
    }

    @Override
    protected void initEvents() {
        mBinding.imgAvatar.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                RouterUtils.startActivity(mActivity, ProfileActivity.class);
            }
        });

        // Both balance chips open recharge with the same source code; only the boolean passed to
        // RechargeActivity differs.
        mBinding.toolbar.getCoin().setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                RechargeActivity.start(mActivity, false);
                RechargeSourceBean.getInstance().onStartRecharge("1,10");
            }
        });

        mBinding.toolbar.getIntegral().setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                RechargeActivity.start(mActivity, true);
                RechargeSourceBean.getInstance().onStartRecharge("1,10");
            }
        });

        // Keeps the notice text in step with the visible banner; the indicator update is delayed
        // by 500 ms.
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.txtNotice.setText(mBannerAdapter.getData(position).bannerTitle);

                mBinding.banner.postDelayed(() -> mBinding.bannerIndicator.setItemSelected(position), 500);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mBinding.viewMission.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                TaskActivity.start(MainActivity.this);
            }
        });

        mBinding.viewMail.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                showMail();
            }
        });

        mBinding.viewInvite.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                H5Utils.goInviteFriends(mActivity);
            }
        });

        mBinding.fytBadge.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                H5Utils.goBadge(mActivity);
            }
        });

        mBinding.lytValueRechargeCard.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (sMainUnreadBean != null && sMainUnreadBean.showCardCharge()) {
                    pauseGif();
                    checkHideOtherDialog();
                    mDialogOther = MainDialogUtils.showMainChargeDialog(mActivity, () -> resumeGif(), 9);
                    RechargeSourceBean.getInstance().onStartRecharge("1,7");
                    RechargeSourceBean.getInstance().sourceCard = "3,4";
                } else {
                    RechargeActivity.start(mActivity, 6);
                }
            }
        });

        mBinding.lytValueRechargeDaily.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                pauseGif();
                checkHideOtherDialog();
                mDialogOther = MainDialogUtils.showMainChargeDialog(mActivity, () -> resumeGif(), 3);
                RechargeSourceBean.getInstance().onStartRecharge("1,7");
                RechargeSourceBean.getInstance().sourceCard = "3,4";
            }
        });

        // Hides the rank dot at once and reports it through updateMainUnread(0) before opening the
        // rank page.
        mBinding.viewRank.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                mBinding.imgRankUnread.setVisibility(View.GONE);
                mPresenter.updateMainUnread(0);
                H5Utils.goRank(mActivity);
            }
        });

        mBinding.imgShop.setOnClickListener(new OnFilterMultipleClickListener() {

            @Override
            protected void onFilterMultipleClick(View v) {
                UMStaHelper.onEvent("index_mall");
                RouterUtils.startActivity(mActivity, RechargeActivity.class);
                RechargeSourceBean.getInstance().onStartRecharge("1,9");
            }
        });

        // Release builds initialise push; debug builds switch the payment SDK to its sandbox
        // environment.
        if (!Constants.DEBUG) {
            UserMMApi.initGt(); //初始化个推
        } else {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX); //开启沙箱环境
        }
        /********* MM push **********/
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        // Analytics SDK init with the phone device type.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        LogPushUtils.checkUploadCmdLog();
        UserMMApi.userSystemOpen(mActivity);

        // Pauses animation while the home dialog sequence runs; when the sequence ends, it runs
        // the end-of-sequence checks below.
        DialogProcessUtils.getInstance().setDialogProcessChangeListener(new DialogProcessUtils.DialogProcessChangeListener() {
            @Override
            public void onDialogProcessChange(boolean start) {
                if (start) {
                    pauseGif();
                } else {
                    resumeGif();

                    // The new-task tip shows once per user, through the persisted key, and once
                    // per instance. It shows only when the bootcamp task view applies and no
                    // channel guides are queued.
                    if (!SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_CLICK_TASK_NEW"), false)
                            && !mHadShowNewUserTaskTip
                            && sMainUnreadBean != null
                            && sMainUnreadBean.viewBookBootCamp()
                            && ListUtils.isEmpty(DialogProcessUtils.getInstance().getMainChannelGuideBeans())) {
                        SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_CLICK_TASK_NEW"), true);
                        mHadShowNewUserTaskTip = true;
                        mBinding.fytTaskNewTip.setVisibility(View.VISIBLE);
                        String taskNewTip = getString(R.string.task_new_tip);
                        String hint = getString(R.string.task_new_tip_hint);

                        // Colours the part of the tip text that matches the hint string.
                        SpannableString stringBuilder = new SpannableString(taskNewTip);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFD800"));
                        stringBuilder.setSpan(span, taskNewTip.indexOf(hint), taskNewTip.indexOf(hint) + hint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        mBinding.txtTaskNewTip.setText(stringBuilder);
                    }

                    // Rebuilds the shortcut lists when an emergency grant is available.
                    if (EmergencyUtils.checkCanGetEmergency(true)) {
                        initMainCharge();
                    }

                    // Lets fillGameType replay the map animation directly on later game-count
                    // changes, and runs a replay that fillGameType queued during the sequence if
                    // the screen is visible.
                    mThisRefreshDialogProcessDone = true;
                    if (mGameCountChangeShowAnimInProcessDone && mVisible) {
                        reShowGameAnim();
                        mGameCountChangeShowAnimInProcessDone = false;
                    }
                }
            }
        });

        mBinding.imgValueRecharge.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                toggleValueRecharge();
            }
        });

        mBinding.imgValueChargeToggle.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                toggleValueRecharge();
            }
        });

        mBinding.viewMissionNew.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                UMStaHelper.onEvent("index_train");
                if (mBinding.fytTaskNewTip.getVisibility() == View.VISIBLE) {
                    mBinding.fytTaskNewTip.setVisibility(View.GONE);
                }
                TaskNewActivity.start(mActivity);
            }
        });

        mBinding.imgVip.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // The VIP centre is blocked while a teen-mode password is set.
                if (!TextUtils.isEmpty(mUserBean.teenModePwd)) {
                    return;
                }
                H5Utils.goVipCenter(mActivity);
            }
        });

        mBinding.imgWelcome.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // With a service gift configured, the welcome icon opens the service; otherwise it
                // requests the coin state with the dialog enabled.
                if (mMainPageBean != null && mMainPageBean.showQyWx()) {
                    WxUtils.goSmallAppService(mActivity, mMainPageBean.qyCode, mActivity.getString(R.string.gift_get_str, mMainPageBean.qyGift));
                } else {
                    mPresenter.getCollectionCoinBean(true, true);
                }
            }
        });

        // Slot type -1 is the placeholder that fillGameType sets for spare slots; it only shows
        // the building toast.
        for (MainGameView mainGameView : mMainGameViews) {
            mainGameView.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    if (mainGameView.getType() == -1) {
                        ToastUtilWraps.showToast(R.string.main_building);
                        return;
                    }
                    onItemGameType(mainGameView.getType(), mainGameView.getSubType(), mainGameView.getCloudMarketId());
                }
            });
        }

        mBinding.gameBuilding.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                ToastUtilWraps.showToast(R.string.main_building);
            }
        });

        mBinding.fytTaskGo.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                WebViewActivity.start(mActivity, getString(R.string.go_customer_title), GameAppUtils.getSystemInfoBean().urlChallengeTask);
            }
        });

        mBinding.viewCollection.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                FavoriteRoomActivity.start(mActivity);
            }
        });
    }

    /**
     * Puts the map back at its scaled, centred start and replays the zoom-out after the 1500 ms
     * delay.
     */
    private void reShowGameAnim() {
        mBinding.cytMap.setTranslationX(0);
        mBinding.cytMap.setScaleX(mGameTypeScale);

        mBinding.cytMap.setTranslationY(mTranslationY);
        mBinding.cytMap.setScaleY(mGameTypeScale);

        mAnimatorSet.setStartDelay(1500);
        mAnimatorSet.start();
    }

    /**
     * Reloads page info when the mail dialog closes, so the mail badges match what was claimed or
     * read.
     */
    private void showMail() {
        EmailDialogUtils.showEmailDialog(this, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.getMainPageInfo();
            }
        });
    }

    @Override
    public ActivityMainNewBinding getViewBinding() {
        return ActivityMainNewBinding.inflate(getLayoutInflater());

    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

    /**
     * Throttled refresh: calls within REQUEST_LIMIT of the last accepted one are dropped. Example:
     * a resume at 0 ms and a room-push refresh at 1500 ms send only one set of queries. An
     * accepted call starts a new round by clearing the sequence-done flag and the home-dialog
     * counter.
     */
    private void refreshInfo() {
        long nowTime = System.currentTimeMillis();
        if ((nowTime - mLastRequest) >= REQUEST_LIMIT) {
            mThisRefreshDialogProcessDone = false;
            mHomeDialogLoadStatus = 0;
            mLastRequest = System.currentTimeMillis();
            mPresenter.getMainPageInfo();
            mPresenter.queryUserInfo();
            mPresenter.queryGameType();
            mPresenter.queryMainUnread();
        }
    }

    @Override
    public void queryUserInfoSuccessful(UserInfoBean userInfoBean) {
        // True when a teen-mode password is set, which turns the overlay on.
        boolean teenagerPwdEmpty = !TextUtils.isEmpty(userInfoBean.teenModePwd);
        toggleTeenagerMode(teenagerPwdEmpty);

        setUserinfo();
        mSystemOfAnnouncementView.setMainActivity(this);
        refreshCollectionCoin();
        DialogProcessUtils.getInstance().setUserInfoBean(userInfoBean);
        // One of the two arrivals that release the home dialogs.
        checkRefreshHomeDialog();
        TaskCacheUtils.checkRefreshCache(userInfoBean.taskRefreshMs, false);
        showCoinPushThresholdDialog(false);

        // The welcome group shows for level 1 and up; getMainPageInfoSuccess hides it below level
        // 1 unless a service gift shows.
        if (mUserBean.userLevel >= 1) {
            mBinding.groupWelcome.setVisibility(View.VISIBLE);
        }

        MMCommUtils.commentSwitch = userInfoBean.commentStatus;
    }

    /**
     * Stores the game list, lays it out and counts toward the three-result gate, then pauses
     * animation again if the teen overlay is showing.
     */
    @Override
    public void queryGameTypeSuccess(List<MainGameTypeBean> mainGameTypeBeans) {
        mMainGameTypeBeans = mainGameTypeBeans;
        fillGameType();
        checkQueryUnreadAndGameTypeSuccess();
        checkPauseGif();
    }

    /**
     * Rebuilds every game-type flag from scratch and assigns the game types to map slots. The list
     * is filtered in place, so later code reading mMainGameTypeBeans sees the filtered list.
     */
    private void fillGameType() {
        GameTypeUtils.reset();
        Iterator<MainGameTypeBean> iterator = mMainGameTypeBeans.iterator();
        boolean firstShowCloudTips = false;
        List<String> mCloudTips = new ArrayList<>();
        // Previously played cloud types; when there are any, the played-cloud tip goes first in
        // the tip list.
        List<String> havePlayedCloudTypes = CloudGameUtils.getHavePlayedCloudType();

        if (!ListUtils.isEmpty(havePlayedCloudTypes)) {
            mCloudTips.add(CloudGameUtils.getHavePlayedCloudGame());
        }

        while (iterator.hasNext()) {
            MainGameTypeBean bean = iterator.next();

            // On the channel matched by ChannelUtils.isHuawei, only type 3 stays in the list.
            if (ChannelUtils.isHuawei()) {
                if (bean.type != 3) {
                    iterator.remove();
                    continue;
                }
            }

            // A played cloud type is dropped only while the list still holds more than 9 entries.
            // Removal shrinks the list, so with 11 entries and three played types, only the first
            // two are dropped.
            if (!ListUtils.isEmpty(havePlayedCloudTypes)) {
                if (havePlayedCloudTypes.contains(String.valueOf(bean.typeId))) {
                    if (mMainGameTypeBeans.size() > 9) {
                        iterator.remove();
                        continue;
                    }
                }
            }

            switch (bean.type) {
                case 5:
                    GameTypeUtils.setShowCoinPush(true);
                    break;
                case 13:
                    GameTypeUtils.setShowCloud(true);
                    // Only the first cloud entry with tips contributes; its tips are split on
                    // commas and de-duplicated against those already added.
                    if (!TextUtils.isEmpty(bean.cloudTips) && !firstShowCloudTips) {
                        firstShowCloudTips = true;
                        for (String type : bean.cloudTips.split(",")) {
                            if (!mCloudTips.contains(type)) {
                                mCloudTips.add(type);
                            }
                        }
                    }
                    break;
                case 9:
                    GameTypeUtils.setShowGem(true);
                    break;
                case 3:
                    GameTypeUtils.setShowGrab(true);
                    break;
                case 6:
                    GameTypeUtils.setShowDevil(true);
                    break;
                case 8:
                    GameTypeUtils.setShowMagicBall(true);
                    break;
                case 11:
                    GameTypeUtils.setShowTower(true);
                    break;
                case 10:
                    GameTypeUtils.setShowCow(true);
                    break;
                default:
                    break;
            }
        }

        // Without coin push, the jackpot notice on its slot is hidden.
        if (!GameTypeUtils.isShowCoinPush()) {
            MainGameView mainGameView = getCoinPushGameView();
            if (mainGameView != null) {
                mainGameView.hidePushJPNotice();
            }
        }

        // The first game type's isToBeOpened picks placeholder -2 or -1 for spare slots; on the
        // channel matched by the name test on the next line, spare slots and the building slot are
        // hidden instead.
        boolean toBeOpened = mMainGameTypeBeans.size() > 0 && mMainGameTypeBeans.get(0).isToBeOpened == 1;
        boolean baiDu = GameAppUtils.getChannel().contains("baidu");
        for (int i = 0, size = mMainGameViews.size(); i < size; i++) {
            MainGameView mainGameView = mMainGameViews.get(i);
            mainGameView.setVisibility(View.VISIBLE);
            // Slot i takes game type i; slots past the end of the list become placeholders.
            if (mMainGameTypeBeans.size() > i) {
                mainGameView.setShowType(mMainGameTypeBeans.get(i), i);
            } else {
                if (baiDu) {
                    mainGameView.setVisibility(View.GONE);
                }
                mainGameView.setShowType(toBeOpened ? -2 : -1, -1, 0);
            }
        }
        if (!baiDu) {
            mBinding.gameBuilding.setShowType(toBeOpened ? -2 : -1, -1, 0);
        } else {
            mBinding.gameBuilding.setVisibility(View.GONE);
        }

        MainGameView cloudGameView = getGameView(13);
        if (cloudGameView != null) {
            if (!GameTypeUtils.isShowCloud()) {
                cloudGameView.hideCloudNotice();
            } else {
                cloudGameView.setCloudNotice(mCloudTips);
            }
        }

        // The banner group and the banner query run only when coin push is offered.
        if (!GameTypeUtils.isShowCoinPush()) {
            mBinding.groupBanner.setVisibility(View.GONE);
        } else {
            mBinding.groupBanner.setVisibility(View.VISIBLE);
            mPresenter.queryBanner(BannerPresenter.BANNER_TYPE_HOME, BannerPresenter.LOCATION_TYPE_OTHER);
        }

        // The rank entry shows when either coin push or grab is offered.
        if (!GameTypeUtils.isShowCoinPush() && !GameTypeUtils.isShowGrab()) {
            mBinding.imgRank.setVisibility(View.GONE);
            mBinding.txtRank.setVisibility(View.GONE);
            mBinding.imgRankBg.setVisibility(View.GONE);
            mBinding.imgRankUnread.setVisibility(View.GONE);
            mBinding.viewRank.setVisibility(View.GONE);
        } else {
            mBinding.imgRank.setVisibility(View.VISIBLE);
            mBinding.txtRank.setVisibility(View.VISIBLE);
            mBinding.imgRankBg.setVisibility(View.VISIBLE);
            mBinding.viewRank.setVisibility(View.VISIBLE);
        }


        // Compares the count saved last time with the new list size. A replay happens only when
        // the earlier count was nonzero and smaller, for example 4 then 6 games, and never while
        // the first-entry intro is pending. If the dialog sequence has not finished this round,
        // the replay waits for it.
        int gameShowCount = GameTypeUtils.getGameShowCount();
        if (!mShouldShowFirstInAnimWaitDialogProcess && gameShowCount != mMainGameTypeBeans.size() && gameShowCount != 0 && gameShowCount < mMainGameTypeBeans.size()) {
            if (mThisRefreshDialogProcessDone) {
                reShowGameAnim();
            } else {
                mGameCountChangeShowAnimInProcessDone = true;
            }
        }

        GameTypeUtils.setGameShowCount(mMainGameTypeBeans.size());
    }

    /**
     * Stores page info for payment methods and the dialog sequence, updates the mail badges and
     * the task dot, and counts toward both gates. It then sets the welcome row and requests the
     * extra config, whose result arrives in queryExtraConfigSuccess.
     */
    @Override
    public void getMainPageInfoSuccess(MainPageBean bean) {
        RechargeConfigUtils.checkQueryChargeConfig(1);

        mMainPageBean = bean;
        PayUtils.setPayTypeList(bean.payMethodList);
        DialogProcessUtils.getInstance().setMainPageBean(bean);
        checkRefreshHomeDialog();
        // Unclaimed mail shows its count and takes priority over the plain unread dot.
        if (bean.msgUnGetCount > 0) {
            mBinding.txtEmailUnGet.setVisibility(View.VISIBLE);
            mBinding.imgEmailUnread.setVisibility(View.GONE);
        } else if (bean.msgUnreadCount > 0) {
            mBinding.txtEmailUnGet.setVisibility(View.GONE);
            mBinding.imgEmailUnread.setVisibility(View.VISIBLE);
        } else {
            mBinding.txtEmailUnGet.setVisibility(View.GONE);
            mBinding.imgEmailUnread.setVisibility(View.GONE);
        }

        taskDotState();

        checkQueryUnreadAndGameTypeSuccess();

        // With a service gift, the welcome text links to the service; otherwise its click is
        // removed and the group hides below level 1.
        if (mMainPageBean != null && mMainPageBean.showQyWx()) {
            mBinding.groupWelcome.setVisibility(View.VISIBLE);
            mBinding.txtWelcome.setText(mActivity.getString(R.string.gift_get_wx_services, mMainPageBean.qyGift));
            mBinding.txtWelcome.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    WxUtils.goSmallAppService(mActivity, mMainPageBean.qyCode, mActivity.getString(R.string.gift_get_str, mMainPageBean.qyGift));
                }
            });
        } else {
            mBinding.txtWelcome.setText(mActivity.getString(R.string.main_welcome));
            mBinding.txtWelcome.setOnClickListener(null);
            if (mUserBean.userLevel < 1) {
                mBinding.groupWelcome.setVisibility(View.GONE);
            }
        }

        mPresenter.queryExtraConfig();
    }

    /**
     * Stops the challenge-task ticker; it does nothing when no ticker is running.
     */
    private void cancelGoCustomerTaskCountDown() {
        if (mSubscriptionGoCustomerCountDwon != null) {
            mSubscriptionGoCustomerCountDwon.unsubscribe();
            mSubscriptionGoCustomerCountDwon = null;
        }
    }

    private void fillMainConfigBean() {
        checkShowGoCustomerCountDown();

        fillRoomCollection();
    }

    private void fillRoomCollection() {
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        if (mainConfigBean != null) {
            mBinding.groupCollection.setVisibility(mainConfigBean.showRoomCollection() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Restarts the challenge-task countdown from the stored config. It cancels any running ticker
     * first, so repeated config results never leave two tickers counting down the same bean.
     */
    private void checkShowGoCustomerCountDown() {
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        if (mainConfigBean == null) {
            return;
        }
        cancelGoCustomerTaskCountDown();
        if (mainConfigBean.showGoCustomerTask()) {
            mBinding.fytTaskGo.setVisibility(View.VISIBLE);
            // Ticks at once and then every second, taking 1000 ms off the config bean itself, so
            // the remaining time is shared with anything else that holds that bean.
            mSubscriptionGoCustomerCountDwon = Observable.interval(0, 1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aBoolean) {
                    mainConfigBean.challengeTaskEndTime -= 1000;
                    if (mainConfigBean.challengeTaskEndTime <= 0) {
                        cancelGoCustomerTaskCountDown();
                        mBinding.fytTaskGo.setVisibility(View.GONE);
                    } else {
                        // Splits the remaining ms into whole days and the rest: 90,061,000 ms
                        // gives 1 day, and 3,661,000 ms goes to the formatter. With 0 days the day
                        // views are hidden.
                        int day = (int) (mainConfigBean.challengeTaskEndTime / 86400000);
                        String hmdCountDown = DateUtils.getHMDCountDown(mainConfigBean.challengeTaskEndTime % 86400000);
                        if (day == 0) {
                            mBinding.txtTaskGoDayCount.setVisibility(View.GONE);
                            mBinding.txtTaskGoDayTip.setVisibility(View.GONE);
                        } else {
                            mBinding.txtTaskGoDayCount.setText(String.valueOf(day));
                        }
                        mBinding.txtTaskGoHour.setText(hmdCountDown);
                    }
                }
            });
        } else {
            mBinding.fytTaskGo.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the value-recharge panel in or out by its current width. Taps are ignored before
     * unread data arrives, while either slide runs, or before fillValueRecharge has built the
     * animators.
     */
    private void toggleValueRecharge() {
        if (sMainUnreadBean == null) {
            return;
        }

        if (mAnimHideValueRecharge != null && mAnimHideValueRecharge.isRunning()) {
            return;
        }

        if (mAnimShowValueRecharge != null && mAnimShowValueRecharge.isRunning()) {
            return;
        }

        pauseGif();

        // A hidden panel slides from minus its width to 0; a visible panel slides out to minus its
        // width.
        if (mBinding.cytValueRecharge.getVisibility() != View.VISIBLE) {
            if (mAnimShowValueRecharge != null) {
                mAnimShowValueRecharge.setFloatValues(-getValueRechargeWidth(), 0);
                mAnimShowValueRecharge.start();
            }
        } else {
            if (mAnimHideValueRecharge != null) {
                mAnimHideValueRecharge.setFloatValues(0, -getValueRechargeWidth());
                mAnimHideValueRecharge.start();
            }
        }
    }

    /**
     * Builds the two slide animators once and refreshes the panel rows from the unread bean, which
     * must already be set.
     */
    private void fillValueRecharge() {
        if (mAnimHideValueRecharge == null) {
            mAnimHideValueRecharge = ObjectAnimator.ofFloat(mBinding.cytValueRecharge, View.TRANSLATION_X, 0, 0);

            mAnimHideValueRecharge.setDuration(500);

            mAnimHideValueRecharge.addListener(AnimUtils.setHardware(mBinding.cytValueRecharge));
            mAnimHideValueRecharge.addListener(mPauseBannerListener);
            mAnimHideValueRecharge.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // The panel hides 300 ms after the slide-out ends rather than at once.
                    mBinding.cytValueRecharge.postDelayed(() -> {
                        mBinding.cytValueRecharge.setVisibility(View.INVISIBLE);
                        mBinding.imgShadow.setVisibility(View.INVISIBLE);
                    }, 300);
                }
            });

            mAnimShowValueRecharge = ObjectAnimator.ofFloat(mBinding.cytValueRecharge, View.TRANSLATION_X, 0, 0);

            mAnimShowValueRecharge.setDuration(500);
            mAnimShowValueRecharge.addListener(mPauseBannerListener);
            mAnimShowValueRecharge.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The panel becomes visible at the start of the slide-in, so it is drawn while
                    // it moves.
                    mBinding.cytValueRecharge.setVisibility(View.VISIBLE);
                    mBinding.imgShadow.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }

        // The card dot and the toggle dot both follow cyclicalCardReceiveMark == 1.
        mBinding.imgCardUnread.setVisibility(sMainUnreadBean.cyclicalCardReceiveMark == 1 ? View.VISIBLE : View.GONE);
        mBinding.lytValueRechargeCard.setVisibility(View.VISIBLE);
        if (sMainUnreadBean.showLifeChargeMain()) {
            mBinding.lytValueRechargeDaily.setVisibility(View.VISIBLE);
        } else {
            mBinding.lytValueRechargeDaily.setVisibility(View.GONE);
        }
        mBinding.imgValueChargeUnread.setVisibility(sMainUnreadBean.cyclicalCardReceiveMark == 1 ? View.VISIBLE : View.GONE);
        mBinding.fytValueRechargeFirst.setVisibility(View.VISIBLE);
        mBinding.imgValueRecharge.setVisibility(View.VISIBLE);
    }

    /**
     * Panel width in dp: a base of 7, plus 44 for the card row and 48 for the daily row when each
     * is visible. With both visible it is 99 dp, converted to px.
     */
    private int getValueRechargeWidth() {
        int dp = 7;

        if (mBinding.lytValueRechargeCard.getVisibility() == View.VISIBLE) {
            dp += 44;
        }

        if (mBinding.lytValueRechargeDaily.getVisibility() == View.VISIBLE) {
            dp += 48;
        }

        return DimensionUtils.dp2px(dp);
    }

    /**
     * Acts on the second of user info and page info after a refresh, then resets the counter.
     */
    private void checkRefreshHomeDialog() {
        mHomeDialogLoadStatus++;

        if (mHomeDialogLoadStatus < 2) {
            return;
        }

        mHomeDialogLoadStatus = 0;

        boolean otherDialogShow = isShowOtherDialog();

        // Nothing starts while a previous sequence is unfinished or showing, or while a shortcut
        // dialog is open.
        if (!DialogProcessUtils.getInstance().mProcessDone || DialogProcessUtils.getInstance().isShow() || otherDialogShow) {
            return;
        }

        // During the first-entry intro, the start is only marked as waiting for the animation end.
        if (mShouldShowFirstInAnimWaitDialogProcess) {
            mShouldShowFirstInAnimWaitDialogProcess = false;
            mWaitShowDialogProcess = true;
        } else {
            DialogProcessUtils.getInstance().startProcess(0);
        }
    }

    /**
     * Stores the extra config, refreshes the challenge countdown and the collection entry, resets
     * the avatar effect and portrait, and sets the VIP margin when a config is present.
     */
    @Override
    public void queryExtraConfigSuccess(MainConfigBean mainConfigBean) {
        MainConfigUtils.getInstance().setMainConfigBean(mainConfigBean);
        fillMainConfigBean();

        mBinding.gifHeadEffect.setAvatarEffect(-1);
        mBinding.imgAvatar.setImage(mUserBean.portrait);

        if (mainConfigBean != null) {
            setHeadEffectMargin(mainConfigBean.vipEffectSwitch == 1);
        }
    }

    /**
     * Three-result gate for unread flags, game types and page info.
     */
    private void checkQueryUnreadAndGameTypeSuccess() {
        mQueryUnreadAndGameTypeStatus++;

        if (mQueryUnreadAndGameTypeStatus < 3) {
            return;
        }

        // If a result is still missing, the counter stays at 3 or above, so the next arrival runs
        // the body once all three are present.
        if (sMainUnreadBean == null || mMainGameTypeBeans == null || mMainPageBean == null) {
            return;
        }

        mQueryUnreadAndGameTypeStatus = 0;
        boolean viewBookBootCamp = sMainUnreadBean.viewBookBootCamp();

        // Without the bootcamp view, the task countdown stops. An unfinished or still-timed task
        // that cannot show is marked expired (-1), and all tasks are finished locally.
        if (!viewBookBootCamp) {
            TaskNewUtils.onDestroy();
            if ((sMainUnreadBean.mxzTaskInvalidMs > 0 || sMainUnreadBean.mxzTaskFinishedMark == 0) && !sMainUnreadBean.hadCanShowTask()) {
                sMainUnreadBean.mxzTaskInvalidMs = -1;
                TaskNewUtils.finishAllTask();
            }
        }

        // With the bootcamp view, the countdown starts and the bean is saved as JSON with
        // countDownLocal set to the remaining time; otherwise the saved copy is cleared.
        if (viewBookBootCamp) {
            TaskNewUtils.startCountDown(sMainUnreadBean);
            sMainUnreadBean.countDownLocal = sMainUnreadBean.mxzTaskInvalidMs;
            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_OBJECT_TASK_NEW_COUNT_DOWN"), GameAppUtils.getGson().toJson(sMainUnreadBean));
        } else {
            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_OBJECT_TASK_NEW_COUNT_DOWN"), null);
        }

        checkShowTask();
        initMainCharge();

        // Removing before adding keeps a single registration of the countdown callback across
        // refreshes.
        if (sMainUnreadBean.inNewUserChargeCountDown(false)) {
            MainUnreadBean.removeNewChargeCountDownListener(mRunnableCountDown);
            MainUnreadBean.addNewChargeCountDownListener(mRunnableCountDown);
        }

        GameAppUtils.checkPreloadAd();
    }

    /**
     * Filters routed popups, stores the unread bean statically and refreshes everything that reads
     * it. The three-result gate runs last, so it sees the new bean.
     */
    @Override
    public void queryMainUnreadSuccess(MainUnreadBean mainUnreadBean) {
        // A type-0 popup whose link the router cannot show is dropped before the bean is shared.
        if (!ListUtils.isEmpty(mainUnreadBean.popupManagerModel)) {
            Iterator<MainChargeDialogShowBean> managerModelIterator = mainUnreadBean.popupManagerModel.iterator();
            while (managerModelIterator.hasNext()) {
                MainChargeDialogShowBean bean = managerModelIterator.next();
                if (bean.type == 0 &&
                        !RouterUtils.canShowRouter(bean.linkUrl)) {
                    managerModelIterator.remove();
                }
            }
        }

        sMainUnreadBean = mainUnreadBean;

        fillCardInvalidateTip(sMainUnreadBean);

        MainDialogUtils.checkOnResume();
        DialogProcessUtils.getInstance().setMainUnreadBean();
        mBinding.toolbar.refreshBalance();
        RechargeDlgUtils.onDestroy();

        refreshMainUnread();
        fillPatch();
        fillValueRecharge();
        checkQueryUnreadAndGameTypeSuccess();
    }

    /**
     * Shows the expiring-card tip only when the bean has a card flagged for the main screen; if
     * any part is missing, the tip is hidden.
     */
    private void fillCardInvalidateTip(MainUnreadBean bean) {
        if (bean == null || bean.willInvalidCycCard == null || !bean.willInvalidCycCard.showInvalidateInMain()) {
            mBinding.txtCardInvalidate.setVisibility(View.GONE);
            return;
        }

        mBinding.txtCardInvalidate.setText(getString(R.string.recharge_card_invalidate_main_tip, bean.willInvalidCycCard.getCardTitle(), bean.willInvalidCycCard.getLastDay()));
        mBinding.txtCardInvalidate.setVisibility(View.VISIBLE);
    }

    /**
     * Switches between the normal and the new task entry by the bootcamp flag. The switch runs
     * only when the target icon is not yet visible; the new-task unread query runs on every
     * bootcamp call.
     */
    private void checkShowTask() {
        if (sMainUnreadBean == null) {
            setNormalTaskVisible(false);
            setNewTaskVisible(false);
            return;
        }

        if (sMainUnreadBean.viewBookBootCamp()) {
            if (mBinding.imgMissionNew.getVisibility() != View.VISIBLE) {
                setNormalTaskVisible(false);
                setNewTaskVisible(true);
            }
            mPresenter.queryTaskNewUnread(null);
        } else {
            if (mBinding.imgMission.getVisibility() != View.VISIBLE) {
                setNormalTaskVisible(true);
                setNewTaskVisible(false);
                taskDotState();
            }
        }
    }

    /**
     * Hiding the entry also hides its red dot.
     */
    private void setNormalTaskVisible(boolean visible) {
        mBinding.imgMission.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.imgMissionBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.txtMission.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            mBinding.imgTaskUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the entry also hides its tip and both badges.
     */
    private void setNewTaskVisible(boolean visible) {
        if (!visible) {
            mBinding.fytTaskNewTip.setVisibility(View.GONE);
            mBinding.txtTaskNewUnreceive.setVisibility(View.GONE);
            mBinding.imgTaskNewUnread.setVisibility(View.GONE);
        }
        mBinding.imgMissionNew.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.imgMissionBgNew.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.txtMissionNew.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the server's patch instruction from the unread result. It is skipped on channels
     * without patch support, or when the bean reports patched.
     */
    private void fillPatch() {
        if (!ChannelUtils.usTinker()) {
            return;
        }

        if (sMainUnreadBean.patched) {
            return;
        }

        // Type 1 downloads from an http URL unless the saved patch version compares equal to the
        // offered one; type 2 sets the rollback flag and rolls back.
        if (sMainUnreadBean.hotFixType == 1 && !TextUtils.isEmpty(sMainUnreadBean.patchUrl) && sMainUnreadBean.patchUrl.startsWith("http")) {
            String patchVersion = SharedPreferencesUtils.getString("SP_S_HOT_FIX_VERSION");
            if (!TextUtils.isEmpty(patchVersion) && VersionUpgradeUtils.compareVersion(patchVersion, sMainUnreadBean.patchVersion) == 0) {
                return;
            }
            FixUtils.downloadPath(sMainUnreadBean.patchUrl, sMainUnreadBean.patchVersion);
        } else if (sMainUnreadBean.hotFixType == 2) {
            SharedPreferencesUtils.setBoolean("SP_B_FIX_WAIT_ROLLBACK", true);
            FixUtils.rollback();
        }
    }

    private void refreshMainUnread() {
        if (sMainUnreadBean == null) {
            return;
        }

        // showRank is true when both coin push and grab are off; the rank dot shows for
        // rankingMark 1 only when showRank is false.
        boolean showRank = !GameTypeUtils.isShowCoinPush() && !GameTypeUtils.isShowGrab();
        mBinding.imgRankUnread.setVisibility((sMainUnreadBean.rankingMark == 1 && !showRank) ? View.VISIBLE : View.GONE);

        TextUtils.isEmpty(mUserBean.teenModePwd);
    }

    /**
     * Broadcasts the new coin state, which this activity also receives in
     * onCollectionCoinBeanEvent. The collect dialog shows at most once per bean because showDialog
     * is cleared first.
     */
    @Override
    public void getCollectionCoinBeanSuccess(CollectionCoinBean collectionCoinBean) {
        EventBus.getDefault().post(new CollectionCoinChangeEvent(collectionCoinBean));

        CollectionCoinUtils.onResume(false, collectionCoinBean);
        if (collectionCoinBean.showDialog) {
            collectionCoinBean.showDialog = false;
            CollectionCoinUtils.showGetCollectionCoinDialog(mActivity, collectionCoinBean);
        }
    }

    /**
     * The one place where events set mCollectionCoinBean; filling the bean may start the online
     * timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionCoinBeanEvent(CollectionCoinChangeEvent event) {
        mCollectionCoinBean = event.bean;
        fillCollectionCoinBean(event.bean);
    }

    /**
     * Creates the banner adapter once, then builds the indicator with a single selected dot.
     */
    @Override
    public void queryBannerSuccess(BannerWrapBean bean) {
        if (mBannerAdapter == null) {
            mBannerAdapter = new CommonBannerAdapter(bean.bannerRedisModels, true);
            mBinding.banner.setAdapter(mBannerAdapter);
        } else {
            mBannerAdapter.setDatas(bean.bannerRedisModels);
        }

        List<Boolean> list = new ArrayList<>();

        for (BannerBean ignored : bean.bannerRedisModels) {
            list.add(false);
        }

        int size = list.size();
        int setIndex = 0;
        if (size > 0) {
            // Selects the current item minus one, clamped to the list: with current item 3 and two
            // banners, 2 is clamped to 1. An empty list hides the indicator and clears the notice.
            setIndex = mBinding.banner.getCurrentItem() - 1;
            if (setIndex >= bean.bannerRedisModels.size()) {
                setIndex = bean.bannerRedisModels.size() - 1;
            }

            if (setIndex < 0) {
                setIndex = 0;
            }

            list.set(setIndex, true);
            mBinding.bannerIndicator.setVisibility(View.VISIBLE);
            mBinding.bannerIndicator.setData(list);
        } else {
            mBinding.bannerIndicator.setVisibility(View.GONE);
        }

        if (bean.bannerRedisModels.size() > 0) {
            mBinding.txtNotice.setText(bean.bannerRedisModels.get(setIndex).bannerTitle);
        } else {
            mBinding.txtNotice.setText("");
        }

        checkPauseGif();
    }

    /**
     * Pauses animation again after data updates while the teen overlay is visible.
     */
    private void checkPauseGif() {
        if (mViewTeenager != null && mViewTeenager.getVisibility() == View.VISIBLE) {
            pauseGif();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("恢复", "onRestoreInstanceState");
        // A restored activity runs the home dialog sequence from the beginning.
        DialogProcessUtils.getInstance().reset();
    }

    /**
     * Marks the bootcamp task as expired and, when the screen is visible, switches back to the
     * normal task entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskNewCountDownEvent(TaskNewCountDownEvent event) {
        if (sMainUnreadBean != null) {
            sMainUnreadBean.mxzTaskInvalidMs = -1;
        }

        if (mVisible) {
            checkHideTaskNew();
        }
    }

    /**
     * The dots change only while the card row is shown; once everything is claimed, both hide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCardAllGetEvent(RechargeCardAllGetEvent event) {
        if (mBinding.lytValueRechargeCard.getVisibility() == View.VISIBLE) {
            mBinding.imgCardUnread.setVisibility(event.allGet ? View.GONE : View.VISIBLE);
            mBinding.imgValueChargeUnread.setVisibility(event.allGet ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 系统公告变化 刷新公告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        mSystemOfAnnouncementView.setMainActivity(this);
    }

    /**
     * 钱包金币值变化通知刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChange(BalanceChangeEvent event) {
        mBinding.toolbar.refreshBalance();
        // A balance change can make an emergency grant available or take it away.
        checkHideEmergencyCharge();
    }

    /**
     * Rebuilds the lists only when the emergency item's presence disagrees with eligibility: shown
     * but no longer eligible, or absent but now eligible.
     */
    private void checkHideEmergencyCharge() {
        if (!mVisible || sMainUnreadBean == null || mMainRechargeAdapter == null || mMainRechargeAdapterRight == null) {
            return;
        }

        if (mMainRechargeAdapterRight.hadEmergency() || mMainRechargeAdapter.hadEmergency()) {
            if (!sMainUnreadBean.checkShowEmergency() || !EmergencyUtils.checkCanGetEmergency(true)) {
                initMainCharge();
            }
        } else {
            if (sMainUnreadBean.checkShowEmergency()) {
                initMainCharge();
            }
        }
    }

    /**
     * Rebuilds the lists if a task-new item sits in either one, then shows the normal task entry.
     */
    private void checkHideTaskNew() {
        if (!mVisible || sMainUnreadBean == null) {
            return;
        }

        if (mMainRechargeAdapter != null && mMainRechargeAdapterRight != null) {
            if (mMainRechargeAdapterRight.hadTaskNew() || mMainRechargeAdapter.hadTaskNew()) {
                initMainCharge();
            }
        }
        setNewTaskVisible(false);
        setNormalTaskVisible(true);
    }

    /**
     * Marks the screen visible, refreshes user data under the throttle and resumes animation. It
     * hides a sequence dialog in teen mode and stops and destroys the media controller, then tells
     * the dialog sequence that the screen is back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // One-time work on this instance's first resume.
        if (mFirst) {
            CrashHandler.checkUploadCrashInfo(false);
            mFirst = false;
            if (JRTTUtils.inWaitInitMain()) {
                JRTTUtils.checkInit(this);
            }
        }

        mVisible = true;
        setUserinfo();
        refreshInfo();
        resumeGif();
        if (mUserBean.inTeenager() && DialogProcessUtils.getInstance().isShow()) {
            DialogProcessUtils.getInstance().hideDialog();
        }
        MMMediaController.getInstance().stop();
        MMMediaController.getInstance().destroy();

        DialogProcessUtils.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mVisible = false;
        pauseGif();
    }

    /**
     * Pauses every slot animation, the banner and the avatar animation.
     */
    private void pauseGif() {
        for (MainGameView mainGameView : mMainGameViews) {
            mainGameView.pauseGif();
        }
        mBinding.banner.stop();
        mBinding.imgAvatar.pauseAnim();
    }

    /**
     * The avatar always resumes; slots and banner stay paused while the teen overlay shows.
     */
    private void resumeGif() {
        mBinding.imgAvatar.resumeAnim();
        if (mViewTeenager != null && mViewTeenager.getVisibility() == View.VISIBLE) {
            return;
        }

        for (MainGameView mainGameView : mMainGameViews) {
            mainGameView.startGif();
        }

        // The banner restarts 500 ms after the slots.
        new Handler().postDelayed(() -> mBinding.banner.start(), 500);
    }

    /**
     * Refreshes the VIP flag, balances and portrait, and sets the VIP icon margin from the stored
     * main config.
     */
    private void setUserinfo() {
        UserUtils.setVipFlag(mBinding.imgVip);
        mBinding.toolbar.refreshBalance();
        mBinding.imgAvatar.setImage(mUserBean.portrait);
        setHeadEffectMargin(MainConfigUtils.getInstance().getMainConfigBean().vipEffectSwitch == 1);
    }

    /**
     * On a level change, reloads the coin state, checks the accumulated online time and restarts
     * the online timer, then refreshes the task cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipLevelChangeEvent(VipLevelChangeEvent event) {
        int oldUserLevel = mUserBean.userLevel;
        refreshCollectionCoin();
        checkInitSubscription(true);
        TaskCacheUtils.refreshCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeenagerModeChangEvent(TeenagerModeChangEvent event) {
        boolean teenagerPwdEmpty = !TextUtils.isEmpty(mUserBean.teenModePwd);
        toggleTeenagerMode(teenagerPwdEmpty);
    }

    /**
     * True shows the teen overlay, hides the balances and pauses animation. False hides the
     * overlay and resumes animation only if the overlay was showing.
     */
    private void toggleTeenagerMode(boolean teenagerPwdEmpty) {
        if (teenagerPwdEmpty) {
            // The stub is inflated once; later calls reuse the view.
            if (mViewTeenager == null) {
                mViewStubTeenager = findViewById(R.id.view_stub_teenager);
                mViewStubTeenager.inflate();

                mViewTeenager = findViewById(R.id.teenager_content);
                // The empty click handler makes the overlay take taps, so the views beneath do not
                // receive them.
                mViewTeenager.setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View v) {

                    }
                });

                mViewTeenager.findViewById(R.id.view_mail_teenager).setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View v) {
                        showMail();
                    }
                });
                mViewTeenager.findViewById(R.id.lyt_button).setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View v) {
                        RouterUtils.startActivity(mActivity, ProfileActivity.class, 1);
                    }
                });
            }

            mBinding.toolbar.setBalanceVisible(false);
            mViewTeenager.setVisibility(View.VISIBLE);

            pauseGif();
        } else {
            if (mViewTeenager != null && mViewTeenager.getVisibility() == View.VISIBLE) {
                mViewTeenager.setVisibility(View.GONE);

                resumeGif();
            }

            mBinding.toolbar.setBalanceVisible(true);
        }
    }

    /**
     * 收币事件 刷新平台币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCollectionCoinEvent(GetCollectionCoinEvent event) {
        // After coins are collected, reloads the coin state and refreshes the balance reference.
        refreshCollectionCoin();
        UserInfoBean.referenceBalance();
    }

    /**
     * Exposes the latest coin state; it is null before the first event.
     */
    public CollectionCoinBean getCollectionCoinBean() {
        return mCollectionCoinBean;
    }

    /**
     * Level-gated coin query with no dialog.
     */
    private void refreshCollectionCoin() {
        if (canShowCollectionCoin()) {
            mPresenter.getCollectionCoinBean(false, false);
        }
    }

    /**
     * Closes the shortcut dialog if one was ever opened.
     */
    private void checkHideOtherDialog() {
        if (mDialogOther != null) {
            DialogUtils.hideDialog(mDialogOther);
        }
    }

    /**
     * False when no shortcut dialog was opened.
     */
    private boolean isShowOtherDialog() {
        if (mDialogOther != null) {
            return mDialogOther.isShowing();
        }

        return false;
    }

    /**
     * Stops every timer and helper started here and closes any shortcut dialog.
     */
    @Override
    protected void onDestroy() {
        CollectionCoinUtils.onDestroy();
        cancelGoCustomerTaskCountDown();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mSubscriptionCoinPush != null) {
            mSubscriptionCoinPush.unsubscribe();
        }
        if (mCoinPushThresholdUtils != null) {
            mCoinPushThresholdUtils.resetAll();
        }
        TaskNewUtils.onDestroy();
        MainDialogUtils.onDestroy();
        checkHideOtherDialog();
        MainUnreadBean.onDestroy();
        super.onDestroy();
        // Listeners are removed before cancel, because cancel ends the animation and would
        // otherwise run its end listener on a destroyed screen.
        if (mAnimatorSet != null) {
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.cancel();
        }
    }

    /**
     * Keeps at most one online-coin timer. With checkIsDirt, the pending time is checked and the
     * timer stopped so that it restarts. Without a coin state, or with canAddOnlineFlag 0, the
     * timer stops.
     */
    private void checkInitSubscription(boolean checkIsDirt) {
        if (mSubscription != null) {
            if (checkIsDirt) {
                checkGetCoin();
                mSubscription.unsubscribe();
            }

            if (mCollectionCoinBean == null || mCollectionCoinBean.canAddOnlineFlag == 0) {
                mSubscription.unsubscribe();
            }
        }

        // A new timer starts only when none is running and canAddOnlineFlag is 1; a call with
        // false while a timer runs changes nothing.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            if (mCollectionCoinBean == null || mCollectionCoinBean.canAddOnlineFlag != 1) {
                return;
            }

            mSubscription = Observable.interval(1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aBoolean) {
                    // A second counts only while the app is in the foreground.
                    if (!GameAppUtils.isAppForeground()) {
                        return;
                    }

                    mCurrentOnlineDuration++;
                    checkGetCoin();
                }
            });
        }
    }

    /**
     * Compares the seconds online with the threshold for the user's level; at or above it, the
     * counter resets and the reward is requested. Example: with a threshold of 300, the request
     * goes out after 300 foreground seconds.
     */
    private void checkGetCoin() {
        int userLevel = mUserBean.userLevel;
        boolean getCoin = mCurrentOnlineDuration >= CollectionCoinUtils.LEVEL_COLLECTION_COIN_ONLINE_DURATION[userLevel];
        if (getCoin) {
            mCurrentOnlineDuration = 0;
            mPresenter.getCCOnlineCoin();
        }
    }

    @Override
    public void getCCOnlineAllSuccess() {

    }

    @Override
    public void getCCOnlineAllFailed() {
    }

    /**
     * Flag 1 adds onlineReturnCoin to the string total, so "120" plus 5 becomes "125", then
     * broadcasts it. Flag 2 stops the online timer.
     */
    @Override
    public void getCCOnlineCoinSuccess(int flag) {
        switch (flag) {
            case 1:
                int every = mCollectionCoinBean.onlineReturnCoin;
                mCollectionCoinBean.totalCoin = String.valueOf(Integer.parseInt(mCollectionCoinBean.totalCoin) + every);
                EventBus.getDefault().post(new CollectionCoinGetCoinEvent(mCollectionCoinBean));
                break;
            case 2:
                if (mSubscription != null) {
                    mSubscription.unsubscribe();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only remarks recognised as push jackpot rewards are broadcast and queued for display.
     */
    private void processJPMessage(String remark) {
        if (MMCommWWViewUtils.isPushJpReward(remark)) {
            if (mCoinPushRewardList == null) {
                mCoinPushRewardList = new ArrayList<>();
            }
            EventBus.getDefault().post(new CoinPushWinJpEvent(remark));
            mCoinPushRewardList.add(remark);
            showWinningAnimation();
        }
    }

    /**
     * Result 9 raises the local user level by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMUserExtendEvent event) {
        switch (event.personExtendResultEntity.result) {
            //升级通知
            case 9:
                mUserBean.userLevel = mUserBean.userLevel + 1;
                break;
            default:
                break;
        }
    }

    /**
     * 房间相关PUSH 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNotifyEvent(MMRoomNotifyEvent roomNotifyEvent) {
        // Dispatches room pushes by entity type.
        MMRoomNotifyEntity roomNotifyEntity = roomNotifyEvent.roomNotifyEntity;
        switch (roomNotifyEntity.getType()) {
            case 1:
                MMGameStatusUtils.gameOver("", roomNotifyEntity);
                break;
            case 2:
                String msg = roomNotifyEntity.getMessage();
                if (!TextUtils.isEmpty(msg)) {
                    // Type 2 messages split on "@#" and need at least three parts; part 2 is
                    // parsed as an int, with 0 as the fallback. An empty message starts the game
                    // with 2.
                    final String[] split = roomNotifyEntity.getMessage().split("@#");
                    if (split.length > 2) {
                        MMGameStatusUtils.gameStart(split[0], roomNotifyEntity, NumberUtils.getIntValue(split[2], 0));
                    }
                } else {
                    MMGameStatusUtils.gameStart("", roomNotifyEntity, 2);
                }
                break;
            case 52:
                // Runs only when the online timer is not running. nextInt(15) gives 0 to 14, and
                // take(time + 1) waits that many plus one 1-second ticks, so 1 to 15 seconds pass
                // before the refresh.
                if (mSubscription == null || mSubscription.isUnsubscribed()) {
                    Random random = new Random();
                    final int time = random.nextInt(15);
                    mInWaitNextCheck = true;
                    // The wait subscription is handed to the presenter, which holds it.
                    mPresenter.addDisposable(Observable.interval(1, TimeUnit.SECONDS).take(time + 1).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            if (mInWaitNextCheck) {
                                mInWaitNextCheck = false;
                                refreshInfo();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mInWaitNextCheck = false;
                        }

                        @Override
                        public void onNext(Long aBoolean) {

                        }
                    }));
                }
                break;
            // A non-empty message logs the user out.
            case 44:
                if (!TextUtils.isEmpty(roomNotifyEntity.getMessage())) {
                    UserUtils.logout(true);
                }
                break;
            // Jackpot messages are shown only when coin push is offered and the screen is visible.
            case 39:
                if (GameTypeUtils.isShowCoinPush() && mVisible) {
                    processJPMessage(roomNotifyEntity.getMessage());
                }
                break;
            case 38:
                // The announcement title is the first "@#" part.
                String title = roomNotifyEntity.getMessage().split("@#")[0];
                if (!TextUtils.isEmpty(title)) {
                    mUserBean.systemNoticeInfo = title;
                    EventBus.getDefault().post(new SystemOfAnnouncementEvent());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses a push of at least four "@#" parts: update flag, force flag, version and URL. An
     * upgrade model is stored only for flag "1" when compareVersion returns 1, and the dialog
     * sequence starts if the screen is visible.
     */
    private void checkUpdate(String push) {
        String[] update = push.split("@#");
        if (update.length >= 4) {
            //更新标识为1 立即更新
            if (TextUtils.equals(update[0], "1")) {
                boolean force = TextUtils.equals(update[1], "1");
                String updateVer = update[2];
                String url = update[3];
                if (VersionUpgradeUtils.compareVersion("2.7.6", updateVer) == 1) {
                    UpgradeBean mUpgradeBean = new UpgradeBean();
                    if (!TextUtils.isEmpty(updateVer)) {
                        mUpgradeBean.url = url;
                        mUpgradeBean.version = updateVer;
                        mUpgradeBean.force = force;
                        mUpgradeBean.update = true;
                    }
                    GameAppUtils.getSystemInfoBean().versionModel = mUpgradeBean;
                    if (mVisible) {
                        DialogProcessUtils.getInstance().startProcess(0);
                    }
                }
            }
        }
    }

    /**
     * Starts the ticker only when none is running. The first tick is immediate, then every 7 s it
     * shows the oldest queued reward; an empty queue hides the notice and cancels, so the next
     * message starts a fresh ticker.
     */
    private void showWinningAnimation() {
        if (mSubscriptionCoinPush == null) {
            mSubscriptionCoinPush = Observable
                    .interval(0, 7, TimeUnit.SECONDS)
                    .compose(ThreadUtils.io2Main())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            MainGameView mainGameView = getCoinPushGameView();
                            if (mainGameView != null) {
                                mainGameView.resetTag();
                                if (mCoinPushRewardList.size() > 0) {
                                    mainGameView.showCoinPushRewardItem(mCoinPushRewardList.remove(0));
                                } else {
                                    cancelCoinPushSubscribe();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The coin-push slot is the one whose type is 5, the type fillGameType maps to the coin-push
     * flag.
     */
    private MainGameView getCoinPushGameView() {
        return getGameView(5);
    }

    /**
     * Returns the first slot of the given type with sub-type -1, or null.
     */
    private MainGameView getGameView(int type) {
        for (MainGameView mainGameView1 : mMainGameViews) {
            if (mainGameView1.getType() == type && mainGameView1.getSubType() == -1) {
                return mainGameView1;
            }
        }

        return null;
    }

    /**
     * Hides the jackpot notice and drops the ticker so that a new one can start.
     */
    private void cancelCoinPushSubscribe() {
        MainGameView mainGameView = getCoinPushGameView();
        if (mainGameView != null) {
            mainGameView.hidePushJPNotice();
        }
        if (mSubscriptionCoinPush != null) {
            mSubscriptionCoinPush.unsubscribe();
            mSubscriptionCoinPush = null;
        }
    }

    /**
     * Badges are sorted by receive time, oldest first, and the first three are shown.
     */
    @Override
    public void getBadgeSuccess(BadgeResultBean badgeResultBean) {
        List<BadgeItemBean> list = BadgeWrapBean.getGotListItemBean(badgeResultBean.getAllBadge());
        Collections.sort(list, new Comparator<BadgeItemBean>() {
            @Override
            public int compare(BadgeItemBean item1, BadgeItemBean item2) {
                return Long.compare(item1.receiveTime, item2.receiveTime);
            }
        });

        // The count badge shows how many are left beyond three: 5 badges show "2".
        int size = list.size();
        if (size > 3) {
            mBinding.fytBadgeCount.setVisibility(View.VISIBLE);
            mBinding.badgeNumber.setNumber(String.valueOf(list.size() - 3));
        } else {
            mBinding.fytBadgeCount.setVisibility(View.GONE);
        }

        ImageView[] views = new ImageView[]{mBinding.badge0, mBinding.badge1, mBinding.badge2};

        for (int i = 0; i < 3; i++) {
            if (size > i) {
                views[i].setVisibility(View.VISIBLE);
                ImageUtils.displayImg(list.get(i).pic, views[i], -1);
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * A first press shows the toast; a second press within 3000 ms stops push, releases the SDK
     * and exits.
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mLastTime > 3000) {
            ToastUtilWraps.showToast(R.string.main_back_again_exit);
            mLastTime = currentTimeMillis;
        } else {
            ToastUtilWraps.reset();
            CorePushUtil.getInstance(mActivity).stopPush();
            MMZGApiManager.getInstance().releaseSDK();
            ActivityUtils.exitTheApplication();
        }
    }

    /**
     * Never returns null: when nothing is stored, callers get a fresh empty bean.
     */
    public static MainUnreadBean getMainUnreadBean() {
        return getMainUnreadBean(false);
    }

    public static void setsMainUnreadBean(MainUnreadBean unreadBean) {
        sMainUnreadBean = unreadBean;
    }

    /**
     * With directUse true, returns the stored value as is, which may be null.
     */
    public static MainUnreadBean getMainUnreadBean(boolean directUse) {
        if (!directUse && sMainUnreadBean == null) {
            return new MainUnreadBean();
        }

        return sMainUnreadBean;
    }

    public void setFromRoomListType(int fromRoomListType) {
        this.mFromRoomListType = fromRoomListType;
    }

    /**
     * Touch state for map panning in dispatchTouchEvent.
     */
    private int mPointMoveType; // 是放大还是移动
    private float mCurrentX, mCurrentY; // 记录按下处坐标
    /**
     * A gesture that starts on the banner is left to the banner and does not pan.
     */
    private boolean mInClickBanner; // 是否点击了banner
    private boolean mInMoving; // 是否在移动
    /**
     * Zero until the first touch, which computes it and the pan bounds once the layout has its
     * size.
     */
    private int mTouchSlop; // 滑动阈值
    /**
     * Remains 1 after the intro; the pan-bound helpers read it.
     */
    private float mTouchScale = 1; // 游戏地图放大
    private float mTouchScaleTranslationX = 0, mTouchScaleTranslationY = 0;

    @Override
    public void queryGameTypeFailed() {
    }

    @Override
    public void queryUserInfoFailed() {

    }

    @Override
    public void queryBannerFailed() {

    }

    @Override
    public void getMainPageInfoFailed() {

    }

    @Override
    public void getRankSuccess(List<RankWrapBean> list) {

    }

    /**
     * Stores the flag for an unclaimed new-task reward and updates the new-task badge.
     */
    @Override
    public void queryTaskNewUnreadSuccess(int useNum, int showNewTaskUnGot) {
        if (sMainUnreadBean != null) {
            sMainUnreadBean.showNewTaskUnGot = showNewTaskUnGot;
            taskDotNewState();
        }
    }

    /**
     * A request-117 result carrying a positive task extra forces the task dot on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 117) {
            if (data != null) {
                int task = data.getIntExtra("bundle", -1);

                if (task > 0) {
                    taskDotState(true);
                }
            }
        }
    }

    /**
     * Clears mFromRoomListType for every request code except 118, so the marker set just before a
     * 118 launch survives.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Log.e("MainChannelGuideBean  ", "startActivityForResult  " + mFromRoomListType);

        if (requestCode != 118) {
            mFromRoomListType = -1;
        }

        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Routes notification taps. A push_url routes directly and reports the click when a task id is
     * present; otherwise the url in the msgBody JSON is routed, and bad JSON is only logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String pushTitle = intent.getStringExtra("push_title");
        String pushUrl = intent.getStringExtra("push_url");
        Log.e(TAG, "onNewIntent===" + pushUrl);

        if (!StringUtil.isEmpty(pushUrl)) {
            RouterBean routerBean = new RouterBean();
            routerBean.title = pushTitle;
            routerBean.url = pushUrl;
            RouterUtils.startRouter(mActivity, routerBean, false);

            String taskId = intent.getStringExtra("push_taskid");
            String messageId = intent.getStringExtra("push_messageid");
            if (!StringUtil.isEmpty(taskId)) {
                GeTuiUtils.pushGtClick(mActivity, taskId, messageId);
            }
        } else {
            String msgBody = intent.getStringExtra("msgBody");
            if (!StringUtil.isEmpty(msgBody)) {
                try {
                    JSONObject jsonObject = new JSONObject(msgBody);
                    String url = jsonObject.optString("url");
                    String title = jsonObject.optString("title");
                    if (!StringUtil.isEmpty(url)) {
                        RouterBean routerBean = new RouterBean();
                        routerBean.title = title;
                        routerBean.url = url;
                        RouterUtils.startRouter(mActivity, routerBean, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void taskDotState() {
        taskDotState(false);
    }

    /**
     * The unclaimed text takes priority over the dot. The dot shows on a new day or while the
     * unread flag, which defaults to true, is still set.
     */
    private void taskDotNewState() {
        if (mBinding.imgMissionNew.getVisibility() != View.VISIBLE || sMainUnreadBean == null) {
            return;
        }

        if (sMainUnreadBean.showNewTaskUnGot == 1) {
            mBinding.txtTaskNewUnreceive.setVisibility(View.VISIBLE);
            mBinding.imgTaskNewUnread.setVisibility(View.GONE);
        } else if (!DateUtils.isSameDay("SP_SAME_DAY_TASK_NEW")
                || SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_START_CHARGE_UNREAD"), true)) {
            mBinding.txtTaskNewUnreceive.setVisibility(View.GONE);
            mBinding.imgTaskNewUnread.setVisibility(View.VISIBLE);
        } else {
            mBinding.txtTaskNewUnreceive.setVisibility(View.GONE);
            mBinding.imgTaskNewUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the task dot for a finished task, the server finish point or an openable coin box;
     * otherwise it shows when the task was never clicked or the day changed. It does nothing while
     * the bootcamp entry applies.
     */
    private void taskDotState(boolean taskFinish) {
        if (mBinding.imgMission.getVisibility() != View.VISIBLE || mMainPageBean == null) {
            return;
        }

        if (sMainUnreadBean == null || sMainUnreadBean.viewBookBootCamp()) {
            return;
        }

        if (taskFinish || mMainPageBean.taskFinishPoint == 1
                || (mCollectionCoinBean != null && mCollectionCoinBean.canOpenFlag == 1)) {
            mBinding.imgTaskUnread.setVisibility(View.VISIBLE);
            return;
        }

        // 未点过任务或不是同一天 显示红点
        if (!SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_CLICK_TASK"), false)
                || !DateUtils.isSameDay("SP_SAME_DAY_TASK")) {
            mBinding.imgTaskUnread.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgTaskUnread.setVisibility(View.GONE);
        }
    }

    /**
     * True when signing is shown for the user and today's sign-in is not done.
     */
    private boolean checkCanSignIn() {
        return mUserBean.signShow == 1 && mMainPageBean != null && mMainPageBean.userSignModel != null
                && !mMainPageBean.userSignModel.signStatus;
    }

    /**
     * Broadcasts the coin state to task screens; above the level gate it may start the online
     * timer and refresh the task dot.
     */
    private void fillCollectionCoinBean(CollectionCoinBean collectionCoinBean) {
        EventBus.getDefault().post(new CollectionCoinBeanTaskEvent(collectionCoinBean));
        if (canShowCollectionCoin()) {
            checkInitSubscription(false);
            taskDotState();
        }
    }

    private boolean canShowCollectionCoin() {
        return mUserBean.userLevel >= LEVEL_SHOW_COLLECT_COIN;
    }

    /**
     * Clamps a pan X. realAllScale is 1 at natural size, so the bounds are mMinTranslationX and
     * mMaxTranslationX, for example -110 and 110. At the cover scale it is 0, so the bounds shrink
     * to minus and plus mTouchXOver, for example -45 and 45.
     */
    private float getTranslationX(float translationX) {
        float realAllScale = 1 - (1 - mTouchScale) / (1 - mGameTypeScale);

        float minUseXOrigin = mMinTranslationX + mTouchXOver;
        float useScale = minUseXOrigin * realAllScale;
        float minUseX = -mTouchXOver + useScale;

        if (translationX < minUseX) {
            return minUseX;
        }

        float maxUseXOrigin = mMaxTranslationX - mTouchXOver;
        float maxUseScale = maxUseXOrigin * realAllScale;
        float useMaxX = mTouchXOver + maxUseScale;

        if (translationX > useMaxX) {
            return useMaxX;
        }

        return translationX;
    }

    /**
     * Clamps a pan Y. After the flip below, the factor is 0 at natural size, so the bounds are
     * mMinTranslationY and mMaxTranslationY. At the cover scale it is 1, so both bounds collapse
     * to mTranslationY.
     */
    private float getTranslationY(float translationY) {
        float realAllScale = 1 - (1 - mTouchScale) / (1 - mGameTypeScale);

        realAllScale = 1 - realAllScale;

        float minUseYOrigin = mMinTranslationY;
        float minUseY = minUseYOrigin + (mTranslationY - minUseYOrigin) * realAllScale;

        if (translationY < minUseY) {
            return minUseY;
        }

        float maxUseYOrigin = mMaxTranslationY;
        float maxUseY = maxUseYOrigin + (mTranslationY - maxUseYOrigin) * realAllScale;

        if (translationY > maxUseY) {
            return maxUseY;
        }

        return translationY;
    }

    /**
     * Pans the map with one finger. A drag is consumed here, while taps and banner gestures go
     * through the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No panning while the teen overlay or the intro animation is active.
        if (mViewTeenager != null && mViewTeenager.getVisibility() == View.VISIBLE) {
            return super.dispatchTouchEvent(ev);
        }

        if (mInShowAnim) {
            return super.dispatchTouchEvent(ev);
        }

        // Set once, on the first touch, when the layout sizes are known. The slop is a third of
        // the system value. A 1300 px map in 1080 px content gives an X range of -110 to 110, and
        // the Y maximum is the map height minus the content height.
        if (mTouchSlop == 0) {
            mTouchSlop = ViewConfiguration.get(mActivity).getScaledTouchSlop() / 3;
            mMinTranslationX = -(getResources().getDimensionPixelOffset(R.dimen.main_map_width) - mBinding.fytContent.getWidth()) >> 1;
            mMaxTranslationX = -mMinTranslationX;
            mMaxTranslationY = getResources().getDimensionPixelOffset(R.dimen.main_map_height) - mBinding.fytContent.getHeight();
        }

        final int action = ev.getAction();

        boolean handle = false;

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mPointMoveType = 0; // 只有一指移动
                mInMoving = false;
                mCurrentX = ev.getX();
                mCurrentY = ev.getY();

                // Records whether the gesture started on the banner; such gestures never pan.
                if (ViewUtils.isClickCurrentView(mBinding.banner, ev)) {
                    mInClickBanner = true;
                } else {
                    mInClickBanner = false;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (mInClickBanner) {
                    break;
                }

                float x = ev.getX();
                float y = ev.getY();

                float dx = x - mCurrentX;
                float dy = y - mCurrentY;

                // A drag starts once either axis moves by at least the slop since the last event.
                if (!mInMoving) {
                    if (Math.abs(dx) >= mTouchSlop || Math.abs(dy) >= mTouchSlop) {
                        mInMoving = true;
                    }
                }

                // Applies the clamped delta, then stores the position so that each move adds only
                // the step since the previous event.
                if (mInMoving) {
                    mBinding.cytMap.setTranslationX(getTranslationX(mBinding.cytMap.getTranslationX() + dx));
                    mBinding.cytMap.setTranslationY(getTranslationY(mBinding.cytMap.getTranslationY() + dy));
                }

                mCurrentX = x;
                mCurrentY = y;

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                mTouchScaleTranslationX = 0;
                mTouchScaleTranslationY = 0;
                mPointMoveType = 0;
                mTouchSpace = 0;

                // The end of a drag is consumed, so the release does not click a slot under the
                // finger.
                if (mInMoving) {
                    mInMoving = false;
                    handle = true;

                    break;
                }

                // A tap end sets the banner flag, so stray moves before the next down are ignored.
                mInClickBanner = true;

                break;
        }

        if (mInMoving) {
            handle = true;
        }

        // Events outside a drag go to the normal dispatch; during a drag, child views receive
        // none.
        if (!handle) {
            return super.dispatchTouchEvent(ev);
        }

        return true;
    }

    /**
     * Distance between the first two pointers; it needs two pointers on screen.
     */
    private float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Records that the user is headed for the coin-push rooms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoAboutCoinPushRoomEvent(MainGoAboutCoinPushRoomEvent event) {
        setFromRoomListType(5);
        Log.e("MainChannelGuideBean  ", "onMainGoAboutCoinPushRoomEvent " + mFromRoomListType);
    }

    /**
     * Hides the sign dot in the left list, and in the right list only when the left call returns
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccessEvent(SignSuccessEvent event) {
        mBinding.toolbar.refreshBalance();

        // Reads both adapters directly, so it expects initMainCharge to have run.
        if (mMainRechargeAdapter.hadSign() || mMainRechargeAdapterRight.hadSign()) {
            if (!mMainRechargeAdapter.hideSignUnread()) {
                mMainRechargeAdapterRight.hideSignUnread();
            }
        }
    }

    /**
     * State 1 shows the floating update button, which opens the upgrade dialog for the stored
     * model. While the button is visible, state 2 shows progress and state 3 shows ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePressEvent(UpdatePressEvent event) {
        if (event.updateState == 1) {
            mBinding.ctvUpdate.setVisibility(View.VISIBLE);
            mBinding.ctvUpdate.setText(event.hasReward ? R.string.upgrade_float_reward : R.string.upgrade_float_nor);
            mBinding.ctvUpdate.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    UpgradeBean upgradeBean = GameAppUtils.getSystemInfoBean().versionModel;

                    if (upgradeBean != null) {
                        Dialog dialogUpgrade = VersionUpgradeUtils.showVersionUpgradeDialog(mActivity, AppUpdateManager.getInstance(mActivity), upgradeBean, false);

                        if (dialogUpgrade != null) {
                            dialogUpgrade.show();
                        }
                    }
                }
            });
        } else if (mBinding.ctvUpdate.getVisibility() == View.VISIBLE) {
            if (event.updateState == 2 && event.totalByte != 0) {
                // Progress as a whole percentage: 3,000,000 of 12,000,000 bytes shows 25%. A zero
                // total skips the update.
                float p = (float) event.currentByte / 1f / event.totalByte;

                mBinding.ctvUpdate.setText(mActivity.getString(R.string.upgrade_float_updating, (int) (p * 100) + "%"));
            } else if (event.updateState == 3) {
                mBinding.ctvUpdate.setText(R.string.upgrade_float_ready);
            }
        }
    }

    /**
     * Linear scan of the last game list; returns false for a null or empty list.
     */
    public boolean containsGameType(int type) {
        if (!ListUtils.isEmpty(mMainGameTypeBeans)) {
            for (int i = 0; i < mMainGameTypeBeans.size(); i++) {
                if (type == mMainGameTypeBeans.get(i).type) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Asks the server whether a game session is still in progress.
     */
    private void checkFunPlayingState() {
        UserMMApi.funPlayingInfo("", "", new BaseSubscribe<FunPlayingInfoBean>() {
            @Override
            public void onSucceeded(FunPlayingInfoBean bean) {
                // An active session with a room id marks the area as 5 and jumps back into that
                // room. A non-active result, or no usable activity, only marks the hand-shown
                // flag.
                if (ActivityUtils.checkCanUse(mActivity) && bean != null && bean.status == 1) {
                    if (bean.roomId > 0) {
                        mFromRoomListType = 5;
                        DialogProcessUtils.getInstance().setHandShowFunPlayingDialog(true);
                        MMCommUtils.jumpToRoom(mActivity, 5,
                                (int) bean.roomId, true, null);
                    }
                } else {
                    DialogProcessUtils.getInstance().setHandShowFunPlayingDialog(true);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<FunPlayingInfoBean> errorInfo) {
            }
        });
    }

    /**
     * The helper is created once with an empty callback; each call queries the threshold again.
     */
    public void showCoinPushThresholdDialog(boolean hide) {
        if (mCoinPushThresholdUtils == null) {
            mCoinPushThresholdUtils = new CoinPushThresholdUtils(this, () -> {

            });
        }

        mCoinPushThresholdUtils.queryThreshold(hide);
    }

    /**
     * The VIP icon moves to 14 dp when the config switch is on, the user's effect preference
     * (default true) is on and the portrait effect level is at least 5; otherwise it sits at 6 dp.
     */
    private void setHeadEffectMargin(boolean open) {
        boolean showHeadEffect = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.imgVip.getLayoutParams();
        if (open && showHeadEffect && mUserBean.effectLevelPortrait >= 5) {
            marginLayoutParams.leftMargin = DensityUtils.dp2px(14f);
        } else {
            marginLayoutParams.leftMargin = DensityUtils.dp2px(6f);
        }
        mBinding.imgVip.setLayoutParams(marginLayoutParams);
    }
}
