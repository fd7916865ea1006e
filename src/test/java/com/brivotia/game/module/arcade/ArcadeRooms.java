package com.brivotia.game.module.arcade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.weight.MainGameView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

@Config(shadows = ShadowPlayingSurfaceView.class)
/** What the arcade room tests share: the way from the main screen into a room, and the push events seen. */
abstract class ArcadeRooms extends AppTestBase {
    /** The room's push events, as subclasses record them: on the main thread after the room (priority -1), so an awaited answer is one the room has handled. */
    protected final List<Object> events = new CopyOnWriteArrayList<>();

    @After
    public void stopListening() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Logged in, from the start: the main screen's game entry, the room list, the first room of the list. */
    protected Activity enterFirstRoom(int gameType) {
        return enterRoom(gameType, 0);
    }

    /** As {@link #enterFirstRoom}, the room at the given place of the list. */
    protected Activity enterRoom(int gameType, int index) {
        return enterRoom(gameType, index, () -> { });
    }

    /** As {@link #enterRoom(int, int)}; beforeTap runs once the list shows, before the room is tapped. */
    protected Activity enterRoom(int gameType, int index, Runnable beforeTap) {
        loggedIn();
        Activity main = start();
        waitFor(() -> find(main.getWindow().getDecorView(), v -> v instanceof MainGameView
                && ((MainGameView) v).getType() == gameType) != null);
        find(main.getWindow().getDecorView(), v -> v instanceof MainGameView
                && ((MainGameView) v).getType() == gameType).performClick();
        Activity list = next(main);
        assertTrue(list instanceof RoomListActivity);
        waitFor(() -> {
            View rcv = find(list.getWindow().getDecorView(), v -> v.getId() == R.id.rcv && v instanceof RecyclerView);
            return rcv != null && ((RecyclerView) rcv).getChildCount() > index;
        });
        EventBus.getDefault().register(this);
        beforeTap.run();
        // the first room's card (or, for cards that take taps on their picture, the first part that does)
        View card = ((RecyclerView) find(list.getWindow().getDecorView(), v -> v.getId() == R.id.rcv)).getChildAt(index);
        View part = find(card, v -> v != card && v.hasOnClickListeners());
        (part != null ? part : card).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return next(list);
    }

    /** Before a game: the header's name box beside 退出, the room's name whole inside it. */
    protected static void assertIdleHeader(Activity room) {
        assertApart(room, R.id.iv_close, R.id.iv_play_bg, R.id.favorite_star, R.id.flHowPlay);
        assertTrue(room.findViewById(R.id.tv_name).getTop() >= room.findViewById(R.id.iv_play_bg).getTop());
    }

    @SuppressWarnings("unchecked")
    protected <T> T await(Class<T> type, Predicate<T> wanted) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Object e : events) {
                if (type.isInstance(e) && wanted.test((T) e)) {
                    events.remove(e);
                    found[0] = e;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    protected static View find(View v, Predicate<View> wanted) {
        if (wanted.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static java.util.List<String> dialogTexts(android.app.Dialog d) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectTexts(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View v, java.util.List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** The speak button, then send in the phrase dialog (its own button, or the dialog's in landscape). */
    protected static void sendFirstPhrase(Activity room) {
        room.findViewById(R.id.tv_game_comment).performClick();
        android.app.Dialog speak = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View sure = speak.findViewById(R.id.tv_sure);
        (sure != null && sure.getVisibility() == View.VISIBLE ? sure : speak.findViewById(R.id.txt_pos)).performClick();
    }

    /** A click after the last one's 500 ms: the rooms' buttons drop a tap within 500 ms of real time. */
    protected static void press(View v) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /** A finger's short press on a touch-driven button (fire). */
    protected static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The user's coins at the server. */
    protected static long coins() {
        return server.balance(com.brivotia.game.utils.UserUtils.getUserId());
    }

    /** The user's points at the server, as the app asks for them. */
    protected static long points() {
        return Long.parseLong(com.brivotia.game.utils.GameAppUtils.getApi().userBalance(
                com.brivotia.game.http.HttpParamsConfig.getCommParamMap()).toBlocking().first().data.bonusPoint);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
