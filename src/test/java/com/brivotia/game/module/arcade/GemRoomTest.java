/*
 * Plays one gem room from entry to exit, checking balances against a baseline taken after the
 * entry reply. The subscribers record entry/exit, operation and notice events for the await calls.
 * The game starts and goes, sends a cheer barrage and grabs a red packet. It then scores at 20
 * coins a press until refused, and settles through the close dialog. Points must rise by exactly
 * what the game took.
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
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.mmgem.event.MMIOGemEvent;
import com.brivotia.game.module.mmgem.event.MMGemNotifyEvent;
import com.brivotia.game.module.mmgem.event.MMGemOptEvent;
import com.brivotia.game.utils.UserUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The gem room, entered from the room list: push in, start, go, score until too few coins, barrage, red packet, settle and leave. */
public class GemRoomTest extends ArcadeRooms {

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMIOGemEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMGemOptEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMGemNotifyEvent e) { events.add(e); }

    @Test
    public void gemRoomPlaysThroughPush() {
        Activity room = enterFirstRoom(9);
        assertTrue(room instanceof MMGemActivity);
        assertTrue(visibleTexts(room).contains("宝石 1号"));
        // Entry is confirmed by an entry reply for room 9001 with result 0; the reply checked at
        // the end must have result 1 instead.
        assertEquals(0, await(MMIOGemEvent.class, e -> e.ioRoomMessage.roomId == 9001).ioRoomMessage.result);
        long coins = coins(), points = points();

        press(room.findViewById(R.id.iv_start));
        assertEquals(1, await(MMGemOptEvent.class, e -> true).operateMessage.operate);
        assertEquals(coins - 20, coins()); // the room's price, taken on start
        idle();
        // The operation controls become visible only after the start reply has been handled on the
        // looper.
        assertEquals(View.VISIBLE, room.findViewById(R.id.group_opt).getVisibility());

        press(room.findViewById(R.id.flGo));
        // Go answers operate 3 with result 7 and costs nothing, so spent is still only the start
        // price.
        assertEquals(7, await(MMGemOptEvent.class, e -> e.operateMessage.operate == 3).operateMessage.result);
        assertEquals(coins - 20, coins());
        long spent = 20;

        sendFirstPhrase(room);
        await(MMGemNotifyEvent.class, e -> e.notifyMessage.type == 41);
        idle();
        assertTrue(visibleTexts(room).contains("玩家" + UserUtils.getUserId() + "：加油！"));

        // Six seconds of looper time bring on the room's red packet. Grabbing it must show a
        // dialog naming 26 coins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> room.findViewById(R.id.flPacketUser).getVisibility() == View.VISIBLE);
        waitFor(() -> room.findViewById(R.id.flGrabPacket).getVisibility() == View.VISIBLE);
        press(room.findViewById(R.id.flGrabPacket));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogTexts(ShadowDialog.getLatestDialog()).contains("恭喜抢到26金币"));

        // scores at the room's price until too few coins: the room refuses, takes nothing and offers recharge
        while (true) {
            // The baseline is read afresh for each press, so the 26 grabbed coins never enter the
            // per-press delta.
            long before = coins();
            press(room.findViewById(R.id.fl_score));
            // Result 4 means refused: nothing taken and fewer than 20 coins left. Any other result
            // must take exactly 20, added to spent.
            if (await(MMGemOptEvent.class, e -> e.operateMessage.operate == 2).operateMessage.result == 4) {
                assertEquals(before, coins());
                assertTrue(coins() < 20);
                break;
            }
            assertEquals(before - 20, coins());
            spent += 20;
        }
        // The recharge dialog offered on refusal is awaited and hidden before the close button is
        // used.
        waitFor(((MMGemActivity) room)::checkDialogShow);
        ((MMGemActivity) room).checkHideDialog();
        idle();

        press(room.findViewById(R.id.iv_close));
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(exit).contains("确定要结算本局游戏吗？"));
        exit.findViewById(R.id.tv_sure).performClick();
        // settled: the end-of-game notice with what was won (the game's coins as points), then the room leaves
        assertEquals(spent + "@#", await(MMGemNotifyEvent.class, e -> e.notifyMessage.type == 7).notifyMessage.message);
        await(MMGemNotifyEvent.class, e -> e.notifyMessage.type == 54);
        String won = "本局获得" + spent + "积分";
        waitFor(() -> ShadowDialog.getLatestDialog() != exit && dialogTexts(ShadowDialog.getLatestDialog()).contains(won));
        assertEquals(points + spent, points());
        assertEquals(View.GONE, room.findViewById(R.id.group_opt).getVisibility()); // the game ended
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pos).performClick();
        // Closing the won dialog finishes the room, and the next entry/exit reply must have result
        // 1.
        waitFor(room::isFinishing);
        assertEquals(1, await(MMIOGemEvent.class, e -> true).ioRoomMessage.result);
    }
}
