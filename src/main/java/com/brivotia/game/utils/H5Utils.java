/*
 * Opens in-app web pages whose URLs come from the system info bean, each page titled from a string
 * resource, and holds the method names used between web pages and native code. Most methods pass a
 * lambda to GameAppUtils.getSystemInfoBean, so the page opens when that callback runs.
 * getFunPlayingRule instead uses the direct overload and returns a URL. Some openers send an
 * analytics event or add query parameters before starting WebViewActivity.
 */
package com.brivotia.game.utils;

import android.content.Context;

import com.brivotia.game.Constants;
import com.brivotia.game.R;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.web.WebViewActivity;

public class H5Utils {
    public static void goInviteFriends(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> WebViewActivity.start(context, context.getString(R.string.profile_invite), bean.urlInvitation));
    }

    public static void goPrivate(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> WebViewActivity.start(context, context.getString(R.string.profile_police), bean.urlPrivacyPolicy));
    }

    public static void goYoung(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> WebViewActivity.start(context, context.getString(R.string.contract_young), bean.urlProductChildAgreement));
    }

    public static void goUser(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> WebViewActivity.start(context, context.getString(R.string.contract_user), bean.urlProductAgreement));
    }

    /**
     * Passes a null item, which string concatenation writes as the text "null" in the item
     * parameter.
     */
    public static void goFAQ(Context context) {
        goFAQ(context, null);
    }

    /**
     * item is appended as given, without encoding. A base URL with no "?" gets "?item=" plus the
     * item, and one that already has a query gets "&item=". When urlProductProblem is empty the
     * page opens with an empty URL.
     */
    public static void goFAQ(Context context, String item) {
        GameAppUtils.getSystemInfoBean(bean -> {
            UMStaHelper.checkContainsAndRemoveAndAdd("artificial","artificial_question");
            String url = "";
            if (!StringUtil.isEmpty(bean.urlProductProblem)) {
                if (bean.urlProductProblem.contains("?")) {
                    url = bean.urlProductProblem + "&" + "item" + "=" + item;
                } else {
                    url = bean.urlProductProblem + "?" + "item" + "=" + item;
                }
            }
            WebViewActivity.start(context, context.getString(R.string.faq), url);
        });
    }

    public static void goBadge(Context context) {
    }


    public static void goRank(Context context) {
        // When StringUtil.isEmpty reports urlRank empty, the page opens with an empty string
        // instead.
        GameAppUtils.getSystemInfoBean(bean -> {
            String url = "";
            if (!StringUtil.isEmpty(bean.urlRank)) {
                url = bean.urlRank;
            }
            WebViewActivity.start(context, context.getString(R.string.rank_coin_push), url);
        });
    }

    public static void goCollectionRule(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> WebViewActivity.start(context, context.getString(R.string.collection_coin_rule), bean.polyCoinBeastRules));
    }

    /**
     * The VIP parameters are added only when vipEffectSwitch is 1, KEY_SPECIAL_EFFECT (read with
     * true as its default) is on, and the address is not empty; otherwise the address is used
     * unchanged. Example: effectLevelPortrait 2 on an address with no query gives
     * "?vipSwitch=1&effectLevelPortrait=2".
     */
    public static void goVipCenter(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> {
            UMStaHelper.onEvent("privilegepage");
            String userUrl = bean.addressOfUserCenter;
            boolean isOpen = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);
            MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
            if (mainConfigBean != null && mainConfigBean.vipEffectSwitch == 1) {
                if (isOpen && !StringUtil.isEmpty(userUrl)) {
                    int effectLevelPortrait = GameAppUtils.getUserInfo().effectLevelPortrait;
                    if (!userUrl.contains("?")) {
                        userUrl += "?vipSwitch=1&effectLevelPortrait=" + effectLevelPortrait;
                    } else {
                        userUrl += "&vipSwitch=1&effectLevelPortrait=" + effectLevelPortrait;
                    }
                }
            }
            WebViewActivity.start(context, context.getString(R.string.member_center), userUrl);
        });
    }

    public static void goPool(Context context) {
        GameAppUtils.getSystemInfoBean(bean -> {
            UMStaHelper.onEvent("prizereport");
            WebViewActivity.start(context, context.getString(R.string.push_game_pool_week), bean.urlRankPrizePool);
        });
    }

    /**
     * Synchronous, unlike the openers; ConvertUtil.NVL chooses between urlHaveFunRule and
     * Constants.URL_FUN_PLAYING_RULE.
     */
    public static String getFunPlayingRule() {
        return ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlHaveFunRule, Constants.URL_FUN_PLAYING_RULE);
    }

    /**
     * H5与原生h5特殊逻辑方法名称===============Start
     */
    // 云游戏
    public static final String JS_CLOUD_enterGame = "enterGame";
    /**
     * Each value is a method name shared with the web side, so it has to match the name used there
     * exactly.
     */
    public static final String JS_CLOUD_refreshPage = "refreshPage";
    public static final String JS_CLOUD_exitGame = "exitGame";
    public static final String JS_CLOUD_getCoinsInfo = "getCoinsInfo";
    // 打开充值页的回调
    public static final String JS_CLOUD_openRechargePage = "openRechargePage";
    public static final String JS_CLOUD_jumpCloudGame = "jumpCloudGame";
    // H5弹窗改变
    public static final String JS_CLOUD_changePlayDialogStatus = "changePlayDialogStatus";
    // 设置网络状态
    public static final String JS_CLOUD_setNetState = "setNetState";
    // 关闭新手引导
    public static final String JS_CLOUD_cloudHideGuide = "cloudHideGuide";
    // 云游戏快速开始
    public static final String JS_CLOUD_cloudQuickStart = "cloudQuickStart";
    // 是否显示快速开始
    public static final String JS_CLOUD_showCloudQuickStart = "showCloudQuickStart";

    /**
     * H5与原生h5特殊逻辑方法名称===============End
     */

}
