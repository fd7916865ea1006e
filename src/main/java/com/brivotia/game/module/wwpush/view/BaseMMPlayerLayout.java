/*
 * Abstract FrameLayout for a room's video layer. It holds the room type and id, relays the
 * first-playback signal to one LiveCallBack, and saves frame snapshots to RecordUtils files.
 * Subclasses supply streaming, angle switching, lifecycle handling and takeSnapshot.
 * savePushRecord posts to the view's queue, asks the subclass for a bitmap, writes it as JPEG and
 * then always invokes the caller's callback. The record methods only track which video id is
 * marked as recording.
 */
package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brivotia.game.module.wwpush.utils.RecordUtils;

import java.io.FileOutputStream;

/**
 * 房间视频层：拉流、切换视角、游戏过程截图。子类对接具体的拉流 SDK。
 */
public abstract class BaseMMPlayerLayout extends FrameLayout {

    /**
     * 摄像头视角：正面、侧面
     */
    public enum Angle {
        FIRST, SECOND
    }

    public interface LiveCallBack {
        /**
         * 视频开始播放
         */
        void completed();
    }

    public interface GetCurrentSnapShotCallBack {
        /**
         * 截图已保存（或无法截图）
         */
        void getCurrentSnapShot();
    }

    protected interface SnapshotListener {
        /**
         * @param bitmap 取不到画面时为 null
         */
        void onSnapshot(Bitmap bitmap);
    }

    /**
     * Set by initView; nothing in this class reads them, they are kept for subclasses.
     */
    protected int mRoomType, mRoomId;
    protected boolean mVideoComplete;
    protected String mRecordVideoId;
    private LiveCallBack mLiveCallBack;
    /**
     * Private and never reset here, so completed() reaches the callback at most once per layout
     * instance.
     */
    private boolean mCompletedCalled;

    public BaseMMPlayerLayout(Context context) {
        super(context);
    }

    public BaseMMPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMMPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(int roomType, int roomId) {
        mRoomType = roomType;
        mRoomId = roomId;
    }

    public void setLiveCallBack(LiveCallBack liveCallBack) {
        mLiveCallBack = liveCallBack;
    }

    /**
     * 第一路视频开始播放时调用，只通知一次
     */
    protected void onPlayCompleted() {
        if (!mCompletedCalled) {
            mCompletedCalled = true;
            if (mLiveCallBack != null) {
                // If no callback is registered yet, the one-time notification is consumed and
                // lost, because the flag is set first.
                mLiveCallBack.completed();
            }
        }
    }

    /**
     * @param roomId 视频房间 id
     * @param token  拉流鉴权，可为 null
     */
    public abstract void startPlayStream(String roomId, String token);

    public void videoComplete() {
        mVideoComplete = true;
    }

    public abstract void showFirstAngel();

    public abstract void showSecondAngel();

    /**
     * 截取当前画面
     */
    protected abstract void takeSnapshot(SnapshotListener listener);

    /**
     * 保存一张游戏过程截图（RecordUtils），完成后回调
     *
     * @param gameId 小于 0 为报修截图，否则为按时截图的序号
     */
    public void savePushRecord(long gameId, GetCurrentSnapShotCallBack callBack) {
        // Posting runs the snapshot request from the view's message queue, so callers need not be
        // on the main thread.
        post(() -> takeSnapshot(bitmap -> {
            if (bitmap != null) {
                // The file name is built at write time, so its timestamp marks when the frame
                // arrived, not when saving was requested.
                try (FileOutputStream fos = new FileOutputStream(RecordUtils.getRecordFile(gameId))) {
                    // JPEG at quality 80; write or compress failures are swallowed and no
                    // partial-file cleanup is done.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                } catch (Exception ignored) {
                }
            }
            // Invoked whether or not a bitmap arrived or the write succeeded, so callers learn
            // only that the attempt is finished.
            if (callBack != null) {
                callBack.getCurrentSnapShot();
            }
        }));
    }

    /**
     * 开始录制本局（拉流 SDK 不提供录制，这里只记下在录制的视频 id）
     */
    public void startScreenRecord(String videoId) {
        mRecordVideoId = videoId;
    }

    public void stopRecord(String videoId) {
        // Clears the mark only when the id matches the one being recorded, so a stale stop for an
        // earlier video leaves the current mark alone.
        if (videoId != null && videoId.equals(mRecordVideoId)) {
            mRecordVideoId = null;
        }
    }

    public abstract void onResume();

    public abstract void onPause();

    /**
     * 离开房间：停止拉流
     */
    public abstract void onLeaveRoom();

    public abstract void onDestroy();
}
