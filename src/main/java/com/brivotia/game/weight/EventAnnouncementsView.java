/*
 * A single-line notice that either scrolls as a marquee or sits still, depending on whether its
 * text fits an available width. It holds two text views: a marquee view and a static one, and it
 * shows one of them. The width is taken once in onSizeChanged (full width in room-name mode,
 * otherwise 28dp less), unless setLocalWidth or setNameWidth set it first. setText then compares
 * the text's width against it on every change. Always-scroll mode skips the comparison and just
 * starts scrolling.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.InputUtils;

/**
 * 走马灯控件
 */
public class EventAnnouncementsView extends FrameLayout {

    private static final String TAG = "EventAnnouncementsView";
    private MarqueeTextView mTv;
    private TextView mTxtNotScroll;
    private Context mContext;
    /**
     * In room-name mode the full view width is used, and short text is shown in the static view
     * instead of the stopped marquee.
     */
    private boolean mRoomName=false;
    /**
     * Width the text must fit in; 0 means not yet known, which defers the scroll decision to
     * onSizeChanged.
     */
    private int mWidth;

    /**
     * 总是滚动,即使内容短
     */
    private boolean mAlwaysScroll = false;
    /**
     * 不能居中滚动
     */
    private boolean mCantScrollCenter;

    /**
     * Result of the last overflow test; resume only restarts scrolling when it is true.
     */
    private boolean mCanScroll;
    private View mViewContent;
    private View mViewBG;


    public EventAnnouncementsView(Context context) {
        this(context, null);
    }

    public EventAnnouncementsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public EventAnnouncementsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EventAnnouncementsView);
        // Attribute index 1 gives the text size in pixels, defaulting to 11sp converted to pixels.
        int textSize = ta.getDimensionPixelSize(1, DimensionUtils.sp2px(context, 11));

        boolean hideTransBG = ta.getBoolean(2, false);
        mRoomName = ta.getBoolean(2, false);
        ta.recycle();


        LayoutInflater.from(context).inflate(R.layout.weight_event_announcements, this);
        mViewContent = findViewById(R.id.view_notify);
        mTv = findViewById(R.id.txt);
        mTxtNotScroll =findViewById(R.id.txt_not_scroll);
        mViewBG = findViewById(R.id.img_bg);

        // The attribute yields pixels, so the size is converted back to sp before it is applied.
        mTv.setTextSize(DensityUtils.px2sp(getContext(), textSize));// px转化sp

        if (hideTransBG) {
            mViewBG.setVisibility(GONE);
        }
    }

    public void setAlwaysScroll(boolean alwaysScroll) {
        this.mAlwaysScroll = alwaysScroll;
    }

    public void setLayoutWrap() {
        ViewGroup.LayoutParams layoutParams = mViewContent.getLayoutParams();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        mViewContent.setLayoutParams(layoutParams);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only while no width is known, so later resizes never recompute it, and a width set
        // earlier skips this block entirely.
        if (mWidth == 0) {
            if (!mAlwaysScroll) {
                if(mRoomName){
                    mWidth = w;
                } else {
                    // Example: a 200px view at density 2 loses 56px for the 28dp, giving mWidth
                    // 144.
                    mWidth = w - DimensionUtils.dp2px(mContext,28);
                }
                setText(getText());
                // Scrolls when the reported text width plus a 2dp margin exceeds mWidth. For
                // example, 150px of text plus 4px is 154, which exceeds 144, so it scrolls.
                mCanScroll = InputUtils.measureTextWidth(mTv) + DimensionUtils.dp2px(2.0F) > mWidth;
                if (!mCanScroll) {
                    mTv.stopScroll();
                    if(mRoomName){
                        mTv.setVisibility(INVISIBLE);
                        mTxtNotScroll.setVisibility(VISIBLE);
                    } else {
                        mTv.setVisibility(VISIBLE);
                        mTxtNotScroll.setVisibility(INVISIBLE);
                    }
                } else {
                    mTv.startScroll();
                    if(mRoomName){
                        mTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    mTv.setVisibility(VISIBLE);
                    mTxtNotScroll.setVisibility(INVISIBLE);
                }
            } else {
                mTv.startScroll();
            }
        }
    }

    /**
     * 调用该方法后请务必刷新布局
     */
    public void setLocalWidth(int mLocalWorkWidth) {
        // Also read back by getNameWidth, and it replaces the width otherwise taken in
        // onSizeChanged.
        this.mWidth = mLocalWorkWidth;

        ViewGroup.LayoutParams layoutParams = mTv.getLayoutParams();
        // The params object is changed in place without being reapplied, so it only takes effect
        // on the next layout pass.
        layoutParams.width = mWidth;

    }

    public void setText(String text) {
        setText(text, true);
    }

    public int getNameWidth(){
        return mWidth;
    }

    public void setNameWidth(int width){
        this.mWidth = width;
    }


    public void setText(String text, boolean focus) {
        // With focus true, an unchanged text is ignored. With focus false, visibility and
        // scrolling are re-evaluated even when the text is the same.
        if (TextUtils.equals(text, mTv.getText().toString()) && focus) {
            return;
        }
        mTv.setShowText(text);
        mTxtNotScroll.setText(text);
        if (!mAlwaysScroll) {
            mTxtNotScroll.setText(text);
            // Until a width is known, the static view is shown and the marquee stays stopped;
            // onSizeChanged makes the real decision later.
            if (mWidth > 0) {
                mCanScroll = InputUtils.measureTextWidth(mTv) + DimensionUtils.dp2px(2.0F) > mWidth;
                if (mCanScroll) {
                    mTv.startScroll();
                    if(mRoomName){
                        mTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    mTv.setVisibility(VISIBLE);
                    mTxtNotScroll.setVisibility(INVISIBLE);
                } else {
                    mTv.stopScroll();
                    if(mRoomName){
                        mTv.setVisibility(INVISIBLE);
                        mTxtNotScroll.setVisibility(VISIBLE);
                    } else {
                        mTv.setVisibility(VISIBLE);
                        mTxtNotScroll.setVisibility(INVISIBLE);
                    }

                }
            } else {
                mTv.stopScroll();
                mTv.setVisibility(INVISIBLE);
                mTxtNotScroll.setVisibility(VISIBLE);
            }
        } else {
            mTv.startScroll();
        }
    }


    /**
     * 设置不显示透明背景
     */
    public void setShowTransBackGround() {
        mViewBG.setVisibility(GONE);
    }

    public MarqueeTextView getTv() {
        return mTv;
    }

    public String getText() {
        return mTv.getText().toString();
    }

    public void stop() {
        mTv.stopScroll();
    }

    public void pause() {
        mTv.pauseScroll();
    }

    public void resume() {
        if (mCanScroll) {
            mTv.resumeScroll();
        }
    }

    public void setCantScrollCenter(boolean cantScrollCenter) {
        mCantScrollCenter = cantScrollCenter;
        // Centers the marquee text whatever value is passed; a later overflow in room-name mode
        // switches gravity back to start.
        mTv.setGravity(Gravity.CENTER);
    }

    public void setRoomName(boolean roomName) {
        // Must be set before the width is captured or the text is set, since both branches read
        // it.
        mRoomName = roomName;
    }
}
