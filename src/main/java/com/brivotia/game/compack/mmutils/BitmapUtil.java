package com.brivotia.game.compack.mmutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.brivotia.game.utils.GameAppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Re-encodes images as JPEG at QUALITY into the cache folder, off the main thread.
 */
public class BitmapUtil {

    private static final int QUALITY = 60;

    /**
     * The callback gets, on the main thread and in input order, the paths of the compressed
     * copies; a file that cannot be decoded keeps its original path.
     */
    public void compressImage(List<String> files, CompressCallBack callBack) {
        final List<String> input = files == null ? new ArrayList<>() : new ArrayList<>(files);
        new Thread(() -> {
            File dir = new File(GameAppUtils.getInstance().getCacheDir(), "compress");
            dir.mkdirs();
            List<String> out = new ArrayList<>();
            for (int i = 0; i < input.size(); i++) {
                String path = input.get(i);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    out.add(path);
                    continue;
                }
                File target = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream fos = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
                    out.add(target.getAbsolutePath());
                } catch (Exception e) {
                    out.add(path);
                } finally {
                    bitmap.recycle();
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callBack != null) {
                    callBack.success(out);
                }
            });
        }).start();
    }

    public interface CompressCallBack {
        void success(List<String> compressFiles);
    }
}
