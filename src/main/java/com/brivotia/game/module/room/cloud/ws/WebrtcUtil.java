/*
 * Static helpers for the cloud-game module. One pair parses query parameters out of URL strings
 * with any scheme, a "url" parameter being read verbatim to the end of the query. Another turns a
 * list of input command codes into a display string. The last pair saves an input combo list to
 * shared preferences as JSON and loads it back.
 */
package com.brivotia.game.module.room.cloud.ws;

import android.text.TextUtils;

import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GsonUtils;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebrtcUtil {

    public static URL stringToURL(String ip) {
        if (ip == null || ip.length() == 0) return null;
        if (!ip.contains("://")) return null;

        URL url = null;
        try {
            int index = ip.indexOf("://");
            String ip1 = ip.substring(index);
            String urls = "http" + ip1;
            url = new URL(urls);
        } catch (Exception e) {
        }

        return url;

    }


    /**
     * Returns an insertion-ordered map, empty when the string does not parse or has no query. Any
     * exception stops parsing and returns the entries gathered so far.
     */
    public static Map<String, String> getUrlParams(String fullAddress) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        URL url = stringToURL(fullAddress);
        if (url == null) return map;
        try {
            String query = url.getQuery();
            // url中没有参数，直接把map返回
            if (query == null) {
                return map;
            }

            String tmp;
            {
                // A "url" parameter is taken as everything after "url=" to the end of the query,
                // so a nested URL's own & parameters stay in its value. i is 0 when the query
                // starts with it, or the index of "&url=", or -1.
                int i = query.startsWith("url=") ? 0 : query.indexOf("&url=");
                // Moves i past the '&' so i always points at the "u" of "url=".
                if (i >= 0 && query.charAt(i) == '&') i += 1;
                if (i >= 0) {
                    String t = query.substring(i + 4);
                    t = URLDecoder.decode(t, "UTF-8");
                    map.put("url", t);
                    tmp = query.substring(0, i);
                } else {
                    tmp = query;
                }
            }
            // 解析每一个参数
            if (tmp.length() > 0) {
                // split drops trailing empty strings, so the "&" left before url= adds no entry.
                String[] kv = tmp.split("&");
                for (String s : kv) {
                    int j = s.indexOf("=");
                    // Pairs with an empty name or empty value, such as "=b", "a=" or "flag", are
                    // skipped. A repeated name keeps its last value.
                    if (j > 0 && j < s.length() - 1) {
                        // 对参数名和参数值进行解码
                        String key = URLDecoder.decode(s.substring(0, j), "UTF-8");
                        String value = URLDecoder.decode(s.substring(j + 1), "UTF-8");
                        map.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * Unknown codes add nothing. For example [2, 6, -1] gives "A↑结束", with -1 shown as 结束.
     */
    public static String praiseComboToShow(List<Integer> input) {
        StringBuilder sb = new StringBuilder();
        for (Integer i : input) {
            int cmd = i.intValue();
            if (cmd == -1) {
                sb.append("结束");
            } else {
                // command codes: 2-5 buttons A-D, 6-13 directions
                switch (cmd) {
                    case 2:
                        sb.append("A");
                        break;
                    case 3:
                        sb.append("B");

                        break;
                    case 4:
                        sb.append("C");

                        break;
                    case 5:
                        sb.append("D");

                        break;
                    case 6:
                        sb.append("↑");

                        break;
                    case 7:
                        sb.append("↓");

                        break;
                    case 8:
                        sb.append("←");

                        break;
                    case 9:
                        sb.append("→");

                        break;
                    case 10:
                        sb.append("↖");

                        break;
                    case 11:
                        sb.append("↙");

                        break;
                    case 12:
                        sb.append("↗");

                        break;
                    case 13:
                        sb.append("↘");

                        break;
                }
            }
        }
        return sb.toString();
    }

    public static List<Integer> getCombo() {
        // An absent or empty stored value gives a new empty list. Otherwise the JSON written by
        // saveCombo is parsed back into Integers.
        String combo = SPUtil.getString(GameAppUtils.getInstance(), "SP_S_CLOUD_GAME_COMBO");
        if (!TextUtils.isEmpty(combo)) {
            return GsonUtils.parseString2List(combo, Integer.class);
        }
        return new ArrayList<>();
    }

    public static void saveCombo(List<Integer> combo) {
        // The whole list is stored as one Gson JSON array string under the key that getCombo
        // reads, replacing any earlier combo.
        SPUtil.setString(GameAppUtils.getInstance(), "SP_S_CLOUD_GAME_COMBO", GameAppUtils.getGson().toJson(combo));
    }
}
