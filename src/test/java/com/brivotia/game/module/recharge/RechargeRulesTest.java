/*
 * Checks limits the recharge screen applies to typed values and to leaving a payment early. The
 * exchange field corrects any typed amount into the range from 1 to the coins the current points
 * allow. That ceiling drops as points are spent and rises again when new points arrive. Pressing
 * back on the pay process screen before any result cancels without charging. Balances are compared
 * with the server's value taken after login.
 */
package com.brivotia.game.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.pay.PayProcessActivity;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the recharge jobs rest on: the exchange amount kept within the points, and leaving the pay process screen early. */
public class RechargeRulesTest extends RechargeTestBase {

    @Test
    public void exchangeAmountStaysWithinPoints() {
        Activity recharge = openRecharge();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "积分兑换");
        EditText amount = recharge.findViewById(R.id.etExchangeAmount);
        // A typed value above the ceiling is replaced by the ceiling.
        amount.setText("300");
        assertEquals("20", amount.getText().toString());   // 2000 points at 100 a coin
        amount.setText("0");
        // Zero is raised to the minimum of 1.
        assertEquals("1", amount.getText().toString());
        recharge.findViewById(R.id.tvSureExchange).performClick();
        // Exchanging 1 coin spends 100 points: 2000 minus 100 is 1900, so the next ceiling is 19.
        waitFor(() -> server.balance(userId) == start + 1 && ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        // the spent points lower what can be exchanged next
        waitFor(() -> "19".equals(amount.getText().toString()));
    }

    @Test
    public void leavingPayProcessBeforeReturningCancels() {
        Activity recharge = openRecharge();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "金币商城");
        click(root(recharge), "金币超市");
        Dialog pay = openPayDialog(recharge, "660金币");
        ((ViewGroup) pay.findViewById(R.id.llRechargeType)).getChildAt(2).performClick();
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent intent = shadowOf(recharge).getNextStartedActivity();
        ActivityController<PayProcessActivity> process = Robolectric.buildActivity(PayProcessActivity.class, intent).setup();
        idle();
        // Back is pressed right after setup, before the activity started for result has answered.
        process.get().onBackPressed();
        idle();
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        // The latest dialog, the pay dialog or its loading dialog, is closed by the cancel.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(start, server.balance(userId));
    }

    /** All points exchanged, the button only says there are none; points won later (a challenge prize) can be exchanged again. */
    @Test
    public void exchangeWorksAgainOncePointsCome() {
        // Logs in with the given number instead of the default one, so this user's points start
        // from their own state.
        loggedIn("13700137000");
        Activity main = start();
        main.findViewById(R.id.img_shop).performClick();
        Activity recharge = next(main);
        waitFor(() -> find(root(recharge), "周卡月卡") != null);
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "积分兑换");
        TextView sure = recharge.findViewById(R.id.tvSureExchange);
        // With the field left at its starting value, the full 20 coins are exchanged and the
        // points drop to 0.
        sure.performClick();
        waitFor(() -> server.balance(userId) == start + 20 && ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        // With no points left, the button text changes to the no-points label instead of
        // exchanging.
        waitFor(() -> "积分不足".contentEquals(sure.getText()));

        // the challenge prize: 60 coins and 100 points; claiming the card's coins refreshes the balance
        assertTrue(GameAppUtils.getApi().getGoCustomerTaskReward(HttpParamsConfig.getCommParamMap()).toBlocking().first().isSuccessFul());
        click(root(recharge), "周卡月卡");
        click(root(recharge), "领取100金币");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        // The card claim refreshes the user info, which now shows the prize's 100 points.
        waitFor(() -> GameAppUtils.getUserInfo().bonusPoint == 100);

        click(root(recharge), "积分兑换");
        // 100 points at 100 a coin gives a ceiling of 1.
        assertEquals("1", ((EditText) recharge.findViewById(R.id.etExchangeAmount)).getText().toString());
        sure.performClick();
        // 20 exchanged, 60 from the prize, 100 from the card and 1 exchanged make start + 181.
        waitFor(() -> server.balance(userId) == start + 20 + 60 + 100 + 1);
    }
}
