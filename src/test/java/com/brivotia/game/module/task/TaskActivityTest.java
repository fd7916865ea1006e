/*
 * Tests the daily task screen reached from the main screen's mission view, against the server's
 * balance. Each test logs in and plays the coin pusher once so the push-coin task has progress,
 * then opens TaskActivity and finds a task's option button through option(), which scrolls the
 * list row by row. The first test claims the push-coin reward and the first VIP login day,
 * tracking the balance as offsets from one reading; the second claims the same reward through the
 * API first and expects the screen's claim to be refused.
 */
package com.brivotia.game.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.NumberView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Daily tasks: from the main screen's task entry, the list and the login days, receiving rewards. */
public class TaskActivityTest extends AppTestBase {

    /** The option button of the task with the given name. */
    private static TextView option(RecyclerView list, String name) {
        // Rows off the screen have no view holder, so each position is scrolled to and idled
        // before it is looked up; returns null when no row has the name.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && name.contentEquals(((TextView) row.itemView.findViewById(R.id.txt_task_name)).getText())) {
                return row.itemView.findViewById(R.id.txt_option);
            }
        }
        return null;
    }

    @Test
    public void dailyTasksListAndRewards() throws InterruptedException {
        loggedIn();
        playCoinPusher(1); // a start and a ten-coin push: 11 coins put in, past the push-coin task's 10
        Activity main = start();
        String userId = GameAppUtils.getUserInfo().userId;
        // Read before any claim; each later expected balance is an offset from it: +50 after the
        // task, +80 after the login day.
        long balance = server.balance(userId);
        main.findViewById(R.id.view_mission).performClick();
        Activity task = next(main);
        assertTrue(task instanceof TaskActivity);
        RecyclerView daily = task.findViewById(R.id.rcv);
        waitFor(() -> daily.getChildCount() > 0);
        assertTrue(visibleTexts(task).containsAll(java.util.Arrays.asList("每日推币", "每日抓娃娃")));

        // the finished push-coin task: its first level pays 50 coins
        TextView get = option(daily, "每日推币");
        assertEquals("领取", get.getText().toString());
        get.performClick();
        // Waits for any toast, then checks the exact text, so a wrong message fails with its text
        // instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领取成功，获得50金币", ShadowToast.getTextOfLatestToast());
        assertEquals(balance + 50, server.balance(userId));
        // its next level is still to be done: 去完成 opens the coin-push rooms
        waitFor(() -> "去完成".contentEquals(option(daily, "每日推币").getText()));
        // 11 of the 30 needed for the next level: the 11 coins that playCoinPusher(1) put in.
        assertEquals("11/30", ((NumberView) ((View) option(daily, "每日推币").getParent()).findViewById(R.id.number_progress)).getNumber());
        option(daily, "每日推币").performClick();
        idle();
        assertEquals(RoomListActivity.class.getName(), shadowOf(task).getNextStartedActivity().getComponent().getClassName());

        // the VIP tab: the login days, the first one received
        task.findViewById(R.id.img_tab_vip).performClick();
        idle();
        assertEquals(View.VISIBLE, task.findViewById(R.id.cyt_login).getVisibility());
        RecyclerView days = task.findViewById(R.id.rcv_vip_continue_login);
        // Exactly three login-day rows are expected before any is clicked.
        waitFor(() -> days.getChildCount() == 3);
        System.out.println("VIP tab shows: " + visibleTexts(task));
        assertTrue(visibleTexts(task).containsAll(java.util.Arrays.asList("第1天", "第2天", "第3天", "VIP2才能领取")));
        // The daily tasks are no longer shown once the VIP tab is open.
        assertTrue(!visibleTexts(task).contains("每日推币"));
        days.getChildAt(0).performClick();
        waitFor(() -> "领取成功，获得30金币".equals(ShadowToast.getTextOfLatestToast()));
        // 50 from the task plus 30 from the first day gives the +80.
        assertEquals(balance + 80, server.balance(userId));
        assertEquals("已领取", ((TextView) days.getChildAt(0).findViewById(R.id.txt_status)).getText().toString());

        // the third day needs VIP2: at level 0 it only says so
        days.getChildAt(2).performClick();
        idle();
        // At VIP level 0 the third day only shows its requirement as a toast.
        assertEquals("VIP2才能领取", ShadowToast.getTextOfLatestToast());
        idle();
        // The idle lets any request from the click finish, so the unchanged balance means nothing
        // was paid.
        assertEquals(balance + 80, server.balance(userId));
    }

    @Test
    public void rewardTakenElsewhereIsRefused() throws InterruptedException {
        // Uses a different phone number from the first test, so its claims start from this user's
        // own task state.
        loggedIn("13900139000");
        playCoinPusher(1);
        Activity main = start();
        String userId = GameAppUtils.getUserInfo().userId;
        main.findViewById(R.id.view_mission).performClick();
        Activity task = next(main);
        RecyclerView daily = task.findViewById(R.id.rcv);
        waitFor(() -> daily.getChildCount() > 0);
        // the same reward received meanwhile on another device
        GameAppUtils.getApi().getTaskReward(HttpParamsConfig.getCommParamMap("taskId", "t1", "progressNum", "10"))
                .toBlocking().first();
        // Read after the API claim, so the screen's claim below must leave it unchanged.
        long balance = server.balance(userId);

        TextView get = option(daily, "每日推币");
        // The list loaded before the API claim, so it still offers 领取.
        assertEquals("领取", get.getText().toString());
        get.performClick();
        // The server refuses the second claim, and the screen shows its message as a toast.
        waitFor(() -> "任务未完成，暂不能领取".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertEquals(balance, server.balance(userId));
        // After the refusal the button still reads 领取.
        assertEquals("领取", option(daily, "每日推币").getText().toString());
    }
}
