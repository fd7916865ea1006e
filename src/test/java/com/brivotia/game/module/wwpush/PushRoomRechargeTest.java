package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.dialog.NormalRechargeDialog;
import com.brivotia.game.utils.UserUtils;
import org.junit.Test;

/** In a JVM of its own: the room the other room tests played in is left free on the push stand-in. */
public class PushRoomRechargeTest extends AppTestBase {

    /** Too few coins: the push stand-in refuses the start (5) and the room shows its recharge dialog. */
    @Test
    public void startWithTooFewCoinsShowsRecharge() {
        loggedIn();
        String user = UserUtils.getUserId();
        server.spend(user, server.balance(user) - 5);
        WWPushActivity room = enterFirstRoom();
        room.findViewById(R.id.fl_start_game).performClick();
        waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("Recharge") != null);
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("Recharge") instanceof NormalRechargeDialog);
        assertEquals(5, server.balance(user));
        assertFalse(WWPushActivity.isSelfGaming);
    }

    private WWPushActivity enterFirstRoom() {
        Activity main = start();
        Activity list = show(RoomListActivity.getIntent(main, 0));
        waitFor(() -> PushRoomTest.roomList(list.getWindow().getDecorView()) != null);
        PushRoomTest.roomList(list.getWindow().getDecorView()).getChildAt(0).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        WWPushActivity room = (WWPushActivity) next(list);
        waitFor(() -> room.isVideoComplete);
        return room;
    }
}
