/*
 * Plays one coin cow room from entry to exit and checks the server's coins and points at each
 * step. The room is entered through ArcadeRooms.enterFirstRoom with game type 10. Three
 * subscribers copy the room's IO, operation and notify events into the shared events list, where
 * await finds and removes them. Each press is followed by the awaited answer and then a balance
 * check, so no step runs before the room has handled the last one.
 */
package com.brivotia.game.module.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmcow.event.MMCCowIOEvent;
import com.brivotia.game.module.mmcow.event.MMCCowNotifyEvent;
import com.brivotia.game.module.mmcow.event.MMCCowOptEvent;
import com.brivotia.game.utils.UserUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The coin cow room, entered from the room list: push in, start, fire, coins until too few, barrage, red packet, settle and leave. */
public class CoinCowRoomTest extends ArcadeRooms {

    /**
     * Priority -1 puts these after the room's own handlers on the main thread, so an event seen
     * here is one the room has already acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMCCowIOEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMCCowOptEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMCCowNotifyEvent e) { events.add(e); }

    @Test
    public void coinCowRoomPlaysThroughPush() {
        Activity room = enterFirstRoom(10);
        assertTrue(room instanceof MMCCowActivity);
        assertTrue(visibleTexts(room).contains("金币牛 1号"));
        assertIdleHeader(room);
        // Room 10001 answers entry with result 0; leaving at the end answers with 1.
        assertEquals(0, await(MMCCowIOEvent.class, e -> e.roomMessage.roomId == 10001).roomMessage.result);
        // Both balances are taken after entry and before start, so every later sum counts from
        // here.
        long coins = coins(), points = points();

        press(room.findViewById(R.id.fl_start_game));
        assertEquals(1, await(MMCCowOptEvent.class, e -> true).optionReMessage.operate);
        assertEquals(coins - 20, coins()); // the room's price, taken on start
        idle();
        waitFor(() -> visibleTexts(room).contains("金币牛 1号 游戏中"));

        // Fire reacts to touches rather than clicks, so it gets a down and up pair; the coin check
        // after it shows firing costs nothing.
        tap(room.findViewById(R.id.iv_fire));
        assertEquals(8, await(MMCCowOptEvent.class, e -> e.optionReMessage.operate == 3).optionReMessage.result);
        assertEquals(coins - 20, coins());
        press(room.findViewById(R.id.iv_coin_bg));
        assertEquals(8, await(MMCCowOptEvent.class, e -> e.optionReMessage.operate == 2).optionReMessage.result);
        assertEquals(coins - 220, coins()); // ten coins at the room's price
        // 220 is 20 taken on start plus 10 × 20 for the ten-coin push, and spent goes on adding
        // each accepted push.
        long spent = 220;
        idle();


        sendFirstPhrase(room);
        await(MMCCowNotifyEvent.class, e -> e.barrageMessage.type == 41);
        idle();
        assertTrue(visibleTexts(room).contains("玩家" + UserUtils.getUserId() + "：加油！"));

        // Moves the main looper's clock six seconds ahead before waiting for the red packet's user
        // and grab button to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> room.findViewById(R.id.flPacketUser).getVisibility() == View.VISIBLE);
        waitFor(() -> room.findViewById(R.id.flGrabPacket).getVisibility() == View.VISIBLE);
        press(room.findViewById(R.id.flGrabPacket));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogTexts(ShadowDialog.getLatestDialog()).contains("恭喜抢到26金币"));

        // coins until too few: the room refuses, takes nothing and offers recharge
        while (true) {
            // The balance is read again each round, so the 26 coins from the red packet don't
            // upset the 200-coin step. Result 5 is the refusal that ends the loop.
            long before = coins();
            press(room.findViewById(R.id.iv_coin_bg));
            if (await(MMCCowOptEvent.class, e -> e.optionReMessage.operate == 2).optionReMessage.result == 5) {
                assertEquals(before, coins());
                assertTrue(coins() < 200);
                break;
            }
            assertEquals(before - 200, coins());
            spent += 200;
        }
        // Waits for the recharge dialog and then hides it, so that the dialog back opens next is
        // the latest one.
        waitFor(((MMCCowActivity) room)::checkDialogShow);
        ((MMCCowActivity) room).checkHideDialog();
        idle();

        room.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(exit).contains("退出房间将自动结算，确定要退出吗？"));
        exit.findViewById(R.id.tv_sure).performClick();
        // settled: what the game took comes back as points, shown before leaving
        assertEquals(spent + "@#", await(MMCCowNotifyEvent.class, e -> e.barrageMessage.type == 7).barrageMessage.message);
        String won = "本局获得" + spent + "积分";
        // The result dialog must be a new one, not the exit dialog that is still the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != exit && dialogTexts(ShadowDialog.getLatestDialog()).contains(won));
        assertEquals(points + spent, points());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pos).performClick();
        waitFor(room::isFinishing);
        assertEquals(1, await(MMCCowIOEvent.class, e -> true).roomMessage.result);
    }
}
