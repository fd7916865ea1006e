/*
 * Checks the main screen's saving pot with an RxJava test clock in place of the computation
 * scheduler. The clock lets online seconds be counted exactly. At level 1 the pot grows from 300
 * to 310 on the 30th second. Collecting adds those coins to the toolbar and to the server balance.
 * Once the pot is empty, the welcome entry opens no dialog.
 */
package com.brivotia.game.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Online time fills the saving pot; the welcome entry opens it and collecting moves its coins into the balance. */
public class CollectionCoinTest extends MainTestBase {

    @After
    public void realTime() {
        // Puts the real schedulers back so the test clock does not carry into later tests.
        RxJavaHooks.reset();
    }

    /** Seconds pass one by one, as the screen sees them. */
    private static void online(TestScheduler clock, int seconds) {
        // Advances the clock one second at a time and idles after each, so the work each tick
        // posts to the main thread runs before the next tick.
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
    }

    @Test
    public void onlineTimeFillsThePotAndCollectingAddsItsCoins() {
        TestScheduler clock = new TestScheduler();
        // The hook must be set before the screen starts so its timers are built on the test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        loggedIn();
        server.setLevel(userId(), 1);
        Activity screen = start();
        passDialogs();
        MainActivity main = (MainActivity) screen;
        waitFor(() -> main.getCollectionCoinBean() != null);
        assertEquals("300", main.getCollectionCoinBean().totalCoin);

        // level 1: ten coins every 30 s online
        online(clock, 29);
        pause();
        assertEquals("300", main.getCollectionCoinBean().totalCoin);
        online(clock, 1);
        waitFor(() -> "310".equals(main.getCollectionCoinBean().totalCoin));

        // The server balance before collecting; both the toolbar and the server must end exactly
        // 310 higher.
        long before = server.balance(userId());
        main.findViewById(R.id.img_welcome).performClick();
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.number_coin_total) != null);
        Dialog pot = dialog();
        assertEquals("310", ((NumberView) pot.findViewById(R.id.number_coin_total)).getNumber());
        pot.findViewById(R.id.cyt_go).performClick();
        waitFor(() -> !pot.isShowing());
        assertEquals(main.getString(R.string.cc_got_wait), ShadowToast.getTextOfLatestToast());
        waitFor(() -> String.valueOf(before + 310).equals(coins(main)));
        assertEquals(before + 310, server.balance(userId()));

        // an empty pot opens no dialog
        main.findViewById(R.id.img_welcome).performClick();
        // With the pot at 0, ten further pause calls must still leave dialog() returning null.
        waitFor(() -> "0".equals(main.getCollectionCoinBean().totalCoin));
        for (int i = 0; i < 10; i++) {
            pause();
        }
        assertNull(dialog());
    }
}
