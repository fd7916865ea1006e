/*
 * Binds recharge items into cards showing a coin amount, a coin image chosen by that amount, a
 * reward percentage and a price. The new-user flag, set after construction, changes the background
 * and skips MMCommUtils.getUserHighReward. The landscape flag is fixed at construction and sizes
 * each card to a third of the screen width.
 */
package com.brivotia.game.module.recharge.start;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.databinding.ItemRechargeStartBinding;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;

/**
 * 启航卡与新人限时充值的金额项。status 1 可购买，其余为已购买（变暗、不显示价格）。
 * 新人充值不享等级加赠，所以只显示基础金币。
 */
public class RechargeStartAdapter extends BaseAdapter<ItemRechargeStartBinding, RechargeListBean> {
    private boolean mLandscape;
    /**
     * Read on every bind, so changing it affects only items bound afterwards.
     */
    private boolean mRechargeNewUser;

    public RechargeStartAdapter(boolean landscape) {
        mLandscape = landscape;
    }

    public void setRechargeNewUser(boolean rechargeNewUser) {
        mRechargeNewUser = rechargeNewUser;
    }

    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {
        super.onViewHolderConstruct(holder);
        // 横屏一行三项，与周期礼包一致
        if (mLandscape) {
            int screenWidth = ScreenUtils.getScreenSize(GameAppUtils.getInstance(), false, true);
            ViewGroup.LayoutParams layoutParams = holder.binding.cytItemStart.getLayoutParams();
            // A third of the width left after 30dp. On a 1080px screen at density 3 this is (1080
            // - 90) / 3 = 330px.
            layoutParams.width = (screenWidth - DimensionUtils.dp2px(30)) / 3;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    protected ItemRechargeStartBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ItemRechargeStartBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, RechargeListBean bean) {
        // The one coin value drives the text, the image tier and the reward percentage, so the
        // three always agree.
        int coin = mRechargeNewUser ? bean.getAllCoin() : MMCommUtils.getUserHighReward(bean.getAllCoin());
        holder.binding.stvCoin.setText(context.getString(R.string.coin_unit, String.valueOf(coin)));
        holder.binding.ivCoinFlag.setImageResource(RechargeUtils.getRechargeCoinRes(coin));
        holder.binding.txtFullValue.setText(context.getString(R.string.recharge_reward,
                MMCommUtils.getReward(coin, bean.rechargeMoney) + "%"));
        holder.binding.nvMoney.setNumber(NumberUtils.moveLast0(bean.rechargeMoney));
        holder.binding.ivBg.setImageResource(mRechargeNewUser ? R.drawable.recharge_item_bg_new_user : R.drawable.recharge_item_bg_start);
        // Any status other than 1 shows the bought state. The price is hidden but still takes its
        // space (INVISIBLE), the bottom text is shown, and the background, reward image and reward
        // text are faded.
        boolean canBuy = bean.status == 1;
        holder.binding.flPrice.setVisibility(canBuy ? View.VISIBLE : View.INVISIBLE);
        holder.binding.txtBot.setVisibility(canBuy ? View.INVISIBLE : View.VISIBLE);
        holder.binding.ivBg.setAlpha(canBuy ? 1.0f : 0.6f);
        holder.binding.imgFullValue.setAlpha(canBuy ? 1.0f : 0.6f);
        holder.binding.txtFullValue.setAlpha(canBuy ? 1.0f : 0.7f);
    }
}
