/*
 * Draws one filled circle per entry of a Boolean list, centred as a row across the view: white
 * when the entry is true and translucent white otherwise. setData replaces the list,
 * setItemSelected rewrites it so only the entry at the index modulo the size is true, and both
 * redraw.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图的圆点指示器：每张图一个点，选中的点为白色。
 */
public class MainBannerIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Boolean> mSelected = new ArrayList<>();

    public MainBannerIndicatorView(Context context) {
        this(context, null);
    }

    public MainBannerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBannerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 每项一个点，true 为选中。
     */
    public void setData(List<Boolean> selected) {
        mSelected.clear();
        mSelected.addAll(selected);
        invalidate();
    }

    /**
     * 选中第 index 个点（超出个数时取余，轮播可能多出首尾页）。
     */
    public void setItemSelected(int index) {
        int size = mSelected.size();
        for (int i = 0; i < size; i++) {
            // For example, with 3 dots, index 4 selects dot 1; with no dots the loop does not run.
            mSelected.set(i, i == index % size);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mSelected.size();
        if (count == 0) {
            return;
        }
        // Dot diameter equals the view height, and centres sit three radii apart, leaving one
        // radius between dots. For example, height 10, width 100 and 3 dots give radius 5, gap 15
        // and a first centre at (100 - 30) / 2 = 35, so the centres are 35, 50 and 65.
        float radius = getHeight() / 2f;
        float gap = radius * 3;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // Null entries draw as unselected, since only Boolean.TRUE matches.
            mPaint.setColor(Boolean.TRUE.equals(mSelected.get(i)) ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x + gap * i, radius, radius, mPaint);
        }
    }
}
