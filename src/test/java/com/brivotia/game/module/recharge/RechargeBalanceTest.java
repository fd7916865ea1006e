package com.brivotia.game.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.module.recharge.activity.BalanceDetailActivity;
import com.brivotia.game.module.recharge.activity.RedPacketDetailActivity;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Claims and exchanges on the recharge screen change the balance; the balance and red-packet details list their records. */
public class RechargeBalanceTest extends RechargeTestBase {
    @Test
    public void claimCardCoinsAndExchangeChangeBalance() {
        Activity recharge = openRecharge();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "周卡月卡");
        click(root(recharge), "领取100金币");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        waitFor(() -> server.balance(userId) == start + 100 && GameAppUtils.getUserInfo().balance == start + 100);

        click(root(recharge), "积分兑换");
        assertEquals("20", ((TextView) recharge.findViewById(R.id.etExchangeAmount)).getText().toString());
        recharge.findViewById(R.id.tvSureExchange).performClick();
        waitFor(() -> server.balance(userId) == start + 120 && ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        waitFor(() -> GameAppUtils.getUserInfo().balance == start + 120 && GameAppUtils.getUserInfo().bonusPoint == 0);

        View card = find(root(recharge), "100金币");
        while (card.findViewById(R.id.img_exchange_card) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.img_exchange_card).performClick();
        waitFor(() -> GameAppUtils.getUserInfo().balance == start + 220);
    }

    @Test
    public void balanceDetailListsRecordsAndRedPacketItsReceivers() {
        Activity recharge = openRecharge();
        recharge.findViewById(R.id.view_coin).performClick();
        Activity detail = next(recharge);
        assertTrue(detail instanceof BalanceDetailActivity);
        waitFor(() -> visibleTexts(detail).contains("抢到红包"));
        List<String> records = visibleTexts(detail);
        assertTrue(records.toString(), records.containsAll(List.of("充值", "+600", "推币机 1号 投币", "-10", "+8")));

        click(root(detail), "抢到红包");
        Activity packet = next(detail);
        assertTrue(packet instanceof RedPacketDetailActivity);
        waitFor(() -> visibleTexts(packet).contains("小红"));
        System.out.println("PACKET " + visibleTexts(packet));
        assertTrue(visibleTexts(packet).contains("小刚"));
    }
}
