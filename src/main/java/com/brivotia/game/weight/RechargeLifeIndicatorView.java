/*
 * Shows progress through a run of daily top-ups. The bar fills by the share of days marked
 * recharged, and each day that carries a box gift gets a box view over the bar where that day
 * ends. setData rebuilds the bar and the boxes, then a posted placeItems sets each box's position
 * from the bar's width. Tapping a locked box shows a tip with how many more days are needed. The
 * tip is centred in landscape and slid under the box otherwise, and hideTip clears either form.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightRehchargeLifeIndicatorBinding;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 连续充值进度：进度条按已充值天数前进，有宝箱的那天在进度条对应位置放一个宝箱；
 * 点未开启的宝箱提示还要充值几天。
 */
public class RechargeLifeIndicatorView extends FrameLayout {

    private final WeightRehchargeLifeIndicatorBinding mBinding;
    /**
     * Box views built by the last setData, in day order; placeItems and setSmallSize walk this
     * list.
     */
    private final List<RechargeLifeIndicatorItemView> mItems = new ArrayList<>();
    /**
     * Kept so boxes created by a later setData get the same size as the ones already shown.
     */
    private boolean mSmall;
    private boolean mLandscape;

    public RechargeLifeIndicatorView(Context context) {
        this(context, null);
    }

    public RechargeLifeIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeLifeIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WeightRehchargeLifeIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
        hideTip();
    }

    /**
     * 每项是一天，按天的顺序排列。
     */
    public void setData(List<RechargeListBean> list) {
        hideTip();
        // Clearing both the list and the container lets setData run again without stacking old
        // boxes.
        mItems.clear();
        mBinding.fyt.removeAllViews();
        if (ListUtils.isEmpty(list)) {
            mBinding.progress.setProgress(0);
            return;
        }
        int charged = 0;
        for (RechargeListBean bean : list) {
            if (bean.lifeRecharged) {
                charged++;
            }
        }
        // For example, 7 days with 2 recharged gives 2/7, about 0.29; recharged days count
        // wherever they sit in the list.
        mBinding.progress.setProgress(charged / (float) list.size());
        int boxIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            RechargeListBean bean = list.get(i);
            if (bean.boxGift == 0) {
                continue;
            }
            RechargeLifeIndicatorItemView item = new RechargeLifeIndicatorItemView(getContext());
            item.setData(bean, boxIndex++);
            item.setSmallSize(mSmall);
            // The box sits where its day ends on the bar.
            item.setTag((i + 1f) / list.size());
            // Days still to top up before this box's day: for the 5th day (i = 4) with 2 charged
            // days this is 3, and 0 or less means none are left.
            int daysLeft = i + 1 - charged;
            item.setOnClickListener(v -> showTip(item, bean, daysLeft));
            mBinding.fyt.addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mItems.add(item);
        }
        // Deferred with post instead of run now, because the boxes just added have not been
        // measured and would report a width of 0.
        post(this::placeItems);
    }

    private void placeItems() {
        int width = mBinding.fyt.getWidth();
        for (RechargeLifeIndicatorItemView item : mItems) {
            // Puts each box's right edge on its day's end: a width of 700 and a tag of 5/7 put the
            // edge at 500, so a box 60 wide starts at 440.
            item.setTranslationX(width * (float) item.getTag() - item.getWidth());
        }
    }

    private void showTip(RechargeLifeIndicatorItemView item, RechargeListBean bean, int daysLeft) {
        hideTip();
        // No tip for a day already recharged or one whose count has run out.
        if (bean.lifeRecharged || daysLeft <= 0) {
            return;
        }
        String tip = getContext().getString(R.string.recharge_life_success_coin_box_input_tip, daysLeft, bean.dayNum);
        TextView txt = mLandscape ? mBinding.txtRechargeLifeTipCenter : mBinding.txt;
        txt.setText(tip);
        if (mLandscape) {
            txt.setVisibility(VISIBLE);
        } else {
            mBinding.cytTipWrap.setTranslationX(item.getTranslationX());
            mBinding.cytTipWrap.setVisibility(VISIBLE);
        }
    }

    public void hideTip() {
        mBinding.cytTipWrap.setVisibility(GONE);
        mBinding.txtRechargeLifeTipCenter.setVisibility(GONE);
    }

    /**
     * 横屏时提示显示在中间。
     */
    public void setShowLandscape(boolean landscape) {
        // Read only when a tip is shown, so a tip already on screen does not move.
        mLandscape = landscape;
    }

    public void setInLandscape() {
        setShowLandscape(true);
    }

    public void setSmallSize(boolean small) {
        mSmall = small;
        for (RechargeLifeIndicatorItemView item : mItems) {
            item.setSmallSize(small);
        }
    }
}
