package com.brivotia.game.module.recharge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brivotia.game.R;


import org.junit.Test;

import java.util.List;

/** The recharge screen opened from the main screen's shop: each tab lists the server's items, and the coupons show. */
public class RechargeScreenTest extends RechargeTestBase {
    @Test
    public void rechargeScreenListsEachTabFromServer() {
        Activity recharge = openRecharge();
        // the VIP bar: nothing paid yet, VIP1's 100 yuan to go
        waitFor(() -> visibleTexts(recharge).contains("再充值100元即可升级到VIP1"));
        String[][] tabs = {
                {"周卡月卡", "立得1500金币", "立得9800金币"},
                {"新人特惠", "400金币", "1500金币"},
                {"每日特惠", "660金币", "680金币"},
                {"积分兑换", "100积分兑换1金币，当前积分2000，最多可兑换20金币", "金币卡x2"},
                {"金币商城", "2000金币", "7000金币"},
                {"每日礼包", "120金币", "720金币"},
                {"每周礼包", "1500金币", "3800金币"},
                {"每月礼包", "4000金币", "9300金币"},
                {"金币超市", "660金币", "11760金币"}};
        for (String[] tab : tabs) {
            click(root(recharge), tab[0]);
            List<String> shown = visibleTexts(recharge);
            System.out.println(tab[0] + ": " + shown);
            for (int i = 1; i < tab.length; i++) {
                assertTrue(tab[0] + " lacks " + tab[i] + " in " + shown, shown.contains(tab[i]));
            }
        }
        // the user's coupons: the float tells of them, and the coin items show their price after the best one
        assertTrue(visibleTexts(recharge).contains("你有优惠券即将过期，快去使用吧"));
        assertTrue(visibleTexts(recharge).contains("券后价￥3"));
        // 30 yuan's pay dialog recommends the month card of that price, its price under its 6.6折 badge
        View card = openPayDialog(recharge, "3450金币").findViewById(R.id.card_1);
        assertTrue(texts(card).contains("6.6折"));
        assertTrue(card.findViewById(R.id.ktvCardMoney).getTop() >= card.findViewById(R.id.txt_off_month).getBottom());
    }
}
