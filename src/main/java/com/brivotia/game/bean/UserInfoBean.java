/*
 * Holds the signed-in user's profile, balances, level and many server-driven flags, and mirrors
 * the whole bean as Gson JSON in shared preferences under "KEY_USER_INFO". Several setData
 * overloads merge partial server responses into it. The login, profile and full-copy overloads
 * persist afterwards; the balance, threshold and asset overloads change memory only until saveToSp
 * runs. reset clears most fields and blanks the stored JSON, and the login overload calls it first
 * so nothing from a previous account survives. Level changes pass through setUserLevel, which
 * posts a VipLevelChangeEvent only on a real change, and logged() needs both userId and token.
 */
package com.brivotia.game.bean;

import android.text.TextUtils;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.event.VipLevelChangeEvent;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoBean extends BaseUserBean {

    public static final int LEVEL_NORMAL = 0;
    /**
     * Has the same value 1 as LEVEL_V1, so a comparison against either constant matches the same
     * levels.
     */
    public static final int LEVEL_ONLINE_TIP = 1;
    public static final int LEVEL_V1 = 1;           //V1
    public static final int LEVEL_MAX = 10;            //V10
    /**
     * setbalance clamps negative input to zero, but addBalance and the setData overloads store
     * whatever value they are given.
     */
    public long balance = 0;
    /**
     * Turned into coins by getCoinAllWithBoundExchange, which divides it by a level-dependent
     * scale.
     */
    public long bonusPoint = 0;

    //玩家等级
    public int userLevel;
    public String nickName;
    public String mobileNum;
    public String portrait;
    public int lowValueUser;
    public int totalCount;
    public String realName;
    public String idCardNum;
    public int userBanOnlookerSwitch;
    public int banOnlookerSwitch;
    public int guideCoinAmount;
    public int unReadRank = 0;
    /**
     * 是否有新的用卡
     */
    public int hasNewCard;

    public String uidArray;
    /**
     * A non-empty value is what makes inTeenager return true; reset sets it to "" so teen mode is
     * off after a reset.
     */
    public String teenModePwd;       //未成年人模式密码
    public int pushMiddleFlag;
    public int pushDismiss;
    /**
     * 货币类型
     */
    public String symbol;
    public String currency;

    /**
     * 是否需要实名认证 0不需要 1强制确认 2弱提醒 4存量用户分流-需确认
     */
    public int needVerifiedMark;

    /**
     * 是否需要人脸识别 0不需要 1强制确认 2弱提醒 4存量用户分流-需确认
     */
    public int needFaceMark;
    public int signShow;

    public int guideDisplayStatus;
    public String role;
    public long taskRefreshMs;
    public int isTaskRedPoint;
    /**
     * 人脸识别
     */
    public int identityStatus;
    /**
     * 充值总金额数
     */
    private int rechargeAmount = -1;
    /**
     * 系统公告配置信息
     */
    public String systemNoticeInfo;
    public String registerMarket;
    public String levelRechargeReward;
    public float levelAmount;
    public float upperLevelLimitAmount;
    public int wawaRoomListPushGuideSwitch;
    public int wawaRoomPushGuideSwitch;
    /**
     * 0 marks that the user has played the coin pusher (see playedOnCoinPusher); the default and
     * the value after reset are both 1.
     */
    public int pushNum = 1;
    public int econnoisseur;
    public int userStatus;
    public int userTreaty;
    /**
     * 是否已绑定手机号
     */
    public int verifiedPhoneNumberFlag;
    /**
     * 新用户首次推币展示类型开关
     */
    public int newUserFirstPushDisplayTypeSwitch;
    /**
     * 新用户娃娃抓取引导金额
     */
    public int newUserWawaGuideCoinAmount;
    /**
     * 新用户恶魔抓取引导金额
     */
    public int newUserDevilGuideCoinAmount;
    /**
     * 新用户币仓抓取引导金额
     */
    public int newUserCoinGuideCoinAmount;
    /**
     * 新用户宝石抓取引导金额
     */
    public int newUserGemGuideCoinAmount;
    /**
     * 新用户娃娃抓取引导是否展示
     */
    public int newUserWawaGuideDisplayStatus;
    /**
     * 新用户恶魔抓取引导是否展示
     */
    public int newUserDevilGuideDisplayStatus;
    /**
     * 新用户币仓抓取引导是否展示
     */
    public int newUserCoinGuideDisplayStatus;
    /**
     * 新用户宝石抓取引导是否展示
     */
    public int newUserGemGuideDisplayStatus;
    /**
     * 魔法球抓取引导是否展示
     */
    public int newUserMagicBallGuideDisplayStatus;
    /**
     * 魔法球抓取引导金额
     */
    public int newUserMagicBallGuideCoinAmount;
    /**
     * 云仓抓取引导是否展示
     */
    public int newUserCloudGuideDisplayStatus;
    /**
     * 云仓抓取引导金额
     */
    public int newUserCloudGuideCoinAmount;
    public int commentStatus;  //是否发送过评论 0：未发送过 1：发送过
    public boolean pushGuideGameSwitch;
    public int guideGameType;
    public int lessFreeNum;
    public int intervalTime; // 挑战时间间隔
    public int effectLevelPortrait; // 头像框等级
    public int effectLevelRoom; // 房间定位等级

    /**
     * Calls reset first, which also blanks the stored JSON, then copies only name, avatar
     * (avatarPic becomes portrait), userId and token, and saves the result.
     */
    public void setData(LoginUserInfoBean loginUserInfoBean) {
        reset();
        this.nickName = loginUserInfoBean.nickName;
        this.portrait = loginUserInfoBean.avatarPic;
        this.userId = loginUserInfoBean.userId;
        this.token = loginUserInfoBean.token;
        SharedPreferencesUtils.setString("KEY_USER_INFO", GameAppUtils.getGson().toJson(this));
    }

    public void setData(ProfileUserInfoBean profileUserInfoBean) {
        this.bonusPoint = profileUserInfoBean.bonusPoint;
        this.portrait = profileUserInfoBean.portrait;
        this.nickName = profileUserInfoBean.nickName;
        // The level is set before balance is copied, so the balance is still the old value when a
        // level-change event is posted here.
        setUserLevel(profileUserInfoBean.userLevel);
        this.balance = profileUserInfoBean.balance;
        SharedPreferencesUtils.setString("KEY_USER_INFO", GameAppUtils.getGson().toJson(this));
    }

    public static void referenceBalance() {
        // Sends a balance request with the application instance and true; both callbacks below are
        // empty, so this method itself never touches any bean.
        UserMMApi.getBalanceInfo(GameAppUtils.getInstance(), true, new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean bean) {

            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> result) {

            }
        });
    }

    public boolean inTeenager() {
        return !TextUtils.isEmpty(teenModePwd);
    }

    /**
     * Balance and bonus arrive as strings: Long.parseLong throws NumberFormatException on null or
     * non-numeric text. If only balance fails, bonusPoint and level are already updated. Nothing
     * is persisted here.
     */
    public void setData(BalanceMMBean bean) {
        this.bonusPoint = Long.parseLong(bean.bonusPoint);
        setUserLevel(bean.userLevel);
        this.balance = Long.parseLong(bean.balance);
        // Divides the recharge total by 100 before storing it, e.g. 1999 becomes 19, and 99
        // becomes 0, which noRecharge counts as not recharged.
        setRechargeAmount(rechargeAmount = (int) (bean.rechargeTotal / 100));
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    /**
     * Maps amount onto balance with no clamping and no saving to preferences.
     */
    public void setData(ThresholdWrapBean wrapBean) {
        this.bonusPoint = wrapBean.bonusPoint;
        this.balance = wrapBean.amount;
    }

    /**
     * Posts the event only when the value differs, e.g. setting 3 while already at 3 does nothing.
     */
    public void setUserLevel(int level) {
        if (this.userLevel != level) {
            this.userLevel = level;
            EventBus.getDefault().post(new VipLevelChangeEvent());
        }
    }

    /**
     * Needed after the in-memory-only updates such as the balance, threshold or asset setData
     * overloads, addBalance or setRecharged, or the stored copy stays stale.
     */
    public void saveToSp() {
        SharedPreferencesUtils.setString("KEY_USER_INFO", GameAppUtils.getGson().toJson(this));
    }

    /**
     * Copies nearly every field from another instance but leaves token, hasNewCard, commentStatus,
     * econnoisseur, userStatus and userTreaty as they were, so an existing login token survives a
     * profile refresh.
     */
    public void setData(UserInfoBean userInfoBean) {
        this.userId = userInfoBean.userId;
        this.balance = userInfoBean.balance;
        this.bonusPoint = userInfoBean.bonusPoint;
        setUserLevel(userInfoBean.userLevel);
        this.nickName = userInfoBean.nickName;
        this.mobileNum = userInfoBean.mobileNum;
        this.portrait = userInfoBean.portrait;
        this.lowValueUser = userInfoBean.lowValueUser;
        this.realName = userInfoBean.realName;
        this.idCardNum=userInfoBean.idCardNum;
        this.userBanOnlookerSwitch = userInfoBean.userBanOnlookerSwitch;
        this.banOnlookerSwitch = userInfoBean.banOnlookerSwitch;
        this.guideCoinAmount = userInfoBean.guideCoinAmount;
        this.pushMiddleFlag = userInfoBean.pushMiddleFlag;
        this.needVerifiedMark = userInfoBean.needVerifiedMark;
        this.needFaceMark = userInfoBean.needFaceMark;
        this.uid = userInfoBean.uid;
        this.teenModePwd = userInfoBean.teenModePwd;
        this.guideDisplayStatus = userInfoBean.guideDisplayStatus;
        this.role=userInfoBean.role;
        // Copies the raw value, so a source that never received recharge data passes on -1.
        this.setRechargeAmount(userInfoBean.rechargeAmount);
        this.verifiedPhoneNumberFlag = userInfoBean.verifiedPhoneNumberFlag;
        this.uidArray = userInfoBean.uidArray;
        this.isTaskRedPoint = userInfoBean.isTaskRedPoint;
        this.signShow = userInfoBean.signShow;
        this.systemNoticeInfo = userInfoBean.systemNoticeInfo;
        this.identityStatus = userInfoBean.identityStatus;
        this.taskRefreshMs = userInfoBean.taskRefreshMs;
        this.levelRechargeReward = userInfoBean.levelRechargeReward;
        this.upperLevelLimitAmount = userInfoBean.upperLevelLimitAmount;
        this.levelAmount = userInfoBean.levelAmount;
        this.wawaRoomListPushGuideSwitch = userInfoBean.wawaRoomListPushGuideSwitch;
        this.wawaRoomPushGuideSwitch = userInfoBean.wawaRoomPushGuideSwitch;
        this.pushNum = userInfoBean.pushNum;
        this.symbol = userInfoBean.symbol;
        this.currency = userInfoBean.currency;
        this.unReadRank = userInfoBean.unReadRank;
        this.newUserFirstPushDisplayTypeSwitch = userInfoBean.newUserFirstPushDisplayTypeSwitch;
        this.newUserWawaGuideCoinAmount = userInfoBean.newUserWawaGuideCoinAmount;
        this.newUserDevilGuideCoinAmount = userInfoBean.newUserDevilGuideCoinAmount;
        this.newUserCoinGuideCoinAmount = userInfoBean.newUserCoinGuideCoinAmount;
        this.newUserGemGuideCoinAmount = userInfoBean.newUserGemGuideCoinAmount;
        this.newUserWawaGuideDisplayStatus = userInfoBean.newUserWawaGuideDisplayStatus;
        this.newUserDevilGuideDisplayStatus = userInfoBean.newUserDevilGuideDisplayStatus;
        this.newUserCoinGuideDisplayStatus = userInfoBean.newUserCoinGuideDisplayStatus;
        this.newUserGemGuideDisplayStatus = userInfoBean.newUserGemGuideDisplayStatus;
        this.newUserMagicBallGuideDisplayStatus = userInfoBean.newUserMagicBallGuideDisplayStatus;
        this.newUserMagicBallGuideCoinAmount = userInfoBean.newUserMagicBallGuideCoinAmount;
        this.newUserCloudGuideDisplayStatus = userInfoBean.newUserCloudGuideDisplayStatus;
        this.newUserCloudGuideCoinAmount = userInfoBean.newUserCloudGuideCoinAmount;
        this.registerMarket = userInfoBean.registerMarket;
        this.totalCount = userInfoBean.totalCount;
        this.pushGuideGameSwitch = userInfoBean.pushGuideGameSwitch;
        this.guideGameType = userInfoBean.guideGameType;
        this.lessFreeNum = userInfoBean.lessFreeNum;
        this.intervalTime = userInfoBean.intervalTime;
        this.effectLevelPortrait = userInfoBean.effectLevelPortrait;
        this.effectLevelRoom = userInfoBean.effectLevelRoom;
        // Persists before asking RechargeSourceBean to refresh its balance, so that refresh starts
        // after the new values are stored.
        SharedPreferencesUtils.setString("KEY_USER_INFO", GameAppUtils.getGson().toJson(this));
        RechargeSourceBean.getInstance().reFreshBalance();
    }

    /**
     * Not every field is cleared: hasNewCard, totalCount, the new-user guide fields and several
     * others keep their values. The stored entry is overwritten with an empty string rather than
     * removed.
     */
    public void reset() {
        this.userId = "";
        this.balance = 0;
        this.bonusPoint = 0;
        this.userLevel = 0;
        this.lowValueUser = 0;
        this.pushMiddleFlag = 0;
        this.guideDisplayStatus = 0;
        this.nickName = "";
        this.portrait = "";
        this.uid = "";
        this.role = "";
        this.uidArray = "";
        this.token = "";
        this.mobileNum = "";
        this.teenModePwd = "";
        this.isTaskRedPoint = 0;
        this.guideCoinAmount = 0;
        this.signShow = 0;
        this.systemNoticeInfo = "";
        this.registerMarket = "";
        this.levelRechargeReward = "";
        this.upperLevelLimitAmount = 0;
        this.levelAmount = 0;
        this.verifiedPhoneNumberFlag = 0;
        this.wawaRoomListPushGuideSwitch = 0;
        this.wawaRoomPushGuideSwitch = 0;
        this.identityStatus = 0;
        this.rechargeAmount = 0;
        this.needFaceMark = 0;
        this.needVerifiedMark = 0;
        this.banOnlookerSwitch = 0;
        this.userBanOnlookerSwitch = 0;
        this.unReadRank = 0;
        this.taskRefreshMs = 0;
        this.pushNum = 1;
        this.symbol = "";
        this.currency = "";
        this.realName = "";
        this.idCardNum="";
        this.effectLevelPortrait = 0;
        this.effectLevelRoom = 0;
        SharedPreferencesUtils.setString("KEY_USER_INFO", "");
    }

    /**
     * Both userId and token must be non-empty, so after reset or before login this returns false.
     */
    public boolean logged() {
        return !TextUtils.isEmpty(this.userId) && !TextUtils.isEmpty(this.token);
    }

    /**
     * Updates memory only; call saveToSp to keep the values.
     */
    public void setData(UserAssetsBean userAssetsBean) {
        this.balance = userAssetsBean.balance;
        this.bonusPoint = userAssetsBean.bonusPoint;
    }

    /**
     * Returns null for null or empty text. Otherwise it strips every backslash and writes the
     * stripped text back into the field, so escaped quotes like {\"a\":1} become {"a":1}.
     * Backslashes inside string values are removed as well. Gson throws if the stripped text is
     * not valid JSON.
     */
    public SystemOfAnnouncementConfigBean getSystemOfAnnouncementConfigBean() {
        if (TextUtils.isEmpty(systemNoticeInfo)) {
            return null;
        }
        systemNoticeInfo = systemNoticeInfo.replace("\\", "");
        return GameAppUtils.getGson().fromJson(systemNoticeInfo, SystemOfAnnouncementConfigBean.class);
    }

    public long getbalance() {

        return balance;
    }


    /**
     * Negative input is stored as zero, e.g. -5 becomes 0.
     */
    public void setbalance(long balance) {

        if (balance < 0) {
            balance = 0;
        }

        this.balance = balance;
    }

    /**
     * Adds without a lower bound: a balance of 10 plus -15 gives -5.
     */
    public void addBalance(long balance) {

        this.balance = this.balance + balance;
    }

    public void addIntegral(long bonusPoint) {

        this.bonusPoint = this.bonusPoint + bonusPoint;
    }

    public void setSystemNoticeInfo(String systemNoticeInfo) {
        this.systemNoticeInfo = systemNoticeInfo;
    }

    public void setbonusPoint(long bonusPoint) {

        this.bonusPoint = bonusPoint;
    }

    public boolean playedOnCoinPusher() {
        return this.pushNum == 0;
    }

    /**
     * Reads the argument directly, so a null argument throws NullPointerException.
     */
    public static boolean shouldAmountRealNameCheck(UserInfoBean userInfoBean) {
        return userInfoBean.needVerifiedMark == 1 || userInfoBean.needVerifiedMark == 2 || userInfoBean.needVerifiedMark == 4;
    }

    public static boolean shouldActiveCheck(UserInfoBean userInfoBean) {
        return userInfoBean.needFaceMark == 1 || userInfoBean.needFaceMark == 2 || userInfoBean.needFaceMark == 4;
    }

    /**
     * Both tests must hold: a user above level 0 counts as having recharged even with an amount of
     * 0.
     */
    public boolean noRecharge() {
        return this.rechargeAmount <= 0 && this.userLevel == 0;
    }

    /**
     * Sets the amount to 6 only when noRecharge is true, so later noRecharge calls return false.
     * The change is not persisted.
     */
    public void setRecharged() {
        if (noRecharge()) {
            setRechargeAmount(6);
        }
    }

    /**
     * Uses a substring test, so any role text containing "admin" (for example "admin,official")
     * counts.
     */
    public boolean isSpecialUser() {
        if(!TextUtils.isEmpty(role)){
            return role.contains(ROLE_ADMIN);
        } else {
            return false;
        }
    }

    /**
     * Example: balance 100, bonusPoint 250 and a scale of 10 give 100 + 25 = 125.
     */
    public long getCoinAll() {
        return balance + getCoinAllWithBoundExchange();
    }

    public long getCoinAllWithBoundExchange() {
        // The scale comes from the level that UserUtils.getUserLevel returns for the application,
        // not from this bean's userLevel field.
        int boundBonusScale = UserUtils.getUserScaleExchange(UserUtils.getUserLevel(GameAppUtils.getInstance()));
        // Floors the scaled bonus and casts it to int, so a result above Integer.MAX_VALUE is
        // capped there before it is widened to the long return type.
        return (int) Math.floor(NumberUtils.mul(Double.parseDouble(String.valueOf(bonusPoint)),
                1.0f / boundBonusScale, 1));
    }

    /**
     * isSpecialUser matches this value as a substring of role.
     */
    private static final String ROLE_ADMIN = "admin";
    private static final String ROLE_OFFICIAL = "official";
    private static final String ROLE_DEPOT = "depot";




    /**
     * Changes memory only; call saveToSp to keep the flag.
     */
    public void setPlayedOnCoinPusher() {
        this.pushNum = 0;
    }

    /**
     * May return -1 when no recharge data has arrived since the bean was created.
     */
    public int getRechargeAmount() {
        return rechargeAmount;
    }
}
