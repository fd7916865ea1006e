package com.brivotia.game.module.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.devil.event.MMDevBarrageEvent;
import com.brivotia.game.module.devil.event.MMDevIORoomResultEvent;
import com.brivotia.game.module.devil.event.MMDevOptResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The devil castle, entered from the room list: push in, take seat 1, rocker and fire, landed for not firing, a second game on seat 2, land and leave. */
public class DevilCastleRoomTest extends ArcadeRooms {

    @Subscribe
    public void on(MMDevIORoomResultEvent e) { events.add(e); }

    @Subscribe
    public void on(MMDevOptResultEvent e) { events.add(e); }

    @Subscribe
    public void on(MMDevBarrageEvent e) { events.add(e); }

    @Test
    public void devilCastlePlaysThroughPush() {
        Activity room = enterFirstRoom(6);
        assertTrue(room instanceof MMDevMainAct);
        assertTrue(visibleTexts(room).contains("魔鬼城堡 1号"));
        await(MMDevIORoomResultEvent.class, e -> e.roomMessage.roomId == 6001);
        idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.stv_start_game_player1).getVisibility());

        room.findViewById(R.id.stv_start_game_player1).performClick();
        assertEquals(12, await(MMDevOptResultEvent.class, e -> true).optionReMessage.operate);
        idle();
        assertEquals("上机成功，你是1", ShadowToast.getTextOfLatestToast());

        View rocker = room.findViewById(R.id.rockerView);
        long t = SystemClock.uptimeMillis();
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rocker.getWidth() / 2f, rocker.getHeight() / 2f, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, rocker.getWidth() / 2f, rocker.getHeight() / 2f - 200, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, rocker.getWidth() / 2f, rocker.getHeight() / 2f - 200, 0));
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 3).optionReMessage.result);

        tap(room.findViewById(R.id.iv_devil_fire));
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 2).optionReMessage.result);

        // no fire for a minute: the machine lands the player and frees seat 1; the seats offer a new game
        for (int s = 0; s < 62; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 11).optionReMessage.result);
        assertEquals("0@#1", await(MMDevBarrageEvent.class, e -> e.barrageMessage.type == 44).barrageMessage.message);
        assertEquals("1@#", await(MMDevBarrageEvent.class, e -> e.barrageMessage.type == 43).barrageMessage.message);
        for (int s = 0; s < 6; s++) { // the landing notice's countdown
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View seat2 = room.findViewById(R.id.stv_start_game_player2);
        assertTrue(seat2.isShown());
        tap(seat2);
        assertEquals(12, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 12).optionReMessage.operate);
        idle();
        assertEquals("上机成功，你是2", ShadowToast.getTextOfLatestToast());

        room.onBackPressed();
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 11).optionReMessage.result);
        assertEquals("0@#2", await(MMDevBarrageEvent.class, e -> e.barrageMessage.type == 44).barrageMessage.message); // seat 2 settled
        waitFor(room::isFinishing);
        await(MMDevIORoomResultEvent.class, e -> e.roomMessage.roomId == 6001); // the logout went out and was answered
    }
}
