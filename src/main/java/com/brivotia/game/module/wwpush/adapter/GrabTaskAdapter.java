/*
 * Renders each progress entry as a small doll icon built in code. The finished flag of the entry
 * selects the lit or unlit drawable.
 */
package com.brivotia.game.module.wwpush.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.GrabTaskProgressBean;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 抓娃娃任务进度：每一次一个娃娃图标，已完成的点亮
 */
public class GrabTaskAdapter extends BaseAdapter<ViewBinding, GrabTaskProgressBean> {

    @Override
    protected ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each icon is a fixed 20dp square with a 2dp end margin, converted to pixels using the
        // parent's context.
        int size = DimensionUtils.dp2px(parent.getContext(), 20);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMarginEnd(DimensionUtils.dp2px(parent.getContext(), 2));
        imageView.setLayoutParams(lp);
        // With no inflated layout, the binding is a lambda that returns the ImageView itself.
        return () -> imageView;
    }

    /**
     * Every bind sets the drawable for both states, so a recycled view never keeps a stale lit
     * icon.
     */
    @Override
    protected void bindViewHolder(int position, BaseAdapter<ViewBinding, GrabTaskProgressBean>.ViewHolder holder, GrabTaskProgressBean item) {
        ((ImageView) holder.binding.getRoot()).setImageResource(item.finished ? R.drawable.grab_task_doll_got : R.drawable.grab_task_doll);
    }
}
