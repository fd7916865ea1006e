/*
 * Plays one devil-castle room from entry to exit and checks every coin and point movement against
 * a baseline taken just after entry. The subscribers put the room's replies and barrages into the
 * shared events list, which the await calls search. The game starts on seat 1, steers, fires, then
 * buys shells until the room refuses. After that it idles past a minute so the machine lands the
 * player, then starts and lands a second game on seat 2. The running spent total is what the
 * landing must hand back as points.
 */
package com.brivotia.game.module.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.devil.event.MMDevBarrageEvent;
import com.brivotia.game.module.devil.event.MMDevIORoomResultEvent;
import com.brivotia.game.module.devil.event.MMDevOptResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The devil castle, entered from the room list: push in, take seat 1, rocker and fire, shells until too few coins, landed for not firing (seat 1 offered again), a second game on seat 2, land and leave. */
public class DevilCastleRoomTest extends ArcadeRooms {

    /**
     * Priority -1 makes EventBus deliver to this recorder after any higher-priority subscribers on
     * the main thread, so the room has handled an event before the test sees it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMDevIORoomResultEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMDevOptResultEvent e) { events.add(e); }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void on(MMDevBarrageEvent e) { events.add(e); }

    @Test
    public void devilCastlePlaysThroughPush() {
        Activity room = enterFirstRoom(6);
        assertTrue(room instanceof MMDevMainAct);
        assertTrue(visibleTexts(room).contains("魔鬼城堡 1号"));
        // The seat button is only checked once the entry reply for room 6001 has arrived and the
        // looper has run.
        await(MMDevIORoomResultEvent.class, e -> e.roomMessage.roomId == 6001);
        idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.stv_start_game_player1).getVisibility());
        // Baseline for every later balance check: each assertion compares against these two values
        // plus what the test itself spent.
        long coins = coins(), points = points();

        room.findViewById(R.id.stv_start_game_player1).performClick();
        // The start reply carries operate 12; the 20-coin price check follows only after it.
        assertEquals(12, await(MMDevOptResultEvent.class, e -> true).optionReMessage.operate);
        assertEquals(coins - 20, coins()); // the room's price, taken on start
        idle();
        assertEquals("上机成功，你是1", ShadowToast.getTextOfLatestToast());

        View rocker = room.findViewById(R.id.rockerView);
        long t = SystemClock.uptimeMillis();
        // One gesture with a shared down time t: press at the rocker's centre, drag 200 px
        // straight up 50 ms later, release at the same point. The room must answer with an
        // operate-3 reply whose result is 17.
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rocker.getWidth() / 2f, rocker.getHeight() / 2f, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, rocker.getWidth() / 2f, rocker.getHeight() / 2f - 200, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, rocker.getWidth() / 2f, rocker.getHeight() / 2f - 200, 0));
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 3).optionReMessage.result);

        tap(room.findViewById(R.id.iv_devil_fire));
        // Firing answers with operate 2 and result 17 and takes nothing: the balance is still the
        // start price below the baseline.
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 2).optionReMessage.result);
        assertEquals(coins - 20, coins());

        // shells bought, 50 at a time (the room's price buys 10), until too few coins: refused, nothing taken, recharge offered
        long spent = 20;
        while (true) {
            long before = coins();
            press(room.findViewById(R.id.stv_add_fire1));
            idle();
            // The shell picker is the newest dialog; its grid must have laid out three children
            // before the third is clicked, or getChildAt(2) returns null.
            Dialog shells = ShadowDialog.getLatestDialog();
            RecyclerView grid = (RecyclerView) find(shells.getWindow().getDecorView(), v -> v instanceof RecyclerView);
            waitFor(() -> grid.getChildCount() == 3);
            grid.getChildAt(2).performClick();
            MMDevOptResultEvent answer = await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 1);
            // Result 9 is the refusal branch: the balance must be unchanged and below the 100 a
            // purchase costs. Any other result must be 17 with exactly 100 taken.
            if (answer.optionReMessage.result == 9) {
                assertEquals(before, coins());
                assertTrue(coins() < 100);
                break;
            }
            assertEquals(17, answer.optionReMessage.result);
            assertEquals(before - 100, coins());
            spent += 100;
        }
        // The recharge dialog that follows the refusal is waited for and then hidden, so it does
        // not sit on top of the landing dialogs.
        waitFor(((MMDevMainAct) room)::checkDialogShow);
        ((MMDevMainAct) room).checkHideDialog();
        idle();

        // no fire for a minute: the machine lands the player; what the game took comes back as points, and seat 1 is freed
        for (int s = 0; s < 62; s++) {
            // Stepping the main looper one second at a time for 62 s runs each second's scheduled
            // work in order and passes the minute without a fire press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The landing shows up as an operate-11 reply. With two purchases, the type-44 barrage
        // reads "220@#1" (spent, then the seat), and points rise by the same 220.
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 11).optionReMessage.result);
        assertEquals(spent + "@#1", await(MMDevBarrageEvent.class, e -> e.barrageMessage.type == 44).barrageMessage.message);
        assertEquals("1@#", await(MMDevBarrageEvent.class, e -> e.barrageMessage.type == 43).barrageMessage.message);
        assertEquals(points + spent, points());
        closeWonDialog(spent);

        // the seats offer a new game, the user's own seat 1 too (empty again), and seat 2 is taken
        assertTrue(room.findViewById(R.id.stv_start_game_player1).isShown());
        // Seat 1 counts as empty again when both its avatar and its deplane button are hidden.
        assertTrue(!room.findViewById(R.id.civ_user1).isShown() && !room.findViewById(R.id.stv_player1_deplane).isShown());
        long left = coins();
        View seat2 = room.findViewById(R.id.stv_start_game_player2);
        assertTrue(seat2.isShown());
        tap(seat2);
        // The predicate already requires operate 12, so this assertion only confirms that a start
        // reply arrived for seat 2.
        assertEquals(12, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 12).optionReMessage.operate);
        idle();
        assertEquals("上机成功，你是2", ShadowToast.getTextOfLatestToast());
        assertEquals(left - 20, coins());

        // Backing out lands the seat-2 game. Only its 20-coin start was spent, hence "20@#2" and a
        // 20-point dialog, before the activity finishes and the logout reply for 6001 comes.
        room.onBackPressed();
        assertEquals(17, await(MMDevOptResultEvent.class, e -> e.optionReMessage.operate == 11).optionReMessage.result);
        assertEquals("20@#2", await(MMDevBarrageEvent.class, e -> e.barrageMessage.type == 44).barrageMessage.message);
        closeWonDialog(20);
        waitFor(room::isFinishing);
        await(MMDevIORoomResultEvent.class, e -> e.roomMessage.roomId == 6001); // the logout went out and was answered
    }

    /** The points won, shown once the landing's countdown is over, closed by its button. */
    private static void closeWonDialog(long won) {
        // Idles up to seven one-second steps until the newest dialog contains the won text, then
        // asserts it. If the dialog never appears, this assertion fails. The dialog's txt_pos
        // button closes it.
        String text = "本局获得" + won + "积分";
        for (int i = 0; i < 7 && !(ShadowDialog.getLatestDialog() != null && dialogTexts(ShadowDialog.getLatestDialog()).contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains(text));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pos).performClick();
    }
}
