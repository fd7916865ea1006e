/*
 * Measures network quality toward the host of the server URL by running the system ping and
 * parsing its output, and reports download speed from the device-wide received-byte counter.
 * startPing blocks, so it must run off the main thread. Speed sampling is driven by a main-looper
 * handler. setTrafficStatsListener sets a baseline byte count and schedules SAMPLE. Each run of
 * SAMPLE reports the bytes received since that baseline, moves the baseline forward and
 * reschedules itself one second later while a listener is set.
 */
package com.brivotia.game.module.wwpush.utils;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.brivotia.game.Constants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网络质量：对服务器主机 ping（丢包率与往返时间），以及下行速度
 */
public class MMTrafficUtil {

    /**
     * Captures the numeric percentage before "% packet loss" in a ping summary line, e.g. "3
     * packets transmitted, 3 received, 0% packet loss" gives "0".
     */
    private static final Pattern LOSS = Pattern.compile("([\\d.]+)% packet loss");
    /**
     * Bound to the main looper, so SAMPLE and every onNetSpeed callback run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static TrafficStatsListener sListener;
    /**
     * Received-byte baseline for the next sample; set when a listener is registered and after
     * every report.
     */
    private static long sLastRxBytes;

    public interface TrafficStatsListener {
        /**
         * @param kbps 最近一秒的下行速度（KB/s）
         */
        void onNetSpeed(double kbps);
    }

    private static final Runnable SAMPLE = new Runnable() {
        @Override
        public void run() {
            if (sListener != null) {
                // Reports against a one-second window. The order matters: the speed is read before
                // the baseline is advanced, otherwise the reported delta would be near zero.
                sListener.onNetSpeed(getOnNetSpeed(sLastRxBytes, 1));
                sLastRxBytes = TrafficStats.getTotalRxBytes();
                // Reschedules only inside the listener check, so clearing the listener ends the
                // loop after at most one more pending run.
                HANDLER.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 阻塞执行，需在子线程调用
     *
     * @return [0] 丢包率（百分比数值，取不到时为空串），[1] 往返时间行（如 "rtt min/avg/max/mdev = 1.1/2.2/3.3/0.4 ms"，取不到时为空串）
     */
    public static String[] startPing() {
        String[] result = {"", ""};
        Process process = null;
        try {
            String host = URI.create(Constants.SERVER_URL).getHost();
            // Sends 3 echo requests with a 3-second overall deadline, bounding how long this call
            // blocks.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-w", "3", host});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher matcher = LOSS.matcher(line);
                    // A line matching the loss pattern is never also taken as the round-trip line;
                    // the last matching line of each kind wins.
                    if (matcher.find()) {
                        result[0] = matcher.group(1);
                    } else if (line.contains("min/avg/max")) {
                        result[1] = line;
                    }
                }
            }
            process.waitFor();
        } catch (Exception ignored) {
        } finally {
            if (process != null) {
                // Destroyed in finally so the child process is not left running when reading or
                // waiting throws.
                process.destroy();
            }
        }
        return result;
    }

    /**
     * @param beginRxBytes 起始时 TrafficStats.getTotalRxBytes()
     * @param seconds      经过的秒数
     * @return 期间平均下行速度（KB/s）
     */
    public static double getOnNetSpeed(long beginRxBytes, int seconds) {
        // Difference of the cumulative counter, e.g. a baseline of 1,000,000 and a current value
        // of 3,048,000 gives 2,048,000 bytes; over 2 seconds that is 2,048,000 / 1024 / 2 = 1000
        // KB/s.
        long bytes = TrafficStats.getTotalRxBytes() - beginRxBytes;
        // A non-positive byte delta or elapsed time yields 0 rather than a negative speed or a
        // division by zero.
        return bytes <= 0 || seconds <= 0 ? 0 : bytes / 1024.0 / seconds;
    }

    /**
     * 设置后每秒回调一次下行速度，传 null 停止
     */
    public static void setTrafficStatsListener(TrafficStatsListener listener) {
        sListener = listener;
        // Removing any pending sample first keeps a second registration from running two sampling
        // loops at once.
        HANDLER.removeCallbacks(SAMPLE);
        if (listener != null) {
            sLastRxBytes = TrafficStats.getTotalRxBytes();
            HANDLER.postDelayed(SAMPLE, 1000);
        }
    }

    /**
     * 停止测速
     */
    public static void onStop() {
        // Only cancels the pending sample; the listener stays set, so the loop resumes only
        // through setTrafficStatsListener.
        HANDLER.removeCallbacks(SAMPLE);
    }
}
