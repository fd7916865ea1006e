package com.brivotia.game.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.task.tasknew.GoldSupplyDepotActivity;
import com.brivotia.game.module.task.tasknew.TaskNewActivity;
import com.brivotia.game.module.task.tasknew.TaskNewListActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.NumberView;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The new-user boot camp: from the main screen's entry, its games, the task lists, the growth bar and the supply depot. */
public class TaskNewTest extends AppTestBase {

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    private Activity bootCamp() {
        loggedIn();
        Activity main = start();
        waitFor(() -> main.findViewById(R.id.img_mission_new).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.view_mission_new).performClick();
        Activity camp = next(main);
        assertTrue(camp instanceof TaskNewActivity);
        return camp;
    }

    private static TextView option(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && name.contentEquals(((TextView) row.itemView.findViewById(R.id.txt_task_desc)).getText())) {
                return row.itemView.findViewById(R.id.txt_option);
            }
        }
        return null;
    }

    @Test
    public void taskListGrowthRewardAndGoToGame() throws InterruptedException {
        Activity camp = bootCamp();
        NumberView campGrowth = camp.findViewById(R.id.number_growth);
        // no task received yet: no growth
        waitFor(() -> "0".equals(campGrowth.getNumber()) && camp.findViewById(R.id.lyt_growth_box_0).getVisibility() == View.VISIBLE);
        // the games that still have tasks: coin push, grab and the three arcade games
        assertEquals(View.VISIBLE, camp.findViewById(R.id.txt_game_coin_push).getVisibility());
        assertEquals(View.VISIBLE, camp.findViewById(R.id.txt_game_grab).getVisibility());
        // each arcade game's list offers its task and leads to its new-user guide
        int[][] arcade = {{R.id.txt_game_devil, 6}, {R.id.txt_game_gem, 9}, {R.id.txt_game_cow, 10}};
        for (int[] game : arcade) {
            assertEquals(View.VISIBLE, camp.findViewById(game[0]).getVisibility());
            camp.findViewById(game[0]).performClick();
            Activity gameList = next(camp);
            waitFor(() -> ((RecyclerView) gameList.findViewById(R.id.rcv_task)).getChildCount() > 0);
            assertTrue(visibleTexts(gameList).stream().anyMatch(t -> t.endsWith("游戏 3 局")));
            gameList.findViewById(R.id.cyt_new_guide).performClick();
            Intent guide = shadowOf(gameList).getNextStartedActivity();
            assertEquals(ArcadeGuideActivity.class.getName(), guide.getComponent().getClassName());
            assertEquals(game[1], guide.getIntExtra("gameType", -1));
        }

        camp.findViewById(R.id.txt_game_coin_push).performClick();
        Activity list = next(camp);
        assertTrue(list instanceof TaskNewListActivity);
        RecyclerView tasks = list.findViewById(R.id.rcv_task);
        RecyclerView upgrade = list.findViewById(R.id.rcv_task_upgrade);
        waitFor(() -> tasks.getChildCount() > 0 && upgrade.getChildCount() > 0);
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("推币机任务", "在推币机投币 100", "连续登录 3 天", "累计投币 300")));

        // nothing put in yet: the coin-push task leads to the coin-push rooms
        TextView go = option(tasks, "在推币机投币 100");
        assertEquals("去完成", go.getText().toString());
        go.performClick();
        idle();
        Intent room = shadowOf(list).getNextStartedActivity();
        assertEquals(RoomListActivity.class.getName(), room.getComponent().getClassName());

        // a login-days task has nowhere to go: it shows its days and its button leads nowhere
        TextView days = option(upgrade, "连续登录 3 天");
        assertEquals("1/3", days.getText().toString());
        days.performClick();
        idle();
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // 310 coins put in (a start and three ten-coin pushes): both coin-push tasks are done
        playCoinPusher(3);
        camp.findViewById(R.id.txt_game_coin_push).performClick();
        Activity played = next(camp);
        RecyclerView done = played.findViewById(R.id.rcv_task), doneUpgrade = played.findViewById(R.id.rcv_task_upgrade);
        waitFor(() -> done.getChildCount() > 0 && doneUpgrade.getChildCount() > 0);
        assertEquals("领取", option(done, "在推币机投币 100").getText().toString());

        // the finished upgrade task: 100 coins and 20 growth
        String userId = GameAppUtils.getUserInfo().userId;
        long balance = server.balance(userId);
        TextView get = option(doneUpgrade, "累计投币 300");
        assertEquals("领取", get.getText().toString());
        get.performClick();
        waitFor(() -> "已领取".contentEquals(option(doneUpgrade, "累计投币 300").getText()));
        assertEquals(balance + 100, server.balance(userId));
        assertEquals("20", ((NumberView) played.findViewById(R.id.number_growth)).getNumber());

        // that growth reaches the first box (20): it opens, for 200 coins
        View box = played.findViewById(R.id.lyt_growth_box_0);
        assertTrue(box.isSelected());
        box.performClick();
        waitFor(() -> server.balance(userId) == balance + 300 && box.getAlpha() == 0.5f);
        assertFalse(played.findViewById(R.id.lyt_growth_box_1).isSelected());

        // the grab game's list: its own tasks, none of the coin pusher's
        camp.findViewById(R.id.txt_game_grab).performClick();
        Activity grab = next(camp);
        RecyclerView grabTasks = grab.findViewById(R.id.rcv_task);
        waitFor(() -> grabTasks.getChildCount() > 0);
        assertTrue(visibleTexts(grab).toString(), visibleTexts(grab).contains("抓娃娃 3 次"));
        assertFalse(visibleTexts(grab).contains("在推币机投币 100"));
    }

    @Test
    public void bootCampEntryLastsForTheCountdown() {
        // the boot camp's countdown (TaskNewUtils) runs on a clock the test moves; other timers as they are
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> Arrays.stream(new Throwable().getStackTrace())
                .anyMatch(e -> e.getClassName().endsWith(".TaskNewUtils")) ? clock : s);
        loggedIn();
        Activity main = start();
        waitFor(() -> main.findViewById(R.id.img_mission_new).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.img_mission).getVisibility());

        // the stand-in gives three days: one second short of them the entry stays (the clock moves
        // ten seconds at a time, as the main thread takes a second's ticks as they come)
        for (int s = 0; s < 259190; s += 10) {
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            idle();
        }
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_mission_new).getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.img_mission_new).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_mission).getVisibility());
    }

    @Test
    public void goldSupplyDepotShowsItsPacks() {
        Activity camp = bootCamp();
        assertEquals(View.VISIBLE, camp.findViewById(R.id.img_gold_supply_unread).getVisibility());
        camp.findViewById(R.id.txt_gold_supply).performClick();
        Activity depot = next(camp);
        assertTrue(depot instanceof GoldSupplyDepotActivity);
        waitFor(() -> visibleTexts(depot).contains("限购2次"));
        System.out.println("Depot shows: " + visibleTexts(depot));
        RecyclerView packs = depot.findViewById(R.id.rcv_start);
        assertNotNull(packs);
        assertEquals(2, packs.getAdapter().getItemCount());
    }
}
