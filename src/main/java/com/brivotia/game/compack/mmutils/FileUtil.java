package com.brivotia.game.compack.mmutils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * Appends content to dir/fileName, creating the folder when missing. Failures are ignored:
     * this only feeds local logs.
     */
    public static void input2File(String content, String dir, String fileName) {
        if (content == null || dir == null || fileName == null) {
            return;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(new File(folder, fileName), true), StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (Exception ignored) {
        }
    }
}
