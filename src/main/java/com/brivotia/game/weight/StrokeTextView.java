/*
 * Text view that draws an outline behind its text. onDraw strokes the laid-out text in the outline
 * colour at the spot where TextView will draw it, resets the paint to fill, then lets TextView
 * draw the text as usual. Outline colour and width come from XML or the setters, and with a width
 * of 0 only the plain text is drawn.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivotia.game.R;

/**
 * 描边文字：先用描边色画一遍文字轮廓，再正常绘制文字。
 */
public class StrokeTextView extends AppCompatTextView {

    private int mStrokeColor;
    private float mStrokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        mStrokeColor = ta.getColor(R.styleable.StrokeTextView_stv_stroke_color, Color.TRANSPARENT);
        mStrokeWidth = ta.getDimension(R.styleable.StrokeTextView_stv_stroke_width, 0);
        ta.recycle();
    }

    public void setStrokeText(int strokeColor, int strokeWidth) {
        mStrokeColor = strokeColor;
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    public void setTextColor(int textColor, int strokeColor) {
        mStrokeColor = strokeColor;
        setTextColor(textColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (mStrokeWidth > 0 && layout != null) {
            // This is the paint the layout draws with, so changing its style and colour changes
            // what layout.draw paints.
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(mStrokeColor);
            canvas.save();
            // The compound padding includes any left drawable, and the top is the extended padding
            // plus the gravity offset, matching where TextView places the text.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getTextOffsetY(layout));
            layout.draw(canvas);
            canvas.restore();
            // Set back to fill with no stroke width; otherwise super.onDraw would draw outlines
            // too.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }

    /**
     * The same vertical offset TextView gives its text for the vertical gravity.
     */
    private int getTextOffsetY(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int box = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int text = layout.getHeight();
        // Top gravity, or text at least as tall as the box, needs no offset.
        if (gravity == Gravity.TOP || text >= box) {
            return 0;
        }
        // For example, a box of 100 and text of 40 give 60 for bottom gravity and 30 for centre.
        return gravity == Gravity.BOTTOM ? box - text : (box - text) >> 1;
    }
}
