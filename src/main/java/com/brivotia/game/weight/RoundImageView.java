/*
 * Image view that clips its picture to a rounded rectangle and can draw a border on top. All sizes
 * and the border colour come from XML and cannot change after construction. On a square view, a
 * corner radius of at least half the side gives a circle. The border's corners get
 * riv_borderExtraCorner added to their radius.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivotia.game.R;

/**
 * 圆角图片（半径够大即为圆形），可加边框；边框圆角可比图片多出 riv_borderExtraCorner。
 */
public class RoundImageView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final float mCornerRadius;
    private final float mBorderWidth;
    private final float mBorderExtraCorner;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mCornerRadius = ta.getDimension(R.styleable.RoundImageView_riv_cornerRadius, 0);
        mBorderWidth = ta.getDimension(R.styleable.RoundImageView_riv_borderWidth, 0);
        mBorderExtraCorner = ta.getDimension(R.styleable.RoundImageView_riv_borderExtraCorner, 0);
        // With no riv_borderColor the colour is 0, which is fully transparent.
        mBorderPaint.setColor(ta.getColor(R.styleable.RoundImageView_riv_borderColor, 0));
        ta.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset on every draw because the border step below insets mRect in place.
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        // Restored before the border so the stroke is not clipped by the image's rounded path.
        canvas.restore();
        if (mBorderWidth > 0) {
            float half = mBorderWidth / 2;
            float radius = mCornerRadius + mBorderExtraCorner;
            // Insetting by half the stroke keeps it inside the view: a 4 px border on a 100 px
            // view runs along 2 to 98 and paints 0 to 100.
            mRect.inset(half, half);
            canvas.drawRoundRect(mRect, radius, radius, mBorderPaint);
        }
    }
}
