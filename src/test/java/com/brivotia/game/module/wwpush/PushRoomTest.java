package com.brivotia.game.module.wwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.activity.GuideFunPlayingActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.NumberView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Coin-pusher room: entered from the room list, a game started, coins pushed, a barrage sent, a charter card used, settled, the room left. */
public class PushRoomTest extends AppTestBase {

    @Test
    public void playCoinPusherRoom() throws InterruptedException {
        loggedIn();
        String user = UserUtils.getUserId();
        long before = server.balance(user);
        WWPushActivity room = enterFirstCoinPushRoom();
        List<String> texts = visibleTexts(room);
        System.out.println("Room shows " + texts);
        assertTrue(texts.contains("10/次")); // price 10 on the start button; the push buttons show only in a game
        assertTrue(room.isVideoComplete);                                                     // the stand-in stream came up
        assertEquals(String.valueOf(before), coins(room, R.id.bv_coin));

        // the user's charter card (包机卡) shows as the room's charter entry
        waitFor(() -> room.findViewById(R.id.llCharter).getVisibility() == View.VISIBLE);
        assertTrue(visibleTexts(room).contains("x1"));

        room.findViewById(R.id.fl_start_game).performClick();
        waitFor(() -> WWPushActivity.isSelfGaming);
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_push_opt).getVisibility());
        assertTrue(visibleTexts(room).contains("10币") && visibleTexts(room).contains("100币")); // pushes of 1 and 10
        assertEquals(before - 10, server.balance(user));
        // the header names the player: this user
        String nick = GameAppUtils.getUserInfo().nickName;
        waitFor(() -> visibleTexts(room).contains(nick));

        Thread.sleep(600); // the room's buttons drop a tap within 500 ms of the last one
        room.findViewById(R.id.fl_push_one).performClick();
        waitFor(() -> server.balance(user) == before - 20);
        waitFor(() -> coins(room, R.id.tv_push_opt_amount).equals(String.valueOf(before - 20)));

        // a repair called while the file store is down: its pictures are sent a few times, then the call is given
        // up, and nothing more is sent once the store is back
        server.setUploadsDown(true);
        Thread.sleep(600);
        room.findViewById(R.id.fl_push_fix).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "维修");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pos).performClick(); // the first call's confirmation
        run(2000);
        server.setUploadsDown(false);
        run(2000);
        assertFalse(visibleTexts(room).contains("已呼叫维修"));

        // a repair called: the game waits the minutes the server gives (no time-out seconds later), the fixer
        // comes, the machine is repaired and the game goes on
        Thread.sleep(600);
        room.findViewById(R.id.fl_push_fix).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "维修");
        waitFor(() -> visibleTexts(room).contains("已呼叫维修"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(visibleTexts(room).contains("维修超时，系统将为你结算"));
        waitFor(() -> visibleTexts(room).contains("维修中"));
        waitFor(() -> "机器已修好，游戏继续".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WWPushActivity.isSelfGaming && !visibleTexts(room).contains("维修中"));

        room.findViewById(R.id.tv_game_comment).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        String said = GameAppUtils.getUserInfo().nickName + "：加油！"; // the first phrase of the room chat list
        waitFor(() -> visibleTexts(room).contains(said));

        // the charter card used during the game: one card, thirty minutes
        Thread.sleep(600);
        room.findViewById(R.id.llCharter).performClick();
        Dialog charter = ShadowDialog.getLatestDialog();
        charter.findViewById(R.id.ivAdd).performClick();
        charter.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> "包机成功，包机时长30分钟".equals(ShadowToast.getTextOfLatestToast()));

        // settling (结算) ends the game with its result dialog; no score came, so nothing was won
        Thread.sleep(600);
        room.findViewById(R.id.stv_push_deplane).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结算");
        waitFor(() -> visibleTextsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("本局没有获得积分，再来一局吧"));
        waitFor(() -> !WWPushActivity.isSelfGaming);
        ShadowDialog.getLatestDialog().dismiss();

        room.onBackPressed();
        waitFor(room::isFinishing);
        System.out.println("Balance " + before + " -> " + server.balance(user) + ", said " + said);
    }


    /** Pool-prize banners float across the top of the room one after another: the second shows after the first has gone. */
    @Test
    public void poolPrizeBannersFollowOneAnother() {
        loggedIn();
        WWPushActivity room = enterFirstCoinPushRoom();
        ViewGroup banners = room.findViewById(R.id.flRoomGiftFloat);
        EventBus.getDefault().post(poolPrize("5001@#0@#0@#小明@#0@#0@#5000"));
        idle();
        assertTrue(banners.isShown() && banners.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // in, stay, out: about 7 s
        EventBus.getDefault().post(poolPrize("5002@#0@#0@#小红@#0@#0@#8000"));
        idle();
        assertTrue("the banner strip left the room", banners.isShown());
        assertEquals(1, banners.getChildCount());
        assertTrue(visibleTexts(room).stream().anyMatch(t -> t.startsWith("小红在奖池中赢得")));
    }

    /** The room runs for the given real time (its uploads go over the network). */
    private static void run(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(50);
        }
    }

    /** A pool-prize notice (type 104) as the room's long connection hands it on. */
    private static MMRoomNotifyEvent poolPrize(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", 5001);
        o.addProperty("type", 104);
        o.addProperty("message", message);
        return new MMRoomNotifyEvent(new Gson().fromJson(o, MMRoomNotifyEntity.class));
    }

    /** The fun-playing guide: from the room's game-coin icon, PushDialogUtils' guide dialog opens its pages. */
    @Test
    public void funPlayingGuideShowsItsPages() {
        loggedIn();
        WWPushActivity room = enterFirstCoinPushRoom();
        // the room's game-coin entry shows once the room's coin info says fun playing is on
        waitFor(() -> room.findViewById(R.id.iv_fun_playing).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.iv_fun_playing).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(visibleTextsOf(guide.getWindow().getDecorView()).contains("购买游戏币后，在限定时间内可免费畅玩推币机，时间结束后按保底返还金币"));
        guide.findViewById(R.id.txt_pos).performClick();
        idle();
        Activity pages = next(room);
        assertTrue(pages instanceof GuideFunPlayingActivity);
        for (int i = 0; i < 5; i++) {
            ((ViewGroup) pages.findViewById(android.R.id.content)).getChildAt(0).performClick();
            idle();
        }
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(visibleTextsOf(end.getWindow().getDecorView()).contains("游戏币引导已完成，快去体验吧"));
        clickText(end.getWindow().getDecorView(), "稍后");
        assertTrue(pages.isFinishing());
    }

    static List<String> visibleTextsOf(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The number a balance view of the push controls shows. */
    static String coins(Activity room, int id) {
        View v = room.findViewById(R.id.push_operation).findViewById(id);
        return v instanceof NumberView ? ((NumberView) v).getNumber() : numberIn(v);
    }

    private static String numberIn(View v) {
        if (v instanceof NumberView) {
            return ((NumberView) v).getNumber();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String n = numberIn(((ViewGroup) v).getChildAt(i));
            if (n != null) {
                return n;
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        assertTrue("no " + text, !found.isEmpty());
        found.get(0).performClick();
        idle();
    }

    private static void find(View v, String text, List<View> found) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }
}
