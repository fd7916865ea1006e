/*
 * Boot-camp home screen. It records today's visit, adds a growth-box widget only when the cached
 * unread bean allows it, and shows one entry per game type only when that bean reports a task to
 * do for that game. Every growth callback and the reload in onResume check that the widget exists.
 * onResume also refreshes the supply depot's dot and, when the widget exists, calls queryTaskNew;
 * that result and the item-claim results are handed to the widget's proxy.
 */
package com.brivotia.game.module.task.tasknew;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.databinding.ActivityTaskNewBinding;
import com.brivotia.game.databinding.WeightTaskNewGrowthBinding;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TaskNewDialogUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

/**
 * 新手训练营首页：成长值宝箱、还有任务的各游戏入口、金币补给站入口
 */
public class TaskNewActivity extends BaseNoInvokeActivity<ActivityTaskNewBinding, TaskNewListContract.ITaskNewView, TaskNewPresenter>
        implements TaskNewListContract.ITaskNewView {

    private TaskNewGrowthProxy mTaskNewGrowthProxy;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskNewActivity.class));
    }

    @Override
    public ActivityTaskNewBinding getViewBinding() {
        return ActivityTaskNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // 今天看过训练营，首页入口的红点随之熄灭
        DateUtils.setDayRecord("SP_SAME_DAY_TASK_NEW");
        mBinding.gameToolbar.setTitle(getString(R.string.main_charge_book_boot_camp));
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        // A null bean hides the growth widget and every game entry.
        if (mainUnreadBean != null && mainUnreadBean.showGrowth()) {
            WeightTaskNewGrowthBinding growthBinding = WeightTaskNewGrowthBinding.inflate(getLayoutInflater(), mBinding.fytGrowth, true);
            mTaskNewGrowthProxy = new TaskNewGrowthProxy(mPresenter.getTaskNewGetPresenter(), growthBinding);
        }
        // The game type numbers are passed straight to isTaskCanDo and to TaskNewListActivity, so
        // each entry's visibility and the list it opens both depend on them.
        initGame(mBinding.txtGameGrab, 3, mainUnreadBean);
        initGame(mBinding.txtGameCoinPush, 5, mainUnreadBean);
        initGame(mBinding.txtGameDevil, 6, mainUnreadBean);
        initGame(mBinding.txtGameGem, 9, mainUnreadBean);
        initGame(mBinding.txtGameCow, 10, mainUnreadBean);
    }

    private void initGame(View view, int gameType, MainUnreadBean mainUnreadBean) {
        // The click listener is attached even when the entry is hidden.
        view.setVisibility(mainUnreadBean != null && mainUnreadBean.isTaskCanDo(gameType) ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                TaskNewListActivity.start(mActivity, gameType, false);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        mBinding.txtGoldSupply.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                GoldSupplyDepotActivity.start(mActivity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to true: the dot shows until GoldSupplyDepotActivity writes false under the
        // same user-bound key.
        mBinding.imgGoldSupplyUnread.setVisibility(SharedPreferencesUtils.getBoolean(
                SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_START_CHARGE_UNREAD"), true) ? View.VISIBLE : View.GONE);
        // 从各游戏任务回来时成长值可能变了
        if (mTaskNewGrowthProxy != null) {
            // This runs on every resume, so coming back from a game's task list reloads the growth
            // box.
            mPresenter.queryTaskNew();
        }
    }

    @Override
    public void queryTaskNewSuccess(TaskNewListWrapBean bean) {
        if (mTaskNewGrowthProxy != null) {
            // Only the box part of the wrapper is used here.
            mTaskNewGrowthProxy.onQuerySuccess(bean.taskNewBox);
        }
    }

    @Override
    public void getTaskNewItemSuccess(TaskGetNewParamsBean params) {
        // The dialog is shown whether or not the widget exists. The widget then receives the
        // growth gained and the id of the claimed task.
        TaskNewDialogUtils.showGetGrowthSuc(mActivity, params, false);
        if (mTaskNewGrowthProxy != null) {
            mTaskNewGrowthProxy.addGrowth(params.growth);
            mTaskNewGrowthProxy.getTaskNewProgressSuccess(params.taskId);
        }
    }

    @Override
    public void getTaskNewItemFailed() {
    }
}
