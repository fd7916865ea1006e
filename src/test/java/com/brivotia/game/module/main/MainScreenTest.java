/*
 * Checks what the main screen loads from the test server, and the screens and dialogs that its
 * entries and start-up open. Most tests go through mainScreen(), which logs in, starts the app and
 * closes the start dialogs, recording their texts in closedDialogs. Then they read views or API
 * answers. Two tests set up server or user state before the app starts, because the start dialogs
 * depend on it: one gives a real name without agreement, the other sets an eight-day absence.
 */
package com.brivotia.game.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.profile.ProfileActivity;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.task.TaskActivity;
import com.brivotia.game.module.task.tasknew.TaskNewActivity;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.MainGameView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: what it loads, daily sign-in, and the screens its entries open. */
public class MainScreenTest extends MainTestBase {

    @Test
    public void mainScreenShowsUserAndServerData() {
        MainActivity main = mainScreen();
        // The avatar image is nested inside the img_avatar view and loads asynchronously, so it is
        // waited for before anything else is checked.
        ImageView avatar = main.findViewById(R.id.img_avatar).findViewById(R.id.img);
        waitFor(() -> avatar.getDrawable() != null);
        assertEquals(String.valueOf(server.balance(userId())), coins(main));

        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // getRealCount counts the banner's own items, two from the server.
        assertEquals(2, banner.getRealCount());
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("新手福利"));
        assertTrue(texts.toString(), texts.contains("系统公告：今晚 24 点维护 30 分钟"));

        List<Integer> types = new ArrayList<>();
        // The nine game views are read in this fixed order, which the expected list of types below
        // follows position by position, with the last two both of type 13.
        for (int id : new int[]{R.id.game_push, R.id.game_halloween, R.id.game_arcade, R.id.game_tower, R.id.game_grab,
                R.id.game_egg, R.id.game_fire, R.id.game_cow, R.id.game_cloud}) {
            types.add(((MainGameView) main.findViewById(id)).getType());
        }
        assertEquals(Arrays.asList(5, 11, 6, 8, 9, 10, 3, 13, 13), types);

        // one unclaimed mail, badges: two received of four
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_email_un_get).getVisibility());
        // With two of the four badges received, badge_0 and badge_1 show and badge_2 stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.badge_0).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.badge_1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.badge_2).getVisibility());
        // no update offered: no upgrade dialog among the start dialogs
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs includes dialogs that passDialogs already closed, so no start dialog
            // at all may have offered an update.
            assertTrue(texts(d).toString(), !texts(d).contains("立即更新"));
        }
    }

    @Test
    public void signInFromMainScreenAddsCoinsAndMarksTheDay() {
        MainActivity main = mainScreen();
        long before = server.balance(userId());
        RecyclerView left = main.findViewById(R.id.rcv_main_recharge_left);
        // The sign-in entry is matched by its exact text in the left column. Its parent row is
        // what takes the click.
        View sign = viewWithText(left, "签到");
        assertNotNull(texts(left).toString(), sign);
        ((View) sign.getParent()).performClick();
        // The wait requires the list to hold all seven days, since the dialog can appear before
        // its list is filled.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.rcv_sign) != null
                && ((RecyclerView) dialog().findViewById(R.id.rcv_sign)).getAdapter().getItemCount() == 7);
        Dialog signDialog = dialog();
        RecyclerView days = signDialog.findViewById(R.id.rcv_sign);

        // Position 0 is the first day. Claiming it adds 20 coins, so a balance of 500 must show
        // "550"... no: it must show "520".
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> String.valueOf(before + 20).equals(coins(main)));
        List<String> after = texts(signDialog);
        // After the first claim, the streak text is formatted with 1.
        assertTrue(after.toString(), after.contains(main.getString(R.string.sign_continues, 1)));
    }

    /**
     * A user who gave a real name (on another device, through the app's API) and has not agreed yet: at the start the
     * welcome (agreement) dialog; agreed to, the server keeps it, and the face check a real name asks for follows.
     */
    @Test
    public void welcomeDialogUntilAgreed() {
        // The user logs in and gives a real name through the API before start(). The app therefore
        // opens for a user who has a real name but has not agreed.
        String phone = "13700137000";
        GameAppUtils.getApi().sendPhoneCodeLogin(HttpParamsConfig.getCommParamMap("mobileNum", phone)).toBlocking().first();
        GameAppUtils.getUserInfo().setData(GameAppUtils.getApi().phoneLogin(
                HttpParamsConfig.getCommParamMap("mobileNum", phone, "code", "1234")).toBlocking().first().data);
        GameAppUtils.getApi().realNameAuth(HttpParamsConfig.getCommParamMap("fullName", "李四", "idCard", "110101199003071234")).toBlocking().first();
        start();
        waitFor(() -> dialog() != null && texts(dialog()).contains("欢迎来到布维游戏"));
        Dialog welcome = dialog();
        assertTrue(texts(welcome).toString(), texts(welcome).containsAll(List.of("不同意", "确定")));
        welcome.findViewById(R.id.txt_pos).performClick();
        // After agreeing, the welcome closes and the real-name dialog follows, its name field
        // already filled from the server.
        waitFor(() -> !welcome.isShowing() && dialog() != null && dialog().findViewById(R.id.et_name) != null);
        assertEquals("李四", ((TextView) dialog().findViewById(R.id.et_name)).getText().toString());
        // The agreement is stored by the server as userTreaty 1.
        assertEquals(1, GameAppUtils.getApi().getUserInfo(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.userTreaty);
    }

    /** Back after eight days away: among the start dialogs the welcome back, whose bonus the balance has, once. */
    @Test
    public void returningUserGetsTheBonusItIsTold() {
        loggedIn();
        // The absence is set before mainScreen(), whose start dialogs include the welcome back
        // that closedDialogs records.
        server.lastCame(userId(), 8);
        long before = server.balance(userId());
        mainScreen();
        assertTrue(closedDialogs.toString(), closedDialogs.stream().anyMatch(d -> d.containsAll(List.of("欢迎回来", "领取成功，获得188金币"))));
        // The bonus is paid while the app starts: 500 becomes 688.
        assertEquals(before + 188, server.balance(userId()));
        // told once: the main page's next answer has no return in it
        assertEquals(0, GameAppUtils.getApi().getMainInfo(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.returnUser);
        // Asking the main page again pays nothing more.
        assertEquals(before + 188, server.balance(userId()));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = mainScreen();
        List<Class<?>> opened = new ArrayList<>();
        // The entries are clicked in this order, and the expected classes below line up with it
        // one to one.
        int[] entries = {R.id.img_avatar, R.id.img_shop, R.id.view_mission, R.id.view_mission_new, R.id.img_vip, R.id.game_push};
        for (int id : entries) {
            main.findViewById(id).performClick();
            // pause() lets each click start its screen. nextStarted then consumes that intent, so
            // every click adds exactly one class to the list.
            pause();
            opened.add(nextStarted(main));
        }
        GameToolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's coin count is the seventh entry and opens the same recharge screen as the
        // shop.
        toolbar.getCoin().performClick();
        opened.add(nextStarted(main));
        assertEquals(Arrays.asList(ProfileActivity.class, RechargeActivity.class, TaskActivity.class, TaskNewActivity.class,
                WebViewActivity.class, RoomListActivity.class, RechargeActivity.class), opened);
    }

}
