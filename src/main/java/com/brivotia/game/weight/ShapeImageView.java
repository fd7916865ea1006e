/*
 * Image view drawn inside a rounded shape. onDraw builds a path from the per-corner radii, fills
 * it behind the image, clips the image to it and strokes it on top. The static helpers read the
 * radii, build the path and draw the fill and stroke. ShapeTextView uses them too, and each helper
 * sets up the view's shared Paint before drawing.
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
 * 圆角形状的图片：按圆角矩形填充底色、裁剪图片并画描边，四个角可分别设置半径。
 */
public class ShapeImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Eight values, an x and a y radius per corner, as Path.addRoundRect expects; set only from
     * XML.
     */
    private final float[] mRadii;
    private int mFillColor;
    private int mStrokeColor;
    /**
     * Final, so the shape's inset cannot change after construction, while the colours can.
     */
    private final float mStrokeWidth;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
        mRadii = readRadii(ta, R.styleable.ShapeImageView_siv_cornerRadius, R.styleable.ShapeImageView_siv_leftTopCornerRadius,
                R.styleable.ShapeImageView_siv_rightTopCornerRadius, R.styleable.ShapeImageView_siv_rightBottomCornerRadius,
                R.styleable.ShapeImageView_siv_leftBottomCornerRadius);
        mFillColor = ta.getColor(R.styleable.ShapeImageView_siv_fillColor, 0);
        mStrokeColor = ta.getColor(R.styleable.ShapeImageView_siv_strokeColor, 0);
        mStrokeWidth = ta.getDimension(R.styleable.ShapeImageView_siv_strokeWidth, 0);
        ta.recycle();
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    public void setAllColor(int fillColor, int strokeColor) {
        mFillColor = fillColor;
        mStrokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        buildPath(mPath, mRadii, getWidth(), getHeight(), mStrokeWidth);
        // Fill first so it shows through transparent parts of the image.
        drawFill(canvas, mPath, mPaint, mFillColor);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        // Restored before the stroke so the clip does not cut off the outer half of the outline.
        canvas.restore();
        drawStroke(canvas, mPath, mPaint, mStrokeColor, mStrokeWidth);
    }

    /**
     * Corner radii in Path order (left top, right top, right bottom, left bottom), each corner
     * falling back to the common radius.
     */
    static float[] readRadii(TypedArray ta, int all, int leftTop, int rightTop, int rightBottom, int leftBottom) {
        float radius = ta.getDimension(all, 0);
        // A corner attribute left unset falls back to the common radius, which itself defaults to
        // 0.
        float[] corners = {ta.getDimension(leftTop, radius), ta.getDimension(rightTop, radius),
                ta.getDimension(rightBottom, radius), ta.getDimension(leftBottom, radius)};
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            // i / 2 gives a corner's x and y the same radius: all = 8 with leftTop = 20 gives {20,
            // 20, 8, 8, 8, 8, 8, 8}.
            radii[i] = corners[i / 2];
        }
        return radii;
    }

    /**
     * The rounded rect is inset by half the stroke so the stroke stays inside the view.
     */
    static void buildPath(Path path, float[] radii, int width, int height, float strokeWidth) {
        float half = strokeWidth / 2;
        path.reset();
        // For example, a 4 px stroke on a 100 by 50 view gives the rect (2, 2, 98, 48).
        path.addRoundRect(new RectF(half, half, width - half, height - half), radii, Path.Direction.CW);
    }

    static void drawFill(Canvas canvas, Path path, Paint paint, int color) {
        // A colour of 0 is fully transparent, so skipping it changes nothing on screen.
        if (color != 0) {
            // Style and colour are set on every call because the same Paint also draws the stroke.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }

    static void drawStroke(Canvas canvas, Path path, Paint paint, int color, float width) {
        // Skipped if either the width or the colour is 0.
        if (width > 0 && color != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }
}
