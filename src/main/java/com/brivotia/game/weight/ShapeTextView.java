/*
 * Text view with a rounded background shape from XML. Each draw rebuilds the path with
 * ShapeImageView's helpers, paints the fill and stroke, then lets the TextView draw its text over
 * them. Unlike ShapeImageView, nothing is clipped and the colours are final.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivotia.game.R;

/**
 * 文字下面画一个圆角矩形底（填充色和描边），四个角可分别设置半径。
 */
public class ShapeTextView extends AppCompatTextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float[] mRadii;
    private final int mFillColor;
    private final int mStrokeColor;
    private final float mStrokeWidth;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView styling, as a plain TextView
        // would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        // Same fallback rules as ShapeImageView: unset corners take stv_cornerRadius.
        mRadii = ShapeImageView.readRadii(ta, R.styleable.ShapeTextView_stv_cornerRadius, R.styleable.ShapeTextView_stv_leftTopCornerRadius,
                R.styleable.ShapeTextView_stv_rightTopCornerRadius, R.styleable.ShapeTextView_stv_rightBottomCornerRadius,
                R.styleable.ShapeTextView_stv_leftBottomCornerRadius);
        mFillColor = ta.getColor(R.styleable.ShapeTextView_stv_fillColor, 0);
        mStrokeColor = ta.getColor(R.styleable.ShapeTextView_stv_strokeColor, 0);
        mStrokeWidth = ta.getDimension(R.styleable.ShapeTextView_stv_strokeWidth, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ShapeImageView.buildPath(mPath, mRadii, getWidth(), getHeight(), mStrokeWidth);
        ShapeImageView.drawFill(canvas, mPath, mPaint, mFillColor);
        ShapeImageView.drawStroke(canvas, mPath, mPaint, mStrokeColor, mStrokeWidth);
        // Drawn last so the text sits above both fill and stroke.
        super.onDraw(canvas);
    }
}
