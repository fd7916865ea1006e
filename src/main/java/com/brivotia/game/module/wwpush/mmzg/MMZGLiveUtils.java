/*
 * Routes Zego playback through one engine-level player callback and fans its state updates out per
 * stream. play records which listener and which quality reporting belong to a stream id, registers
 * the shared callback on first use and starts the stream on the given SurfaceView.
 * onPlayStateUpdate looks those records up by stream id. exitRoom drops all page callbacks, while
 * the engine callback stays registered.
 */
package com.brivotia.game.module.wwpush.mmzg;

import android.view.SurfaceView;

import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 即构拉流：把流播放到 SurfaceView，并把播放状态转给页面
 */
public class MMZGLiveUtils {

    /**
     * 当前视频尺寸，由 OnVideoSizeChangedListener 通知变化
     */
    public static int mWidth, mHeight;

    /**
     * Keyed by stream id, so a stream has at most one listener, and a later play of the same id
     * replaces it.
     */
    private static final Map<String, PlayerListener> sPlayerListeners = new HashMap<>();
    private static final Set<String> sQualityStreams = new HashSet<>();
    private static VideoQualityCallback sVideoQualityCallback;
    private static OnVideoSizeChangedListener sOnVideoSizeChangedListener;
    /**
     * Set once and never reset, so the engine callback is registered only on the first play, even
     * across exitRoom.
     */
    private static boolean sCallbackSet;

    public interface VideoQualityCallback {
        /**
         * @param level 0 最好，数值越大越差（3 为拉流失败）
         */
        void videoQuality(String streamId, int level);
    }

    public interface PlayerListener {
        /**
         * 开始播放
         */
        void onCompleted(int playChn, int playErrorCode);

        void onError(int errorCode, String streamId);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(boolean isVideoSizeChanged);
    }

    public static ZegoLiveRoom getZegoLiveRoom() {
        return MMZGApiManager.getInstance().getZegoLiveRoom();
    }

    public static void setVideoQualityCallback(VideoQualityCallback callback) {
        sVideoQualityCallback = callback;
    }

    public static void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sOnVideoSizeChangedListener = listener;
    }

    /**
     * @param reportQuality 该流的播放状态同时报给 VideoQualityCallback
     * @param listener      可为 null
     */
    public static void play(SurfaceView view, boolean reportQuality, String streamId, PlayerListener listener) {
        if (!sCallbackSet) {
            sCallbackSet = true;
            getZegoLiveRoom().setZegoLivePlayerCallback(MMZGLiveUtils::onPlayStateUpdate);
        }
        // A null listener removes any listener left from an earlier play of the same stream, so
        // old pages stop getting its events.
        if (listener != null) {
            sPlayerListeners.put(streamId, listener);
        } else {
            sPlayerListeners.remove(streamId);
        }
        if (reportQuality) {
            sQualityStreams.add(streamId);
        } else {
            sQualityStreams.remove(streamId);
        }
        getZegoLiveRoom().startPlayingStream(streamId, view);
    }

    /**
     * Only two outcomes are derived from the engine state: 0 reports quality level 0 and calls
     * onCompleted(0, 0). Any other code, for example 5, reports level 3 and passes 5 to onError
     * with the stream id.
     */
    private static void onPlayStateUpdate(int stateCode, String streamId) {
        if (sQualityStreams.contains(streamId) && sVideoQualityCallback != null) {
            sVideoQualityCallback.videoQuality(streamId, stateCode == 0 ? 0 : 3);
        }
        PlayerListener listener = sPlayerListeners.get(streamId);
        if (listener != null) {
            if (stateCode == 0) {
                listener.onCompleted(0, 0);
            } else {
                listener.onError(stateCode, streamId);
            }
        }
    }

    /**
     * 离开房间：不再向页面回调（停流与退出即构房间由页面自己做）
     */
    public static void exitRoom() {
        // The engine callback stays set, but with the maps empty onPlayStateUpdate finds nothing
        // to call for any stream.
        sPlayerListeners.clear();
        sQualityStreams.clear();
        sVideoQualityCallback = null;
    }
}
