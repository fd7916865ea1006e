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
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The magic ball room, entered from the room list: push in, start, coin, barrage, red packet, leave. */
public class MagicBallRoomTest extends ArcadeRooms {

    @Subscribe
    public void on(MMBallIOEvent e) { events.add(e); }

    @Subscribe
    public void on(MMBallOptEvent e) { events.add(e); }

    @Subscribe
    public void on(MMBallNotifyEvent e) { events.add(e); }

    @Test
    public void magicBallRoomPlaysThroughPush() {
        Activity room = enterFirstRoom(8);
        assertTrue(room instanceof MMBallActivity);
        assertTrue(visibleTexts(room).contains("魔法球 1号"));
        assertEquals(0, await(MMBallIOEvent.class, e -> e.roomMessage.roomId == 8001).roomMessage.result);

        press(room.findViewById(R.id.flStartGame));
        assertEquals(3, await(MMBallOptEvent.class, e -> true).optionReMessage.operate);
        idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.groupPlay).getVisibility());
        waitFor(() -> visibleTexts(room).contains("魔法球 1号 游戏中"));

        assertTrue(!room.findViewById(R.id.tvPlay).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the room's startGameTime
        assertTrue(room.findViewById(R.id.tvPlay).isEnabled());
        press(room.findViewById(R.id.tvPlay));
        assertEquals(1, await(MMBallOptEvent.class, e -> true).optionReMessage.operate);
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
        waitFor(() -> room.findViewById(R.id.flGrabPacket).getVisibility() == View.VISIBLE);
        press(room.findViewById(R.id.flGrabPacket));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("恭喜抢到8金币"));

        room.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(exit).contains("退出房间将自动结算，确定要退出吗？"));
        exit.findViewById(R.id.tv_sure).performClick();
        waitFor(room::isFinishing);
        assertEquals(4, await(MMBallOptEvent.class, e -> true).optionReMessage.operate); // deplaned
        assertEquals(1, await(MMBallIOEvent.class, e -> true).roomMessage.result); // left
    }

    /** The list says 30 a game, the room's server detail 20: the new price is put to the user before any start goes out. */
    @Test
    public void changedPriceIsConfirmedBeforeStarting() {
        Activity room = enterRoom(8, 1);
        assertTrue(visibleTexts(room).contains("魔法球 2号"));
        String asked = room.getString(R.string.room_amount_change_title, 20);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogTexts(ShadowDialog.getLatestDialog()).contains(asked));
        assertTrue(visibleTexts(room).contains("20币/次"));
        assertTrue(events.stream().noneMatch(e -> e instanceof MMBallOptEvent));

        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pos).performClick();
        assertEquals(3, await(MMBallOptEvent.class, e -> e.optionReMessage.roomId == 8002).optionReMessage.operate);
    }
}
