/*
 * Pill-shaped horizontal bar. onDraw paints the whole view in the background colour with a radius
 * of half the height. If progress is above 0, it then paints a fill, inset by contentPadding,
 * whose width follows progress. The fill is a left-to-right gradient between two colours, which
 * stay equal unless the three-argument setProgress sets them apart. The package-private mProgress
 * field is what RoomProgressContentView reads back.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 两端圆角的横向进度条：整条画底色，内缩 contentPadding 后按进度画填充色（可为左右渐变）。
 */
public class RoundProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mFillColor = 0xFFFFD800;
    /**
     * Starting equal to mFillColor makes the default fill a solid colour.
     */
    private int mFillEndColor = mFillColor;
    private int mBgColor = 0x4D000000;
    private int mContentPadding;
    /**
     * 0 到 1。
     */
    float mProgress;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param progress 0 到 1，超出的值按边界算
     */
    public void setProgress(float progress) {
        // NaN becomes 0 and anything else is clamped, so -0.5 gives 0 and 1.4 gives 1.
        mProgress = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(progress, 1));
        invalidate();
    }

    /**
     * 填充色从 startColor 渐变到 endColor（颜色值）。
     */
    public void setProgress(float progress, int startColor, int endColor) {
        mFillColor = startColor;
        mFillEndColor = endColor;
        setProgress(progress);
    }

    /**
     * 两个参数都是颜色资源 id。
     */
    public void setColorFill(int fillColorRes, int bgColorRes) {
        mFillColor = ContextCompat.getColor(getContext(), fillColorRes);
        // Resets the end colour too, so any earlier gradient is dropped.
        mFillEndColor = mFillColor;
        mBgColor = ContextCompat.getColor(getContext(), bgColorRes);
        invalidate();
    }

    public void setContentPadding(int padding) {
        mContentPadding = padding;
        invalidate();
    }

    void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        mRect.set(0, 0, getWidth(), height);
        // Clears the last frame's gradient, which would otherwise paint over the background
        // colour.
        mPaint.setShader(null);
        mPaint.setColor(mBgColor);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
        if (mProgress <= 0) {
            return;
        }
        float inner = height - 2 * mContentPadding;
        float left = mContentPadding;
        // For example, width 200, height 20 and padding 2 give an inner height of 16; 5% gives
        // right = 2 + 196 * 0.05 = 11.8, which the cap minimum below raises to 18, a 16 by 16
        // circle.
        float right = left + (getWidth() - 2 * mContentPadding) * mProgress;
        // The fill is at least one full rounded cap wide so small values still look round.
        mRect.set(left, mContentPadding, Math.max(right, left + inner), height - mContentPadding);
        // The gradient spans only the filled part, so the end colour sits at the fill's right
        // edge.
        mPaint.setShader(new LinearGradient(mRect.left, 0, mRect.right, 0, mFillColor, mFillEndColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(mRect, inner / 2, inner / 2, mPaint);
    }
}
