package com.brivotia.game.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 text; "" for null.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // Video-key protocol with the server: encoded = Base64(standard, no wrap) of the UTF-8 bytes of the reversed key text.
    /**
     * Decodes that form back to the key text; null, "" or invalid Base64 give "".
     */
    public static String decryptSimple(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return "";
        }
        try {
            String text = new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
            return new StringBuilder(text).reverse().toString();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
