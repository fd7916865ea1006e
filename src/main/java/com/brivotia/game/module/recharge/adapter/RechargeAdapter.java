/*
 * Renders recharge packages as cards showing price, coin amount, a bonus line and an optional
 * coupon preview. For each holder, onViewHolderConstruct runs once and, in landscape, re-lays out
 * the card. bindViewHolder then styles each card by whether the package is level-restricted
 * (levelFlag equals MM_STATE_YES) or normal. The selected coupon is shared state read by every
 * bind; setSelectCoupon replaces it and redraws all rows.
 */
package com.brivotia.game.module.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.databinding.ItemRechargeBinding;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.CouponUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.List;

public class RechargeAdapter extends BaseAdapter<ItemRechargeBinding, RechargeListBean> {

    // false为竖屏
    private boolean mLandscape;

    // 当前选中的优惠券
    private CouponBean selectCoupon;

    /**
     * The coupon may be null, in which case no card shows a coupon preview until setSelectCoupon
     * supplies one.
     */
    public RechargeAdapter(boolean landscape, CouponBean selectCoupon) {
        mLandscape = landscape;
        this.selectCoupon = selectCoupon;
    }

    /**
     * Runs once per holder rather than per bind, because the landscape layout depends only on
     * orientation, not on the bound item.
     */
    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {
        super.onViewHolderConstruct(holder);
        if (mLandscape) {
            // In landscape the card sizes to its content horizontally and fills the row height.
            ViewGroup.LayoutParams layoutParams = holder.binding.cytItemNormal.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The background image is stretched within its constraints, pinned to the parent's
            // top, bottom and start, with its end constraint cleared.
            ConstraintLayout.LayoutParams ivParams = (ConstraintLayout.LayoutParams) holder.binding.ivBg.getLayoutParams();
            ivParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            ivParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            ivParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            ivParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            ivParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            ivParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setData(List<RechargeListBean> list) {
        super.setData(list);
    }

    @Override
    protected ItemRechargeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemRechargeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, RechargeListBean bean) {
        // Shows the price after NumberUtils.moveLast0, which is applied to the raw rechargeMoney
        // string.
        holder.binding.nvMoney.setNumber(NumberUtils.moveLast0(bean.rechargeMoney));
        int allCoin = bean.getAllCoin();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.guideCoin.getLayoutParams();

        // For level-restricted packages the plain total coin count is shown, the bonus line is
        // hidden, and a label with the user's level string is shown on the VIP background. The
        // coin guideline sits at 24% instead of 31%.
        if (bean.levelFlag == GameConfig.MM_STATE_YES) {
            holder.binding.ctvGiftCoin.setVisibility(View.GONE);
            holder.binding.stvCoin.setText(context.getString(R.string.coin_unit, String.valueOf(allCoin)));
            layoutParams.guidePercent = 0.24f;
            holder.binding.ctvOnly.setVisibility(View.VISIBLE);
            holder.binding.ctvOnly.setText(context.getString(R.string.recharge_high_level_gift_num, UserUtils.getUserLevelStr()));
            holder.binding.ivBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recharge_item_vip_bg));
        } else {
            layoutParams.guidePercent = 0.31f;
            // For normal packages the displayed coin count is replaced by
            // MMCommUtils.getUserHighReward applied to the package's total coins.
            allCoin = MMCommUtils.getUserHighReward(bean.getAllCoin());
            holder.binding.stvCoin.setText(context.getString(R.string.coin_unit, String.valueOf(allCoin)));
            holder.binding.ctvOnly.setVisibility(View.GONE);
            holder.binding.ivBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recharge_item_bg));

            // The bonus-only part is computed separately and shown with the user's level only when
            // it is above zero; otherwise the line is hidden so recycled rows do not keep it.
            int highReward = MMCommUtils.getUserHighRewardOnlyReward(bean.getAllCoin());
            if (highReward > 0) {     // 展示奖励详情
                holder.binding.ctvGiftCoin.setVisibility(View.VISIBLE);
                holder.binding.ctvGiftCoin.setText(context.getString(R.string.recharge_card_all_plus_sample, GameAppUtils.getUserInfo().userLevel, highReward));
            } else {
                holder.binding.ctvGiftCoin.setVisibility(View.GONE);
            }
        }
        // The icon is chosen from allCoin after the adjustment above, so a normal package's icon
        // follows the adjusted count, not getAllCoin.
        holder.binding.ivCoinFlag.setImageResource(RechargeUtils.getRechargeCoinRes(allCoin));

        int selectColor;
        // Level-restricted packages get a red price button; normal ones get the green button.
        if (bean.levelFlag == GameConfig.MM_STATE_YES) {
            selectColor = ContextCompat.getColor(context, R.color.red_AE1100);
            holder.binding.flFirstMoney.setBackground(ContextCompat.getDrawable(context, R.drawable.button_bg_red1));
        } else {
            selectColor = ContextCompat.getColor(context, R.color.yellow_B7520E);
            holder.binding.flFirstMoney.setBackground(ContextCompat.getDrawable(context, R.drawable.button_bg_green));
        }

        // Coupon previews apply only to normal packages; level-restricted cards always take the
        // reset branch below, even when a coupon is selected.
        if (selectCoupon != null && bean.levelFlag != GameConfig.MM_STATE_YES) {
            holder.binding.imgCoupon.setVisibility(View.VISIBLE);
            if (selectCoupon.cardConfigType == 5) { // 金币折扣
                holder.binding.cytCouponCoin.setVisibility(View.VISIBLE);
                holder.binding.cytCouponPrice.setVisibility(View.GONE);
                // The coin-discount layout shrinks the coin text to 12 and moves its guideline to
                // 2% to make room for the coupon coin line.
                holder.binding.stvCoin.setTextSize(12f);
                holder.binding.guideCoinCount.setGuidelinePercent(0.02f);
                holder.binding.txtCouponCoin.setText(context.getString(R.string.coupon_list_coin, CouponUtils.getCouponStr(selectCoupon, bean, true)));
            } else {    // 折后价
                holder.binding.cytCouponCoin.setVisibility(View.GONE);
                holder.binding.cytCouponPrice.setVisibility(View.VISIBLE);
                // The discounted-price layout keeps the default size 16 and the 8% guideline, the
                // same values the reset branch restores.
                holder.binding.stvCoin.setTextSize(16f);
                holder.binding.guideCoinCount.setGuidelinePercent(0.08f);
                holder.binding.txtCouponPrice.setText(context.getString(R.string.coupon_list_money, CouponUtils.getCouponStr(selectCoupon, bean, false)));
            }
        } else {
            // Every coupon view and size is reset explicitly, because holders are recycled from
            // rows that may have shown a preview.
            holder.binding.imgCoupon.setVisibility(View.GONE);
            holder.binding.cytCouponPrice.setVisibility(View.GONE);
            holder.binding.cytCouponCoin.setVisibility(View.GONE);
            holder.binding.stvCoin.setTextSize(16f);
            holder.binding.guideCoinCount.setGuidelinePercent(0.08f);
        }
    }

    /**
     * Every row's coupon preview depends on this field, so the whole list is redrawn rather than a
     * single item.
     */
    public void setSelectCoupon(CouponBean coupon) {
        selectCoupon = coupon;
        notifyDataSetChanged();
    }
}
