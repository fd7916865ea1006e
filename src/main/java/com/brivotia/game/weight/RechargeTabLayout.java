/*
 * Tab bar that gets its behaviour from GameTabLayout and swaps in a tab item layout that has a
 * subtitle view. The rtb_content attribute is read once at construction and handed to
 * setContentText. Subtitles are stored by position and applied through refresh, and setCenter
 * switches the list between full width and a centred strip as wide as its tabs.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightTabItemRechargeBinding;

/**
 * 充值页的标签栏：同 {@link GameTabLayout}，标签下可带副标题，可整体居中。rtb_content 为逗号分隔的初始标签。
 */
public class RechargeTabLayout extends GameTabLayout {

    public RechargeTabLayout(Context context) {
        this(context, null);
    }

    public RechargeTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RechargeTabLayout);
        setContentText(ta.getString(R.styleable.RechargeTabLayout_rtb_content));
        ta.recycle();
    }

    @Override
    protected TabHolder createItem(ViewGroup parent) {
        WeightTabItemRechargeBinding b = WeightTabItemRechargeBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Passes the subtitle view along with the text, background and unread views, so each tab
        // can show a subtitle.
        return new TabHolder(b.getRoot(), b.txt, b.imgBg, b.imgUnread, b.tvSubtitle);
    }

    public void setItemSubTitle(int position, String subTitle) {
        // Stored under the tab's position, then redrawn at once through refresh.
        mSubTitles.put(position, subTitle);
        refresh();
    }

    /**
     * true 时标签按内容宽度排在中间。
     */
    public void setCenter(boolean center) {
        LayoutParams lp = (LayoutParams) mRcv.getLayoutParams();
        // WRAP_CONTENT lets the list shrink to its tabs so the gravity can centre it; false
        // restores full width with no gravity.
        lp.width = center ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        lp.gravity = center ? Gravity.CENTER_HORIZONTAL : Gravity.NO_GRAVITY;
        mRcv.setLayoutParams(lp);
    }
}
