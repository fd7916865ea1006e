/*
 * Drives the main screen's charge entries, its rank button and its mail button through the
 * MainTestBase helpers, and checks what they show against the test server. Each test starts from
 * mainScreen(), clicks an entry found by its text or id, and waits for a dialog or a started
 * activity. It then compares shown texts and the toolbar coins with server.balance, or with a
 * direct API call that blocks on the first answer. Server state carries from step to step within a
 * test, so the later balance checks depend on the earlier claims.
 */
package com.brivotia.game.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.main.membersday.MembersDayActivity;
import com.brivotia.game.module.main.recharge.MainRechargeAdapter;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Emergency money, the members-day screen, rank and mail, each opened from its entry on the main screen. */
public class MainEntriesTest extends MainTestBase {

    /** Clicks the entry in the left or right column of charge entries. */
    private static void clickEntry(MainActivity main, String name) {
        // The entry may sit in either column. The left column is searched first and the right only
        // when nothing matched, so on failure the message lists the right column's texts.
        View column = main.findViewById(R.id.rcv_main_recharge_left);
        View entry = viewWithText(column, name);
        if (entry == null) {
            column = main.findViewById(R.id.rcv_main_recharge_right);
            entry = viewWithText(column, name);
        }
        assertNotNull(name + " in " + texts(column), entry);
        ((View) entry.getParent()).performClick();
    }

    @Test
    public void emergencyMembersDayAndRankOpenWithServerData() {
        MainActivity main = mainScreen();
        String userId = userId();
        // The balance is taken before any claim, so every later check is a difference: with a
        // balance of 500, the emergency money must leave 600.
        long before = server.balance(userId);

        clickEntry(main, main.getString(R.string.main_charge_emergency));
        Dialog emergency = dialog();
        assertNotNull(emergency);
        // This is the remaining-count text formatted with 3, which must appear before the confirm
        // button is pressed.
        String left = main.getString(R.string.main_emergency_count, 3);
        waitFor(() -> texts(emergency).contains(left));
        emergency.findViewById(R.id.txt_pos).performClick();
        // Confirming opens a second dialog. Requiring a dialog other than emergency tells the
        // result dialog apart from the one still on top.
        waitFor(() -> dialog() != null && dialog() != emergency);
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains(main.getString(R.string.main_emergency_get, 100)));
        dialog().findViewById(R.id.tvKnow).performClick();
        idle();
        // The toolbar and the server must both show the emergency money of 100.
        assertEquals(String.valueOf(before + 100), coins(main));
        assertEquals(before + 100, server.balance(userId));

        clickEntry(main, main.getString(R.string.main_charge_vip_day));
        // peekNextStartedActivity leaves the intent queued. The next line consumes it, so later
        // waits see only activities started after this point.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MembersDayActivity.class.getName(), intent.getComponent().getClassName());
        Activity membersDay = show(intent);
        List<String> texts = visibleTexts(membersDay);
        assertTrue(texts.toString(), texts.containsAll(List.of("会员日礼包", "100", "200", "消耗 100 金币", "每日消耗满 100 金币可领取")));
        TextView get = membersDay.findViewById(R.id.txt_get);
        // nothing spent today: refused until the day's coins spent reach the rule's 100
        get.performClick();
        waitFor(() -> "今日消耗未满100金币，暂不能领取".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get.isEnabled());
        // The refused claim must not have changed the balance.
        assertEquals(before + 100, server.balance(userId));
        // Spending 100 brings the balance back to before. The successful claim then adds the
        // gift's 100, which is why the check below is again before + 100.
        server.spend(userId, 100); // a game's coins
        // Advancing the main looper's clock by one second runs any work it had delayed up to then
        // before the second click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        get.performClick();
        // The button disables itself once the claim has gone through.
        waitFor(() -> !get.isEnabled());
        assertEquals(main.getString(R.string.recharge_card_got), get.getText().toString());
        assertEquals(before + 100, server.balance(userId)); // the gift's 100 coins
        // received today: a second claim is refused
        assertFalse(GameAppUtils.getApi().getMembersDayReward(HttpParamsConfig.getCommParamMap()).toBlocking().first().isSuccessFul());
        // The refused API claim leaves the balance unchanged.
        assertEquals(before + 100, server.balance(userId));

        // the rank's mark until the rank is looked at, which the server keeps
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_rank_unread).getVisibility());
        // Clicking the rank button opens the rank page in a WebViewActivity. The page address
        // travels in the "bundle" string extra.
        main.findViewById(R.id.view_rank).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent rank = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rank.getComponent().getClassName());
        assertTrue(rank.getStringExtra("bundle"), rank.getStringExtra("bundle").contains(server.baseUrl() + "h5/rank.html"));
        // The mark is hidden on the screen at once. The server's mark is then polled with waitFor
        // rather than asserted a single time.
        assertEquals(View.GONE, main.findViewById(R.id.img_rank_unread).getVisibility());
        waitFor(() -> GameAppUtils.getApi().queryMainUnread(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.rankingMark == 0);
    }

    /** The start offer and the new-user offer on the main screen each open the charge dialog on their own tab. */
    @Test
    public void startAndNewUserOffersOpenTheirTabs() {
        MainActivity main = mainScreen();
        // The start offer opens the charge dialog on its start tab.
        clickEntry(main, main.getString(R.string.main_charge_start));
        // The dialog can show before its offer list is filled, so the wait also requires the tab
        // to be shown and the list to have items.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.view_start).isShown()
                && ((RecyclerView) dialog().findViewById(R.id.rcv_start)).getAdapter().getItemCount() > 0);
        Dialog start = dialog();
        // The dialog's texts are printed to the test log.
        System.out.println("Start offer: " + texts(start));
        assertTrue(texts(start).containsAll(List.of("开局特惠", "新人特惠")));
        start.findViewById(R.id.img_close).performClick();
        idle();

        // the new-user offer's entry shows its countdown
        RecyclerView left = main.findViewById(R.id.rcv_main_recharge_left);
        MainRechargeAdapter entries = (MainRechargeAdapter) left.getAdapter();
        // This scans adapter positions for the first entry whose type is 8, and the loop relies on
        // such an entry existing. The found position is then used to get its row.
        int offer = 0;
        while (entries.getData(offer).type != 8) {
            offer++;
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // entry must be on screen.
        left.findViewHolderForAdapterPosition(offer).itemView.performClick();
        // Requiring a dialog other than start makes sure the new-user offer opened a dialog of its
        // own, with its list filled.
        waitFor(() -> dialog() != null && dialog() != start && dialog().findViewById(R.id.fyt_new_charge).isShown()
                && ((RecyclerView) dialog().findViewById(R.id.rcv_start_new_charge)).getAdapter().getItemCount() > 0);
        System.out.println("New-user offer: " + texts(dialog()));
    }

    @Test
    public void mailListsTheMailsAndTakesTheReward() {
        MainActivity main = mainScreen();
        long before = server.balance(userId());
        // The mail entry opens a dialog straight away. Its list loads later, which is what the
        // wait below covers.
        main.findViewById(R.id.view_mail).performClick();
        Dialog mail = dialog();
        assertNotNull(mail);
        waitFor(() -> texts(mail).contains("新手礼包"));
        assertTrue(texts(mail).toString(), texts(mail).containsAll(List.of("维护公告", "今晚 24 点维护 30 分钟")));

        // The claim button is found by its exact label, anywhere in the dialog's window.
        View get = viewWithText(mail.getWindow().getDecorView(), main.getString(R.string.task_get));
        get.performClick();
        // contentEquals compares the string with the TextView's CharSequence without converting it
        // first.
        waitFor(() -> main.getString(R.string.task_got).contentEquals(((TextView) get).getText()));
        assertEquals(main.getString(R.string.mail_get_coin_tip, "50"), ShadowToast.getTextOfLatestToast());
        assertFalse(get.isEnabled());
        // The toolbar count updates after the claim, so it is waited for: with a balance of 500 it
        // becomes "550".
        waitFor(() -> String.valueOf(before + 50).equals(coins(main)));
        // received: a second claim is refused, and the mail lists it received
        assertFalse(GameAppUtils.getApi().getEmailReward(HttpParamsConfig.getCommParamMap("id", "m1")).toBlocking().first().isSuccessFul());
        assertEquals(before + 50, server.balance(userId()));
        // After the claim, the first mail reports reward status 2.
        assertEquals(2, GameAppUtils.getApi().getEmail(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.get(0).rewardStatus);
    }
}
