package com.brivotia.game.utils.tinker;

import android.content.Context;

import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.io.FileInputStream;
import java.io.ByteArrayOutputStream;

import rx.Subscriber;

/**
 * Keeps the stack trace of an uncaught crash in a file and sends kept crashes to the server
 * (recordSystemCrash) later; a file is deleted once the server has it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String DIR = "crash";
    private final Thread.UncaughtExceptionHandler mDefault;
    private final File mDir;

    private CrashHandler(Context context) {
        mDefault = Thread.getDefaultUncaughtExceptionHandler();
        mDir = new File(context.getFilesDir(), DIR);
    }

    /**
     * Installs the handler in front of the current default one; the application calls this once.
     */
    public static void init(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context.getApplicationContext()));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            mDir.mkdirs();
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            String text = "thread=" + t.getName() + "\n" + sw;
            try (FileOutputStream fos = new FileOutputStream(new File(mDir, "crash_" + System.currentTimeMillis() + ".txt"))) {
                fos.write(text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
        }
        if (mDefault != null) {
            mDefault.uncaughtException(t, e);
        }
    }

    /**
     * Sends every kept crash report. manual marks a user-requested upload (from the profile
     * screen); both kinds send the same files.
     */
    public static void checkUploadCrashInfo(boolean manual) {
        File[] files = new File(GameAppUtils.getInstance().getFilesDir(), DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String text;
            try (FileInputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                text = out.toString("UTF-8");
            } catch (Exception e) {
                continue;
            }
            GameAppUtils.getApi().recordSystemCrash(HttpParamsConfig.getCommParamMap("crashInfo", text, "manual", manual ? "1" : "0"))
                    .compose(ThreadUtils.io2Main())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            file.delete();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }
}
