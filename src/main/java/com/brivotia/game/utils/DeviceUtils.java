package com.brivotia.game.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.UUID;

public class DeviceUtils {

    private static final String KEY_UNIQUE_ID = "KEY_DEVICES_UNIQUE_ID";

    /**
     * Maker, model and Android version, for example "Xiaomi Mi 10 Android 12".
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * getDeviceInfo encoded for use as a URL query value.
     */
    public static String getDeviceInfoWeb(Context context) {
        try {
            return URLEncoder.encode(getDeviceInfo(context), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The phone's IMEI where the system still hands it out (READ_PHONE_STATE granted, before
     * Android 10); def otherwise.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context, String def) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return TextUtils.isEmpty(imei) ? def : imei;
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * The device's ANDROID_ID; where there is none, a random id made once and kept in preferences.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SharedPreferencesUtils.getString(KEY_UNIQUE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SharedPreferencesUtils.setString(KEY_UNIQUE_ID, id);
        }
        return id;
    }

    /**
     * Build values that emulator images report.
     */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
