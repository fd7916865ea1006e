/*
 * Runs the login screen from a fresh start through each way in, checking toasts, stored user data
 * and the main screen's coin display. Every path first passes the tip dialog, whose agree button
 * ticks the agreement. The phone dialog opens from a button that appears only later, so
 * agreedLogin waits for it. Clicks go through a helper that advances the looper 600 ms before each
 * click and idles after it. Views are found by exact text with a depth-first search.
 */
package com.brivotia.game.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevan.pumpkin.wxapi.WXEntryActivity;
import com.brivotia.game.AppTestBase;
import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.NumberView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the program's start: the agreement, phone and SMS code, one-click, WeChat. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginWaitsForAgreementWhichTheTipDialogGives() {
        // The tip dialog shows at start. Declining leaves the agreement unticked, so the login
        // button only toasts and starts nothing.
        Activity login = start();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).contains("个人信息保护指引"));
        click(tip.getWindow().getDecorView(), "不同意");
        click(login.findViewById(R.id.txt_login));
        assertEquals("请先阅读并勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // A second start shows the tip again. Agreeing this time ticks lyt_contract.
        Activity again = start();
        tip = ShadowDialog.getLatestDialog();
        click(tip.getWindow().getDecorView(), "已同意");
        assertTrue(again.findViewById(R.id.lyt_contract).isSelected());
        waitFor(() -> again.findViewById(R.id.img_phone_login).getVisibility() == View.VISIBLE);
        click(again.findViewById(R.id.img_phone_login));
        // assertNotSame proves the phone button opened a new dialog rather than leaving the tip on
        // top.
        assertNotSame(tip, ShadowDialog.getLatestDialog());
        View phone = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(phone).contains("手机号登录"));
        // the title and the button's word are white on the dialog's ground
        assertEquals(Color.WHITE, ((TextView) find(phone, "手机号登录")).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) find(phone, "登录")).getCurrentTextColor());
    }

    @Test
    public void phoneAndSmsCodeLogInAndShowTheUser() {
        Activity login = agreedLogin();
        View dialog = phoneDialog(login);
        ((EditText) dialog.findViewById(R.id.edt_phone)).setText(PHONE);
        click(dialog.findViewById(R.id.txt_get_code));
        // The code button's text leaving its initial label shows the code request went through;
        // only then is the code typed.
        waitFor(() -> !"获取验证码".contentEquals(((TextView) dialog.findViewById(R.id.txt_get_code)).getText()));
        ((EditText) dialog.findViewById(R.id.edt_code)).setText("1234");
        click(dialog, "登录");
        Activity main = landsOnMain(login);
        String stored = SharedPreferencesUtils.getString("KEY_USER_INFO");
        // The user info saved as JSON must hold the entered number as mobileNum, and the toolbar
        // must show 500 coins.
        assertTrue(stored.contains("\"mobileNum\":\"" + PHONE + "\""));
        assertEquals("500", coins(main));
    }

    @Test
    public void phoneLoginErrors() {
        Activity login = agreedLogin();
        View dialog = phoneDialog(login);
        EditText phone = dialog.findViewById(R.id.edt_phone);
        View getCode = dialog.findViewById(R.id.txt_get_code);
        click(getCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits get the format error toast; the full PHONE passes.
        phone.setText("1380013800");
        click(getCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setText(PHONE);
        click(getCode);
        // The button's tag becomes non-null once the code request is handled, so the empty-code
        // check runs after it.
        waitFor(() -> getCode.getTag() != null);
        click(dialog, "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_code)).setText("12");
        click(dialog, "登录");
        waitFor(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void oneClickLogin() {
        Activity login = agreedLogin();
        click(phoneDialog(login), "手机号一键登录");
        Activity main = landsOnMain(login);
        assertEquals("500", coins(main));
    }

    @Test
    public void weChatLoginSaysWeChatIsMissing() {
        Activity login = agreedLogin();
        // The bottom button must read WeChat login before it is clicked. Clicking it only toasts
        // that WeChat is missing.
        waitFor(() -> "微信登录".contentEquals(((TextView) login.findViewById(R.id.txt_login_txt)).getText()));
        click(login.findViewById(R.id.txt_login));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // WeChat answers that the user denied the sign-in: its screen closes, the login screen says so
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // A denied authorization is passed to the WeChat entry screen. It must finish itself, and
        // the login screen must toast login_wechat_error.
        Activity wx = show(weChatAnswer(WXEntryActivity.class, denied));
        assertTrue(wx.isFinishing());
        assertEquals(login.getString(R.string.login_wechat_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginErrorClosesItsScreen() {
        Activity login = agreedLogin();
        // WeChat answers the sign-in with a general error: its screen closes, the login screen asks to retry
        SendAuth.Resp failed = new SendAuth.Resp();
        // ERR_COMM takes the other branch: the entry screen still finishes, but the toast is
        // net_error_retry.
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        Activity wx = show(weChatAnswer(WXEntryActivity.class, failed));
        assertTrue(wx.isFinishing());
        assertEquals(login.getString(R.string.net_error_retry), ShadowToast.getTextOfLatestToast());
    }

    /** The login screen after agreeing in its tip dialog, once the system info has come. */
    private Activity agreedLogin() {
        // The agree button is found by text in the tip dialog's decor view. The wait covers the
        // phone button showing only after the system info arrives.
        Activity login = start();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已同意");
        waitFor(() -> login.findViewById(R.id.img_phone_login).getVisibility() == View.VISIBLE);
        return login;
    }

    private View phoneDialog(Activity login) {
        // Returns the newest dialog's decor view, which assumes the click has just shown the phone
        // dialog.
        click(login.findViewById(R.id.img_phone_login));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private Activity landsOnMain(Activity login) {
        // peekNextStartedActivity leaves the intent in place, so next() can still take it and
        // start the main screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The coins the main screen's toolbar shows. */
    private static String coins(Activity main) {
        GameToolbar toolbar = main.findViewById(R.id.toolbar);
        // Reads the NumberView text inside the toolbar's coin view, so the value is compared as a
        // string such as "500".
        return ((NumberView) toolbar.getCoin().findViewById(R.id.number_view)).getNumber();
    }

    private static void click(View view) {
        // A missing view fails here as an assertion rather than as a NullPointerException inside
        // performClick.
        assertNotNull(view);
        // Each click comes at least 600 ms of looper time after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static void click(View root, String text) {
        click(find(root, text));
    }

    private static View find(View view, String text) {
        // contentEquals needs the whole text to match, so "登录" does not match "手机号登录".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first in child order and returns the first match, or null when no
        // TextView matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // EditTexts and buttons are TextViews too, so their texts are collected as well, in
        // depth-first order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
