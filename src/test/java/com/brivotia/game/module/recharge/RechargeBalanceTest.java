/*
 * Runs the recharge screen's money flows against the test server and checks both sides of each
 * change. The first test claims the card's daily coins, exchanges points and uses a coin card;
 * each raises the server balance and the balance cached in GameAppUtils. It then reads the coin
 * and points detail screens for the records. The second test grabs a red packet in a room and
 * follows its coin record to the packet's receiver list. Balances are compared as offsets from the
 * server's value taken after login, so coins the user already had don't matter.
 */
package com.brivotia.game.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.recharge.activity.BalanceDetailActivity;
import com.brivotia.game.module.recharge.activity.RedPacketDetailActivity;
import com.brivotia.game.module.room.RoomListActivity;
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
        // The client's cached balance is checked only after the success dialog's button is
        // pressed.
        waitFor(() -> server.balance(userId) == start + 100 && GameAppUtils.getUserInfo().balance == start + 100);

        click(root(recharge), "积分兑换");
        // The field starts at the most the points allow: 2000 points at 100 a coin is 20.
        assertEquals("20", ((TextView) recharge.findViewById(R.id.etExchangeAmount)).getText().toString());
        recharge.findViewById(R.id.tvSureExchange).performClick();
        waitFor(() -> server.balance(userId) == start + 120 && ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        // All 2000 points are spent, so the cached points must fall to 0.
        waitFor(() -> GameAppUtils.getUserInfo().balance == start + 120 && GameAppUtils.getUserInfo().bonusPoint == 0);

        View card = find(root(recharge), "100金币");
        // The label and its exchange image share an item view, so parents are climbed until one
        // contains the image.
        while (card.findViewById(R.id.img_exchange_card) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.img_exchange_card).performClick();
        // The card adds 100 more: 100 claimed, 20 exchanged and 100 from the card make start +
        // 220.
        waitFor(() -> GameAppUtils.getUserInfo().balance == start + 220 && server.balance(userId) == start + 220);

        // the card's coins come once a day: a second claim is refused
        assertFalse(GameAppUtils.getApi().dailyBonus(HttpParamsConfig.getCommParamMap("weekMonth", "0")).toBlocking().first().isSuccessFul());
        // The repeated claim, made directly through the API with weekMonth 0, leaves the server
        // balance unchanged.
        assertEquals(start + 220, server.balance(userId));

        // the records list these changes, newest first, with their signs
        recharge.findViewById(R.id.view_coin).performClick();
        // The coin view's click opens the balance detail screen, taken here as the next started
        // activity.
        Activity coins = next(recharge);
        waitFor(() -> visibleTexts(coins).contains("周卡月卡每日领取"));
        List<String> records = visibleTexts(coins);
        System.out.println("Coin records: " + records);
        assertTrue(records.toString(), records.containsAll(List.of("卡币卡兑换", "+100", "积分兑换", "+20")));
        // Newest first: the card exchange, done last, must come before the points exchange, which
        // comes before the daily claim.
        assertTrue(records.indexOf("卡币卡兑换") < records.indexOf("积分兑换") && records.indexOf("积分兑换") < records.indexOf("周卡月卡每日领取"));
        recharge.findViewById(R.id.view_integral).performClick();
        Activity points = next(recharge);
        waitFor(() -> visibleTexts(points).contains("兑换金币"));
        System.out.println("Point records: " + visibleTexts(points));
        // The points record shows the 2000 points the exchange spent.
        assertTrue(visibleTexts(points).contains("-2000"));
    }

    /**
     * A red packet grabbed in a coin-pusher room credits the user's share (100 for five grabs, two taken before: 80
     * left for three, 26); its record opens the packet's receivers, the user among them.
     */
    @Test
    public void grabbedRedPacketListedWithItsReceivers() {
        loggedIn();
        Activity main = start();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        // The room list is opened directly from its intent, not through the main screen.
        Activity list = show(RoomListActivity.getIntent(main, 0));
        waitFor(() -> roomList(root(list)) != null);
        roomList(root(list)).getChildAt(0).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity room = next(list);
        // isShown also needs every ancestor visible, so this waits until the grab button can
        // actually be seen.
        waitFor(() -> room.findViewById(R.id.flGrabPacket) != null && room.findViewById(R.id.flGrabPacket).isShown());
        room.findViewById(R.id.flGrabPacket).performClick();
        waitFor(() -> server.balance(userId) == start + 26);
        // grabbed once: the packet's button goes
        room.findViewById(R.id.flGrabPacket).performClick();
        idle();
        // The second click must leave the balance at the single share.
        assertEquals(start + 26, server.balance(userId));

        main.findViewById(R.id.img_shop).performClick();
        Activity recharge = next(main);
        waitFor(() -> find(root(recharge), "周卡月卡") != null);
        recharge.findViewById(R.id.view_coin).performClick();
        Activity detail = next(recharge);
        // The coin view opens BalanceDetailActivity; the type is asserted because the record click
        // below relies on it.
        assertTrue(detail instanceof BalanceDetailActivity);
        waitFor(() -> visibleTexts(detail).contains("抢到红包"));
        assertTrue(visibleTexts(detail).contains("+26"));

        click(root(detail), "抢到红包");
        Activity packet = next(detail);
        assertTrue(packet instanceof RedPacketDetailActivity);
        // Another receiver's name showing marks the receiver list as loaded before the user's own
        // entry is checked.
        waitFor(() -> visibleTexts(packet).contains("小红"));
        assertTrue(visibleTexts(packet).containsAll(List.of("小刚", GameAppUtils.getUserInfo().nickName, "26币")));
    }
}
