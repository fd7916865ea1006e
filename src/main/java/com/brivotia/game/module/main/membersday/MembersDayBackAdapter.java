/*
 * Binds a list of member-day tasks into rows that show a name, an icon, a reward, a progress bar
 * and one action button. Each row's button state comes from the task's completeStatus and from the
 * user level cached in setData. Only claimable tasks send a click to the registered
 * TaskAdapter.OnClickOptionListener. setData must run before rows bind, because it fills the
 * cached level.
 */
package com.brivotia.game.module.main.membersday;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ItemMembersDayBackBinding;
import com.brivotia.game.module.task.TaskAdapter;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.List;

public class MembersDayBackAdapter extends BaseAdapter<ItemMembersDayBackBinding, MembersDayBackBean> {

    /**
     * Click target for the action button; it may stay null, and clicks are then dropped.
     */
    private TaskAdapter.OnClickOptionListener mOnClickOptionListener;
    /**
     * User level read in setData, once per new list, so a level change is only seen after the next
     * setData call.
     */
    private int userLevel;

    @Override
    public void setData(List<MembersDayBackBean> list) {
        super.setData(list);
        // The level is read after super.setData, but before any later bind, so every row in this
        // list uses the same level.
        userLevel = UserUtils.getUserLevel(context);
    }

    @Override
    protected ItemMembersDayBackBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemMembersDayBackBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemMembersDayBackBinding, MembersDayBackBean>.ViewHolder holder, MembersDayBackBean itemBean) {
        holder.binding.stvName.setText(itemBean.taskName);
        ImageUtils.displayImg(itemBean.taskImage, holder.binding.ivPic, R.drawable.task_coin);
        holder.binding.nvReward.setNumber(String.valueOf(itemBean.rewardValue), true);
        // The first count is capped at the target, so completeValue 7 with targetValue 5 passes 5
        // and 5 and never shows more done than needed.
        holder.binding.nvProgress.setNumber(app.getString(R.string.task_day_name, Math.min(itemBean.completeValue, itemBean.targetValue), itemBean.targetValue), true);
        // The fraction is not capped: 3 done out of 5 gives 3 / 1f / 5 = 0.6, and the division by
        // 1f makes it float rather than integer division.
        holder.binding.progress.setProgress(itemBean.completeValue / 1f / itemBean.targetValue, ContextCompat.getColor(context, R.color.yellow_FCB960), ContextCompat.getColor(context, R.color.yellow_f8910e));
        //0:未完成 1:待领取 2:已完成
        if (itemBean.completeStatus == 1) {
            holder.binding.tvOption.setVisibility(View.VISIBLE);
            holder.binding.tvNotComplete.setVisibility(View.GONE);
            holder.binding.tvOption.setSelected(true);
            // At level 0 a claimable row shows the upgrade wording and gets no breathing
            // animation; any other level shows the plain claim text and starts the animation.
            if (userLevel == 0) {
                holder.binding.tvOption.setText(app.getString(R.string.task_get_upgrade_simple));
            } else {
                holder.binding.tvOption.setText(app.getString(R.string.task_get));
                AnimUtils.startBreathAnim(holder.binding.tvOption);
            }
        } else if (itemBean.completeStatus == 2) {
            holder.binding.tvNotComplete.setVisibility(View.GONE);
            holder.binding.tvOption.setVisibility(View.VISIBLE);
            holder.binding.tvOption.setSelected(false);
            holder.binding.tvOption.setText(app.getString(R.string.task_got));
            // Holders are recycled, so a row that may have been animating while claimable is
            // stopped here and in the not-complete branch.
            AnimUtils.cancelAnim(holder.binding.tvOption);
        } else {
            AnimUtils.cancelAnim(holder.binding.tvOption);
            holder.binding.tvNotComplete.setVisibility(View.VISIBLE);
            holder.binding.tvOption.setVisibility(View.GONE);
        }

        holder.binding.tvOption.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // The status is checked again at click time, so a claimed or unfinished row's
                // visible button does nothing; the position is the one captured at bind time, and
                // the two extra arguments are always null.
                if (mOnClickOptionListener != null && itemBean.completeStatus == 1) {
                    mOnClickOptionListener.OnClickOption(position, null, null);
                }
            }
        });
    }

    public void setOnClickOptionListener(TaskAdapter.OnClickOptionListener onClickOptionListener) {
        mOnClickOptionListener = onClickOptionListener;
    }
}
