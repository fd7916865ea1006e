/*
 * Shared helpers for the recharge tests. openRecharge logs in, opens the main screen's shop and
 * waits for a tab label so the screen's data is loaded. The lookups walk the view tree depth-first
 * from a window's decor view. find and collect skip any view that isn't VISIBLE, together with
 * everything under it, so text on hidden tabs never matches. click climbs from the matched text to
 * the nearest ancestor with a click listener, clicks it, and then idles for a fixed time.
 */
package com.brivotia.game.module.recharge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.recharge.activity.RechargeActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Opens the recharge screen as a user does (logged in, launcher, main screen's shop) and finds, clicks and reads what it shows. */
public abstract class RechargeTestBase extends AppTestBase {

    protected Activity openRecharge() {
        loggedIn();
        Activity main = start();
        main.findViewById(R.id.img_shop).performClick();
        Activity recharge = next(main);
        assertTrue(recharge instanceof RechargeActivity);
        // This label is the first tab's, so its presence marks the screen's items as loaded.
        waitFor(() -> find(root(recharge), "周卡月卡") != null);
        return recharge;
    }

    protected Dialog openPayDialog(Activity recharge, String item) {
        click(root(recharge), item);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog is recognised by its WeChat option; if the item click opened a different
        // dialog, this fails.
        assertTrue(texts(root(pay)).contains("微信支付"));
        return pay;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    protected static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        collect(v, l);
        return l;
    }

    protected static void collect(View view, List<String> texts) {
        // A hidden or gone view ends the walk there, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only what a user could read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the shown text's clickable view (a tab, an item, a button) and lets the screen settle. */
    protected static void click(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        // A label inside a clickable row clicks the row, which is where the listener is.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The wait always lasts 1.5 seconds, idling every 30 ms, so every click costs that time
        // even when the screen settles sooner.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Needs the whole text to match exactly; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
