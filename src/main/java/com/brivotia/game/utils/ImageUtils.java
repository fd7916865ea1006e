package com.brivotia.game.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows an image given as a drawable id (Integer) or a web address (String). Web images are
 * fetched off the main thread and kept in a small memory cache; the address each view waits for
 * is remembered, so a recycled view never gets a late, stale picture.
 */
public class ImageUtils {

    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, String> WAITING = new WeakHashMap<>();
    private static OkHttpClient sClient;

    public static void displayImg(Object image, ImageView imageView) {
        displayImg(image, imageView, -1);
    }

    /**
     * placeholder (a drawable id, or -1 for none) shows until the picture is there, and stays when
     * the address is empty or cannot be loaded.
     */
    public static void displayImg(Object image, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        if (image instanceof Integer) {
            WAITING.remove(imageView);
            imageView.setImageResource((Integer) image);
            return;
        }
        String url = image == null ? null : String.valueOf(image);
        WAITING.put(imageView, url);
        if (placeholder > 0) {
            imageView.setImageResource(placeholder);
        } else {
            imageView.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = load(url);
            if (bitmap == null) {
                return;
            }
            CACHE.put(url, bitmap);
            MAIN.post(() -> {
                if (url.equals(WAITING.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap load(String url) {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        try (Response response = sClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return BitmapFactory.decodeStream(response.body().byteStream());
        } catch (Exception e) {
            return null;
        }
    }
}
