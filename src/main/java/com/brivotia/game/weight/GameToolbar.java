/*
 * Builds a title bar in code from XML attributes: a back icon pinned to the start, a bold
 * single-line title, and an end-aligned row holding two BalanceView counters and an optional text
 * button. Where the title goes depends on gtb_show_balance: either beside the back icon inside the
 * end row, or centred over the whole bar. Back and text-button taps pass through
 * OnFilterMultipleClickListener to the optional OnOptionClickListener. A back tap that the
 * listener leaves unhandled calls onBackPressed on the hosting Activity, and setBalanceVisible
 * gates the balances by the same attribute.
 */
package com.brivotia.game.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 页面标题栏：左边返回，中间标题（显示余额时紧随返回键），右边金币/积分余额（gtb_show_balance）和一个文字按钮（gtb_right_text）。
 */
public class GameToolbar extends FrameLayout {

    public interface OnOptionClickListener {
        /**
         * @return true 表示已处理；false 时按默认处理，关闭当前页面
         */
        boolean onClickBack();

        void onClickRightText();
    }

    /**
     * Lets a caller override just one callback: back returns false, so the default Activity back
     * action still runs, and the text button does nothing.
     */
    public static class OnOptionClickListenerAdapter implements OnOptionClickListener {
        @Override
        public boolean onClickBack() {
            return false;
        }

        @Override
        public void onClickRightText() {
        }
    }

    private final TextView mTitle;
    private final TextView mRightText;
    private final BalanceView mCoin;
    private final BalanceView mIntegral;
    private final boolean mShowBalance;
    /**
     * Optional; while it is null, back falls through to onBackPressed and the text button has no
     * effect.
     */
    private OnOptionClickListener mListener;

    public GameToolbar(Context context) {
        this(context, null);
    }

    public GameToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GameToolbar);
        String title = ta.getString(R.styleable.GameToolbar_gtb_title);
        String rightText = ta.getString(R.styleable.GameToolbar_gtb_right_text);
        // The text button starts GONE unless gtb_right_text_visible is set; it can be shown later
        // through getRightTextView.
        boolean rightVisible = ta.getBoolean(R.styleable.GameToolbar_gtb_right_text_visible, false);
        mShowBalance = ta.getBoolean(R.styleable.GameToolbar_gtb_show_balance, false);
        ta.recycle();
        int padding = DimensionUtils.dp2px(context, 12);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.back);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Short-circuit order: the listener is asked first, and the Activity goes back
                // only when there is no listener or it returns false; a context that is not an
                // Activity gets no default action.
                if ((mListener == null || !mListener.onClickBack()) && getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mTitle.setText(title);

        LinearLayout end = new LinearLayout(context);
        end.setGravity(Gravity.CENTER_VERTICAL);
        end.setPadding(0, 0, padding, 0);
        mCoin = new BalanceView(context);
        mIntegral = new BalanceView(context);
        mIntegral.setType(BalanceView.TYPE_INTEGRAL);
        end.addView(mCoin);
        end.addView(mIntegral);
        mRightText = new TextView(context);
        mRightText.setTextColor(Color.WHITE);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setBackgroundResource(R.drawable.bg_toolbar_option);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setText(rightText);
        mRightText.setVisibility(rightVisible ? VISIBLE : GONE);
        mRightText.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (mListener != null) {
                    mListener.onClickRightText();
                }
            }
        });
        end.addView(mRightText);
        LayoutParams endLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END);
        if (mShowBalance) {
            // 有余额时标题在返回键之后、余额之前，不被余额盖住
            end.addView(mTitle, 0, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // The end row spans the bar but starts after the back button: the icon's intrinsic
            // width plus its left and right padding. For example, a 48 px icon with 12 dp = 36 px
            // padding gives a 120 px start margin, so the weight-1 title fills whatever the
            // balances and button leave.
            endLp.width = LayoutParams.MATCH_PARENT;
            endLp.setMarginStart(back.getDrawable().getIntrinsicWidth() + 2 * padding);
        } else {
            // Without balances the title is centred over the whole bar, independent of the back
            // button and the end row.
            addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        addView(end, endLp);
        // Applies the attribute gate once, so both balances start GONE when gtb_show_balance is
        // false.
        setBalanceVisible(true);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        mListener = listener;
    }

    public BalanceView getCoin() {
        return mCoin;
    }

    public BalanceView getIntegral() {
        return mIntegral;
    }

    public void refreshBalance() {
        mCoin.refresh();
        mIntegral.refresh();
    }

    /**
     * 余额只在布局允许（gtb_show_balance）时才会显示。
     */
    public void setBalanceVisible(boolean visible) {
        // Both conditions must hold; for example, setBalanceVisible(true) on a bar without
        // gtb_show_balance still hides the balances.
        int visibility = visible && mShowBalance ? VISIBLE : GONE;
        mCoin.setVisibility(visibility);
        mIntegral.setVisibility(visibility);
    }
}
