/*
 * Holds the room's sounds in one shared instance. The background music player is looping, created
 * once per resource and reused, and it obeys the background-music switch. Fire-and-forget effects
 * each get their own player, which releases itself when done. One replaceable effect player can be
 * paused along with the music. pause, resume and stop act on the existing players, while destroy
 * releases both held players.
 */
package com.brivotia.game.module.wwpush.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

/**
 * 房间内的声音：循环播放的背景音乐（受背景音乐开关控制）、一次性的操作音效，
 * 以及可单独暂停的较长音效
 */
public class MMMediaController {

    private static final MMMediaController INSTANCE = new MMMediaController();

    private MediaPlayer mBgmPlayer;
    /**
     * The resource now loaded in mBgmPlayer. Matching it is what lets a repeated call keep playing
     * without restarting.
     */
    private int mBgmRes;
    private MediaPlayer mActionMediaPlayer;

    public static MMMediaController getInstance() {
        return INSTANCE;
    }

    private MMMediaController() {
    }

    /**
     * 循环播放背景音乐；同一首已在播放时不重新开始
     */
    public void playBGMMusic(Context context, int rawRes) {
        // With the switch off, the call returns without stopping music that is already playing.
        if (!UserUtils.getMusicBgmSwitch(context)) {
            return;
        }
        // For the same resource, a paused player resumes where it was instead of starting over.
        if (mBgmPlayer != null && mBgmRes == rawRes) {
            if (!mBgmPlayer.isPlaying()) {
                mBgmPlayer.start();
            }
            return;
        }
        releaseBgm();
        mBgmPlayer = create(context, rawRes);
        if (mBgmPlayer != null) {
            mBgmRes = rawRes;
            mBgmPlayer.setLooping(true);
            mBgmPlayer.start();
        }
    }

    /**
     * 播放一次操作音效，播完自行释放
     */
    public void playActionMusic(Context context, int rawRes) {
        // The player is not kept in a field, so these effects can overlap and pause or stop cannot
        // reach them.
        MediaPlayer player = create(context, rawRes);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * 播放可被 pauseActionMediaPlay 暂停的音效，替换上一个
     */
    public void playActionMediaMusic(Context context, int rawRes) {
        // Releases any earlier effect first, so only the latest one is held and can be paused.
        releaseActionMedia();
        mActionMediaPlayer = create(context, rawRes);
        if (mActionMediaPlayer != null) {
            mActionMediaPlayer.start();
        }
    }

    public void pauseActionMediaPlay() {
        if (mActionMediaPlayer != null && mActionMediaPlayer.isPlaying()) {
            mActionMediaPlayer.pause();
        }
    }

    public void pause() {
        if (mBgmPlayer != null && mBgmPlayer.isPlaying()) {
            mBgmPlayer.pause();
        }
        pauseActionMediaPlay();
    }

    /**
     * 恢复暂停的背景音乐（开关关闭时不恢复）
     */
    public void resume() {
        // The switch is checked again here, so music paused while the switch was turned off stays
        // silent.
        if (mBgmPlayer != null && !mBgmPlayer.isPlaying() && UserUtils.getMusicBgmSwitch(GameAppUtils.getInstance())) {
            mBgmPlayer.start();
        }
    }

    /**
     * 停止背景音乐并回到开头（resume 可从头再放），释放可暂停音效
     */
    public void stop() {
        if (mBgmPlayer != null) {
            // The player is kept, not released, so a later resume or playBGMMusic with the same
            // resource starts from the beginning.
            mBgmPlayer.pause();
            mBgmPlayer.seekTo(0);
        }
        releaseActionMedia();
    }

    public void destroy() {
        releaseBgm();
        releaseActionMedia();
    }

    /**
     * 声音文件无法加载时返回 null，该声音不播放
     */
    private static MediaPlayer create(Context context, int rawRes) {
        try {
            // The application context is used so the players don't hold on to an Activity.
            // MediaPlayer.create returns null when it can't load the resource, and the catch turns
            // load exceptions into null as well.
            return MediaPlayer.create(context.getApplicationContext(), rawRes);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void releaseBgm() {
        if (mBgmPlayer != null) {
            mBgmPlayer.release();
            mBgmPlayer = null;
            // Cleared so that no stale resource id can match the next playBGMMusic call.
            mBgmRes = 0;
        }
    }

    private void releaseActionMedia() {
        if (mActionMediaPlayer != null) {
            mActionMediaPlayer.release();
            mActionMediaPlayer = null;
        }
    }
}
