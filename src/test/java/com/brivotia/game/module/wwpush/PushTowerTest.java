package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Tower room: opened with a tower of the list, it plays (start, push, leave); the tower room list opens it. */
public class PushTowerTest extends AppTestBase {

    @Test
    public void playTowerRoom() throws InterruptedException {
        loggedIn();
        String user = UserUtils.getUserId();
        long before = server.balance(user);
        Activity main = start();
        RoomBean tower = GameAppUtils.getApi().getTowerList(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.get(0);
        PushTowerActivity.start(main, tower);
        PushTowerActivity room = (PushTowerActivity) next(main);
        waitFor(() -> room.isVideoComplete);
        System.out.println("Tower shows " + visibleTexts(room));
        assertTrue(visibleTexts(room).contains("金币塔 1号") && visibleTexts(room).contains("10/次"));
        // the barrage's buttons and 玩法 stand clear of the start button, the balances and 退出
        assertApart(room, R.id.ivEffect, R.id.tv_hide_danmu, R.id.tv_game_comment, R.id.flHowPlay, R.id.iv_close,
                R.id.fl_start_game, R.id.bvIntegral, R.id.bv_coin);

        room.findViewById(R.id.fl_start_game).performClick();
        waitFor(() -> PushTowerActivity.isSelfGaming);
        assertTrue(visibleTexts(room).contains("10币")); // the push buttons show in a game
        assertApart(room, R.id.ivEffect, R.id.tv_hide_danmu, R.id.tv_game_comment, R.id.ll_push_opt);
        assertEquals(before - 10, server.balance(user));

        Thread.sleep(600); // the room's buttons drop a tap within 500 ms of the last one
        room.findViewById(R.id.fl_push_ten).performClick();
        waitFor(() -> server.balance(user) == before - 110);
        assertTrue(visibleTexts(room).contains("游戏中"));

        room.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        PushRoomTest.clickText(confirm.getWindow().getDecorView(), "结算");
        waitFor(room::isFinishing);
        System.out.println("Balance " + before + " -> " + server.balance(user));

        // the tower room list opens this screen
        Activity list = show(RoomListActivity.getIntent(main, 11));
        waitFor(() -> roomList(list.getWindow().getDecorView()) != null);
        roomList(list.getWindow().getDecorView()).getChildAt(0).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(PushTowerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
