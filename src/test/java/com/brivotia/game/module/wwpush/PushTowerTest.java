package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Tower room: entered from the tower room list, a game started, coins pushed, left. */
public class PushTowerTest extends AppTestBase {

    @Test
    public void playTowerRoom() {
        loggedIn();
        String user = UserUtils.getUserId();
        long before = server.balance(user);
        Activity main = start();
        Activity list = show(RoomListActivity.getIntent(main, 11));
        waitFor(() -> PushRoomTest.roomList(list.getWindow().getDecorView()) != null);
        PushRoomTest.roomList(list.getWindow().getDecorView()).getChildAt(0).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        PushTowerActivity room = (PushTowerActivity) next(list);
        waitFor(() -> room.isVideoComplete);
        System.out.println("Tower shows " + visibleTexts(room));
        assertTrue(visibleTexts(room).contains("金币塔 1号") && visibleTexts(room).contains("10币"));

        room.findViewById(R.id.fl_start_game).performClick();
        waitFor(() -> PushTowerActivity.isSelfGaming);
        assertEquals(before - 10, server.balance(user));

        room.findViewById(R.id.fl_push_ten).performClick();
        waitFor(() -> server.balance(user) == before - 110);
        assertTrue(visibleTexts(room).contains("游戏中"));

        room.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        PushRoomTest.clickText(confirm.getWindow().getDecorView(), "结算");
        waitFor(room::isFinishing);
        System.out.println("Balance " + before + " -> " + server.balance(user));
    }
}
