/*
 * Compresses and expands byte arrays in the zlib deflate format from java.util.zip. Both
 * directions return an empty array when an IOException occurs, and close ignores any error raised
 * while closing.
 */
package com.brivotia.game.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public final class IOUtils {

    /**
     * Returned on failure, so every failure gives callers the same zero-length instance.
     */
    private static final byte[] EMPTY_BYTES = new byte[] {};

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // ignored
            }
        }
    }

    public static byte[] compress(byte[] bytes) {
        // The length is only an initial capacity; the buffer grows as the deflated output needs.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(
                bytes.length / 4);
        final DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(out);
        try {
            deflaterOutputStream.write(bytes);
            // finish flushes the remaining deflated data into out before toByteArray reads it; the
            // close in finally is a second close whose errors are ignored.
            deflaterOutputStream.finish();
            deflaterOutputStream.close();
        } catch (IOException e) {
            return EMPTY_BYTES;
        } finally {
            IOUtils.close(deflaterOutputStream);
        }
        return out.toByteArray();
    }

    public static byte[] uncompress(byte[] bytes) {
        final InflaterInputStream inflaterInputStream = new InflaterInputStream(
                new ByteArrayInputStream(bytes));
        final ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 4);

        final byte[] buff = new byte[1024];

        try {
            while (true) {
                // Reads 1024-byte chunks until -1. Input that is not zlib data raises
                // ZipException, an IOException, so the result is the empty array.
                final int n = inflaterInputStream.read(buff);
                if (n == -1) {
                    break;
                } else {
                    out.write(buff, 0, n);
                }
            }
        } catch (IOException e) {
            return EMPTY_BYTES;
        } finally {
            IOUtils.close(inflaterInputStream);
        }
        return out.toByteArray();
    }
}
