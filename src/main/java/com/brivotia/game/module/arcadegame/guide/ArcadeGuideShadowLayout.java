/*
 * Paints a translucent color over the whole view with holes cut where guide targets sit.
 * setGuideMargin(step) rebuilds the shared path and rectangle list from fixed fractions of mWidth
 * and mHeight. initScreenParams must be called first, or every hole collapses to a zero-size
 * rectangle. The View and RectF overloads cut a single square-cornered hole instead. onDraw clips
 * the path out and fills the rest, and before any setGuideMargin call it draws nothing.
 */
package com.brivotia.game.module.arcadegame.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmutils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ArcadeGuideShadowLayout extends View {

    //高亮
    private Path mPathHighLight;
    //颜色
    private int mColor;
    private Context mContext;

    /**
     * Scale for the step fractions; both stay 0 until initScreenParams is called.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Reused list returned to callers of setGuideMargin(step), so its contents change on the next
     * call; capacity 2 because step 4 adds two rectangles.
     */
    private List<RectF> rectFS;

    public ArcadeGuideShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Default overlay color; setColor can replace it.
        mColor = ContextCompat.getColor(context, R.color.black_80);
        rectFS = new ArrayList<>(2);
    }

    public void initScreenParams(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * Each rectangle edge is a fraction of the screen size truncated to int. For example, step 1
     * on a 1080 by 1920 screen gives left (int)(1080 × 0.5188537) = 560 and top (int)(1920 ×
     * 0.5928339) = 1138. A step outside 1 to 9 leaves the path empty, so the overlay covers
     * everything and the returned list is empty.
     */
    public List<RectF> setGuideMargin(int step) {
        if (mPathHighLight == null) {
            mPathHighLight = new Path();
        } else {
            mPathHighLight.reset();
        }
        rectFS.clear();
        if (step == 1) {

            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF(
                    (int) (mWidth * 0.5188537f),
                    (int) (mHeight * 0.5928339f),
                    (int) (mWidth * 0.7352941f),
                    (int) (mHeight * 0.78664494f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 2) {
            int dp15 = DensityUtils.dp2px(mContext, 15);
            RectF rectF1 = new RectF(
                    (int) (mWidth * 0.30995476f),
                    (int) (mHeight * 0.24295302f),
                    (int) (mWidth * 0.6923077f),
                    (int) (mHeight * 0.40268457f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp15, dp15, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 3) {
            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF((int) (mWidth * 0.59624416f),
                    (int) (mHeight * 0.6447368f),
                    (int) (mWidth * 0.79812205f),
                    (int) (mHeight * 0.7368421f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 4) {
            int dp15 = DensityUtils.dp2px(mContext, 15);

            // The square-cornered rectangle is added to the list first, so callers get it at index
            // 0 and the rounded one at index 1.
            RectF rectF2 = new RectF(
                    (int) (mWidth * 0.74647886f),
                    (int) (mHeight * 0.75789475f),
                    (int) (mWidth * 0.86384976f),
                    (int) (mHeight * 0.85263157f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF2, 0, 0, Path.Direction.CCW);

            RectF rectF1 = new RectF(
                    (int) (mWidth * 0.24178404f),
                    (int) (mHeight * 0.12105263f),
                    (int) (mWidth * 0.7605634f),
                    (int) (mHeight * 0.3f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp15, dp15, Path.Direction.CCW);
            rectFS.add(rectF2);
            rectFS.add(rectF1);
        } else if (step == 5) {
            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF((int) (mWidth * 0.5633803f),
                    (int) (mHeight * 0.10526316f),
                    (int) (mWidth * 0.91549295f),
                    (int) (mHeight * 0.41578948f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 6) {
            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF(
                    (int) (mWidth * 0.15962441f),
                    (int) (mHeight * 0.3986842f),
                    (int) (mWidth * 0.8544601f),
                    (int) (mHeight * 0.5342105f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 7) {
            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF(
                    (int) (mWidth * 0.52347416f),
                    (int) (mHeight * 0.35263157f),
                    (int) (mWidth * 0.7629108f),
                    (int) (mHeight * 0.4355263f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 8) {
            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF(
                    (int) (mWidth * 0.15962441f),
                    (int) (mHeight * 0.16842106f),
                    (int) (mWidth * 0.8544601f),
                    (int) (mHeight * 0.28421053f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        } else if (step == 9) {
            int dp5 = DensityUtils.dp2px(mContext, 5);
            RectF rectF1 = new RectF((int) (mWidth * 0.15962441f),
                    (int) (mHeight * 0.27763158f),
                    (int) (mWidth * 0.8544601f),
                    (int) (mHeight * 0.34868422f));
            //高亮背景
            mPathHighLight.addRoundRect(rectF1, dp5, dp5, Path.Direction.CCW);
            rectFS.add(rectF1);
        }
        // Requests a redraw so onDraw uses the new path.
        invalidate();
        return rectFS;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null until the first setGuideMargin call, so no overlay appears before then.
        if (mPathHighLight != null) {
            // clipOutPath exists from API 26; older versions use clipPath with
            // Region.Op.DIFFERENCE, which is deprecated from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(mPathHighLight);
            } else {
                canvas.clipPath(mPathHighLight, Region.Op.DIFFERENCE);
            }
            // Fills only the area outside the highlight holes.
            canvas.drawColor(mColor);
        }
    }

    /**
     * Does not invalidate, so the new color shows on the next draw.
     */
    public void setColor(int color) {
        this.mColor = color;
    }


    /**
     * getLeft and getTop are relative to the target's parent, so the hole lines up only if this
     * view shares that coordinate space. For example, a 200 by 80 target at left 40, top 100 gives
     * the rectangle 40, 100, 240, 180.
     */
    public void setGuideMargin(View targetView) {
        RectF rcf = new RectF();
        rcf.left = targetView.getLeft();
        rcf.top = targetView.getTop();
        rcf.right = rcf.left + targetView.getWidth();
        rcf.bottom = rcf.top + targetView.getHeight();
        setGuideMargin(rcf);
    }

    /**
     * The caller's RectF object itself goes into the list, while the path takes its geometry at
     * this moment.
     */
    public void setGuideMargin(RectF rcf) {
        if (mPathHighLight == null) {
            mPathHighLight = new Path();
        } else {
            mPathHighLight.reset();
        }
        rectFS.clear();
        //高亮背景
        mPathHighLight.addRoundRect(rcf, 0, 0, Path.Direction.CCW);
        rectFS.add(rcf);
        //刷新
        invalidate();
    }
}
