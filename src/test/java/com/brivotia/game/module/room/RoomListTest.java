/*
 * Tests the room lists reached from the main screen's game views, by game type: level tabs, room
 * states, favourites and recently played rooms, entering rooms by tile or quick start, and the
 * server's refusals. Every test starts from mainScreen, which logs in and marks the push-coin
 * guide as watched through the API before the main screen opens; openGame then clicks a type's
 * MainGameView and returns the RoomListActivity that follows. Rooms are located by their visible
 * name: tile climbs from the name to the tile, and itemOf climbs from there to the RecyclerView
 * row that gets clicked. Started screens are read from the shadow's queue of started intents and
 * are not run, except where show() starts one.
 */
package com.brivotia.game.module.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.favoriteroom.FavoriteRoomActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.view.OptPushLayout;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.MainGameView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

/** Room lists from the main screen's game entries, favourites, and the jump into a room. */
public class RoomListTest extends AppTestBase {

    /**
     * Opens game types 5, 11, 6 and 8 in turn from the same main screen, checking that each type's
     * list loads.
     */
    @Test
    public void browseRoomsOfEachGame() {
        Activity main = mainScreen();
        // Type 5 is the coin pusher; the name shown on each tile carries the level as its first
        // digit, so 2x rooms are level 2 and 1x rooms are level 1.
        Activity push = openGame(main, 5);
        // balance 500 opens the level reached at 300 coins: level 2's rooms
        waitFor(() -> visibleTexts(push).contains("推币机 22号"));
        assertTrue(visibleTexts(push).contains("推币机 21号"));
        // Only one level's rooms are listed at a time: level 1's room appears only after the
        // previous-level tab is clicked below.
        assertFalse(visibleTexts(push).contains("推币机 11号"));
        // states: 21号 has players (NPC at the machine), 22号 is free
        assertEquals(View.VISIBLE, tile(push, "推币机 21号").findViewById(R.id.npcView).getVisibility());
        // INVISIBLE, not GONE, is expected for the free room's NPC view.
        assertEquals(View.INVISIBLE, tile(push, "推币机 22号").findViewById(R.id.npcView).getVisibility());
        // no room is chartered: the list asks and warns of none
        assertTrue(ShadowDialog.getLatestDialog() == null || !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(push.getString(R.string.push_charter_room_tip)));
        // the previous level's tab
        push.findViewById(R.id.img_pre).performClick();
        // Waits because the tab switch loads the other level's rooms before they show.
        waitFor(() -> visibleTexts(push).contains("推币机 11号"));

        Activity tower = openGame(main, 11);
        waitFor(() -> visibleTexts(tower).contains("金币塔 1号"));
        Activity devil = openGame(main, 6);
        // Type 6 lists its rooms as HalloweenRoomView instances and not by name, so the wait looks
        // for that view class.
        waitFor(() -> find(devil.getWindow().getDecorView(), v -> v instanceof com.brivotia.game.weight.HalloweenRoomView) != null);
        Activity fire = openGame(main, 8);
        waitFor(() -> visibleTexts(fire).contains("魔法球 2号"));
    }

    @Test
    public void starRoomThenUnstar() {
        Activity main = mainScreen();
        // the room screen's star, as the room screen sets it up once the room's state is known
        FavoriteStarView star = new FavoriteStarView(main);
        ((ViewGroup) main.getWindow().getDecorView()).addView(star);
        // Gives the star room 5021 of type 5, the id behind the 推币机 21号 tile; setStared(false)
        // fixes the starting state so that the click stars the room.
        star.onVideoComplete("5021", 5);
        star.setStared(false);
        star.performClick();
        // The label changes to favorite_ed once the star request has answered, so this wait also
        // waits for the server.
        waitFor(() -> ((TextView) star.findViewById(R.id.txt_star)).getText().toString().equals(main.getString(R.string.favorite_ed)));

        // the coin-push room list's favourites panel lists it
        Activity push = openGame(main, 5);
        // Looks only inside the favourites panel, so a match cannot come from the main room grid.
        waitFor(() -> texts(push.findViewById(R.id.rcv_favorite)).contains("推币机 21号"));
        // a room entered: recently played
        waitFor(() -> visibleTexts(push).contains("推币机 22号"));
        // The row, not the tile, takes the click: itemOf climbs from the tile to the
        // RecyclerView's direct child.
        itemOf(tile(push, "推币机 22号")).performClick();
        // The captured intent is started with show(), so the room screen really runs here and the
        // room counts as entered.
        WWPushActivity room = (WWPushActivity) show(started(push));
        waitFor(() -> room.isVideoComplete);
        // a level-2 room's weekly pool box stands clear of 退出
        View pool = ((ViewGroup) ((OptPushLayout) room.findViewById(R.id.push_operation)).prizePoolView).getChildAt(0);
        // The box must be showing and must not overlap the close button; both are checked
        // together, so a hidden box fails instead of passing for lack of overlap.
        assertTrue(pool.isShown() && !overlaps(pool, room.findViewById(R.id.iv_close)));
        // and of the room's task strip once it opens
        View strip = room.findViewById(R.id.lyt_push_task_content);
        // The strip may already be open; clicking only when it is hidden keeps the click from
        // closing it again.
        if (!strip.isShown()) {
            room.findViewById(R.id.img_pus_task).performClick();
            idle();
        }
        assertTrue(strip.isShown() && !overlaps(pool, strip));
        room.onBackPressed();

        main.findViewById(R.id.view_collection).performClick();
        Activity favorites = next(main);
        assertTrue(favorites instanceof FavoriteRoomActivity);
        // the title stands clear of the toolbar's balances
        GameToolbar bar = favorites.findViewById(R.id.toolbar);
        View title = find(bar, v -> v instanceof TextView && favorites.getString(R.string.favorite_room_title).contentEquals(((TextView) v).getText()));
        // Both positions are in window coordinates: a title at x = 100 with width 200 passes only
        // if the coin view starts at x = 300 or later.
        int[] at = new int[2], coin = new int[2];
        title.getLocationInWindow(at);
        bar.getCoin().getLocationInWindow(coin);
        assertTrue(at[0] + title.getWidth() <= coin[0]);
        waitFor(() -> visibleTexts(favorites).contains("推币机 21号"));
        waitFor(() -> texts(favorites.findViewById(R.id.lyt_recent)).contains("推币机 22号"));
        // Only the room that was entered is listed as recent: 推币机 1号 was never opened.
        assertFalse(texts(favorites.findViewById(R.id.lyt_recent)).contains("推币机 1号"));

        View item = itemOf(tile(favorites, "推币机 21号"));
        // A long click brings up the row's cancel control; idle lets the change run before its
        // visibility is read.
        item.performLongClick();
        idle();
        View cancel = item.findViewById(R.id.cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        waitFor(() -> !visibleTexts(favorites).contains("推币机 21号"));
        // gone at the server too
        Activity again = show(new Intent(main, FavoriteRoomActivity.class));
        // Waits for more than one visible text so that the list has loaded; otherwise the absence
        // check below could pass on an empty screen.
        waitFor(() -> visibleTexts(again).size() > 1);
        assertFalse(visibleTexts(again).contains("推币机 21号"));
    }

    @Test
    public void enterRoomOfEachType() {
        Activity main = mainScreen();
        Activity push = openGame(main, 5);
        waitFor(() -> visibleTexts(push).contains("推币机 22号"));
        itemOf(tile(push, "推币机 22号")).performClick();
        // started() consumes the intent from the shadow's queue, so the quick start below reads a
        // fresh one.
        Intent room = started(push);
        assertEquals(WWPushActivity.class.getName(), room.getComponent().getClassName());
        // Clicking the 推币机 22号 tile passes roomId 5022 in the intent.
        assertEquals(5022, room.getIntExtra("roomId", 0));
        // quick start: the server picks a free room of the level
        visible(push, R.id.img_quick_start).performClick();
        room = started(push);
        assertEquals(WWPushActivity.class.getName(), room.getComponent().getClassName());
        // The quick start gets 5021 from the server, not the 5022 that was just clicked.
        assertEquals(5021, room.getIntExtra("roomId", 0));

        Activity grab = openGame(main, 3);
        visible(grab, R.id.img_quick_start).performClick();
        room = started(grab);
        assertEquals(WWPushActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(3001, room.getIntExtra("roomId", 0));

        Activity devil = openGame(main, 6);
        visible(devil, R.id.img_quick_start).performClick();
        // Type 6's quick start is checked by the target's class name as a string.
        assertEquals("com.brivotia.game.module.devil.activity.MMDevMainAct", started(devil).getComponent().getClassName());

        Activity fire = openGame(main, 8);
        waitFor(() -> visibleTexts(fire).contains("魔法球 2号"));
        itemOf(tile(fire, "魔法球 2号")).performClick();
        // Only the class name's ending is checked for the type-8 room screen.
        assertTrue(started(fire).getComponent().getClassName().endsWith(".MMBallActivity"));
    }

    @Test
    public void refusedRoomShowsWhy() {
        Activity main = mainScreen();
        Activity push = openGame(main, 5);
        waitFor(() -> visibleTexts(push).contains("推币机 22号"));
        push.findViewById(R.id.img_pre).performClick();
        waitFor(() -> visibleTexts(push).contains("推币机 11号"));
        // level 1 has no free machine: the server refuses the quick start
        visible(push, R.id.img_quick_start).performClick();
        // The refusal shows as the net_server_query_error toast, and the shadow records no started
        // screen.
        waitFor(() -> push.getString(R.string.net_server_query_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(push).getNextStartedActivity());
        // a machine being restocked is not entered
        itemOf(tile(push, "推币机 11号")).performClick();
        // Checked right after the click with no wait: the restock toast is already there; the idle
        // after it lets any posted start run, so the null check that follows means something.
        assertEquals(push.getString(R.string.room_in_replenishment), ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(null, shadowOf(push).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** A user who has watched the coin-push video guide: its entry opens the level that the balance reaches. */
    private Activity mainScreen() {
        loggedIn();
        // Marks the push-coin guide as watched on the server before the main screen loads, so the
        // type-5 entry opens the level the balance reaches, as the doc comment says.
        GameAppUtils.getApi().clickPushGuideGetCoin(HttpParamsConfig.getCommParamMap("finishStatus", "0", "clickType", "1")).toBlocking().first();
        Activity main = start();
        assertTrue(main instanceof MainActivity);
        // Returns once the type-5 entry exists; openGame relies on the game views being filled in.
        waitFor(() -> gameView(main, 5) != null);
        return main;
    }

    @Test
    public void roomBannedToOnLookersRefusesEntry() {
        // another player bans on-lookers in 推币机 22号
        RetrofitApi api = GameAppUtils.getApi();
        String other = "13900139000";
        // Logs a second phone number in by code and stores its user, so the ban request carries
        // that player's session.
        api.sendPhoneCodeLogin(HttpParamsConfig.getCommParamMap("mobileNum", other)).toBlocking().first();
        LoginUserInfoBean otherUser = api.phoneLogin(HttpParamsConfig.getCommParamMap("mobileNum", other, "code", "1234")).toBlocking().first().data;
        GameAppUtils.getUserInfo().setData(otherUser);
        api.toggleBanOnlooker(HttpParamsConfig.getCommParamMap("status", "1", "type", "3", "roomId", "5022")).toBlocking().first();

        // mainScreen logs in again before the list opens, so the list is browsed as the test's own
        // user.
        Activity main = mainScreen();
        Activity push = openGame(main, 5);
        waitFor(() -> visibleTexts(push).contains("推币机 22号"));
        itemOf(tile(push, "推币机 22号")).performClick();
        // The refusal shows as the ban_onlookers_baned_tip toast, and no room screen starts.
        waitFor(() -> push.getString(R.string.ban_onlookers_baned_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(push).getNextStartedActivity());
        // the other player lifts the ban, for the tests that enter that room
        GameAppUtils.getUserInfo().setData(otherUser);
        api.toggleBanOnlooker(HttpParamsConfig.getCommParamMap("status", "0", "type", "3", "roomId", "5022")).toBlocking().first();
    }

    private Activity openGame(Activity main, int type) {
        // Runs main-thread work due within the next second before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gameView(main, type).performClick();
        idle();
        Activity list = next(main);
        assertTrue(list instanceof RoomListActivity);
        return list;
    }

    /**
     * Returns null when no MainGameView of that type is in the tree.
     */
    private static View gameView(Activity main, int type) {
        return find(main.getWindow().getDecorView(), v -> v instanceof MainGameView && ((MainGameView) v).getType() == type);
    }

    /** The started room screen's intent, once the jump's requests have answered. */
    private static Intent started(Activity from) {
        // A one-element array lets the lambda keep the intent: getNextStartedActivity takes it off
        // the queue, so a second call would not return it again.
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(from).getNextStartedActivity()) != null);
        return got[0];
    }

    private static View visible(Activity activity, int id) {
        // Only shown views match, so a hidden view with the same id is skipped; fails when none is
        // shown.
        View v = find(activity.getWindow().getDecorView(), x -> x.getId() == id && x.isShown());
        assertNotNull(v);
        return v;
    }

    /** The room tile that shows the name. */
    private static View tile(Activity activity, String name) {
        // Matches the exact name on a shown TextView; the climb stops at the first ancestor that
        // holds an npcView or whose parent is the RecyclerView, whichever comes first.
        View text = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && name.contentEquals(((TextView) v).getText()));
        assertNotNull(name, text);
        View v = text;
        while (!(v.getParent() instanceof RecyclerView) && v.findViewById(R.id.npcView) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The list row that holds the view. */
    private static View itemOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Unlike CloudRoomTest.texts, this takes any root view and keeps only shown TextViews; the
     * predicate returns false so every view is visited.
     */
    private static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        find(root, v -> {
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
            return false;
        });
        return out;
    }

    /**
     * Pre-order depth-first search returning the first match, root included, or null.
     */
    private static View find(View root, Predicate<View> test) {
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
