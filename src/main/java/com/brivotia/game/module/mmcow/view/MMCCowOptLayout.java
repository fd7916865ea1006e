/*
 * Runs the control panel of a coin-push room screen. It inflates the button layout and turns taps,
 * held presses and joystick directions into command bytes sent over the push connection. It also
 * switches between the idle, watching and playing layouts as playState changes. When
 * showBootBootCamp is true it adds a floating task panel: TaskNewListPresenter queries and claims
 * tasks, getTaskSuccess filters them, refreshRoomPushTask picks the headline task through
 * getFirstTaskModel, and two reusable ObjectAnimators slide the panel in and out. Local counters
 * (mLocalPushCount and the finishNum bumps in checkCompleteTask) move progress forward between
 * server queries, and two Handlers fold the panel and the expanded list after idle delays. The
 * host Context must be MMCCowActivity, whose fields are read and written here, and onDestroy stops
 * the looping animators and the two Handler runnables.
 */
package com.brivotia.game.module.mmcow.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.bean.TaskNewQueryBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.devil.view.MMRockerView;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.task.tasknew.TaskNewListContract;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.adapter.PushTaskAdapter;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.view.MMLongClickImageView;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.BreatheInterpolator;
import com.brivotia.game.weight.FlyOutAnimator;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressContentView;

import java.util.ArrayList;
import java.util.List;

public class MMCCowOptLayout extends FrameLayout {
    /**
     * Slide time in ms for the task panel when TaskNewUtils.isGuideTask is true for the current
     * task list; getPushTaskShowDuration picks between this and the next constant, and show/hide
     * scale it by the distance left.
     */
    private static final int DURATION_PUSH_TASK_DAILY = 600;
    private static final int DURATION_PUSH_TASK_NEW_USER = 600;

    /**
     * Multiplier for the multi-coin button: its command carries this value in the expand string,
     * and updateAmount shows roomAmount times it.
     */
    public static final int COIN_TYPE_MULTI = 10; // 连推
    /**
     * Created lazily on the first list expand; resetHideOtherPushTask reposts
     * mRunnableHideOtherTask 5 s ahead, so the expanded list folds after 5 s without scrolling.
     */
    private Handler mHandlerHideOtherTask;
    private Runnable mRunnableHideOtherTask;
    /**
     * Created lazily by checkInitSmallTaskHandler; its runnable calls
     * checkHidePushTaskContent(false), which folds the panel once the 3–4 s idle timer set in
     * resetSmallTaskFloatingPopTask runs out.
     */
    private Handler mHandlerSmallTask;
    private Runnable mRunnableSmallTask;
    /**
     * Host activity; playState, roomAmount, isSelfGaming, macId, roomId and amountChangeDlg are
     * read or written on it directly.
     */
    MMCCowActivity mContext;
    private ImageView eventIv_left;
    private ImageView eventIv_right;
    private View rl_arrow;
    private MMRockerView rockerView;
    private View fl_start_game;
    /**
     * Toggled by the target button and set true once a game starts; a left/right joystick move
     * clears it, so the next target tap takes the hide-arrow branch.
     */
    private boolean hasTarget;
    public ImageView mImgPushTaskFoldState;
    /**
     * Fetched once in initView; the reference is kept, but showBootBootCamp asks it again on every
     * call.
     */
    private MainUnreadBean mMainUnreadBean;
    private RecyclerView mRcvPushTask;
    private PushTaskAdapter mPushTaskAdapter;
    public ImageView mImgTaskGetInAdvanceGuide;
    /**
     * True while hideOtherPushTask animates the list rows out; adapter edits and list refreshes
     * are skipped while it is set, because the adapter is about to be detached and emptied.
     */
    private boolean mInPushTaskFoldAnim;
    /**
     * Fire presses counted on the device since the last server sync; setPushTaskProgress adds it
     * to finishNum for type 30 tasks, and it is reset to 0 whenever fresh server data arrives or
     * an immediate refresh is requested.
     */
    private int mLocalPushCount;
    private RoomProgressContentView mTaskProgressViewContent;
    /**
     * True while the flying start animation runs; showTaskDone returns early during that time, and
     * the animation's end listener calls it instead.
     */
    private boolean mInTaskStartAnim;
    private TaskNewListPresenter mTaskNewListPresenter;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (R.id.fl_start_game == id) {
                // playState 1 is the state in which setPlayState shows group_opt, so here the
                // start button sends command 2, the same byte the multi-coin button sends, with
                // its own expand value.
                if (mContext.playState == 1) {
                    coinCowOptionMessage((byte) 2, "1@#");
                } else if (mContext.playState == 2) {
                    ToastUtilWraps.showToast(mContext.getString(R.string.grab_play_tip_other_playing_click));
                } else {
                    // Otherwise the room detail is fetched first: msg.what 1 opens the
                    // amount-change dialog and starts the game only on confirm, and any other
                    // result starts at once. Both paths set hasTarget before command 1, so the
                    // first target tap after starting shows the arrow and sends command 8.
                    UMStaHelper.onEvent(mContext, "legend_go");
                    mContext.getRoomDetail(msg -> {
                        if (msg.what == 1) {
                            mContext.amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mContext, mContext.roomAmount, false, new OnSingleCMMListener() {
                                @Override
                                protected void onMMClick(View v) {
                                    hasTarget = true;
                                    coinCowOptionMessage((byte) 1);
                                }
                            });
                        } else {
                            hasTarget = true;
                            coinCowOptionMessage((byte) 1);
                        }
                        return false;
                    });
                }
            } else if (R.id.iv_target == id) {
                UMStaHelper.onEvent(mContext, "legend_move");
                // Two-state toggle: with hasTarget true the arrow shows and command 8 goes out;
                // otherwise the arrow hides and command 7 goes out. The flag flips after each tap.
                if (hasTarget) {
                    rl_arrow.setVisibility(View.VISIBLE);
                    iv_target.setText(R.string.ccow_push_angle);
                    coinCowOptionMessage((byte) 8);
                } else {
                    rl_arrow.setVisibility(View.GONE);
                    iv_target.setText(R.string.ccow_push_angle_cancel);
                    coinCowOptionMessage((byte) 7);
                }
                // Every target tap reports task type 29, the type that checkShowTaskGuide ties to
                // iv_target.
                checkCompleteTask(29);
                hasTarget = !hasTarget;
            } else if (R.id.iv_fire == id) {
                UMStaHelper.onEvent(mContext, "legend_fire");
                coinCowOptionMessage((byte) 3);
                pushCoinSuccess(1);
            } else if (R.id.iv_coin_bg == id) {
                // Same command byte as the start button while playing, but with COIN_TYPE_MULTI
                // placed in front of the separator in the expand string.
                coinCowOptionMessage((byte) 2, String.valueOf(COIN_TYPE_MULTI) + "@#");
            }
        }
    };
    /**
     * Click handler shared by the task panel views that initTaskListNew wires up; each branch
     * first bails out while a slide animation runs, so a tap can't start a second animation
     * midway.
     */
    private OnSingleCMMListener clickListenerTask = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            int id = v.getId();
            // Tapping the panel, its icon or its progress bar: if the tap claims a reward, or the
            // in-advance guide is showing, the panel stays open and its timer restarts. Otherwise
            // the tap toggles it, folding it when open and sliding it in when closed.
            if (id == R.id.lyt_push_task_content || id == R.id.img_pus_task || id == R.id.push_task_progress) {
                if (mImgPushTask.getVisibility() == View.VISIBLE) {
                    if (isTaskAnimRunning()) return;
                    // checkGetCoin runs for its side effect too: when the headline task has status
                    // 1, this call already sends the claim request.
                    boolean isGetCoin = checkGetCoin() || mImgTaskGetInAdvanceGuide.getVisibility() == View.VISIBLE;
                    if (isTaskAnimRunning()) return;
                    if (mViewPushTaskContent.getVisibility() == View.VISIBLE && !isGetCoin) {
                        hideAllTask();
                    } else {
                        resetSmallTaskFloatingPopTask();
                    }
                }
            } else if (id == R.id.img_task_get) {
                if (isTaskAnimRunning()) return;

                resetSmallTaskFloatingPopTask();
                // When the in-advance guide is showing, this tap only restarts the timer; taps on
                // the guide image itself go through the next branch, which claims.
                if (mImgTaskGetInAdvanceGuide.getVisibility() != View.VISIBLE) {
                    checkGetCoin();
                }
            } else if (id == R.id.img_task_get_in_advance_guide) {
                if (isTaskAnimRunning()) return;

                resetSmallTaskFloatingPopTask();
                checkGetCoin();
            } else if (id == R.id.img_push_task_fold_state) {
                if (isTaskAnimRunning()) return;
                mImgPushTaskFoldState.setVisibility(View.GONE);
                resetSmallTaskFloatingPopTask();
                if (mViewPushTaskOther.getVisibility() != View.VISIBLE && !TaskNewUtils.isGuideTask(mRoomPushTaskEntity)) {
                    if (mHandlerHideOtherTask == null) {
                        mHandlerHideOtherTask = new Handler();
                        mRunnableHideOtherTask = new Runnable() {
                            @Override
                            public void run() {
                                hideAllTask();
                            }
                        };
                    }
                    // Schedules the 5 s auto-fold before the list is filled, so an expand with no
                    // scrolling still folds by itself.
                    resetHideOtherPushTask();
                    // A fresh LinearLayoutManager per expand; hideOtherPushTask reads visible
                    // positions from the old one and then detaches the adapter.
                    mRcvPushTask.setLayoutManager(new LinearLayoutManager(mContext));
                    mViewPushTaskOther.setVisibility(View.VISIBLE);

                    TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                    if (firstTaskModel != null)
                        showPushTaskAndCheckDone(firstTaskModel, false);
                    // setPushTaskList is given getAdapter()==null as its first-load flag, which is
                    // true here because the adapter is attached only on the next line.
                    setPushTaskList(true);
                    mRcvPushTask.setAdapter(mPushTaskAdapter);
                    // Stops the panel's idle-fold timer while the list has rows; mHandlerSmallTask
                    // is non-null here because resetSmallTaskFloatingPopTask above created it.
                    if (mPushTaskAdapter.getItemCount() > 0)
                        mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
                }
            }
        }
    };
    private View viewCantClick;
    private View curEventView;
    private TextView iv_target;
    private MMLongClickImageView iv_fire;
    private MMRockerView.Direction curDirection;
    private View iv_coin_bg;
    private TextView tv_room_amount;
    private TextView tv_coin_amount;
    private MMLongClickImageView livScreenClick;
    /**
     * Time of the last repeated same-direction dispatch, 0 until the first repeat; used for the 75
     * ms throttle.
     */
    private long timeRepeatDirect;
    private TextView tv_room_state;
    private NumberView nvAmount;
    private View flCharge;
    private BalanceView bvIntegral;
    private BalanceView bv_coin;
    private View group_opt_nor;
    private Group group_opt;
    private AnimatorSet mAnimatorBreathe;
    private View mViewPushTaskContent;
    private RoomProgressContentView mTaskProgressView;
    private NumberView mTxtTaskReward;
    private TextView mTxtTaskName;
    public ImageView mImgPushTask;
    private View mImgTaskStart;
    public ImageView mImgTaskGet;
    private ImageView mImgCoinIntegral;
    private View mViewPushTaskOther;
    /**
     * Current task list; it is also changed in place (items removed, status and finishNum raised)
     * by claim results and local progress.
     */
    private TaskWrapBean mRoomPushTaskEntity;
    private ObjectAnimator mAnimationPushTaskShow;
    private ObjectAnimator mAnimationTaskHide;
    /**
     * Measured panel width in px, 0 until checkInitPushTaskWidth first runs; slide targets and
     * durations are scaled by it.
     */
    private int mViewPushTaskWidth;
    private AnimatorSet mAnimatorPoint;
    private boolean mHadShowStartAnim;
    private ImageView mImgTaskGetFlag;
    /**
     * Last query response; getTaskSuccess reads its queryBean flag to decide on the start
     * animation.
     */
    private TaskNewListWrapBean mTaskNewListWrapBean;

    /**
     * The cast means this view can only be inflated inside MMCCowActivity; any other Context
     * throws ClassCastException.
     */
    public MMCCowOptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (MMCCowActivity) context;
        initView();
    }

    /**
     * The presenter, the task click wiring and the scroll and item listeners exist only if
     * showBootBootCamp was true here, so task calls that use mTaskNewListPresenter depend on that
     * flag.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_mmccow_opt_layout, this);
        group_opt_nor = findViewById(R.id.group_opt_nor);
        group_opt = findViewById(R.id.group_opt);
        fl_start_game = findViewById(R.id.fl_start_game);
        tv_room_state = findViewById(R.id.tv_room_state);
        tv_room_amount = findViewById(R.id.tv_room_amount);
        bvIntegral = findViewById(R.id.bvIntegral);
        bv_coin = findViewById(R.id.bv_coin);
        nvAmount = findViewById(R.id.nvAmount);
        flCharge = findViewById(R.id.flCharge);
        iv_target = findViewById(R.id.iv_target);
        iv_fire = findViewById(R.id.iv_fire);
        iv_coin_bg = findViewById(R.id.iv_coin_bg);
        tv_coin_amount = findViewById(R.id.tv_coin_amount);
        livScreenClick = findViewById(R.id.livScreenClick);
        viewCantClick = findViewById(R.id.viewCantClick);
        rockerView = findViewById(R.id.rockerView);
        eventIv_left = findViewById(R.id.eventIv_left);
        eventIv_right = findViewById(R.id.eventIv_right);
        rl_arrow = findViewById(R.id.rl_arrow);

        mViewPushTaskContent = findViewById(R.id.lyt_push_task_content);
        mImgPushTask = findViewById(R.id.img_pus_task);
        mTaskProgressView = findViewById(R.id.push_task_progress);
        mTaskProgressViewContent = findViewById(R.id.push_task_progress_content);
        mImgTaskStart = findViewById(R.id.img_task_start);
        mTxtTaskReward = findViewById(R.id.txt_task_reward);
        mTxtTaskName = findViewById(R.id.txt_task_name);
        mImgCoinIntegral = findViewById(R.id.img_coin_integral);
        mImgTaskGet = findViewById(R.id.img_task_get);
        mImgTaskGetInAdvanceGuide = findViewById(R.id.img_task_get_in_advance_guide);
        mImgTaskGetFlag = findViewById(R.id.img_task_get_flag);
        mImgPushTaskFoldState = findViewById(R.id.img_push_task_fold_state);
        mRcvPushTask = findViewById(R.id.rcv_push_task);
        mViewPushTaskOther = findViewById(R.id.fyt_push_task_other);


        mMainUnreadBean = MainActivity.getMainUnreadBean(true);
        mRcvPushTask.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's mode flag is fixed at construction, even though showBootBootCamp is asked
        // again later.
        mPushTaskAdapter = new PushTaskAdapter(showBootBootCamp());
        // FlyOutAnimator animates rows as the adapter adds or removes them.
        mRcvPushTask.setItemAnimator(new FlyOutAnimator());
        if (showBootBootCamp()) {
            initTaskListNew();
            mTaskProgressViewContent.setColorBG(ContextCompat.getColor(mContext, R.color.white_10));
        }
        initListener();
    }

    private void initListener() {
        fl_start_game.setOnClickListener(clickListener);
        iv_target.setOnClickListener(clickListener);
        iv_coin_bg.setOnClickListener(clickListener);
        // Every recharge entry opens the same room dialog and records a source tag; the tag pair
        // depends on WWPushActivity.isSelfGaming, and the two balance views share one pair while
        // the charge button uses another.
        flCharge.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                mContext.showRoomRechargeDlg(false, "", "", false);
                RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming ? "4,11" : "3,11");
            }
        });
        bv_coin.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                mContext.showRoomRechargeDlg(false, "", "", false);
                RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming ? "4,10" : "3,10");
            }
        });
        bvIntegral.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                // Same dialog as the coin balance, but with the last flag set to true.
                mContext.showRoomRechargeDlg(false, "", "", true);
                RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming ? "4,10" : "3,10");
            }
        });
        // The full-screen overlay also sends command 3 while the user is playing; the held-press
        // repeater is given 250 as its argument and, unlike a short tap, logs no analytics event.
        livScreenClick.setPlaySound(false);
        livScreenClick.setShortClickListener(v -> {
            if (mContext.isSelfGaming) {
                UMStaHelper.onEvent(mContext, "legend_fire");
                coinCowOptionMessage((byte) 3);
            }
        });
        livScreenClick.setLongClickRepeatListener(v -> {
            if (mContext.isSelfGaming) {
                coinCowOptionMessage((byte) 3);
            }
        }, 250);

        // iv_fire uses MMLongClickImageView's own short-press and held-press listeners, and both
        // the single tap and each repeat log the analytics event.
        iv_fire.setPlaySound(false);
        iv_fire.setClickViewState(true);
        iv_fire.setShortClickListener(v -> {
            if (mContext.isSelfGaming) {
                UMStaHelper.onEvent(mContext, "legend_fire");
                coinCowOptionMessage((byte) 3);
            }
        });
        iv_fire.setLongClickRepeatListener(v -> {
            if (mContext.isSelfGaming) {
                UMStaHelper.onEvent(mContext, "legend_fire");
                coinCowOptionMessage((byte) 3);
            }
        }, 250);
        // Dims the target button to half opacity while pressed; returning false lets the click
        // listener still receive the tap.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1f);
                        break;
                }
                return false;
            }
        };
        iv_target.setOnTouchListener(onTouchListener);
        // An empty listener still makes viewCantClick clickable, so it takes the touches that
        // would otherwise reach views under it.
        viewCantClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Reports continuously while the stick moves, in four directions rotated 45 degrees; only
        // left and right cause commands in dealDirectionOperate.
        rockerView.setCallBackMode(MMRockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        rockerView.setCheckRightLeftPress(false);
        rockerView.setOnShakeListener(MMRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MMRockerView.OnShakeListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void direction(MMRockerView.Direction direction) {

                // A new direction is sent at once and leaves timeRepeatDirect unchanged. Example:
                // LEFT at 0 ms is new and sent; LEFT at 30 ms sees timeRepeatDirect 0, is sent and
                // stores 30; LEFT at 80 ms is 50 ms later and dropped; LEFT at 110 ms is 80 ms
                // later and sent.
                if (direction == curDirection) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 同一方向重复触发至少间隔 75ms
                    if (timeRepeatDirect != 0 &&
                            (currentTimeMillis - timeRepeatDirect) < 75) return;
                    timeRepeatDirect = currentTimeMillis;
                    curDirection = direction;
                    dealDirectionOperate();
                } else {
                    curDirection = direction;
                    dealDirectionOperate();
                }
            }

            @Override
            public void onFinish() {
                // Restores the highlighted side button when the stick is released.
                releaseCurEventView();
            }

            @Override
            public void onLongClickCallBack(int tag, MMRockerView.Direction direction) {

            }
        });
    }

    /**
     * Puts the target button in its cancelled look and sends command 7, like a target tap with
     * hasTarget false, but it leaves hasTarget itself unchanged.
     */
    public void doStartState() {
        iv_target.setText(R.string.ccow_push_angle_cancel);
        rl_arrow.setVisibility(View.GONE);
        coinCowOptionMessage((byte) 7);
    }

    /**
     * Left and right each highlight their side image, clear hasTarget and send command 5 or 6; any
     * other direction only clears the old highlight.
     */
    private void dealDirectionOperate() {
        releaseCurEventView();
        if (curDirection == MMRockerView.Direction.DIRECTION_LEFT) {
            curEventView = eventIv_left;
            curEventView.setAlpha(0.5f);
            hasTarget = false;
            coinCowOptionMessage((byte) 5);
        } else if (curDirection == MMRockerView.Direction.DIRECTION_RIGHT) {
            curEventView = eventIv_right;
            curEventView.setAlpha(0.5f);
            hasTarget = false;
            coinCowOptionMessage((byte) 6);
        }
    }

    private void releaseCurEventView() {
        if (curEventView != null) {
            curEventView.setAlpha(1f);
            curEventView = null;
        }
    }

    /**
     * Sends only after CorePushUtil confirms or rebuilds the connection; macId and roomId are read
     * when the callback runs, and a failed reconnect shows a toast without retrying.
     */
    public void coinCowOptionMessage(final byte operateCmd, final String expand) {
        CorePushUtil.getInstance(mContext)
                .isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
                    @Override
                    public void onReconnectionResult(boolean isSuccess) {
                        if (isSuccess)
                            CorePushUtil.getInstance(mContext)
                                    .coinCowOptionMessage(operateCmd, mContext.macId, mContext.roomId, expand);
                        else ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                    }
                });
    }

    public void coinCowOptionMessage(final byte operateCmd) {
        coinCowOptionMessage(operateCmd, "");
    }

    /**
     * After a video ends, refreshes both amounts and, in task mode, queries tasks from the server
     * at once, dropping the local push count.
     */
    public void videoComplete() {
        updateAmount();
        updateUserAmount(mContext.userAmount);

        if (showBootBootCamp()) {
            refreshTask(false, true);
        }
    }

    /**
     * Writes the activity's playState first, because clickListener branches on it. State 1 shows
     * the controls and queries cached tasks after 1 s. State 2 shows a dimmed, unshadowed "other
     * playing" start button, and any other value restores the bright, shadowed start button.
     */
    public void setPlayState(int playState) {
        mContext.playState = playState;
        if (playState == 1) {
            group_opt_nor.setVisibility(View.GONE);
            group_opt.setVisibility(View.VISIBLE);

            if (showBootBootCamp()) {
                postDelayed(() -> refreshTask(true, true), 1000);
            }
        } else if (playState == 2) {
            group_opt_nor.setVisibility(View.VISIBLE);
            group_opt.setVisibility(View.GONE);
            rl_arrow.setVisibility(View.GONE);
            tv_room_state.setText(mContext.getString(R.string.room_other_play));
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_looking_start_bg));
            tv_room_state.setAlpha(0.5f);
            tv_room_amount.setAlpha(0.5f);
            tv_room_state.setShadowLayer(0, 0, 0, ContextCompat.getColor(mContext, R.color.black));
            tv_room_amount.setShadowLayer(0, 0, 0, ContextCompat.getColor(mContext, R.color.black));
        } else {
            group_opt_nor.setVisibility(View.VISIBLE);
            group_opt.setVisibility(View.GONE);
            rl_arrow.setVisibility(View.GONE);
            tv_room_state.setText(mContext.getString(R.string.room_start_play));
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_start));
            tv_room_state.setAlpha(1f);
            tv_room_amount.setAlpha(1f);
            tv_room_state.setShadowLayer(3, 0, 1, ContextCompat.getColor(mContext, R.color.black));
            tv_room_amount.setShadowLayer(3, 0, 1, ContextCompat.getColor(mContext, R.color.black));
        }
    }

    public void updateUserAmount(int amount) {
        // The number view shows whatever CoinUtils.getMaxShowCoin returns for the amount; both
        // balance views reload on their own.
        nvAmount.setNumber(CoinUtils.getMaxShowCoin(amount), true);
        bv_coin.refresh();
        bvIntegral.refresh();
    }

    public void refreshChargeUnread() {
        bv_coin.refresh();
    }

    /**
     * False whenever the bean is null, so every task path gated by it is off when MainActivity has
     * no unread bean.
     */
    private boolean showBootBootCamp() {
        return mMainUnreadBean != null && mMainUnreadBean.viewBookBootCamp() && mMainUnreadBean.isTaskCanDo(10);
    }

    /**
     * Builds the presenter's view callbacks and wires the panel clicks, list scrolling and list
     * item claims.
     */
    private void initTaskListNew() {
        mTaskNewListPresenter = new TaskNewListPresenter();
        TaskNewListContract.ITaskNewListView view = new TaskNewListContract.ITaskNewListView() {
            @Override
            public void showLoadingDialog() {
                mContext.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                mContext.hideLoadingDialog();
            }

            @Override
            public void queryTaskNewListFail() {
                // Clears the refresh guard on failure too, so a later checkCompleteTask can
                // schedule another query.
                mInCheckComplete = false;
            }

            @Override
            public void queryTaskNewListSuccess(TaskNewListWrapBean data) {
                mInCheckComplete = false;
                mContext.hideLoadingDialog();
                // The response is converted with task category 10, kept, and passed to
                // getTaskSuccess with the query bean's flag as the start animation switch.
                TaskWrapBean taskWrapBean = TaskNewBean.taskNewBean2TaskBean(data, 10);

                mTaskNewListWrapBean = data;
                getTaskSuccess(taskWrapBean, mTaskNewListWrapBean.queryBean.startGameOrStartGrabRechargeCountDown);
            }

            // Handles a claimed reward. index is -1 when the headline was claimed (checkGetCoin)
            // or the list row position otherwise. Example: tasks [A,B,C] with the list showing
            // [B,C]; claiming A leaves [B,C], B becomes the headline, and since two remain B's row
            // is removed, leaving [C] in the list.
            @Override
            public void getTaskNewItemSuccess(TaskGetNewParamsBean taskModelGetGet) {
                TaskNewUtils.taskNewComplete(taskModelGetGet);
                TaskBean mDailyTaskNeedRemoveByComplete = null;
                // Expects mRoomPushTaskEntity to be set, which holds once a query has succeeded;
                // the match is by taskId, not by reference.
                for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                    if (TextUtils.equals(taskBean.taskId, taskModelGetGet.taskId)) {
                        mDailyTaskNeedRemoveByComplete = taskBean;
                        break;
                    }
                }
                if (mDailyTaskNeedRemoveByComplete != null) {
                    mRoomPushTaskEntity.taskModelList.remove(mDailyTaskNeedRemoveByComplete);
                    if (mRoomPushTaskEntity.taskModelList.size() > 0) {
                        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                        if (taskModelGetGet.index == -1 && firstTaskModel != null)
                            showPushTaskAndCheckDone(firstTaskModel, false);
                        // With one task left there is nothing to list, so the list folds.
                        if (mRoomPushTaskEntity.taskModelList.size() == 1) {
                            hideOtherPushTask();
                        } else {
                            if (taskModelGetGet.index != -1) {
                                mPushTaskAdapter.removeItem(mDailyTaskNeedRemoveByComplete);
                            } else if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
                                mPushTaskAdapter.removeItem(firstTaskModel);
                            }
                        }
                        // While the user is playing, the start animation plays again for the next
                        // headline task.
                        if (mRoomPushTaskEntity.taskModelList.size() > 0 && mContext.isSelfGaming) {
                            checkShowPushTaskStartAnim();
                        }
                    } else {
                        // An empty list after a guide task is claimed triggers a new query for the
                        // tasks that follow; an empty list after a daily task hides the panel.
                        if (TaskNewBean.isGuideTask(mDailyTaskNeedRemoveByComplete.taskType, mDailyTaskNeedRemoveByComplete.taskTypeNew)) {
                            refreshTask(false, true);
                        } else {
                            hidePushTask();
                        }
                    }
                }
            }

            @Override
            public void getTaskNewItemFailed() {

            }

            @Override
            public void jumpCoinPushSuccess(MMRoomDetailEntity data, int buyType) {

            }

            @Override
            public void jumpCoinPushFailed() {

            }

        };

        mTaskNewListPresenter.setView(view);
        mViewPushTaskContent.setOnClickListener(clickListenerTask);
        mImgPushTask.setOnClickListener(clickListenerTask);
        mTaskProgressView.setOnClickListener(clickListenerTask);
        mImgPushTaskFoldState.setOnClickListener(clickListenerTask);

        // Each scroll tells the adapter whether rows move up (dy < 0) and pushes the 5 s auto-fold
        // back; the list only scrolls while expanded, after the fold handler exists.
        mRcvPushTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean scrollingUp = dy < 0;
                mPushTaskAdapter.setScrollingUp(scrollingUp);

                resetHideOtherPushTask();
            }
        });

        mPushTaskAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The bounds check skips -1 and positions left over from rows that were already
                // removed; only rows whose complete-task status is 1 are claimed, with their
                // position as index.
                if (position != -1 && position < mPushTaskAdapter.getItemCount()) {
                    TaskBean taskHuntRoomEntity = mPushTaskAdapter.getData(position);
                    if (taskHuntRoomEntity != null && taskHuntRoomEntity.getCompleteTask().status == 1) {
                        if (showBootBootCamp()) {
                            mTaskNewListPresenter.getTaskNewItem(new TaskGetNewParamsBean(taskHuntRoomEntity, position));
                        }
                    }
                }
            }
        });
    }

    /**
     * Chooses the headline task. In task mode the first guide task wins and is flagged
     * newUserTask. Otherwise, with the list folded, the first daily task with status 1 wins;
     * failing that, the first daily task is chosen and flagged not new-user. Example: dailies [D1
     * status 0, D2 status 1] give D2 when folded and D1 when expanded. Outside task mode it is
     * simply the first item. Returns null for a null or empty list.
     */
    private TaskBean getFirstTaskModel(TaskWrapBean roomPushTaskEntity) {
        TaskBean showTaskModel = null;
        if (roomPushTaskEntity == null) {
            return null;
        }

        if (showBootBootCamp()) {
            if (ListUtils.isEmpty(roomPushTaskEntity.taskModelList)) {
                return null;
            }

            for (TaskBean taskModel : roomPushTaskEntity.taskModelList) {
                if (TaskNewBean.isGuideTask(taskModel.taskType, taskModel.taskTypeNew)) {
                    showTaskModel = taskModel;
                    break;
                }
            }
            if (showTaskModel == null) {
                List<TaskBean> dailyTask = roomPushTaskEntity.getDailyTask();
                if (!ListUtils.isEmpty(dailyTask)) {
                    if (mViewPushTaskOther.getVisibility() != View.VISIBLE) {
                        for (TaskBean tmpTaskMode : dailyTask) {
                            if (tmpTaskMode.getCurrentShowTask().status == 1) {
                                showTaskModel = tmpTaskMode;
                                break;
                            }
                        }
                    }
                    if (showTaskModel == null) {
                        showTaskModel = dailyTask.get(0);
                        showTaskModel.newUserTask = false;
                    }
                }
            } else {
                showTaskModel.newUserTask = true;
            }
        } else {
            if (!ListUtils.isEmpty(roomPushTaskEntity.taskModelList))
                showTaskModel = roomPushTaskEntity.taskModelList.get(0);
        }
        return showTaskModel;
    }


    /**
     * Drops progress entries with status 2 and tasks left with none, then replaces the bean's
     * list; removal runs from the end so that removing an index does not shift entries not yet
     * checked.
     */
    private void getTaskSuccess(TaskWrapBean taskWrapBean, boolean isShowAnim) {
        List<TaskBean> taskModelList = new ArrayList<>();
        if (!ListUtils.isEmpty(taskWrapBean.taskModelList)) {
            for (TaskBean taskModel : taskWrapBean.taskModelList) {
                //没完成的数据才添加
                for (int i = taskModel.progressModelList.size() - 1; i >= 0; i--) {
                    if (taskModel.progressModelList.get(i).status == 2) {
                        taskModel.progressModelList.remove(i);
                    }
                }
                //有数据才添加
                if (taskModel.progressModelList.size() != 0) {
                    taskModelList.add(taskModel);
                }
            }
            taskWrapBean.taskModelList = taskModelList;
        }

        if (ListUtils.isEmpty(taskWrapBean.taskModelList)) {
            hidePushTask();
        } else {
            refreshRoomPushTask(taskWrapBean, isShowAnim, false);
        }
    }

    /**
     * 展示任务列表
     *
     * @param roomPushTaskEntity 任务数据
     * @param isShowAnim         展示进入动画推币动画
     */
    public void refreshRoomPushTask(TaskWrapBean roomPushTaskEntity, boolean isShowAnim, boolean isLocalUpdate) {
        mImgTaskStart.setVisibility(GONE);
        mImgTaskGet.setVisibility(GONE);
        mImgTaskGetInAdvanceGuide.setVisibility(GONE);
        mImgTaskGetFlag.setVisibility(GONE);
        if (!isLocalUpdate) {
            mLocalPushCount = 0;

            if (mRoomPushTaskEntity != null
                    && mContext.isSelfGaming
                    && !isShowAnim) {
                // Outside task mode, a change of new-user task id while the user plays plays the
                // start animation once before the list is swapped.
                if (!showBootBootCamp()
                        && mRoomPushTaskEntity.getTaskNewUser() != null && roomPushTaskEntity.getTaskNewUser() != null
                        && !TextUtils.equals(mRoomPushTaskEntity.getTaskNewUser().taskId, roomPushTaskEntity.getTaskNewUser().taskId)) {
                    mRoomPushTaskEntity = roomPushTaskEntity;
                    checkShowPushTaskStartAnim();
                }
            }
            mRoomPushTaskEntity = roomPushTaskEntity;
        }
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);

        // Keeps the open list in sync, unless it is folding.
        if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
            setPushTaskList(false);
        }
        if (firstTaskModel == null) {
            hidePushTask();
            return;
        }
        TaskProgressBean currentShowTask = firstTaskModel.getCurrentShowTask();
        // A server finishNum of 0, or a finished count, means the local presses are already
        // covered, so the local count restarts at 0.
        if (currentShowTask.finishNum == 0 && !isLocalUpdate) {
            mLocalPushCount = 0;
        }
        if (currentShowTask.finishNum == currentShowTask.progressNum) {
            mLocalPushCount = 0;
        }

        if (currentShowTask.status == 2) {
            hidePushTask();
        } else {
            // Records per user id that the task panel has been shown.
            SPUtil.setBoolean(mContext, "SP_KEY_PUSH_TASK_SHOWED@#" + UserUtils.getUserId(mContext), true);
            // Panel content is forced open unless this is a local update of a daily task that is
            // not claimable. Example: a fire press on a daily task with status 0 gives !(true &&
            // true && true) = false, so the numbers update without the panel popping open.
            showPushTaskAndCheckDone(firstTaskModel, isShowAnim, !(isLocalUpdate && !firstTaskModel.newUserTask && currentShowTask.status != 1));
        }
        if (isShowAnim) {
            checkShowPushTaskStartAnim();
        }
    }

    /**
     * Only the two panel slide animators count; the start and list animations do not.
     */
    private boolean isTaskAnimRunning() {
        if (mAnimationTaskHide != null && mAnimationTaskHide.isRunning())
            return true;
        if (mAnimationPushTaskShow != null && mAnimationPushTaskShow.isRunning())
            return true;
        return false;
    }

    private void hideOtherPushTask() {
        hideOtherPushTask(false);
    }

    /**
     * Folds the expanded list. Visible rows get hide animations from bottom to top with rising
     * index, and the wait is max(rows−1,0)*100+500 ms: 4 visible rows give 800 ms. After the wait
     * the list is hidden, detached and emptied. With pushHideAll the headline panel also collapses
     * unless the headline is claimable; otherwise the headline shows again with its content.
     */
    private void hideOtherPushTask(boolean pushHideAll) {
        if (mHandlerHideOtherTask != null)
            mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        mInPushTaskFoldAnim = true;
        int index = 0;
        LinearLayoutManager layoutManager = ((LinearLayoutManager) mRcvPushTask.getLayoutManager());
        int endPosition = layoutManager.findLastVisibleItemPosition();
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        for (int i = endPosition; i >= startPosition; i--) {
            View itemView = layoutManager.findViewByPosition(i);
            TaskNewUtils.showPushTaskHideAnim(index, itemView, false);
            index++;
        }
        int delay = Math.max(index - 1, 0) * 100 + 500;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fold icon comes back only when more than one daily task exists and this is
                // not a hide-all.
                setPusTaskFoldStateVisible(shouldSowFoldState() && !pushHideAll);
                mViewPushTaskOther.setVisibility(View.GONE);
                mRcvPushTask.setAdapter(null);
                mPushTaskAdapter.setData(new ArrayList<>());
                mInPushTaskFoldAnim = false;
                TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
                if (pushHideAll && firstTaskModel.getCurrentShowTask().status != 1)
                    checkHidePushTaskContent(true);
                else
                    showPushTaskAndCheckDone(getFirstTaskModel(mRoomPushTaskEntity), false, !pushHideAll);
            }
        }, delay);
    }

    /**
     * True only for more than one daily task, the only case where an expandable list has rows
     * after the headline.
     */
    private boolean shouldSowFoldState() {
        return (mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.getDailyTask()) && mRoomPushTaskEntity.getDailyTask().size() > 1);
    }

    /**
     * In task mode with a claimable (status 1) headline it sends the claim with index -1 and
     * returns true; in every other case it returns false and sends nothing.
     */
    private boolean checkGetCoin() {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (firstTaskModel == null) {
            return false;
        }
        if (showBootBootCamp() && firstTaskModel.getCurrentShowTask().status == 1) {
            mTaskNewListPresenter.getTaskNewItem(new TaskGetNewParamsBean(firstTaskModel, -1));
            return true;
        }
        return false;
    }

    private void showPushTaskAndCheckDone(TaskBean firstTaskModel, boolean isShowAnim) {
        showPushTaskAndCheckDone(firstTaskModel, isShowAnim, true);
    }

    /**
     * A claimable headline also gets the claim button, its pulse and the flag through
     * showTaskDone.
     */
    private void showPushTaskAndCheckDone(TaskBean firstTaskModel, boolean isShowAnim, boolean isShowContent) {
        showPushTask(firstTaskModel, isShowAnim, isShowContent);
        if (firstTaskModel.getCurrentShowTask().status == 1) {
            showTaskDone();
        }
    }

    /**
     * Resets the claim icons, and shows the compact progress bar only while the panel is
     * collapsed, since the open panel has its own. The reward shows coin when it is non-zero, else
     * integrate, with the matching icon.
     */
    private void showPushTask(TaskBean taskModel, boolean isShowAnim, boolean isShowContent) {
        mImgPushTask.setVisibility(View.VISIBLE);
        mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
        mImgTaskGet.setVisibility(View.GONE);
        mImgTaskGetFlag.setVisibility(View.GONE);
        if (mViewPushTaskContent.getVisibility() != View.VISIBLE)
            mTaskProgressView.setVisibility(View.VISIBLE);
        setPushTaskProgress(taskModel);
        mTxtTaskName.setText(taskModel.taskDesc);
        if (TaskNewUtils.isGuideTask(mRoomPushTaskEntity)) {
            mImgPushTask.setImageResource(R.drawable.task_new_room_list_guide);
        } else {
            mImgPushTask.setImageResource(R.drawable.task_new_room_list);
            // For non-guide tasks the fold icon follows shouldSowFoldState, but only while the
            // panel is open and the list folded.
            if (mViewPushTaskContent.getVisibility() == View.VISIBLE && mViewPushTaskOther.getVisibility() != View.VISIBLE) {
                setPusTaskFoldStateVisible(shouldSowFoldState());
            }
        }
        TaskProgressBean currentTask = taskModel.getCurrentShowTask();
        mTxtTaskReward.setNumber(String.valueOf(currentTask.coin == 0 ? currentTask.integrate : currentTask.coin));
        mImgCoinIntegral.setImageResource(currentTask.coin != 0 ? R.drawable.coin : R.drawable.integral);
        if (isShowContent) {
            checkInitSmallTaskHandler();
            // isShowAnimShow is true for a type 30 task with status 0 when no animation is asked
            // for; then neither the slide-in nor the timer restart happens, so fire-press progress
            // ticks stay quiet.
            boolean isShowAnimShow = !isShowAnim && isPushCoinTask(taskModel.taskType) && currentTask.status == 0;
            // Otherwise a status 0 task slides the panel in when the user is playing or an
            // animation was asked for, and the idle timer restarts without forcing the panel open.
            if (!isShowAnimShow && currentTask.status == 0 && (WWPushActivity.isSelfGaming || isShowAnim))
                showTaskContent();
            if (!isShowAnimShow)
                resetSmallTaskFloatingPopTask(false);
        }
    }

    /**
     * Lazily creates the handler and runnable that fold the panel when idle; later resets reuse
     * the same runnable, so removeCallbacks can find it.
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
     * Skipped during the start animation, whose end calls this again. A running hide is reversed
     * into a show, and the idle timer restarts. The Animator sets also check isRunning, so
     * repeated calls do not restart them.
     */
    private void showTaskDone() {
        if (mInTaskStartAnim) return;
        if (mAnimationTaskHide != null && mAnimationTaskHide.isRunning()) {
            showTaskContent();
        }
        resetSmallTaskFloatingPopTask();
        if (showBootBootCamp()) {
            mImgTaskGet.setVisibility(View.VISIBLE);
            mImgTaskGet.setImageResource(R.drawable.room_task_get);
            if (mImgTaskGet.getAnimation() == null)
                startBreathAnim();

            mImgTaskGetInAdvanceGuide.setVisibility(View.VISIBLE);
            if (mImgTaskGetInAdvanceGuide.getAnimation() == null)
                startPointAmin();

            mImgTaskGetFlag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the task icon visible, task mode on and a non-empty list. It lifts the guide target
     * first, then waits 2 s and flies the start image into the top-right task area over 1 s.
     */
    private void checkShowPushTaskStartAnim() {
        if (mImgPushTask.getVisibility() != View.VISIBLE || mRoomPushTaskEntity == null)
            return;
        if (!showBootBootCamp())
            return;
        if (mRoomPushTaskEntity.taskModelList.size() == 0) {
            return;
        }
        checkShowTaskGuide();
        mInTaskStartAnim = true;
        if (mViewPushTaskContent.getVisibility() != View.VISIBLE)
            mTaskProgressView.setVisibility(View.VISIBLE);
        mImgTaskStart.setVisibility(View.VISIBLE);
        // Posted so the sizes and screen width are read after the current layout pass.
        mImgTaskStart.post(new Runnable() {
            @Override
            public void run() {
                int animW = DensityUtils.dp2px(100);
                int animH = DensityUtils.dp2px(30);
                int scaleEndW = DensityUtils.dp2px(20);
                int scaleEndH = DensityUtils.dp2px(6);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animA = ObjectAnimator.ofFloat(mImgTaskStart, View.ALPHA, 1, .3f);

                // Both scales are 0.2 (20/100 dp and 6/30 dp). At 3 px per dp on a 1080 px screen,
                // X moves by 540 − 300×0.2/2 − 45 = 465 px and Y by −(90×0.2 + 360) = −378 px.
                float scaleW = scaleEndW / 1f / animW;
                float scaleH = scaleEndH / 1f / animH;
                ObjectAnimator animY = ObjectAnimator.ofFloat(mImgTaskStart, View.TRANSLATION_Y, 0, -(animH * scaleH + DensityUtils.dp2px(120)));
                ObjectAnimator animX = ObjectAnimator.ofFloat(mImgTaskStart, View.TRANSLATION_X, 0, ScreenUtils.getScreenWidth(mContext) / 2 - animW * scaleW / 2 - DimensionUtils.dp2px(15));
                ObjectAnimator animSX = ObjectAnimator.ofFloat(mImgTaskStart, View.SCALE_X, 1, scaleW);
                ObjectAnimator animSY = ObjectAnimator.ofFloat(mImgTaskStart, View.SCALE_Y, 1, scaleH);
                animatorSet.setDuration(1000);
                animatorSet.playTogether(animA,
                        animY,
                        animX,
                        animSX,
                        animSY);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Every animated property is reset so the next run starts from the
                        // original spot; a full progress bar then shows the claim UI, and a
                        // collapsed panel slides in.
                        mImgTaskStart.setVisibility(View.GONE);
                        mImgTaskStart.setAlpha(1);
                        mImgTaskStart.setScaleX(1);
                        mImgTaskStart.setScaleY(1);
                        mImgTaskStart.setTranslationX(0);
                        mImgTaskStart.setTranslationY(0);
                        mInTaskStartAnim = false;
                        if (!(mTaskProgressView.getProgress() < 1))
                            showTaskDone();
                        if (mViewPushTaskContent.getVisibility() != View.VISIBLE)
                            showTaskContent();
                    }
                });
                animatorSet.setStartDelay(2000);
                animatorSet.start();
            }
        });
    }

    /**
     * True while a guide target sits on the overlay; it blocks a second lift until the 3 s restore
     * runs.
     */
    private boolean mInGuide;

    /**
     * Only a non-claimable guide task at index 0 gets a highlight: type 29 maps to iv_target, 30
     * to iv_fire and 31 to fyt_coin_on, and other types do nothing.
     */
    private void checkShowTaskGuide() {
        if (ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList) || mInGuide)
            return;
        TaskBean taskNewBean = mRoomPushTaskEntity.taskModelList.get(0);
        if (taskNewBean.getCurrentShowTask().status == 1)
            return;
        View view = null;
        if (TaskNewBean.isGuideTask(taskNewBean.taskType, taskNewBean.taskTypeNew)) {
            switch (taskNewBean.taskType) {
                case 29:
                    view = iv_target;
                    break;
                case 30:
                    view = iv_fire;
                    break;
                case 31:
                    view = findViewById(R.id.fyt_coin_on);
                    break;
            }
        }
        if (view != null) {
            mInGuide = true;
            ViewGroup.LayoutParams oldParams = view.getLayoutParams();

            // 把引导目标暂时移到引导层上高亮，3 秒后放回原位
            final int[] location = new int[2];
            // The window coordinates are used as margins, so the lifted view lines up only if
            // fyt_task_guide starts at the window's top-left; the old parent, child index and
            // params are kept to put it back.
            view.getLocationInWindow(location);
            final ViewGroup parent = (ViewGroup) view.getParent();
            final int index = parent.indexOfChild(view);
            parent.removeView(view);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
            frameLayoutParams.setMargins(location[0], location[1], 0, 0);
            FrameLayout fyt_task_guide = (FrameLayout) findViewById(R.id.fyt_task_guide);
            fyt_task_guide.setVisibility(View.VISIBLE);
            view.setLayoutParams(frameLayoutParams);
            fyt_task_guide.addView(view);
            // The tag is cleared while the view is on the overlay and restored with it.
            Object tag = view.getTag();
            view.setTag(null);
            AnimUtils.startBreathAnim(view, true);
            View finalView = view;
            view.postDelayed(() -> {
                mInGuide = false;
                // If the activity can no longer be used, only mInGuide is cleared and the view
                // stays on the overlay.
                if (ActivityUtils.checkCanUse(mContext)) {
                    AnimUtils.cancelAnim(finalView);
                    finalView.setTag(tag);
                    fyt_task_guide.setVisibility(View.GONE);
                    fyt_task_guide.removeView(finalView);
                    finalView.setLayoutParams(oldParams);
                    parent.addView(finalView, index);
                }
            }, 3000);
        }
    }

    /**
     * The list shows every task after index 0, since index 0 is in the headline panel; one task
     * folds the list and none hides everything.
     */
    private void setPushTaskList(boolean isLoadDataFromNet) {
        if (mRoomPushTaskEntity == null || ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            hideAllTask();
        } else {
            if (mRoomPushTaskEntity.taskModelList.size() > 1) {
                List<TaskBean> taskModelList = new ArrayList<>();
                for (int i = 1, size = mRoomPushTaskEntity.taskModelList.size(); i < size; i++) {
                    taskModelList.add(mRoomPushTaskEntity.taskModelList.get(i));
                }
                mPushTaskAdapter.setData(taskModelList, mRcvPushTask.getAdapter() == null, isLoadDataFromNet, mViewPushTaskWidth);
            } else {
                hideOtherPushTask();
            }
        }
    }

    /**
     * Does nothing outside task mode; an open list folds with pushHideAll, otherwise only the
     * headline panel collapses.
     */
    private void hideAllTask() {
        if (showBootBootCamp()) {
            if (mViewPushTaskOther.getVisibility() == View.VISIBLE) {
                hideOtherPushTask(true);
            } else {
                checkHidePushTaskContent(true);
            }
        }
    }

    /**
     * The panel folds only when it is open, progress is below 1, the headline has status 0 and the
     * claim button is hidden. The last group reads (list folded && no slide running) || hideAll,
     * because && binds tighter than ||, so hideAll skips just those two checks.
     */
    private void checkHidePushTaskContent(boolean hideAll) {
        TaskBean firstTaskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (mViewPushTaskContent.getVisibility() == View.VISIBLE
                && mRoomPushTaskEntity != null && mTaskProgressView.getProgress() < 1
                && firstTaskModel != null
                && firstTaskModel.getCurrentShowTask().status == 0
                && mImgTaskGet.getVisibility() != View.VISIBLE
                && ((mViewPushTaskOther.getVisibility() != View.VISIBLE) && !isTaskAnimRunning()
                || hideAll))
            hideTaskContent();
    }

    /**
     * One reusable animator; its end listener hides the panel and, in task mode, swaps the fold
     * icon for the compact progress bar.
     */
    private void hideTaskContent() {
        checkInitPushTaskWidth();
        if (mAnimationPushTaskShow != null)
            mAnimationPushTaskShow.cancel();
        View effectView = mViewPushTaskContent;
        if (mAnimationTaskHide == null) {
            mAnimationTaskHide = ObjectAnimator.ofFloat(effectView, "translationX", effectView.getTranslationX(), -mViewPushTaskWidth);
            mAnimationTaskHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    effectView.setVisibility(View.GONE);
                    if (showBootBootCamp()) {
                        mImgPushTaskFoldState.setVisibility(View.GONE);
                        mTaskProgressView.setVisibility(View.VISIBLE);
                    }
                }
            });
            mAnimationTaskHide.setDuration(getPushTaskShowDuration());
        }
        if (!mAnimationTaskHide.isRunning()) {
            float beginX = effectView.getTranslationX();
            // Already at the target offset, so the panel just goes GONE without animating.
            if (beginX == mViewPushTaskWidth) {
                effectView.setVisibility(View.GONE);
                return;
            }
            mAnimationTaskHide.setFloatValues(beginX, mViewPushTaskWidth);
            // Duration is scaled to the distance left: with width 300 px, beginX 0 gives 600 ms
            // and beginX 150 gives 300 ms.
            mAnimationTaskHide.setDuration((long) (((mViewPushTaskWidth - Math.abs(beginX)) / (float) mViewPushTaskWidth) * getPushTaskShowDuration()));
            mAnimationTaskHide.start();
        }
    }

    private long getPushTaskShowDuration() {
        boolean isGuideTask = mRoomPushTaskEntity != null && TaskNewUtils.isGuideTask(mRoomPushTaskEntity);
        return isGuideTask ? DURATION_PUSH_TASK_DAILY : DURATION_PUSH_TASK_NEW_USER;
    }

    /**
     * Hides the icon, the claim and start images and the panel at once, with no animation; the
     * compact progress bar and the list are left as they are.
     */
    public void hidePushTask() {
        if (mImgPushTask.getVisibility() == View.VISIBLE) {
            mImgPushTask.setVisibility(View.GONE);
            mImgTaskGet.setVisibility(View.GONE);
            mImgTaskStart.setVisibility(View.GONE);
            mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
            mImgTaskGetFlag.setVisibility(View.GONE);
            mViewPushTaskContent.setVisibility(View.GONE);
        }
    }

    /**
     * Counts local pushes. For a type 30 headline, reaching the target asks the server without
     * resetting the count, for example finishNum 8 + local 2 ≥ progressNum 10; below it, only the
     * progress updates locally. Otherwise the first other type 30 task gets the count as
     * localCount, and its row updates if the list is open.
     */
    public void pushCoinSuccess(int count) {
        mLocalPushCount += count;
        if (mRoomPushTaskEntity != null) {
            TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
            if (taskModel != null && isPushCoinTask(taskModel.taskType)) {
                if (mLocalPushCount + taskModel.getCurrentShowTask().finishNum >= taskModel.getCurrentShowTask().progressNum)
                    refreshTask(false, false);
                else
                    refreshRoomPushTask(mRoomPushTaskEntity, false, true);
            } else if (!ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
                for (TaskBean taskModelTmp : mRoomPushTaskEntity.taskModelList) {
                    if (taskModelTmp != taskModel && isPushCoinTask(taskModelTmp.taskType)) {
                        taskModelTmp.localCount = mLocalPushCount;
                        if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim)
                            mPushTaskAdapter.changeItem(taskModelTmp);
                        break;
                    }
                }
            }
        }
    }

    /**
     * immediate drops the local push count before the query; fromCache is passed on in the query
     * bean, and 10 is the same task category used when converting the response.
     */
    private void refreshTask(boolean fromCache, boolean immediate) {
        if (immediate) {
            mLocalPushCount = 0;
        }
        mTaskNewListPresenter.queryTaskNewList(10, new TaskNewQueryBean(fromCache));
    }

    /**
     * Type 30 tasks include local presses: finishNum 3 + local 2 with progressNum 10 gives bar 0.5
     * and content 5/10.
     */
    private void setPushTaskProgress(TaskBean taskModel) {
        TaskProgressBean currentShowTask = taskModel.getCurrentShowTask();
        int finishNum = currentShowTask.finishNum;
        if (isPushCoinTask(taskModel.taskType)) finishNum += mLocalPushCount;
        int progressNum = currentShowTask.progressNum;
        mTaskProgressView.setProgress(finishNum / 1f / progressNum);
        mTaskProgressViewContent.setProgress(finishNum, progressNum);
    }

    /**
     * Needs mHandlerHideOtherTask, which the first list expand creates.
     */
    public void resetHideOtherPushTask() {
        mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        mHandlerHideOtherTask.postDelayed(mRunnableHideOtherTask, 5000);
    }

    /**
     * The fold icon and the compact progress bar take the same slot, so showing the icon hides the
     * bar; hiding the icon leaves the bar as it is.
     */
    private void setPusTaskFoldStateVisible(boolean isShow) {
        mImgPushTaskFoldState.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mTaskProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of hideTaskContent: it cancels any hide, reuses one animator, makes the panel visible
     * as the slide starts, and scales duration by |beginX|/width, so 150 of 300 px gives 300 ms.
     */
    private void showTaskContent() {
        checkInitPushTaskWidth();
        if (mAnimationTaskHide != null)
            mAnimationTaskHide.cancel();
        View effectView = mViewPushTaskContent;
        if (mAnimationPushTaskShow == null) {
            mAnimationPushTaskShow = ObjectAnimator.ofFloat(effectView, "translationX", effectView.getTranslationX(), 0);
            mAnimationPushTaskShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    effectView.setVisibility(View.VISIBLE);
                    if (showBootBootCamp()) {
                        if (!TaskNewUtils.isGuideTask(mRoomPushTaskEntity)) {
                            setPusTaskFoldStateVisible(shouldSowFoldState());
                        }
                        mTaskProgressView.setVisibility(View.GONE);
                    }
                }
            });
            mAnimationPushTaskShow.setDuration(getPushTaskShowDuration());
        }
        if (!mAnimationPushTaskShow.isRunning()) {
            float beginX = effectView.getTranslationX();
            if (beginX == 0) {
                effectView.setVisibility(View.VISIBLE);
                return;
            }
            mAnimationPushTaskShow.setFloatValues(beginX, 0);
            mAnimationPushTaskShow.setDuration((long) ((Math.abs(beginX) / mViewPushTaskWidth) * getPushTaskShowDuration()));
            mAnimationPushTaskShow.start();
        }
    }

    /**
     * The width is read on every call, and on the first non-zero read the panel is moved right by
     * its own width; if layout hasn't happened yet the width stays 0 and the next call tries
     * again.
     */
    private void checkInitPushTaskWidth() {
        int viewPushTaskWidthOld = mViewPushTaskWidth;
        mViewPushTaskWidth = mViewPushTaskContent.getWidth();
        if (viewPushTaskWidthOld == 0) {
            mViewPushTaskContent.setTranslationX(mViewPushTaskWidth);
        }
    }

    public void resetSmallTaskFloatingPopTask() {
        resetSmallTaskFloatingPopTask(true);
    }

    /**
     * Restarts the idle-fold timer, first sliding the panel in when allowed and needed. The delay
     * is 4000 ms in either case, less 1000 ms when this call just started the slide-in, so 3000 ms
     * then.
     */
    public void resetSmallTaskFloatingPopTask(boolean canShowPushTaskContent) {
        boolean isShowDailyTask = false;
        if (mViewPushTaskContent.getVisibility() != View.VISIBLE && canShowPushTaskContent) {
            isShowDailyTask = true;
            showTaskContent();
        }
        checkInitSmallTaskHandler();
        mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
        long delay = TaskNewUtils.isGuideTask(mRoomPushTaskEntity) ? 4000 : 4000;
        mHandlerSmallTask.postDelayed(mRunnableSmallTask, delay - (isShowDailyTask ? 1000 : 0));
    }

    /**
     * Built once: scale 1→0.9 repeating forever over 1 s with BreatheInterpolator; isRunning keeps
     * repeated calls from restarting it.
     */
    private void startBreathAnim() {
        View animView = mImgTaskGet;
        if (mAnimatorBreathe == null) {
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(animView, View.SCALE_Y, 1, .9f);
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(animView, View.SCALE_X, 1, .9f);
            animScaleX.setRepeatCount(-1);
            animScaleY.setRepeatCount(-1);
            mAnimatorBreathe = new AnimatorSet();
            mAnimatorBreathe.playTogether(animScaleX, animScaleY);
            mAnimatorBreathe.setInterpolator(new BreatheInterpolator());
            mAnimatorBreathe.setDuration(1000);
        }
        if (!mAnimatorBreathe.isRunning()) mAnimatorBreathe.start();
    }

    /**
     * Built once: scale 1→0.8→1 in reversing, endless cycles of 1 s.
     */
    private void startPointAmin() {
        View animView = mImgTaskGetInAdvanceGuide;
        if (mAnimatorPoint == null) {
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(animView, View.SCALE_X, 1.0F, 0.8f, 1.0F);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(animView, View.SCALE_Y, 1.0F, 0.8f, 1.0F);
            mAnimatorPoint = new AnimatorSet();
            mAnimatorPoint.setDuration(1000);
            animScaleX.setRepeatCount(-1);
            animScaleX.setRepeatMode(ValueAnimator.REVERSE);
            animScaleY.setRepeatCount(-1);
            animScaleY.setRepeatMode(ValueAnimator.REVERSE);
            mAnimatorPoint.setInterpolator(new BreatheInterpolator());
            mAnimatorPoint.playTogether(animScaleX, animScaleY);
        }
        if (!mAnimatorPoint.isRunning()) mAnimatorPoint.start();
    }

    /**
     * Set when a delayed refresh is scheduled and cleared by the query result, so a burst of
     * completions leads to one query.
     */
    private boolean mInCheckComplete = false;
    /**
     * Counts an in-game action toward tasks of the given type, in task mode only. Each matching
     * task gets roomAmount, times 10 for type 31 (roomAmount 5 gives 50), through
     * TaskNewBean.addFinishNumber. Non-guide tasks that reach their target schedule one server
     * query 1 s later. A guide headline is marked claimable locally and its progress is saved.
     */
    public void checkCompleteTask(int taskType) {
        if (!showBootBootCamp())
            return;

        TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (taskModel == null) {
            return;
        }
        boolean guideTask = TaskNewBean.isGuideTask(taskModel.taskType, taskModel.taskTypeNew);
        boolean needToRefresh = false;
        if (!guideTask && !ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            boolean isListChange = false;
            for (TaskBean taskModelTmp : mRoomPushTaskEntity.taskModelList) {
                if (taskModelTmp == taskModel || !TaskNewBean.isPushCoinTask(taskType, taskModelTmp)) {
                    continue;
                }
                int coin = mContext.roomAmount;
                if (taskType == 31) {
                    coin *= 10;
                }
                isListChange |= TaskNewBean.addFinishNumber(taskType, taskModelTmp, coin);
                // Re-applied after each item, so any list change is dropped while the list is
                // folding.
                isListChange &= !mInPushTaskFoldAnim;
                if (taskModelTmp.getCurrentShowTask().finishNum == taskModelTmp.getCurrentShowTask().progressNum
                        && taskModelTmp.getCurrentShowTask().status != 1) { //加 finish 是防止后台改数据进度是超了的，避免每次都刷新
                    needToRefresh = true;
                }
            }
            if (isListChange) {
                setPushTaskList(true);
            }
        }

        if (TaskNewBean.isPushCoinTask(taskType, taskModel)) {
            TaskProgressBean showTask = taskModel.getCurrentShowTask();
            if (taskModel.getCurrentShowTask().status == 0) {
                int coin = mContext.roomAmount;
                if (taskType == 31) {
                    coin *= 10;
                }
                boolean add = TaskNewBean.addFinishNumber(taskType, taskModel, coin);
                if (showTask.finishNum >= showTask.progressNum && showTask.status != 1) {
                    // A guide task finishes on the device (status 1 and the claim UI); a daily
                    // task waits for the server to confirm.
                    if (guideTask) {
                        showTask.status = 1;
                        refreshRoomPushTask(mRoomPushTaskEntity, false, true);
                    } else {
                        needToRefresh = true;
                    }
                } else {
                    refreshRoomPushTask(mRoomPushTaskEntity, false, true);
                }
                if (add && guideTask) {
                    TaskNewUtils.saveTaskNewProgress(taskModel.taskId, showTask.finishNum, showTask.status, taskModel.taskType);
                }
            }
        }
        if (needToRefresh) {
            if (mInCheckComplete) {
                return;
            }
            mInCheckComplete = true;
            postDelayed(() -> {
                refreshTask(false, true);
            }, 1000);
        }
    }

    /**
     * Only while the task panel is shown; TaskNewBean.checkRefreshDeplaneTask decides whether the
     * list calls for a fresh query.
     */
    public void deplaneAndGetScroe() {
        if (mRoomPushTaskEntity != null && mImgPushTask.getVisibility() == VISIBLE) {
            if (TaskNewBean.checkRefreshDeplaneTask(mRoomPushTaskEntity.taskModelList)) {
                refreshTask(false, true);
            }
        }
    }

    public void updateAmount() {
        tv_room_amount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.roomAmount));
        // The multi-coin label shows roomAmount×COIN_TYPE_MULTI and the multiplier, for example 50
        // and 10 when roomAmount is 5.
        tv_coin_amount.setText(mContext.getString(R.string.ccow_push_ten, mContext.roomAmount * COIN_TYPE_MULTI, COIN_TYPE_MULTI));
    }

    /**
     * Only type 30 counts fire presses locally; it is also the type whose guide highlights
     * iv_fire.
     */
    private boolean isPushCoinTask(int taskType) {
        return taskType == 30;
    }

    /**
     * Stops the endless claim pulses and the pending fold runnables so they do not keep running
     * once the screen is closed.
     */
    public void onDestroy() {
        if (mAnimatorBreathe != null) mAnimatorBreathe.cancel();
        if (mAnimatorPoint != null) mAnimatorPoint.cancel();
        if (mHandlerSmallTask != null) mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
        if (mHandlerHideOtherTask != null) mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
    }
}
