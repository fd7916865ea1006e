/*
 * Captures arcade round screenshots, saves them as JPEG in the cache directory and uploads them.
 * setRecorderId sets the round, user and game type, which every later image uses for its file name
 * and its upload folder, so it must be called before capturing. upLoadDevilImg takes a snapshot of
 * a Zego play stream and passes the bitmap on to save and upload. finish reports the outcome to an
 * optional Handler.Callback as what 1 or 0.
 */
package com.brivotia.game.module.wwpush.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 街机游戏的对局截图：保存到本地后上传（MMOSSUploadUtils），按对局记录 id 命名
 */
public class MMOSSUploadPicUtils {

    private static final String DIR = "record/";
    /**
     * Created once with the application context, so later getInstance calls ignore their context
     * argument.
     */
    private static MMOSSUploadPicUtils sInstance;

    private final Context mContext;
    private String mRecorderId, mUserId;
    private int mGameType;

    public static synchronized MMOSSUploadPicUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MMOSSUploadPicUtils(context.getApplicationContext());
        }
        return sInstance;
    }

    private MMOSSUploadPicUtils(Context context) {
        mContext = context;
    }

    /**
     * 开局时记下对局，之后的截图都归到这一局
     *
     * @param gameType 游戏类型（6 恶魔、8 魔法球、9 宝石、10 金币牛）
     */
    public void setRecorderId(String recorderId, String userId, int gameType) {
        mRecorderId = recorderId;
        mUserId = userId;
        mGameType = gameType;
    }

    public void saveAndUploadPic(Bitmap bitmap) {
        saveAndUploadPic(bitmap, null);
    }

    /**
     * 从即构拉流中截取当前画面并上传；callback 在上传结束（成功或失败）或无法截图时回调，what 为 1 表示成功
     */
    public void upLoadDevilImg(String streamId, Handler.Callback callback) {
        // The result depends on the engine accepting the snapshot request; the bitmap arrives
        // later through the lambda.
        boolean taking = MMZGApiManager.getInstance().getZegoLiveRoom().takeSnapshotOfPlayStream(streamId,
                bitmap -> saveAndUploadPic(bitmap, callback));
        if (!taking) {
            finish(callback, false);
        }
    }

    private void saveAndUploadPic(Bitmap bitmap, Handler.Callback callback) {
        if (bitmap == null) {
            finish(callback, false);
            return;
        }
        // For example, recorderId "r1", userId "u9" and game type 6 give "r1_u9_<millis>.jpg",
        // stored under record/6/. The millisecond time keeps names apart within a round.
        String name = mRecorderId + "_" + mUserId + "_" + System.currentTimeMillis() + ".jpg";
        File dir = new File(mContext.getCacheDir(), "recordPic");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            finish(callback, false);
            return;
        }
        MMOSSUploadUtils.upload(mContext, file.getAbsolutePath(), DIR + mGameType + "/" + name, new MMOSSUploadUtils.UploadCallBack() {
            @Override
            public void uploadSuccess(String url_http) {
                // The local copy is deleted after both success and failure, so a failed image is
                // not retried.
                file.delete();
                finish(callback, true);
            }

            @Override
            public void uploadFailed() {
                file.delete();
                finish(callback, false);
            }
        });
    }

    private static void finish(Handler.Callback callback, boolean success) {
        // The callback is optional; saveAndUploadPic(Bitmap) passes null, so the outcome is
        // dropped.
        if (callback != null) {
            Message msg = Message.obtain();
            msg.what = success ? 1 : 0;
            callback.handleMessage(msg);
        }
    }
}
