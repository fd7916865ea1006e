/*
 * Shows one recharge indicator item, made up of a box image, a coin amount and a day label, filled
 * from a RechargeListBean. setData picks the box image by the item's position and by
 * item.lifeRecharged, and setSmallSize can shrink the layout afterwards.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightRechargeLifeIndicatorItemBinding;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.DimensionUtils;

public class RechargeLifeIndicatorItemView extends FrameLayout {
    /**
     * Position as passed to setData, without clamping; getIndex returns it.
     */
    private int mIndex;
    private WeightRechargeLifeIndicatorItemBinding mBinding;
    private Context mContext;
    /**
     * Ten box images per state, indexed by item position; positions past 9 reuse the last image.
     */
    private int[] mBoxResNormal;
    private int[] mBoxResCharged;

    public RechargeLifeIndicatorItemView(Context context) {
        this(context, null);
    }

    public RechargeLifeIndicatorItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RechargeLifeIndicatorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as its parent, so the binding's views become the
        // children.
        mBinding = WeightRechargeLifeIndicatorItemBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        mContext = context;
        mBoxResNormal = new int[]{R.drawable.recharge_box_normal_0, R.drawable.recharge_box_normal_1,
                R.drawable.recharge_box_normal_2, R.drawable.recharge_box_normal_3, R.drawable.recharge_box_normal_4,
                R.drawable.recharge_box_normal_5, R.drawable.recharge_box_normal_6, R.drawable.recharge_box_normal_7,
                R.drawable.recharge_box_normal_8, R.drawable.recharge_box_normal_9};
        mBoxResCharged = new int[]{R.drawable.recharge_box_open_0, R.drawable.recharge_box_open_1,
                R.drawable.recharge_box_open_2, R.drawable.recharge_box_open_3, R.drawable.recharge_box_open_4,
                R.drawable.recharge_box_open_5, R.drawable.recharge_box_open_6, R.drawable.recharge_box_open_7,
                R.drawable.recharge_box_open_8, R.drawable.recharge_box_open_9};
    }

    /**
     * index = 0 表示第一个
     */
    public void setData(RechargeListBean item, int index) {
        mIndex = index;
        mBinding.txtCoin.setText(mContext.getString(R.string.coin_unit, String.valueOf(item.boxGift)));
        // Clamps only for the image lookup: index 12 uses image 9, while mIndex keeps 12.
        index = index < mBoxResNormal.length ? index : mBoxResNormal.length - 1;
        // Recharged items take their image from mBoxResCharged, others from mBoxResNormal.
        if (item.lifeRecharged) {
            mBinding.imgBox.setImageResource(mBoxResCharged[index]);
        } else {
            mBinding.imgBox.setImageResource(mBoxResNormal[index]);
        }

        mBinding.txtDay.setText(mContext.getString(R.string.recharge_day_input, item.dayNum));
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Only shrinks: passing false leaves the sizes unchanged, and nothing here restores the larger
     * sizes once applied. The box becomes 30dp square and the day label 24x9dp with a 27dp top
     * margin; the texts become 10sp and 8sp.
     */
    public void setSmallSize(boolean small) {
        if (!small) {
            return;
        }
        ViewGroup.LayoutParams lp = mBinding.imgBox.getLayoutParams();
        lp.height = DimensionUtils.dp2px(30f);
        lp.width = DimensionUtils.dp2px(30f);
        mBinding.imgBox.setLayoutParams(lp);
        // The cast requires txtDay's parent to give it margin layout params.
        MarginLayoutParams dayLP = (MarginLayoutParams) mBinding.txtDay.getLayoutParams();
        dayLP.height = DimensionUtils.dp2px(9f);
        dayLP.width = DimensionUtils.dp2px(24f);
        dayLP.topMargin = DimensionUtils.dp2px(27f);
        mBinding.txtDay.setLayoutParams(dayLP);

        mBinding.txtCoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBinding.txtDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
    }
}
