/*
 * A full-screen overlay that dims everything except one rounded rectangle, so content beneath
 * shows through a transparent hole. init fixes the view to the screen size and picks the dim
 * color. Each of the three setters clears the shared highlight path, adds one rounded rectangle to
 * it, invalidates, and returns that rectangle to the caller. onDraw clips the path out and fills
 * the remaining area with the color. Until a setter has run, onDraw draws nothing beyond the base
 * View.
 */
package com.brivotia.game.module.wwpush.view;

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
import com.brivotia.game.utils.ScreenUtils;

public class MMPushGuideShadowLayout extends View {

    private Path mPathShadow;

    private int mWidth;

    private int mHeight;

    private Path mPathHighLight;

    private int mColor;

    private Context mContext;

    public MMPushGuideShadowLayout(Context context) {
        this(context, null);
    }

    public MMPushGuideShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMPushGuideShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored: the view always measures exactly at the screen size
        // captured in init, so the percentages used by the setters map onto the whole view.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context) {
        mContext = context;
        // Width and height are read only here, at construction, and every fraction below is scaled
        // against these two values.
        mWidth = ScreenUtils.getScreenWidth(mContext);
        mHeight = ScreenUtils.getScreenHeight(mContext);
        mPathShadow = new Path();
        mPathShadow.addRect(new RectF(0, 0, mWidth, mHeight), Path.Direction.CCW);
        // This is the default dim fill, a color int rather than a resource id; setColor can
        // replace it.
        mColor = ContextCompat.getColor(context, R.color.black_80);
    }

    /**
     * 按引导步骤高亮预设区域（相对屏幕尺寸）
     */
    public RectF setMMPushGuideMargin(int type) {
        // The path is reused and reset, so only the newest highlight is cut out and earlier ones
        // disappear.
        if (this.mPathHighLight == null) {
            this.mPathHighLight = new Path();
        } else {
            this.mPathHighLight.reset();
        }
        // For any type outside 1 to 9 the rectangle stays null and the path stays empty, so the
        // method returns null and onDraw dims the entire screen.
        RectF rectF = null;
        if (type == 1) {
            int radius = DensityUtils.dp2px(mContext, 20);
            // On a 1080x1920 screen, left = (int)(1080 × 0.2079) = 224 and right = (int)(1080 ×
            // 0.3458) = 373.
            int left = (int) (mWidth * 0.20794392523364484f);
            int bottom = (int) (mHeight * 0.10498687664041995f);
            int right = (int) (mWidth * 0.3457943925233645f);
            int top = (int) (mHeight * 0.16141732283464566f);
            // The second argument is the smaller fraction of height (0.105 × 1920 = 201), so it
            // becomes the rectangle's top edge, and 0.161 × 1920 = 309 becomes its bottom.
            rectF = new RectF(left, bottom, right, top);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 2) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.09345794392523363f);
            int top = (int) (mHeight * 0.43044619422572176f);
            int right = (int) (mWidth * 0.9065420560747663f);
            int bottom = (int) (mHeight * 0.49868766404199477f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 3) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.205607476635514f);
            int top = (int) (mHeight * 0.13910761154855644f);
            int right = (int) (mWidth * 0.7710280373831776f);
            int bottom = (int) (mHeight * 0.3779527559055118f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 4) {
            // Type 4 uses a 10dp corner radius and starts at y = 0, so the hole touches the top
            // edge of the screen.
            int radius = DensityUtils.dp2px(mContext, 10);
            int left = (int) (mWidth * 0.3574766355140187f);
            int bottom = (int) (mHeight * 0.07874015748031496f);
            int right = (int) (mWidth * 0.6962616822429906f);
            rectF = new RectF(left, 0, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 5) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.09345794392523363f);
            int top = (int) (mHeight * 0.4041994750656168f);
            int right = (int) (mWidth * 0.9065420560747663f);
            int bottom = (int) (mHeight * 0.4461942257217848f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 6) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.14018691588785046f);
            int top = (int) (mHeight * 0.19422572178477692f);
            int right = (int) (mWidth * 0.8598130841121495f);
            int bottom = (int) (mHeight * 0.5905511811023622f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 7) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.09345794392523363f);
            int top = (int) (mHeight * 0.14173228346456693f);
            int right = (int) (mWidth * 0.9065420560747663f);
            int bottom = (int) (mHeight * 0.18372703412073491f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 8) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.233644859813084f);
            int top = (int) (mHeight * 0.2729658792650919f);
            int right = (int) (mWidth * 0.766355140186916f);
            int bottom = (int) (mHeight * 0.44619422572178477f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (type == 9) {
            int radius = DensityUtils.dp2px(mContext, 20);
            int left = (int) (mWidth * 0.04672897196261682f);
            int top = (int) (mHeight * 0.9160104986876641f);
            int right = (int) (mWidth * 0.9532710280373832f);
            int bottom = (int) (mHeight * 0.9737532808398951f);
            rectF = new RectF(left, top, right, bottom);
            this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        }
        // invalidate schedules onDraw, so the new hole appears on the next frame.
        invalidate();
        return rectF;
    }

    /**
     * 高亮底部区域，传入的坐标不使用
     */
    public RectF setPushRewardShadow(int left, int top, int right, int bottom) {
        if (this.mPathHighLight == null) {
            this.mPathHighLight = new Path();
        } else {
            this.mPathHighLight.reset();
        }
        int radius = DensityUtils.dp2px(mContext, 20);
        // getHeight returns 0 until the view has been laid out, so the screen height from init is
        // used in that case.
        int height = getHeight();
        // The incoming coordinates are overwritten. The band runs from 7% to 93% of the width and
        // from 92.1% of the height down to the bottom; with a height of 1920, top = 1768 and
        // bottom = 1920.
        left = (int) (mWidth * 0.07009345794392523f);
        right = (int) (mWidth * 0.9299065420560748f);
        height = height <= 0 ? mHeight : height;
        top = (int) (height * 0.9212598425196851f);
        bottom = height;
        RectF rectF = new RectF(left, top, right, bottom);
        this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        invalidate();
        return rectF;
    }

    /**
     * @param x     left
     * @param y     top
     * @param w     宽
     * @param h     高
     * @desc 高亮区域
     */
    public RectF setMMPushGuideMargin(int x, int y, int w, int h) {
        if (this.mPathHighLight == null) {
            this.mPathHighLight = new Path();
        } else {
            this.mPathHighLight.reset();
        }
        int radius = DensityUtils.dp2px(mContext, 20);
        // The target box is padded by 6dp on each side horizontally and 3dp vertically. For
        // example, at density 3 with x = 100 and w = 200, left = 100 − 18 = 82 and right = 100 +
        // 200 + 18 = 318. The coordinates must be in this view's own space.
        int left = x - DensityUtils.dp2px(6f);
        int right = x + w + DensityUtils.dp2px(6f);
        int top = y - DensityUtils.dp2px(3f);
        int bottom = y + h + DensityUtils.dp2px(3f);
        RectF rectF = new RectF(left, top, right, bottom);
        this.mPathHighLight.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        invalidate();
        return rectF;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mPathHighLight != null) {
            // clipOutPath only exists from API 26 onward. Older versions reach the same result by
            // clipping with Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutPath(this.mPathHighLight);// 用Path切去除Path内部，保留Path外的内容
            } else {// 小于26的方法
                canvas.clipPath(this.mPathHighLight, Region.Op.DIFFERENCE);
            }
            // drawColor fills only the area still inside the clip, so the highlight stays
            // transparent.
            canvas.drawColor(mColor);
        }
    }

    /**
     * The new color is applied on the next draw. This setter does not call invalidate itself.
     */
    public void setColor(int color) {
        this.mColor = color;
    }
}
