/*
 * Fills the fun-playing recharge header from the first two recharge entries and wires its clicks.
 * Whether a discount applies is decided from the first entry alone and then applied to both
 * entries. When a discount applies, each entry's rechargeMoney is overwritten with the discounted
 * price. Clicks are posted on the default EventBus as FunRechargeEvent for a subscriber elsewhere,
 * and all of this work happens once, in the constructor.
 */
package com.brivotia.game.module.recharge.fun;

import android.graphics.Paint;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.databinding.ViewRechargeHeaderFunPlayingBinding;
import com.brivotia.game.module.recharge.event.FunRechargeEvent;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.NumberUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RechargeFunProxy {
    private BaseNoInvokeActivity mActivity;
    private List<RechargeListBean> mAmountListBeans;
    private ViewRechargeHeaderFunPlayingBinding mBinding;
    /**
     * When true, the subtitle is left untouched whatever the rank or discount.
     */
    private boolean mSplit;

    public RechargeFunProxy(BaseNoInvokeActivity activity,
                            ViewRechargeHeaderFunPlayingBinding binding,
                            boolean split,
                            List<RechargeListBean> amountListBeans) {
        mBinding = binding;
        mActivity = activity;
        mAmountListBeans = amountListBeans;
        mSplit = split;
        // The beans in amountListBeans are modified in place here whenever a discount applies.
        fillFunListView(amountListBeans);
    }

    //填充娱玩充值相关内容
    private void fillFunListView(List<RechargeListBean> list) {
        // An empty list returns before any view is filled or any listener is set.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        final RechargeListBean amountListItem1 = list.get(0);
        // Only the first two entries are used and any others are ignored; with a single entry,
        // item 2 stays null.
        final RechargeListBean amountListItem2;
        if (list.size() > 1) {
            amountListItem2 = list.get(1);
        } else {

            amountListItem2 = null;
        }

        // For example, rank 2 with haveFunDisCount 85 counts as a discount. A haveFunDisCount of 0
        // or 100 does not, and rank 0 never does, whatever the rate.
        boolean hasDiscount;
        //非首充且折扣在0到100之间时视为有优惠
        if (amountListItem1.rank != 0 && amountListItem1.haveFunDisCount < 100 && amountListItem1.haveFunDisCount > 0) {
            hasDiscount = true;
        } else {
            hasDiscount = false;
        }

        //标题与副标题
        if (hasDiscount) {
            // For example, haveFunDisCount 85 gives 85 / 10f = 8.5, which is passed through
            // getScaleValue with 1 and then moveLast0 before it goes into the title.
            String originalRechargeDiscount = NumberUtils.moveLast0(NumberUtils.getScaleValue(amountListItem1.haveFunDisCount / 10f, 1));
            mBinding.tvFunTitle.setText(mActivity.getString(R.string.fun_playing_recharge_title_dis, originalRechargeDiscount));
        } else {
            mBinding.tvFunTitle.setText(mActivity.getString(R.string.fun_playing_room_recharge_title));
        }
        if (!mSplit) {
            // Rank 0 never has a discount, so these two branches cannot both apply; when neither
            // applies, the subtitle's visibility is not changed here.
            if (amountListItem1.rank == 0) {
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                mBinding.tvSubtitle.setText(R.string.fun_playing_discount_first_title);
            } else if (hasDiscount) {
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                mBinding.tvSubtitle.setText(R.string.fun_playing_discount_title);
            }
        }

        //充值类型1
        int funPlayTime1 = amountListItem1.funPlayingTime / 60000;
        // funPlayingTime was integer-divided by 60000 just above, which truncates: 150000 gives 2.
        mBinding.stvName.setText(mActivity.getString(R.string.fun_playing_recharge_item_title, funPlayTime1));
        // The shown coin total is the converted amount plus the gifted amount, so 100 and 20 show
        // as 120.
        int coin1 = amountListItem1.convertAmount + amountListItem1.giftAmount;
        mBinding.tvKeep.setText(mActivity.getString(R.string.fun_playing_dlg_keep_coin, coin1));
        // The original price is always shown struck through, with or without a discount.
        mBinding.tvNorMoneyBottom1.setText(mActivity.getString(R.string.fun_playing_original_money, NumberUtils.moveLast0(amountListItem1.originalPrice)));
        mBinding.tvNorMoneyBottom1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //充值类型2
        if (amountListItem2 != null) {
            int coin2 = amountListItem2.convertAmount + amountListItem2.giftAmount;
            mBinding.tvKeep2.setText(mActivity.getString(R.string.fun_playing_dlg_keep_coin, coin2));
            mBinding.tvNorMoneyBottom2.setText(mActivity.getString(R.string.fun_playing_original_money, NumberUtils.moveLast0(amountListItem2.originalPrice)));
            mBinding.tvNorMoneyBottom2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            if (hasDiscount) {
                mBinding.tvNorMoney2.setVisibility(View.VISIBLE);
                mBinding.tvNorMoney2.setText(mActivity.getString(R.string.dialog_recharge_money, NumberUtils.moveLast0(amountListItem2.rechargeMoney)));
                mBinding.tvNorMoney2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // For example, rechargeMoney 30 with haveFunDisCount 85 gives 30 * 85 / 100 =
                // 25.5. The rate comes from item 2, although whether to discount was decided from
                // item 1.
                double disCountRecharge2 = NumberUtils.getScaleValue(amountListItem2.rechargeMoney * amountListItem2.haveFunDisCount / 100d, 1);
                mBinding.nvMoney2.setNumber(NumberUtils.moveLast0(disCountRecharge2));
                // Writes the displayed price back into the bean so that the FunRechargeEvent
                // posted on click carries it. A second proxy built from the same list would
                // discount it again.
                amountListItem2.rechargeMoney = disCountRecharge2;
            } else {
                mBinding.nvMoney2.setNumber(NumberUtils.moveLast0(amountListItem2.rechargeMoney));
            }
            int funPlayTime2 = amountListItem2.funPlayingTime / 60000;
            mBinding.stvName2.setText(mActivity.getString(R.string.fun_playing_recharge_item_title, funPlayTime2));
        } else {
            // With only one entry, the second card is hidden.
            mBinding.cslItem2.setVisibility(View.GONE);
        }

        if (hasDiscount) {
            mBinding.tvNorMoney1.setVisibility(View.VISIBLE);
            // The undiscounted price is shown struck through next to the discounted one, and the
            // discounted price is then written back into item 1 just as for item 2.
            mBinding.tvNorMoney1.setText(mActivity.getString(R.string.dialog_recharge_money, NumberUtils.moveLast0(amountListItem1.rechargeMoney)));
            mBinding.tvNorMoney1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            double disCountRecharge1 = NumberUtils.getScaleValue(amountListItem1.rechargeMoney * amountListItem1.haveFunDisCount / 100d, 1);
            mBinding.nvMoney1.setNumber(NumberUtils.moveLast0(disCountRecharge1));
            amountListItem1.rechargeMoney = disCountRecharge1;
        } else {
            mBinding.nvMoney1.setNumber(NumberUtils.moveLast0(amountListItem1.rechargeMoney));
        }

        //点击
        mBinding.cslItem1.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // Posts the bean, with its possibly discounted rechargeMoney, and false as the
                // second argument.
                EventBus.getDefault().post(new FunRechargeEvent(amountListItem1, false));
            }
        });
        mBinding.cslItem2.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                EventBus.getDefault().post(new FunRechargeEvent(amountListItem2, false));
            }
        });
        mBinding.tvFunRule.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // Both rule views post the same event with a null item and true, which sets them
                // apart from item clicks, which pass false.
                EventBus.getDefault().post(new FunRechargeEvent(null, true));
            }
        });
        mBinding.tvFunRuleCenter.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                EventBus.getDefault().post(new FunRechargeEvent(null, true));
            }
        });
    }
}
