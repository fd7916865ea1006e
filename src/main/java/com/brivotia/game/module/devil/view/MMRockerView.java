/*
 * Draws a round base with a draggable knob and turns touches into one of four directions. On
 * ACTION_DOWN it resets the hold counter, calls onStart and schedules mLongClick, which repeats
 * every 200 ms. Each move clamps the knob inside the base and reports a sector through report,
 * which applies the callback mode. ACTION_UP or ACTION_CANCEL stops the repeats, recentres the
 * knob, resets the direction to centre and calls onFinish.
 */
package com.brivotia.game.module.devil.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 摇杆：拖动摇杆头（限制在底盘内），按上下左右四个方向回调；按住不放时定时回调长按次数。
 */
public class MMRockerView extends View {

    public enum CallBackMode {
        /**
         * 每次移动都回调方向
         */
        CALL_BACK_MODE_MOVE,
        /**
         * 方向变化时才回调
         */
        CALL_BACK_MODE_STATE_CHANGE
    }

    public enum DirectionMode {
        /**
         * 四个方向，分界线为对角线（以坐标轴为中心各占 90°）
         */
        DIRECTION_4_ROTATE_45
    }

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN, DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();

        /**
         * 按住期间每 {@link #LONG_CLICK_INTERVAL} 毫秒一次，tag 从 1 开始计数。
         */
        void onLongClickCallBack(int tag, Direction direction);
    }

    /**
     * Both the delay before the first hold callback and the gap between later ones, in
     * milliseconds.
     */
    private static final long LONG_CLICK_INTERVAL = 200;
    /**
     * Clockwise from right, in screen coordinates (y grows downwards).
     */
    private static final Direction[] SECTORS = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN,
            Direction.DIRECTION_LEFT, Direction.DIRECTION_UP};

    private final Drawable mAreaDrawable;
    private final Drawable mRockerDrawable;
    private final int mRockerRadius;
    private float mRockerX;
    private float mRockerY;
    private CallBackMode mCallBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private boolean mCheckRightLeftPress;
    private OnShakeListener mListener;
    /**
     * The last direction reported. It is passed to hold callbacks and returns to centre on
     * release.
     */
    private Direction mDirection = Direction.DIRECTION_CENTER;
    private int mLongClickCount;
    /**
     * Reschedules itself until the touch ends. The counter is reset on down and pre-incremented,
     * so the first tag is 1.
     */
    private final Runnable mLongClick = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onLongClickCallBack(++mLongClickCount, mDirection);
            }
            postDelayed(this, LONG_CLICK_INTERVAL);
        }
    };

    public MMRockerView(Context context) {
        this(context, null);
    }

    public MMRockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMRockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The knob radius is 25dp. It sets the knob's size, its travel limit and the dead zone.
        mRockerRadius = DimensionUtils.dp2px(context, 25);
        mAreaDrawable = ContextCompat.getDrawable(context, R.drawable.arcade_rock_out);
        mRockerDrawable = ContextCompat.getDrawable(context, R.drawable.arcade_rock_inside);
    }

    public void setCallBackMode(CallBackMode mode) {
        mCallBackMode = mode;
    }

    /**
     * true：按下时按触点在左半或右半立即回调左或右；false：只有拖动超出中心区才回调。
     */
    public void setCheckRightLeftPress(boolean check) {
        mCheckRightLeftPress = check;
    }

    /**
     * 目前只支持四方向。
     */
    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The knob starts at the view's centre.
        mRockerX = w / 2f;
        mRockerY = h / 2f;
    }

    private float getAreaRadius() {
        // The base is a circle whose radius is half the shorter side.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int area = (int) getAreaRadius();
        if (mAreaDrawable != null) {
            mAreaDrawable.setBounds(cx - area, cy - area, cx + area, cy + area);
            mAreaDrawable.draw(canvas);
        }
        if (mRockerDrawable != null) {
            mRockerDrawable.setBounds((int) mRockerX - mRockerRadius, (int) mRockerY - mRockerRadius,
                    (int) mRockerX + mRockerRadius, (int) mRockerY + mRockerRadius);
            mRockerDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLongClickCount = 0;
                if (mListener != null) {
                    mListener.onStart();
                }
                postDelayed(mLongClick, LONG_CLICK_INTERVAL);
                if (mCheckRightLeftPress) {
                    // With the press check on, left or right is reported from the touch's half of
                    // the view before the knob moves.
                    report(event.getX() < getWidth() / 2f ? Direction.DIRECTION_LEFT : Direction.DIRECTION_RIGHT);
                }
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongClick);
                mRockerX = getWidth() / 2f;
                mRockerY = getHeight() / 2f;
                mDirection = Direction.DIRECTION_CENTER;
                invalidate();
                if (mListener != null) {
                    mListener.onFinish();
                }
                break;
            default:
                break;
        }
        // Returning true consumes the whole gesture, so the moves and the release still arrive.
        return true;
    }

    private void moveRocker(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = x - cx;
        float dy = y - cy;
        double distance = Math.hypot(dx, dy);
        // Travel is limited to the base radius minus the knob radius, so the knob stays inside.
        // For example, a 75px base with a 30px knob allows 45px, and a touch 90px right is pulled
        // back to 45px. The floor of 1 keeps a tiny view from getting zero or negative travel.
        float max = Math.max(getAreaRadius() - mRockerRadius, 1);
        if (distance > max) {
            dx = (float) (dx * max / distance);
            dy = (float) (dy * max / distance);
        }
        mRockerX = cx + dx;
        mRockerY = cy + dy;
        invalidate();
        // Inside a dead zone of half the rocker radius the stick counts as centred and nothing is reported.
        if (distance > mRockerRadius / 2f) {
            double angle = Math.toDegrees(Math.atan2(dy, dx));
            // Adding 360 keeps the value positive. Straight up is -90° and gives 270 / 90 = 3,
            // which is UP. An angle of 44° gives 4.49, rounded to 4, mod 4 = 0, which is RIGHT;
            // 46° gives 4.51, rounded to 5, which is DOWN.
            report(SECTORS[(int) Math.round((angle + 360) / 90) % 4]);
        }
    }

    private void report(Direction direction) {
        boolean changed = direction != mDirection;
        mDirection = direction;
        // In state-change mode only a new direction is reported; in move mode every report is
        // passed on.
        if (mListener != null && (changed || mCallBackMode == CallBackMode.CALL_BACK_MODE_MOVE)) {
            mListener.direction(direction);
        }
    }
}
