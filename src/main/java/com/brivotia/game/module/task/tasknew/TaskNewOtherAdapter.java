/*
 * Lays out training-camp tasks as grid cells, each with its description, two reward slots and an
 * action button. Clicks on the button and on the question mark go, with the row's position and
 * task, to a listener of the TaskNewAdapter type. A claimed task is reported back through
 * TaskNewAdapter.notifyTaskGot.
 */
package com.brivotia.game.module.task.tasknew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ItemTaskNewOtherBinding;
import com.brivotia.game.utils.TaskNewUtils;

/**
 * 推币机中奖类训练营任务，格子排列
 */
public class TaskNewOtherAdapter extends BaseAdapter<ItemTaskNewOtherBinding, TaskNewBean> {

    /**
     * Passed on to TaskNewUtils.fillTaskNewReward when each row's rewards are filled.
     */
    private final boolean mFromRoomList;
    private TaskNewAdapter.OnClickOptionListener mOnClickOptionListener;

    public TaskNewOtherAdapter(boolean fromRoomList) {
        mFromRoomList = fromRoomList;
    }

    public void setOnClickOptionListener(TaskNewAdapter.OnClickOptionListener onClickOptionListener) {
        mOnClickOptionListener = onClickOptionListener;
    }

    public void getTaskSuccess(String taskId) {
        TaskNewAdapter.notifyTaskGot(this, taskId);
    }

    @Override
    protected ItemTaskNewOtherBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemTaskNewOtherBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemTaskNewOtherBinding, TaskNewBean>.ViewHolder holder, TaskNewBean item) {
        ItemTaskNewOtherBinding binding = holder.binding;
        binding.txtTaskDesc.setText(item.taskDesc);
        TaskNewUtils.fillTaskNewReward(item, binding.imgReward0, binding.numberReward0, binding.imgReward1, binding.numberReward1, mFromRoomList);
        TaskNewAdapter.fillOption(binding.txtOption, item);
        // Listeners are set anew on each bind because cells are reused, so they capture this row's
        // position and item. The listener field is read at click time, so one set after binding
        // still works, and with none set the click is dropped.
        binding.txtOption.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                if (mOnClickOptionListener != null) {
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
