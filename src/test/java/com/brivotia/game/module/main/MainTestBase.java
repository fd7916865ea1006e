/*
 * Shared setup and view helpers for the main-screen tests. mainScreen() logs in, grants the
 * camera, starts the app and calls passDialogs, which keeps closing or answering the latest dialog
 * until none has appeared for ten polls in a row. The chain must also report itself done, and the
 * unread data must be loaded. Closed dialog texts are kept in closedDialogs for tests to inspect.
 * The text helpers walk the view tree depth first and skip every subtree that is not VISIBLE.
 */
package com.brivotia.game.module.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.NumberView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

/** Logs in, starts the app and gets past the main screen's start dialogs as a user would. */
abstract class MainTestBase extends AppTestBase {
    /** The texts of the start dialogs passDialogs closed. */
    protected final List<List<String>> closedDialogs = new ArrayList<>();

    /** The main screen once its start dialogs are closed (the camera allowed, for the face check a real name asks). */
    protected MainActivity mainScreen() {
        loggedIn();
        // The camera is granted before start(), so the face check that follows a real name can
        // open during the start dialogs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = start();
        passDialogs();
        return (MainActivity) screen;
    }

    /** Answers the real-name dialog and closes every other start dialog until the chain is done. */
    protected void passDialogs() {
        // A 15-second deadline fails the test if the start dialogs never settle.
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        // Each poll is one pause(), which takes at least 100 ms, so ten quiet polls mean at least
        // about a second with no new dialog.
        while (quiet < 10) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("start dialogs did not end");
            }
            pause();
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog showing no visible text is not recorded or closed, and it does not stop the
            // quiet count from resetting.
            if (d != null && d.isShowing() && !texts(d).isEmpty()) {
                closedDialogs.add(texts(d));
                close(d);
                quiet = 0;
            } else if (DialogProcessUtils.getInstance().isProcessDone() && MainActivity.getMainUnreadBean(true) != null) {
                quiet++;
            } else {
                quiet = 0;
            }
        }
    }

    private void close(Dialog d) {
        // The real-name dialog is filled in and confirmed rather than closed, and the method
        // returns without trying the other ways out.
        EditText name = d.findViewById(R.id.et_name);
        if (name != null && name.isShown()) {
            name.setText("张三");
            ((EditText) d.findViewById(R.id.et_name_code)).setText("110101199003071234");
            d.findViewById(R.id.txt_pos).performClick();
            return;
        }
        // Other dialogs are closed with their close button when it shows, and otherwise with back.
        View close = d.findViewById(R.id.img_close);
        if (close != null && close.isShown()) {
            close.performClick();
        } else {
            d.onBackPressed();
        }
    }

    /** The coins the main screen's toolbar shows, null while hidden. */
    protected static String coins(MainActivity main) {
        GameToolbar toolbar = main.findViewById(R.id.toolbar);
        View number = toolbar.getCoin().findViewById(R.id.number_view);
        // The toolbar's coin view is hidden in teenager mode, so this returns null there.
        return toolbar.getCoin().isShown() ? ((NumberView) number).getNumber() : null;
    }

    protected static String userId() {
        return GameAppUtils.getUserInfo().userId;
    }

    /** The class of the screen the activity started last. */
    protected static Class<?> nextStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started");
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void pause() {
        // Five rounds of idling the main looper and sleeping 20 ms give background threads time to
        // post results, which the next idle then runs.
        for (int i = 0; i < 5; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The showing dialog opened last, null if none. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is considered. An older dialog that is still showing behind
        // a closed newer one is not returned.
        return d != null && d.isShowing() ? d : null;
    }

    protected static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        // Starting from the decor view covers the dialog's whole window.
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // The visibility flag is checked at every level, so a hidden parent hides all its children
        // from the result.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and the rest are kept in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible view showing exactly this text. */
    protected static View viewWithText(View root, String text) {
        // The search goes depth first and returns the first view in child order whose whole text
        // equals the given one. An invisible subtree is never searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
