/*
 * AppCompatTextView with helpers to put an icon in one compound-drawable slot and to set a rounded
 * solid background. Both setDrawable overloads load the resource and size its bounds, one at
 * intrinsic size and one at a given dp size. They then share the private setter, which swaps only
 * the chosen slot and keeps the other three icons. setFillColor replaces the background with a
 * 4dp-radius GradientDrawable.
 */
package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brivotia.game.utils.DimensionUtils;

/**
 * 带图标的文字：可按位置换图标（可指定尺寸），可设圆角填充底色
 */
public class ComTxtView extends AppCompatTextView {

    public ComTxtView(Context context) {
        super(context);
    }

    public ComTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param position 0 左、1 上、2 右、3 下
     * @param res      图标，0 为去掉
     */
    public void setDrawable(int position, int res) {
        // Resource 0 means remove, so the slot is cleared instead of loading anything.
        Drawable drawable = res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so they are set here to the
            // image's natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setDrawable(position, drawable);
    }

    /**
     * @param widthDp  图标宽（dp）
     * @param heightDp 图标高（dp）
     */
    public void setDrawable(int position, int res, int widthDp, int heightDp) {
        Drawable drawable = res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
        if (drawable != null) {
            // Converts each dp size separately, so the icon can be stretched to any width and
            // height, e.g. 16 by 24 dp.
            drawable.setBounds(0, 0, DimensionUtils.dp2px(getContext(), widthDp), DimensionUtils.dp2px(getContext(), heightDp));
        }
        setDrawable(position, drawable);
    }

    private void setDrawable(int position, Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        // The array holds left, top, right and bottom; an out-of-range position leaves all four as
        // they were but still reapplies them.
        if (position >= 0 && position < drawables.length) {
            drawables[position] = drawable;
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 圆角底色
     */
    public void setFillColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // Each call makes a new drawable, so colours never leak between views sharing one
        // background.
        background.setCornerRadius(DimensionUtils.dp2px(getContext(), 4));
        background.setColor(color);
        setBackground(background);
    }
}
