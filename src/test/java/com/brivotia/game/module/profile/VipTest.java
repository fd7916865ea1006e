/*
 * Drives the VIP parts of the profile screen under Robolectric and checks what the app shows in
 * answer. memberCentre opens the member centre from the profile's VIP header and checks the loaded
 * URL. web finds the page's BridgeWebView by walking the view tree. pageCalls acts as the page's
 * script by invoking an app handler through the bridge's JavaScript interface. Each test then
 * reads the dialog ShadowDialog reports as shown last, or the user info GameAppUtils holds, after
 * the server has answered.
 */
package com.brivotia.game.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The member centre (a page the app shows, calling back into it), the VIP effects and the block-booking card. */
public class VipTest extends ProfileTestBase {

    /** From the profile's VIP header to the member centre page. */
    private WebViewActivity memberCentre() {
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.img_bg_vip).performClick();
        // The click only records a started intent, so the page is taken only once Robolectric
        // reports one.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        WebViewActivity page = (WebViewActivity) next(profile);
        // The loaded URL doubles as the failure message. Only the prefix is checked, so anything
        // after the page path is ignored.
        assertTrue(shadowOf(web(page)).getLastLoadedUrl(), shadowOf(web(page)).getLastLoadedUrl().startsWith(server.baseUrl() + "h5/user.html"));
        return page;
    }

    /**
     * Depth-first search that returns the first BridgeWebView in child order, or null when the
     * subtree holds none. A view that is itself one is returned before any child is looked at.
     */
    private static BridgeWebView web(View view) {
        if (view instanceof BridgeWebView) {
            return (BridgeWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = web(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starting from the decor view covers the whole window, however deeply the layout nests the
     * web view.
     */
    private static BridgeWebView web(Activity page) {
        return web(page.getWindow().getDecorView());
    }

    /** What the page's script does: calls a handler the app registered on the bridge. */
    private static void pageCalls(Activity page, String handler, String json) {
        // The interface is looked up by the name the app registered and called with an empty third
        // argument. The idle afterwards lets the handler's main-thread work, such as showing a
        // dialog, run before the caller inspects it.
        BridgeWebView.Port port = (BridgeWebView.Port) shadowOf(web(page)).getJavascriptInterface("__javaBridgePort");
        port.call(handler, json, "");
        idle();
    }

    @Test
    public void memberCentreShowsLevelsAndPrivileges() {
        loggedIn();
        WebViewActivity page = memberCentre();

        // a level's privileges: the free coins of VIP1 from the server
        pageCalls(page, "vipPrivilegeDlg", "{\"type\":4,\"level\":1,\"title\":\"免费领币\",\"content\":\"VIP1 每日免费领币\",\"buttonPos\":\"去领取\"}");
        // The newest dialog is the one this handler call opened.
        Dialog gift = ShadowDialog.getLatestDialog();
        // The dialog appears before its coin amounts arrive, so its texts are read only once one
        // of them is present.
        waitFor(() -> texts(gift.getWindow().getDecorView()).contains("200币"));
        String shown = texts(gift.getWindow().getDecorView());
        System.out.println("VIP1 privileges: " + shown);
        assertTrue(shown.contains("免费领币") && shown.contains("10币") && shown.contains("50币"));
        // the top level's too
        pageCalls(page, "vipPrivilegeDlg", "{\"type\":4,\"level\":3,\"title\":\"免费领币\",\"content\":\"VIP3 每日免费领币\",\"buttonPos\":\"去领取\"}");
        Dialog top = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(top.getWindow().getDecorView()).contains("800币"));
        assertTrue(texts(top.getWindow().getDecorView()).contains("50币") && texts(top.getWindow().getDecorView()).contains("200币"));

        // a level: its badge, with the page's text
        pageCalls(page, "vipPrivilegeDlg", "{\"type\":1,\"level\":2,\"title\":\"VIP2\",\"content\":\"累计充值500元\"}");
        Dialog level = ShadowDialog.getLatestDialog();
        // A reference comparison: the level badge must come in a new dialog, not in the gift
        // dialog refilled.
        assertFalse(level == gift);
        assertEquals(View.VISIBLE, level.findViewById(R.id.ivLevel).getVisibility());
        assertTrue(texts(level.getWindow().getDecorView()).contains("累计充值500元"));
    }

    @Test
    public void headAndRoomEffectsChosen() {
        loggedIn();
        // The level is set on the server before the profile opens, so the user info fetched then
        // carries level 1; the next wait confirms it reached GameAppUtils.
        server.setLevel(GameAppUtils.getUserInfo().userId, 1);
        ProfileActivity profile = openProfile();
        waitFor(() -> GameAppUtils.getUserInfo().userLevel == 1);
        profile.findViewById(R.id.img_avatar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView heads = dialog.findViewById(R.id.rcvHeadEffect);
        RecyclerView rooms = dialog.findViewById(R.id.rcvRoomEffect);
        String shown = texts(dialog.getWindow().getDecorView());
        System.out.println("Effects: " + shown);
        // Labels for levels 0 and 1 are expected in the unlocked form, while 2 and 3 carry an
        // unlock label, matching a level-1 user.
        assertTrue(shown.contains("V|") && shown.contains("VIP1|") && shown.contains("VIP2解锁") && shown.contains("VIP3解锁"));

        // Index 0 is the level-0 item, so child 1 is VIP1 in both lists. Each click must update
        // the matching effect level in the user info.
        heads.getChildAt(1).performClick();
        waitFor(() -> GameAppUtils.getUserInfo().effectLevelPortrait == 1);
        rooms.getChildAt(1).performClick();
        waitFor(() -> GameAppUtils.getUserInfo().effectLevelRoom == 1);
        texts(dialog.getWindow().getDecorView());
        // Only the chosen item shows its select mark; the level-0 item loses it.
        assertEquals(View.VISIBLE, heads.getChildAt(1).findViewById(R.id.ivSelect).getVisibility());
        assertEquals(View.GONE, heads.getChildAt(0).findViewById(R.id.ivSelect).getVisibility());

        // a level above the user's: the recharge prompt for it instead
        heads.getChildAt(2).performClick();
        // Child 2 is VIP2, above the user's level 1, so a separate prompt opens and the portrait
        // effect stays at 1.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertFalse(prompt == dialog);
        assertEquals(1, GameAppUtils.getUserInfo().effectLevelPortrait);
        String locked = texts(prompt.getWindow().getDecorView());
        System.out.println("Locked level: " + locked);
        assertTrue(locked.contains("再充值500元即可解锁该特效"));
    }

    @Test
    public void blockBookingCardDialog() {
        loggedIn();
        // The link is then passed straight to the web view client's shouldOverrideUrlLoading, as a
        // navigation from the page would be.
        WebViewActivity page = memberCentre();
        // the page's link to the card of VIP2: the server answers that level's card
        shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), "forward://VipPrivilegeBlockingCard?level=2");
        // The card dialog is recognised by its txt_count view, not just by some dialog being
        // shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_count) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        String shown = texts(card.getWindow().getDecorView());
        System.out.println("Block-booking card: " + shown);
        assertTrue(shown.contains("VIP2每月赠送1张") && shown.contains("每张可包机30分钟"));
        // no card held: the toast, the dialog stays
        card.findViewById(R.id.txt_pos).performClick();
        idle();
        // showedToast matches any toast shown with that text. The dialog staying open shows the
        // click was refused without closing it.
        assertTrue(ShadowToast.showedToast("暂无可用的包机卡"));
        assertTrue(card.isShowing());
    }
}
