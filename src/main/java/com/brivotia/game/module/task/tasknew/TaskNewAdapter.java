/*
 * Draws boot-camp task rows: the description, capped progress, rewards through TaskNewUtils, an
 * action button, and a question icon for coin-push win tasks. fillOption and notifyTaskGot are
 * static and take the view or the adapter as an argument instead of using this instance. Clicks go
 * to the listener with the row position and bean, and getTaskSuccess marks a row claimed by
 * taskId.
 */
package com.brivotia.game.module.task.tasknew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ItemTaskNewBinding;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.TaskNewUtils;

/**
 * 训练营任务列表（普通、进阶、新手指南）
 */
public class TaskNewAdapter extends BaseAdapter<ItemTaskNewBinding, TaskNewBean> {

    /**
     * Used only as the last argument to fillTaskNewReward.
     */
    private final boolean mFromRoomList;
    private OnClickOptionListener mOnClickOptionListener;

    public TaskNewAdapter(boolean fromRoomList) {
        mFromRoomList = fromRoomList;
    }

    public interface OnClickOptionListener {
        /**
         * 点了任务按钮：未完成去做，可领取则领取
         */
        void OnClickOption(int position, TaskNewBean bean);

        /**
         * 点了任务的问号
         */
        void OnClickQuestion(int position, TaskNewBean bean);
    }

    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        mOnClickOptionListener = onClickOptionListener;
    }

    /**
     * 领取成功，该任务标为已领取
     */
    public void getTaskSuccess(String taskId) {
        notifyTaskGot(this, taskId);
    }

    /**
     * Scans rows in order and stops at the first matching taskId. It sets status to 2 in place and
     * rebinds only that row. A bean with a null id never matches, and an unknown id changes
     * nothing.
     */
    static void notifyTaskGot(BaseAdapter<?, TaskNewBean> adapter, String taskId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TaskNewBean bean = adapter.getData(i);
            if (bean.taskId != null && bean.taskId.equals(taskId)) {
                bean.status = 2;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 按钮：0 去完成（连续天数任务无处可去，只显示进度）1 领取 2 已领取
     */
    static void fillOption(TextView txtOption, TaskNewBean item) {
        // Both the selected look and the animation follow status 1. For any other status, an
        // animation left on a recycled view is cancelled below.
        txtOption.setSelected(item.status == 1);
        if (item.status == 1) {
            txtOption.setText(R.string.task_get);
            AnimUtils.startBreathAnim(txtOption);
            return;
        }
        AnimUtils.cancelAnim(txtOption);
        if (item.status == 2) {
            txtOption.setText(R.string.task_got);
        } else if (item.isLinkDays()) {
            // Linked-days tasks show the raw finishNum over progressNum, without the cap used in
            // bindViewHolder. For example, 3 of 7 days shows 3/7.
            txtOption.setText(txtOption.getContext().getString(R.string.task_day_name, item.finishNum, item.progressNum));
        } else {
            txtOption.setText(R.string.go_customer_go);
        }
    }

    @Override
    protected ItemTaskNewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemTaskNewBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemTaskNewBinding, TaskNewBean>.ViewHolder holder, TaskNewBean item) {
        ItemTaskNewBinding binding = holder.binding;
        binding.txtTaskDesc.setText(item.taskDesc);
        binding.numberProgress.setNumber(app.getString(R.string.task_day_name,
                Math.min(item.finishNum, item.progressNum), item.progressNum), true);
        // Divides in float and guards a target of 0 or less. For example, 2 of 5 gives 0.4, and
        // anything over the target is clamped to 1.
        binding.progressView.setProgress(item.progressNum <= 0 ? 0 : Math.min(1f, item.finishNum / 1f / item.progressNum));
        TaskNewUtils.fillTaskNewReward(item, binding.imgReward0, binding.numberReward0, binding.imgReward1, binding.numberReward1, mFromRoomList);
        fillOption(binding.txtOption, item);
        // 推币中奖类任务有说明
        binding.imgQuestion.setVisibility(TaskNewBean.isCoinPushWinReward(item.taskSubType) ? View.VISIBLE : View.GONE);
        binding.txtOption.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                if (mOnClickOptionListener != null) {
                    // position is the value captured at bind time, not re-read at click time.
                    mOnClickOptionListener.OnClickOption(position, item);
                }
            }
        });
        binding.imgQuestion.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                if (mOnClickOptionListener != null) {
                    mOnClickOptionListener.OnClickQuestion(position, item);
                }
            }
        });
    }
}
