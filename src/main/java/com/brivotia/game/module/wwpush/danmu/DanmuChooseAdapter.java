/*
 * Shows a list of preset danmu strings, one TextView built in code per row. The row whose position
 * equals selectIndex is highlighted. Changing selectIndex alone does not redraw anything; the
 * adapter must be notified before the highlight moves.
 */
package com.brivotia.game.module.wwpush.danmu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 发送弹幕时可选的快捷语，选中项高亮
 */
public class DanmuChooseAdapter extends BaseAdapter<ViewBinding, String> {

    /**
     * Defaults to 0, so the first row is highlighted until this is set. A value outside the list
     * highlights no row.
     */
    public int selectIndex;

    @Override
    protected ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        int pad = DimensionUtils.dp2px(parent.getContext(), 10);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewBinding has a single method, so a lambda that returns the view serves as the
        // binding. bindViewHolder casts getRoot() back to TextView.
        return () -> textView;
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ViewBinding, String>.ViewHolder holder, String item) {
        TextView textView = (TextView) holder.binding.getRoot();
        textView.setText(item);
        boolean selected = position == selectIndex;
        // Both colours are set on every bind, so a recycled row that was selected goes back to
        // normal.
        textView.setTextColor(selected ? Color.parseColor("#FF7E3D") : Color.parseColor("#333333"));
        textView.setBackgroundColor(selected ? Color.parseColor("#FFF3E0") : Color.TRANSPARENT);
    }
}
