/*
 * Manages screenshot files in a pushRecord folder under the app's internal files directory. The
 * folder is created on each access. getRecordFile builds a name from a "fix_" prefix or a numeric
 * game id, followed by the current time in milliseconds and ".jpg". The listing methods sort all
 * files by the time parsed back out of those names. They optionally keep only the "fix_" ones, and
 * deleteAllRecordPushImgs clears the folder.
 */
package com.brivotia.game.module.wwpush.utils;

import com.brivotia.game.utils.GameAppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 推币机游戏过程截图：存放在应用私有目录 pushRecord/ 下，报修时截取的图片以 "fix_" 开头
 */
public class RecordUtils {

    private static final String DIR = "pushRecord";
    private static final String FIX_PREFIX = "fix_";

    private static File dir() {
        File dir = new File(GameAppUtils.getInstance().getFilesDir(), DIR);
        // Creating the folder on every call lets callers write into the returned file without
        // checking that the folder exists.
        dir.mkdirs();
        return dir;
    }

    /**
     * 截图要保存到的文件
     *
     * @param gameId 小于 0 为报修截图，否则为游戏中按时截图的序号
     */
    public static File getRecordFile(long gameId) {
        // E.g. gameId -1 gives "fix_<millis>.jpg" and gameId 12 gives "12_<millis>.jpg"; the
        // millisecond part is what time() later sorts on.
        String name = (gameId < 0 ? FIX_PREFIX : gameId + "_") + System.currentTimeMillis() + ".jpg";
        return new File(dir(), name);
    }

    /**
     * 全部截图，按截取时间先后
     */
    public static List<String> getAllImagePath() {
        return list(false);
    }

    /**
     * 报修截图，按截取时间先后
     */
    public static List<String> getFixImagePath() {
        return list(true);
    }

    private static List<String> list(boolean fixOnly) {
        List<String> paths = new ArrayList<>();
        File[] files = dir().listFiles();
        // A null listing, such as on an I/O error, is returned as an empty list rather than
        // failing.
        if (files == null) {
            return paths;
        }
        // Sorts by the parsed capture time, not by file name, so "fix_" files and numbered files
        // interleave in time order.
        Arrays.sort(files, (a, b) -> Long.compare(time(a), time(b)));
        for (File file : files) {
            if (!fixOnly || file.getName().startsWith(FIX_PREFIX)) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * 文件名中 "_" 之后的截取时间
     */
    private static long time(File file) {
        String name = file.getName();
        // Takes the text between the last underscore and the last dot, e.g. "12_5000.jpg" gives
        // "5000"; with no usable dot after the underscore it reads to the end of the name.
        int start = name.lastIndexOf('_') + 1, end = name.lastIndexOf('.');
        try {
            return Long.parseLong(name.substring(start, end > start ? end : name.length()));
        } catch (NumberFormatException e) {
            // Names whose middle part is not a number fall back to the file's modification time,
            // so they still sort without throwing.
            return file.lastModified();
        }
    }

    public static void deleteAllRecordPushImgs() {
        File[] files = dir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Deletes only direct entries; individual delete failures are ignored.
                file.delete();
            }
        }
    }
}
