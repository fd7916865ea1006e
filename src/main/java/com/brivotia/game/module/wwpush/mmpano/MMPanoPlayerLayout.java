/*
 * Plays up to two live streams in one layout: index 0 is the front view and index 1 the side view,
 * each with its own PanoVideoView and PanoLivePlayer in parallel arrays. startPlayStream stores
 * the channel and token and starts stream 0. Stream 1 is created lazily on the first switch to it,
 * and only the view at mShowIndex is visible. Player callbacks report first playback, network
 * quality derived from fps, and snapshots matched to queued listeners. The lifecycle methods
 * pause, resume, stop and finally destroy every player created.
 */
package com.brivotia.game.module.wwpush.mmpano;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.view.BaseMMPlayerLayout;
import com.brivotia.game.utils.UserUtils;
import com.pano.rtc.api.Constants.QualityRating;

import java.util.ArrayList;
import java.util.List;

import video.pano.liveplayer.api.Constants;
import video.pano.liveplayer.api.LivePlayerCallback;
import video.pano.liveplayer.api.PanoLivePlayer;
import video.pano.liveplayer.api.PanoVideoView;
import video.pano.liveplayer.api.model.PlayerStats;

/**
 * 拍乐云拉流：正面（第一视角）与侧面（第二视角）各一路，侧面在第一次切换时才开始拉流
 */
public class MMPanoPlayerLayout extends BaseMMPlayerLayout {

    /**
     * 帧率不低于此值视为网络良好
     */
    private static final int GOOD_FPS = 15;

    public interface PanoNetListener {
        void onNetworkQuality(long remoteNodeId, QualityRating qualityRating);
    }

    /**
     * A slot stays null until start succeeds for that index. The view and the player are filled
     * together.
     */
    private final PanoVideoView[] mViews = new PanoVideoView[2];
    private final PanoLivePlayer[] mPlayers = new PanoLivePlayer[2];
    /**
     * A FIFO queue: each snapshot request appends, and each completion removes the head.
     * Completions must arrive in request order to reach the right listener.
     */
    private final List<SnapshotListener> mSnapshotListeners = new ArrayList<>();
    private PanoNetListener mNetListener;
    private String mChannelId, mToken;
    /**
     * Defaults to 0, the front view.
     */
    private int mShowIndex;

    public MMPanoPlayerLayout(Context context) {
        super(context);
    }

    public MMPanoPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMPanoPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNetListener(PanoNetListener netListener) {
        mNetListener = netListener;
    }

    @Override
    public void startPlayStream(String roomId, String token) {
        // Stored before start(0), because getUrl uses them for the fallback address and the token
        // parameter.
        mChannelId = roomId;
        mToken = token;
        start(0);
    }

    /**
     * 房间给出的拉流地址（娃娃机正面、侧面），没有时按频道拼出
     */
    private String getUrl(int index) {
        // Prefers the URLs held by the hosting WWPushActivity; any other context goes straight to
        // the fallback.
        String url = null;
        if (getContext() instanceof WWPushActivity) {
            WWPushActivity activity = (WWPushActivity) getContext();
            url = index == 0 ? activity.mMasterUrl : activity.mSlideUrl;
        }
        if (TextUtils.isEmpty(url)) {
            // Only the front view has a fallback. A side view without an activity URL, or a front
            // view without a channel, yields null, and start then does nothing.
            if (index != 0 || TextUtils.isEmpty(mChannelId)) {
                return null;
            }
            url = "pano://" + MMPanoTokenController.getAppId(getContext()) + "/" + mChannelId;
        }
        return TextUtils.isEmpty(mToken) ? url : Uri.parse(url).buildUpon().appendQueryParameter("token", mToken).build().toString();
    }

    private void start(int index) {
        String url = getUrl(index);
        if (url == null) {
            return;
        }
        // The view and player are created once per index; later calls only restart playback on the
        // existing player.
        if (mPlayers[index] == null) {
            PanoVideoView view = new PanoVideoView(getContext());
            view.setScalingType(Constants.ScalingType.FullFill);
            // Visibility follows mShowIndex at creation, so a stream started while another is
            // shown stays hidden.
            view.setVisibility(index == mShowIndex ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            PanoLivePlayer player = PanoLivePlayer.create(getContext().getApplicationContext());
            player.setRenderView(view);
            player.setCallback(new LivePlayerCallback() {
                @Override
                public void onVideoPlayStatusUpdate(PanoLivePlayer player, Constants.PlayStatus status, Constants.StatusChangeReason reason, Bundle extra) {
                    // Only the front stream reaching Playing calls onPlayCompleted, and it does so
                    // each time it enters Playing.
                    if (index == 0 && status == Constants.PlayStatus.Playing) {
                        onPlayCompleted();
                    }
                }

                @Override
                public void onStatsUpdate(PanoLivePlayer player, PlayerStats stats) {
                    // Reports only for the stream on screen, passing its index as the node id.
                    // E.g. 20 fps gives Good and 12 fps gives Poor.
                    if (mNetListener != null && index == mShowIndex) {
                        mNetListener.onNetworkQuality(index, stats.fps >= GOOD_FPS ? QualityRating.Good : QualityRating.Poor);
                    }
                }

                @Override
                public void onSnapshotComplete(PanoLivePlayer player, Bitmap snapshot) {
                    // Ignores a completion when no listener is queued.
                    if (!mSnapshotListeners.isEmpty()) {
                        mSnapshotListeners.remove(0).onSnapshot(snapshot);
                    }
                }
            });
            // Audio starts paused when the background music switch is off; onResume checks the
            // same switch.
            if (!UserUtils.getMusicBgmSwitch(getContext())) {
                player.pauseAudio();
            }
            mViews[index] = view;
            mPlayers[index] = player;
        }
        // Runs for both new and existing players, so calling start again replays the same index.
        mPlayers[index].startPlay(url);
    }

    private void show(int index) {
        mShowIndex = index;
        // A stream is started only on the first switch to it. If its URL is null nothing is
        // created, and the loop below hides all existing views.
        if (mPlayers[index] == null) {
            start(index);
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
        // Falls back to the front player when the shown one was never created, e.g. after
        // switching to a side view that had no URL.
        PanoLivePlayer player = mPlayers[mShowIndex] != null ? mPlayers[mShowIndex] : mPlayers[0];
        if (player == null) {
            // With no player at all, answers at once with null instead of queuing a listener that
            // would never be called.
            listener.onSnapshot(null);
            return;
        }
        mSnapshotListeners.add(listener);
        player.snapshot();
    }

    @Override
    public void onResume() {
        for (PanoLivePlayer player : mPlayers) {
            if (player != null) {
                player.resumeVideo();
                // Video always resumes, but audio only if the music switch is on; onPause pauses
                // both.
                if (UserUtils.getMusicBgmSwitch(getContext())) {
                    player.resumeAudio();
                }
            }
        }
    }

    @Override
    public void onPause() {
        for (PanoLivePlayer player : mPlayers) {
            if (player != null) {
                player.pauseAudio();
                player.pauseVideo();
            }
        }
    }

    @Override
    public void onLeaveRoom() {
        for (PanoLivePlayer player : mPlayers) {
            if (player != null) {
                // Stops playback but keeps the players and views, so start can play on them again.
                player.stopPlay();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops every player before destroying it, then releases the views and drops any pending
        // snapshot listeners.
        onLeaveRoom();
        for (int i = 0; i < mPlayers.length; i++) {
            if (mPlayers[i] != null) {
                mPlayers[i].destroy();
                mPlayers[i] = null;
            }
        }
        for (PanoVideoView view : mViews) {
            if (view != null) {
                view.release();
            }
        }
        mSnapshotListeners.clear();
    }
}
