/*
 * Pays from the recharge screen's pay dialog and checks how the app handles each outcome. Choosing
 * WeChat or Alipay makes the server create an order, which the tests detect as a new lastOrderId.
 * The third option starts PayProcessActivity, which the helpers build by hand and move through
 * pause and resume so that it polls the order. An order counts as paid only after server.markPaid,
 * so the tests can reach both the failed path and the credited one. Success events are collected
 * by registering the test on the default EventBus around each test. WeChat's answer is replayed by
 * starting WXPayEntryActivity with a built PayResp.
 */
package com.brivotia.game.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravevan.pumpkin.wxapi.WXPayEntryActivity;
import com.brivotia.game.R;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.event.RechargeSuccessEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.pay.PayProcessActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Paying on the recharge screen against the billing stand-in: WeChat and Alipay (no app here), the pay process screen polling an order (paid only when the test marks it), and WeChat's answer through WXPayEntryActivity. */
public class RechargePayTest extends RechargeTestBase {
    /**
     * JUnit 4 makes a new instance for each test method, so this list holds only the current
     * test's events.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onRechargeSuccess(RechargeSuccessEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registration needs the @Subscribe method on this object. Unregistering after each test
        // keeps instances from earlier tests from catching later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void payByWeChatAndAlipayLeavesOrderUnpaid() {
        Activity recharge = openRecharge();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "金币商城");
        click(root(recharge), "金币超市");
        Dialog pay = openPayDialog(recharge, "660金币");
        assertTrue(texts(root(pay)).contains("支付6元获得760金币"));

        // The order id before paying, possibly null; a different id shows the click reached the
        // server. Objects.equals handles the null case.
        String before = server.lastOrderId();
        click(root(pay), "微信支付");
        waitFor(() -> !java.util.Objects.equals(server.lastOrderId(), before));
        String weChatOrder = server.lastOrderId();
        idle();
        // no WeChat here: the request goes nowhere, the loading stays and nothing is credited
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(start, server.balance(userId));
        ShadowDialog.getLatestDialog().dismiss();

        pay = openPayDialog(recharge, "660金币");
        click(root(pay), "支付宝支付");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay made a new order of its own rather than reusing WeChat's.
        assertNotEquals(weChatOrder, server.lastOrderId());
        assertEquals(start, server.balance(userId));
        assertEquals(start, GameAppUtils.getUserInfo().balance);
        // Neither failed payment posted a success event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void payProcessPollsOrderUnpaidThenPaidByTest() {
        Activity recharge = openRecharge();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "金币商城");
        click(root(recharge), "金币超市");

        // This first order is never marked paid, so polling ends with the screen finishing and a
        // failure toast.
        ActivityController<PayProcessActivity> process = payByYeepay(recharge);
        pollAfterAlipay(process);
        waitFor(() -> process.get().isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(start, server.balance(userId));

        TextView vipLess = recharge.findViewById(R.id.txt_vip_less);
        // The regex replacement keeps only the digits. For example, "再充值100元即可升级到VIP1" gives 100,
        // which becomes 94 after the 6 yuan paid.
        int less = Integer.parseInt(vipLess.getText().toString().replaceAll("再充值(\\d+)元即可升级到VIP1", "$1"));
        ActivityController<PayProcessActivity> paid = payByYeepay(recharge);
        // The order is marked paid before polling starts, so the first poll finds it paid.
        server.markPaid(server.lastOrderId());
        pollAfterAlipay(paid);
        waitFor(() -> paid.get().isFinishing());
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.tvKnow).performClick();
        // The 6-yuan item credits 760, as its dialog said. The event and the cached balance are
        // both awaited, since they arrive after the success dialog's button is pressed.
        waitFor(() -> !events.isEmpty() && GameAppUtils.getUserInfo().balance == start + 760);
        assertEquals(start + 760, server.balance(userId));
        // the VIP bar: the 6 yuan paid brings VIP1 nearer
        waitFor(() -> ("再充值" + (less - 6) + "元即可升级到VIP1").contentEquals(vipLess.getText()));
    }

    /** The best coupon (5折) on a weekly pack: the dialog asks half the price and the order carries it; paid, the pack's coins come and the coupon is used. */
    @Test
    public void couponLowersThePriceAndIsUsedByThePayment() {
        Activity recharge = openRecharge();
        String userId = GameAppUtils.getUserInfo().userId;
        long start = server.balance(userId);
        click(root(recharge), "金币商城");
        click(root(recharge), "每周礼包");
        TextView weekLimit = recharge.findViewById(R.id.txt_week_count);
        assertEquals("限购2次", weekLimit.getText().toString());
        Dialog pay = openPayDialog(recharge, "1500金币");
        System.out.println("Pay with a coupon: " + texts(root(pay)));
        // texts returns a List, so contains needs one shown text exactly equal to "6", not merely
        // holding that digit.
        assertTrue(texts(root(pay)).toString(), texts(root(pay)).contains("6"));
        pay.dismiss();

        ActivityController<PayProcessActivity> paid = payByYeepay(recharge, "1500金币");
        server.markPaid(server.lastOrderId());
        pollAfterAlipay(paid);
        waitFor(() -> paid.get().isFinishing());
        // The pack's 1500 coins were credited in full at the lower price.
        assertEquals(start + 1500, server.balance(userId));
        // one of the week's two purchases made
        ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).performClick();
        waitFor(() -> "限购1次".contentEquals(weekLimit.getText()));
        // the coupon (two of it) used once
        List<CouponBean> left = GameAppUtils.getApi().queryRechargeTicket(HttpParamsConfig.getCommParamMap()).toBlocking().first().data;
        // Index 1 relies on the order the server returns the coupons in; the coupon with cardId
        // "2" must have one left.
        assertEquals("2", left.get(1).cardId);
        assertEquals(1, left.get(1).number);
    }

    @Test
    public void weChatPayAnswerReachesRechargeScreen() {
        Activity recharge = openRecharge();
        click(root(recharge), "金币商城");
        click(root(recharge), "金币超市");
        // Each code gets its own pay dialog and order, so one answer's state can't leak into the
        // next.
        for (int code : new int[]{PayResp.ErrCode.ERR_USER_CANCEL, PayResp.ErrCode.ERR_COMM, PayResp.ErrCode.ERR_SENT_FAILED}) {
            Dialog pay = openPayDialog(recharge, "660金币");
            String before = server.lastOrderId();
            click(root(pay), "微信支付");
            waitFor(() -> !java.util.Objects.equals(server.lastOrderId(), before));
            idle();
            PayResp resp = new PayResp();
            resp.errCode = code;
            // The cancel answer carries an empty errStr; the two errors carry the failure text.
            resp.errStr = code == PayResp.ErrCode.ERR_USER_CANCEL ? "" : "支付失败";
            Activity wx = show(weChatAnswer(WXPayEntryActivity.class, resp));
            // The answer's activity must finish once it has handled the response.
            waitFor(wx::isFinishing);
            // Cancel gives the cancelled toast, and both error codes give the failure toast.
            assertEquals(code == PayResp.ErrCode.ERR_USER_CANCEL ? "已取消支付" : "支付失败", ShadowToast.getTextOfLatestToast());
            // Whichever answer came, the last dialog shown must be closed afterwards.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Pays by the third way the server offers (Yeepay's Alipay), which opens the pay process screen. */
    private ActivityController<PayProcessActivity> payByYeepay(Activity recharge) {
        // Defaults to the 6-yuan 660-coin item.
        return payByYeepay(recharge, "660金币");
    }

    private ActivityController<PayProcessActivity> payByYeepay(Activity recharge, String item) {
        Dialog pay = openPayDialog(recharge, item);
        ((ViewGroup) pay.findViewById(R.id.llRechargeType)).getChildAt(2).performClick();
        // Child 2 of the dialog's pay-type row is the third way; its click starts
        // PayProcessActivity.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        // Unlike peek, getNextStartedActivity removes the intent, so the next payment's lookup
        // sees only its own.
        Intent intent = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PayProcessActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric doesn't run a started intent, so the screen is built from it and taken
        // through create, start and resume.
        ActivityController<PayProcessActivity> c = Robolectric.buildActivity(PayProcessActivity.class, intent).setup();
        idle();
        return c;
    }

    /** Alipay opened for result 119, the user comes back (twice resumed), and the screen polls the order. */
    private static void pollAfterAlipay(ActivityController<PayProcessActivity> c) {
        // The screen must have started an activity for result with request code 119 before
        // anything else happens.
        ShadowActivity.IntentForResult alipay = shadowOf(c.get()).getNextStartedActivityForResult();
        assertNotNull(alipay);
        assertEquals(119, alipay.requestCode);
        // The pause before the result stands for the user leaving the app; the result comes back
        // as RESULT_CANCELED with no data.
        c.pause();
        shadowOf(c.get()).receiveResult(alipay.intent, Activity.RESULT_CANCELED, null);
        // Two resumes separated by a pause, then an idle so the resulting poll's request and
        // answer are processed.
        c.resume().pause().resume();
        idle();
    }

}
