package com.brivotia.game.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    /**
     * A JSON array as a list of cls; null for empty text or "null".
     */
    public static <T> List<T> parseString2List(String json, Class<T> cls) {
        return GameAppUtils.getGson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * Like parseString2List, but an empty list (never null) for empty or unreadable text.
     */
    public static <T> List<T> parseString2ListCheckNullSetEmpty(String json, Class<T> cls) {
        List<T> list = null;
        try {
            list = parseString2List(json, cls);
        } catch (Exception ignored) {
        }
        return list == null ? new ArrayList<>() : list;
    }
}
