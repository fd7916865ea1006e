package com.brivotia.game.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Looper;

import java.time.Duration;

import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.profile.coupon.CouponActivity;
import com.brivotia.game.module.profile.record.RecordActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.MainGameView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game records (this user's claw games) with their appeals, and the coupon tabs, from the profile screen. */
public class RecordCouponTest extends ProfileTestBase {

    private ProfileActivity profile;

    private Activity open(String rowText) throws InterruptedException {
        profile = openProfile();
        // a tap before the user centre's answer is kept does nothing: tap again, as a user would
        for (int i = 0; i < 5 && shadowOf(profile).peekNextStartedActivity() == null; i++) {
            Thread.sleep(600);
            idle();
            row(profile, rowText).performClick();
        }
        return next(profile);
    }

    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /**
     * A claw game from the main screen's claw entry: the quick start's room, started (the room's price taken)
     * and caught at once, the result dialog closed and the room left; true when it caught.
     */
    private boolean playClaw() throws InterruptedException {
        String user = UserUtils.getUserId();
        Activity home = start();
        waitFor(() -> shownView(home.getWindow().getDecorView(), v -> v instanceof MainGameView && ((MainGameView) v).getType() == 3) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shownView(home.getWindow().getDecorView(), v -> v instanceof MainGameView && ((MainGameView) v).getType() == 3).performClick();
        idle();
        Activity list = next(home);
        waitFor(() -> shownView(list.getWindow().getDecorView(), v -> v.getId() == R.id.img_quick_start) != null);
        shownView(list.getWindow().getDecorView(), v -> v.getId() == R.id.img_quick_start).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        WWPushActivity room = (WWPushActivity) next(list);
        waitFor(() -> room.isVideoComplete);
        // the header names the claw room, no coin pusher
        String name = ((TextView) room.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(name, name.equals(room.mRoomName) && !name.contains("推币机"));
        // the room's task strip, opened by its icon: the claw machine's tasks, no coin pusher's
        waitFor(() -> shownView(room.getWindow().getDecorView(), v -> v.getId() == R.id.img_pus_task) != null);
        shownView(room.getWindow().getDecorView(), v -> v.getId() == R.id.img_pus_task).performClick();
        waitFor(() -> texts(room.getWindow().getDecorView()).contains("抓娃娃 3 次"));
        assertFalse(texts(room.getWindow().getDecorView()).contains("完成推币机新手引导"));
        assertFalse(texts(room.getWindow().getDecorView()).contains("在推币机投币 100"));
        assertTrue(texts(room.getWindow().getDecorView()).contains("本房间奖品：300")); // the room's prize points
        long coins = server.balance(user);
        Thread.sleep(600);
        waitFor(() -> shownView(room.getWindow().getDecorView(), v -> v.getId() == R.id.fl_start_game) != null);
        shownView(room.getWindow().getDecorView(), v -> v.getId() == R.id.fl_start_game).performClick();
        waitFor(() -> shownView(room.getWindow().getDecorView(), v -> v.getId() == R.id.tvCatch) != null);
        assertEquals(coins - 20, server.balance(user));
        Thread.sleep(600);
        shownView(room.getWindow().getDecorView(), v -> v.getId() == R.id.tvCatch).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("再来一局"));
        boolean caught = !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("差一点就抓到了，再来一局吧");
        if (caught) { // the prize's points, credited: the points records list them first
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜获得300积分"));
            assertEquals("+300", GameAppUtils.getApi().integralDetailList(HttpParamsConfig.getCommParamMap("pageNum", "1", "pageSize", "20"))
                    .toBlocking().first().data.get(0).money);
        }
        ShadowDialog.getLatestDialog().dismiss();
        room.onBackPressed();
        waitFor(room::isFinishing);
        return caught;
    }

    @Test
    public void recordsByTabAndAnAppealSentAndListed() throws InterruptedException {
        loggedIn();
        // claw games until one catches: the machine gives its prize on its third game
        boolean caught = false;
        for (int i = 0; i < 3 && !caught; i++) {
            caught = playClaw();
        }
        assertTrue(caught);
        Activity records = open("游戏记录");
        assertTrue(records instanceof RecordActivity);
        // the first tab: this user's claw games
        waitFor(() -> row(records, "抓中") != null);
        System.out.println("Records, first tab: " + shown(records));
        assertTrue(has(row(records, "抓中"), "毛绒兔子"));
        assertNotNull(row(records, "未抓中"));
        assertNull(row(records, "推币机 1号"));

        // the push tab lists the push records
        row(records, "推币机").performClick();
        waitFor(() -> row(records, "推币机 1号") != null);
        assertTrue(has(row(records, "推币机 1号"), "成功"));

        // back on the grab tab, a record is appealed
        row(records, "抓娃娃").performClick();
        idle();
        View missed = row(records, "未抓中");
        missed.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("申诉"));
        detail.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> !detail.isShowing());

        // the records opened again, as the server lists them: the record is appealed
        records.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(profile, "游戏记录").performClick();
        Activity reopened = next(profile);
        waitFor(() -> row(reopened, "未抓中") != null);
        row(reopened, "未抓中").performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(again == detail);
        String text = texts(again.getWindow().getDecorView());
        System.out.println("Appealed record: " + text);
        assertTrue(text.contains("已申诉"));
    }

    /** A grab record past its appeal time (the server's to decide) gives the time-out toast and no dialog. */
    @Test
    public void recordPastAppealTimeCannotBeAppealed() throws InterruptedException {
        loggedIn();
        playClaw();
        server.appealTimePassed(UserUtils.getUserId());
        Activity records = open("游戏记录");
        waitFor(() -> row(records, "未抓中") != null);
        Dialog before = ShadowDialog.getLatestDialog();
        row(records, "未抓中").performClick();
        idle();
        assertTrue(ShadowToast.showedToast("已超过申诉时间，无法申诉"));
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void couponTabsListTheUsersCoupons() throws InterruptedException {
        loggedIn();
        Activity coupons = open("点卡兑换");
        assertTrue(coupons instanceof CouponActivity);
        waitFor(() -> shown(coupons).contains("包机卡"));
        String usable = shown(coupons);
        System.out.println("Coupons, usable: " + usable);
        assertTrue(usable.contains("加赠券"));
        // a coupon's rules stay folded under it until its fold row is tapped
        row(coupons, "包机卡").findViewById(R.id.view_fold).performClick();
        assertTrue(shown(coupons).contains("推币机包机30分钟"));

        row(coupons, "已使用").performClick();
        waitFor(() -> shown(coupons).contains("折扣券"));
        row(coupons, "已过期").performClick();
        waitFor(() -> shown(coupons).contains("有效期至：2026-10-31"));
        System.out.println("Coupons, expired: " + shown(coupons));
    }
}
