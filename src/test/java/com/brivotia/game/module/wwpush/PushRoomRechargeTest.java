package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.dialog.NormalRechargeDialog;
import com.brivotia.game.utils.UserUtils;
import org.junit.Test;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

/** In a JVM of its own: the room the other room tests played in is left free on the push stand-in. The coins run short by playing. */
public class PushRoomRechargeTest extends AppTestBase {

    /** Pushing tens until the coins left are fewer than a push: the push is refused (5), nothing taken, and the room shows its recharge dialog. */
    @Test
    public void pushWithTooFewCoinsShowsRecharge() throws InterruptedException {
        loggedIn();
        String user = UserUtils.getUserId();
        WWPushActivity room = enterFirstCoinPushRoom();
        room.findViewById(R.id.fl_start_game).performClick();
        waitFor(() -> WWPushActivity.isSelfGaming);
        long left = server.balance(user);
        while (left >= 100) { // a push of ten at the room's price of 10
            long expected = left - 100;
            Thread.sleep(600); // the room's buttons drop a tap within 500 ms of the last one
            room.findViewById(R.id.fl_push_ten).performClick();
            waitFor(() -> server.balance(user) == expected);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the push-ten cooldown
            left = expected;
        }
        Thread.sleep(600);
        room.findViewById(R.id.fl_push_ten).performClick();
        waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("Recharge") != null);
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("Recharge") instanceof NormalRechargeDialog);
        // the dialog's upper and lower columns each show one page
        View dialog = ((NormalRechargeDialog) room.getSupportFragmentManager().findFragmentByTag("Recharge")).getDialog().getWindow().getDecorView();
        waitFor(() -> pagesShown(dialog.findViewById(R.id.fyt_dialog_one)) == 1 && pagesShown(dialog.findViewById(R.id.fyt_dialog_two)) == 1);
        // the recharge screen's coupon float stays off the dialog's packs
        assertFalse(dialog.findViewById(R.id.ivCouponMan).isShown());
        // the lower column's first page, 新人特惠, starts its packs at its top, not below an empty band
        View newUser = dialog.findViewById(R.id.cyt_start);
        assertTrue(newUser.isShown() && newUser.getTop() == ((ViewGroup.MarginLayoutParams) newUser.getLayoutParams()).topMargin);
        assertEquals(left, server.balance(user));
        assertTrue(WWPushActivity.isSelfGaming);
    }

    private static int pagesShown(ViewGroup column) {
        int shown = 0;
        for (int i = 0; i < column.getChildCount(); i++) {
            shown += column.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }
}
