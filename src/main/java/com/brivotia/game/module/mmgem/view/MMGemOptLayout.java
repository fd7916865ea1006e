/*
 * Drives the landscape control overlay of the gem room hosted by MMGemActivity. It switches the
 * start, control and player-header groups by play state, sends numbered game commands through
 * CorePushUtil after a reconnection check, and runs the auto-play, settlement and countdown
 * dialogs and indicators. It also runs a floating task panel: the presenter's query result passes
 * through getTaskSuccess and refreshRoomPushTask into mRoomPushTaskEntity, getFirstTaskModel picks
 * the task shown in the panel, and the remaining tasks fill an expandable list. The panel slides
 * by its own width, and Handler timers fold the panel and the list after idle periods. State is
 * shared with the activity through its public fields, such as isSelfGaming, isAutoCoin, roomAmount
 * and mHandler.
 */
package com.brivotia.game.module.mmgem.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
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
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.mmgem.utils.MMGemDlgUtils;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.task.tasknew.TaskNewListContract;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.adapter.PushTaskAdapter;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.entity.MMPlayingUserEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.HandlerUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.BreatheInterpolator;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.FlyOutAnimator;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressContentView;

import java.util.ArrayList;
import java.util.List;

public class MMGemOptLayout extends FrameLayout {

    private GoCustomerTaskView mGoCustomerTaskView;
    private FavoriteStarView mFavoriteStarView;
    private AvatarEffectView gifHeadEffect;
    private TextView tvRoomName, tv_room_amount, tvGift, tv_name;
    /**
     * tv_game_time shows the running play countdown, tv_final_countdown shows the large
     * last-seconds number inside fl_final_time, and nvAutoTime shows the auto-play timer; all
     * three are driven from setPlayCountTime and setPlayAutoTime.
     */
    private NumberView tv_game_time, tv_final_countdown, nvAutoTime;
    private View iv_set_score, tvAutoTip, fl_final_time;
    private View mViewPushTaskContent, flGo, flAutoCoin, iv_deplane, flWxServices, iv_start;
    public ImageView mImgPushTaskFoldState, mImgPushTask;
    public ImageView mImgTaskGetInAdvanceGuide, mImgTaskGet;
    private RoomProgressContentView mTaskProgressView, mTaskProgressViewContent;
    private AvatarImageView flPicHeader;
    private NumberView mTxtTaskReward;
    private ImageView ivScore, iv_go, iv_net_state, mImgCoinIntegral, ivAutoCoin;
    private BalanceView bvCoin;
    private View fl_score, mImgTaskStart;
    private Group group_start, group_opt, group_play_header;
    private TextView mTxtTaskName;
    private ImageView mImgTaskGetFlag;

    private RecyclerView mRcvPushTask;
    private View mViewPushTaskOther;
    private PushTaskAdapter mPushTaskAdapter;

    /**
     * Dialog references are kept so later calls can close them: autoCoinDlg is dismissed when
     * command 8 is sent, userDeplaneDlg by setDeplanePressDlg, and the press and wait dialogs by
     * their own show/hide methods.
     */
    private Dialog autoCoinDlg, userDeplaneDlg, userDeplanePressDlg, userAutoWaiteDlg;

    /**
     * Last network grade (0, 1 or 2) computed by setNestState. It starts at 0, so a first reading
     * of 0 counts as no change and triggers no tip.
     */
    private int mCurrentNetState;
    /**
     * Counts low-network toasts so checkNetStateShowTip shows at most three per layout instance.
     */
    private int mNetLowTipCount;

    /**
     * Slide animators for the task content panel. Each start cancels the other, and
     * isTaskAnimRunning checks both so clicks are ignored mid-slide.
     */
    private ObjectAnimator mAnimationTaskHide, mAnimationPushTaskShow;
    /**
     * Created lazily on first use and set to repeat infinitely, so they run until onDestroy
     * cancels them.
     */
    private AnimatorSet mAnimatorPoint, mAnimatorBreathe;
    /**
     * True from the start of hideOtherPushTask until its delayed runnable finishes. While true,
     * adapter row removals and list rebuilds are skipped so they don't fight the fold animation.
     */
    private boolean mInPushTaskFoldAnim;
    /**
     * Set by onUserDeplane to record whether settlement was started from a back press; other
     * classes can read it because the field is public.
     */
    public boolean mClickBack;
    /**
     * Pulsing scale animation on tv_game_time, built once when the countdown reaches
     * USER_LEFT_TIME_ANIM and cancelled when time resets or runs out.
     */
    private AnimatorSet animatorTime;
    private ImageView iv_screen_mode, iv_user_level;
    /**
     * Measured width of the task content panel. It is 0 until checkInitPushTaskWidth first runs,
     * and it serves both as the off-screen translation and as the base for scaling slide
     * durations.
     */
    private int mViewPushTaskWidth;
    //小房间悬浮小任务
    private Handler mHandlerSmallTask;
    private Runnable mRunnableSmallTask;
    //隐藏其他悬浮小任务
    private Handler mHandlerHideOtherTask;
    private Runnable mRunnableHideOtherTask;

    /**
     * The current task set. refreshRoomPushTask replaces it unless share is true, while
     * getTaskNewItemSuccess and checkCompleteTask change its list and progress beans in place.
     */
    private TaskWrapBean mRoomPushTaskEntity;

    /**
     * When the countdown passed to setPlayCountTime equals exactly this value, the pulse animation
     * on the game time starts.
     */
    private static final int USER_LEFT_TIME_ANIM = 60;

    /**
     * Threshold for showing the big final countdown, and the starting value written to
     * deplanePressTime when the settlement press dialog opens.
     */
    private static final int USER_FIRE_TIME_FINAL = 5;

    MMGemActivity mContext;

    /**
     * True from the moment the start-icon animation is scheduled until it ends; showTaskDone
     * returns early meanwhile, and the animation end calls it again if progress is full.
     */
    private boolean mInTaskStartAnim;

    /**
     * Both durations are 600 ms, so getPushTaskShowDuration returns the same value for guide and
     * daily tasks.
     */
    private static final int DURATION_PUSH_TASK_DAILY = 600;
    private static final int DURATION_PUSH_TASK_NEW_USER = 600;

    /**
     * Fetched once in initView; showBootBootCamp reads it on every call to decide whether the task
     * features run.
     */
    private MainUnreadBean mMainUnreadBean;
    /**
     * Created only in initTaskListNew, which initView runs when showBootBootCamp() is true at
     * inflation time.
     */
    private TaskNewListPresenter mTaskNewListPresenter;
    /**
     * Last list returned by the presenter; its queryBean supplies the fromPush flag handed to
     * getTaskSuccess.
     */
    private TaskNewListWrapBean mTaskNewListWrapBean;

    private boolean mHadShowStartAnim;

    /**
     * The context is cast to MMGemActivity, so inflating this view in any other host throws
     * ClassCastException before initView runs.
     */
    public MMGemOptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (MMGemActivity) context;
        initView();
    }

    /**
     * Keeps checkCompleteTask from scheduling a second delayed refresh while one is pending; both
     * presenter query callbacks clear it.
     */
    private boolean mInCheckComplete = false;

    /**
     * Inflates the layout into this FrameLayout and binds every child. The adapter must exist
     * before initListener, which registers its item click listener, and before the boot-camp setup
     * that depends on it.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.gem_operation_layout, this);
        tvRoomName = findViewById(R.id.tvRoomName);
        group_start = findViewById(R.id.group_start);
        group_opt = findViewById(R.id.group_opt);
        iv_start = findViewById(R.id.iv_start);
        group_play_header = findViewById(R.id.group_play_header);
        tv_name = findViewById(R.id.tv_name);
        iv_user_level = findViewById(R.id.iv_level);
        flPicHeader = findViewById(R.id.flPicHeader);

        iv_net_state = findViewById(R.id.iv_net_state);
        iv_deplane = findViewById(R.id.iv_deplane);
        tv_game_time = findViewById(R.id.tv_game_time);

        iv_set_score = findViewById(R.id.iv_set_score);
        fl_score = findViewById(R.id.fl_score);
        flGo = findViewById(R.id.flGo);
        iv_go = findViewById(R.id.iv_go);
        ivScore = findViewById(R.id.ivScore);
        bvCoin = findViewById(R.id.bvCoin);
        tv_room_amount = findViewById(R.id.tv_room_amount);

        fl_final_time = findViewById(R.id.fl_final_time);
        tv_final_countdown = findViewById(R.id.tv_final_countdown);

        iv_screen_mode = findViewById(R.id.iv_screen_mode);
        flAutoCoin = findViewById(R.id.flAutoCoin);
        ivAutoCoin = findViewById(R.id.ivAutoCoin);
        tvAutoTip = findViewById(R.id.tvAutoTip);
        nvAutoTime = findViewById(R.id.nvAutoTime);

        mFavoriteStarView = findViewById(R.id.favorite_star);
        gifHeadEffect = findViewById(R.id.gifHeadEffect);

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

        flWxServices = findViewById(R.id.flWxServices);
        tvGift = findViewById(R.id.tvGift);
        mGoCustomerTaskView = findViewById(R.id.go_customer_task);
        // The customer task view is put into landscape mode because this overlay is used in the
        // landscape room.
        mGoCustomerTaskView.setLandscape(true);

        mRcvPushTask = findViewById(R.id.rcv_push_task);
        mViewPushTaskOther = findViewById(R.id.fyt_push_task_other);

        // The unread bean is read once here, so showBootBootCamp decides from this instance for
        // the lifetime of the layout.
        mMainUnreadBean = MainActivity.getMainUnreadBean(true);

        mRcvPushTask.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built now but is only attached to the RecyclerView when the list is
        // expanded (fold-state click), and it is detached again in hideOtherPushTask.
        mPushTaskAdapter = new PushTaskAdapter(showBootBootCamp(), true);
        mRcvPushTask.setItemAnimator(new FlyOutAnimator(true));

        // In boot-camp mode the presenter is wired and the side list and guide view are pushed
        // right by the status bar height, plus 70dp for the guide, so they start past that strip.
        if (showBootBootCamp()) {
            initTaskListNew();

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewPushTaskOther.getLayoutParams();
            layoutParams.setMarginStart(ScreenUtils.getStatusBarHeight(mContext));
            ViewGroup.MarginLayoutParams lytParams = (ViewGroup.MarginLayoutParams) findViewById(R.id.guide_task_other).getLayoutParams();
            lytParams.setMarginStart(ScreenUtils.getStatusBarHeight(mContext) + DimensionUtils.dp2px(70));

            mTaskProgressViewContent.setColorBG(ContextCompat.getColor(mContext, R.color.white_10));
        }

        initListener();
    }

    /**
     * Builds the presenter and an anonymous view that turns its callbacks into panel and list
     * updates; the presenter's results arrive only through these methods.
     */
    private void initTaskListNew() {
        mTaskNewListPresenter = new TaskNewListPresenter();
        TaskNewListContract.ITaskNewListView iTaskNewListView = new TaskNewListContract.ITaskNewListView() {
            @Override
            public void queryTaskNewListSuccess(TaskNewListWrapBean taskNewListWrapBean) {
                // Clearing the flag here lets checkCompleteTask schedule another refresh after
                // this one returns.
                mInCheckComplete = false;
                mContext.hideLoadingDialog();

                // Converts the new-style list into the TaskWrapBean form with type 9; its
                // startGameOrStartGrabRechargeCountDown flag becomes fromPush, which decides
                // whether the start animation replays.
                TaskWrapBean taskWrapBean = TaskNewBean.taskNewBean2TaskBean(taskNewListWrapBean, 9);
                mTaskNewListWrapBean = taskNewListWrapBean;
                getTaskSuccess(taskWrapBean, mTaskNewListWrapBean.queryBean.startGameOrStartGrabRechargeCountDown);
            }

            @Override
            public void queryTaskNewListFail() {
                // Only the guard is reset on failure, so the panel keeps its previous task set.
                mInCheckComplete = false;
            }

            @Override
            public void showLoadingDialog() {
                mContext.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                mContext.hideLoadingDialog();
            }

            // Runs after a reward claim. index is -1 when the claim came from the panel
            // (checkGetCoin) and the adapter position when it came from a list row. Example: three
            // tasks, row 1 claimed → that task is removed, two remain, and only that row is
            // removed from the adapter. With one left the list folds; with none, a guide task
            // triggers a server refresh and otherwise the panel hides.
            @Override
            public void getTaskNewItemSuccess(TaskGetNewParamsBean taskGetNewParamsBean) {
                TaskNewUtils.taskNewComplete(taskGetNewParamsBean);
                TaskBean oldTaskModel = null;
                // Matches by taskId, because the bean in the params may not be the instance held
                // in the list.
                for (TaskBean taskBean : mRoomPushTaskEntity.taskModelList) {
                    if (TextUtils.equals(taskBean.taskId, taskGetNewParamsBean.taskId)) {
                        oldTaskModel = taskBean;
                        break;
                    }
                }
                if (oldTaskModel != null) {
                    mRoomPushTaskEntity.taskModelList.remove(oldTaskModel);
                    int remainSize = mRoomPushTaskEntity.taskModelList.size();
                    if (remainSize > 0) {
                        // The new first task after the removal, chosen by the same rules the panel
                        // uses.
                        TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
                        // Only a panel claim redraws the panel; a list claim leaves the panel's
                        // task unchanged.
                        if (taskGetNewParamsBean.index == -1 && taskModel != null) {
                            showPushTaskAndCheckDone(taskModel, false);
                        }
                        if (remainSize == 1) {
                            hideOtherPushTask();
                        } else {
                            if (taskGetNewParamsBean.index != -1) {
                                mPushTaskAdapter.removeItem(oldTaskModel);
                            } else {
                                // After a panel claim, the next task moves from the list into the
                                // panel, so its row is removed, but only if the list is open and
                                // not folding.
                                if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
                                    mPushTaskAdapter.removeItem(taskModel);
                                }
                            }
                        }

                        if (mRoomPushTaskEntity.taskModelList.size() > 0) {
                            // The start animation replays only for the user currently playing, so
                            // spectators don't see it.
                            if (mContext.isSelfGaming) {
                                checkShowPushTaskStartAnim();
                            }
                        }
                    } else {
                        // When the last task was a guide task the server is queried for the next
                        // stage; otherwise there is nothing left and the panel hides.
                        if (TaskNewBean.isGuideTask(oldTaskModel.taskType, oldTaskModel.taskTypeNew)) {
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
            public void jumpCoinPushSuccess(MMRoomDetailEntity mmRoomDetailEntity, int type) {

            }

            @Override
            public void jumpCoinPushFailed() {

            }
        };
        mTaskNewListPresenter.setView(iTaskNewListView);
    }

    /**
     * Picks the task for the panel. In boot-camp mode the first guide task wins and is flagged
     * newUserTask=true. Otherwise, while the list is closed, a claimable daily task (status 1) is
     * preferred, falling back to the first daily task flagged newUserTask=false. Example: daily [A
     * status 0, B status 1] gives B with the list closed and A with it open. Outside boot camp it
     * is simply the first task, and it returns null for a null or empty set.
     */
    private TaskBean getFirstTaskModel(TaskWrapBean taskWrapBean) {
        if (taskWrapBean == null) {
            return null;
        }
        if (showBootBootCamp()) {
            if (ListUtils.isEmpty(taskWrapBean.taskModelList)) {
                return null;
            }

            TaskBean taskModel = null;
            for (TaskBean taskBean : taskWrapBean.taskModelList) {
                if (TaskNewBean.isGuideTask(taskBean.taskType, taskBean.taskTypeNew)) {
                    taskModel = taskBean;
                    break;
                }
            }
            if (taskModel == null) {
                List<TaskBean> dailyTaskList = taskWrapBean.getDailyTask();
                if (!ListUtils.isEmpty(dailyTaskList)) {
                    if (mViewPushTaskOther.getVisibility() != View.VISIBLE) {
                        for (TaskBean dailyItem : dailyTaskList) {
                            // Preferring a claimable task only while the list is closed keeps the
                            // open list, which begins at index 1, consistent with the panel.
                            if (dailyItem.getCurrentShowTask().status == 1) {
                                taskModel = dailyItem;
                                break;
                            }
                        }
                    }
                    if (taskModel == null) {
                        taskModel = dailyTaskList.get(0);
                        taskModel.newUserTask = false;
                    }
                }
            } else {
                taskModel.newUserTask = true;
            }
            return taskModel;
        }

        return !ListUtils.isEmpty(taskWrapBean.taskModelList) ? taskWrapBean.taskModelList.get(0) : null;
    }

    /**
     * Drops progress entries whose status is 2, then drops tasks left with no entries. Example:
     * progress statuses [2, 0] leave [0], and [2] removes the task. It loops backwards so
     * remove(i) does not shift unvisited items. The entity's beans are changed in place.
     */
    private void getTaskSuccess(TaskWrapBean entity, boolean fromPush) {
        List<TaskBean> newList = new ArrayList<>();
        if (!ListUtils.isEmpty(entity.taskModelList)) {
            for (TaskBean taskModel : entity.taskModelList) {
                for (int i = taskModel.progressModelList.size() - 1; i >= 0; i--) {
                    TaskProgressBean progressBean = taskModel.progressModelList.get(i);
                    if (progressBean.status == 2) {
                        taskModel.progressModelList.remove(i);
                    }
                }
                if (taskModel.progressModelList.size() != 0) {
                    newList.add(taskModel);
                }
            }
            entity.taskModelList = newList;
        }
        // An empty or null task list after filtering hides the panel rather than showing an empty
        // one.
        if (ListUtils.isEmpty(entity.taskModelList)) {
            hidePushTask();
        } else {
            refreshRoomPushTask(entity, fromPush, false);
        }
    }

    /**
     * Redraws the panel from a task set. With share=true the entity is the in-memory set just
     * changed locally (checkCompleteTask), so the stored reference is kept. The four overlay icons
     * are cleared first so stale claim markers never survive a redraw.
     */
    public void refreshRoomPushTask(TaskWrapBean entity, boolean fromPush, boolean share) {
        mImgTaskStart.setVisibility(View.GONE);
        mImgTaskGet.setVisibility(View.GONE);
        mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
        mImgTaskGetFlag.setVisibility(View.GONE);
        if (!share) {
            // For the playing user on a non-push refresh outside boot camp, a change of new-user
            // task id replaces the entity before the start animation check.
            if (mRoomPushTaskEntity != null && mContext.isSelfGaming && !fromPush) {
                if (!showBootBootCamp()) {
                    if (mRoomPushTaskEntity.getTaskNewUser() != null && entity.getTaskNewUser() != null) {
                        if (!TextUtils.equals(mRoomPushTaskEntity.getTaskNewUser().taskId, entity.getTaskNewUser().taskId)) {
                            mRoomPushTaskEntity = entity;
                            checkShowPushTaskStartAnim();
                        }
                    }
                }
            }
            mRoomPushTaskEntity = entity;
        }
        TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
        // An open list is rebuilt without animation so its rows match the new set; while folding
        // it is left alone.
        if (mViewPushTaskOther.getVisibility() == View.VISIBLE && !mInPushTaskFoldAnim) {
            setPushTaskList(false);
        }
        if (taskModel == null) {
            hidePushTask();
            return;
        }
        TaskProgressBean showingProgressItem = taskModel.getCurrentShowTask();
        int progressActual = showingProgressItem.finishNum;
        int progressShowIng = showingProgressItem.finishNum;
        int progressMax = showingProgressItem.progressNum;
        // A current progress entry with status 2 means nothing is left to show, so the panel
        // hides.
        if (showingProgressItem.status == 2) {
            hidePushTask();
        } else {
            // Stores a per-user flag recording that the task panel has been displayed.
            SPUtil.setBoolean(mContext, "SP_KEY_PUSH_TASK_SHOWED@#" + UserUtils.getUserId(mContext), true);
            // manual is false only for a shared, non-new-user task not yet claimable. Example:
            // share=true, daily task, status 0 → manual=false, so showPushTask skips auto-opening
            // the panel and the idle timer while progress ticks locally.
            boolean manual = !(share && !taskModel.newUserTask && showingProgressItem.status != 1);
            showPushTaskAndCheckDone(taskModel, fromPush, manual);
        }
        // Server-pushed sets replay the start animation after drawing.
        if (fromPush) {
            checkShowPushTaskStartAnim();
        }
    }

    /**
     * True only when the bean exists, enables boot camp and allows task type 9; evaluated on each
     * call, not cached.
     */
    private boolean showBootBootCamp() {
        return mMainUnreadBean != null && mMainUnreadBean.viewBookBootCamp() && mMainUnreadBean.isTaskCanDo(9);
    }

    /**
     * Wires click, scroll and item listeners. gemOptClick gets a spacing time of 250 before it is
     * attached to the two score buttons; the other controls share clickListener.
     */
    private void initListener() {
        mViewPushTaskContent.setOnClickListener(clickListener);
        mImgPushTask.setOnClickListener(clickListener);
        mTaskProgressView.setOnClickListener(clickListener);
        mImgPushTaskFoldState.setOnClickListener(clickListener);

        flAutoCoin.setOnClickListener(clickListener);
        // Scroll events can only arrive after the list has been expanded, by which point the
        // fold-state click has created the hide handler used by resetHideOtherPushTask; each
        // scroll restarts the 5 s fold timer.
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
                // Guards against -1 and stale positions. A row claims its reward only when its
                // complete task has status 1, and the position is passed on so the success
                // callback removes that row.
                if (position != -1 && position < mPushTaskAdapter.getItemCount()) {
                    TaskBean taskModel = mPushTaskAdapter.getData(position);
                    if (taskModel != null) {
                        if (taskModel.getCompleteTask().status == 1) {
                            if (showBootBootCamp()) {
                                mTaskNewListPresenter.getTaskNewItem(new TaskGetNewParamsBean(taskModel, position));
                            }
                        }
                    }
                }
            }
        });

        iv_start.setOnClickListener(clickListener);
        iv_deplane.setOnClickListener(clickListener);
        iv_screen_mode.setOnClickListener(clickListener);

        gemOptClick.setSpaceTime(250);
        iv_set_score.setOnClickListener(gemOptClick);
        fl_score.setOnClickListener(gemOptClick);
        flGo.setOnClickListener(clickListener);
    }

    /**
     * Prepares the idle room display: start group, network icon, room price and name. In boot-camp
     * mode it also loads tasks, then hands the room id and type 9 to the favorite star view.
     */
    public void onComplete() {
        group_start.setVisibility(View.VISIBLE);
        iv_net_state.setVisibility(View.VISIBLE);
        tv_room_amount.setText(mContext.getString(R.string.recharge_coin_num, mContext.roomAmount));
        tvRoomName.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(mContext.roomName)) {
            tvRoomName.setText(mContext.roomName);
        }

        if (showBootBootCamp()) {
            refreshTask(false, true);
        }

        WxUtils.initWxSmallView(mContext, flWxServices, tvGift);
        mFavoriteStarView.onVideoComplete(String.valueOf(mContext.roomId), 9);
        mGoCustomerTaskView.onVideoComplete();
    }

    /**
     * Stores the state on the activity, then chooses which of the three groups shows. State 2
     * shows only the player header, state 1 shows the controls and header, and any other value
     * returns to the start group. States 1 and 2 both load the current player's info.
     */
    public void setPlayState(int state) {
        mContext.playState = state;
        if (state == 2) {
            group_start.setVisibility(View.GONE);
            group_opt.setVisibility(View.GONE);
            group_play_header.setVisibility(View.VISIBLE);
            getPlayingUserInfo();
        } else if (state == 1) {
            mGoCustomerTaskView.onStartPlayingStatus();
            group_start.setVisibility(View.GONE);
            group_opt.setVisibility(View.VISIBLE);
            group_play_header.setVisibility(View.VISIBLE);
            getPlayingUserInfo();
            if (showBootBootCamp()) {
                // Task refresh for state 1 is delayed 1 s and sends startGame=true in the query
                // bean.
                postDelayed(() -> refreshTask(true, true), 1000);
            }
        } else {
            group_start.setVisibility(View.VISIBLE);
            group_opt.setVisibility(View.GONE);
            group_play_header.setVisibility(View.GONE);
            gifHeadEffect.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the screen-mode icon from the activity's current fullScreenMode; the null check covers
     * calls made before the view is bound.
     */
    public void setScreenInitImg() {
        if (iv_screen_mode != null) {
            iv_screen_mode.setImageDrawable(ContextCompat.getDrawable(mContext, mContext.fullScreenMode ? R.drawable.gem_small_screen : R.drawable.gem_big_screen));
        }
    }

    /**
     * Handles the two score controls. iv_set_score sends command 4 and reports progress for task
     * type 23. In auto-play, fl_score cancels auto mode (drops the pending auto message, restores
     * icons, reopens the auto dialog) instead of sending command 2.
     */
    private OnSingleCMMListener gemOptClick = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            switch (v.getId()) {
                case R.id.iv_set_score:
                    UMStaHelper.onEvent(mContext, "stone_pledge");
                    gemOptionMessage((byte) 4);
                    checkCompleteTask(23);
                    break;
                case R.id.fl_score:
                    UMStaHelper.onEvent(mContext, "stone_up");
                    if (mContext.isAutoCoin) {
                        mContext.isAutoCoin = false;
                        mContext.mHandler.removeMessages(MMGemActivity.MESSAGE_WHAT_AUTO_GO);
                        setAutoState();
                        showAutoDlg();
                    } else {
                        gemOptionMessage((byte) 2);
                    }
                    break;
            }
        }
    };

    /**
     * Sends a command with an empty time string.
     */
    public void gemOptionMessage(byte cmd) {
        gemOptionMessage(cmd, "");
    }

    /**
     * Command 8 sets hasSendDeplaneMsg and closes the auto dialog before sending, so auto-play
     * choices are rejected afterwards. The send runs only when the reconnection check reports a
     * connection; otherwise a toast is shown and the command is dropped. time is passed as given,
     * for example "count@#" for command 10.
     */
    public void gemOptionMessage(byte cmd, String time) {
        if (cmd == 8) {
            mContext.hasSendDeplaneMsg = true;
            if (autoCoinDlg != null && autoCoinDlg.isShowing()) {
                autoCoinDlg.dismiss();
            }
        }
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean isConnect) {
                if (isConnect) {
                    CorePushUtil.getInstance(mContext).gemGameOptionMessage(cmd, mContext.macId, mContext.roomId, time);
                } else {
                    ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                }
            }
        });
    }

    /**
     * Shared handler for the start, settle, screen-mode, fire, task panel and auto-play controls;
     * switches on view id.
     */
    private OnSingleCMMListener clickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            switch (v.getId()) {
                case R.id.iv_start:
                    UMStaHelper.onEvent(mContext, "stone_go");
                    // The room detail is refreshed first. If the callback message has what == 1,
                    // command 1 is sent only after the user confirms the amount-change dialog; for
                    // any other value it is sent at once.
                    mContext.getRoomDetail(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (msg.what == 1) {
                                mContext.amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mContext, mContext.roomAmount,
                                        true, new OnSingleCMMListener() {
                                            @Override
                                            protected void onMMClick(View v) {
                                                MMGemOptLayout.this.gemOptionMessage((byte) 1);
                                            }
                                        });
                            } else {
                                MMGemOptLayout.this.gemOptionMessage((byte) 1);
                            }
                            return false;
                        }
                    });
                    break;
                case R.id.iv_deplane:
                    UMStaHelper.onEvent(mContext, "stone_account");
                    onUserDeplane(false);
                    break;
                case R.id.iv_screen_mode:
                    // Toggles the mode, updates the icon, applies it to the activity, and stores
                    // it under a per-user key so the choice persists.
                    boolean fullScreenMode = mContext.fullScreenMode;
                    mContext.fullScreenMode = !fullScreenMode;
                    iv_screen_mode.setImageDrawable(ContextCompat.getDrawable(mContext, mContext.fullScreenMode ? R.drawable.gem_small_screen : R.drawable.gem_big_screen));
                    mContext.setScreenMode(mContext.fullScreenMode);
                    SharedPreferencesUtils.setBoolean(UserUtils.getKeyAppendUserID("gem_full_screen"), mContext.fullScreenMode);
                    break;
                case R.id.flGo:
                    UMStaHelper.onEvent(mContext, "stone_fire");
                    // Same auto-play cancel rule as fl_score; otherwise command 3 is sent.
                    if (mContext.isAutoCoin) {
                        mContext.isAutoCoin = false;
                        mContext.mHandler.removeMessages(MMGemActivity.MESSAGE_WHAT_AUTO_GO);
                        setAutoState();
                        showAutoDlg();
                    } else {
                        gemOptionMessage((byte) 3);
                    }
                    break;
                case R.id.lyt_push_task_content:
                case R.id.img_pus_task:
                case R.id.push_task_progress:
                    // The panel responds only while its icon is visible and no slide is running.
                    // checkGetCoin is evaluated first and may send a claim. When the panel is open
                    // and nothing was claimable or guided, it folds; otherwise it opens or stays
                    // open with a fresh idle timer.
                    if (mImgPushTask.getVisibility() == View.VISIBLE) {
                        if (isTaskAnimRunning()) {
                            break;
                        }
                        boolean hasTask = checkGetCoin() || mImgTaskGetInAdvanceGuide.getVisibility() == View.VISIBLE;
                        if (!isTaskAnimRunning()) {
                            if (mViewPushTaskContent.getVisibility() == View.VISIBLE && !hasTask) {
                                hideAllTask();
                            } else {
                                resetSmallTaskFloatingPopTask();
                            }
                        }
                    }
                    break;
                case R.id.img_task_get:
                    if (isTaskAnimRunning()) {
                        break;
                    }
                    resetSmallTaskFloatingPopTask();
                    // While the advance-claim guide is visible this button only resets the timer;
                    // the guide view handles the claim.
                    if (mImgTaskGetInAdvanceGuide.getVisibility() != View.VISIBLE) {
                        checkGetCoin();
                    }
                    break;
                case R.id.img_task_get_in_advance_guide:
                    if (isTaskAnimRunning()) {
                        break;
                    }
                    resetSmallTaskFloatingPopTask();
                    checkGetCoin();
                    break;
                case R.id.img_push_task_fold_state: // 展开任务列表
                    if (isTaskAnimRunning()) {
                        break;
                    }
                    mImgPushTaskFoldState.setVisibility(GONE);
                    resetSmallTaskFloatingPopTask();
                    // Guide task sets cannot expand. The first expansion creates the 5 s fold
                    // handler, which must exist before resetHideOtherPushTask runs.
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
                        resetHideOtherPushTask();
                        // A new LinearLayoutManager is installed on each expansion, before the
                        // adapter is reattached.
                        mRcvPushTask.setLayoutManager(new LinearLayoutManager(mContext));
                        mViewPushTaskOther.setVisibility(View.VISIBLE);
                        TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
                        if (taskModel != null) {
                            showPushTaskAndCheckDone(taskModel, false);
                        }
                        setPushTaskList(true);
                        mRcvPushTask.setAdapter(mPushTaskAdapter);
                        // With rows shown, the panel's idle hide is cancelled so it stays open
                        // alongside the list.
                        if (mPushTaskAdapter.getItemCount() > 0) {
                            mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
                        }
                    }
                    break;
                case R.id.flAutoCoin:
                    // Any running auto-play is stopped first; the dialog then opens either way so
                    // a new choice can be made.
                    if (mContext.isAutoCoin) {
                        mContext.isAutoCoin = false;
                        mContext.mHandler.removeMessages(MMGemActivity.MESSAGE_WHAT_AUTO_GO);
                        setAutoState();
                    }
                    showAutoDlg();
                    break;
            }
        }
    };

    /**
     * Boot-camp only. An open list is folded (its end step hides the panel as well); otherwise the
     * panel is force-hidden.
     */
    private void hideAllTask() {
        if (!showBootBootCamp()) {
            return;
        }
        if (mViewPushTaskOther.getVisibility() == View.VISIBLE) {
            hideOtherPushTask(true);
        } else {
            checkHidePushTaskContent(true);
        }
    }

    /**
     * Sends a claim with index -1 and returns true when the panel task's current progress has
     * status 1; otherwise returns false without contacting the server.
     */
    private boolean checkGetCoin() {
        TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
        if (taskModel == null) {
            return false;
        }
        if (!showBootBootCamp()) {
            return false;
        }
        if (taskModel.getCurrentShowTask().status == 1) {
            mTaskNewListPresenter.getTaskNewItem(new TaskGetNewParamsBean(taskModel, -1));
            return true;
        }
        return false;
    }

    /**
     * True while either slide animator is running; used to drop clicks during a slide.
     */
    private boolean isTaskAnimRunning() {
        return mAnimationTaskHide != null && mAnimationTaskHide.isRunning()
                || mAnimationPushTaskShow != null && mAnimationPushTaskShow.isRunning();
    }

    private void hideOtherPushTask() {
        hideOtherPushTask(false);
    }

    /**
     * Folds the open list. The pending 5 s timer is cancelled, and visible rows animate out
     * bottom-up with increasing frame indexes. Delay = max(frames − 1, 0) × 100 + 500 ms; for four
     * visible rows that is 3 × 100 + 500 = 800 ms. The list is then hidden and detached, and the
     * adapter is emptied.
     */
    private void hideOtherPushTask(boolean hideAll) {
        if (mHandlerHideOtherTask != null) {
            mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        }
        mInPushTaskFoldAnim = true;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRcvPushTask.getLayoutManager();
        int last = layoutManager.findLastVisibleItemPosition();
        int first = layoutManager.findFirstVisibleItemPosition();
        int frameIndex = 0;
        for (int i = last; i >= first; i--) {
            View child = layoutManager.findViewByPosition(i);
            TaskNewUtils.showPushTaskHideAnim(frameIndex, child, true);
            frameIndex++;
        }
        int duration = Math.max(frameIndex - 1, 0) * 100 + 500;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fold icon returns only when there are more than one daily task and this is
                // not a fold-everything call.
                setPusTaskFoldStateVisible(shouldSowFoldState() && !hideAll);
                mViewPushTaskOther.setVisibility(View.GONE);
                mRcvPushTask.setAdapter(null);
                mPushTaskAdapter.setData(new ArrayList<>());
                mInPushTaskFoldAnim = false;
                TaskBean taskModel = getFirstTaskModel(mRoomPushTaskEntity);
                // When folding everything, the panel hides unless its task is claimable; otherwise
                // it is redrawn, with manual=false so no timer restarts.
                if (hideAll && taskModel.getCurrentShowTask().status != 1) {
                    checkHidePushTaskContent(true);
                } else {
                    showPushTaskAndCheckDone(getFirstTaskModel(mRoomPushTaskEntity), false, !hideAll);
                }
            }
        }, duration);
    }

    /**
     * True only for more than one daily task, i.e. when the list has rows to expand into.
     */
    private boolean shouldSowFoldState() {
        return mRoomPushTaskEntity != null && !ListUtils.isEmpty(mRoomPushTaskEntity.getDailyTask())
                && mRoomPushTaskEntity.getDailyTask().size() > 1;
    }

    private void showPushTaskAndCheckDone(TaskBean taskModel, boolean fromPush) {
        showPushTaskAndCheckDone(taskModel, fromPush, true);
    }

    /**
     * Draws the task, then shows the claim markers if its current progress is claimable (status
     * 1).
     */
    private void showPushTaskAndCheckDone(TaskBean taskModel, boolean fromPush, boolean manual) {
        showPushTask(taskModel, fromPush, manual);
        if (taskModel.getCurrentShowTask().status == 1) {
            showTaskDone();
        }
    }

    /**
     * For guide task types 23, 24 and 25, pulls the matching control into the fyt_task_guide
     * overlay for 3 s with a breathing animation. mInGuide blocks re-entry while the control is
     * detached, and claimable or non-guide tasks get no highlight. It reads index 0 directly
     * instead of calling getFirstTaskModel.
     */
    private void checkShowTaskGuide() {
        if (ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList) || mInGuide) {
            return;
        }
        TaskBean taskModel = mRoomPushTaskEntity.taskModelList.get(0);
        if (taskModel.getCurrentShowTask().status == 1) {
            return;
        }

        View anchor = null;
        if (TaskNewBean.isGuideTask(taskModel.taskType, taskModel.taskTypeNew)) {
            switch (taskModel.taskType) {
                case 23:
                    anchor = iv_set_score;
                    break;
                case 24:
                    anchor = fl_score;
                    break;
                case 25:
                    anchor = iv_go;
                    break;
                default:
                    break;
            }
        }
        if (anchor != null) {
            flAutoCoin.setVisibility(View.GONE);
            mInGuide = true;
            ViewGroup.LayoutParams params = anchor.getLayoutParams();
            int[] locations = new int[2];
            anchor.getLocationInWindow(locations);
            ViewGroup parent = (ViewGroup) anchor.getParent();
            // The original index and layout params are saved so the control can be put back in the
            // same place afterwards.
            int originIndex = parent.indexOfChild(anchor);
            parent.removeView(anchor);

            FrameLayout.LayoutParams lytParams = new FrameLayout.LayoutParams(anchor.getWidth(), anchor.getHeight());
            // Window coordinates become margins, so the copy lands over the original only when the
            // overlay starts at the window origin.
            lytParams.setMargins(locations[0], locations[1], 0, 0);
            FrameLayout guide = findViewById(R.id.fyt_task_guide);
            guide.setVisibility(View.VISIBLE);

            anchor.setLayoutParams(lytParams);
            guide.addView(anchor);

            View finalAnchor = anchor;
            AnimatorSet anim = AnimUtils.startBreathAnim(finalAnchor, false);
            // For iv_go the two score buttons are made invisible so they don't show over the
            // highlight.
            if (anchor == iv_go) {
                fl_score.setVisibility(View.INVISIBLE);
                iv_set_score.setVisibility(View.INVISIBLE);
            }
            anchor.postDelayed(() -> {
                // Restoration is skipped when the activity can no longer be used; in that case
                // mInGuide stays true.
                if (ActivityUtils.checkCanUse(mContext)) {
                    flAutoCoin.setVisibility(View.VISIBLE);
                    if (finalAnchor == iv_go) {
                        fl_score.setVisibility(View.VISIBLE);
                        iv_set_score.setVisibility(View.VISIBLE);
                    }
                    anim.cancel();
                    guide.setVisibility(View.GONE);
                    guide.removeView(finalAnchor);
                    finalAnchor.setLayoutParams(params);
                    parent.addView(finalAnchor, originIndex);
                    mInGuide = false;
                }
            }, 3000);
        }
    }

    private boolean mInGuide;

    /**
     * Shows claim markers for a claimable task. A running hide is reversed, the idle timer
     * restarts, and in boot-camp mode the get button breathes and the advance guide pulses. It is
     * skipped during the start animation, whose end calls it again.
     */
    private void showTaskDone() {
        if (mInTaskStartAnim) {
            return;
        }
        if (mAnimationTaskHide != null && mAnimationTaskHide.isRunning()) {
            showTaskContent();
        }
        resetSmallTaskFloatingPopTask();
        if (showBootBootCamp()) {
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

    /**
     * Plays the start icon's fly-in when the panel icon is visible and boot-camp tasks exist. It
     * runs the guide highlight check, marks the animation as running, and posts the setup so it
     * runs after layout.
     */
    private void checkShowPushTaskStartAnim() {
        if (mImgPushTask.getVisibility() == View.VISIBLE && mRoomPushTaskEntity != null) {
            if (!showBootBootCamp()) {
                return;
            }
            if (mRoomPushTaskEntity.taskModelList.size() == 0) {
                return;
            }
            checkShowTaskGuide();
            mInTaskStartAnim = true;
            if (mViewPushTaskContent.getVisibility() != View.VISIBLE) {
                mTaskProgressView.setVisibility(View.VISIBLE);
            }
            mImgTaskStart.setVisibility(View.VISIBLE);
            mImgTaskStart.post(new Runnable() {
                @Override
                public void run() {
                    // Target size is 100 × 30 dp, and scales end at 20/100 = 0.2 on X and 6/30 =
                    // 0.2 on Y. finalHeight × (taskBottomWidth/finalHeight) reduces to 6dp, so the
                    // Y target is −(screenHeight value − 134dp − 6dp) and the X target is
                    // −(screenWidth value − 50dp).
                    int finalWidth = DensityUtils.dp2px(100);
                    int finalHeight = DensityUtils.dp2px(30);
                    int screenHeight = ScreenUtils.getScreenSize(mContext, false, true) / 2;
                    int screenWidth = ScreenUtils.getScreenSize(mContext, true, true) / 2;
                    int taskBottomHeight = DensityUtils.dp2px(20);
                    int taskBottomWidth = DensityUtils.dp2px(6);
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(mImgTaskStart, View.ALPHA, 1, 0.3f);
                    // 图标飞向左侧任务进度条并缩小到进度条大小
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(mImgTaskStart, View.TRANSLATION_Y, 0,
                            -(screenHeight - DimensionUtils.dp2px(134) - finalHeight * ((float) taskBottomWidth / finalHeight)));
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(mImgTaskStart, View.TRANSLATION_X, 0,
                            -(screenWidth - finalWidth / 2));
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(mImgTaskStart, View.SCALE_X, 1, (float) taskBottomHeight / finalWidth);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(mImgTaskStart, View.SCALE_Y, 1, (float) taskBottomWidth / finalHeight);
                    set.setDuration(1000);
                    set.playTogether(alpha, translationY, translationX, scaleX, scaleY);
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Transforms are reset so the next run starts from the layout
                            // position. A full progress bar (≥ 1) triggers showTaskDone, and the
                            // panel opens if it is still hidden.
                            mImgTaskStart.setVisibility(GONE);
                            mImgTaskStart.setAlpha(1);
                            mImgTaskStart.setScaleX(1);
                            mImgTaskStart.setScaleY(1);
                            mImgTaskStart.setTranslationX(0);
                            mImgTaskStart.setTranslationY(0);
                            mInTaskStartAnim = false;
                            if (!(mTaskProgressView.getProgress() < 1)) {
                                showTaskDone();
                            }
                            if (mViewPushTaskContent.getVisibility() != View.VISIBLE) {
                                showTaskContent();
                            }
                        }
                    });
                    // The flight starts 2 s after posting and lasts 1 s.
                    set.setStartDelay(2000);
                    set.start();
                }
            });

        }
    }

    /**
     * The list shows every task after index 0, because index 0 is in the panel; three tasks give
     * two rows. The second argument is true when the adapter is not attached yet. A single task
     * folds the list, and an empty or null set hides everything.
     */
    private void setPushTaskList(boolean animate) {
        if (mRoomPushTaskEntity == null || ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            hideAllTask();
        } else {
            if (mRoomPushTaskEntity.taskModelList.size() > 1) {
                List<TaskBean> otherList = new ArrayList<>();
                int size = mRoomPushTaskEntity.taskModelList.size();
                for (int i = 1; i < size; i++) {
                    otherList.add(mRoomPushTaskEntity.taskModelList.get(i));
                }
                mPushTaskAdapter.setData(otherList, mRcvPushTask.getAdapter() == null, animate, mViewPushTaskWidth);
            } else {
                hideOtherPushTask();
            }
        }
    }

    /**
     * Hides the panel only when it is visible, its task exists and has status 0, the bar is below
     * 1, and the get button is hidden. The list must also be closed with no slide running, unless
     * hide forces it. The idle timer passes false and hideAllTask passes true.
     */
    private void checkHidePushTaskContent(boolean hide) {
        TaskBean taskBean = getFirstTaskModel(mRoomPushTaskEntity);
        if (mViewPushTaskContent.getVisibility() == View.VISIBLE && mRoomPushTaskEntity != null
                && mTaskProgressView.getProgress() < 1 && taskBean != null
                && taskBean.getCurrentShowTask().status == 0 && mImgTaskGet.getVisibility() != View.VISIBLE
                && (mViewPushTaskOther.getVisibility() != View.VISIBLE && !isTaskAnimRunning() || hide)) {
            hideTaskContent();
        }
    }

    /**
     * Push count chosen in the auto-play dialog, kept until autoPushSuccess reports it.
     */
    private int mAutoPushNumber;

    /**
     * Slides the panel left by its width. The animator is created once and reused; it resumes from
     * the current offset with a proportional duration. Example: width 300, offset −100, 600 ms →
     * (300 − 100)/300 × 600 = 400 ms. A panel already at −width just becomes GONE.
     */
    private void hideTaskContent() {
        checkInitPushTaskWidth();
        if (mAnimationPushTaskShow != null) {
            mAnimationPushTaskShow.cancel();
        }
        View animView = mViewPushTaskContent;
        if (mAnimationTaskHide == null) {
            mAnimationTaskHide = ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, animView.getTranslationX(), -mViewPushTaskWidth);
            mAnimationTaskHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // When hidden the panel is GONE, and in boot-camp mode the small progress bar
                    // replaces it and the fold icon hides.
                    animView.setVisibility(View.GONE);
                    if (showBootBootCamp()) {
                        mImgPushTaskFoldState.setVisibility(View.GONE);
                        mTaskProgressView.setVisibility(View.VISIBLE);
                    }
                }
            });
            mAnimationTaskHide.setDuration(getPushTaskShowDuration());
        }
        if (!mAnimationTaskHide.isRunning()) {
            float translationX = animView.getTranslationX();
            if (translationX == -mViewPushTaskWidth) {
                animView.setVisibility(View.GONE);
                return;
            }
            mAnimationTaskHide.setFloatValues(translationX, -mViewPushTaskWidth);
            long duration = (long) ((mViewPushTaskWidth - Math.abs(translationX)) / mViewPushTaskWidth * getPushTaskShowDuration());
            mAnimationTaskHide.setDuration(duration);
            mAnimationTaskHide.start();
        }
    }

    /**
     * Guide sets and daily sets currently resolve to the same 600 ms.
     */
    private long getPushTaskShowDuration() {
        boolean isGuide = mRoomPushTaskEntity != null && TaskNewUtils.isGuideTask(mRoomPushTaskEntity);
        return isGuide ? DURATION_PUSH_TASK_NEW_USER : DURATION_PUSH_TASK_DAILY;
    }

    /**
     * Acts only while the task icon is visible, clearing the icon, markers and panel together.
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
     * startGame goes into the TaskNewQueryBean for type 9; the result arrives through
     * queryTaskNewListSuccess.
     */
    private void refreshTask(boolean startGame, boolean needRefresh) {
        mTaskNewListPresenter.queryTaskNewList(9, new TaskNewQueryBean(startGame));
    }

    /**
     * Draws a task into the panel: icon, collapsed bar when the panel is hidden, progress, name
     * and reward. Guide sets use the guide icon; daily sets may show the fold icon while the panel
     * is open and the list closed.
     */
    private void showPushTask(TaskBean taskModel, boolean fromPush, boolean manual) {
        mImgPushTask.setVisibility(View.VISIBLE);
        mImgTaskGetInAdvanceGuide.setVisibility(View.GONE);
        mImgTaskGet.setVisibility(View.GONE);
        mImgTaskGetFlag.setVisibility(View.GONE);
        if (mViewPushTaskContent.getVisibility() != View.VISIBLE) {
            mTaskProgressView.setVisibility(View.VISIBLE);
        }
        setPushTaskProgress(taskModel);
        mTxtTaskName.setText(taskModel.taskDesc);
        if (TaskNewUtils.isGuideTask(mRoomPushTaskEntity)) {
            mImgPushTask.setImageResource(R.drawable.task_new_room_list_guide);
        } else {
            mImgPushTask.setImageResource(R.drawable.task_new_room_list);
            if (mViewPushTaskContent.getVisibility() == View.VISIBLE) {
                if (mViewPushTaskOther.getVisibility() != View.VISIBLE) {
                    setPusTaskFoldStateVisible(shouldSowFoldState());
                }
            }
        }

        TaskProgressBean currentShowTask = taskModel.getCurrentShowTask();
        // The reward shows coin unless it is 0, in which case integrate is shown with the integral
        // icon; coin 0 and integrate 50 display 50.
        mTxtTaskReward.setNumber(String.valueOf(currentShowTask.coin == 0 ? currentShowTask.integrate : currentShowTask.coin));
        mImgCoinIntegral.setImageResource(currentShowTask.coin == 0 ? R.drawable.integral : R.drawable.coin);

        // Only manual draws auto-open the panel or restart the timer. The panel opens for status 0
        // when WWPushActivity.isSelfGaming is set or the set came from a push. Coin tasks, pushed
        // sets and non-zero statuses restart the timer without forcing the panel open.
        if (manual) {
            checkInitSmallTaskHandler();
            boolean coinTask = isPushCoinTask(taskModel.taskType);
            boolean autoContent = (fromPush || coinTask || currentShowTask.status != 0);
            if (autoContent) {
                if (currentShowTask.status == 0 && (WWPushActivity.isSelfGaming || fromPush)) {
                    showTaskContent();
                }
            }
            if (autoContent) {
                resetSmallTaskFloatingPopTask(false);
            }
        }

    }

    /**
     * Creates the idle-hide handler once; later calls reuse it.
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
     * Task type 24 is the same type for which checkCompleteTask forwards the room amount to the
     * customer task view.
     */
    private boolean isPushCoinTask(int taskType) {
        return taskType == 24;
    }

    /**
     * Slides the panel to offset 0, the reverse of hideTaskContent. The initial float values set
     * at creation are replaced by setFloatValues before every start. Duration = |offset|/width ×
     * 600; a fully hidden panel of width 300 at −300 takes 600 ms.
     */
    private void showTaskContent() {
        checkInitPushTaskWidth();
        if (mAnimationTaskHide != null) {
            mAnimationTaskHide.cancel();
        }
        View animView = mViewPushTaskContent;
        if (mAnimationPushTaskShow == null) {
            mAnimationPushTaskShow = ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, -animView.getTranslationX(), 0);
            mAnimationPushTaskShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The panel becomes visible when the slide starts, and in boot-camp mode the
                    // collapsed progress bar hides.
                    animView.setVisibility(View.VISIBLE);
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
            float translationX = animView.getTranslationX();
            if (translationX == 0) {
                animView.setVisibility(View.VISIBLE);
                return;
            }
            mAnimationPushTaskShow.setFloatValues(translationX, 0);
            long duration = (long) (Math.abs(translationX) / mViewPushTaskWidth * getPushTaskShowDuration());
            mAnimationPushTaskShow.setDuration(duration);
            mAnimationPushTaskShow.start();
        }
    }

    /**
     * Re-measures the panel each call. The first measurement (old width 0) moves the panel fully
     * off-screen so the first show slides in; if layout hasn't happened yet, the width stays 0.
     */
    private void checkInitPushTaskWidth() {
        int oldWidth = mViewPushTaskWidth;
        mViewPushTaskWidth = mViewPushTaskContent.getWidth();
        if (oldWidth == 0) {
            mViewPushTaskContent.setTranslationX(-mViewPushTaskWidth);
        }
    }

    private void setPushTaskProgress(TaskBean taskModel) {
        TaskProgressBean progressModel = taskModel.getCurrentShowTask();
        int progress = progressModel.finishNum;
        int total = progressModel.progressNum;
        // Float division, so finishNum 3 of progressNum 5 gives 0.6; the content view gets the raw
        // pair.
        mTaskProgressView.setProgress((float) progress / (float) total);
        mTaskProgressViewContent.setProgress(progress, total);
    }


    /**
     * Restarts the 5 s fold timer. The handler exists only after the first list expansion, so
     * callers must not reach this before that.
     */
    public void resetHideOtherPushTask() {
        mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        mHandlerHideOtherTask.postDelayed(mRunnableHideOtherTask, 5000);
    }

    /**
     * The fold icon and the collapsed progress bar share the same spot, so showing the icon hides
     * the bar.
     */
    private void setPusTaskFoldStateVisible(boolean isVisible) {
        mImgPushTaskFoldState.setVisibility(isVisible ? View.VISIBLE : GONE);
        if (isVisible) {
            mTaskProgressView.setVisibility(View.GONE);
        }
    }

    public void resetSmallTaskFloatingPopTask() {
        resetSmallTaskFloatingPopTask(true);
    }

    /**
     * Restarts the idle timer that calls checkHidePushTaskContent(false). If the panel was hidden
     * and showing is allowed, it opens and the delay drops from 4000 to 3000 ms to cover the
     * slide.
     */
    public void resetSmallTaskFloatingPopTask(boolean ShowTaskContent) {
        int needShow = mViewPushTaskContent.getVisibility();
        boolean autoShow = false;
        if (needShow != View.VISIBLE && ShowTaskContent) {
            autoShow = true;
            showTaskContent();
        }
        checkInitSmallTaskHandler();
        mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
        int time = 4000;
        TaskNewUtils.isGuideTask(mRoomPushTaskEntity);
        if (autoShow) {
            time -= 1000;
        }
        mHandlerSmallTask.postDelayed(mRunnableSmallTask, time);
    }

    /**
     * Breathing scale 1 → 0.9 on the get button over 1000 ms, repeating forever; built once and
     * only started when not running.
     */
    private void startBreathAnim() {
        ImageView view = mImgTaskGet;
        if (mAnimatorBreathe == null) {
            ObjectAnimator itemScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.9f);
            ObjectAnimator itemScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.9f);
            itemScaleX.setRepeatCount(ValueAnimator.INFINITE);
            itemScaleY.setRepeatCount(ValueAnimator.INFINITE);
            mAnimatorBreathe = new AnimatorSet();
            mAnimatorBreathe.playTogether(itemScaleX, itemScaleY);
            mAnimatorBreathe.setInterpolator(new BreatheInterpolator());
            mAnimatorBreathe.setDuration(1000);
        }
        if (!mAnimatorBreathe.isRunning()) {
            mAnimatorBreathe.start();
        }
    }

    /**
     * Pulse 1 → 0.8 → 1 on the advance guide, reversing forever; built once and only started when
     * not running.
     */
    private void startPointAmin() {
        ImageView view = mImgTaskGetInAdvanceGuide;
        if (mAnimatorPoint == null) {
            ObjectAnimator itemScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.8f, 1f);
            ObjectAnimator itemScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.8f, 1f);

            mAnimatorPoint = new AnimatorSet();
            mAnimatorPoint.setDuration(1000);
            itemScaleX.setRepeatCount(ValueAnimator.INFINITE);
            itemScaleX.setRepeatMode(ValueAnimator.REVERSE);
            itemScaleY.setRepeatCount(ValueAnimator.INFINITE);
            itemScaleY.setRepeatMode(ValueAnimator.REVERSE);
            mAnimatorPoint.setInterpolator(new BreatheInterpolator());
            mAnimatorPoint.playTogether(itemScaleX, itemScaleY);
        }
        if (!mAnimatorPoint.isRunning()) {
            mAnimatorPoint.start();
        }
    }

    /**
     * Advances local task progress for an action of taskType. Type 24 always notifies the customer
     * task view with the room amount. In boot-camp mode, for a non-guide panel task, other
     * matching tasks are also advanced. Any task reaching its target without status 1 requests a
     * delayed server refresh, limited to one pending at a time.
     */
    public void checkCompleteTask(int taskType) {
        if (taskType == 24) {
            mGoCustomerTaskView.pushCoin(mContext.roomAmount);
        }
        if (!showBootBootCamp()) {
            return;
        }
        TaskBean theTask = getFirstTaskModel(mRoomPushTaskEntity);
        if (theTask == null) return;

        boolean isGuide = TaskNewBean.isGuideTask(theTask.taskType, theTask.taskTypeNew);
        boolean needChangeList = false;
        boolean needRefreshTask = false;
        if (!isGuide && !ListUtils.isEmpty(mRoomPushTaskEntity.taskModelList)) {
            for (TaskBean taskNew : mRoomPushTaskEntity.taskModelList) {
                if (taskNew == theTask) continue;

                if (TaskNewBean.isPushCoinTask(taskType, taskNew)) {
                    // addFinishNumber's result marks the list for an animated rebuild, but only
                    // while no fold animation is running.
                    needChangeList |= TaskNewBean.addFinishNumber(taskType, taskNew, mContext.roomAmount) && !mInPushTaskFoldAnim;
                    if (taskNew.getCurrentShowTask().finishNum == taskNew.getCurrentShowTask().progressNum && taskNew.getCurrentShowTask().status != 1) {
                        needRefreshTask = true;
                    }
                }

            }
        }

        if (needChangeList) {
            setPushTaskList(true);
        }
        if (TaskNewBean.isPushCoinTask(taskType, theTask)) {
            TaskProgressBean progressBean = theTask.getCurrentShowTask();
            // Only status 0 progresses. When the target is reached, a guide task is marked
            // claimable locally and redrawn (share=true); a daily task waits for the server. Below
            // the target it is just redrawn.
            if (theTask.getCurrentShowTask().status == 0) {
                boolean isSame = TaskNewBean.addFinishNumber(taskType, theTask, mContext.roomAmount);
                if (progressBean.finishNum >= progressBean.progressNum
                        && progressBean.status != 1) {
                    if (isGuide) {
                        progressBean.status = 1;
                        refreshRoomPushTask(mRoomPushTaskEntity, false, true);
                    } else {
                        needRefreshTask = true;
                    }
                } else {
                    refreshRoomPushTask(mRoomPushTaskEntity, false, true);
                }
                // Guide progress is saved locally only when addFinishNumber returned true.
                if (isSame && isGuide) {
                    TaskNewUtils.saveTaskNewProgress(theTask.taskId, progressBean.finishNum, progressBean.status, theTask.taskType);
                }
            }
        }
        if (needRefreshTask) {
            if (mInCheckComplete)
                return;

            mInCheckComplete = true;
            postDelayed(() -> refreshTask(false, true), 1000);
        }
    }

    /**
     * When the panel is showing, asks TaskNewBean whether the settlement affects a task and
     * refreshes from the server if so.
     */
    public void deplaneAndGetScroe() {
        if (mRoomPushTaskEntity != null && mImgPushTask.getVisibility() == View.VISIBLE) {
            if (TaskNewBean.checkRefreshDeplaneTask(mRoomPushTaskEntity.taskModelList)) {
                refreshTask(false, true);
            }
        }
    }

    /**
     * Opens the settlement confirmation. Choice 1 notifies the activity, sends command 8, uploads
     * a picture, shows the press dialog and stops any auto-play.
     */
    public void onUserDeplane(boolean isClickBack) {
        mClickBack = isClickBack;
        String msg = mContext.getString(R.string.gem_game_sure_settlement_title);
        userDeplaneDlg = MMDevDlgUtils.showStartTip(mContext, msg, true, new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View view, int select) {
                if (select == 1) {
                    mContext.onUserDeplane();
                    gemOptionMessage((byte) 8);
                    mContext.onUserUploadPic();
                    setDeplanePressDlg(true);
                    if (mContext.isAutoCoin) {
                        mContext.isAutoCoin = false;
                        mContext.mHandler.removeMessages(MMGemActivity.MESSAGE_WHAT_AUTO_GO);
                        setAutoState();
                    }
                }
            }
        });
    }

    /**
     * Always closes the confirmation first. Showing starts the press dialog with deplanePressTime
     * = 5 and restarts the activity's countdown message, with removal first so only one loop runs.
     */
    public void setDeplanePressDlg(boolean show) {
        if (userDeplaneDlg != null && userDeplaneDlg.isShowing()) {
            userDeplaneDlg.dismiss();
        }
        if (show) {
            String msg = mContext.getString(mContext.isTimeOverDeplane ? R.string.gem_game_settlement_pressing_time_over : R.string.gem_game_settlement_pressing);
            userDeplanePressDlg = MMDevDlgUtils.showDeplanePressDlg(mContext, msg, null);
            mContext.deplanePressTime = USER_FIRE_TIME_FINAL;
            mContext.mHandler.removeMessages(MMGemActivity.MESSAGE_WHAT_DEPLANE_PRESS);
            mContext.mHandler.sendEmptyMessage(MMGemActivity.MESSAGE_WHAT_DEPLANE_PRESS);
        } else {
            if (userDeplanePressDlg != null && userDeplanePressDlg.isShowing()) {
                userDeplanePressDlg.dismiss();
            }
        }
    }

    /**
     * Updates the open press dialog; a positive time appends "(Ns)", e.g. 3 gives "(3s)", and zero
     * or less appends nothing. The text is parsed as HTML.
     */
    public void setTimeDeplanePressDlg(int time) {
        if (userDeplanePressDlg != null && userDeplanePressDlg.isShowing()) {
            String msg = mContext.getString(mContext.isTimeOverDeplane ? R.string.gem_game_settlement_pressing_time_over : R.string.gem_game_settlement_pressing, time > 0 ? "(" + time + "s)" : "");
            TextView tv = userDeplanePressDlg.findViewById(R.id.tv_message);
            tv.setText(Html.fromHtml(msg));
        }
    }

    /**
     * At 180 s or more the pulse stops and the final overlay hides. At exactly 60 the pulse starts
     * and keeps going until reset. At 5 or less, outside auto-play, the big final number shows.
     * Values 61–179 only update the number, which hides during auto-play. Zero or less clears
     * everything.
     */
    public void setPlayCountTime(int time) {
        if (time > 0) {
            if (time >= 180) {
                if (animatorTime != null) {
                    animatorTime.cancel();
                    tv_game_time.animate().scaleX(1.0f).scaleY(1.0f).setDuration(60).start();
                }
                tv_game_time.clearAnimation();
                fl_final_time.setVisibility(View.GONE);
            } else if (time == USER_LEFT_TIME_ANIM) {
                if (animatorTime == null) {
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(tv_game_time, View.SCALE_X, 1.0f, 1.1f, 1.0f);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(tv_game_time, View.SCALE_Y, 1.0f, 1.1f, 1.0f);
                    animatorX.setDuration(1000);
                    animatorY.setDuration(1000);
                    animatorX.setRepeatCount(ValueAnimator.INFINITE);
                    animatorY.setRepeatCount(ValueAnimator.INFINITE);
                    animatorTime = new AnimatorSet();
                    animatorTime.playTogether(animatorX, animatorY);
                }
                animatorTime.start();
            } else if (time <= USER_FIRE_TIME_FINAL && !mContext.isAutoCoin) {
                fl_final_time.setVisibility(View.VISIBLE);
                tv_final_countdown.setNumber(String.valueOf(time), true);
            }
            tv_game_time.setVisibility(mContext.isAutoCoin ? View.GONE : View.VISIBLE);
            tv_game_time.setNumber(time + "", true);
        } else {
            if (animatorTime != null) {
                animatorTime.cancel();
                tv_game_time.animate().scaleX(1.0f).scaleY(1.0f).setDuration(60).start();
            }
            tv_game_time.clearAnimation();
            tv_game_time.setVisibility(View.GONE);
            fl_final_time.setVisibility(View.GONE);
        }
    }

    /**
     * A positive value updates the auto timer; zero or less hides it.
     */
    public void setPlayAutoTime(int time) {
        if (time > 0) {
            nvAutoTime.setNumber(time + "", true);
        } else {
            nvAutoTime.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the current player for the room with type 9. The result is applied only while the
     * activity is usable, and failures are ignored.
     */
    private void getPlayingUserInfo() {
        GrabDollApi.getRoomPlayingInfo(mContext, mContext.roomId, 9, "0", new BaseSubscribe<MMPlayingUserEntity>() {
            @Override
            public void onSucceeded(MMPlayingUserEntity mmPlayingUserEntity) {
                if (ActivityUtils.checkCanUse(mContext)) {
                    setPlayingUserInfo(mmPlayingUserEntity.userId, mmPlayingUserEntity.userLevel,
                            mmPlayingUserEntity.effectLevelPortrait, mmPlayingUserEntity.nickName, mmPlayingUserEntity.portrait);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMPlayingUserEntity> httpParamsResultBean) {
            }
        });
    }

    /**
     * Fills the player header: VIP flag, name, avatar with level frame, and head effect.
     */
    protected void setPlayingUserInfo(int userId, int vipLevel, int headLevel, String nickName, String portrait) {
        group_play_header.setVisibility(View.VISIBLE);
        iv_user_level.setImageDrawable(ContextCompat.getDrawable(mContext, UserUtils.getVipFlag(vipLevel)));
        tv_name.setText(nickName);
        flPicHeader.setImage(portrait, vipLevel, headLevel);
        gifHeadEffect.setAvatarEffect(headLevel);
    }

    /**
     * Warns only for grade 2 while the user is playing, at most three times per instance.
     */
    protected void checkNetStateShowTip(int netState, boolean still) {
        if (netState == 2 && still) {
            if (mNetLowTipCount < 3) {
                mNetLowTipCount += 1;
                ToastUtilWraps.showToast(R.string.room_net_low_tip);
            }
        }
    }

    /**
     * Parses the rate from the text after the last '/', taking the first space-separated token:
     * "x/45 y" gives 45. Without '/' the whole string is used, and empty text gives 0. Example:
     * videoType 3, fps 12, rate 45 → grade 1. The tip check runs only on a change, but the icon is
     * set each call.
     */
    public int setNestState(String speedDes) {
        int netState;
        double rate = 0;
        if (!StringUtil.isEmpty(speedDes)) {
            String speedDesRight = speedDes.substring(speedDes.lastIndexOf("/") + 1);
            rate = NumberUtils.getDouble((speedDesRight.split(" "))[0]);
        }
        // videoType 3 is graded by frame rate: above 15 fps with rate below 50 gives 0, above 10
        // fps with rate below 100 gives 1. Other video types use curZegoSteamSate in place of the
        // frame rate. A negative rate always gives 2.
        if (mContext.videoType == 3) {
            if (mContext.currentFps > 15 && rate >= 0 && rate < 50) {
                netState = 0;
            } else if (mContext.currentFps > 10 && rate >= 0 && rate < 100) {
                netState = 1;
            } else {
                netState = 2;
            }
        } else {
            if (mContext.curZegoSteamSate <= 1 && rate >= 0 && rate < 50) {
                netState = 0;
            } else if (mContext.curZegoSteamSate <= 2 && rate >= 0 && rate < 100) {
                netState = 1;
            } else {
                netState = 2;
            }
        }
        if (mCurrentNetState != netState) {
            mCurrentNetState = netState;
            checkNetStateShowTip(netState, mContext.isSelfGaming);
        }
        setNetState(netState);
        return netState;
    }

    /**
     * Values other than 0, 1 or 2 leave the icon unchanged.
     */
    public void setNetState(int state) {
        switch (state) {
            case 0:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_net_good));
                break;
            case 1:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_net_nor));
                break;
            case 2:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_net_bad));
                break;
        }
    }

    public void refreshChargeUnread() {
        bvCoin.refresh();
    }


    public void updateAmount() {
        tv_room_amount.setText(mContext.getString(R.string.recharge_coin_num, mContext.roomAmount));
    }

    /**
     * Swaps control icons and shows the auto timer and tip while auto-play is on; off restores the
     * normal selectors and hides both.
     */
    public void setAutoState() {
        if (mContext.isAutoCoin) {
            ivAutoCoin.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_auto_coin_unable));
            iv_go.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gem_auto_go));
            ivScore.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gem_auto_score));
            nvAutoTime.setVisibility(View.VISIBLE);
            tvAutoTip.setVisibility(View.VISIBLE);
        } else {
            ivAutoCoin.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_auto_coin));
            iv_go.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_gem_go));
            ivScore.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_gem_score));
            nvAutoTime.setVisibility(View.GONE);
            tvAutoTip.setVisibility(View.GONE);
        }
    }

    /**
     * Only the playing user gets the dialog. A choice is ignored after settlement was sent or
     * while the push client is down. The tag gives count, autoTime and totalTime; the wait is
     * count × 0.108 × 1000 ms, so 10 pushes wait 1080 ms. It sends command 10 with "count@#",
     * schedules the wait message and shows the wait dialog.
     */
    public void showAutoDlg() {
        if (!mContext.isSelfGaming) {
            return;
        } else {
            int lastPrice = UserUtils.getUserAmount(mContext);
            autoCoinDlg = MMGemDlgUtils.showAutoPlayDlg(mContext, mContext.roomAmount, lastPrice, 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext.hasSendDeplaneMsg) {
                        return;
                    }
                    if (!CorePushUtil.getInstance(mContext).isClientEnable()) {
                        ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                        return;
                    }
                    if (view == null || view.getTag() == null) return;
                    String tag = view.getTag().toString();
                    if (TextUtils.isEmpty(tag)) return;
                    // tag 格式: 次数,自动时间,总时间
                    String[] result = tag.split(",");
                    int pushCount = NumberUtils.getIntValue(result[0]);
                    mAutoPushNumber = pushCount;
                    int autoTime = NumberUtils.getIntValue(result[1]);
                    int totalTime = NumberUtils.getIntValue(result[2]);
                    mContext.isAutoCoin = true;
                    mContext.autoTime = autoTime;
                    mContext.totalAutoTime = totalTime;
                    long waiteTime = (long) (pushCount * 0.108 * 1000);
                    Log.v("MMGemOptLayout", "waiteTime===" + waiteTime + "====" + pushCount);
                    gemOptionMessage((byte) 10, pushCount + "@#");
                    HandlerUtils.sendHandlerMsg(mContext.mHandler, MMGemActivity.MESSAGE_WHAT_AUTO_WAITE_TIME, waiteTime);
                    autoWaiteStateDlg(true);
                }
            });
        }
    }

    /**
     * Stops the child views, every animator and both handler callbacks so nothing fires after the
     * activity is torn down.
     */
    public void onDestroy() {
        mGoCustomerTaskView.onDestroy();
        mFavoriteStarView.onDestroy();
        if (mAnimatorBreathe != null) {
            mAnimatorBreathe.cancel();
        }
        if (mAnimatorPoint != null) {
            mAnimatorPoint.cancel();
        }
        if (animatorTime != null) {
            animatorTime.cancel();
        }
        if (mAnimationTaskHide != null) {
            mAnimationTaskHide.cancel();
        }
        if (mAnimationPushTaskShow != null) {
            mAnimationPushTaskShow.cancel();
        }
        if (mHandlerSmallTask != null) {
            mHandlerSmallTask.removeCallbacks(mRunnableSmallTask);
        }
        if (mHandlerHideOtherTask != null) {
            mHandlerHideOtherTask.removeCallbacks(mRunnableHideOtherTask);
        }
    }

    public void setStared(boolean stared) {
        mFavoriteStarView.setStared(stared);
    }


    /**
     * Show does nothing while a wait dialog is already open, so they never stack; hide goes
     * through DialogUtils.
     */
    public void autoWaiteStateDlg(boolean show) {
        if (show) {
            if (userAutoWaiteDlg != null && userAutoWaiteDlg.isShowing()) {
                return;
            }
            String msg = mContext.getString(R.string.gem_game_auto_waite_tip);
            userAutoWaiteDlg = MMDevDlgUtils.showDeplanePressDlg(mContext, msg, null);
        } else {
            DialogUtils.hideDialog(userAutoWaiteDlg);
        }
    }

    public void refreshGoCustomerTask() {
        mGoCustomerTaskView.refreshTask();
    }

    /**
     * Reports count × room amount, e.g. 10 × 20 = 200, then zeroes the count so a repeated call
     * reports 0.
     */
    public void autoPushSuccess() {
        if (mGoCustomerTaskView != null) {
            mGoCustomerTaskView.pushCoin(mAutoPushNumber * mContext.roomAmount);
        }
        mAutoPushNumber = 0;
    }
}
