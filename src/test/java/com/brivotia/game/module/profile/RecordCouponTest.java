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

import android.os.Looper;

import java.time.Duration;

import com.brivotia.game.R;
import com.brivotia.game.module.profile.coupon.CouponActivity;
import com.brivotia.game.module.profile.record.RecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game records with their appeals, and the coupon tabs, from the profile screen. */
public class RecordCouponTest extends ProfileTestBase {

    private ProfileActivity profile;

    private Activity open(String rowText) {
        profile = openProfile();
        row(profile, rowText).performClick();
        return next(profile);
    }

    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    @Test
    public void recordsByTabAndAnAppealSentAndListed() {
        loggedIn();
        Activity records = open("游戏记录");
        assertTrue(records instanceof RecordActivity);
        // the first tab: the grab records
        waitFor(() -> row(records, "毛绒小熊") != null);
        System.out.println("Records, first tab: " + shown(records));
        assertTrue(has(row(records, "毛绒小熊"), "异常"));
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

    /** A grab record past its appeal time gives the time-out toast and no dialog. */
    @Test
    public void recordPastAppealTimeCannotBeAppealed() {
        loggedIn();
        Activity records = open("游戏记录");
        waitFor(() -> row(records, "毛绒小熊") != null);
        Dialog before = ShadowDialog.getLatestDialog();
        row(records, "毛绒小熊").performClick();
        idle();
        assertTrue(ShadowToast.showedToast("已超过申诉时间，无法申诉"));
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void couponTabsListTheUsersCoupons() {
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
