/*
 * Builds the signed parameter maps sent with HTTP requests and turns a finished map into a query
 * string. getParamMap, getCommParamMap and getRechargeParams pass a map through fillMap, which
 * adds shared fields such as the time, user token, device and channel data, and then sign it with
 * getAuth. Signing sorts the values by key, joins the non-empty ones, appends PARAM_KEY_VALUE and
 * takes an MD5 hash, so any field put into a map after signing is not covered by its auth value.
 * getRequestData encodes a signed map as key=value pairs.
 */
package com.brivotia.game.http;

import android.content.Context;
import android.text.TextUtils;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.utils.DeviceUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.UserUtils;
import com.game.multigame.http.MD5Utils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class HttpParamsConfig {

   private static final String TAG = "ApiConfig";

   /**
    * Sent as appType by fillMap and getRechargeParams; it is a mutable static, so requests built
    * before it is assigned carry 0.
    */
   public static int APP_MACHINE_TYPE;

   public static final String PARAM_KEY = "key";
   /**
    * Appended to the joined values before hashing in both getAuth overloads, so changing it
    * changes every auth value.
    */
   public static final String PARAM_KEY_VALUE = "YOUR_AUTH_SIGN_KEY";
   public static final String PARAM_DEVICE = "device";
   public static final String PARAM_MARKET = "market";
   public static final String PARAM_AUTH = "auth";

   public static final String PARAM_DEVICEID = "deviceId";
   public static final String PARAM_APP_TYPE = "appType";
   public static final String PARAM_SOURCEID = "sourceId";
   public static final String PARAM_GLOBAL_TYPE = "globalType";
   private static final String GLOBAL_TYPE_VALUE = "0";
   public static final String PARAM_LANGUAGE = "language";
   public static final String PARAM_USERID = "userId";
   public static final String PARAM_TOKEN = "token";
   public static final String PARAM_TIME = "t";
   public static final String PARAM_VERSION = "version";
   public static final String PARAM_DEVICE_INFORMATION = "deviceInformation";

   public static final int ANDROID_DEVICE_TYPE = 1;
   public static final int STATE_YES = 1;
   public static final String PARAM_IMEI = "imei";
   public static final String PARAM_DEVICE_IDFA = "idfa";
   public static final String PARAM_OAID = "oaid";
   public static final String PARAM_USER_LEVEL="userLevel";
   public static final String PARAM_PACKAGE_NAME = "packageName";
   public static final String PARAM_IDFA_EX = "MM";

   /*
    *以下为签名方法
    */

   /**
    * 获取制定 map 里面的 auth 的值。
    *
    * @param context 上下文环境
    * @param param   map 对象
    * @return 签名后的 AUTH
    */
   public static String getAuth(Context context, Map<String, String> param) {
      // A TreeMap copy orders the keys as ascending strings, so the signature does not depend on
      // the caller's map type or insertion order; for example {t=5, device=1} joins as "15"
      // because device sorts before t.
      Map<String, String> sortdMap = new TreeMap<>();
      sortdMap.putAll(param);
      StringBuilder stringBuilder = new StringBuilder();
      for (String key : sortdMap.keySet()) {
         String value = sortdMap.get(key);
         // Null and empty values are skipped, so a field sent empty does not change the signature;
         // keys never enter the hashed text.
         if (!TextUtils.isEmpty(value)) {
            stringBuilder.append(value);
         }
      }
      return MD5Utils.md5(stringBuilder.toString() + PARAM_KEY_VALUE);
   }

   public static Map<String, String> getParamMap(Context context, Map<String, String> param) {
      // fillMap writes the common fields into param and returns that same map, so the caller's map
      // is changed and ends up holding both its own entries and the common fields.
      Map<String, String> map = fillMap(context, param);
      if (param != null && param.size() > 0) {
         map.putAll(param);
      }
      // auth is computed once every other field is in place; anything put into the map afterwards
      // is not covered by it.
      map.put("auth", getAuth(context, map));
      return map;
   }

   /**
    * 填充通用的请求的 PARAM
    * <p>
    *
    * @see #PARAM_DEVICE
    * @see #PARAM_MARKET
    * @see #PARAM_VERSION
    */
   public static Map<String, String> fillMap(Context context, Map<String, String> param) {

      // t is the current time in milliseconds and is one of the signed values, so two calls with
      // the same fields still give different auth values.
      UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
      /*BaseParam*/
      param.put("t", System.currentTimeMillis() + "");
      // token and userId are added only when a user is known and has a non-empty userId; otherwise
      // the request goes out without them.
      if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.userId) && !TextUtils.isEmpty(userInfoBean.userId)) {
         param.put("token", userInfoBean.token);
         param.put("userId", userInfoBean.userId);
      }
      // These fields are put unconditionally, so a caller value under the same key is replaced
      // here.
      param.put("device", ANDROID_DEVICE_TYPE + "");
      param.put("market", GameAppUtils.getChannel());
      param.put("deviceInformation", DeviceUtils.getDeviceInfo(context));
      param.put("version", getUserParamVersion());
      param.put("appType", String.valueOf(APP_MACHINE_TYPE));
      param.put(PARAM_OAID, SharedPreferencesUtils.getString(context, "KEY_DEVICES_INFO_OAID"));
      param.put(PARAM_IMEI, SharedPreferencesUtils.getString(context, "KEY_DEVICES_INFO_IMEI"));
      param.put(PARAM_DEVICE_IDFA, DeviceUtils.getUniqueId(context));
      param.put(PARAM_PACKAGE_NAME, "com.bravevan.pumpkin");
      param.put(PARAM_GLOBAL_TYPE, GLOBAL_TYPE_VALUE);
      param.put(PARAM_SOURCEID, "0");
      param.put(PARAM_LANGUAGE, "zh-CN");
      return param;
   }

   /**
    * Takes alternating keys and values, for example ("page", "1", "size", "20"); no arguments or
    * an odd count adds nothing, and only the common fields are signed and returned.
    */
   public static Map<String, String> getCommParamMap(String... kvs) {
      TreeMap<String, String> paramMap = new TreeMap<>();
      if (kvs != null && kvs.length > 0) {
         if (kvs.length % 2 == 0) {
            for (int i = 0; i < kvs.length; i += 2) {
               paramMap.put(kvs[i], kvs[i + 1]);
            }
         }
      }
      return getParamMap(GameAppUtils.getInstance(), paramMap);
   }

   /**
    * Signs a map that already holds all its fields, without adding the common ones from fillMap; a
    * null map is returned as null.
    */
   public static TreeMap<String, String> setCommParamAuth(TreeMap<String, String> paramMap) {
      if (paramMap != null) {
         paramMap.put(PARAM_AUTH, getAuth(paramMap));
      }
      return paramMap;
   }

   /**
    * Uses the same ordering and joining as the Context overload, but a null or empty map gives an
    * empty string instead of a hash.
    */
   public static String getAuth(TreeMap<String, String> map) {
      if (map != null && map.size() > 0) {
         StringBuilder stringBuilder = new StringBuilder();
         for (String key : map.keySet()) {
            String value = map.get(key);
            if (!TextUtils.isEmpty(value)) {
               stringBuilder.append(value);
            }
         }
         return MD5Utils.md5(stringBuilder.toString() + PARAM_KEY_VALUE);
      }
      return "";
   }

   private static String getUserParamVersion() {
      return "2.7.6";
   }

   /**
    * Builds a smaller signed map with only t, token and the caller's entries, leaving out the
    * device and user fields of fillMap; caller entries named t or token replace the ones set here.
    * The LinkedHashMap keeps this order for getRequestData, while getAuth signs a sorted copy.
    */
   public static Map<String,String> getTokenParamMap(Context context, Map<String, String> map, String token) {
      Map<String, String> param = new LinkedHashMap<>();
      param.put("t", System.currentTimeMillis() + "");
      param.put("token", token);
      if (map != null && map.size() > 0) {
         param.putAll(map);
      }
      param.put("auth", getAuth(context, param));
      return param;
   }

   /**
    * Joins key=value pairs with &, URL-encoding values as UTF-8 and leaving keys as they are; a
    * null value is sent as an empty string.
    */
   public static StringBuilder getRequestData(Map<String, String> map) {
      StringBuilder stringBuilder = new StringBuilder();
      try {
         for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            if (value == null) {
               value = "";
            }
            stringBuilder.append(entry.getKey())
                    .append("=")
                    .append(URLEncoder.encode(value, "utf-8"))
                    .append("&");
         }
         // Drops the trailing &; for an empty map the builder is empty, so deleteCharAt(-1)
         // throws, the catch prints it and the empty builder is returned.
         stringBuilder.deleteCharAt(stringBuilder.length() - 1);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return stringBuilder;
   }

   /**
    * Puts the recharge fields and the user's level into a HashMap, then getParamMap adds the
    * common fields and auth into that same map, which is what gets returned.
    */
   public static Map<String, String> getRechargeParams(int returnCyclicalCards) {

      Map<String, String> map = new HashMap<>();
      map.put(HttpParamsConfig.PARAM_APP_TYPE, HttpParamsConfig.APP_MACHINE_TYPE + "");
      map.put(HttpParamsConfig.PARAM_SOURCEID, "0");
      map.put("rechargeType", "1");
      map.put("returnCyclicalCards", String.valueOf(returnCyclicalCards));
      map.put(PARAM_USER_LEVEL, String.valueOf(UserUtils.getUserLevel(GameAppUtils.getInstance())));
      Map<String, String> rechargeParams = HttpParamsConfig.getParamMap(GameAppUtils.getInstance(), map);
      return rechargeParams;
   }
}
