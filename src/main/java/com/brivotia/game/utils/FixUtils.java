package com.brivotia.game.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hot-fix patch files: a patch is downloaded to files/patch/patch.apk and its version remembered
 * under SP_S_HOT_FIX_VERSION; rollback removes it. (Applying a patch needs a loader that is not
 * part of this app; see ChannelUtils.usTinker.)
 */
public class FixUtils {

    private static File patchFile() {
        return new File(new File(GameAppUtils.getInstance().getFilesDir(), "patch"), "patch.apk");
    }

    public static void downloadPath(String url, String version) {
        new Thread(() -> {
            File target = patchFile();
            target.getParentFile().mkdirs();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                }
                SharedPreferencesUtils.setString("SP_S_HOT_FIX_VERSION", version);
            } catch (Exception e) {
                target.delete();
                SharedPreferencesUtils.setString("SP_S_HOT_FIX_VERSION", "");
            }
        }).start();
    }

    public static void rollback() {
        patchFile().delete();
        SharedPreferencesUtils.setString("SP_S_HOT_FIX_VERSION", "");
        SharedPreferencesUtils.setBoolean("SP_B_FIX_WAIT_ROLLBACK", false);
    }
}
