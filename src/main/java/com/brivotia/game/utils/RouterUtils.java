/*
 * Turns route strings into navigation. canShowRouter hides coin push, grab and devil routes when
 * GameTypeUtils turns that game type off. startRouter tests the url against the forward constants
 * by substring, in a fixed order, and the first match wins. The matched branch builds an Intent,
 * shows a dialog on the top activity, or starts a presenter request. An Intent is launched only
 * when a branch set its target class. The startActivity helpers launch a class directly, with an
 * optional int extra or intent flags.
 */
package com.brivotia.game.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RouterBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.module.collectioncoin.CollectionCoinContract;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.mail.EmailDialogUtils;
import com.brivotia.game.module.profile.vip.VipPrivilegeUtils;
import com.brivotia.game.module.recharge.activity.BalanceDetailActivity;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.room.coinpush.collection.CollectionCoinUtils;
import com.brivotia.game.module.task.TaskActivity;
import com.brivotia.game.module.task.tasknew.TaskNewActivity;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;

/**
 * 路由
 */
public class RouterUtils {
    public static final String SCHEME = "Forward://";
    public static final String SCHEME_SUB = "forward://";

    /**
     * 商城
     */
    public static final String FORWARD_RECHARGE = "forward://RechargeConfig";

    /**
     * 常见问题
     */
    public static final String FORWARD_COMMON_PROBLEM = "forward://CommonProblem";


    /**
     * 抓娃娃
     */
    public static final String FORWARD_GRAB_LIST = "forward://GrabList";

    /**
     * 金币推
     */
    public static final String FORWARD_PUSH_LIST = "forward://PushList";

    /**
     * 金币详情
     */
    public static final String FORWARD_GOAL_DETAIL = "forward://GoldDetail";

    /**
     * 积分明细
     */
    public static final String FORWARD_INTEGRAL_DETAIL = "forward://BonusPointDetail";

    /**
     * 系统通知
     */
    public static final String FORWARD_SYSTEM_MESSAGE = "forward://SystemMessageCenter";

    /**
     * 积分商城
     */
    public static final String FORWARD_POINT_EXCHANGE = "forward://BonusPointExchange";

    /**
     * 新手抽奖
     */
    public static final String FORWARD_DAILY_GIFT_PAK_LIST = "forward://DailyGiftPkgList";

    /**
     * 任务列表
     */
    public static final String FORWARD_TASK_LIST = "forward://TaskList";

    /**
     * 活动列表
     */
    public static final String FORWARD_ACTIVITY_LIST = "forward://ActivityList";

    /**
     * 恶魔房间
     */
    public static final String FORWARD_DEVIL_LIST = "forward://DevilList";


    /**
     * 邀请好友
     */
    public static final String FORWARD_INVITE_FRIENDS = "forward://InviteFriends";

    /**
     * IM消息
     */
    public static final String FORWARD_ECHAT = "forward://EchatPushMessage";

    /**
     * 兑换卡
     */
    public static final String FORWARD_RECHARGE_CARD = "forward://RechargeCard";

    /**
     * VIP特权封卡
     */
    public static final String FORWARD_VIP_PRIVILEGE_BLOCKING_CARD = "forward://VipPrivilegeBlockingCard";

    /**
     * VIP特权紧急救援
     */
    public static final String FORWARD_VIP_PRIVILEGE_EMERGENCY = "forward://VipPrivilegeEmergency";

    /**
     * VIP特权会员日
     */
    public static final String FORWARD_VIP_PRIVILEGE_MEMBERS_DAY = "forward://VipMembersDay";

    /**
     * 指引视频
     */
    public static final String FORWARD_PUSH_COIN_GUIDE = "forward://PushCoinGuideVideo";

    /**
     * 捡币游戏房间
     */
    public static final String FORWARD_COLLECTION_COIN = "forward://CollectionCoin";


    /**
     * Substring test, so a route with query parameters still matches; url must not be null.
     */
    public static boolean isCoinPushRouter(String url) {
        return url.contains(FORWARD_PUSH_LIST) || url.contains(FORWARD_PUSH_COIN_GUIDE);
    }

    public static boolean isGrabRouter(String url) {
        return url.contains(FORWARD_GRAB_LIST);
    }

    public static boolean isDevilRouter(String url) {
        return url.contains(FORWARD_DEVIL_LIST);
    }

    public static boolean canShowRouter(String url) {
        if (isCoinPushRouter(url) && !GameTypeUtils.isShowCoinPush()) {
            return false;
        }
        if (isGrabRouter(url) && !GameTypeUtils.isShowGrab()) {
            return false;
        }
        if (isDevilRouter(url) && !GameTypeUtils.isShowDevil()) {
            return false;
        }
        return true;
    }

    /**
     * 页面直接跳转
     */
    public static void startActivity(Context context, Class<?> cls) {
        // -1 is the "no extra" sentinel of the overload below.
        startActivity(context, cls, -1);
    }

    public static void startActivity(Context context, Class<?> cls, int flag) {
        Intent intent = new Intent(context, cls);
        // The value goes in as the int extra "bundle"; because of the sentinel, -1 itself can
        // never be passed.
        if (flag != -1) {
            intent.putExtra("bundle", flag);
        }
        context.startActivity(intent);
    }

    public static void startActivityFlag(Context context, Class<?> cls, int flag) {
        Intent intent = new Intent(context, cls);
        // Unlike the overload above, flag is ORed into the intent's launch flags rather than
        // stored as an extra.
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    /**
     * 路由
     */
    public static void startRouter(Context activity, String url, String title) {
        startRouter(activity, new RouterBean(url, title), false);
    }

    public static void startRouter(Context activity, RouterBean bean) {
        startRouter(activity, bean, false);
    }

    /**
     * The branches are tested top to bottom with contains(), so a url containing any forward
     * constant never reaches the http/https fallback.
     */
    public static void startRouter(final Context activity, RouterBean bean, boolean isNoneBackStack) {
        Intent intent = new Intent();
        // Several branches replace this intent with a new one and lose this flag, which is why it
        // is set again before launch.
        if (isNoneBackStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bean.url.contains(FORWARD_RECHARGE)) {
            intent = RechargeActivity.getIntent(activity, false);
        } else if (bean.url.contains(FORWARD_COMMON_PROBLEM)) {
            /**
             * 常见问题
             */
            intent = WebViewActivity.getIntent(activity, activity.getString(R.string.faq), GameAppUtils.getSystemInfoBean().urlProductProblem);
        } else if (bean.url.contains(FORWARD_TASK_LIST)) {
            // When no unread bean is returned, intent stays the empty one and nothing is launched.
            MainUnreadBean unreadBean = MainActivity.getMainUnreadBean(true);
            if (unreadBean != null) {
                if (unreadBean.viewBookBootCamp()) {
                    intent = new Intent(activity, TaskNewActivity.class);
                } else {
                    intent = new Intent(activity, TaskActivity.class);
                }
            }
        } else if (bean.url.contains(FORWARD_GRAB_LIST)) { // 娃娃
            // RoomListActivity receives the fixed value 4 here; the coin push branch below passes
            // the level from CoinPushThresholdUtils instead.
            intent = RoomListActivity.getIntent(activity, 4);
        } else if (bean.url.contains(FORWARD_PUSH_LIST)) { // 金币推
            intent = RoomListActivity.getIntent(activity, CoinPushThresholdUtils.getCoinPushJumpLevel());
        } else if (bean.url.contains(FORWARD_GOAL_DETAIL)) { // 金币明细
            intent = new Intent(activity, BalanceDetailActivity.class);
        } else if (bean.url.contains(FORWARD_INTEGRAL_DETAIL)) { // 积分明细，不跳转
        } else if (bean.url.contains(FORWARD_SYSTEM_MESSAGE)) {
            // Shows the email dialog only when the top activity is a BaseNoInvokeActivity, then
            // returns so no launch is attempted.
            final Activity topActivity = ActivityUtils.findTopActivity();
            if (topActivity instanceof BaseNoInvokeActivity) {
                EmailDialogUtils.showEmailDialog((BaseNoInvokeActivity) topActivity, null);
            }
            return;
        } else if (bean.url.contains(FORWARD_PUSH_COIN_GUIDE)) { // 观看视频
            // setClass keeps the original intent, so the NEW_TASK flag set above survives in this
            // branch.
            intent.setClass(activity, PushVideoGuideActivity.class);
            intent.putExtra("videoType", 2);
            intent.putExtra("jumpRoomLevel", CoinPushThresholdUtils.getCoinPushJumpLevel());
            intent.putExtra("fromWhere", 1);
        } else if (bean.url.contains(FORWARD_DAILY_GIFT_PAK_LIST)) { // 新手抽奖
            // Matches and returns without doing anything, which stops the url from falling through
            // to later branches.
            return;
        } else if (bean.url.contains(FORWARD_DEVIL_LIST)) { // 恶魔
            intent = RoomListActivity.getIntent(activity, 6);
        } else if (bean.url.contains(FORWARD_POINT_EXCHANGE)) { // 积分兑换
            intent = RechargeActivity.getIntent(activity, true);
        } else if (bean.url.contains(FORWARD_INVITE_FRIENDS)) {
            intent = WebViewActivity.getIntent(activity, activity.getString(R.string.profile_invite), GameAppUtils.getSystemInfoBean().urlInvitation);
        } else if (bean.url.contains(FORWARD_VIP_PRIVILEGE_BLOCKING_CARD)) {
            Uri uri = Uri.parse(bean.url);
            String level = uri.getQueryParameter("level");
            int lev = NumberUtils.getIntValue(level);
            VipPrivilegeUtils.showBlockBookingCardDialog(ActivityUtils.findTopActivity(), lev);
        } else if (bean.url.contains(FORWARD_VIP_PRIVILEGE_EMERGENCY)) {
            Uri uri = Uri.parse(bean.url);
            String level = uri.getQueryParameter("level");
            int lev = NumberUtils.getIntValue(level);

            // The emergency dialog appears only on a BaseNoInvokeActivity top activity.
            final Activity topActivity = ActivityUtils.findTopActivity();
            if (topActivity instanceof BaseNoInvokeActivity) {
                ((BaseNoInvokeActivity)topActivity).showEmergencyDialog(ActivityUtils.findTopActivity(), lev);
            }

            // 捡币
        } else if (bean.url.contains(FORWARD_COLLECTION_COIN)) {
            // A new presenter is created on every call; of its callbacks, only the loading pair
            // and getCollectionCoinBeanSuccess do anything.
            CollectionCoinPresenter presenter = new CollectionCoinPresenter();
            presenter.setView(new CollectionCoinContract.ICollectionCoinView() {
                @Override
                public void showLoadingDialog() {
                    ActivityUtils.showProcess();
                }

                @Override
                public void hideLoadingDialog() {
                    ActivityUtils.hideProcess();
                }

                @Override
                public void queryUserInfoSuccessful(UserInfoBean bean) {

                }

                @Override
                public void queryUserInfoFailed() {

                }

                @Override
                public void getCollectionCoinBeanSuccess(CollectionCoinBean bean) {
                    // The result arrives after startRouter has returned, so the passed context is
                    // checked to be a BaseNoInvokeActivity that is still usable before the dialog
                    // is shown.
                    if (activity instanceof BaseNoInvokeActivity && ActivityUtils.checkCanUse((Activity) activity))
                        CollectionCoinUtils.showGetCollectionCoinDialog((BaseNoInvokeActivity) activity, bean);
                }

                @Override
                public void getCCOnlineCoinSuccess(int coins) {

                }

                @Override
                public void getCCOnlineAllFailed() {

                }

                @Override
                public void getCCOnlineAllSuccess() {

                }
            });
            presenter.getCollectionCoinBean(true, false);
        } else if (bean.url.contains(FORWARD_VIP_PRIVILEGE_MEMBERS_DAY)) {
            // Same level parsing as the VIP branches above; the members-day dialog needs a
            // BaseNoInvokeActivity top activity.
            Uri uri = Uri.parse(bean.url);
            String level = uri.getQueryParameter("level");
            int lev = NumberUtils.getIntValue(level);
            final Activity topActivity = ActivityUtils.findTopActivity();
            if (topActivity instanceof BaseNoInvokeActivity) {
                MainDialogUtils.showMembersDayDlg((BaseNoInvokeActivity)topActivity, lev);
            }
        } else if (bean.url.contains(FORWARD_RECHARGE_CARD)) {
            intent = RechargeActivity.getIntent(activity, 6);
        } else if (bean.url.contains("http://") || bean.url.contains("https://")) {
            intent = WebViewActivity.getIntent(activity, bean);
        }

        // Only branches that set a target class pass this check; the dialog branches, the integral
        // detail branch, a null unread bean and unmatched urls all launch nothing.
        if (intent.getComponent() != null) {
            try {
                if (isNoneBackStack) {
                    // Applied again because most branches replaced the intent that got the flag at
                    // the top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Any exception from startActivity is caught and ignored, so a failed launch is
                // silent.
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
