package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The coin-pusher video guide, offered by the room list to a new user: its steps run on the GSY stand-in, each tapped as shown, it pays the new user's reward and ends in the room list. */
public class PushGuideTest extends AppTestBase {

    private static final int[] TAPS = {R.id.fl_start_game_hlight, R.id.fl_push_one_highlight, R.id.fl_push_ten_highlight,
            R.id.fl_wiper_highlight, R.id.stv_push_deplane};

    private static int step(Activity guide) {
        try {
            java.lang.reflect.Field f = PushVideoGuideActivity.class.getDeclaredField("currentStep");
            f.setAccessible(true);
            return f.getInt(guide);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new user's start dialogs: after the real name, the new-user guide's coin-push guide; 去试试 opens the
     * coin-push rooms. The next starts offer the guides left, one a start: the claw's, then the magic ball's.
     */
    @Test
    public void newUserGuidesOpenTheCoinPushRoomsThenTheArcadeGuides() {
        loggedIn();
        Activity main = start();
        Dialog guide = guideDialog("推币机新手引导");
        PushRoomTest.clickText(guide.getWindow().getDecorView(), "去试试");
        assertEquals(RoomListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        for (String[] next : new String[][]{{"抓娃娃新手引导", "0"}, {"魔法球新手引导", "8"}}) {
            Activity again = start();
            PushRoomTest.clickText(guideDialog(next[0]).getWindow().getDecorView(), "去试试");
            android.content.Intent opened = shadowOf(again).getNextStartedActivity();
            assertEquals(ArcadeGuideActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(Integer.parseInt(next[1]), opened.getIntExtra("gameType", -1));
        }
    }

    /** The start dialogs passed (a real name given, others closed) up to the new-user guide dialog that names the guide. */
    private static Dialog guideDialog(String content) {
        Dialog guide = null;
        long end = System.currentTimeMillis() + 30000;
        while (guide == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) {
                continue;
            }
            View root = d.getWindow().getDecorView();
            android.widget.EditText name = d.findViewById(R.id.et_name);
            if (PushRoomTest.visibleTextsOf(root).stream().anyMatch(t -> t.contains(content))) {
                guide = d;
            } else if (name != null && name.isShown()) {
                name.setText("张三");
                ((android.widget.EditText) d.findViewById(R.id.et_name_code)).setText("110101199003071234");
                d.findViewById(R.id.txt_pos).performClick();
            } else if (PushRoomTest.visibleTextsOf(root).contains("我知道了")) { // the camera, for the face check
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
                PushRoomTest.clickText(root, "我知道了");
            } else if (d.findViewById(R.id.img_close) != null && d.findViewById(R.id.img_close).isShown()) {
                d.findViewById(R.id.img_close).performClick();
            } else {
                d.onBackPressed();
            }
            sleep();
        }
        assertTrue(content, guide != null);
        return guide;
    }

    /** The video guide opened from the room list's offer of the new user's reward, its reward dialog closed. */
    private Activity rewardGuide(String phone) {
        loggedIn(phone);
        Activity main = start();
        // the user info names the new user's guide reward; the main screen keeps it for the room list and the guide
        waitFor(() -> SPUtil.getInt(main, "SP_INT_REWARD_USER_PUSH_GUIDE") == 100);
        Activity list = show(RoomListActivity.getIntent(main, 0));
        View guideOffer = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && PushRoomTest.visibleTextsOf(d.getWindow().getDecorView()).contains("去看看")) {
                guideOffer = d.getWindow().getDecorView();
            }
        }
        PushRoomTest.clickText(guideOffer, "去看看");
        Activity guide = next(list);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(PushRoomTest.visibleTextsOf(offer).toString().contains("获得100金币"));
        offer.findViewById(R.id.txt_pos).performClick();
        return guide;
    }

    /** Left by the back key, the guide reports its reward unclaimed: neither the server's nor the app's balance grows. */
    @Test
    public void videoGuideLeftByBackPaysNothing() {
        Activity guide = rewardGuide("13500135000"); // a new user, whose reward is still offered
        long before = server.balance(GameAppUtils.getUserInfo().userId), cached = GameAppUtils.getUserInfo().balance;
        GameAppUtils.getUserInfo().guideDisplayStatus = 1;
        idle();
        guide.onBackPressed();
        waitFor(() -> GameAppUtils.getUserInfo().guideDisplayStatus == 0); // the server took the report
        assertEquals(cached, GameAppUtils.getUserInfo().balance);
        assertEquals(before, server.balance(GameAppUtils.getUserInfo().userId));
    }

    @Test
    public void videoGuideFromTheRoomListPaysTheNewUserReward() {
        Activity guide = rewardGuide(PHONE);
        String userId = GameAppUtils.getUserInfo().userId;
        long before = server.balance(userId);
        Dialog done = null;
        for (int i = 0; i < 400 && done == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (int id : TAPS) {
                View v = guide.findViewById(id);
                // the exit button counts only at the last step (10); taps closer than 500 ms apart are dropped
                if (v.isShown() && (id != R.id.stv_push_deplane || step(guide) == 10)) {
                    v.performClick();
                    sleep();
                    break;
                }
            }
            if (step(guide) == 10 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && PushRoomTest.visibleTextsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定")) {
                done = ShadowDialog.getLatestDialog();
            }
        }
        assertTrue(done != null);
        System.out.println("Guide ends with " + PushRoomTest.visibleTextsOf(done.getWindow().getDecorView()));
        PushRoomTest.clickText(done.getWindow().getDecorView(), "确定");
        assertTrue(guide.isFinishing());
        assertTrue(next(guide) instanceof RoomListActivity);
        waitFor(() -> server.balance(userId) == before + 100);
    }
}
