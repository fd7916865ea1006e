/*
 * RecyclerView adapter that draws each TaskBean from the tier returned by getCurrentShowTask:
 * progress, reward icon and amount, and the action button. When a task has more than one tier,
 * fillLevels also draws a row of tier labels. All clicks go to a single OnClickOptionListener: the
 * main button reports the tier showing at click time, and each tier label reports its own tier.
 * The mDaily flag chooses between the daily wording (a go button, target counts as labels) and the
 * VIP wording (the upgrade requirement, VIP levels as labels).
 */
package com.brivotia.game.module.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ItemTaskBinding;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.GameAppUtils;

/**
 * 任务中心的每日任务（daily）或 VIP 任务。按钮跟随当前显示的一档；有多档时下方列出各档，可单独领取。
 */
public class TaskAdapter extends BaseAdapter<ItemTaskBinding, TaskBean> {

    /**
     * True for the daily list. False switches the button text and the tier labels to the VIP form.
     */
    private final boolean mDaily;
    private OnClickOptionListener mOnClickOptionListener;

    public TaskAdapter(boolean daily) {
        mDaily = daily;
    }

    public interface OnClickOptionListener {
        /**
         * 点了任务按钮，progressBean 为当前显示的一档
         */
        void OnClickOption(int position, TaskBean taskBean, TaskProgressBean progressBean);

        /**
         * 点了多档任务中的某一档
         */
        void OnClickOptionLevel(int position, TaskBean taskBean, TaskProgressBean progressBean);
    }

    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        mOnClickOptionListener = onClickOptionListener;
    }

    @Override
    protected ItemTaskBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemTaskBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemTaskBinding, TaskBean>.ViewHolder holder, TaskBean item) {
        ItemTaskBinding binding = holder.binding;
        TaskProgressBean progress = item.getCurrentShowTask();
        binding.txtTaskName.setText(item.taskName);
        // The finished count is capped at the target for display. For example, 7 done with a
        // target of 5 shows 5/5.
        binding.numberProgress.setNumber(app.getString(R.string.task_day_name,
                Math.min(progress.finishNum, progress.progressNum), progress.progressNum), true);
        // Divides in float and returns 0 for a target of 0 or less. For example, finishNum 3 with
        // progressNum 4 gives 0.75, and 9 of 4 is clamped to 1.
        binding.progressView.setProgress(progress.progressNum <= 0 ? 0 : Math.min(1f, progress.finishNum / 1f / progress.progressNum));
        // 奖励金币为 0 时发积分
        binding.imgReward.setImageResource(progress.coin != 0 ? R.drawable.coin : R.drawable.integral);
        binding.numberReward.setNumber(String.valueOf(progress.coin != 0 ? progress.coin : progress.integrate));

        // Alpha is reset on every bind because rows are recycled and the VIP branch below dims the
        // button to 0.5.
        binding.txtOption.setAlpha(1f);
        // Only status 1 gets the selected look and the breathing animation. The else branch
        // cancels any animation that a recycled view may still be running.
        if (progress.status == 1) {
            binding.txtOption.setSelected(true);
            binding.txtOption.setText(R.string.task_get);
            AnimUtils.startBreathAnim(binding.txtOption);
        } else {
            binding.txtOption.setSelected(false);
            AnimUtils.cancelAnim(binding.txtOption);
            if (progress.status == 2) {
                binding.txtOption.setText(R.string.task_got);
            } else if (mDaily) {
                binding.txtOption.setText(R.string.go_customer_go);
            } else {
                // VIP 任务不能跳转去做，未完成时只显示领取条件
                binding.txtOption.setAlpha(0.5f);
                // The check uses the current user's level at bind time. For example, user level 2
                // with limitLevel 3 shows the upgrade text for level 3. Level 3 or higher shows
                // the get text, still dimmed.
                if (GameAppUtils.getUserInfo().userLevel < progress.limitLevel) {
                    binding.txtOption.setText(app.getString(R.string.task_upgrade_level_get, progress.limitLevel));
                } else {
                    binding.txtOption.setText(R.string.task_get);
                }
            }
        }
        binding.txtOption.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                if (mOnClickOptionListener != null) {
                    // getCurrentShowTask is called again at click time instead of reusing
                    // progress, so the listener receives the tier that is showing when the button
                    // is tapped.
                    mOnClickOptionListener.OnClickOption(position, item, item.getCurrentShowTask());
                }
            }
        });
        fillLevels(position, binding, item);
    }

    private void fillLevels(int position, ItemTaskBinding binding, TaskBean item) {
        // A null tier list counts as zero. Zero or one tier hides the level row entirely.
        int size = item.progressModelList == null ? 0 : item.progressModelList.size();
        binding.lytLevel.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        if (size <= 1) {
            return;
        }
        // Child TextViews are only ever added, never removed. A recycled row can therefore hold
        // labels left over from a task with more tiers; the loop below hides every label past
        // size.
        while (binding.lytLevel.getChildCount() < size) {
            binding.lytLevel.addView(new TextView(context));
        }
        for (int i = 0; i < binding.lytLevel.getChildCount(); i++) {
            TextView txtLevel = (TextView) binding.lytLevel.getChildAt(i);
            if (i >= size) {
                txtLevel.setVisibility(View.GONE);
                continue;
            }
            TaskProgressBean level = item.progressModelList.get(i);
            txtLevel.setVisibility(View.VISIBLE);
            // Daily labels show the tier's target count. VIP labels show the required level
            // through task_vip.
            txtLevel.setText(mDaily ? String.valueOf(level.progressNum) : app.getString(R.string.task_vip, level.limitLevel));
            txtLevel.setSelected(level.status == 1);
            // Tiers with status 2 are dimmed. Tiers with status 1 are marked selected.
            txtLevel.setAlpha(level.status == 2 ? 0.5f : 1f);
            txtLevel.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    if (mOnClickOptionListener != null) {
                        // level is the tier for this loop pass, so each label reports its own tier
                        // rather than the one currently showing.
                        mOnClickOptionListener.OnClickOptionLevel(position, item, level);
                    }
                }
            });
        }
    }
}
