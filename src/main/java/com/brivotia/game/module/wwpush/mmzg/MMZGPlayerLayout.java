/*
 * Shows a machine's front and side video in this layout. It logs into the Zego room, then plays
 * the front stream, which the side stream follows on the first switch. Each of the two stream
 * indexes gets one lazily created SurfaceView, a playing flag and, at most, one visible view at a
 * time. onPause stops the streams but keeps the views, and onResume restarts every stream that has
 * a view. onLeaveRoom and onDestroy also log out of the Zego room, once.
 */
package com.brivotia.game.module.wwpush.mmzg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.view.BaseMMPlayerLayout;

/**
 * 即构拉流：登录即构房间后播放正面流（机器 mac），侧面流为 mac + "_2"，在第一次切换时才开始播放
 */
public class MMZGPlayerLayout extends BaseMMPlayerLayout {

    /**
     * Index 0 is the front stream and index 1 the side stream. A null entry means that stream has
     * never been started.
     */
    private final SurfaceView[] mViews = new SurfaceView[2];
    /**
     * True from play until stopStreams. It decides what stopStreams stops and what onResume
     * restarts.
     */
    private final boolean[] mPlaying = new boolean[2];
    private String mZegoRoomId;
    private boolean mLogin;
    /**
     * Which index should be visible. It is read when a new view is created, so a stream started in
     * the background stays hidden.
     */
    private int mShowIndex;

    public MMZGPlayerLayout(Context context) {
        super(context);
    }

    public MMZGPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMZGPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Derived from the hosting WWPushActivity's mac. For example, mac "AB12" gives "ab12" for
     * index 0 and "ab12_2" for index 1. Any other host, or an empty mac, gives null, and then
     * nothing is played or snapshotted.
     */
    private String getStreamId(int index) {
        String mac = getContext() instanceof WWPushActivity ? ((WWPushActivity) getContext()).mMac : null;
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        return mac.toLowerCase() + (index == 0 ? "" : "_2");
    }

    @Override
    public void startPlayStream(String roomId, String token) {
        mZegoRoomId = roomId;
        // Only a successful login (code 0) marks the layout logged in and starts the front stream.
        // On failure nothing plays, and later play calls return early.
        MMZGLiveUtils.getZegoLiveRoom().loginRoom(roomId, 2, (errorCode, streams) -> {
            if (errorCode == 0) {
                mLogin = true;
                play(0);
            }
        });
    }

    private void play(int index) {
        String streamId = getStreamId(index);
        // Both a stream id and a completed login are required. A show before login therefore
        // creates no view.
        if (streamId == null || !mLogin) {
            return;
        }
        if (mViews[index] == null) {
            SurfaceView view = new SurfaceView(getContext());
            view.setVisibility(index == mShowIndex ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mViews[index] = view;
        }
        mPlaying[index] = true;
        // Quality reporting is always on here. Only the front stream's start tells the base layout
        // that playback completed, while errors on either stream are uploaded as a push log line.
        MMZGLiveUtils.play(mViews[index], true, streamId, new MMZGLiveUtils.PlayerListener() {
            @Override
            public void onCompleted(int playChn, int playErrorCode) {
                if (index == 0) {
                    onPlayCompleted();
                }
            }

            @Override
            public void onError(int errorCode, String streamId) {
                UserMMApi.pushLogUpload(getContext(), String.valueOf(mRoomId), "playError==ww==" + errorCode + "==streamId==" + streamId);
            }
        });
    }

    private void show(int index) {
        // Set before play so the newly created view gets the right visibility, and before the loop
        // so every existing view is shown or hidden to match.
        mShowIndex = index;
        if (mViews[index] == null) {
            play(index);
        }
        for (int i = 0; i < mViews.length; i++) {
            if (mViews[i] != null) {
                mViews[i].setVisibility(i == index ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public void showFirstAngel() {
        show(0);
    }

    @Override
    public void showSecondAngel() {
        show(1);
    }

    @Override
    protected void takeSnapshot(SnapshotListener listener) {
        // Snapshots the visible stream if it is playing, and otherwise falls back to the front
        // stream.
        String streamId = getStreamId(mPlaying[mShowIndex] ? mShowIndex : 0);
        // When no stream id exists or the engine refuses the snapshot, the listener still gets a
        // null bitmap, so callers always get an answer.
        if (streamId == null || !MMZGLiveUtils.getZegoLiveRoom().takeSnapshotOfPlayStream(streamId, listener::onSnapshot)) {
            listener.onSnapshot(null);
        }
    }

    private void stopStreams() {
        for (int i = 0; i < mPlaying.length; i++) {
            if (mPlaying[i]) {
                // The flag is cleared before stopping, so onResume treats this stream as stopped
                // and plays it again into its existing view.
                mPlaying[i] = false;
                MMZGLiveUtils.getZegoLiveRoom().stopPlayingStream(getStreamId(i));
            }
        }
    }

    @Override
    public void onResume() {
        for (int i = 0; i < mViews.length; i++) {
            if (mViews[i] != null && !mPlaying[i]) {
                play(i);
            }
        }
    }

    @Override
    public void onPause() {
        stopStreams();
    }

    @Override
    public void onLeaveRoom() {
        stopStreams();
        // The login flag guards logout, so onLeaveRoom followed by onDestroy logs out only once.
        if (mLogin) {
            mLogin = false;
            MMZGLiveUtils.getZegoLiveRoom().logoutRoom();
        }
    }

    @Override
    public void onDestroy() {
        onLeaveRoom();
    }
}
