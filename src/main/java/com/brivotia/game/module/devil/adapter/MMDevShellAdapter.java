/*
 * Builds the shell-shop grid cells entirely in code and fills each one from a fire option.
 * mOnCreateViewHolder creates a padded vertical cell with a 48dp icon over white 13sp text, and
 * hands both views to ShellHolder. mOnBindViewHolder reads the option at the position through the
 * base adapter's getPositionData and shows its bullet count. The icon depends only on the
 * position, so the same option can show a different icon after the list changes.
 */
package com.brivotia.game.module.devil.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.module.devil.bean.MMDevFireBean;

/**
 * 子弹商城：每格显示炮弹图标与火力数，图标按位置轮换三种。
 */
public class MMDevShellAdapter extends MMBaseRecycAdapter<MMDevShellAdapter.ShellHolder, MMDevFireBean> {
    /**
     * Icons cycle by position, not by bullet count: positions 0, 1, 2, 3 get shell1, shell2,
     * shell3 and then shell1 again.
     */
    private static final int[] SHELL_ICONS = {R.drawable.devil_buy_shell1, R.drawable.devil_buy_shell2, R.drawable.devil_buy_shell3};

    @Override
    public ShellHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundResource(R.drawable.devil_buy_shell_bg);
        // The same 6dp value serves as inner padding and as outer margin, so two neighbouring
        // cells sit 12dp apart.
        int padding = DensityUtils.dp2px(6);
        item.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams is used because the cell is attached directly to the
        // RecyclerView, which needs its own parameter type for the margins.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding, padding, padding, padding);
        item.setLayoutParams(lp);
        ImageView icon = new ImageView(mContext);
        item.addView(icon, new LinearLayout.LayoutParams(DensityUtils.dp2px(48), DensityUtils.dp2px(48)));
        TextView num = new TextView(mContext);
        num.setTextColor(Color.WHITE);
        num.setTextSize(13);
        item.addView(num);
        return new ShellHolder(item, icon, num);
    }

    @Override
    public void mOnBindViewHolder(ShellHolder holder, int position) {
        MMDevFireBean bean = getPositionData(position);
        holder.icon.setImageResource(SHELL_ICONS[position % SHELL_ICONS.length]);
        // The shown number is the same bullet value that MMDevOptLayout sends as the command
        // content when this cell is picked.
        holder.num.setText(mContext.getString(R.string.devil_fire_num, bean.bullet));
    }

    /**
     * Keeps direct references to the icon and the text, so binding needs no view lookups.
     */
    static class ShellHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView num;

        ShellHolder(LinearLayout itemView, ImageView icon, TextView num) {
            super(itemView);
            this.icon = icon;
            this.num = num;
        }
    }
}
