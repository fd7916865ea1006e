/*
 * Binds RechargeListBean offers to grid cells showing coin amount, bonus percentage and price.
 * Each cell switches between a free first-recharge look and a normal look, and may overlay the
 * selected coupon. mIndex picks the background art for normal rows, and selectCoupon decides
 * whether and how a coupon appears. setSelectCoupon rebinds every cell, while getFreeCoinSuccess
 * removes a claimed row. In landscape, cell width is fixed once, when each holder is built.
 */
package com.brivotia.game.module.recharge.cycle;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.databinding.ItemRechargeCycleBinding;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.CouponUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;

public class RechargeCycleAdapter extends BaseAdapter<ItemRechargeCycleBinding, RechargeListBean> {
    /**
     * This is read only when a holder is built; true makes each cell a third of the usable screen
     * width.
     */
    private boolean mLandscape;
    /**
     * For normal rows, 1 selects the cycle_week background, 2 selects cycle_month, and any other
     * value selects cycle_day.
     */
    private int mIndex;
    /**
     * The selected coupon; null means no row shows a coupon overlay.
     */
    private CouponBean selectCoupon;

    public RechargeCycleAdapter(boolean mLandscape, int index, CouponBean selectCoupon) {
        this.mLandscape = mLandscape;
        mIndex = index;
        this.selectCoupon = selectCoupon;
    }

    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {
        super.onViewHolderConstruct(holder);
        if (mLandscape) {
            int screenWidth = ScreenUtils.getScreenSize(GameAppUtils.getInstance(), false, true);
            ViewGroup.LayoutParams layoutParams = holder.binding.cytItemCycle.getLayoutParams();
            // Width is the screen minus 30dp, divided by three; at density 3 a 2340 px screen
            // gives (2340 - 90) / 3 = 750 px, and integer division drops any remainder.
            layoutParams.width = (screenWidth - DimensionUtils.dp2px(30)) / 3;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    protected ItemRechargeCycleBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ItemRechargeCycleBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, RechargeListBean rechargeListBean) {
        // Both coin labels get this value, because which label stays visible is decided later by
        // the coupon branch.
        int highReward = MMCommUtils.getUserHighReward(rechargeListBean.getAllCoin());
        holder.binding.stvCoin.setText(context.getString(R.string.coin_unit,
                String.valueOf(highReward)));
        holder.binding.stvCoin12.setText(context.getString(R.string.coin_unit,
                String.valueOf(highReward)));
        holder.binding.ivCoinFlag.setImageResource(RechargeUtils.getRechargeCoinRes(highReward));
        holder.binding.ivCoinFlag.setImageResource(RechargeUtils.getRechargeCoinRes(highReward));
        holder.binding.txtFullValue.setText(context.getString(R.string.recharge_reward,
                MMCommUtils.getReward(highReward, rechargeListBean.rechargeMoney) + "%"));
        holder.binding.nvMoney.setNumber(NumberUtils.moveLast0(rechargeListBean.rechargeMoney));
        // A positive freeCoin marks the free row: its coin labels are overwritten with freeCoin,
        // and the price, bonus and gift views are hidden in favour of the free badge.
        if (rechargeListBean.freeCoin > 0) {
            //首充
            holder.binding.ivBg.setImageResource(R.drawable.recharge_item_bg_start_free);
            holder.binding.stvCoin.setText(context.getString(R.string.coin_unit, String.valueOf(rechargeListBean.freeCoin)));
            holder.binding.stvCoin12.setText(context.getString(R.string.coin_unit, String.valueOf(rechargeListBean.freeCoin)));
            holder.binding.flGetFree.setVisibility(View.VISIBLE);
            holder.binding.imgFree.setVisibility(View.VISIBLE);
            holder.binding.groupPrice.setVisibility(View.INVISIBLE);
            holder.binding.ivBg.setAlpha(1.0f);
            holder.binding.imgFullValue.setAlpha(1.0f);
            holder.binding.txtFullValue.setVisibility(View.GONE);
            holder.binding.ctvGiftCoin.setVisibility(View.GONE);
            holder.binding.flPrice.setVisibility(View.GONE);
            holder.binding.txtBot.setVisibility(View.GONE);
        } else {
            //普通
            holder.binding.txtFullValue.setVisibility(View.VISIBLE);
            // plus is the reward part alone; when it is zero or less, the gift line is hidden.
            int plus = MMCommUtils.getUserHighRewardOnlyReward(rechargeListBean.getAllCoin());
            if (plus > 0) {
                holder.binding.ctvGiftCoin.setVisibility(View.VISIBLE);
                holder.binding.ctvGiftCoin.setText(context.getString(R.string.recharge_card_all_plus_sample, GameAppUtils.getUserInfo().userLevel, plus));
            } else {
                holder.binding.ctvGiftCoin.setVisibility(View.GONE);
            }

            holder.binding.ivBg.setImageResource(mIndex == 1 ?
                    R.drawable.recharge_item_bg_cycle_week : mIndex == 2 ?
                    R.drawable.recharge_item_bg_cycle_month :
                    R.drawable.recharge_item_bg_cycle_day);
            holder.binding.flGetFree.setVisibility(View.GONE);
            holder.binding.imgFree.setVisibility(View.GONE);
            holder.binding.groupPrice.setVisibility(View.VISIBLE);

            // Status 1 shows the price at full opacity. Any other status dims the background and
            // badge to 0.6 and the bonus text to 0.7, and shows txtBot in place of the price.
            if (rechargeListBean.status == 1) {
                holder.binding.flPrice.setVisibility(View.VISIBLE);
                holder.binding.txtBot.setVisibility(View.INVISIBLE);
                holder.binding.ivBg.setAlpha(1.0f);
                holder.binding.imgFullValue.setAlpha(1.0f);
                holder.binding.txtFullValue.setAlpha(1.0f);
                holder.binding.txtFullValue.setTextColor(Color.WHITE);
            } else {
                holder.binding.txtBot.setVisibility(View.VISIBLE);
                holder.binding.flPrice.setVisibility(View.INVISIBLE);
                holder.binding.ivBg.setAlpha(0.6f);
                holder.binding.imgFullValue.setAlpha(0.6f);
                holder.binding.txtFullValue.setAlpha(0.7f);
            }
        }

        // The cast requires ctvGiftCoin's parent to be a ConstraintLayout. The gift line's top
        // anchor chosen below only takes effect when these params are set back on the last line.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.ctvGiftCoin.getLayoutParams();

        // An overlay appears only on a normal, status-1 row while a coupon is selected, so free
        // rows and dimmed rows never show one.
        if (selectCoupon != null && rechargeListBean.freeCoin <= 0 && rechargeListBean.status == 1) {
            holder.binding.imgCoupon.setVisibility(View.VISIBLE);
            // Type 5 presents the coupon as extra coins: the gift line moves under the coin-coupon
            // box, stvCoin12 replaces stvCoin, and getCouponStr is asked for the coin form (true).
            // Other types show a price coupon using the default anchor and guidelines.
            if (selectCoupon.cardConfigType == 5) {
                layoutParams.topToBottom = R.id.cyt_coupon_coin;
                holder.binding.cytCouponCoin.setVisibility(View.VISIBLE);
                holder.binding.cytCouponPrice.setVisibility(View.GONE);
                holder.binding.stvCoin12.setVisibility(View.VISIBLE);
                holder.binding.stvCoin.setVisibility(View.GONE);
                holder.binding.guideCoin.setGuidelinePercent(0.27f);
                holder.binding.guideCoinCount.setGuidelinePercent(0.02f);
                holder.binding.txtCouponCoin.setText(context.getString(R.string.coupon_list_coin, CouponUtils.getCouponStr(selectCoupon, rechargeListBean, true)));
            } else {
                layoutParams.topToBottom = R.id.stvCoin;
                holder.binding.cytCouponCoin.setVisibility(View.GONE);
                holder.binding.cytCouponPrice.setVisibility(View.VISIBLE);
                holder.binding.stvCoin12.setVisibility(View.GONE);
                holder.binding.stvCoin.setVisibility(View.VISIBLE);
                holder.binding.guideCoinCount.setGuidelinePercent(0.08f);
                holder.binding.guideCoin.setGuidelinePercent(0.24f);
                holder.binding.txtCouponPrice.setText(context.getString(R.string.coupon_list_money, CouponUtils.getCouponStr(selectCoupon, rechargeListBean, false)));
            }
        } else {
            // Holders are reused, so the default anchor, guideline percents and visible coin label
            // are restored whenever no overlay applies.
            layoutParams.topToBottom = R.id.stvCoin;
            holder.binding.imgCoupon.setVisibility(View.GONE);
            holder.binding.cytCouponCoin.setVisibility(View.GONE);
            holder.binding.cytCouponPrice.setVisibility(View.GONE);
            holder.binding.guideCoinCount.setGuidelinePercent(0.08f);
            holder.binding.guideCoin.setGuidelinePercent(0.24f);
            holder.binding.stvCoin12.setVisibility(View.GONE);
            holder.binding.stvCoin.setVisibility(View.VISIBLE);
        }
        holder.binding.ctvGiftCoin.setLayoutParams(layoutParams);
    }

    /**
     * The coupon can change every eligible row, so the whole list is rebound.
     */
    public void setSelectCoupon(CouponBean coupon) {
        selectCoupon = coupon;
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to bean. A bean not in the list leaves everything unchanged,
     * and notifyItemRemoved lets the rows below shift into place.
     */
    public void getFreeCoinSuccess(RechargeListBean bean) {
        int index = data.indexOf(bean);
        if (index != -1) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }
}
