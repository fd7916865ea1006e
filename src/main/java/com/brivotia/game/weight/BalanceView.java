/*
 * Shows the user's coin or bonus-point balance with an icon, plus a recharge image and a red dot,
 * all inside the inflated weight_balance layout. The constructor reads type and visibility from
 * XML once. refresh then fills the number from UserUtils, while setNumber writes any text
 * directly. The dot depends on the XML flag and on setCanShowRechargeUnread together.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightBalanceBinding;
import com.brivotia.game.utils.UserUtils;

/**
 * 余额显示：金币（bv_type 0）或积分（bv_type 1）的图标和数字，旁边是充值入口和充值红点。
 */
public class BalanceView extends FrameLayout {

    public interface OnInnerClickListener {
        void onInnerClick();
    }

    /**
     * Values of bv_type. Anything other than TYPE_INTEGRAL shows the coin icon and the coin
     * balance.
     */
    static final int TYPE_COIN = 0;
    static final int TYPE_INTEGRAL = 1;

    private final WeightBalanceBinding mBinding;
    private int mType;
    /**
     * Fixed by the bv_show_recharge_unread attribute, while mCanShowRechargeUnread can change at
     * runtime. The dot shows only when both are true.
     */
    private final boolean mShowRechargeUnread;
    private boolean mCanShowRechargeUnread = true;
    private boolean mAutoRefresh = true;

    public BalanceView(Context context) {
        this(context, null);
    }

    public BalanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WeightBalanceBinding.inflate(LayoutInflater.from(context), this, true);
        // With attrs null, as from the one-argument constructor, the defaults apply: coin type,
        // recharge image shown, dot off.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BalanceView);
        int type = ta.getInt(R.styleable.BalanceView_bv_type, TYPE_COIN);
        boolean showRecharge = ta.getBoolean(R.styleable.BalanceView_bv_show_recharge, true);
        mShowRechargeUnread = ta.getBoolean(R.styleable.BalanceView_bv_show_recharge_unread, false);
        ta.recycle();
        mBinding.imgRecharge.setVisibility(showRecharge ? VISIBLE : GONE);
        setType(type);
        updateUnread();
    }

    void setType(int type) {
        mType = type;
        mBinding.imgType.setImageResource(type == TYPE_INTEGRAL ? R.drawable.integral : R.drawable.coin);
    }

    public void setOnInnerClickListener(OnInnerClickListener listener) {
        // Uses the view's own click listener, so it replaces any earlier one. The listener is
        // called without a null check.
        setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                listener.onInnerClick();
            }
        });
    }

    public void setNumber(String number) {
        mBinding.numberView.setNumber(number);
    }

    /**
     * false 时 {@link #refresh()} 不再用用户余额覆盖当前数字（引导页显示假数据用）。
     */
    public void setAutoRefresh(boolean autoRefresh) {
        mAutoRefresh = autoRefresh;
    }

    public void setCanShowRechargeUnread(boolean canShow) {
        mCanShowRechargeUnread = canShow;
        updateUnread();
    }

    /**
     * 显示当前用户的金币或积分。
     */
    public void refresh() {
        if (mAutoRefresh) {
            // The coin amount comes from getUserAmount, which narrows the long balance to int.
            setNumber(mType == TYPE_INTEGRAL ? UserUtils.getUserBounsPoint(getContext())
                    : String.valueOf(UserUtils.getUserAmount(getContext())));
        }
    }

    private void updateUnread() {
        mBinding.sivRechargeDot.setVisibility(mShowRechargeUnread && mCanShowRechargeUnread ? VISIBLE : GONE);
    }
}
