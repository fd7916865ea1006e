/*
 * Holds one reward of a feedback task and turns its type, price and count into an icon resource
 * and display text. Types 0 and 1 are shown by price, and every other type is shown by count. The
 * instance getters pass their own fields to the static versions, so callers that hold only raw
 * values get the same result.
 */
package com.brivotia.game.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.utils.GameAppUtils;

/**
 * 奖励 rewardType 0 金币 1 积分 其他为卡币卡等道具
 */
public class GoCustomerTaskRewardBean {
    public int rewardType;
    public int giftPrice;
    public int giftNumber;
    public String tip;

    public static int getRewardRes(int rewardType, int giftPrice) {
        if (rewardType == 0) {
            return R.drawable.coin;
        } else if (rewardType == 1) {
            return R.drawable.integral;
        }
        // Every type other than 0 or 1 falls through to here, including negative or unknown
        // values.
        return R.drawable.task_go_customer_reward_card_coin;
    }

    /**
     * 金币如 "30金币"，积分如 "30积分"，道具为 "名称x数量"
     */
    public static String getRewardContent(int rewardType, int giftPrice, int giftNumber) {
        if (rewardType == 0) {
            return giftPrice + GameAppUtils.getInstance().getString(R.string.coin_gold);
        } else if (rewardType == 1) {
            return GameAppUtils.getInstance().getString(R.string.integral_unit, String.valueOf(giftPrice));
        }
        // For a prop with giftNumber 2, this gives the card-coin name followed by "x2".
        return GameAppUtils.getInstance().getString(R.string.go_customer_card_coin) + "x" + giftNumber;
    }

    public int getRewardRes() {
        return getRewardRes(rewardType, giftPrice);
    }

    public String getRewardContent() {
        return getRewardContent(rewardType, giftPrice, giftNumber);
    }

    public void fillTip(TextView textView) {
        // A null or empty tip hides the view, and the text is still set to it.
        textView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        textView.setText(tip);
    }
}
