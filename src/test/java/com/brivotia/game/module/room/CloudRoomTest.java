/*
 * Drives the app from login through the main screen's type-13 game view and the web room page's
 * bridge call into a CloudGameActivity, so that subclasses start each test inside a room. For the
 * whole test class, a security manager turns System.exit into a SecurityException, so leaving the
 * room does not stop the test JVM; it is removed after the class. The helpers press views with
 * synthetic touches, read private fields by reflection once they are set, and walk view trees
 * depth-first to find a view or collect a dialog's texts.
 */
package com.brivotia.game.module.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.MainActivity;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.weight.MainGameView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Entering a cloud-game room as a user does: the main screen's cloud entry, its room page, a room. */
public abstract class CloudRoomTest extends AppTestBase {

    /** Leaving the room ends the process a second later (System.exit): kept from ending the test JVM. */
    @BeforeClass
    @SuppressWarnings("removal")
    public static void keepJvm() {
        // Installed once for the class: checkExit always throws, so any System.exit call from the
        // app fails with a SecurityException instead of ending the runner.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Left empty so that every other permission is granted; otherwise the default
            // manager's access-policy checks would apply to all other operations, including the
            // reflection these tests use.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    @AfterClass
    @SuppressWarnings("removal")
    public static void allowExit() {
        // Clearing the manager means later test classes in the same JVM do not run under it.
        System.setSecurityManager(null);
    }

    /**
     * Needs the base class's loggedIn session; each step waits or idles before the next, because
     * each activity is only reachable through next() after the previous click has run.
     */
    protected CloudGameActivity enterCloudRoom() throws Exception {
        loggedIn();
        Activity main = start();
        assertTrue(main instanceof MainActivity);
        // The main screen fills its game views after startup, so this waits for the type-13 entry;
        // the next line searches again because the predicate's match is not kept.
        waitFor(() -> find(main.getWindow().getDecorView(), v -> v instanceof MainGameView && ((MainGameView) v).getType() == 13) != null);
        find(main.getWindow().getDecorView(), v -> v instanceof MainGameView && ((MainGameView) v).getType() == 13).performClick();
        idle();
        Activity page = next(main);
        // the cloud room page taps a room: its script calls the app's jumpCloudGame
        BridgeWebView web = (BridgeWebView) find(page.getWindow().getDecorView(), v -> v instanceof BridgeWebView);
        // The object registered under "__javaBridgePort" is fetched from the shadow, and its call
        // method is invoked by reflection, standing in for the room page's script when it taps
        // room 13001.
        Object port = shadowOf(web).getJavascriptInterface("__javaBridgePort");
        Method call = port.getClass().getMethod("call", String.class, String.class, String.class);
        call.invoke(port, "jumpCloudGame", "{\"roomId\":13001,\"typeId\":1}", "");
        idle();
        Activity room = next(page);
        assertTrue(room instanceof CloudGameActivity);
        return (CloudGameActivity) room;
    }

    /**
     * A DOWN then UP at (1, 1), then the main looper is advanced 100 ms so the posted click and
     * release handling runs before the caller checks.
     */
    protected static void press(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The field once it is set. */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField only sees fields of the runtime class itself, not inherited ones;
        // CloudGameTest reads an inherited field through BaseNoInvokeActivity.class for that
        // reason.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // Polls until the field is non-null, so callers never get the value before the activity
        // has assigned it; the checked IllegalAccessException is rethrown as an AssertionError
        // because the lambda cannot throw it.
        waitFor(() -> {
            try {
                return f.get(o) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return f.get(o);
    }

    /**
     * Returns an empty list when there is no dialog or it is not showing, so a caller's contains
     * check simply fails and waitFor can poll again.
     */
    static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            // The predicate always returns false, so find visits every view and this callback
            // gathers every TextView's text in depth-first order.
            find(dialog.getWindow().getDecorView(), v -> {
                if (v instanceof TextView) {
                    texts.add(((TextView) v).getText().toString());
                }
                return false;
            });
        }
        return texts;
    }

    /**
     * Pre-order depth-first search: the root is tested first, then each child subtree in index
     * order; returns the first match, or null if nothing matches.
     */
    static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
