/*
 * Binds one cell of the reward grid in the claimed-rewards dialog: the reward's icon, its content
 * text and its tip, with the bean itself filling the tip view.
 */
package com.brivotia.game.module.task.gocustomer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.databinding.ItemGoCustomerTaskRewardBinding;

public class GoCustomerTaskRewardAdapter extends BaseAdapter<ItemGoCustomerTaskRewardBinding, GoCustomerTaskRewardBean> {
    @Override
    protected ItemGoCustomerTaskRewardBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGoCustomerTaskRewardBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(final int position, ViewHolder holder, GoCustomerTaskRewardBean item) {
        holder.binding.imgReward0.setImageResource(item.getRewardRes());
        holder.binding.txtReward0.setText(item.getRewardContent());
        // The bean writes the tip into the view itself, so the adapter sets no tip text or
        // visibility of its own.
        item.fillTip(holder.binding.txtTip);
    }
}
