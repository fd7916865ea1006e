package com.brivotia.game.module.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivotia.game.R;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.module.room.cloud.ws.RoomWebRTCManager;
import com.brivotia.game.utils.GameAppUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

import java.time.Duration;

/**
 * A cloud-game room whose room socket the server drops: back on the screen the socket is retried, under the
 * loading dialog, and the room goes on bound again.
 */
public class CloudGameSocketLostTest extends CloudRoomTest {

    @Test
    public void lostRoomSocketReconnects() throws Exception {
        CloudGameActivity room = enterCloudRoom();
        String nick = GameAppUtils.getUserInfo().nickName;
        waitFor(() -> nick.contentEquals(((TextView) room.findViewById(R.id.tv_name)).getText()));
        ((VideoTrack) field(room, "mVideoTrack")).deliver(new VideoFrame(1280, 720));
        waitFor(() -> room.findViewById(R.id.group_opt).getVisibility() == View.VISIBLE);

        server.signal().dropRoomSockets();
        waitFor(() -> server.signal().openSockets(true) == 0);
        // (some time later) the app's socket has seen the close
        WebSocketClient client = (WebSocketClient) field(field(RoomWebRTCManager.getInstance(room), "_webSocket"), "mWebSocketClient");
        waitFor(() -> client.getReadyState() == ReadyState.CLOSED);
        Dialog before = ShadowDialog.getLatestDialog();
        // the user comes back to the screen: the retry comes 3 s later, under the loading dialog
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(room);
        in.callActivityOnResume(room);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != null && loading != before);
        // open again: the user is bound again and the dialog goes
        waitFor(() -> server.signal().openSockets(true) == 1 && !loading.isShowing());
        assertFalse(room.isFinishing());
        assertEquals(1, server.signal().openSockets(false));
    }
}
