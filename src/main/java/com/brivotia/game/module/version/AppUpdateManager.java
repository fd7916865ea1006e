package com.brivotia.game.module.version;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivotia.game.bean.UpgradeBean;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载服务端给出的新版本 APK（OkHttp）。进度回调给升级弹窗，并以 UpdatePressEvent（2 下载中，3 下载完成）
 * 发给首页的更新悬浮按钮；页面暂停（onPause）后不再发事件，直到再次 registerObservable。
 * APK 存于应用私有目录 apk/，文件名带版本号。
 */
public class AppUpdateManager {

    public interface OnDownloadListener {

        void onProgress(long currentByte, long totalByte);

        void onDone(File apk);

        void onFailed();
    }

    private static final String APK_DIR = "apk";
    private static AppUpdateManager sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;
    private Call mCall;
    private OnDownloadListener mListener;
    private boolean mObserving = true;

    private AppUpdateManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized AppUpdateManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppUpdateManager(context);
        }
        return sInstance;
    }

    /**
     * 准备展示一个新的升级弹窗：不再回调上一个弹窗；给出版本时删除其他版本留下的 APK
     */
    public void updateManagerInit(String version) {
        mListener = null;
        if (version == null) {
            return;
        }
        String keep = getApkFile(version).getName();
        File[] files = getApkDir(mContext).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.getName().equals(keep) && !file.getName().equals(keep + ".tmp")) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 取消进行中的下载
     */
    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    /**
     * 下载进度重新以 UpdatePressEvent 发出
     */
    public void registerObservable() {
        mObserving = true;
    }

    /**
     * 页面暂停：不再发进度事件，下载继续
     */
    public void onPause() {
        mObserving = false;
    }

    public boolean isDownloading() {
        return mCall != null;
    }

    /**
     * 已下载好的该版本 APK 的位置（文件不一定存在）
     */
    public File getApkFile(String version) {
        return new File(getApkDir(mContext), "update_" + version + ".apk");
    }

    /**
     * 开始下载 bean.url 并重新发进度事件；已在下载时只换成新的 listener。回调都在主线程。
     */
    public void download(UpgradeBean bean, OnDownloadListener listener) {
        mListener = listener;
        if (mCall != null) {
            return;
        }
        mObserving = true;
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        File apk = getApkFile(bean.version);
        File temp = new File(apk.getPath() + ".tmp");
        Call call = mClient.newCall(new Request.Builder().url(bean.url).build());
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(call, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long current = 0;
                    int lastPercent = -1;
                    temp.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            int percent = total > 0 ? (int) (current * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                progress(call, bean, current, total);
                            }
                        }
                    }
                    if (!temp.renameTo(apk)) {
                        throw new IOException("rename " + temp);
                    }
                    finish(call, apk);
                    if (mObserving) {
                        EventBus.getDefault().post(new UpdatePressEvent(3, bean.checkHasReward()));
                    }
                } catch (IOException e) {
                    temp.delete();
                    finish(call, null);
                }
            }
        });
    }

    private void progress(Call call, UpgradeBean bean, long current, long total) {
        if (mObserving) {
            UpdatePressEvent event = new UpdatePressEvent(2, bean.checkHasReward());
            event.currentByte = current;
            event.totalByte = total;
            EventBus.getDefault().post(event);
        }
        mMainHandler.post(() -> {
            if (call == mCall && mListener != null) {
                mListener.onProgress(current, total);
            }
        });
    }

    /**
     * apk 为 null 表示失败；已被 cancel 的下载不再回调
     */
    private void finish(Call call, File apk) {
        mMainHandler.post(() -> {
            if (call != mCall) {
                return;
            }
            mCall = null;
            if (mListener != null) {
                if (apk != null) {
                    mListener.onDone(apk);
                } else {
                    mListener.onFailed();
                }
            }
        });
    }

    /**
     * 没有新版本时删除下载过的 APK
     */
    public static void checkDeleteApkFile(Context context) {
        File[] files = getApkDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File getApkDir(Context context) {
        return new File(context.getFilesDir(), APK_DIR);
    }
}
