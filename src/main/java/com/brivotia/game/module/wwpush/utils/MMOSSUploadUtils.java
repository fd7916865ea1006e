/*
 * Uploads a local file through the app server's multipart upload API, with the object key sent as
 * the portrait field. The static upload checks the file, builds the timestamp, user and token
 * query, signs it with HttpParamsConfig.getAuth and maps the response to the callback: a non-empty
 * URL means success, and anything else, including an HTTP failure, means failure. The instance
 * method uploadVideo only builds a key from the configured folder, user, time and sequence name,
 * and other utilities in this package call upload directly with their own keys.
 */
package com.brivotia.game.module.wwpush.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 把本地文件（截图、视频、日志包）上传到应用服务器的对象存储接口 RetrofitApi.uploadAvatarPic（api/user/oss/upload），
 * portrait 参数为文件在对象存储中的路径；构造时给出存放目录
 */
public class MMOSSUploadUtils {

    public interface UploadCallBack {
        /**
         * @param url_http 文件上传后的地址
         */
        void uploadSuccess(String url_http);

        void uploadFailed();
    }

    private final Context mContext;
    private final String mDir;

    /**
     * @param dir 存放目录，以 "/" 结尾，如 Constants.REPAIR_DIR
     */
    public MMOSSUploadUtils(Context context, String dir) {
        mContext = context.getApplicationContext();
        mDir = dir;
    }

    /**
     * 上传截图或视频，结果在主线程回调
     *
     * @param name 文件名中的序号，区分同一批文件
     */
    public void uploadVideo(String localPath, String name, UploadCallBack callBack) {
        UserInfoBean user = GameAppUtils.getUserInfo();
        // A missing user or user id gives an empty id in the key, so the name starts with "_".
        String userId = user == null || user.userId == null ? "" : user.userId;
        // For example, dir "repair/", user "42", name "1" and path "/x/a.mp4" give
        // "repair/42_<millis>_1.mp4".
        upload(mContext, localPath, mDir + userId + "_" + System.currentTimeMillis() + "_" + name + extension(localPath), callBack);
    }

    /**
     * @param objectKey 文件在对象存储中的路径
     */
    static void upload(Context context, String localPath, String objectKey, UploadCallBack callBack) {
        File file = localPath == null ? null : new File(localPath);
        if (file == null || !file.isFile()) {
            // 与网络失败一样异步回调
            new Handler(Looper.getMainLooper()).post(callBack::uploadFailed);
            return;
        }
        UserInfoBean user = GameAppUtils.getUserInfo();
        Map<String, String> query = new TreeMap<>();
        // The query map feeds getAuth, and the request takes its t, userId and token values from
        // the same map, so the signed values and the sent ones match.
        query.put("t", String.valueOf(System.currentTimeMillis()));
        query.put("userId", user == null || user.userId == null ? "" : user.userId);
        query.put("token", user == null || user.token == null ? "" : user.token);
        query.put("portrait", objectKey);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(objectKey.endsWith(".mp4") ? "video/mp4" : objectKey.endsWith(".zip") ? "application/zip" : "image/jpeg"), file));
        GameAppUtils.getApi().uploadAvatarPic(HttpParamsConfig.getAuth(context, query), query.get("t"), query.get("userId"),
                        objectKey, part, query.get("token"))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<String>() {
                    @Override
                    public void onSucceeded(String url) {
                        // A successful response with an empty URL counts as a failed upload.
                        if (TextUtils.isEmpty(url)) {
                            callBack.uploadFailed();
                        } else {
                            callBack.uploadSuccess(url);
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<String> bean) {
                        callBack.uploadFailed();
                    }

                    @Override
                    protected boolean toastError() {
                        return false;
                    }
                });
    }

    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // Only a dot after the last slash counts as an extension. "/a.b/file" gives ".jpg", and
        // "/x/clip.mp4" gives ".mp4".
        return dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : ".jpg";
    }
}
