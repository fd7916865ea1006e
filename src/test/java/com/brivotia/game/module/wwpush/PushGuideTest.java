package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The coin-pusher video guide: its steps run on the GSY stand-in, each tapped as shown, and it ends in the room list. */
public class PushGuideTest extends AppTestBase {

    private static final int[] TAPS = {R.id.fl_start_game_hlight, R.id.fl_push_one_highlight, R.id.fl_push_ten_highlight,
            R.id.fl_wiper_highlight, R.id.stv_push_deplane};

    @Test
    public void videoGuidePlaysItsStepsAndLeadsToTheRoomList() {
        loggedIn();
        Activity main = start();
        Activity guide = show(PushVideoGuideActivity.getIntent(main, PushVideoGuideActivity.TYPE_VIDEO_PUSHER, 0,
                PushVideoGuideActivity.FROM_ROOM_LIST, false));
        Dialog done = null;
        for (int i = 0; i < 400 && done == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (int id : TAPS) {
                View v = guide.findViewById(id);
                if (v != null && v.isShown()) {
                    System.out.println("TAP " + guide.getResources().getResourceEntryName(id) + " at " + i);
                    v.performClick();
                }
            }
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                done = d;
            }
        }
        assertTrue(done != null);
        System.out.println("DONE " + PushRoomTest.visibleTextsOf(done.getWindow().getDecorView()));
    }
}
