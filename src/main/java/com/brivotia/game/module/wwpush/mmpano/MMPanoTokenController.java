/*
 * Builds a play token from the stored appId, the channel id, the current user id and an expiry one
 * day ahead. The parts are joined with colons and Base64-encoded. The same stored appId is also
 * exposed to MMPanoPlayerLayout for building fallback URLs.
 */
package com.brivotia.game.module.wwpush.mmpano;

import android.content.Context;
import android.util.Base64;

import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.utils.UserUtils;

import java.nio.charset.StandardCharsets;

/**
 * 拍乐云拉流令牌：appId（服务器下发的视频配置，见 MMCommUtils.initVideoConfig）、频道、用户与过期时间
 */
public class MMPanoTokenController {

    /**
     * 令牌有效期
     */
    private static final long EXPIRE_MS = 24 * 60 * 60 * 1000L;

    public static String getPaiLToken(String channelId, Context context) {
        String appId = SPUtil.getString(context, "SP_VIDEO_PANO_APPID", "");
        // E.g. appId A, channel 12 and user 5 at time t give A:12:5:(t+86400000) before encoding.
        String content = appId + ":" + channelId + ":" + UserUtils.getUserId(context) + ":" + (System.currentTimeMillis() + EXPIRE_MS);
        // NO_WRAP keeps the result on one line, and URL_SAFE uses - and _ so the token can go into
        // a URL query.
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    static String getAppId(Context context) {
        return SPUtil.getString(context, "SP_VIDEO_PANO_APPID", "");
    }
}
