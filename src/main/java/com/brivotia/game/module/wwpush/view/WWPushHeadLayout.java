/*
 * Drives the overlay header of a coin-pusher or grab room inside WWPushActivity: the current
 * player's avatar, name, VIP badge and state text, the onlooker avatars, the network icon, the
 * game timer and score, and a task panel that slides in from the side. Task lists come either
 * straight from the task API (getTaskObservable) or, when showBootBootCamp() holds, from
 * TaskNewListPresenter. Both paths end in getTaskSuccess, which routes to refreshRoomPushTask for
 * the coin pusher and that mode, or to refreshRoomGrabTask otherwise. Claims go through
 * TaskPresenter or TaskNewListPresenter, whose callbacks edit the shared task wrapper. The view
 * stays hidden until videoComplete, is driven by the activity's calls during play
 * (startPlayingStatus, setTimeCount, pushCoinSuccess, addCoinAnim, gameOver), and onDestroy stops
 * its timers, subscriptions and animators.
 */
package com.brivotia.game.module.wwpush.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.GrabTaskProgressBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.bean.TaskNewQueryBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMEventUtil;
import com.brivotia.game.module.mmpush.coremm.MMPushOptEnum;
import com.brivotia.game.module.task.TaskCacheUtils;
import com.brivotia.game.module.task.TaskContract;
import com.brivotia.game.module.task.TaskPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewListContract;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.adapter.GrabTaskAdapter;
import com.brivotia.game.module.wwpush.adapter.PushTaskAdapter;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.PushMMLinkInfo;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.CommonMMDlg;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.RoomHumensAndPortraitEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.InputUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.TipDialogUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.ViewUtils;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.BreatheInterpolator;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.FlyOutAnimator;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressContentView;
import com.brivotia.game.weight.StrokeTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements TaskContract.ITaskView so the TaskPresenter created in initView can report back here.
 * Only getTaskRewardSuccess and the two loading-dialog callbacks act; the list, sign, online-coin
 * and user-info callbacks are left empty because task lists are fetched directly in refreshTask.
 */
public class WWPushHeadLayout extends FrameLayout implements TaskContract.ITaskView{
    private AvatarEffectView gifHeadEffect;
    private AvatarImageView flPicHeader;
    private ImageView iv_user_level;
    private FavoriteStarView mFavoriteStarView;
    private GoCustomerTaskView mGoCustomerTaskView;
    private TextView tv_name;
    private TextView tv_play_state;
    private View iv_play_bg;
    private TextView tv_look_user;
    private ViewStub stub_push_online;
    private LinearLayout ll_push_online_header;
    private ImageView civ_user1;
    private ImageView civ_user2;
    private ImageView civ_user3;
    private ImageView iv_net_state;
    /**
     * Set by casting the constructor's context, so every activity query in this class (gaming
     * state, balance checks, room ids, dialogs, loading spinner) goes straight to the hosting
     * WWPushActivity.
     */
    private WWPushActivity mContext;
    private Guideline guide_top;
    private Group fl_push_deplane;
    private NumberView tv_push_integral;
    private View mViewIntegralHead;
    private View iv_play_integral_bg;
    private Dialog overTipDlg;
    private TextView stv_push_deplane;
    private View ll_round_people;
    private View iv_close;
    //可用推币卡
    private View llCharter;
    //可用推币卡数量
    private TextView stvCharterNum;
    private NumberView tv_time;
    private View ivChartering;
    private AnimatorSet mAnimatorChartering;
    /**
     * One repeating alpha animator per reward badge in the online header. setOnlineRewardAnimView
     * creates it lazily, cancelOnlineRewardAnim removes and cancels it, and onDestroy cancels
     * whatever remains.
     */
    private final Map<ImageView, ObjectAnimator> mOnlineRewardAnimators = new HashMap<>();

    /**
     * The same list object passed to initPushOnlineHeader. dealLinkMessage edits its entries and
     * re-sorts it in place, and its order decides which of the three header slots each linked room
     * fills.
     */
    private List<PushMMLinkInfo> linkInfoList;
    private String showNickName;

    private ObjectAnimator mAnimationPushTaskShow;
    private RecyclerView mRcvPushTask;
    private TextView mTxtTaskName;
    public ImageView mImgPushTask;
    public ImageView mImgTaskGet;
    private RoomProgressContentView mTaskProgressView;
    private NumberView mTxtTaskReward;
    /**
     * The integral shown in tv_push_integral is curScore plus curPoolScore, with the pool left out
     * during fun play. curScore is written by addCoinAnim, balanceAnim, startPlayingStatus and the
     * exchange in onFunPlayingEx.
     */
    private int curScore = 0;
    private int curPoolScore = 0;
    private ImageView mImgCoinIntegral;
    private PushTaskAdapter mPushTaskAdapter;
    private TaskPresenter mTaskCenterPresenter;
    /**
     * Latest task wrapper from either task source, already filtered by getTaskSuccess. The panel,
     * the expanded list, the claim callbacks and both countdown subscribers read it, and only
     * taskNewCountDown clears it.
     */
    private TaskWrapBean mRoomPushTaskEntity;
    private CompositeSubscription mCompositeSubscription;
    private RoomProgressContentView mTaskProgressViewContent;
    /**
     * Width of the active task panel, re-read by checkInitPushTaskWidth. It is the off-screen
     * translation the slides aim for and the divisor that scales their durations; 0 marks a panel
     * that has not been parked off-screen yet.
     */
    private int mViewPushTaskWidth;
    private AnimatorSet mAnimatorBreathe;
    private AnimatorSet mAnimatorPoint;
    private RecyclerView mRcvGrab;
    private ImageView mViewGrabTaskGet;
    /**
     * Auto-hide timer for the task panel. checkInitSmallTaskHandler creates it with a runnable
     * that hides the push panel, and showGrabTaskAndCheckDone creates it with one that hides the
     * grab panel, whichever runs first.
     */
    private Handler mHandlerSmallTask;
    private Runnable mRunnableSmallTask;
    private RoomProgressContentView mGrabTaskProgress;
    public ImageView mImgPushTaskFoldState;
    /**
     * True while hideOtherPushTask's staggered collapse plays. List refreshes and adapter removals
     * check it because the adapter is emptied when the collapse ends.
     */
    private boolean mInPushTaskFoldAnim;
    private Dialog charterDlg;
    private ImageView mImgTaskGetFlag;
    private GrabTaskAdapter mGrabTaskAdapter;
    /**
     * Collapse timer for the expanded task list. It is built on the first fold-state click and
     * re-armed by resetHideOtherPushTask.
     */
    private Runnable mRunnableHideOtherTask;
    private Handler mHandlerHideOtherTask;
    private View mViewPushTaskOther;
    public ImageView mImgTaskGetInAdvanceGuide;
    /**
     * Whether the last ACTION_DOWN seen by checkHideOtherPushTask landed inside the task list, so
     * lifting a finger after dragging the list does not collapse it.
     */
    private boolean mLastDoneViewIsRcv;
    /**
     * Number of avatar slots in the online header. setHeaderViewChange fills child views 1 to 3,
     * and onOnlinePushRewardChange ignores linked rooms at list index 3 or later.
     */
    public static final int COUNT_HEADER_ONLINE_MAX = 3;
    private String roomShowName;
    private int maxHeaderWidth;
    private View mIvGrabTask;
    private View mIvRandom;
    private TextView mTvGrabTaskName;
    private TextView mTvGrabCountDown;
    private View mLytGrabTaskContent;
    private Subscription mSubscriptionGrabCountDownShow;
    private Subscription mSubscriptionGrabCountDownDialog;
    private TextView mTxtCountDown;
    /**
     * Limits the daily-task start animation in checkShowPushTaskStartAnim to once per layout
     * instance.
     */
    private boolean mHadShowStartAnim;
    private View mImgTaskStart;
    /**
     * True from the start of the task start animation until its end listener runs. showTaskDone
     * and checkShowTaskGetInAdvanceGuide hold back their visuals in the meantime, and
     * startPlayingStatus clears it.
     */
    private boolean mInTaskStartAnim;
    /**
     * Coins pushed since the server last reported progress. It is added to finishNum for display
     * and for deciding when to re-query, and it is reset on a non-tick refresh, when finishNum is
     * 0 or equals progressNum, at game start, video start, deplane and a date change.
     */
    private int mLocalPushCount;
    private View mViewGrabTaskGetPoint;
    private View mViewPushTaskContent;
    /**
     * Makes the first grab task shown slide its panel open even when its progress did not change.
     */
    private boolean mFirstShowGrabTask = true;
    private MainUnreadBean mMainUnreadBean;
    private TaskNewListPresenter mTaskNewListPresenter;
    private View mViewDailyRecharge;
    /**
     * Auto-hide delays in milliseconds. Both are 4000, so the guide-task and normal branches in
     * resetSmallTaskFloatingPopTask wait the same time, and the same value re-arms the list
     * collapse timer.
     */
    public static final int DURATION_SMALL_PUSH_TASK_NORMAL = 4000;
    public static final int DURATION_SMALL_PUSH_TASK = 4000;
    /**
     * Set by setGameOverIntegral so that the end of a running balanceAnim does not overwrite the
     * zero score; startPlayingStatus clears it.
     */
    private boolean showSettlementDlg;
    /**
     * First dateStr received in getRoomHumens for a coin pusher; a later response with a different
     * value triggers a local refresh of the tasks from TaskCacheUtils.
     */
    private String mDateStr;
    private TaskNewListWrapBean mTaskNewListWrapBean;
    private int levelWidth;
    private int screenH;
    private int screenW;
    private int minPlayHeaderWidth;
    /**
     * Slide duration chosen by getPushTaskShowDuration when a guide task is present; it equals the
     * daily value of 600 ms.
     */
    public static final int DURATION_PUSH_TASK_NEW_USER = 600;
    private static final int DURATION_PUSH_TASK_DAILY = 600;
    public static final String SP_PUSH_ROOM_TASK_NEW_USER_ID = "SP_PUSH_ROOM_TASK_NEW_USER_ID";
    /**
     * Auto-hide delay for the grab panel, 60000 ms, used instead of the 4000 ms delay when neither
     * the coin pusher nor showBootBootCamp() applies.
     */
    private static final int DURATION_GRAB = 60000;

    public WWPushHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view must be inflated with a WWPushActivity context; any other
        // context throws ClassCastException here.
        mContext = (WWPushActivity) context;
        initView();
    }


    private void initView() {
        // The presenter is attached before any listener is set, so claims started from the panel
        // or the list always have a view to report to.
        mTaskCenterPresenter=new TaskPresenter();
        mTaskCenterPresenter.attachView(this);
        mCompositeSubscription = new CompositeSubscription();

        // Inflating with this as the root attaches the layout's views under this FrameLayout,
        // which is why the plain findViewById calls below find them.
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.view_grab_common_layout,this);
        iv_close=findViewById(R.id.iv_close);
        guide_top = (Guideline) findViewById(R.id.guide_top);
        ll_round_people = findViewById(R.id.fl_look_user);
        iv_play_bg = findViewById(R.id.iv_play_bg);

        flPicHeader=(AvatarImageView) findViewById(R.id.flPicHeader);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_user_level = (ImageView) findViewById(R.id.iv_level);
        tv_play_state = (TextView) findViewById(R.id.tv_state);
        iv_net_state = (ImageView) findViewById(R.id.iv_net_state);

        civ_user1 = findViewById(R.id.riv_user1);
        civ_user2 = findViewById(R.id.riv_user2);
        civ_user3 = findViewById(R.id.riv_user3);
        tv_look_user = findViewById(R.id.tv_look_user);
        tv_time = findViewById(R.id.nv_time);
        gifHeadEffect = (AvatarEffectView) itemView.findViewById(R.id.gifHeadEffect);
        stub_push_online = (ViewStub) findViewById(R.id.stub_push_online);
        fl_push_deplane=(androidx.constraintlayout.widget.Group) findViewById(R.id.group_play_score);

        stv_push_deplane = (TextView) findViewById(R.id.stv_push_deplane);
        tv_push_integral = (NumberView) findViewById(R.id.tv_push_integral);

        mViewIntegralHead = findViewById(R.id.img_type);
        iv_play_integral_bg = findViewById(R.id.iv_play_integral_bg);

        mViewPushTaskContent=findViewById(R.id.lyt_push_task_content);
        mImgPushTask = (ImageView) findViewById(R.id.img_pus_task);
        mTaskProgressView = (RoomProgressContentView) findViewById(R.id.push_task_progress);
        mTaskProgressViewContent = (RoomProgressContentView) findViewById(R.id.push_task_progress_content);
        mImgTaskStart = findViewById(R.id.img_task_start);

        mTxtTaskReward = (NumberView) findViewById(R.id.txt_task_reward);
        mTxtTaskName = (TextView) findViewById(R.id.txt_task_name);
        mImgCoinIntegral = (ImageView) findViewById(R.id.img_coin_integral);

        mRcvGrab = (RecyclerView) findViewById(R.id.rv_grab_task);
        mImgTaskGet = (ImageView) findViewById(R.id.img_task_get);
        mImgTaskGetInAdvanceGuide = (ImageView) findViewById(R.id.img_task_get_in_advance_guide);
        mImgTaskGetFlag = (ImageView) findViewById(R.id.img_task_get_flag);
        mImgPushTaskFoldState = (ImageView) findViewById(R.id.img_push_task_fold_state);
        mRcvPushTask = (RecyclerView) findViewById(R.id.rcv_push_task);
        mViewPushTaskOther = findViewById(R.id.fyt_push_task_other);
        mIvGrabTask = findViewById(R.id.img_grab_task);
        mIvRandom = findViewById(R.id.img_random);
        mViewGrabTaskGet = (ImageView) findViewById(R.id.img_grab_task_get);
        mViewGrabTaskGetPoint = findViewById(R.id.img_grab_task_get_in_advance_guide);
        mLytGrabTaskContent = findViewById(R.id.lyt_grab_task_content);
        mGrabTaskProgress = (RoomProgressContentView) findViewById(R.id.grab_task_progress);
        mViewDailyRecharge=findViewById(R.id.img_daily);

        mTvGrabCountDown = (TextView) findViewById(R.id.tv_grab_task_count_down);
        mTvGrabTaskName = (TextView) findViewById(R.id.txt_grab_task_name);
        llCharter = findViewById(R.id.llCharter);
        ivChartering = findViewById(R.id.ivChartering);
        stvCharterNum = (TextView) findViewById(R.id.stvCharterNum);
        mGoCustomerTaskView = (GoCustomerTaskView) findViewById(R.id.go_customer_task);
        mFavoriteStarView = (FavoriteStarView) findViewById(R.id.favorite_star);

        mRcvPushTask.setLayoutManager(new LinearLayoutManager(mContext));
        mMainUnreadBean = MainActivity.getMainUnreadBean(true);
        // The adapter receives the showBootBootCamp() result once at construction and keeps that
        // mode for its lifetime.
        mPushTaskAdapter = new PushTaskAdapter(showBootBootCamp());
        mRcvPushTask.setItemAnimator(new FlyOutAnimator());
        initListener();
        // The header stays hidden until videoComplete makes it visible.
        setVisibility(View.GONE);
        screenW = ScreenUtils.getScreenWidth(mContext);
        screenH = ScreenUtils.getScreenHeight(mContext);
        // Header background bounds: 156dp caps both the idle and playing header, 136dp is the
        // narrowest playing header; setHeaderParams clamps to them.
        maxHeaderWidth = DensityUtils.dp2px(156);
        minPlayHeaderWidth = DensityUtils.dp2px(136);
        // In showBootBootCamp() mode the task list comes from TaskNewListPresenter instead of the
        // task API, so its view callbacks are wired here and the panel uses the new-task claim
        // flag and a lighter bar background.
        if (showBootBootCamp()) {
            mImgTaskGetFlag.setImageResource(R.drawable.task_complete_new_task);
            initTaskListNew();
            mTaskProgressViewContent.setColorBG(ContextCompat.getColor(mContext, R.color.white_10));
        }
    }

    private void initTaskListNew() {
        mTaskNewListPresenter = new TaskNewListPresenter();
        // Callbacks from TaskNewListPresenter. A list result goes through the same getTaskSuccess
        // path as the task API, and a successful claim edits the local list instead of
        // re-querying.
        TaskNewListContract.ITaskNewListView iTaskNewListView = new TaskNewListContract.ITaskNewListView() {
            @Override
            public void queryTaskNewListSuccess(TaskNewListWrapBean bean) {
                // If the mode was switched off after the query was sent, the grab layout hides the
                // push task views and the coin pusher ignores the result.
                if (!showBootBootCamp()) {
                    if (isCoinPusher()) {
                        return;
                    }
                    hidePushTask();
                    return;
                }
                mContext.hideLoadingDialog();
                // Converts the new-style list with game type 5 for the coin pusher and 3
                // otherwise, the same codes refreshTask sends to queryTaskNewList, then replays
                // the flags that refreshTask stored in the TaskNewQueryBean.
                TaskWrapBean queryTaskBean = TaskNewBean.taskNewBean2TaskBean(bean, isCoinPusher() ? 5 : 3);
                mTaskNewListWrapBean = bean;
                getTaskSuccess(queryTaskBean, mTaskNewListWrapBean.queryBean.startGameOrStartGrabRechargeCountDown, mTaskNewListWrapBean.queryBean.checkShowAdvanceDialog, mTaskNewListWrapBean.queryBean.multiCount, mTaskNewListWrapBean.queryBean.gamingWhenQuery);
            }

            @Override
            public void queryTaskNewListFail() {

            }

            @Override
            public void getTaskNewItemSuccess(TaskGetNewParamsBean getNewParamsBean) {
                // Removes the claimed task by taskId from the shared wrapper and then keeps the
                // panel and the expanded list consistent with the shorter list, the same steps
                // getTaskRewardSuccess takes for a coin-pusher win reward.
                mContext.showGetTaskRewardAnim(0, getNewParamsBean.amount == 0);
                TaskBean removeModel = null;
                for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                    if (TextUtils.equals(taskBean.taskId, getNewParamsBean.taskId)) {
                        removeModel = taskBean;
                        break;
                    }
                }
                if (removeModel != null) {
                    mRoomPushTaskEntity.taskModelList.remove(removeModel);
                    int size = mRoomPushTaskEntity.taskModelList.size();
                    if (size > 0) {
                        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                        //领取的是当前显示的任务(index == -1) 则刷新当前显示的任务
                        if (getNewParamsBean.index == -1 && firstTaskModel != null) {
                            showPushTaskAndCheckDone(firstTaskModel, false);
                        }

                        // With one task left nothing remains for the secondary list, so it
                        // collapses; with more, only the affected row is removed from the adapter.
                        if (size == 1) {
                            hideOtherPushTask();
                        } else {
                            //领取其他 所有任务
                            if (getNewParamsBean.index != -1) {
                                mPushTaskAdapter.removeItem(removeModel);
                            } else {//针对领取当前显示对应任务 列表显示中的任务不应该存在冲突
                                // The panel's task may also be a row of the list, so it is removed
                                // there to avoid showing it twice; this is skipped during the
                                // collapse because the adapter is emptied when that ends.
                                if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
                                    mPushTaskAdapter.removeItem(firstTaskModel);
                                }
                            }
                        }
                        // The start animation is only considered while this user is playing.
                        if (mRoomPushTaskEntity.taskModelList.size() > 0 && mContext.isSelfGaming()) {
                            checkShowPushTaskStartAnim();
                        }
                    } else {
                        hidePushTask();
                    }
                }

            }

            @Override
            public void getTaskNewItemFailed() {

            }

            @Override
            public void jumpCoinPushSuccess(MMRoomDetailEntity detailEntity, int roomId) {

            }

            @Override
            public void jumpCoinPushFailed() {

            }

            @Override
            public void showLoadingDialog() {
                mContext.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                mContext.hideLoadingDialog();
            }
        };
        mTaskNewListPresenter.setView(iTaskNewListView);
    }


    private void initListener() {
        // Every clickable task view shares singleClickListener, which picks its action by view id.
        iv_close.setOnClickListener(singleClickListener);
        stv_push_deplane.setOnClickListener(singleClickListener);
        mViewPushTaskContent.setOnClickListener(singleClickListener);
        mImgPushTask.setOnClickListener(singleClickListener);
        mTaskProgressView.setOnClickListener(singleClickListener);
        mImgPushTaskFoldState.setOnClickListener(singleClickListener);
        mLytGrabTaskContent.setOnClickListener(singleClickListener);
        mViewGrabTaskGetPoint.setOnClickListener(singleClickListener);
        mViewGrabTaskGet.setOnClickListener(singleClickListener);
        mIvGrabTask.setOnClickListener(singleClickListener);


        mRcvPushTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll passes the direction to the adapter and restarts the 4000 ms
                // collapse timer, so the list stays open while the user scrolls it.
                boolean scrollingUp = dy < 0;
                mPushTaskAdapter.setScrollingUp(scrollingUp);
                resetHideOtherPushTask();
            }
        });
        mPushTaskAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only rows whose completion entry has status 1 can be claimed. The adapter
                // position is passed as the index, which lets the success handlers tell a list
                // claim from the panel's -1.
                if (position != -1 && position<mPushTaskAdapter.getItemCount()) {
                    TaskBean taskBean = mPushTaskAdapter.getData(position);
                    if (taskBean != null && taskBean.getCompleteTask().status == 1) {
                        if (showBootBootCamp()) {
                            mTaskNewListPresenter.getTaskNewItem(new TaskGetNewParamsBean(taskBean, position));
                        } else {
                            mTaskCenterPresenter.getTaskReward(position, taskBean);
                        }
                    }
                }
            }
        });
    }

    private OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            int id = v.getId();
            // Closing the room is handed to the activity with goBack(true).
            if (id == R.id.iv_close) {
                mContext.goBack(true);
            } else if (id == R.id.stv_push_deplane) {
                // During fun play with enough score checkFunPlayingBtn returns true and the button
                // exchanges the score; otherwise it opens the leave-confirmation dialog.
                if (checkFunPlayingBtn()) {
                    //体验金身份并且可兑换 需要兑换
                    onFunPlayingEx();
                } else {
                    deplane();
                }
            } else if (id == R.id.lyt_push_task_content || id == R.id.img_pus_task || id == R.id.push_task_progress) {
                // Main panel click: claim the reward if ready, else open the in-advance dialog if
                // its guide is showing. Only when neither happened does a click on the open panel
                // slide it away; otherwise the panel is shown and its auto-hide timer restarted.
                if (mImgPushTask.getVisibility()==View.VISIBLE) {
                    boolean getCoin = false;
                    boolean showGetInAdvanceDialog = false;
                    // Clicks during a slide are ignored so an opposite slide cannot start halfway;
                    // the check is repeated before choosing between hiding and showing.
                    if (isTaskAnimRunning()) return;
                    if (checkGetCoin()) {
                        getCoin = true;
                    } else {
                        if (mImgTaskGetInAdvanceGuide.getVisibility() == View.VISIBLE) {
                            checkShowPushTaskGetInAdvanceDialog();
                            showGetInAdvanceDialog = true;
                        }
                    }

                    if (!isTaskAnimRunning()) {
                        if (mViewPushTaskContent.getVisibility() == View.VISIBLE && !getCoin && !showGetInAdvanceDialog) {
                            hideAllTask();
                        } else {
                            resetSmallTaskFloatingPopTask();
                        }
                    }
                }
            } else if (id == R.id.img_task_get) {
                // Claim button: with the in-advance guide showing it goes straight to the dialog
                // check; otherwise a ready reward is claimed first and the dialog is tried only if
                // nothing was claimed.
                if (isTaskAnimRunning()) {
                    return;
                }
                resetSmallTaskFloatingPopTask();
                if (mImgTaskGetInAdvanceGuide.getVisibility() == View.VISIBLE) {
                    checkShowPushTaskGetInAdvanceDialog();
                } else {
                    if (checkGetCoin()) return;
                    checkShowPushTaskGetInAdvanceDialog();
                }
            } else if (id == R.id.img_task_get_in_advance_guide) {
                if (isTaskAnimRunning()) {
                    return;
                }
                resetSmallTaskFloatingPopTask();
                if (!checkGetCoin()) {
                    checkShowPushTaskGetInAdvanceDialog();
                }
            } else if (id == R.id.img_push_task_fold_state) {
                // Expands the secondary task list. A guide task never expands, and a list that is
                // already open is left as it is.
                if (isTaskAnimRunning()) {
                    return;
                }
                mImgPushTaskFoldState.setVisibility(View.GONE);
                resetSmallTaskFloatingPopTask();
                if (mViewPushTaskOther.getVisibility() == View.VISIBLE || isGuideTask()) {//新手任务
                    return;
                }
                // The collapse handler and runnable are created once and then reused by
                // resetHideOtherPushTask and the scroll listener.
                if (mHandlerHideOtherTask == null) {
                    mHandlerHideOtherTask = new Handler();
                    mRunnableHideOtherTask = new Runnable() {
                        @Override
                        public void run() {
                            hideAllTask();
                        }
                    };
                }
                resetHideOtherPushTask();
                // A fresh layout manager is set, and setPushTaskList runs while the RecyclerView
                // has no adapter (hideOtherPushTask detaches it), so the adapter sees getAdapter()
                // == null as a first fill before it is attached.
                mRcvPushTask.setLayoutManager(new LinearLayoutManager(mContext));
                mViewPushTaskOther.setVisibility(View.VISIBLE);
                TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                if (firstTaskModel != null) {
                    showPushTaskAndCheckDone(firstTaskModel, false);
                }
                setPushTaskList(true);
                mRcvPushTask.setAdapter(mPushTaskAdapter);
                // With rows in the list the panel's own auto-hide is cancelled, leaving the list
                // collapse timer to close everything.
                if (mPushTaskAdapter.getItemCount() > 0) {
                    mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
                }
            } else if (id == R.id.img_grab_task_get || id == R.id.img_grab_task_get_in_advance_guide) {
                // Both grab claim views go to the dialog check, which only acts when the grab
                // offer still applies.
                checkShowPushTaskGetInAdvanceDialog();
            } else if (id == R.id.lyt_grab_task_content || id == R.id.img_grab_task || id == R.id.grab_task_progress) {
                onClickGrabTask();
            }
        }
    };

    /**
     * Grab counterpart of the panel click: the in-advance dialog is tried when its point is
     * showing, a ready reward is claimed, and only an open panel with no dialog attempt slides
     * away; otherwise the panel is shown and its timer restarted.
     */
    private void onClickGrabTask() {
        if (mIvGrabTask.getVisibility() == View.VISIBLE) {
            if (isTaskAnimRunning()) return;
            boolean showGetInAdvanceDialog = false;
            if (mViewGrabTaskGetPoint.getVisibility() == View.VISIBLE) {
                checkShowPushTaskGetInAdvanceDialog();
                showGetInAdvanceDialog = true;
            }
            if (isTaskAnimRunning()) {
                return;
            }
            if (checkGetCoin()) {
                return;
            }
            if (mLytGrabTaskContent.getVisibility() == View.VISIBLE && !showGetInAdvanceDialog) {
                hideAllTask();
            } else {
                resetSmallTaskFloatingPopTask();
            }
        }
    }

    /**
     * Grab mode hides its panel only when idle. The coin pusher and showBootBootCamp() mode
     * collapse the list first when it is open, which then hides the panel; otherwise the panel is
     * hidden without waiting for the list check.
     */
    private void hideAllTask() {
        if (!isCoinPusher()&&!showBootBootCamp()) {
            checkHideGrabTaskContent();
        } else {
            if (mViewPushTaskOther.getVisibility() == View.VISIBLE) {
                hideOtherPushTask(true);
            } else {
                checkHidePushTaskContent(true);
            }
        }
    }

    /**
     * True while either panel slide is playing; hideTaskContent and showTaskContent each cancel
     * the other, so at most one runs.
     */
    private boolean isTaskAnimRunning() {
        return (mAnimationTaskHide != null && mAnimationTaskHide.isRunning()) || (mAnimationPushTaskShow != null && mAnimationPushTaskShow.isRunning());
    }




    private void hideOtherPushTask() {
        hideOtherPushTask(false);
    }

    /**
     * Rows are animated from the last visible one to the first, num giving each a later stagger
     * slot. Cleanup waits 500 ms plus 100 ms per extra row, e.g. three visible rows wait 500 + 2 ×
     * 100 = 700 ms.
     */
    private void hideOtherPushTask(final boolean hideAll) {
        if (mHandlerHideOtherTask != null) {
            mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        }
        int num = 0;
        mInPushTaskFoldAnim = true;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRcvPushTask.getLayoutManager();
        int endPos = linearLayoutManager.findLastVisibleItemPosition();
        int startPos = linearLayoutManager.findFirstVisibleItemPosition();
        for (int i = endPos; i >= startPos; i--) {
            TaskNewUtils.showPushTaskHideAnim(num, linearLayoutManager.findViewByPosition(i), false);
            num++;
        }
        int duration = 500 + Math.max(num - 1, 0) * 100;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the rows fly out, the fold toggle returns only if more than one daily task
                // remains and this was not a hide-all; the list is detached and emptied and the
                // main panel redrawn.
                setPusTaskFoldStateVisible(shouldSowFoldState() && !hideAll);
                mViewPushTaskOther.setVisibility(View.GONE);
                mRcvPushTask.setAdapter(null);
                mPushTaskAdapter.setData(new ArrayList<>());
                mInPushTaskFoldAnim = false;
                TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                if (firstTaskModel == null) {
                    return;
                }
                // On a hide-all the panel itself slides away unless its task is claimable or the
                // in-advance guide applies. Otherwise the first task is redrawn, with showTask
                // false on a hide-all so the panel is not reopened.
                if (hideAll && firstTaskModel.getCurrentShowTask().status != 1 && !(shouldShowGetInAdvanceGuide(firstTaskModel) && shouldShowPushTaskGetInAdvanceGuide())) {
                    checkHidePushTaskContent(true);
                } else {
                    showPushTaskAndCheckDone(getFirstTaskModel(mRoomPushTaskEntity), false, !hideAll, false, false);
                }
            }
        }, duration);
    }

    /**
     * The fold toggle needs at least two daily tasks: one for the panel and one for the list.
     */
    private boolean shouldSowFoldState() {
        return mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.getDailyTask()) && mRoomPushTaskEntity.getDailyTask().size() > 1;
    }

    /**
     * Returns true when the click was handled as a claim. The coin pusher claims with index -1
     * (the shown task) and grab with -2. In showBootBootCamp() mode it returns true whenever a
     * first task exists, so callers then skip the dialog and hide steps even if nothing was
     * claimed.
     */
    private boolean checkGetCoin() {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (firstTaskModel == null) {
            return false;
        }
        if (showBootBootCamp()) {
            if (firstTaskModel.getCurrentShowTask().status == 1) {
                mTaskNewListPresenter.getTaskNewItem(new TaskGetNewParamsBean(firstTaskModel, -1));
            }
            return true;
        }
        if (isCoinPusher()) {
            if (firstTaskModel.getCurrentShowTask().status == 1) {
                mTaskCenterPresenter.getTaskReward(-1, firstTaskModel);
                return true;
            }
        } else if (firstTaskModel.getCurrentShowTask().status == 1) {
            mTaskCenterPresenter.getTaskReward(-2, firstTaskModel);
            return true;
        }
        return false;
    }

    /**
     * Called once the room video plays. It reveals the header (idle: the room's name) and moves the timer and the
     * customer-task view, bottom-right and left for the coin pusher, below the header for grab.
     * Then it loads the first task list.
     */
    public void videoComplete() {
        mGoCustomerTaskView.onVideoComplete();
        setVisibility(VISIBLE);
        roomShowName = UserUtils.getShowUserName(mContext.mRoomName, 10);
        tvPlayingUserStatus(false);
        if (isCoinPusher()) {

            // The coin-pusher timer is re-anchored to the parent's bottom-right corner, 100dp up
            // and 10dp in, dropping its top and start constraints.
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) tv_time.getLayoutParams();
            constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            constraintParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            constraintParams.bottomMargin = DensityUtils.dp2px(100);
            constraintParams.rightMargin = DensityUtils.dp2px(10);
            tv_time.setLayoutParams(constraintParams);

            // The customer-task view moves from end to start alignment and is told it sits on the
            // left.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGoCustomerTaskView.getLayoutParams();
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.setMarginStart(DimensionUtils.dp2px(4));
            mGoCustomerTaskView.setShowAtLeft(true);
            mGoCustomerTaskView.setLayoutParams(layoutParams);
        } else {
            // For grab the task icon moves 124dp down and the customer-task view is anchored 146dp
            // below the header background; these params are changed in place without calling
            // setLayoutParams.
            MarginLayoutParams pushParams = (MarginLayoutParams) mImgPushTask.getLayoutParams();
            pushParams.topMargin = DimensionUtils.dp2px(124);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGoCustomerTaskView.getLayoutParams();
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToBottom = R.id.iv_play_bg;
            layoutParams.topMargin = DimensionUtils.dp2px(146);
        }
        // Full-screen grab rooms drop the close button and lift the top guideline to 1%. Other
        // rooms show the favourite star when roomLevel is non-zero, passing game type 5 or 3, and
        // refresh the task cache.
        if (!isCoinPusher() && mContext.isWholeScreen) {
            iv_close.setVisibility(View.GONE);
            guide_top.setGuidelinePercent(0.01f);
        } else {
            if (mContext.roomLevel != 0) {
                mFavoriteStarView.onVideoComplete(String.valueOf(mContext.mRoomId), isCoinPusher() ? 5 : 3);
            }
            TaskCacheUtils.checkRefreshCache();
        }
        refreshTask(false);

    }

    private ObjectAnimator mAnimationTaskHide;

    /**
     * Progress adds the local push count to the server's finishNum, except for win-reward tasks.
     * For finishNum 3, mLocalPushCount 2 and progressNum 10 the bar gets (3 + 2) / 10 = 0.5;
     * dividing by 1f keeps the ratio from truncating to 0.
     */
    private void setPushTaskProgress(TaskBean taskBean) {
        if (taskBean == null) {
            return;
        }
        TaskProgressBean taskProgressBean = taskBean.getCurrentShowTask();

        int startProgress = taskProgressBean.finishNum;
        if (!isWinReward(taskBean)) {
            startProgress += mLocalPushCount;
        }
        int endProgress = taskProgressBean.progressNum;
        mTaskProgressView.setProgress((startProgress / 1f) / endProgress);

        // The expanded bar gets the raw pair instead, e.g. 5 of 10.
        mTaskProgressViewContent.setProgress(startProgress, endProgress);
    }

    private void showPushTaskAndCheckDone(TaskBean firstTaskModel, boolean isStartGame) {
        showPushTaskAndCheckDone(firstTaskModel, isStartGame, true, false, false);
    }

    /**
     * Draws the task and, when its current entry has status 1, adds the claim state on top.
     */
    private void showPushTaskAndCheckDone(TaskBean taskBean, boolean isStartGame, boolean showTask, boolean checkShowAdvanceDialog, boolean multiCount) {
        showPushTask(taskBean, isStartGame, showTask, checkShowAdvanceDialog, multiCount);
        if (taskBean.getCurrentShowTask().status == 1) {
            showTaskDone();
        }
    }

    /**
     * The grab guide needs: grab icon visible, low balance, unfinished bar, no recharge this
     * session, a running countdown, the user playing or starting or the guide shown before, a user
     * who never recharged, and a first task with a positive configId. A true result saves the
     * per-user flag so later checks pass outside play.
     */
    private boolean shouldShowGrabTaskGetInAdvanceGuide(boolean isStartGame) {
        boolean result = false;
        if (mIvGrabTask.getVisibility() == View.VISIBLE && noEnoughCoinToPush() && mGrabTaskProgress.getProgress() < 1 && !mContext.isRechargeSuccess && inTaskCountDown() && (mContext.isSelfGaming() || isStartGame || SharedPreferencesUtils.getBoolean(UserUtils.getKeyAppendUserID("SP_KEY_CRANE_MACHINE_SHOW_ADVANCE_DIALOG"), false)) && GameAppUtils.getUserInfo().noRecharge() && getFirstTaskModel(mRoomPushTaskEntity).getCurrentShowTask().configId > 0) {
            result = true;
        }
        if (result) {
            SharedPreferencesUtils.setBoolean(UserUtils.getKeyAppendUserID("SP_KEY_CRANE_MACHINE_SHOW_ADVANCE_DIALOG"), true);
        }
        return result;
    }


    /**
     * MM_描述: 检测余额是否不足以推币
     **/
    private boolean noEnoughCoinToPush() {
        return noEnoughCoinToPush(false);
    }

    private boolean noEnoughCoinToPush(boolean multiCount) {
        // multiCount is forwarded to the activity unchanged.
        return mContext.noEnoughCoinToPush(multiCount);
    }

    /**
     * Reads the multiCount value saved on the guide view's tag by
     * shouldShowPushTaskGetInAdvanceGuide; a null tag counts as false.
     */
    public boolean checkMultiCount() {
        return mImgTaskGetInAdvanceGuide.getTag()!=null&&(boolean)mImgTaskGetInAdvanceGuide.getTag();
    }

    /**
     * True only when the stored wrapper's first task still has status 0, i.e. is unfinished.
     */
    private boolean shouldShowGetInAdvanceGuide(TaskBean firstTaskModel) {
        boolean showGetInAdvanceGuide = false;
        if (mRoomPushTaskEntity != null && getFirstTaskModel(mRoomPushTaskEntity) != null && getFirstTaskModel(mRoomPushTaskEntity).getCurrentShowTask().status == 0) {
            showGetInAdvanceGuide = true;
        }
        return showGetInAdvanceGuide;
    }

    /**
     * The toggle and the compact progress bar share a spot, so showing the toggle hides the bar;
     * hiding the toggle leaves the bar as it is.
     */
    private void setPusTaskFoldStateVisible(boolean b) {
        mImgPushTaskFoldState.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            mTaskProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the main panel: icon by mode, progress, name and reward (coins when non-zero, else
     * integral points), then decides whether it slides in. During coin-pusher fun play nothing is
     * drawn.
     */
    private void showPushTask(TaskBean firstTaskModel, boolean isStartGame, boolean showTask, boolean checkShowAdvanceDialog, boolean multiCount) {
        if (isCoinPusher() && mContext.isFunPlaying) {
            return;
        }
        mImgPushTask.setVisibility(View.VISIBLE);
        if (mViewPushTaskContent.getVisibility() != View.VISIBLE) {
            mTaskProgressView.setVisibility(View.VISIBLE);
        }
        setPushTaskProgress(firstTaskModel);
        mTxtTaskName.setText(firstTaskModel.taskDesc);
        boolean isGuideTask = isGuideTask();
        if (showBootBootCamp()) {
            mImgPushTask.setImageResource(R.drawable.task_new_room_list);
            if (mViewPushTaskContent.getVisibility() == View.VISIBLE && mViewPushTaskOther.getVisibility() != View.VISIBLE) {
                setPusTaskFoldStateVisible(shouldSowFoldState());
            }
        } else if (isGuideTask) {
            mImgPushTask.setImageResource(R.drawable.room_task_new_user);
        } else {
            mImgPushTask.setImageResource(R.drawable.room_task);
            if (mViewPushTaskContent.getVisibility() == View.VISIBLE && mViewPushTaskOther.getVisibility() != View.VISIBLE) {
                setPusTaskFoldStateVisible(shouldSowFoldState());

            }

        }
        TaskProgressBean currentShowTask = firstTaskModel.getCurrentShowTask();
        mTxtTaskReward.setNumber(String.valueOf(currentShowTask.coin == 0 ? currentShowTask.integrate : currentShowTask.coin));
        mImgCoinIntegral.setImageResource(currentShowTask.coin != 0 ? R.drawable.coin : R.drawable.integral);
        boolean showAdvanceGuide = shouldShowGetInAdvanceGuide(firstTaskModel) && shouldShowPushTaskGetInAdvanceGuide(multiCount);//是否显示重购任务提示弹窗
        // The panel opens for an unfinished task while the user is playing or starting, or
        // whenever the guide applies. An unfinished win-reward task outside game start never opens
        // it and leaves the auto-hide timer untouched.
        if (showTask || showAdvanceGuide) {//显示任务内容
            checkInitSmallTaskHandler();
            boolean winReward = isWinReward(firstTaskModel);
            // 非开局时 未完成的中奖任务
            boolean waitReward = !isStartGame && winReward && currentShowTask.status == 0;
            if ((!waitReward && currentShowTask.status == 0 && (WWPushActivity.isSelfGaming || isStartGame)) || showAdvanceGuide) {
                showTaskContent();
                // Claim views stay hidden unless some win-reward task is complete. With the guide,
                // the claim button and point come from checkShowTaskGetInAdvanceGuide, and the
                // dialog opens only when the caller asked for it.
                if (!hadCompletedRewardTask() && !showAdvanceGuide) {
                    hideTaskGet();
                } else if (showAdvanceGuide) {
                    if (checkShowTaskGetInAdvanceGuide(WWPushActivity.isSelfGaming, multiCount) && checkShowAdvanceDialog) {
                        showTaskGetInAdvanceDialog();
                    }
                } else {
                    hideTaskGet();
                    checkHideTaskGetInAdvanceGuide();
                }
            } else {
                hideTaskGet();
            }
            if (!waitReward) {
                // Passing false restarts the hide timer without forcing the panel open.
                resetSmallTaskFloatingPopTask(false);
            }
        } else {
            hideTaskGet();
        }
    }

    private void hideTaskGet() {
        mImgTaskGet.setVisibility(View.GONE);
        mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
        mImgTaskGetFlag.setVisibility(View.GONE);
    }

    /**
     * Created once; later calls keep whatever handler and runnable already exist.
     */
    private void checkInitSmallTaskHandler() {
        if (mHandlerSmallTask == null) {
            mHandlerSmallTask = new Handler();
            mRunnableSmallTask = new Runnable() {
                @Override
                public void run() {
                    checkHidePushTaskContent(false);
                }
            };
        }
    }

    /**
     * Only outside showBootBootCamp() mode: true when any task in the wrapper is a new-user task.
     */
    private boolean isGuideTask() {
        if (mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            if (!showBootBootCamp()) {
                for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                    if (taskBean.isNewUserTask()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans the daily tasks. In showBootBootCamp() mode any win-reward type counts whatever its
     * status; otherwise a win-reward task must also have status 1.
     */
    private boolean hadCompletedRewardTask() {
        if (mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            for (TaskBean taskBean : mRoomPushTaskEntity.getDailyTask()) {
                if (showBootBootCamp()) {
                    if (TaskNewBean.isCoinPushWinReward(taskBean.taskType)) {
                        return true;
                    }
                } else {
                    if (isWinReward(taskBean) && taskBean.getCurrentShowTask().status == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The grab panel hides only when it is open, the first task is unfinished with its bar below
     * 1, no claim button shows and no slide runs.
     */
    private void checkHideGrabTaskContent() {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (mLytGrabTaskContent.getVisibility() == View.VISIBLE && mRoomPushTaskEntity != null && mTaskProgressView.getProgress() < 1 && (firstTaskModel != null && firstTaskModel.getCurrentShowTask().status == 0) && mViewGrabTaskGet.getVisibility() != View.VISIBLE && !isTaskAnimRunning()) {
            hideTaskContent();
        }
    }

    /**
     * The push panel hides only when open, with an unfinished first task (status 0, bar below 1)
     * and no claim button. Without noDelay it also needs a closed list and no running slide;
     * noDelay skips that last check for collapses and explicit hides.
     */
    private void checkHidePushTaskContent(boolean noDelay) {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (mViewPushTaskContent.getVisibility() == View.VISIBLE &&
                mRoomPushTaskEntity != null &&
                mTaskProgressView.getProgress() < 1 &&
                (firstTaskModel != null && firstTaskModel.getCurrentShowTask().status == 0) &&
                mImgTaskGet.getVisibility() != View.VISIBLE &&
                ((mViewPushTaskOther.getVisibility() != View.VISIBLE && !isTaskAnimRunning()) || noDelay)) {
            hideTaskContent();
        }

    }

    /**
     * Slides the active panel (grab or push) off to translationX equal to its width. The -width
     * target given at construction is replaced by setFloatValues before every start.
     */
    private void hideTaskContent() {
        checkInitPushTaskWidth();
        if (mAnimationPushTaskShow != null) {
            mAnimationPushTaskShow.cancel();
        }
        View taskView=null;
        if (!isCoinPusher()&&!showBootBootCamp()){
            taskView=mLytGrabTaskContent;
        }else {
            taskView=mViewPushTaskContent;
        }
        if (mAnimationTaskHide == null) {
            final View finalTaskView = taskView;
            mAnimationTaskHide = ObjectAnimator.ofFloat(taskView, View.TRANSLATION_X, taskView.getTranslationX(), -mViewPushTaskWidth);
            mAnimationTaskHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Once off-screen the panel goes GONE and the compact progress bar takes its
                    // place. Cancelling the animator from showTaskContent also ends it, so this
                    // listener runs then too.
                    finalTaskView.setVisibility(GONE);
                    if (isCoinPusher() || showBootBootCamp()) {
                        mImgPushTaskFoldState.setVisibility(View.GONE);
                        mTaskProgressView.setVisibility(View.VISIBLE);
                    } else {
                        mGrabTaskProgress.setVisibility(View.VISIBLE);
                    }
                }
            });
            mAnimationTaskHide.setDuration(getPushTaskShowDuration());
        }
        if (!mAnimationTaskHide.isRunning()) {
            float transX = taskView.getTranslationX();
            if (transX != mViewPushTaskWidth) {
                mAnimationTaskHide.setFloatValues(transX, mViewPushTaskWidth);
                // Duration is the share of the slide still to go: width 300, translation 100 gives
                // (300 − 100) / 300 × 600 = 400 ms.
                mAnimationTaskHide.setDuration((long) ((mViewPushTaskWidth - Math.abs(transX)) / mViewPushTaskWidth * getPushTaskShowDuration()));
                mAnimationTaskHide.start();
            } else {
                // Already parked at full width: it is only made GONE.
                taskView.setVisibility(View.GONE);
            }
        }
    }

    private long getPushTaskShowDuration() {
        // Both branches resolve to 600 ms.
        return mRoomPushTaskEntity == null ? DURATION_PUSH_TASK_DAILY : isGuideTask() ? DURATION_PUSH_TASK_NEW_USER : DURATION_PUSH_TASK_DAILY;
    }

    /**
     * Slides the panel back to translation 0 with a duration proportional to the distance:
     * translation 150 of width 300 gives 150 / 300 × 600 = 300 ms. Visibility switches on at
     * animation start, where the compact bar is hidden and the fold toggle refreshed.
     */
    private void showTaskContent() {
        if (isCoinPusher()&&mContext.isFunPlaying){
            return;
        }
        checkInitPushTaskWidth();
        if (mAnimationTaskHide != null) {
            mAnimationTaskHide.cancel();
        }
        View taskView=null;
        if (!isCoinPusher()&&!showBootBootCamp()){
            taskView=mLytGrabTaskContent;
        }else{
            taskView=mViewPushTaskContent;
        }
        final View finalTaskView = taskView;
        if (mAnimationPushTaskShow == null) {
            mAnimationPushTaskShow = ObjectAnimator.ofFloat(taskView, View.TRANSLATION_X, taskView.getTranslationX(), 0);
            mAnimationPushTaskShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    finalTaskView.setVisibility(VISIBLE);
                    if (isCoinPusher() || showBootBootCamp()) {
                        if (!isGuideTask()) {
                            setPusTaskFoldStateVisible(shouldSowFoldState());
                        }
                        mTaskProgressView.setVisibility(View.GONE);
                    } else {
                        mGrabTaskProgress.setVisibility(View.GONE);
                    }
                }
            });
            mAnimationPushTaskShow.setDuration(getPushTaskShowDuration());
        }
        if (!mAnimationPushTaskShow.isRunning()) {
            float transX = taskView.getTranslationX();
            if (transX != 0) {
                mAnimationPushTaskShow.setFloatValues(transX, 0);
                mAnimationPushTaskShow.setDuration((long) (Math.abs(transX) / mViewPushTaskWidth * getPushTaskShowDuration()));
                mAnimationPushTaskShow.start();
            } else {
                taskView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Re-reads the width on each call. On the first call (stored width 0) it parks the panel fully
     * off-screen so the first show slides in; a panel not yet laid out reports width 0, which
     * keeps that first-call state for the next call.
     */
    private void checkInitPushTaskWidth() {
        int width = mViewPushTaskWidth;
        View taskView=null;
        if (!isCoinPusher()&&!showBootBootCamp()){
            taskView=mLytGrabTaskContent;
        }else{
            taskView=mViewPushTaskContent;
        }
        mViewPushTaskWidth = taskView.getWidth();
        if (width == 0) {
            taskView.setTranslationX(mViewPushTaskWidth);
        }
    }

    public void resetSmallTaskFloatingPopTask() {
        resetSmallTaskFloatingPopTask(true);
    }

    /**
     * Re-arms the auto-hide. If the panel was hidden and showTaskContent is true it slides in and
     * the delay drops by 1000 ms, 4000 → 3000 ms. Grab mode ignores that and waits DURATION_GRAB,
     * 60000 ms.
     */
    public void resetSmallTaskFloatingPopTask(boolean showTaskContent) {
        boolean needDelay = false;
        View taskView=null;
        if (!isCoinPusher()&&!showBootBootCamp()){
            taskView=mLytGrabTaskContent;
        }else{
            taskView=mViewPushTaskContent;
        }
        if (taskView.getVisibility() != View.VISIBLE && showTaskContent) {
            showTaskContent();
            needDelay = true;
        }
        checkInitSmallTaskHandler();
        mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
        boolean guideTask = isGuideTask();
        long duration = guideTask ? DURATION_SMALL_PUSH_TASK : DURATION_SMALL_PUSH_TASK_NORMAL;
        duration -= needDelay ? 1000 : 0;
        long grab = DURATION_GRAB;
        if (isCoinPusher()||showBootBootCamp()) {
            grab = duration;
        }

        mHandlerSmallTask.postDelayed(mRunnableSmallTask, grab);
    }

    public void resetHideOtherPushTask() {
        // Restarts the 4000 ms collapse; it needs mHandlerHideOtherTask, created on the first
        // fold-state click.
        mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        mHandlerHideOtherTask.postDelayed(mRunnableHideOtherTask, DURATION_SMALL_PUSH_TASK);
    }

    /**
     * Plays a fly-to-icon animation on mImgTaskStart. Outside showBootBootCamp() mode a task with
     * taskShowType 0 plays once per task id per user (id saved in SP), and otherwise daily tasks
     * play once per layout instance; repeat calls only refresh the guide or claim state.
     */
    private void checkShowPushTaskStartAnim() {
        if (mImgPushTask.getVisibility() == View.VISIBLE && mRoomPushTaskEntity != null) {
            if (!showBootBootCamp()) {
                TaskBean taskBean = null;
                for (TaskBean bean : mRoomPushTaskEntity.taskModelList) {
                    if (bean.taskShowType == 0) {
                        taskBean = bean;
                        break;
                    }
                }
                if (taskBean == null) {

                    if (ListUtils.isEmpty(mRoomPushTaskEntity.getDailyTask())) {
                        return;
                    }
                    if (mHadShowStartAnim) {
                        if (mTaskProgressView.getProgress() < 1) {
                            checkShowTaskGetInAdvanceGuide(WWPushActivity.isSelfGaming);
                        } else {
                            showTaskDone();
                        }
                        return;
                    }
                    mHadShowStartAnim = true;
                } else {
                    String spTag = SP_PUSH_ROOM_TASK_NEW_USER_ID + "_" + UserUtils.getUserId(mContext);
                    if (TextUtils.equals(SPUtil.getString(mContext, spTag), String.valueOf(taskBean.taskId))) {
                        // Repeat call for the saved task: show the claim state only if its
                        // progress is full.
                        if (mRoomPushTaskEntity.getTaskNewUser().getCurrentShowTask().progressNum == mRoomPushTaskEntity.getTaskNewUser().getCurrentShowTask().finishNum) {
                            showTaskDone();
                        }
                        return;
                    }
                    SPUtil.setString(mContext, spTag, String.valueOf(taskBean.taskId));
                }
            } else {
                if (mRoomPushTaskEntity.taskModelList.size() == 0) {
                    return;
                }
            }
            mInTaskStartAnim = true;
            if (mViewPushTaskContent.getVisibility() != View.VISIBLE) {
                mTaskProgressView.setVisibility(View.VISIBLE);
            }
            mImgTaskStart.setVisibility(View.VISIBLE);
            mImgTaskStart.post(new Runnable() {
                @Override
                public void run() {
                    // Shrinks a 100×30dp image to 20×6dp (scale 0.2 each way) while it flies up
                    // 120dp plus its scaled height (30 × 0.2 = 6dp) and right by half the screen
                    // width minus half its scaled width (10dp) and 15dp, fading to 0.3. It starts
                    // after 2 s and lasts 1 s.
                    int targetW = DensityUtils.dp2px(100);
                    int targetH = DensityUtils.dp2px(30);
                    int targetWDest = DensityUtils.dp2px(20);
                    int targetHDest = DensityUtils.dp2px(6);
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(mImgTaskStart, View.ALPHA, 1, 0.3f);
                    float scaleX = targetWDest / 1f / targetW;
                    float scaleY = targetHDest / 1f / targetH;
                    ObjectAnimator transY = ObjectAnimator.ofFloat(mImgTaskStart, View.TRANSLATION_Y, 0, -(DensityUtils.dp2px(120) + targetH * scaleY));
                    ObjectAnimator transX = ObjectAnimator.ofFloat(mImgTaskStart, View.TRANSLATION_X, 0, ScreenUtils.getScreenWidth(mContext) / 2 - targetW * scaleX / 2f - DimensionUtils.dp2px(15));
                    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mImgTaskStart, View.SCALE_X, 1, scaleX);
                    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mImgTaskStart, View.SCALE_Y, 1, scaleY);
                    set.setDuration(1000);
                    set.playTogether(alpha,transY, transX, scaleXAnim, scaleYAnim);
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Restores the image for reuse, then offers the in-advance guide or
                            // the claim state and opens the panel if it is closed.
                            super.onAnimationEnd(animation);
                            mImgTaskStart.setVisibility(View.GONE);
                            mImgTaskStart.setAlpha(1);
                            mImgTaskStart.setScaleX(1);
                            mImgTaskStart.setScaleY(1);
                            mImgTaskStart.setTranslationX(0);
                            mImgTaskStart.setTranslationY(0);
                            mInTaskStartAnim = false;
                            if (mTaskProgressView.getProgress() < 1) {
                                checkShowTaskGetInAdvanceGuide(WWPushActivity.isSelfGaming);
                            } else {
                                showTaskDone();
                            }
                            if (mViewPushTaskContent.getVisibility() != View.VISIBLE) {
                                showTaskContent();
                            }
                        }
                    });
                    set.setStartDelay(2000);
                    set.start();
                }
            });
        }
    }

    /**
     * Removes the guide visuals only while the task is unfinished (bar below 1), so a claim state
     * drawn on the same views is left alone.
     */
    public void checkHideTaskGetInAdvanceGuide() {
        if (isCoinPusher()) {
            if (mImgPushTask.getVisibility() == View.VISIBLE && mImgTaskGetInAdvanceGuide.getVisibility() == View.VISIBLE && mTaskProgressView.getProgress() < 1) {
                mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
                mImgTaskGet.setVisibility(View.GONE);
                mImgTaskGetFlag.setVisibility(View.GONE);
                mImgTaskGet.setImageResource(R.drawable.room_task_get);
            }
        } else if (mIvGrabTask.getVisibility() == View.VISIBLE && mViewGrabTaskGetPoint.getVisibility() == View.VISIBLE && mGrabTaskProgress.getProgress() < 1) {
            mViewGrabTaskGetPoint.setVisibility(View.GONE);
            mViewGrabTaskGet.setVisibility(View.GONE);
        }
    }

    private boolean shouldShowPushTaskGetInAdvanceGuide() {
        return shouldShowPushTaskGetInAdvanceGuide(false);
    }

    /**
     * Push guide conditions mirror the grab ones, using the push icon and its per-user flag. The
     * guide view's tag keeps the multiCount of the first true result until the balance is enough
     * again, when it is cleared.
     */
    private boolean shouldShowPushTaskGetInAdvanceGuide(boolean multiCount) {
        if (showBootBootCamp()) {
            return false;
        }
        boolean lessCoins = noEnoughCoinToPush(multiCount);
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        boolean result = false;
        if (mImgPushTask.getVisibility() == View.VISIBLE && lessCoins && mTaskProgressView.getProgress() < 1 && !mContext.isRechargeSuccess && inTaskCountDown() && (WWPushActivity.isSelfGaming || SPUtil.getBoolean(mContext, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_SHOW_ADVANCE_DIALOG"), false)) && GameAppUtils.getUserInfo().noRecharge() && firstTaskModel != null && firstTaskModel.getCurrentShowTask().configId > 0) {
            result = true;
        }
        if (result) {
            if (mImgTaskGetInAdvanceGuide.getTag()==null)
            mImgTaskGetInAdvanceGuide.setTag(multiCount);
            SPUtil.setBoolean(mContext, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_SHOW_ADVANCE_DIALOG"), true);
        }else {
            if (!lessCoins){
                mImgTaskGetInAdvanceGuide.setTag(null);
            }
        }
        return result;
    }

    /**
     * A null expireTime means no deadline; 0 or less, as written by the dialog countdown, ends the
     * offer.
     */
    private boolean inTaskCountDown() {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        return firstTaskModel != null && (firstTaskModel.expireTime == null || firstTaskModel.expireTime > 0);
    }

    public boolean checkShowTaskGetInAdvanceGuide(boolean isStartGame) {
        return checkShowTaskGetInAdvanceGuide(isStartGame, false);
    }

    /**
     * Shows the guide when the mode's conditions hold and returns whether they did. During the
     * start animation it returns true without drawing, leaving the animation's end listener to
     * call it again.
     */
    public boolean checkShowTaskGetInAdvanceGuide(boolean isStartGame, boolean multiCount) {
        if (showBootBootCamp()) {
            return false;
        }
        if (isCoinPusher()) {
            if (shouldShowPushTaskGetInAdvanceGuide(multiCount)) {
                if (mInTaskStartAnim) return true;
                resetSmallTaskFloatingPopTask();
                mImgTaskGet.setVisibility(View.VISIBLE);
                mImgTaskGet.setImageResource(R.drawable.room_task_unlock);
                mImgTaskGetInAdvanceGuide.setVisibility(View.VISIBLE);
                startBreathAnim();
                startPointAmin();
                return true;
            }
        } else {
            if (shouldShowGrabTaskGetInAdvanceGuide(isStartGame)) {
                if (mInTaskStartAnim) return true;
                resetSmallTaskFloatingPopTask();
                mViewGrabTaskGet.setVisibility(View.VISIBLE);
                mViewGrabTaskGetPoint.setVisibility(View.VISIBLE);
                startBreathAnim();
                startPointAmin();
                return true;
            }
        }
        return false;
    }

    /**
     * Built once, aimed at the view of the mode active at first use; it pulses 1 → 0.8 → 1 in
     * reverse forever over 1 s.
     */
    private void startPointAmin() {
        View imgView=null;
        if (!isCoinPusher()&&!showBootBootCamp()){
            imgView=mViewGrabTaskGetPoint;
        }else{
            imgView=mImgTaskGetInAdvanceGuide;
        }
        if (mAnimatorPoint == null) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgView, View.SCALE_X, 1, 0.8f, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgView, View.SCALE_Y, 1, 0.8f, 1);
            mAnimatorPoint = new AnimatorSet();
            mAnimatorPoint.setDuration(1000);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            mAnimatorPoint.setInterpolator(new BreatheInterpolator());
            mAnimatorPoint.playTogether(scaleX, scaleY);
        }
        if (!mAnimatorPoint.isRunning()) {
            mAnimatorPoint.start();
        }
    }

    public boolean checkShowPushTaskGetInAdvanceDialog() {
        return checkShowPushTaskGetInAdvanceDialog(false);
    }

    public boolean checkShowPushTaskGetInAdvanceDialog(boolean multiCount) {
        return checkShowPushTaskGetInAdvanceDialog(multiCount, false);
    }

    /**
     * Does not open the dialog itself: when the offer still applies it re-queries tasks with
     * checkShowPushAdvanceDialog and clickPushTask true, so the request sends flag 1 for a low
     * balance and the reply opens the dialog through showPushTask or showGrabTaskAndCheckDone.
     * clickImg lets a caller skip the guide-visible requirement.
     */
    public boolean checkShowPushTaskGetInAdvanceDialog(boolean multiCount, boolean clickImg) {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (firstTaskModel == null) {
            return false;
        }
        if (isCoinPusher()) {
            if (mImgPushTask.getVisibility() == View.VISIBLE && (clickImg || mImgTaskGetInAdvanceGuide.getVisibility() == View.VISIBLE) && mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList) && noEnoughCoinToPush(multiCount) && !mContext.isRechargeSuccess && GameAppUtils.getUserInfo().noRecharge() && (WWPushActivity.isSelfGaming || SPUtil.getBoolean(mContext, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_SHOW_ADVANCE_DIALOG"), false)) && inTaskCountDown() && firstTaskModel != null && firstTaskModel.getCurrentShowTask().status == 0 && firstTaskModel.getCurrentShowTask().configId > 0) {
                refreshTask(false, false, true, true, multiCount);
                return true;
            }
        } else {
            if (mIvGrabTask.getVisibility() == View.VISIBLE && (clickImg || mViewGrabTaskGetPoint.getVisibility() == View.VISIBLE) && mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList) && !mContext.isRechargeSuccess && noEnoughCoinToPush() && GameAppUtils.getUserInfo().noRecharge() && inTaskCountDown() && (WWPushActivity.isSelfGaming || SharedPreferencesUtils.getBoolean(UserUtils.getKeyAppendUserID("SP_KEY_CRANE_MACHINE_SHOW_ADVANCE_DIALOG"), false)) && firstTaskModel != null && firstTaskModel.getCurrentShowTask().status == 0) {
                refreshTask(true, false, true, true, multiCount);
                return true;
            }
        }
        return false;
    }


    private void showTaskGetInAdvanceDialog() {
        TaskBean taskBean = getFirstTaskModel(mRoomPushTaskEntity);
        if (taskBean == null) {
            return;
        }
        TaskProgressBean taskProgressBean = taskBean.getCurrentShowTask();
        // The gift adds the parsed giftAmount string to amount, e.g. "100" and 20 give 120;
        // Integer.parseInt throws if the string is not a decimal int.
        int giftAmount = Integer.parseInt(taskProgressBean.giftAmount) + taskProgressBean.amount;
        Dialog dialog=PushDialogUtils.showPushTaskRechargeDialog(mContext, giftAmount, taskProgressBean.money, taskProgressBean.originalPrice, new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog1) {
                if (taskProgressBean.configId==0){
                    return;
                }
                // Buying builds a one-item recharge order from the task's configId and money with
                // pay type 1 and opens the recharge dialog; a configId of 0 makes the button do
                // nothing.
                RechargeListBean listBean = new RechargeListBean();
                listBean.giftAmount += giftAmount;
                listBean.configId = taskProgressBean.configId;
                listBean.rechargeMoney = taskProgressBean.money;
                listBean.payType = 1;
                listBean.levelFlag= GameConfig.MM_STATE_YES;
                listBean.showRechargeContent=true;
                RechargeParamBean paramBean = new RechargeParamBean(0);
                paramBean.amountBean = listBean;
                paramBean.mxzRechargeType=-1;
                Dialog dialogRecharge = RechargeDlgUtils.showRechargeDlg(mContext, paramBean);
                paramBean.listener=new PayUtils.RechargeListenerWithSourceListener() {
                    @Override
                    public void rechargeSuccess(RechargeSourceParamsBean extraParams) {
                        // After payment the session flag stops further offers and the guide hides.
                        // After a 3 s loading pause the offer dialog closes and a success dialog
                        // appears, whose button re-queries tasks and the user's info; nothing is
                        // shown if the activity cannot be used or the wrapper is gone.
                        mContext.isRechargeSuccess = true;
                        checkHideTaskGetInAdvanceGuide();
                        mContext.showLoadingDialog(false);
                        WWPushHeadLayout.this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mContext.hideLoadingDialog();
                                if (ActivityUtils.checkCanUse(mContext)) {
                                    if (mRoomPushTaskEntity == null) {
                                        return;
                                    }
                                    dialog1.dismiss();
                                    RechargeDlgUtils.showRechargeSuc(mContext, false, true, giftAmount, new ComDlgMMBack() {
                                        @Override
                                        public void onBtnMMBack(Dialog dialog, View view, int btnFlag) {
                                            refreshTask(false, true);
                                            mContext.updateUserInfo(true);
                                        }
                                    });
                                }
                            }
                        }, 3000);
                    }

                    @Override
                    public void rechargeFail() {
                        if (mSubscriptionGrabCountDownDialog != null && mSubscriptionGrabCountDownDialog.isUnsubscribed()) {
                            dialogRecharge.dismiss();
                        }
                    }

                    @Override
                    public void exchangeSuccess(int score) {

                    }
                };
                dialogRecharge.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (mSubscriptionGrabCountDownDialog != null && mSubscriptionGrabCountDownDialog.isUnsubscribed()) {
                            DialogUtils.hideDialog(dialog1);
                        }
                    }
                });
            }
        });
        if (dialog != null) {
            mTxtCountDown = (TextView) dialog.findViewById(R.id.txt_count_down);
        }
        // Any earlier countdown is stopped so only one subscription drives the dialog.
        if (mSubscriptionGrabCountDownDialog != null) {
            mSubscriptionGrabCountDownDialog.unsubscribe();
        }
        // Ticks every second on the main thread, taking 1000 from the shared first task's
        // expireTime and showing the remaining seconds as mm:ss. At zero it clamps to 0, closes
        // the dialog, stops itself and removes the guide, which also makes inTaskCountDown false
        // for later checks; a task without expireTime leaves the text unchanged.
        mSubscriptionGrabCountDownDialog = Observable.interval(0, 1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                if (firstTaskModel == null || firstTaskModel.expireTime == null) {
                    return;
                }
                firstTaskModel.expireTime -= 1000;
                if (mTxtCountDown != null) {
                    mTxtCountDown.setText(mContext.getString(R.string.push_task_count_down, DateUtils.convertSecTommss(firstTaskModel.expireTime / 1000)));
                }
                if (firstTaskModel.expireTime <= 0) {
                    firstTaskModel.expireTime = 0L;
                    DialogUtils.hideDialog(dialog);
                    mSubscriptionGrabCountDownDialog.unsubscribe();
                    checkHideTaskGetInAdvanceGuide();
                    resetSmallTaskFloatingPopTask();
                }
            }
        });
    }

    /**
     * Built once, aimed at the claim button of the mode active at first use; it shrinks 1 → 0.9
     * and restarts forever over 1 s with BreatheInterpolator.
     */
    private void startBreathAnim() {
        View breathView=null;
        if (!isCoinPusher()&&!showBootBootCamp()){
            breathView=mViewGrabTaskGet;
        }else{
            breathView=mImgTaskGet;
        }
        if (mAnimatorBreathe == null) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(breathView, View.SCALE_Y, 1, 0.9f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(breathView, View.SCALE_X, 1, 0.9f);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            mAnimatorBreathe = new AnimatorSet();
            mAnimatorBreathe.playTogether(scaleX, scaleY);
            mAnimatorBreathe.setInterpolator(new BreatheInterpolator());
            mAnimatorBreathe.setDuration(1000);
        }
        if (!mAnimatorBreathe.isRunning()) {
            mAnimatorBreathe.start();
        }
    }


    /**
     * Re-queries only when the mode's task icon is showing, i.e. a task is already on screen.
     */
    public void checkRefreshGrabTask() {
        if (showBootBootCamp()) {
            if (mImgPushTask.getVisibility()==View.VISIBLE)refreshTask(false);
        } else {
            if (mIvGrabTask.getVisibility()==View.VISIBLE)refreshTask(false);
        }
    }

    private void refreshTask(boolean isStartGame) {
        refreshTask(isStartGame, false);
    }


    public boolean isCoinPusher() {
        return mContext.isCoinPusher();
    }


    //position: 1=推币机, 2=抓取
    private Observable<HttpParamsResultBean<TaskWrapBean>> getTaskObservable(boolean checkShowPushAdvanceDialog, boolean multiCount) {
        // flag is 1 only when the balance is too low and the caller asked for the in-advance
        // check.
        Map<String, String> map = HttpParamsConfig.getCommParamMap("flag", String.valueOf(noEnoughCoinToPush(multiCount) && checkShowPushAdvanceDialog ? 1 : 0), "position", isCoinPusher() ? "1" : "2");
        return GameAppUtils.getApi().getTaskList(map);
    }

    private boolean showBootBootCamp() {
        // Reads the bean fetched in initView, so the mode is fixed for this layout unless
        // taskNewCountDown's refresh path changes what the presenter returns.
        return mMainUnreadBean != null && mMainUnreadBean.viewBookBootCamp();
    }

    private void refreshTask(boolean isStartGame, boolean isVideoStart) {
        refreshTask(isStartGame, isVideoStart, false, false, false);
    }

    /**
     * Coin-pusher fun play clears the panel and skips the query. The gaming state is captured
     * before the request so the reply is handled for the state at query time.
     */
    private void refreshTask(final boolean isStartGame, boolean isVideoStart, boolean checkShowPushAdvanceDialog, boolean clickPushTask, boolean multiCount) {
        if(isCoinPusher()&&mContext.isFunPlaying){
            hidePushTask();
            return;
        }
        if (isCoinPusher() || showBootBootCamp()) {
            mContext.resetRefreshTaskHandler();
            if (isVideoStart) {
                mLocalPushCount = 0;
            }
        } else {
            // Grab mode hides the push icon views before each grab query.
            hidePushTask();
        }
        final boolean startGame = mContext.isSelfGaming();
        if (!showBootBootCamp()) {
            mCompositeSubscription.add(getTaskObservable(isStartGame || clickPushTask, multiCount).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<TaskWrapBean>() {
                @Override
                public void onSucceeded(final TaskWrapBean pilotBean) {
                    mContext.hideLoadingDialog();
                    getTaskSuccess(pilotBean, isStartGame, checkShowPushAdvanceDialog, multiCount, startGame);
                }

                @Override
                public void onFailed(HttpParamsResultBean<TaskWrapBean> httpResultParams) {
                    mContext.hideLoadingDialog();
                }
            }));
        } else {
            // The unread bean is read again here, and the query runs only if the task set for game
            // type 5 or 3 can still be done.
            MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
            if (mainUnreadBean != null && mainUnreadBean.viewBookBootCamp()) {
                if (mainUnreadBean.isTaskCanDo(isCoinPusher() ? 5 : 3)) {
                    mTaskNewListPresenter.queryTaskNewList(!isCoinPusher() ? 3 : 5, new TaskNewQueryBean(isStartGame, checkShowPushAdvanceDialog, multiCount, startGame));
                }
            }
        }

    }

    /**
     * Edits the incoming wrapper: progress entries with status 2 are removed back to front so
     * removals do not shift unvisited indexes, and tasks left with no entries are dropped. A task
     * with entries of status 0, 2, 2 keeps only the first; one with only status 2 disappears.
     */
    private void getTaskSuccess(TaskWrapBean pilotBean, boolean isStartGame, boolean checkShowAdvanceDialog, boolean multiCount, boolean gamingWhenQuery) {
        List<TaskBean> tempList = new ArrayList<>();
        if (!ListUtils.isEmpty(pilotBean.taskModelList)) {
            for (TaskBean taskBean : pilotBean.taskModelList) {
                //移除状态为2的进度项 无进度项的任务不显示
                for (int i = taskBean.progressModelList.size() - 1; i >= 0; i--) {
                    if (taskBean.progressModelList.get(i).status == 2) {
                        taskBean.progressModelList.remove(i);
                    }
                }
                if (taskBean.progressModelList.size() != 0) {
                    tempList.add(taskBean);
                }
            }
            pilotBean.taskModelList = tempList;
        }
        if (!isCoinPusher()&&!showBootBootCamp()){
            refreshRoomGrabTask(pilotBean, checkShowAdvanceDialog,gamingWhenQuery);
        }else{
            refreshRoomPushTask(pilotBean, isStartGame, false, checkShowAdvanceDialog, multiCount);
        }
    }


    /**
     * Resets per-game state, re-queries tasks 1 s later with isStartGame so the start animation
     * and guide can run, and shows the timer and, for the coin pusher, the score.
     */
    public void startPlayingStatus(int gameTimeLimit) {
        mLocalPushCount = 0;
        mInTaskStartAnim=false;
        showSettlementDlg = false;//reset
        mGoCustomerTaskView.onStartPlayingStatus();
        if (isCoinPusher() || showBootBootCamp()) {
            postDelayed(() -> refreshTask(true), 1000);
        }
        tv_time.setVisibility(View.VISIBLE);
        if (isCoinPusher()) {
            set_fl_push_deplaneVisible(true);
            curScore = mContext.curScore;
            // The shared pool is left out during fun play.
            curPoolScore = mContext.isFunPlaying ? 0 : mContext.totalPoolScore;
            tv_push_integral.setNumber("" + (curScore + curPoolScore), true);
            tvPlayingUserStatus(true);
            if (mContext.isFunPlaying) {
                stv_push_deplane.setText(R.string.room_recharge_exchange_title);
                // Fun play shows mm:ss through convertSecTommss; other play shows two digits, e.g.
                // 5 → "05".
                tv_time.setNumber(DateUtils.convertSecTommss(gameTimeLimit), true);
            } else {
                stv_push_deplane.setText(R.string.push_deplane);
                tv_time.setNumber(String.format(Locale.getDefault(), "%02d", gameTimeLimit), true);
            }
        } else {
            tv_time.setNumber(String.format(Locale.getDefault(), "%02d", gameTimeLimit), true);
        }

    }

    public void setTimeCount(int timeCount) {
        // Negative counts are ignored. Fun play switches to mm:ss only above 60 s; 60 and below,
        // and all other play, show two digits, e.g. 7 → "07".
        if (timeCount >= 0) {
            if (mContext.isFunPlaying && timeCount > 60) {
                tv_time.setNumber(DateUtils.convertSecTommss(timeCount), true);
            } else {
                tv_time.setNumber(String.format(Locale.getDefault(), "%02d", timeCount), true);
            }
        }
    }


    public void gameOver() {
        // The VIP badge stays while a boss charter runs. For the coin pusher the score group, the
        // leave dialog and the charter dialog are closed.
        if (mContext.bossCharterTime <= 0) {
            iv_user_level.setVisibility(View.GONE);
        }
        tv_time.setVisibility(View.GONE);//关闭计时
        tvPlayingUserStatus(false);
        if (isCoinPusher()) {
            set_fl_push_deplaneVisible(false);

            if (overTipDlg != null && overTipDlg.isShowing()) {
                overTipDlg.dismiss();
            }

            //dismiss boss card dialog
            hideCharterDlg();
        }
    }

    /**
     * Hidden with INVISIBLE, so the group's views keep taking layout space.
     */
    public void set_fl_push_deplaneVisible(boolean isVised) {
        if (isVised) {
            fl_push_deplane.setVisibility(View.VISIBLE);
        } else {
            fl_push_deplane.setVisibility(View.INVISIBLE);
        }
    }

    public void setGameOverIntegral() {
        // Raising the flag first keeps a running balanceAnim from writing its total over the zero.
        showSettlementDlg = true;
        tv_push_integral.setNumber("0", true);
    }

    /**
     * Three header states: an active boss charter shows the avatar and badge; playing also
     * re-anchors the online header and sets the playing text; idle hides the avatar and shows the
     * room name. Nothing changes when canSharePlay is false.
     */
    public void tvPlayingUserStatus(boolean status) {
        if (!mContext.canSharePlay) {
            return;
        }
        if (mContext.bossCharterTime > 0) {
            setHeaderParams(true);
            flPicHeader.setVisibility(View.VISIBLE);
            gifHeadEffect.setVisibility(View.VISIBLE);
            iv_user_level.setVisibility(View.VISIBLE);
        } else if (WWPushActivity.isSelfGaming || status) {//正在游戏中
            setHeaderParams(true);
            flPicHeader.setVisibility(View.VISIBLE);
            gifHeadEffect.setVisibility(View.VISIBLE);
            iv_user_level.setVisibility(View.VISIBLE);
            // ll_push_online_header exists only after initPushOnlineHeader inflated the stub.
            // While playing it ends at the network icon; when idle it starts at the parent's
            // start.
            if (ll_push_online_header != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_push_online_header.getLayoutParams();
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.endToStart = iv_net_state.getId();
                ll_push_online_header.setLayoutParams(layoutParams);
                setHeaderOnlineView(true);
            }
            if (mContext.isFunPlaying) {
                tv_play_state.setText(mContext.getString(R.string.fun_playing_head_txt, roomShowName));
            } else {
                tv_play_state.setText(mContext.getString(R.string.room_wwpush_playing,  roomShowName));
            }
        } else {
            setHeaderParams(false);
            flPicHeader.setVisibility(View.GONE);
            gifHeadEffect.setVisibility(View.GONE);
            iv_user_level.setVisibility(View.GONE);
            tv_play_state.setText(R.string.room_no_player_point);
            tv_name.setText(mContext.mRoomName);
            if (ll_push_online_header != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_push_online_header.getLayoutParams();
                layoutParams.startToStart = 0;
                layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
                ll_push_online_header.setLayoutParams(layoutParams);
                setHeaderOnlineView(false);
            }
        }
    }

    private void setHeaderParams(boolean isPlaying) {
        if (isPlaying) {
            // Playing width: with maxNameWidth = 156dp − badge − 45dp and i the nickname overflow,
            // i > 0 gives 156dp, i between −20dp and 0 gives 156dp − |i| (i = −10dp → 146dp),
            // smaller i keeps 136dp; the playing text plus 45dp can widen it further.
            int maxNameWidth = maxHeaderWidth - levelWidth - DensityUtils.dp2px(45);
            tv_name.setMaxWidth(maxNameWidth);
            if (!TextUtils.isEmpty(showNickName)) {
                int i = (int) tv_name.getPaint().measureText(showNickName) - maxNameWidth;
                int width = minPlayHeaderWidth;
                if (i > 0) {
                    width = maxHeaderWidth;
                } else if (i > minPlayHeaderWidth - maxHeaderWidth) {
                    width = maxHeaderWidth - Math.abs(i);
                }
                String playHeaderStr = mContext.getString(R.string.room_wwpush_playing, roomShowName);

                int playHeaderWidth = (int) tv_play_state.getPaint().measureText(playHeaderStr) + DensityUtils.dp2px(45);
                if (playHeaderWidth > width) {
                    width = playHeaderWidth;
                }
                iv_play_bg.getLayoutParams().width = width;
            }
        } else {
            // Idle width is the room name plus 12dp, clamped to 100..156dp: a 60dp name gives
            // 72dp, raised to 100dp.
            tv_name.setMaxWidth(maxHeaderWidth - 10);
            int minLength = (int) tv_name.getPaint().measureText(mContext.mRoomName) + DensityUtils.dp2px(12);
            minLength = Math.max(minLength, DensityUtils.dp2px(100));
            minLength = Math.min(minLength, maxHeaderWidth);
            iv_play_bg.getLayoutParams().width = minLength;
        }
    }

    public void updateLimitCardsView(String pushLimitCardIds) {
        if (stvCharterNum != null) {
            // The count is the number of comma-separated ids: "a,b,c" shows x3; an empty string
            // hides the card row.
            if (StringUtil.isEmpty(pushLimitCardIds)) {
                llCharter.setVisibility(View.GONE);
            } else {
                llCharter.setVisibility(View.VISIBLE);
                stvCharterNum.setText("x" + pushLimitCardIds.split(",").length);
            }
            hideCharterDlg();
        }
    }

    public void hideCharterDlg() {
        if (charterDlg != null && charterDlg.isShowing()) {
            charterDlg.dismiss();
        }
    }

    /**
     * While the charter time is positive, the badge pulses 1 → 1.1 → 1 forever (started only when
     * it first becomes visible) and the state text shows HH:mm:ss left, or the fun-play text. At 0
     * the pulse stops and the header falls back to playing or idle by status.
     */
    public void setBossCharterTime(long bossCharterTime, int status) {
        if (!mContext.canSharePlay) {
            return;
        }

        if (bossCharterTime > 0) {
            if (ivChartering.getVisibility() != View.VISIBLE) {
                ivChartering.setVisibility(View.VISIBLE);
                ObjectAnimator a1 = ObjectAnimator.ofFloat(ivChartering, "scaleX", 1f, 1.1f, 1f);
                ObjectAnimator a2 = ObjectAnimator.ofFloat(ivChartering, "scaleY", 1f, 1.1f, 1f);
                a1.setDuration(1000);
                a2.setDuration(1000);
                a1.setRepeatCount(ValueAnimator.INFINITE);
                a2.setRepeatCount(ValueAnimator.INFINITE);
                if (mAnimatorChartering != null) {
                    mAnimatorChartering.cancel();
                }
                mAnimatorChartering = new AnimatorSet();
                mAnimatorChartering.playTogether(a1, a2);
                mAnimatorChartering.start();
            }
            tv_play_state.setText(mContext.isFunPlaying ? mContext.getString(R.string.fun_playing_head_txt, roomShowName): mContext.getString(R.string.room_playing_boss_num,
                    DateUtils.convertSecToHHmmss(bossCharterTime)));
        } else {
            ivChartering.setVisibility(View.GONE);
            if (mAnimatorChartering != null) {
                mAnimatorChartering.cancel();
            }

            tvPlayingUserStatus(status != 0);
        }

    }


    public void initPushBossView(String pushLimitCardIds) {//推币机的push_boss
        // Coin pusher only: the card row opens the charter dialog while this user plays and shows
        // a tip toast otherwise.
        if (isCoinPusher() && !StringUtil.isEmpty(pushLimitCardIds)) {
            llCharter.setVisibility(View.VISIBLE);
            stvCharterNum.setText("x" + pushLimitCardIds.split(",").length);
            llCharter.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View p0) {
                    if (WWPushActivity.isSelfGaming) {
                        charterDlg = PushDialogUtils.showPushBossCharterDlg(mContext, mContext.pushLimitCardIds, String.valueOf(mContext.mRoomId), mContext.pushLimitTime);
                    } else {
                        ToastUtilWraps.showToast(mContext.getString(R.string.push_charter_use_tip));
                    }
                }
            });
        }
    }

    public void setNetState(int type) {
        // 0, 1 and 2 pick the good, normal and bad icons; any other type leaves the icon
        // unchanged.
        switch (type) {
            case 0:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_net_good));
                break;
            case 1:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_net_nor));
                break;
            case 2:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_net_bad));
                break;
            default:
                break;
        }
    }

    public void getRoomHumens(int roomId) {
        GrabDollApi.getRoomWatchMan(mContext, roomId, mContext.mRoomType, mContext.mMac, new BaseSubscribe<RoomHumensAndPortraitEntity>() {
            @Override
            public void onSucceeded(RoomHumensAndPortraitEntity roomHumensAndPortraitEntity) {
                // Coin-pusher date tracking: the first dateStr is stored, and a later different
                // one resets the local push count and redraws tasks from TaskCacheUtils when no
                // new-user task is present.
                if (isCoinPusher()) {
                    //如果是推币机
                    if (TextUtils.isEmpty(mDateStr)) {
                        mDateStr = roomHumensAndPortraitEntity.dateStr;
                    } else {
                        if (!TextUtils.equals(mDateStr, roomHumensAndPortraitEntity.dateStr)) {
                            //日期变化 刷新非新用户任务
                            if (mRoomPushTaskEntity != null && mRoomPushTaskEntity.getTaskNewUser() == null) {
                                mLocalPushCount = 0;
                                //获取到缓存 就不需要再次 重新请求数据 赋值
                                getTaskSuccess(TaskCacheUtils.refreshTaskRoom(mRoomPushTaskEntity), false, false, false, mContext.isSelfGaming());
                            }
                        }
                    }
                }
                if (roomHumensAndPortraitEntity != null) {
                    OnLookersUtils onLookersUtils = mContext.mOnLookersUtils;
                    // The activity's OnLookersUtils fills the count and three avatars when
                    // present; otherwise the count is shown as "+n" and the avatars filled
                    // directly.
                    if (onLookersUtils != null) {
                        onLookersUtils.setRoomOnlookerHuman(tv_look_user, new ImageView[]{civ_user1, civ_user2, civ_user3}, roomHumensAndPortraitEntity);
                    } else {
                        tv_look_user.setText("+" + roomHumensAndPortraitEntity.count);
                        OnLookersUtils.fillOnlookerAvatar(new ImageView[]{civ_user1, civ_user2, civ_user3}, roomHumensAndPortraitEntity.portrait);
                    }
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<RoomHumensAndPortraitEntity> httpResultParams) {

            }
        });
    }


    public void setPlayingUserInfo(int vipLevel, int playBg, String headicon, String extraTxt, String showNickName, long needExchangeUsCurAmount) {
        // Falls back to the activity's player name when none is given. levelWidth is set before
        // tvPlayingUserStatus(true) because setHeaderParams subtracts it from the name width.
        this.showNickName = StringUtil.isEmpty(showNickName) ? mContext.mPlayingUserName : showNickName;
        tv_name.setText(this.showNickName);
        Drawable vipFlag = ContextCompat.getDrawable(mContext, UserUtils.getVipFlag(vipLevel));
        if (vipFlag != null) {
            levelWidth = vipFlag.getIntrinsicWidth();
        }
        iv_user_level.setImageDrawable(vipFlag);
        flPicHeader.setImage(headicon, vipLevel,playBg);
        gifHeadEffect.setAvatarEffect(playBg);
        tvPlayingUserStatus(true);
    }

    public void updateUserPlayHeadView() {
        // Only for the local player with a level above 0: the badge and its width are refreshed
        // and the header resized.
        if (mContext.isSelfGaming()) {
            int level = UserUtils.getUserLevel(mContext);
            if (level > 0) {
                iv_user_level.setVisibility(View.VISIBLE);
                Drawable vipFlag = ContextCompat.getDrawable(mContext, UserUtils.getVipFlag(level));
                if (vipFlag != null) {
                    levelWidth = vipFlag.getIntrinsicWidth();
                }
                iv_user_level.setImageDrawable(vipFlag);
                setHeaderParams(true);
            }
        }
    }


    public void initPushOnlineHeader(List<PushMMLinkInfo> list) {
        // Only for rooms with roomTypeTry 3 and a non-null list. The ViewStub leaves its parent
        // once inflated, so the inflate, sort and slot fill run only on the first call, and the
        // round onlooker view is hidden.
        if (mContext.roomTypeTry != 3 || list == null) {
            return;
        }
        linkInfoList = list;
        if (stub_push_online.getParent() != null) {
            stub_push_online.inflate();
            ll_push_online_header = (LinearLayout) findViewById(R.id.ll_push_online_header);

            Collections.sort(list, new Comparator<PushMMLinkInfo>() {
                @Override
                public int compare(PushMMLinkInfo obj, PushMMLinkInfo obj1) {
                    // The comparator puts an entry with an empty portrait after the entry it is
                    // compared with; the sorted order then fills the header slots.
                    return StringUtil.isEmpty(obj.portrait) ? 1 : -1;
                }
            });
            setHeaderViewChange(list, true);
            ll_round_people.setVisibility(View.GONE);
            setHeaderOnlineView(false);
        }
    }


    /**
     * Toggles the header background, name and state; canSharePlay false leaves them untouched.
     */
    private void setHeaderOnlineView(boolean visible) {
        if (!mContext.canSharePlay) {
            return;
        }
        iv_play_bg.setVisibility(visible ? View.VISIBLE : View.GONE);
        tv_name.setVisibility(visible ? View.VISIBLE : View.GONE);
        tv_play_state.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSharePlayLooking(boolean looking) {
        // Unlike setHeaderOnlineView this ignores canSharePlay and also toggles the avatar and its
        // effect; hiding also drops the charter badge and level icon.
        iv_play_bg.setVisibility(looking ? View.VISIBLE : View.GONE);
        tv_name.setVisibility(looking ? View.VISIBLE : View.GONE);
        tv_play_state.setVisibility(looking ? View.VISIBLE : View.GONE);
        flPicHeader.setVisibility(looking ? View.VISIBLE : View.GONE);
        gifHeadEffect.setVisibility(looking ? View.VISIBLE : View.GONE);
        if (!looking) {
            ivChartering.setVisibility(View.GONE);
            iv_user_level.setVisibility(View.GONE);
        }
    }

    /**
     * Slot i is child i + 1 of the online header. Each filled slot gets the linked room as its
     * tag, a portrait or default image, and a reward badge for types 1 to 4; slots past the list
     * size are hidden. Click listeners are set only on init and read the tag at click time, so
     * later tag updates take effect.
     */
    private void setHeaderViewChange(List<PushMMLinkInfo> list, boolean isInit) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < COUNT_HEADER_ONLINE_MAX; i++) {
            FrameLayout fl_header_online = (FrameLayout) ll_push_online_header.getChildAt(i + 1);
            if (list.size() > i) {
                PushMMLinkInfo linkInfo = list.get(i);
                ImageView onlinePhotoImg = (ImageView) fl_header_online.getChildAt(0);
                fl_header_online.setTag(linkInfo);
                if (!StringUtil.isEmpty(linkInfo.portrait)) {
                    int padding = DensityUtils.dp2px(2);
                    onlinePhotoImg.setPadding(padding, padding, padding, padding);
                    ImageUtils.displayImg(linkInfo.portrait, onlinePhotoImg, R.drawable.ic_header);
                    onlinePhotoImg.setBackgroundResource(R.color.black_333);
                } else {
                    onlinePhotoImg.setPadding(0, 0, 0, 0);
                    onlinePhotoImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_push_link_default));
                    onlinePhotoImg.setBackgroundResource(R.color.trans);
                }
                int rewardType = linkInfo.rewardType;
                ImageView onlineReward = (ImageView) fl_header_online.getChildAt(1);
                if (rewardType > 0 && rewardType <= 4) {
                    setOnlineRewardAnimView(onlineReward, rewardType);
                } else {
                    onlineReward.setVisibility(View.GONE);
                    onlineReward.clearAnimation();
                    cancelOnlineRewardAnim(onlineReward);
                }
                if (isInit) {
                    fl_header_online.setOnClickListener(new OnSingleCMMListener() {
                        @Override
                        protected void onMMClick(View v) {
                            // Jumping to another room is blocked while this user plays; the
                            // callback exits the current room.
                            if (WWPushActivity.isSelfGaming) return;
                            PushMMLinkInfo tag = (PushMMLinkInfo) v.getTag();
                            if (tag != null) {
                                MMCommUtils.jumpToRoom(mContext, 5, tag.roomId, new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        mContext.exitRoom(true);
                                        return false;
                                    }
                                });
                            }
                        }
                    });
                }
            } else {
                fl_header_online.setVisibility(View.GONE);
            }
        }
    }

    public void onOnlinePushHeaderChange(MMRoomNotifyEntity mmRoomNotifyEntity) {
        // Type 1 clears the room's portrait and reward, type 2 sets a portrait from the message;
        // other types are ignored.
        byte msgType = mmRoomNotifyEntity.getType();
        String clientData = mmRoomNotifyEntity.getMessage();
        int roomId = mmRoomNotifyEntity.getRoomId();
        if (msgType == 1) {
            dealLinkMessage(roomId, true, clientData);
        } else if (msgType == 2) {
            dealLinkMessage(roomId, false, clientData);
        }
    }


    /**
     * MM_描述: 推币机 正在玩的头像 奖池动画显示
     **/
    public void onOnlinePushRewardChange(boolean rewardTip, int roomId, String clientData) {
        // The amount is the sixth "@#"-separated field of clientData. Only a non-zero amount up to
        // 4 updates a badge, and only for a linked room in the first three positions of
        // linkInfoList.
        int amount=0;
        if (rewardTip) {
            if (!StringUtil.isEmpty(clientData)) {
                String[] dataList = clientData.split("@#");
                if (dataList.length >= 6) {
                    amount=NumberUtils.getIntValue(dataList[5]);
                }
            }
        }
        if (amount!=0&&amount<=4){
            if (linkInfoList != null && !linkInfoList.isEmpty()) {
                for (int i = 0; i < linkInfoList.size(); i++) {
                    if (roomId == linkInfoList.get(i).roomId) {
                        if (i < COUNT_HEADER_ONLINE_MAX) {
                            ViewGroup fl_header_online = (ViewGroup) ll_push_online_header.getChildAt(i + 1);
                            if (fl_header_online != null) {
                                ImageView onlineReward = (ImageView) fl_header_online.getChildAt(1);
                                if (rewardTip) {
                                    setOnlineRewardAnimView(onlineReward, amount);
                                } else {
                                    onlineReward.setVisibility(View.GONE);
                                    onlineReward.clearAnimation();
                                    cancelOnlineRewardAnim(onlineReward);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    private void cancelOnlineRewardAnim(ImageView imageView) {
        // Removing from the map first means a later setOnlineRewardAnimView builds a fresh
        // animator for the view.
        ObjectAnimator animator = mOnlineRewardAnimators.remove(imageView);
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Types 1 to 3 pick the numbered badge images and 4 the combined one; the view's cached alpha
     * animator (1 → 0 → 1 over 1 s, repeating) is reused and started only if idle.
     */
    private void setOnlineRewardAnimView(ImageView imageView, int rewardType) {
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (rewardType == 1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_push_link_jp1));
        } else if (rewardType == 2) {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_push_link_jp2));
        } else if (rewardType == 3) {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_push_link_jp3));
        } else if (rewardType == 4) {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_push_link_all));
        }
        ObjectAnimator alpha = mOnlineRewardAnimators.get(imageView);
        if (alpha == null) {
            alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0, 1);
            alpha.setDuration(1000);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            mOnlineRewardAnimators.put(imageView, alpha);
        }
        if (!alpha.isRunning()) {
            alpha.start();
        }
    }

    /**
     * Updates the matching room's entry, then re-sorts and redraws the slots; a room not in the
     * list changes nothing. The portrait is the second "@#"-separated field.
     */
    private void dealLinkMessage(int roomId, boolean isOff, String clientData) {
        if (linkInfoList == null || linkInfoList.isEmpty()) {
            return;
        }
        boolean success = false;
        for (int i = 0; i < linkInfoList.size(); i++) {
            PushMMLinkInfo info = linkInfoList.get(i);
            if (roomId == info.roomId) {
                success = true;
                if (isOff) {
                    info.portrait = null;
                    info.rewardType = 0;
                } else {
                    if (!StringUtil.isEmpty(clientData)) {
                        String[] dataList = clientData.split("@#");
                        if (dataList.length >= 2) {
                            info.portrait = dataList[1];
                        }
                    }
                }
                break;
            }
        }
        if (success) {
            //sort
            Collections.sort(linkInfoList, new Comparator<PushMMLinkInfo>() {
                @Override
                public int compare(PushMMLinkInfo info, PushMMLinkInfo t1) {
                    return StringUtil.isEmpty(info.portrait) ? 1 : -1;
                }
            });

            setHeaderViewChange(linkInfoList, false);
        }
    }

    private void deplane() {
        // Fun play uses a tip dialog where button flag 1 confirms; other play uses a standard
        // dialog whose negative button confirms and positive one only logs an event. Both mark the
        // leave message as sent before confirmDeplane.
        if (mContext.isFunPlaying) {
            WWPushActivity mContext=this.mContext;
            String content = mContext.getString(R.string.fun_playing_deplane_content);
            String neg = mContext.getString(R.string.fun_playing_exit_neg);
            String posi = mContext.getString(R.string.continue_play);
            overTipDlg = TipDialogUtils.showComTip(mContext, content, neg, posi, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dialog, View v, int btnFlag) {
                    if (btnFlag == 1) {
                        mContext.mClickClose = false;
                        mContext.hasSendDeplaneMsg = true;
                        confirmDeplane();
                    }
                }
            });
        } else {
            overTipDlg = new CommonMMDlg.Builder(mContext)
                    .setMessage(mContext.getString(R.string.push_exitroom_tip))
                    .setPositiveButton(mContext.getString(R.string.continue_play), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UMStaHelper.onEvent(mContext, "pushcoins_continue");
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.push_deplane), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mContext.mClickClose = false;
                            mContext.hasSendDeplaneMsg = true;
                            confirmDeplane();
                        }
                    })
                    .create();
            overTipDlg.show();
        }
    }

    public void confirmDeplane() {
        // Logs the event, resets fun play, sends the deplane command with room id, the mac parsed
        // as a long, game id and session id, and writes a log line with curScore.
        UMStaHelper.onEvent(mContext, "pushcoins_quit");
        mContext.resetFunPlaying();
        CorePushUtil.getInstance(mContext).pushCoinOptionMachine(MMPushOptEnum.OPTION_DEPLANE.cmd, mContext.mRoomId, NumberUtils.getLongValue(mContext.mMac), mContext.mGameId, (byte) 0, 0, "", 0, mContext.mSessionID);
        MMEventUtil.setLogRecord(" confirmDeplane==" + curScore + "==mRoomId==" + mContext.mRoomId + "\n");
    }

    public void addCoinAnim(final int count) {
        // Before the video completes only the score is stored, with no animation.
        if (!mContext.isVideoComplete()) {
            curScore = count;
            return;
        }
        int[] localtion = new int[2];
        final GifImageView mGifImageView = new GifImageView(mContext);
        mGifImageView.setAdjustViewBounds(true);
        AnimUtils.setHardware(mGifImageView);
        mGifImageView.setImageResource(R.drawable.push_coin_gif);
        // A coin gif 63.5% of the screen width is placed over the integral icon while this user
        // plays, otherwise over the avatar. The target pulses 1 → 1.2 → 1 in reverse forever after
        // a 600 ms delay; the end listener restores scale 1 because the pulse is cancelled
        // mid-way.
        int realW = (int) (ScreenUtils.getScreenWidth(mContext) * 0.635f);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(realW, LayoutParams.WRAP_CONTENT);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setStartDelay(600);
        //loop animation
        int offsetY = 0;
        int offsetX = 0;
        if (mContext.isSelfGaming()) {
            mViewIntegralHead.getLocationOnScreen(localtion);
            offsetX = mViewIntegralHead.getWidth() / 2 - DimensionUtils.dp2px(8);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mViewIntegralHead, View.SCALE_X, 1, 1.2f, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mViewIntegralHead, View.SCALE_Y, 1, 1.2f, 1);

            ObjectAnimator scaleXBg = ObjectAnimator.ofFloat(iv_play_integral_bg, View.SCALE_X, 1, 1.2f, 1);
            ObjectAnimator scaleYBg = ObjectAnimator.ofFloat(iv_play_integral_bg, View.SCALE_Y, 1, 1.2f, 1);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            scaleXBg.setRepeatCount(ValueAnimator.INFINITE);
            scaleXBg.setRepeatMode(ValueAnimator.REVERSE);
            scaleYBg.setRepeatCount(ValueAnimator.INFINITE);
            scaleYBg.setRepeatMode(ValueAnimator.REVERSE);
            mAnimatorSet.playTogether(scaleX, scaleY, scaleXBg, scaleYBg);
            mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mViewIntegralHead.setScaleX(1);
                    mViewIntegralHead.setScaleY(1);

                    iv_play_integral_bg.setScaleX(1);
                    iv_play_integral_bg.setScaleY(1);
                }
            });
        } else {
            flPicHeader.getLocationOnScreen(localtion);
            offsetX = flPicHeader.getWidth() / 2 - DimensionUtils.dp2px(8);
            offsetY = flPicHeader.getHeight() / 2 - DimensionUtils.dp2px(10);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(flPicHeader, View.SCALE_X, 1, 1.2f, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(flPicHeader, View.SCALE_Y, 1, 1.2f, 1);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            mAnimatorSet.playTogether(scaleX, scaleY);
            mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flPicHeader.setScaleX(1);
                    flPicHeader.setScaleY(1);
                }
            });
        }
        params.leftMargin = localtion[0] + offsetX;
        params.topMargin = localtion[1] + offsetY;
        mGifImageView.setLayoutParams(params);
        ActivityUtils.addViewInActivity(mContext, mGifImageView);
        final GifDrawable gifDrawable = (GifDrawable) mGifImageView.getDrawable();
        gifDrawable.start();

        mAnimatorSet.start();

        // When the gif finishes, the pulse stops, the gif is removed, the score change floats up,
        // and the listener detaches itself.
        gifDrawable.addAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationCompleted(int loopNumber) {
                mAnimatorSet.cancel();
                ActivityUtils.safeRemoveView(mGifImageView);
                balanceAnim(count);
                gifDrawable.removeAnimationListener(this);
            }
        });
    }

    private void balanceAnim(int count) {
        // Without canSharePlay only the score is stored.
        if (!mContext.canSharePlay) {
            curScore = count;
            return;
        }

        StrokeTextView animView = new StrokeTextView(mContext);
        Log.e("balanceAnim   ", (count - curScore));
        // The text shows "+difference" only when the score rose: 100 → 130 gives "+30". curScore
        // is updated before the animation so its end listener shows the new total unless the
        // game-over flag is set.
        if (count > curScore) {
            animView.setText("+" + (count - curScore));
        }
        animView.setTextSize(16);
        animView.setTextColor(ContextCompat.getColor(mContext, R.color.blue_2EF8FF));
        animView.setTypeface(Typeface.DEFAULT_BOLD);
        int textW = InputUtils.measureTextWidth(animView);
        int textH = DimensionUtils.dp2px(20);
        LayoutParams textParams = null;
        int[] location = new int[2];
        int tX = 0;
        int tY = 0;
        if (mContext.isSelfGaming()) {
            iv_play_integral_bg.getLocationOnScreen(location);
            tX = location[0] + iv_play_integral_bg.getWidth() / 2 + DimensionUtils.dp2px(10) - textW / 2;
            tY = location[1] + 0;
        } else {
            flPicHeader.getLocationOnScreen(location);
            tX = location[0] + flPicHeader.getWidth() / 2 - textW / 2;
            tY = location[1] + flPicHeader.getHeight() / 2;
        }

        curScore = count;
        textParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = tY;
        textParams.leftMargin = tX;
        animView.setLayoutParams(textParams);
        ActivityUtils.addViewInActivity(mContext, animView);

        int otherTranY = -DensityUtils.dp2px(15);

        // otherTranY >> 1 halves the lift with rounding toward negative infinity: if 15dp is 45
        // px, −45 >> 1 = −23.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, 0, otherTranY >> 1, otherTranY, otherTranY); //移动动画

        ObjectAnimator alpha = ObjectAnimator.ofFloat(animView, View.ALPHA, 0, 0.5f, 1, 1);
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(animView, View.SCALE_X, 0, 0.5f, 1, 1);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(animView, View.SCALE_Y, 0, 0.5f, 1, 1);

        AnimatorSet mAnimatorSet = new AnimatorSet();

        mAnimatorSet.playTogether(alpha, translationY, animScaleX, animScaleY);
        mAnimatorSet.setDuration(1000);

        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!showSettlementDlg) {
                    tv_push_integral.setNumber("" + (curScore + (mContext.isFunPlaying ? 0 : curPoolScore)), true);//游戏中同步
                }

                ActivityUtils.safeRemoveView(animView);
                checkFunPlayingBtn();
            }
        });
        mAnimatorSet.start();
    }

    public void setPoolScore(int score) {
        // Fun play keeps the pool out of the display, so updates are ignored.
        if (mContext.isFunPlaying) {//体验金 不需要增加共享奖池  页面不显示
            return;
        }
        curPoolScore = score;
        tv_push_integral.setNumber("" + (curScore + curPoolScore), true);//游戏中同步
    }

    /**
     * Stops every child view, animator, timer, subscription and presenter this layout started, so
     * none fires after the activity is gone.
     */
    public void onDestroy() {
        mFavoriteStarView.onDestroy();
        mGoCustomerTaskView.onDestroy();
        if (mAnimatorBreathe != null) {
            mAnimatorBreathe.removeAllListeners();
            mAnimatorBreathe.cancel();
        }
        if (mAnimatorPoint != null) {
            mAnimatorPoint.removeAllListeners();
            mAnimatorPoint.cancel();
        }
        if (mAnimatorChartering != null) {
            mAnimatorChartering.cancel();
        }
        for (ObjectAnimator animator : mOnlineRewardAnimators.values()) {
            animator.cancel();
        }
        mOnlineRewardAnimators.clear();
        if (mHandlerSmallTask != null) {
            mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
        }
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (mSubscriptionGrabCountDownShow != null) {
            mSubscriptionGrabCountDownShow.unsubscribe();
        }
        if (mTaskCenterPresenter!=null){
            mTaskCenterPresenter.detachView();
        }
        if (mSubscriptionGrabCountDownDialog != null) {
            mSubscriptionGrabCountDownDialog.unsubscribe();
        }
        if (mTaskNewListPresenter!=null){
            mTaskNewListPresenter.detachView();
        }
    }

    /**
     * Grab mode takes the first task. The other modes prefer a new-user task (outside
     * showBootBootCamp() mode), then, with the list collapsed, the first claimable daily task,
     * then the first daily task, and set newUserTask to match.
     */
    private TaskBean getFirstTaskModel(TaskWrapBean roomTaskBean) {
        if (roomTaskBean == null) {
            return null;
        } else {
            TaskBean taskBean = null;
            if (!isCoinPusher()&&!showBootBootCamp()) {
                if (!ListUtils.isEmpty(roomTaskBean.taskModelList)) {
                    taskBean = roomTaskBean.taskModelList.get(0);
                }
            } else {
                if (ListUtils.isEmpty(roomTaskBean.taskModelList)) {
                    return null;
                }
                if (!showBootBootCamp()) {
                    for (TaskBean taskBean1 : roomTaskBean.taskModelList) {//新用户任务 优先
                        if (taskBean1.isNewUserTask()) {
                            taskBean = taskBean1;
                            break;
                        }
                    }
                }
                if (taskBean == null) {
                    List<TaskBean> dailyTask = roomTaskBean.getDailyTask();
                    if (!ListUtils.isEmpty(dailyTask)) {

                        if (mViewPushTaskOther.getVisibility() != View.VISIBLE) {//列表未展开时 优先显示已完成的任务
                            for (TaskBean taskBean2 : dailyTask) {
                                if (taskBean2.getCurrentShowTask().status == 1) {
                                    taskBean = taskBean2;
                                    break;
                                }
                            }
                        }

                        if (taskBean == null) {
                            taskBean = dailyTask.get(0);
                            taskBean.newUserTask = false;
                        }
                    }
                } else {
                    taskBean.newUserTask = true;
                }
            }
            return taskBean;
        }

    }

    private void refreshRoomGrabTask(TaskWrapBean roomTaskBean, boolean checkShowAdvanceDialog, boolean isStartGame) {
        // Claim views are cleared before every grab redraw. An empty wrapper hides the grab task;
        // the old countdown is stopped before the new one starts.
        mViewGrabTaskGet.setVisibility(View.GONE);
        mViewGrabTaskGetPoint.setVisibility(View.GONE);
        if (roomTaskBean == null || roomTaskBean.taskModelList == null || roomTaskBean.taskModelList.size() <= 0) {
            hideGrabTask();
        } else {
            if (mSubscriptionGrabCountDownShow != null) {
                mSubscriptionGrabCountDownShow.unsubscribe();
            }
            // taskChange is true when the first task's finishNum differs from the previous
            // wrapper's, which reopens the panel.
            boolean taskChange= mRoomPushTaskEntity != null && mRoomPushTaskEntity.taskModelList.get(0) != null && mRoomPushTaskEntity.taskModelList.get(0).getCurrentShowTask().finishNum != roomTaskBean.taskModelList.get(0).getCurrentShowTask().finishNum;
            mRoomPushTaskEntity = roomTaskBean;
            TaskBean headTaskBean = mRoomPushTaskEntity.taskModelList.get(0);
            // Status 2 on the completion entry hides the grab task.
            if (headTaskBean.getCompleteTask().status==2){
                hideGrabTask();
            }else {
                if (mGrabTaskAdapter == null) {
                    mGrabTaskAdapter = new GrabTaskAdapter();
                    mRcvGrab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRcvGrab.setAdapter(mGrabTaskAdapter);
                    mGrabTaskAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            onClickGrabTask();
                        }
                    });
                    RecyclerViewUtils.setNoSupportsChangeAnimations(mRcvGrab);
                }
                // One dot per step, the first finishNum marked done: progressNum 5 and finishNum 2
                // give done, done, open, open, open.
                List<GrabTaskProgressBean> beanList = new ArrayList<>();
                for (int i = 0; i < headTaskBean.getCurrentShowTask().progressNum; i++) {
                    beanList.add(new GrabTaskProgressBean(i, i < headTaskBean.getCurrentShowTask().finishNum));
                }
                mGrabTaskAdapter.setData(beanList);

                showGrabTaskAndCheckDone(headTaskBean,taskChange, checkShowAdvanceDialog, isStartGame);
                // A claimable task shows the claim state and stops the dialog countdown; otherwise
                // the grab countdown shows.
                if (headTaskBean.getCurrentShowTask().status == 1) {
                    showTaskDone();
                    if (mSubscriptionGrabCountDownDialog != null) {
                        mSubscriptionGrabCountDownDialog.unsubscribe();
                    }
                } else {
                    if (mTvGrabCountDown.getVisibility() != View.VISIBLE) {
                        mTvGrabCountDown.setVisibility(View.VISIBLE);
                    }
                    // Each tick shows endTime / 1000 minus the tick count as HH:mm:ss; endTime
                    // 90000 shows 90 s at start and 60 s at tick 30. When the ticks reach it the
                    // grab task hides and the countdown stops.
                    mSubscriptionGrabCountDownShow = Observable.interval(0, 1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (mRoomPushTaskEntity.taskModelList.get(0).endTime / 1000 <= aLong) {
                                hideGrabTask();
                                mSubscriptionGrabCountDownShow.unsubscribe();
                            } else {
                                mTvGrabCountDown.setText(DateUtils.convertSecToHHmmss(mRoomPushTaskEntity.taskModelList.get(0).endTime / 1000 - aLong));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The grab bar gets the raw pair, with no local push count added.
     */
    private void setGrabTaskProgress(TaskBean taskBean) {
        int startProgress = taskBean.getCurrentShowTask().finishNum;
        int endProgress = taskBean.getCurrentShowTask().progressNum;
        mGrabTaskProgress.setProgress(startProgress, endProgress);
    }


    /**
     * The panel opens only on the first show, a grab guide, or a progress change. Claim views
     * start hidden, and an unfinished task without a guide re-arms the auto-hide timer.
     */
    private void showGrabTaskAndCheckDone(TaskBean taskBean, boolean taskChange,boolean checkShowAdvanceDialog, boolean isStartGame) {
        mIvGrabTask.setVisibility(View.VISIBLE);
        mIvRandom.setVisibility(View.VISIBLE);
        mViewGrabTaskGetPoint.setVisibility(View.GONE);
        mViewGrabTaskGet.setVisibility(View.GONE);
        if (mLytGrabTaskContent.getVisibility() != View.VISIBLE) {
            mGrabTaskProgress.setVisibility(View.VISIBLE);
        }
        setGrabTaskProgress(taskBean);
        mTvGrabTaskName.setText(taskBean.taskDesc);
        boolean showGrabDlg = shouldShowGrabTaskGetInAdvanceGuide(isStartGame);
        if ((mFirstShowGrabTask || showGrabDlg||taskChange)) {
            mFirstShowGrabTask = false;
            if (mHandlerSmallTask == null) {
                mHandlerSmallTask = new Handler();
                mRunnableSmallTask = this::checkHideGrabTaskContent;
            }
            if (taskBean.getCurrentShowTask().status == 0 || taskBean.getCurrentShowTask().status == 1 || showGrabDlg) {
                showTaskContent();
                if (taskBean.getCurrentShowTask().status != 1 || showGrabDlg) {
                    if (showGrabDlg) {
                        if (checkShowTaskGetInAdvanceGuide(isStartGame)) {
                            if (checkShowAdvanceDialog){
                                showTaskGetInAdvanceDialog();
                            }
                        }
                    } else {
                        checkHideTaskGetInAdvanceGuide();
                    }
                }

            }

            if (!showGrabDlg && taskBean.getCurrentShowTask().status != 1) {
                resetSmallTaskFloatingPopTask(false);
            }
        }
    }

    private void hideGrabTask() {
        // Only acts while the grab icon shows.
        if (mIvGrabTask.getVisibility() == View.VISIBLE) {
            mIvGrabTask.setVisibility(View.GONE);
            mIvRandom.setVisibility(View.GONE);
            mViewGrabTaskGetPoint.setVisibility(View.GONE);
            mViewGrabTaskGet.setVisibility(View.GONE);
            mLytGrabTaskContent.setVisibility(View.GONE);

            mTvGrabCountDown.setVisibility(View.GONE);
            mGrabTaskProgress.setVisibility(View.GONE);
        }
    }

    public void refreshRoomPushTask(TaskWrapBean roomTaskBean, boolean isStartGame, boolean isTick, boolean checkShowAdvanceDialog, boolean multiCount) {
        // isTick true redraws from the stored wrapper after a local push without replacing it or
        // resetting the local count.
        mImgTaskStart.setVisibility(View.GONE);
        if (!isTick) {
            mLocalPushCount = 0;
            // A different new-user task id during play replays the start animation; the wrapper is
            // assigned first because checkShowPushTaskStartAnim reads it.
            if (mRoomPushTaskEntity != null && WWPushActivity.isSelfGaming && !isStartGame) {
                if (!showBootBootCamp() && mRoomPushTaskEntity.getTaskNewUser() != null && roomTaskBean.getTaskNewUser() != null && !TextUtils.equals(mRoomPushTaskEntity.getTaskNewUser().taskId, roomTaskBean.getTaskNewUser().taskId)) {
                    mRoomPushTaskEntity = roomTaskBean;
                    checkShowPushTaskStartAnim();
                }
            }
            mRoomPushTaskEntity = roomTaskBean;

        }
        TaskBean taskBean = getFirstTaskModel(mRoomPushTaskEntity);
        if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
            setPushTaskList(!isTick);
        }
        if (taskBean == null) {
            hidePushTask();
            return;
        }
        TaskProgressBean taskProgressBean = taskBean.getCurrentShowTask();
        // A fresh task with no server progress, or one whose progress is full, discards local
        // pushes.
        if (taskProgressBean.finishNum==0&&!isTick){
            mLocalPushCount=0;
        }
        if (taskProgressBean.finishNum==taskProgressBean.progressNum){
            mLocalPushCount=0;
        }
        if (taskProgressBean.status == 2) {
            hidePushTask();
        } else {
            // A per-user SP flag records that a push task has been shown.
            SPUtil.setBoolean(mContext, "SP_KEY_PUSH_TASK_SHOWED@#" + UserUtils.getUserId(mContext), true);
            boolean showAdvanceGuide = shouldShowGetInAdvanceGuide(taskBean) && shouldShowPushTaskGetInAdvanceGuide(multiCount);
            // A tick redraws silently (panel not reopened) unless the task is a new-user task, is
            // claimable, or the guide applies.
            boolean taskNeedShow = !(isTick && !taskBean.newUserTask && taskProgressBean.status != 1 && !showAdvanceGuide);
            showPushTaskAndCheckDone(taskBean, isStartGame, taskNeedShow , checkShowAdvanceDialog, multiCount);
        }
        if (isStartGame) {
            checkShowPushTaskStartAnim();
        }
    }

    /**
     * The panel shows one task; the list gets all others from index 1. With only one task the list
     * collapses, and with none the panel hides.
     */
    private void setPushTaskList(boolean needAni) {
        if (mRoomPushTaskEntity == null || ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            hideAllTask();
        } else {
            if (mRoomPushTaskEntity.taskModelList.size() > 1) {
                List<TaskBean> taskModelList = new ArrayList<>();
                //主任务展示一个 其他全都在二级显示
                for (int i = 1, count = mRoomPushTaskEntity.taskModelList.size(); i < count; i++) {
                    taskModelList.add(mRoomPushTaskEntity.taskModelList.get(i));
                }
                mPushTaskAdapter.setData(taskModelList, mRcvPushTask.getAdapter() == null, needAni, mViewPushTaskWidth);
            } else {

                hideOtherPushTask();
            }
        }
    }

    /**
     * Skipped during coin-pusher fun play and the start animation. A running hide slide is
     * reversed, the timer reset, and the mode's claim button and point pulse; grab also shows the
     * claim text and hides its bar.
     */
    private void showTaskDone() {
        if (isCoinPusher()&&mContext.isFunPlaying) {//体验金 不显示完成
            return;
        }
        if (mInTaskStartAnim) {
            return;
        }
        if (mAnimationTaskHide != null && mAnimationTaskHide.isRunning()) {//隐藏中 重新展示
            showTaskContent();
        }
        resetSmallTaskFloatingPopTask();
        if (!isCoinPusher()&&!showBootBootCamp()){
            mViewGrabTaskGet.setVisibility(View.VISIBLE);
            mViewGrabTaskGet.setImageResource(R.drawable.room_task_get);
            if (mViewGrabTaskGet.getAnimation() == null) {
                startBreathAnim();
            }
            mViewGrabTaskGetPoint.setVisibility(View.VISIBLE);
            if (mViewGrabTaskGetPoint.getAnimation() == null) {
                startPointAmin();
            }

            mTvGrabCountDown.setText(R.string.grab_task_get);
            mGrabTaskProgress.setVisibility(View.GONE);
        }else{
            mImgTaskGet.setVisibility(View.VISIBLE);
            mImgTaskGet.setImageResource(R.drawable.room_task_get);
            if (mImgTaskGet.getAnimation() == null) {
                startBreathAnim();
            }
            mImgTaskGetInAdvanceGuide.setVisibility(View.VISIBLE);
            if (mImgTaskGetInAdvanceGuide.getAnimation() == null) {
                startPointAmin();
            }
            mImgTaskGetFlag.setVisibility(View.VISIBLE);
        }
    }

    public void hidePushTask() {
        // Only acts while the push icon shows, so repeated calls are cheap.
        if (mImgPushTask.getVisibility() == View.VISIBLE) {
            mImgPushTask.setVisibility(View.GONE);
            mImgTaskGet.setVisibility(View.GONE);
            mImgTaskStart.setVisibility(View.GONE);
            mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
            mImgTaskGetFlag.setVisibility(View.GONE);
            mViewPushTaskContent.setVisibility(View.GONE);
        }
    }

    public void pushCoinSuccess(int num) {
        // Adds the pushes locally, copies the count to each other unfinished, non-win-reward task
        // for the list, and re-queries when any task would reach its target: finishNum 8, local 2
        // and progressNum 10 trigger it. Otherwise the first task is redrawn as a tick.
        mLocalPushCount += num;
        mGoCustomerTaskView.pushCoin(num);
        if (mRoomPushTaskEntity != null) {
            TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
            boolean shouldRefresh = false;
            boolean setPushTaskList = false;
            if (showBootBootCamp()) {
                if (firstTaskModel != null) {
                    for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                        if (taskBean!=firstTaskModel&&taskBean.getCurrentShowTask().status != 1 && !TaskNewBean.isCoinPushWinReward(taskBean.taskType)) {
                            taskBean.localCount = mLocalPushCount;
                            setPushTaskList = true;
                            if (mLocalPushCount + taskBean.getCurrentShowTask().finishNum >= taskBean.getCurrentShowTask().progressNum) {
                                shouldRefresh = true;
                            }
                        }
                    }
                    if (setPushTaskList) {
                        setPushTaskList(true);
                    }
                    if (!TaskNewBean.isCoinPushWinReward(firstTaskModel.taskType) && firstTaskModel.getCurrentShowTask().status != 1) {
                        if (mLocalPushCount + firstTaskModel.getCurrentShowTask().finishNum >= firstTaskModel.getCurrentShowTask().progressNum) {
                            shouldRefresh = true;
                        } else {
                            refreshRoomPushTask(mRoomPushTaskEntity, false, true, false, false);
                        }
                    }
                    if (shouldRefresh) {
                        refreshTask(false);
                    }
                }
            } else {
                if (firstTaskModel != null) {
                    for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                        if (taskBean!=firstTaskModel&&!isWinReward(taskBean)) {
                            taskBean.localCount = mLocalPushCount;
                            setPushTaskList = true;
                            TaskProgressBean progressBean = taskBean.getCurrentShowTask();
                            if (progressBean.status == 0 && progressBean.finishNum + taskBean.localCount >= progressBean.progressNum) {
                                shouldRefresh = true;
                            }
                        }
                    }
                    if (setPushTaskList) {
                        setPushTaskList(true);
                    }
                    if (!isWinReward(firstTaskModel)) {
                        if (mLocalPushCount + firstTaskModel.getCurrentShowTask().finishNum >= firstTaskModel.getCurrentShowTask().progressNum) {
                            shouldRefresh = true;
                        } else {
                            refreshRoomPushTask(mRoomPushTaskEntity, false, true, false, false);
                        }
                    }
                    if (shouldRefresh) {
                        refreshTask(false);
                    }
                }
            }
        }
    }

    private boolean isWinReward(TaskBean roomTaskModel) {
        // The win-reward test depends on the mode: the task type in showBootBootCamp() mode, the
        // bean's own flag otherwise.
        return showBootBootCamp() ? TaskNewBean.isCoinPushWinReward(roomTaskModel.taskType) : roomTaskModel.isWinReward();
    }

    @Override
    public void getTaskListSuccess(TaskWrapBean pusherBean) {

    }

    @Override
    public void getTaskListFailed() {

    }

    @Override
    public void getCCOnlineAllSuccess() {

    }

    @Override
    public void getCCOnlineAllFailed() {

    }

    @Override
    public void getCollectionCoinBeanSuccess(CollectionCoinBean collectionCoinBean) {

    }

    @Override
    public void getCCOnlineCoinSuccess(int coin) {

    }

    @Override
    public void getTaskRewardSuccess(int index, TaskBean taskBean, TaskProgressBean taskProgressBean) {
        // Coin pusher: a new-user task or a non-win-reward claim re-queries. A win reward with a
        // single progress entry is removed locally with the same list upkeep as
        // getTaskNewItemSuccess, and other cases re-query. Grab: the task hides and the integral
        // success dialog shows.
        if (mRoomPushTaskEntity != null) {
            if (isCoinPusher()) {
                mContext.showGetTaskRewardAnim(0, taskProgressBean.coin == 0);
                if (mRoomPushTaskEntity.getTaskNewUser() != null) {
                    refreshTask(false);
                    TaskCacheUtils.refreshCache();
                } else if (!isWinReward(taskBean)) {
                    refreshTask(false);
                } else if(taskBean.progressModelList.size()==1){
                        mRoomPushTaskEntity.taskModelList.remove(taskBean);
                        int size = mRoomPushTaskEntity.taskModelList.size();
                        if (size > 0) {
                            TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                            //领取的是当前显示的任务(index == -1) 则刷新当前显示的任务
                            if (index == -1 && firstTaskModel != null) {
                                showPushTaskAndCheckDone(firstTaskModel, false);
                            }

                            if (size == 1) {
                                hideOtherPushTask();
                            } else {
                                //领取其他 所有任务
                                if (index != -1) {
                                    mPushTaskAdapter.removeItem(taskBean);
                                } else {//针对领取当前显示对应任务 列表显示中的任务不应该存在冲突
                                    if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
                                        mPushTaskAdapter.removeItem(firstTaskModel);
                                    }
                                }
                            }
                        } else {
                            hidePushTask();
                        }
                }else {
                    refreshTask(false);
                }
            } else {
                hideGrabTask();
                RechargeDlgUtils.showGrabTaskGetIntegralSuc(mContext, taskBean,null);
            }
        }
    }


    @Override
    public void signSuccess() {
    }

    @Override
    public void showLoadingDialog() {
        mContext.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        mContext.hideLoadingDialog();
    }

    @Override
    public void queryUserInfoSuccessful(UserInfoBean userInfo) {

    }

    @Override
    public void queryUserInfoFailed() {

    }

    @Override
    public void getTaskRewardFailed(int index, TaskBean taskBean, TaskProgressBean taskProgressBean) {

    }

    public void fillDeplaneUI() {
        // Local pushes are discarded when the player leaves the machine.
        mLocalPushCount = 0;
    }

    /**
     * Exposes the push panel view to the activity, whichever mode is active.
     */
    public View getTaskView() {
        return mViewPushTaskContent;
    }

    public void pushReward() {
        // A reward re-queries after 500 ms, with isVideoStart true so the coin pusher discards
        // local pushes, but only if a win-reward task exists.
        if (mImgPushTask.getVisibility() == View.VISIBLE && mRoomPushTaskEntity != null) {
            if (hasRewardTask()) {
                new Handler().postDelayed(() -> refreshTask(false, true), 500);
            }
        }

    }

    private boolean hasRewardTask() {
        // Needs a non-null wrapper, which pushReward checks first.
        if (mRoomPushTaskEntity.taskModelList != null) {
            if (!showBootBootCamp()){
                return mRoomPushTaskEntity.hadReward();
            }else {
                for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                    if (TaskNewBean.isCoinPushWinReward(taskBean.taskType)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Touch filter from the activity: ACTION_DOWN records whether the press started in the list;
     * ACTION_UP outside all task views, the list and both push buttons collapses the open list and
     * returns true.
     */
    public boolean checkHideOtherPushTask(MotionEvent ev) {
        if (mImgPushTask.getVisibility() == View.VISIBLE ) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !isTaskAnimRunning()) {
                    if (!ViewUtils.isClickCurrentView(mViewPushTaskContent, ev) && !ViewUtils.isClickCurrentView(mImgTaskGet, ev) && !ViewUtils.isClickCurrentView(mRcvPushTask, ev) && !ViewUtils.isClickCurrentView(mImgTaskGetFlag, ev) && !ViewUtils.isClickCurrentView(mImgTaskGetInAdvanceGuide, ev) && !ViewUtils.isClickCurrentView(mContext.getOperationPushLayout().fl_push_ten, ev) && !ViewUtils.isClickCurrentView(mContext.getOperationPushLayout().fl_push_one, ev) && !mLastDoneViewIsRcv) {
                        if (!mInPushTaskFoldAnim) {
                            hideOtherPushTask();
                        }
                        return true;
                    }
                }
            } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mLastDoneViewIsRcv = ViewUtils.isClickCurrentView(mRcvPushTask, ev);
            }
        }
        return false;
    }


    /**
     * Plays the reward flight from the integral icon to the balance three times, 0, 50 and 100 ms
     * apart; the delayed runs check the activity is still usable.
     */
    public void funPlayingExAnim() {
        final int[] posIntegral = new int[2];
        final int[] posAmount = new int[2];
        final View amountView = mContext.getOperationPushLayout().getAmountView(false);
        amountView.getLocationOnScreen(posAmount);
        mViewIntegralHead.getLocationInWindow(posIntegral);
        mContext.startGetReawrdAnim(posIntegral, posAmount, amountView, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.checkCanUse(mContext))
                    mContext.startGetReawrdAnim(posIntegral, posAmount, amountView, false);
            }
        }, 50);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.checkCanUse(mContext))
                    mContext.startGetReawrdAnim(posIntegral, posAmount, amountView, false);
            }
        }, 100);
    }

    /**
     * score is the floored result of NumberUtils.mul on curScore and 1 / scale; leftScore is the
     * remainder, e.g. curScore 250 and scale 100 leave 50. On success both score fields and the
     * display take the remainder and auto-push is refreshed.
     */
    public void onFunPlayingEx() {
        int level = UserUtils.getUserLevel(GameAppUtils.getInstance());
        int scale = UserUtils.getUserScaleExchange(level);
        final int score = (int) Math.floor(NumberUtils.mul(mContext.curScore, 1f / scale, 1));
        if (score > 0) {
            final int leftScore = mContext.curScore % scale;
            mContext.showLoadingDialog();
            UserMMApi.funPlayingExchange(score + "", "3", mContext.mGameId + "", new BaseSubscribe<Object>() {
                @Override
                public void onSucceeded(Object o) {
                    if (ActivityUtils.checkCanUse(mContext)) {
                        mContext.hideLoadingDialog();
                        funPlayingExAnim();

                        mContext.curScore = leftScore;
                        curScore = leftScore;
                        tv_push_integral.setNumber(leftScore + "", true);//游戏中同步
                        mContext.updateUserInfo();
                        mContext.getOperationPushLayout().refreshAutoPush(score);
                    }
                }

                @Override
                public void onFailed(HttpParamsResultBean<Object> httpResultParams) {
                    if (ActivityUtils.checkCanUse(mContext))
                        mContext.hideLoadingDialog();
                }
            });
        } else {
            ToastUtilWraps.showToast(R.string.fun_playing_not_enough_score_tip);
        }
    }

    /**
     * Sets the button to the exchange label when the floored score plus funPlayingCoin reaches
     * mRoomAmount and refreshes the displayed score; it returns true only when that total exceeds
     * mRoomAmount.
     */
    public boolean checkFunPlayingBtn() {
        if (mContext.isFunPlaying) {
            int level = UserUtils.getUserLevel(GameAppUtils.getInstance());
            int scale = UserUtils.getUserScaleExchange(level);
            int score = (int) Math.floor(NumberUtils.mul(mContext.curScore, 1f / scale, 1)) + mContext.funPlayingCoin;
            if (score >= mContext.mRoomAmount) {
                //enough
                stv_push_deplane.setText(R.string.room_recharge_exchange_title);
            } else {
                stv_push_deplane.setText(R.string.push_deplane);
            }

            tv_push_integral.setNumber(mContext.curScore + "");
            return score > mContext.mRoomAmount;
        }
        return false;
    }


    public void onFunPlayingRechargeSuc() {
        // A fun-play recharge hides the push task views.
        hidePushTask();
    }

    public void onFunPlayEndRefreshTask() {
        // Re-queries tasks once fun play ends, since refreshTask skips queries during coin-pusher
        // fun play.
        refreshTask(false);
    }

    public void taskNewCountDown() {
        // Drops the wrapper, cached width, show animator and timer so they are rebuilt for the new
        // task set, then re-queries with isVideoStart true.
        mRoomPushTaskEntity=null;
        mViewPushTaskWidth=0;
        mAnimationPushTaskShow=null;
        mHandlerSmallTask=null;
        mRunnableSmallTask=null;
        hidePushTask();
        refreshTask(false,true);
    }

    public void setStared(boolean isStared) {
        // Forwards the favourite state to the star view.
        mFavoriteStarView.setStared(isStared);
    }

    public void refreshGoCustomerTask() {
        // Forwards the refresh to the customer-task view.
        mGoCustomerTaskView.refreshTask();
    }
}
