package com.brivotia.game.module.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallIOEvent;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallNotifyEvent;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallOptEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The magic ball room, entered from the room list: push in, start, coin, barrage, red packets, settle, coins until too few, leave. */
public class MagicBallRoomTest extends ArcadeRooms {

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMBallIOEvent e) { events.add(e); }

    private static String numberOf(View balance) {
        View n = find(balance, v -> v instanceof com.brivotia.game.weight.NumberView);
        return ((com.brivotia.game.weight.NumberView) n).getNumber();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMBallOptEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMBallNotifyEvent e) { events.add(e); }

    @Test
    public void magicBallRoomPlaysThroughPush() {
        Activity room = enterFirstRoom(8);
        assertTrue(room instanceof MMBallActivity);
        assertTrue(visibleTexts(room).contains("魔法球 1号"));
        assertIdleHeader(room);
        assertEquals(0, await(MMBallIOEvent.class, e -> e.roomMessage.roomId == 8001).roomMessage.result);
        long coins = coins(), points = points();
        server.setLevel(UserUtils.getUserId(), 2); // the VIP level the server gives: room red packets from level 2

        press(room.findViewById(R.id.flStartGame));
        assertEquals(3, await(MMBallOptEvent.class, e -> true).optionReMessage.operate);
        assertEquals(coins - 20, coins()); // the room's price, taken on start
        idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.groupPlay).getVisibility());
        waitFor(() -> visibleTexts(room).contains("魔法球 1号 游戏中"));

        assertTrue(!room.findViewById(R.id.tvPlay).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the room's startGameTime
        assertTrue(room.findViewById(R.id.tvPlay).isEnabled());
        press(room.findViewById(R.id.tvPlay));
        assertEquals(1, await(MMBallOptEvent.class, e -> true).optionReMessage.operate);
        assertEquals(coins - 40, coins()); // and again for the coin
        idle();
        assertTrue(!room.findViewById(R.id.tvPlay).isEnabled());

        press(room.findViewById(R.id.tv_game_comment));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        await(MMBallNotifyEvent.class, e -> e.barrageMessage.type == 41);
        idle();
        assertTrue(visibleTexts(room).contains("玩家" + UserUtils.getUserId() + "：加油！"));

        // the room's red packet: the packet user shows, the packet is grabbed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> room.findViewById(R.id.flPacketUser).getVisibility() == View.VISIBLE);
        waitFor(() -> room.findViewById(R.id.tvSendPacket).getVisibility() == View.VISIBLE); // this user may send one
        waitFor(() -> room.findViewById(R.id.flGrabPacket).getVisibility() == View.VISIBLE);
        press(room.findViewById(R.id.flGrabPacket));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("恭喜抢到26金币"));
        ShadowDialog.getLatestDialog().dismiss();

        // settling: the room reports the score (what the game took, as points) and ends the game
        press(room.findViewById(R.id.tvDeplane));
        idle();
        Dialog settle = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(settle).contains("确定要结算本局游戏吗？"));
        settle.findViewById(R.id.tv_sure).performClick();
        assertEquals(4, await(MMBallOptEvent.class, e -> true).optionReMessage.operate); // deplaned
        assertEquals("40@#", await(MMBallNotifyEvent.class, e -> e.barrageMessage.type == 7).barrageMessage.message);
        await(MMBallNotifyEvent.class, e -> e.barrageMessage.type == 51); // game over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the score's count-up
        assertEquals(points + 40, points());
        assertEquals(View.GONE, room.findViewById(R.id.groupPlay).getVisibility()); // ready for the next game
        assertEquals(View.VISIBLE, room.findViewById(R.id.groupStart).getVisibility());
        assertTrue(room.findViewById(R.id.bvIntegral).isShown()); // showing the points won
        assertEquals(String.valueOf(points + 40), numberOf(room.findViewById(R.id.bvIntegral)));
        // the room saves the balance the server gives after the game: the points the recharge dialog's exchange offers
        waitFor(() -> UserUtils.getUserBounsPoint(room).equals(String.valueOf(points + 40)));

        // playing on until the coins left are fewer than the room's price: refused, nothing taken, recharge offered
        long before = coins();
        press(room.findViewById(R.id.flStartGame));
        MMBallOptEvent answer = await(MMBallOptEvent.class, e -> true);
        while (answer.optionReMessage.result == 8) {
            assertEquals(before - 20, coins());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the coin button comes back
            before = coins();
            press(room.findViewById(R.id.tvPlay));
            answer = await(MMBallOptEvent.class, e -> true);
        }
        assertEquals(5, answer.optionReMessage.result); // too few coins
        assertEquals(before, coins());
        assertTrue(coins() < 20);
        waitFor(() -> com.brivotia.game.utils.DialogUtils.isDialogShowing(((MMBallActivity) room).roomChargeDlgFragment));
        ((MMBallActivity) room).checkHideDialog();
        idle();

        room.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(exit).contains("退出房间将自动结算，确定要退出吗？"));
        exit.findViewById(R.id.tv_sure).performClick();
        waitFor(room::isFinishing);
        assertEquals(4, await(MMBallOptEvent.class, e -> true).optionReMessage.operate); // the game settled on leaving
        assertEquals(1, await(MMBallIOEvent.class, e -> true).roomMessage.result); // left
    }


    /** The list says 30 a game, then the server re-prices the room to 20: the new price is put to the user before any start goes out. */
    @Test
    public void changedPriceIsConfirmedBeforeStarting() {
        Activity room = enterRoom(8, 1, () -> server.setPrice(8002, 20));
        assertTrue(visibleTexts(room).contains("魔法球 2号"));
        String asked = room.getString(R.string.room_amount_change_title, 20);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogTexts(ShadowDialog.getLatestDialog()).contains(asked));
        assertTrue(visibleTexts(room).contains("20币/次"));
        assertTrue(events.stream().noneMatch(e -> e instanceof MMBallOptEvent));

        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pos).performClick();
        assertEquals(3, await(MMBallOptEvent.class, e -> e.optionReMessage.roomId == 8002).optionReMessage.operate);
    }
}
