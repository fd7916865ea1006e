/*
 * Binds one task row: its sort number, up to four reward slots, and either a progress bar or an
 * unlock tip chosen by the task status. Styling that does not depend on the item is set in
 * onViewHolderConstruct. Everything taken from the item is set in bindViewHolder.
 */
package com.brivotia.game.module.task.gocustomer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.GoCustomerTaskBean;
import com.brivotia.game.databinding.ItemGoCustomerTaskBinding;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.DimensionUtils;

public class GoCustomerTaskAdapter extends BaseAdapter<ItemGoCustomerTaskBinding, GoCustomerTaskBean> {
    @Override
    protected ItemGoCustomerTaskBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGoCustomerTaskBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {
        super.onViewHolderConstruct(holder);
        // The padding and fill colours are the same for every row, and bindViewHolder never
        // changes them.
        holder.binding.progress.setContentPadding(DimensionUtils.dp2px(1f));
        holder.binding.progress.setColorFill(R.color.yellow_FF923E, R.color.black_53473D);
    }

    @Override
    protected void bindViewHolder(final int position, ViewHolder holder, GoCustomerTaskBean item) {
        // The three arrays are parallel, so index i holds slot i's icon, label and container and
        // matches taskRewards index i.
        ImageView[] imgList = new ImageView[]{holder.binding.imgReward0, holder.binding.imgReward1,
                holder.binding.imgReward2, holder.binding.imgReward3};
        TextView[] txtList = new TextView[]{holder.binding.txtReward0, holder.binding.txtReward1,
                holder.binding.txtReward2, holder.binding.txtReward3};
        View[] rewardLayoutList = new View[]{holder.binding.fytReward0, holder.binding.fytReward1,
                holder.binding.fytReward2, holder.binding.fytReward3};
        holder.binding.txtIndex.setText(String.valueOf(item.taskSort));
        // The loop always covers four slots, so rewards past the fourth are not shown. Empty slots
        // are set to GONE so a reused holder drops earlier rewards. For example, two rewards leave
        // slots 0 and 1 visible and slots 2 and 3 gone.
        for (int index = 0; index < 4; index++) {
            if (item.taskRewards.size() > index) {
                rewardLayoutList[index].setVisibility(View.VISIBLE);
                imgList[index].setImageResource(item.taskRewards.get(index).getRewardRes());
                txtList[index].setText(item.taskRewards.get(index).getRewardContent());
            } else {
                rewardLayoutList[index].setVisibility(View.GONE);
            }
        }

        if (item.taskStatus != 0) {
            // Multiplying by 1f makes this a float division, so costTotal 300 and targetCoinNum
            // 1200 give 0.25. A zero targetCoinNum yields Infinity, or NaN when costTotal is also
            // 0, rather than an exception.
            holder.binding.progress.setProgress(1f * item.costTotal / item.targetCoinNum);
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.txtUnlockTip.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            holder.binding.progress.setVisibility(View.INVISIBLE);
            holder.binding.txtUnlockTip.setVisibility(View.VISIBLE);
            holder.binding.txtUnlockTip.setText(context.getString(
                    R.string.go_customer_card_unlock, CoinUtils.getMaxShowCoin(item.costTotal)));
        }
    }
}
