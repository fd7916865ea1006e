/*
 * Turns one TaskBean's tiers into rows of TaskLoginBean. Each row copies the tier's VIP
 * requirement and status and keeps a reference to the tier itself. Binding reads the day and the
 * reward from the tier but the status from the copy, so getLoginCoinSuccess updates both and
 * refreshes the matching row. getTodayScrollIndex and getUpgradeLevel answer from the TaskBean
 * given to setData, so setData must run before either is called.
 */
package com.brivotia.game.module.task;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskLoginBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.databinding.ItemTaskLoginBinding;
import com.brivotia.game.utils.GameAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP 连续登录奖励：任务的每一档是一天
 */
public class TaskLoginAdapter extends BaseAdapter<ItemTaskLoginBinding, TaskLoginBean> {

    private TaskBean mTaskBean;

    public void setData(TaskBean taskBean) {
        mTaskBean = taskBean;
        List<TaskLoginBean> list = new ArrayList<>();
        // A null tier list leaves the adapter empty.
        if (taskBean.progressModelList != null) {
            for (TaskProgressBean progress : taskBean.progressModelList) {
                TaskLoginBean bean = new TaskLoginBean();
                bean.vipLimit = progress.limitLevel;
                bean.finishStatus = progress.status;
                // The tier reference is kept so that getLoginCoinSuccess can find this row by
                // identity.
                bean.mTaskProgressBean = progress;
                list.add(bean);
            }
        }
        setData(list);
    }

    public TaskBean getTaskBean() {
        return mTaskBean;
    }

    /**
     * 当前显示的一档（第一档未领取的）所在位置
     */
    public int getTodayScrollIndex() {
        // indexOf gives -1 when the shown tier is not in the list, and Math.max turns that into 0,
        // so the scroll falls back to the first day.
        return Math.max(0, mTaskBean.progressModelList.indexOf(mTaskBean.getCurrentShowTask(true)));
    }

    /**
     * 当前显示的一档要求的 VIP 等级
     */
    public int getUpgradeLevel() {
        return mTaskBean.getCurrentShowTask(true).limitLevel;
    }

    /**
     * Rows are matched by reference, not by equality, so the argument must be the same tier object
     * that setData received. Only the first match is updated.
     */
    public void getLoginCoinSuccess(TaskProgressBean progressBean) {
        progressBean.status = 2;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).mTaskProgressBean == progressBean) {
                data.get(i).finishStatus = 2;
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected ItemTaskLoginBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemTaskLoginBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemTaskLoginBinding, TaskLoginBean>.ViewHolder holder, TaskLoginBean item) {
        ItemTaskLoginBinding binding = holder.binding;
        TaskProgressBean progress = item.mTaskProgressBean;
        binding.txtDay.setText(app.getString(R.string.sign_day_input, progress.progressNum));
        binding.imgReward.setImageResource(progress.coin != 0 ? R.drawable.coin : R.drawable.integral);
        binding.numberReward.setNumber(String.valueOf(progress.coin != 0 ? progress.coin : progress.integrate));
        // The text checks run in a fixed order. A claimed row shows got even when the user's level
        // is too low, and a level that is too low wins over claimable. For example, status 1 with
        // user level 1 and vipLimit 2 shows the upgrade text while keeping the selected look.
        binding.txtStatus.setSelected(item.finishStatus == 1);
        if (item.finishStatus == 2) {
            binding.txtStatus.setText(R.string.task_got);
        } else if (GameAppUtils.getUserInfo().userLevel < item.vipLimit) {
            binding.txtStatus.setText(app.getString(R.string.task_upgrade_level_get, item.vipLimit));
        } else if (item.finishStatus == 1) {
            binding.txtStatus.setText(R.string.task_get);
        } else {
            binding.txtStatus.setText(R.string.task_not_reached);
        }
    }
}
