package com.brivotia.game.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.aboutus.AboutUsActivity;
import com.brivotia.game.module.login.LoginActivity;
import com.brivotia.game.module.mmpush.mmutil.mmreceiver.MMPushReceiverUtil;
import com.brivotia.game.module.setting.NoticeSettingActivity;
import com.brivotia.game.module.setting.SettingActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.GameToolbar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

/** Web pages opened from the main screen with their script bridge, the settings and about-us screens. */
public class WebAndSettingsTest extends AppTestBase {

    /** The visible view under root that shows the text. */
    private static TextView find(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View root, String text, boolean visible) {
        if (visible && root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, visible);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text, scrolled to. */
    private static View row(RecyclerView list, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && find(row.itemView, text) != null) {
                return row.itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
    }

    /** The push client keeps the first Application's receiver in a static: let the next test's Application have its own. */
    @After
    public void forgetPushReceiver() throws Exception {
        Field instance = MMPushReceiverUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The page's script calls a bridge handler through the stand-in's interface; returns what it hands back. */
    private static String callFromPage(BridgeWebView web, String handler, String data, String id) {
        ShadowWebView shadow = shadowOf(web);
        ((BridgeWebView.Port) shadow.getJavascriptInterface("__javaBridgePort")).call(handler, data, id);
        idle();
        return shadow.getLastEvaluatedJavascript();
    }

    private Activity profile() {
        loggedIn();
        Activity main = start();
        main.findViewById(R.id.img_avatar).performClick();
        return next(main);
    }

    @Test
    public void bannerOpensPageWhoseScriptGetsAnswers() {
        loggedIn();
        Activity main = start();
        // the banner's page (its title is hidden on the main screen)
        waitFor(() -> find(main.findViewById(R.id.banner), "新手福利", false) != null);
        ((View) find(main.findViewById(R.id.banner), "新手福利", false).getParent()).performClick();
        Activity page = next(main);
        assertTrue(page instanceof WebViewActivity);
        assertTrue(visibleTexts(page).contains("新手福利"));
        PerfectlyWebView web = page.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        String userId = GameAppUtils.getUserInfo().userId;
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/banner1.html?userId=" + userId + "&"));
        assertTrue(url, url.contains("&token=" + GameAppUtils.getUserInfo().token));

        // the page asks for the player's level and coins
        String answer = callFromPage(web, H5Utils.JS_CLOUD_getCoinsInfo, null, "js1");
        assertTrue(answer, answer.contains("_answer(\"js1\","));
        assertTrue(answer, answer.contains("\\\"level\\\":\\\"0\\\""));
        // and for the user id
        answer = callFromPage(web, "getUserId", null, "js2");
        assertTrue(answer, answer.contains("_answer(\"js2\",") && answer.contains(userId));
        // and for the session
        String token = GameAppUtils.getUserInfo().token;
        assertTrue(callFromPage(web, "bindSessionHandler", null, "js4").contains(token));

        // the page's recharge button orders the pack it names by WeChat (no app here, nothing is paid)
        String lastOrder = server.lastOrderId();
        callFromPage(web, "rechargeTypeHandler", "1", "js3");
        waitFor(() -> !java.util.Objects.equals(server.lastOrderId(), lastOrder));
        assertTrue(!page.isFinishing());

        // the page's back button leaves it, as there is no page to go back to
        callFromPage(web, "goWebBackHandler", null, "");
        assertTrue(page.isFinishing());

        // a page on another host, that a link led to, doesn't get the session
        web.loadDataWithBaseURL("https://elsewhere.example/", "<html></html>", "text/html", "utf-8", "https://elsewhere.example/");
        answer = callFromPage(web, "bindSessionHandler", null, "js5");
        assertTrue(answer, answer.contains("_answer(\"js5\",") && !answer.contains(token));
    }

    /** The invite page's code: another user's code pays once; the user's own, an unknown one and a second entry are refused. */
    @Test
    public void inviteCodeOfAnotherUserPaysOnce() {
        RetrofitApi api = GameAppUtils.getApi();
        api.sendPhoneCodeLogin(HttpParamsConfig.getCommParamMap("mobileNum", "13900139000")).toBlocking().first();
        String friend = api.phoneLogin(HttpParamsConfig.getCommParamMap("mobileNum", "13900139000", "code", "1234")).toBlocking().first().data.userId;
        loggedIn();
        String me = GameAppUtils.getUserInfo().userId;
        Activity main = start();
        main.findViewById(R.id.view_invite).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity page = next(main);
        long before = server.balance(me);
        for (String[] entry : new String[][]{{me, "不能填写自己的邀请码"}, {"999999", "邀请码不存在"}, {friend, "填写成功，获得100金币"}, {friend, "你已填写过邀请码"}}) {
            ((GameToolbar) page.findViewById(R.id.toolbar)).getRightTextView().performClick();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_invitation_code)).setText(entry[0]);
            find(dialog.getWindow().getDecorView(), "确定").performClick();
            waitFor(() -> entry[1].equals(ShadowToast.getTextOfLatestToast()));
            dialog.dismiss();
        }
        assertEquals(before + 100, server.balance(me));
    }

    @Test
    public void settingsNoticeSwitchesAndLogout() {
        Activity profile = profile();
        clickRow(profile.findViewById(R.id.rcv), "设置");
        Activity settings = next(profile);
        assertTrue(settings instanceof SettingActivity);
        assertTrue(visibleTexts(settings).containsAll(java.util.Arrays.asList("背景音乐", "特效", "消息通知", "退出登录")));

        settings.findViewById(R.id.lyt_notice).performClick();
        Activity notice = next(settings);
        assertTrue(notice instanceof NoticeSettingActivity);
        View system = notice.findViewById(R.id.img_system_switch);
        assertTrue(system.isSelected());
        system.performClick();
        assertFalse(system.isSelected());
        // opened again, the switch is still off; the other kept on
        Activity again = show(new android.content.Intent(settings, NoticeSettingActivity.class));
        assertFalse(again.findViewById(R.id.img_system_switch).isSelected());
        assertTrue(again.findViewById(R.id.img_reward_switch).isSelected());

        settings.findViewById(R.id.txt_logout).performClick();
        waitFor(() -> GameAppUtils.getUserInfo().token == null || GameAppUtils.getUserInfo().token.isEmpty());
        assertTrue(next(settings) instanceof LoginActivity);
    }

    @Test
    public void aboutUsShowsVersionAndChecksForUpdate() {
        Activity profile = profile();
        clickRow(profile.findViewById(R.id.rcv), "关于我们");
        Activity about = next(profile);
        assertTrue(about instanceof AboutUsActivity);
        RecyclerView rows = about.findViewById(R.id.rcv);
        View version = row(rows, "版本号");
        assertTrue(find(version, "V1.0.0") != null);
        version.performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
