/*
 * Reads and writes typed values in one private preferences file that all methods share. Whichever
 * method runs first opens the file with its context and keeps it in the static sp, and every later
 * call ignores its own context. Writes go through apply, except setList, which commits.
 */
package com.brivotia.game.compack.mmutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SPUtil {
    /**
     * Opened lazily by whichever method runs first and never reset afterwards.
     */
    private static SharedPreferences sp;
    private static String XML_NAME = "arcade_main";

    public static void setBoolean(Context m, String key, boolean value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // apply writes to disk in the background and returns at once, so no success flag is
        // available.
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context m, String key, boolean value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, value);
    }

    public static void setString(Context m, String key, String value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).apply();
    }

    public static String getString(Context m, String key) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // A missing key yields an empty string rather than null.
        return sp.getString(key, "");
    }

    public static String getString(Context m, String key, String value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, value);
    }

    public static void setInt(Context m, String key, int value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(Context m, String key) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // A missing key yields 0.
        return sp.getInt(key, 0);
    }

    public static int getInt(Context m, String key, int value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, value);
    }

    public static void setFloat(Context m, String key, float value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putFloat(key, value).apply();
    }

    /**
     * Returns the value boxed, with 0 when the key is absent; getLong below works the same way.
     */
    public static Float getFloat(Context m, String key) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getFloat(key, 0F);
    }

    public static void setLong(Context m, String key, long value) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).apply();
    }

    public static Long getLong(Context m, String key) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, 0L);
    }

    /**
     * Unlike the other setters, this commits synchronously and returns whether the write
     * succeeded.
     */
    public static boolean setList(Context m, String key, Set<String> values) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }

        return sp.edit().putStringSet(key, values).commit();
    }

    public static Set<String> getList(Context m, String key, Set<String> defValues) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // defValues, which may be null, is returned when the key is missing.
        return sp.getStringSet(key, defValues);
    }

    public static void remove(Context m, String key) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().remove(key).apply();
    }

    /**
     * Every key is removed through one editor, and a single apply writes all the removals
     * together.
     */
    public static void remove(Context m, String... key) {
        if (sp == null) {
            sp = m.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        for (String k : key) {
            editor.remove(k);
        }
        editor.apply();
    }
}
