/*
 * Stores long-connection command logs under the app's files directory in one folder per day named
 * yyyyMMdd, and names log files by user and log kind. checkUploadCmdLog prunes day folders older
 * than KEEP_DAYS by comparing folder names. uploadCmdFile zips today's folder on a background
 * thread into the cache directory, then starts the upload on the main thread and deletes the zip
 * whichever way the upload ends.
 */
package com.brivotia.game.module.wwpush.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 长链接指令日志：按天分目录存放在应用私有目录 pushlog/yyyyMMdd/ 下，保留 7 天，可打包上传
 */
public class LogPushUtils {

    private static final String LOG_DIR = "pushlog";
    /**
     * 保留最近几天的日志
     */
    private static final int KEEP_DAYS = 7;
    /**
     * 86,400,000 ms. It is a long so that KEEP_DAYS * DAY_MS (604,800,000) is computed in long
     * arithmetic.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private static String dayName(long time) {
        // A new formatter is built for each call, so the background upload thread and other
        // callers don't share one SimpleDateFormat.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(time));
    }

    private static File rootDir() {
        return new File(GameAppUtils.getInstance().getFilesDir(), LOG_DIR);
    }

    /**
     * @param day yyyyMMdd，为 null 时取今天
     * @return 以 "/" 结尾的日志目录
     */
    public static String getLogDirDay(String day) {
        return new File(rootDir(), TextUtils.isEmpty(day) ? dayName(System.currentTimeMillis()) : day).getAbsolutePath() + "/";
    }

    /**
     * @param zip    压缩包的文件名（.zip），否则为文本日志（.txt）
     * @param core   长链接收发日志，否则为房间事件日志
     * @param userId 为 null 时取当前用户
     */
    public static String getLogFileName(boolean zip, boolean core, String userId) {
        String uid = userId != null ? userId : UserUtils.getUserId();
        // For example, userId "123" with zip true and core false gives "123_cmd.zip". No user id
        // gives "0_cmd.txt".
        return (TextUtils.isEmpty(uid) ? "0" : uid) + (core ? "_core" : "_cmd") + (zip ? ".zip" : ".txt");
    }

    /**
     * 启动时检查：删除超过保留天数的日志目录
     */
    public static void checkUploadCmdLog() {
        File[] days = rootDir().listFiles();
        if (days == null) {
            return;
        }
        // Fixed-width yyyyMMdd names sort the same as dates, so a plain string compare finds older
        // folders. The folder dated exactly seven days back is kept, and anything earlier is
        // deleted.
        String oldest = dayName(System.currentTimeMillis() - KEEP_DAYS * DAY_MS);
        for (File day : days) {
            if (day.getName().compareTo(oldest) < 0) {
                deleteAll(day);
            }
        }
    }

    /**
     * 把今天的日志打包（zip）后上传到对象存储的 log/ 目录（MMOSSUploadUtils），上传后删除压缩包
     */
    public static void uploadCmdFile() {
        new Thread(() -> {
            String day = dayName(System.currentTimeMillis());
            // Today's date is taken once and used both for the folder read and for the object key,
            // so a run across midnight still uploads and files one consistent day.
            File[] logs = new File(getLogDirDay(day)).listFiles();
            if (logs == null || logs.length == 0) {
                return;
            }
            Context context = GameAppUtils.getInstance();
            // The zip name is fixed per user, so each run overwrites the previous archive in the
            // cache directory.
            File zip = new File(context.getCacheDir(), getLogFileName(true, false, null));
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                byte[] buffer = new byte[4096];
                for (File log : logs) {
                    out.putNextEntry(new ZipEntry(log.getName()));
                    try (FileInputStream in = new FileInputStream(log)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    out.closeEntry();
                }
            } catch (Exception e) {
                // A partial archive is removed and nothing is uploaded.
                zip.delete();
                return;
            }
            // Uploaded to log/<day>/<user>_cmd.zip. The zip is deleted on both success and
            // failure, so a failed upload is not retried from this file.
            new Handler(Looper.getMainLooper()).post(() -> MMOSSUploadUtils.upload(context, zip.getAbsolutePath(),
                    "log/" + day + "/" + zip.getName(), new MMOSSUploadUtils.UploadCallBack() {
                        @Override
                        public void uploadSuccess(String url_http) {
                            zip.delete();
                        }

                        @Override
                        public void uploadFailed() {
                            zip.delete();
                        }
                    }));
        }).start();
    }

    /**
     * Depth-first, so each folder's contents are removed before the folder, because File.delete
     * does not remove a non-empty directory.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
