package com.brivotia.game.module.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The gem guide: rule page, the six steps on the mock-up, the done dialog, the reward from the server, the room list. */
public class ArcadeGuideTest extends AppTestBase {

    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap on the middle of the view, through its window, so that it reaches whatever lies on top there. */
    private static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = v.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The claw guide, tapped through as a user would: start, claw direction, camera angle, catch, the prize's way out. */
    @Test
    public void clawGuideIsTappedThroughToItsReward() {
        loggedIn();
        Activity main = start();
        waitFor(() -> GameAppUtils.getUserInfo().newUserWawaGuideDisplayStatus == 1);
        long before = server.balance(UserUtils.getUserId());

        ArcadeGuideActivity.start(main, 0);
        Activity guide = next(main);
        int[] steps = {R.id.flDollStart, R.id.flDollDirect, R.id.fl_angle, R.id.tvCatch, R.id.viewDash};
        for (int id : steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the step comes up
            pause();
            View target = guide.findViewById(id);
            assertTrue(target.isShown());
            tap(target);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pause();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(ArcadeRooms.dialogTexts(done).toString(),
                ArcadeRooms.dialogTexts(done).contains("恭喜完成新手引导，赠送你100游戏币，快去抓娃娃吧！"));
        tap(done.findViewById(R.id.txt_pos));
        waitFor(() -> server.balance(UserUtils.getUserId()) == before + 100);
        Activity list = next(guide);
        assertTrue(list instanceof RoomListActivity);
        assertTrue(guide.isFinishing());
        assertEquals(0, GameAppUtils.getUserInfo().newUserWawaGuideDisplayStatus);
    }

    @Test
    public void gemGuideWalksItsStepsAndPaysTheReward() {
        loggedIn();
        Activity main = start();
        assertTrue(main instanceof MainActivity);
        waitFor(() -> GameAppUtils.getUserInfo().newUserGemGuideDisplayStatus == 1);
        long before = server.balance(UserUtils.getUserId());

        ArcadeGuideActivity.start(main, 9);
        Activity guide = next(main);
        int[] steps = {R.id.iv_start, R.id.fl_score, R.id.iv_set_score, R.id.iv_go, R.id.viewDash, R.id.iv_go};
        for (int id : steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // rule page closes, the step comes up
            pause(); // the guide's buttons take one tap per half second
            guide.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pause();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(ArcadeRooms.dialogTexts(done).contains("恭喜完成新手引导，赠送你100游戏币，快去砸宝吧！"));
        done.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> server.balance(UserUtils.getUserId()) == before + 100);
        Activity list = next(guide);
        assertTrue(list instanceof RoomListActivity);
        assertTrue(guide.isFinishing());
        assertEquals(0, GameAppUtils.getUserInfo().newUserGemGuideDisplayStatus); // shown no more
    }

    /** Back during the guide asks first; going on keeps the guide, skipping for good pays nothing and opens the room list. */
    @Test
    public void skippingTheGuidePaysNothing() {
        loggedIn();
        Activity main = start();
        waitFor(() -> GameAppUtils.getUserInfo().newUserDevilGuideDisplayStatus == 1);
        long before = server.balance(UserUtils.getUserId());
        ArcadeGuideActivity.start(main, 6);
        Activity guide = next(main);

        guide.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ArcadeRooms.dialogTexts(ask).toString(), ArcadeRooms.dialogTexts(ask).stream().anyMatch(t -> t.contains("100")));
        ask.findViewById(R.id.txt_pos).performClick(); // go on with the guide
        idle();
        assertTrue(!guide.isFinishing());

        pause();
        guide.onBackPressed();
        String skip = guide.getString(R.string.arcade_guide_devil_skip_sure);
        ArcadeRooms.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && skip.contentEquals(((android.widget.TextView) v).getText())).performClick(); // skip for good
        idle();
        assertTrue(guide.isFinishing());
        assertTrue(next(guide) instanceof RoomListActivity);
        assertEquals(before, server.balance(UserUtils.getUserId()));
        assertEquals(1, GameAppUtils.getUserInfo().newUserDevilGuideDisplayStatus);
    }
}
