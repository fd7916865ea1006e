/*
 * Shows the task centre, with a daily task list, a VIP task list, a horizontal continuous-login
 * strip and a collection-coin panel. onResume asks the presenter for the task list, and
 * getTaskListSuccess filters and sorts it, fills the three adapters and starts a one-second
 * countdown that reloads the lists from the cache when it runs out. Reward clicks mark a step as
 * collected at once and call the presenter; the success and failure callbacks then update the
 * balance or undo the mark. The task wrapper, the collection-coin bean and the countdown
 * subscription are shared state across these methods.
 */
package com.brivotia.game.module.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.RouterBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskLoginBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ActivityTaskBinding;
import com.brivotia.game.event.CollectionCoinChangeEvent;
import com.brivotia.game.event.GetCollectionCoinEvent;
import com.brivotia.game.module.profile.phone.PhoneVerifyDialogUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.ViewUtils;
import com.brivotia.game.weight.LinearTopSmoothScroller;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class TaskActivity extends BaseNoInvokeActivity<ActivityTaskBinding, TaskContract.ITaskView, TaskPresenter> implements TaskContract.ITaskView {
    /**
     * Daily list adapter; its failed rewards are rolled back when the task's vipTask flag is
     * false.
     */
    private TaskAdapter mTaskAdapterDaily;
    private TaskAdapter mTaskVipAdapter;
    private TaskLoginAdapter mTasLoginAdapter;
    /**
     * Same object the presenter delivered; getTaskListSuccess replaces its two lists with the
     * filtered ones, so fillUnGet reads the filtered data.
     */
    private TaskWrapBean mTaskWrapBean;
    private boolean mIsCacheTask;
    /**
     * Stays null when no MainActivity is running; the coin panel refresh and the collect button
     * then do nothing until a CollectionCoinChangeEvent arrives.
     */
    private CollectionCoinBean mCollectionCoinBean;
    private LinearLayoutManager mLinearLayoutManagerLogin;
    private boolean mFirst = true;
    /**
     * At most one countdown runs: each list load unsubscribes the previous one before starting a
     * new one.
     */
    private Subscription mSubscriptionCountDown;

    public static void start(Context context) {
        Intent starter = new Intent(context, TaskActivity.class);
        context.startActivity(starter);
    }

    /**
     * The page is started for a result with request code 117, so the caller's onActivityResult
     * sees it when this page closes.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, TaskActivity.class);
        activity.startActivityForResult(starter, 117);
    }

    @Override
    protected void initViews() {
        // Refreshes the task cache before any list is loaded, and records that the task page was
        // opened today for this user.
        TaskCacheUtils.checkRefreshCache();
        SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_CLICK_TASK"), true);
        DateUtils.setDayRecord("SP_SAME_DAY_TASK");

        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvVipTask);
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvVipContinueLogin);

        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        mTaskAdapterDaily = new TaskAdapter(true);
        mBinding.rcv.setAdapter(mTaskAdapterDaily);

        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvVipContinueLogin);
        // Kept in a field so fillContinueLogin can smooth-scroll this horizontal strip to today's
        // entry.
        mLinearLayoutManagerLogin = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rcvVipContinueLogin.setLayoutManager(mLinearLayoutManagerLogin);

        mBinding.rcvVipTask.setLayoutManager(new LinearLayoutManager(this));
        mTaskVipAdapter = new TaskAdapter(false);
        mBinding.rcvVipTask.setAdapter(mTaskVipAdapter);

        mTasLoginAdapter = new TaskLoginAdapter();
        mBinding.rcvVipContinueLogin.setAdapter(mTasLoginAdapter);

        // Borrows the collection-coin data already loaded by the main screen instead of requesting
        // it again.
        Activity mainActivity = ActivityUtils.getActivity(MainActivity.class);
        if (mainActivity instanceof MainActivity) {
            MainActivity activity = (MainActivity) mainActivity;
            mCollectionCoinBean = activity.getCollectionCoinBean();
        }
    }

    private void fillUserInfo() {
        // Level 0 uses a separate label without the level number; other levels format the number
        // into the tab text.
        int level = mUserBean.userLevel;
        if (level == 0) {
            mBinding.txtTabVip.setText(R.string.task_vip_v);
        } else {
            mBinding.txtTabVip.setText(getString(R.string.task_vip, level));
        }
    }

    @Override
    protected void initData() {
        // Opens on the daily tab; the lists themselves are loaded in onResume.
        selectTab(0);
    }

    @Override
    protected void initEvents() {
        mBinding.imgTabDaily.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                selectTab(0);
            }
        });
        mBinding.imgTabVip.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                selectTab(1);
            }
        });

        // Tapping the coin background toggles the detail panel; while it is open,
        // dispatchTouchEvent closes it on the next touch.
        mBinding.imgCcBg.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (mBinding.fytCcDetail.getVisibility() == View.GONE) {
                    mBinding.fytCcDetail.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fytCcDetail.setVisibility(View.GONE);
                }
            }
        });

        mBinding.rcvVipContinueLogin.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = DimensionUtils.dp2px(4);
                    outRect.right = 0;
                } else {
                    if (position == (mTasLoginAdapter.getItemCount() - 1)) {
                        outRect.left = 0;
                        outRect.right = DimensionUtils.dp2px(4);
                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                    }
                }

            }
        });

        mTaskAdapterDaily.setOnClickOptionListener(new TaskAdapter.OnClickOptionListener() {
            @Override
            public void OnClickOption(int position, TaskBean taskBean, TaskProgressBean progressBean) {
                // Status 1 means the reward is ready. The item is shown as collected (status 2)
                // before the server answers, and getTaskRewardFailed sets it back to 1 if the
                // request fails.
                if (progressBean.status == 1) {
                    // vipTask tells getTaskRewardFailed which adapter to refresh when it rolls the
                    // status back.
                    taskBean.vipTask = false;
                    mPresenter.getTaskReward(position, taskBean, progressBean);
                    progressBean.status = 2;
                    mTaskAdapterDaily.notifyItemChanged(position);
                    fillUnGet();
                } else {
                    // Task type 4 opens phone verification; after it completes, the cache is
                    // refreshed and the list is reloaded so the finished task is shown as done.
                    if (taskBean.taskType == 4) {
                        PhoneVerifyDialogUtils.showPhoneVerifyDialog(mActivity, (int) progressBean.coin, () -> {
                            TaskCacheUtils.refreshCache();
                            mPresenter.getTaskList(false);
                        });
                    } else {
                        // Any other unfinished task navigates to the task's jump URL, with the
                        // task name as the title.
                        RouterBean routerBean = new RouterBean();
                        routerBean.title = taskBean.taskName;
                        routerBean.url = taskBean.taskJumpUrl;
                        RouterUtils.startRouter(mActivity, routerBean);
                    }
                }
            }

            @Override
            public void OnClickOptionLevel(int position, TaskBean taskBean, TaskProgressBean progressBean) {
                if (progressBean.status == 1) {
                    mPresenter.getTaskReward(position, taskBean, progressBean);
                    progressBean.status = 2;
                    mTaskAdapterDaily.notifyItemChanged(position);
                    fillUnGet();
                }
            }
        });

        mTaskVipAdapter.setOnClickOptionListener(new TaskAdapter.OnClickOptionListener() {
            @Override
            public void OnClickOption(int position, TaskBean taskBean, TaskProgressBean progressBean) {
                // Decides on the step the VIP task currently shows, and marks that same step as
                // collected before the request.
                TaskProgressBean temp = taskBean.getCurrentShowTask();
                if (temp.status == 1) {
                    taskBean.vipTask = true;
                    mPresenter.getTaskReward(position, taskBean, progressBean);
                    mTaskVipAdapter.getData(position).getCurrentShowTask().status = 2;
                    mTaskVipAdapter.notifyItemChanged(position);
                    fillUnGet();
                }
            }

            @Override
            public void OnClickOptionLevel(int position, TaskBean taskBean, TaskProgressBean progressBean) {
                if (progressBean.status == 1) {
                    taskBean.vipTask = true;
                    mPresenter.getTaskReward(position, taskBean, progressBean);
                    progressBean.status = 2;
                    mTaskVipAdapter.notifyItemChanged(position);
                    fillUnGet();
                }
            }
        });

        mTasLoginAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                TaskLoginBean taskLoginBean = mTasLoginAdapter.getData(position);
                // The VIP limit is checked before the finish status, so a ready reward still shows
                // the upgrade toast for users below the required level.
                if (mUserBean.userLevel < taskLoginBean.vipLimit) {
                    ToastUtilWraps.showToast(getString(R.string.task_upgrade_level_get, taskLoginBean.vipLimit));
                } else {
                    if (taskLoginBean.finishStatus == 1) {
                        // -3 marks a continuous-login reward
                        mPresenter.getTaskReward(-3, mTasLoginAdapter.getTaskBean(), taskLoginBean.mTaskProgressBean);
                    }
                }
            }
        });

        mBinding.txtCcGot.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // No panel data yet, so nothing can be collected.
                if (mCollectionCoinBean == null) {
                    return;
                }
                // totalCoin is held as a string; exactly "0" shows an empty-collection toast
                // instead of calling the server.
                if (TextUtils.equals(mCollectionCoinBean.totalCoin, "0")) {
                    ToastUtilWraps.showToast(R.string.cc_got_null);
                    return;
                }
                mPresenter.getCCOnlineAll();
            }
        });
    }

    private void selectTab(int index) {
        // Index 0 shows the daily panel; any other value shows the VIP panel. The text, the tab
        // image and the bottom indicator switch their selected state together.
        if (index == 0) {
            mBinding.fytDaily.setVisibility(View.VISIBLE);
            mBinding.fytVip.setVisibility(View.GONE);

            mBinding.txtTabDaily.setSelected(true);
            mBinding.imgTabDaily.setSelected(true);
            mBinding.imgTabDailyBottom.setSelected(true);

            mBinding.txtTabVip.setSelected(false);
            mBinding.imgTabVip.setSelected(false);
            mBinding.imgTabVipBottom.setSelected(false);
        } else {
            mBinding.fytDaily.setVisibility(View.GONE);
            mBinding.fytVip.setVisibility(View.VISIBLE);

            mBinding.txtTabDaily.setSelected(false);
            mBinding.imgTabDaily.setSelected(false);
            mBinding.imgTabDailyBottom.setSelected(false);

            mBinding.txtTabVip.setSelected(true);
            mBinding.imgTabVip.setSelected(true);
            mBinding.imgTabVipBottom.setSelected(true);
            mBinding.cytContent.invalidate();
        }
    }

    @Override
    public ActivityTaskBinding getViewBinding() {
        return ActivityTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        fillUserInfo();
        if (mFirst) {
            mFirst = false;
        }
        mPresenter.getTaskList(false);
    }

    @Override
    public void getTaskListFailed() {

    }

    private boolean canShowCollectionCoin() {
        return mUserBean.userLevel > 0;
    }

    @Override
    public void getTaskListSuccess(TaskWrapBean userTaskBean) {
        mIsCacheTask = false;
        mTaskWrapBean = userTaskBean;

        fillUserInfo();
        // The collection-coin panel is shown only for levels above 0.
        if (canShowCollectionCoin()) {
            mBinding.cytCc.setVisibility(View.VISIBLE);
        } else {
            mBinding.cytCc.setVisibility(View.GONE);
        }
        fillCollectionCoinBean();

        List<TaskBean> taskList = userTaskBean.taskModelList;
        List<TaskBean> vipTaskList = userTaskBean.vipTaskModelList;
        if (vipTaskList == null) {
            vipTaskList = new ArrayList<>();
        }

        // When coin-push games are switched off, tasks whose name contains the fixed filter text
        // are dropped from both lists. New lists are built, so the source lists are not changed.
        if (!GameTypeUtils.isShowCoinPush()) {
            taskList = new ArrayList<>();
            for (TaskBean bean : userTaskBean.taskModelList) {
                if (!bean.taskName.contains("推币")) {
                    taskList.add(bean);
                }
            }

            List<TaskBean> sourceVipTasks = vipTaskList;
            vipTaskList = new ArrayList<>();
            for (TaskBean bean : sourceVipTasks) {
                if (!bean.taskName.contains("推币")) {
                    vipTaskList.add(bean);
                }
            }
        }

        // tasks with rewards still to collect go first
        List<TaskBean> notGot = new ArrayList<>();
        List<TaskBean> gotUnChecked = new ArrayList<>();
        for (TaskBean bean : taskList) {
            boolean gotCoin = true;
            for (TaskProgressBean progressBean : bean.progressModelList) {
                if (progressBean.status != 2) {
                    gotCoin = false;
                    break;
                }
            }
            if (!gotCoin) {
                notGot.add(bean);
            } else {
                gotUnChecked.add(bean);
            }
        }

        List<TaskBean> userTaskList = new ArrayList<>();
        userTaskList.addAll(notGot);
        userTaskList.addAll(gotUnChecked);

        // Drops the bind-phone task for users who already have a phone number.
        checkFilterBindPhone(userTaskList);
        checkFilterBindPhone(vipTaskList);

        mTaskWrapBean.taskModelList = userTaskList;
        mTaskWrapBean.vipTaskModelList = vipTaskList;

        boolean isDisPlayLogin = false;
        // vipTasks is a copy, so removing the login task from it hides that task from the VIP list
        // but leaves it in mTaskWrapBean.vipTaskModelList, where fillUnGet still counts it.
        List<TaskBean> vipTasks = new ArrayList<>();
        vipTasks.addAll(mTaskWrapBean.vipTaskModelList);
        // userTaskBean and mTaskWrapBean are the same object, so this loop walks the filtered VIP
        // list. Only the first type-16 task becomes the continuous-login strip.
        for (TaskBean taskBean : userTaskBean.vipTaskModelList) {
            if (taskBean.taskType == 16) {
                isDisPlayLogin = true;
                vipTasks.remove(taskBean);
                mTasLoginAdapter.setData(taskBean);
                fillContinueLogin();
                break;
            }
        }

        if (isDisPlayLogin) {
            mBinding.cytLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.cytLogin.setVisibility(View.GONE);
        }

        mTaskAdapterDaily.setData(userTaskList);
        mTaskVipAdapter.setData(vipTasks);
        mBinding.loading.setVisibility(View.GONE);
        mBinding.cytContent.setVisibility(View.VISIBLE);
        mBinding.imgUnreadDaily.setVisibility(TaskWrapBean.hadUnGetCoin(mTaskAdapterDaily.getData()) ? View.VISIBLE : View.GONE);

        // Stops the previous countdown so reloads do not stack tickers.
        if (mSubscriptionCountDown != null) {
            mSubscriptionCountDown.unsubscribe();
        }
        mSubscriptionCountDown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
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
                        // time is treated as milliseconds, and tick n (emitted every second,
                        // starting at once) subtracts n*1000. For time = 3500 the ticks show 3500,
                        // 2500, 1500 and 500, and tick 4 gives -500, which stops the timer and
                        // reloads the lists.
                        long temp = userTaskBean.time - aLong * 1000;
                        if (temp < 0) {
                            mSubscriptionCountDown.unsubscribe();
                            mBinding.txtCountDown.setText("");
                            getTaskListSuccess(TaskCacheUtils.refreshTaskActivity(mTaskWrapBean));
                        } else {
                            mBinding.txtCountDown.setText(getString(R.string.task_count_down, DateUtils.getHMDCountDown(temp)));
                        }
                    }
                });
        fillUnGet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAmountEvent(CollectionCoinChangeEvent event) {
        mCollectionCoinBean = event.bean;
        fillCollectionCoinBean();
    }

    private void fillUnGet() {
        // Daily dot: any uncollected reward in the daily list. VIP dot: the same check on the VIP
        // list, or collection coins that can be opened (canOpenFlag 1).
        mBinding.imgUnreadDaily.setVisibility(TaskWrapBean.hadUnGetCoin(mTaskWrapBean.taskModelList) ? View.VISIBLE : View.GONE);
        mBinding.imgUnreadVip.setVisibility(TaskWrapBean.hadUnGetCoin(mTaskWrapBean.vipTaskModelList)
                || (mCollectionCoinBean != null && mCollectionCoinBean.canOpenFlag == 1)
                ? View.VISIBLE : View.GONE);
    }

    private void fillCollectionCoinBean() {
        if (mCollectionCoinBean == null || mTaskWrapBean == null) {
            return;
        }
        // Sets an amount still needed that is larger than the level amount to 0, so the bar shows
        // the level as full.
        if (mTaskWrapBean.upperLevelLimitAmount > mTaskWrapBean.levelAmount) {
            mTaskWrapBean.upperLevelLimitAmount = 0;
        }
        mBinding.numberCc.setNumber(mCollectionCoinBean.totalCoin);
        int level = mUserBean.userLevel;
        // Shows the amount reached over the level amount. For levelAmount 1000 and
        // upperLevelLimitAmount 300 it shows "700/1000" and sets the progress to 0.7; after the
        // clamp above, an amount needed of 1200 shows "1000/1000" with progress 1.0.
        mBinding.numberView.setNumber(((mTaskWrapBean.upperLevelLimitAmount > mTaskWrapBean.levelAmount) ? mTaskWrapBean.levelAmount : (mTaskWrapBean.levelAmount - mTaskWrapBean.upperLevelLimitAmount)) + "/" + mTaskWrapBean.levelAmount, true);
        mBinding.progressView.setProgress(((mTaskWrapBean.levelAmount - mTaskWrapBean.upperLevelLimitAmount) / 1.f) / mTaskWrapBean.levelAmount);
        mBinding.numberView.setVisibility(View.VISIBLE);
        // Level 10 or above hides both the number and the progress bar.
        if (level >= 10) {
            mBinding.numberView.setVisibility(View.INVISIBLE);
            mBinding.fytProgress.setVisibility(View.INVISIBLE);
        }

        // canOpenFlag 1 shows the collect button with a breathing animation; otherwise the button
        // is hidden, its animation stopped, and the text shows either the max-level message or the
        // amount needed for the next level.
        if (mCollectionCoinBean.canOpenFlag == 1) {
            mBinding.txtNextLevel.setText(getString(R.string.task_coin_get_vip_tip, level));
            mBinding.txtNextLevelTip.setText(getString(R.string.task_coin_get_tip));

            mBinding.txtCcGot.setVisibility(View.VISIBLE);
            AnimUtils.startBreathAnim(mBinding.txtCcGot);
        } else {
            if (level >= 10) {
                mBinding.txtNextLevel.setText(R.string.task_vip_level_max);
                mBinding.txtNextLevelTip.setText(R.string.task_vip_level_max_tip);
            } else {
                mBinding.txtNextLevel.setText(getString(R.string.task_vip_upgrade_get, (level + 1)));

                mBinding.txtNextLevelTip.setText(getString(R.string.task_vip_next_less, mTaskWrapBean.upperLevelLimitAmount, (level + 1)));
            }

            mBinding.txtCcGot.setVisibility(View.GONE);
            AnimUtils.cancelAnim(mBinding.txtCcGot);
        }
    }

    private void checkFilterBindPhone(List<TaskBean> tasks) {
        // Only for users with a phone number; the loop stops right after removing the first type-4
        // task, so at most one is removed.
        if (!TextUtils.isEmpty(mUserBean.mobileNum)) {
            for (TaskBean bean : tasks) {
                if (bean.taskType == 4) {
                    tasks.remove(bean);
                    break;
                }
            }
        }
    }

    private void fillContinueLogin() {
        // The scroll is posted so it runs after the strip has laid out the data that was just set.
        mBinding.rcvVipContinueLogin.post(() -> {
            LinearSmoothScroller mSmoothScroller = new LinearTopSmoothScroller(this);
            mSmoothScroller.setTargetPosition(mTasLoginAdapter.getTodayScrollIndex());
            mLinearLayoutManagerLogin.startSmoothScroll(mSmoothScroller);
        });

        // The day count normally comes from the step picked by getCurrentShowTask(true); users
        // below that step's level limit see the count from getCurrentShowTask(false) instead.
        TaskProgressBean maxUnchecked = mTasLoginAdapter.getTaskBean().getCurrentShowTask(true);
        int day = maxUnchecked.finishNum;
        if (mUserBean.userLevel < maxUnchecked.limitLevel) {
            TaskProgressBean maxShow = mTasLoginAdapter.getTaskBean().getCurrentShowTask(false);
            day = maxShow.finishNum;
        }
        mBinding.txtVipContinueLogin.setText(getString(R.string.task_continue_login, maxUnchecked.progressNum, day, maxUnchecked.progressNum));

        // Below the level limit the reward icon and amount are hidden and an upgrade hint is
        // shown. Otherwise a coin icon and amount are shown when coin is non-zero, and the
        // integral icon and amount when it is 0.
        if (mUserBean.userLevel < maxUnchecked.limitLevel) {
            mBinding.imgLoginReward.setVisibility(View.GONE);
            mBinding.txtLoginReward.setVisibility(View.GONE);
            mBinding.txtLoginUpgrade.setVisibility(View.VISIBLE);
            mBinding.txtLoginUpgrade.setText(getString(R.string.task_coin_get_sign_tip, mTasLoginAdapter.getUpgradeLevel()));
        } else {
            if (maxUnchecked.coin != 0) {
                mBinding.imgLoginReward.setImageResource(R.drawable.coin);
            } else {
                mBinding.imgLoginReward.setImageResource(R.drawable.integral);
            }
            mBinding.txtLoginReward.setNumber(String.valueOf(maxUnchecked.coin == 0 ? maxUnchecked.integrate : maxUnchecked.coin));
            mBinding.txtLoginReward.setVisibility(View.VISIBLE);
            mBinding.imgLoginReward.setVisibility(View.VISIBLE);
            mBinding.txtLoginUpgrade.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the detail panel is open, any touch closes it and the event is consumed. Touches
        // on the gift-detail image go no further; all other touches still reach the views below.
        if (mBinding.fytCcDetail.getVisibility() == View.VISIBLE) {
            mBinding.fytCcDetail.setVisibility(View.GONE);
            if (!ViewUtils.isClickCurrentView(mBinding.imgGiftDetail, ev)) {
                super.dispatchTouchEvent(ev);
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void getTaskRewardSuccess(int position, TaskBean taskBean, TaskProgressBean progressBean) {
        // -3 is the login-strip reward sent from the login adapter's click listener; the strip and
        // its summary line are redrawn.
        if (position == -3) {
            mTasLoginAdapter.getLoginCoinSuccess(progressBean);
            fillContinueLogin();
        }

        String text = "";
        // A coin value of 0 means the reward is integral points. Only the user bean in memory is
        // increased, and the matching toast is shown.
        if (progressBean.coin == 0) {
            mUserBean.bonusPoint += progressBean.integrate;
            text = getString(R.string.coin_get_suc_tip_integral, String.valueOf(progressBean.integrate));
        } else {
            mUserBean.balance += progressBean.coin;
            text = getString(R.string.coin_get_suc_tip_s, String.valueOf(progressBean.coin));
        }
        ToastUtilWraps.showToast(text);
        fillUnGet();
    }

    @Override
    public void getTaskRewardFailed(int position, TaskBean taskBean, TaskProgressBean progressBean) {
        // Only list rewards (position 0 or higher) are rolled back to ready; vipTask picks the
        // adapter whose row has to be redrawn.
        if (position >= 0) {
            if (taskBean.vipTask) {
                progressBean.status = 1;
                mTaskVipAdapter.notifyItemChanged(position);
            } else {
                progressBean.status = 1;
                mTaskAdapterDaily.notifyItemChanged(position);
            }
        }
        fillUnGet();
    }

    @Override
    public void getCCOnlineAllSuccess() {
        mBinding.txtCcGot.setVisibility(View.GONE);
        // Clears the collection-coin bean here, then posts GetCollectionCoinEvent so other
        // subscribers can react to the collection.
        mCollectionCoinBean.canOpenFlag = 0;
        mCollectionCoinBean.totalCoin = "0";
        fillCollectionCoinBean();
        ToastUtilWraps.showToast(R.string.cc_got_wait);

        EventBus.getDefault().post(new GetCollectionCoinEvent());
        fillUnGet();
    }

    @Override
    public void getCCOnlineAllFailed() {

    }

    @Override
    public void getCCOnlineCoinSuccess(int coin) {

    }

    @Override
    public void getCollectionCoinBeanSuccess(CollectionCoinBean detailBean) {

    }

    @Override
    public void queryUserInfoSuccessful(UserInfoBean infoBean) {

    }

    @Override
    public void queryUserInfoFailed() {

    }

    @Override
    public void signSuccess() {

    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the three lists and stops the collect-button animation before the base class
        // teardown; the countdown is stopped after it so no tick writes to the destroyed views.
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcv);
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcvVipTask);
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcvVipContinueLogin);
        AnimUtils.cancelAnim(mBinding.txtCcGot);
        super.onDestroy();
        if (mSubscriptionCountDown != null) {
            mSubscriptionCountDown.unsubscribe();
        }
    }
}
