// Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), whose native engine no registry here
// serves. No media: it keeps which streams play into which views, and
// reports through the callbacks the app registers, on the main thread, what the engine would
// report for a stream that plays (login done, then play state 0 = playing).
package com.zego.zegoliveroom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.Map;

public class ZegoLiveRoom {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> playing = new HashMap<>();
    private IZegoLivePlayerCallback playerCallback;

    public boolean initSDK(long appId, byte[] appSign) {
        return true;
    }

    public boolean unInitSDK() {
        return logoutRoom();
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    /** Joins the room; the callback gets error code 0 and the room's streams (none are announced). */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        main.post(() -> {
            if (callback != null) {
                callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
            }
        });
        return true;
    }

    public boolean logoutRoom() {
        playing.clear();
        return true;
    }

    /** Starts playing the stream into the view (a SurfaceView or TextureView). */
    public boolean startPlayingStream(String streamId, Object view) {
        playing.put(streamId, view);
        main.post(() -> {
            IZegoLivePlayerCallback cb = playerCallback;
            if (cb == null || playing.get(streamId) != view) {
                return;
            }
            cb.onPlayStateUpdate(0, streamId);
        });
        return true;
    }

    /**
     * Takes the current frame of a playing stream: a blank frame the size of its view (nothing was
     * decoded into it), or null when the stream does not play.
     */
    public boolean takeSnapshotOfPlayStream(String streamId, IZegoSnapshotCompletionCallback callback) {
        Object view = playing.get(streamId);
        Bitmap frame = null;
        if (view != null) {
            int w = view instanceof View && ((View) view).getWidth() > 0 ? ((View) view).getWidth() : 1;
            int h = view instanceof View && ((View) view).getHeight() > 0 ? ((View) view).getHeight() : 1;
            frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Bitmap result = frame;
        main.post(() -> {
            if (callback != null) {
                callback.onZegoSnapshotCompletion(result);
            }
        });
        return view != null;
    }

    public boolean stopPlayingStream(String streamId) {
        return playing.remove(streamId) != null;
    }
}
