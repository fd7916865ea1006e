package com.brivotia.game.module.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.module.room.cloud.ws.RoomWebRTCManager;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.webrtc.DataChannel;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Cloud game: from the main screen's cloud entry and its room page into a room, played over the signalling stand-in. */
public class CloudGameTest extends CloudRoomTest {

    @Test
    public void playCloudGameAndLeave() throws Exception {
        server.signal().periodMs = 20_000;
        CloudGameActivity room = enterCloudRoom();
        String nick = GameAppUtils.getUserInfo().nickName;
        // the room socket bound the user as the player
        waitFor(() -> nick != null && nick.contentEquals(((TextView) room.findViewById(R.id.tv_name)).getText()));
        assertEquals(1, server.signal().openSockets(true));
        assertEquals(1, server.signal().openSockets(false));
        // offer, answer and candidate went through: the remote stream's first frame shows the game
        VideoTrack video = (VideoTrack) field(room, "mVideoTrack");
        video.deliver(new VideoFrame(1280, 720));
        waitFor(() -> room.findViewById(R.id.group_opt).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, room.findViewById(R.id.group_loading).getVisibility());

        // A, B and the rocker reach the remote side over the data channel
        DataChannel channel = DataChannel.last;
        press(room.findViewById(R.id.img_a));
        press(room.findViewById(R.id.img_b));
        View rocker = room.findViewById(R.id.rock_view);
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 400, 0, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 400, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<Integer> sent = new ArrayList<>();
        for (DataChannel.Buffer b : channel.sent) {
            sent.add(b.data.duplicate().order(ByteOrder.LITTLE_ENDIAN).getInt(0));
        }
        System.out.println("data channel: " + sent);
        // A, its release (0), B, its release, a rocker direction (0x0100 and up), its release
        assertEquals(sent.toString(), 6, sent.size());
        assertEquals(List.of(0x0002, 0, 0x0001, 0), sent.subList(0, 4));
        assertTrue(sent.toString(), sent.get(4) >= 0x0100 && sent.get(5) == 0);

        // the time runs low: the renew tip; then out: the end tip
        waitFor(() -> room.findViewById(R.id.fyt_renew).getVisibility() == View.VISIBLE);
        // with the video at full height, the renew button stays on the screen
        View renew = room.findViewById(R.id.img_renew_now);
        int[] at = new int[2];
        renew.getLocationInWindow(at);
        assertTrue(at[1] + renew.getHeight() <= room.getWindow().getDecorView().getHeight());
        try {
            waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains(room.getString(R.string.cloud_ended)));
        } catch (AssertionError e) {
            waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains(room.getString(R.string.cloud_ended)));
        }
        // leaving closes both sockets
        Dialog end = ShadowDialog.getLatestDialog();
        View exit = find(end.getWindow().getDecorView(), v -> v instanceof TextView && "退出".contentEquals(((TextView) v).getText()));
        if (!room.isFinishing()) {
            exit.performClick();
        }
        waitFor(room::isFinishing);
        waitFor(() -> server.signal().openSockets(true) == 0 && server.signal().openSockets(false) == 0);
    }

    @Test
    public void ruleShowsAgainAfterShrinkingIntoItsIcon() throws Exception {
        server.signal().periodMs = 300_000L;
        CloudGameActivity room = enterCloudRoom();
        Field user = BaseNoInvokeActivity.class.getDeclaredField("mUserBean");
        user.setAccessible(true);
        ((UserInfoBean) user.get(room)).newUserCloudGuideDisplayStatus = 1;
        String nick = GameAppUtils.getUserInfo().nickName;
        waitFor(() -> nick != null && nick.contentEquals(((TextView) room.findViewById(R.id.tv_name)).getText()));
        ((VideoTrack) field(room, "mVideoTrack")).deliver(new VideoFrame(1280, 720));
        waitFor(() -> room.findViewById(R.id.group_opt).getVisibility() == View.VISIBLE);
        // the new player's guide opens the rules, which shrink into the rule icon 3 s later
        View rule = room.findViewById(R.id.cytContent);
        assertEquals(View.VISIBLE, rule.getVisibility());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rule.getVisibility() == View.GONE;
        });
        // the rule icon opens them again at full size
        room.findViewById(R.id.fl_push_des).performClick();
        idle();
        assertEquals(View.VISIBLE, rule.getVisibility());
        assertEquals(1f, rule.getScaleX(), 0f);
        assertEquals(1f, rule.getScaleY(), 0f);
        assertEquals(0f, rule.getTranslationX(), 0f);

        // quit the game, so the room is free for the other case
        RoomWebRTCManager.getInstance(room).quickGame();
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("退出"));
        Dialog end = ShadowDialog.getLatestDialog();
        find(end.getWindow().getDecorView(), v -> v instanceof TextView && "退出".contentEquals(((TextView) v).getText())).performClick();
        waitFor(room::isFinishing);
        waitFor(() -> server.signal().openSockets(true) == 0 && server.signal().openSockets(false) == 0);
    }
}
