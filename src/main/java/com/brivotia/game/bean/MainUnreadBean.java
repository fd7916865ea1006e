/*
 * Holds the home page's unread marks and charge-entry states, and builds from them the charge
 * entries and the banner entries for the home page. The new-user limited-offer countdown lives in
 * static state shared by all instances. getShowAllCharBean starts it the first time it finds the
 * offer counting down. A one-second RxJava interval then lowers the remaining time by 1000 on each
 * tick, passes it to every registered listener, and stops at zero. destroyNewUserCharge ends the
 * offer with a final 0. onDestroy also forgets the time and drops every listener, so the next list
 * build starts again from the server value.
 */
package com.brivotia.game.bean;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.utils.EmergencyUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.LongReturnRunnable;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 首页未读与各充值入口状态。标记字段 1 为是/有，0 为否/无。
 * 新手限时特惠的倒计时为全局一份：startCountDown 开始，每秒把剩余毫秒数交给已注册的监听。
 */
public class MainUnreadBean {

    public int userRechargeCount;
    /**
     * 周期卡有可领取奖励
     */
    public int cyclicalCardReceiveMark;
    /**
     * 周期卡页签红点
     */
    public int viewCycleMark;
    /**
     * 今日还未充值周期卡
     */
    public int unRechargeCyclicalCardMark;
    /**
     * 今日可签到
     */
    public int signMark;
    /**
     * 开局特惠可购买
     */
    public int startChargeMark;
    /**
     * 生命之泉（每日充值）开启
     */
    public int enduranceMark;
    /**
     * 今日已充值生命之泉
     */
    public int rechargedEnduranceFlag;
    public int enduranceShowType;
    public int diffPriceDiffAmountMark;
    /**
     * 紧急救援金可领取
     */
    public int emergencyMark;
    /**
     * 会员日入口 0 不展示 1 展示 2 今日为会员日
     */
    public int membersDayMark;
    public int rankingMark;
    /**
     * 新手限时特惠 0 无 1 可参加 2 倒计时中
     */
    public int viewTimeLimitPreferMark;
    public long timeLimitPreferLessTime;
    /**
     * 新手训练营
     */
    public int bookBootCampMark;
    /**
     * 新手训练营剩余时间(毫秒)，-1 为已结束
     */
    public long mxzTaskInvalidMs;
    /**
     * 本地保存时的剩余时间
     */
    public long countDownLocal;
    public int mxzTaskFinishedMark;
    /**
     * 新手训练营中还有任务的游戏类型
     */
    public List<Integer> mxzTaskCanDoTypes;
    /**
     * 新手训练营成长值
     */
    public int growthMark;
    public int showNewTaskUnGot;
    public boolean patched;
    /**
     * 1 下载补丁 2 回滚补丁
     */
    public int hotFixType;
    public String patchUrl;
    public String patchVersion;
    public List<MainChargeDialogShowBean> popupManagerModel;
    public List<MainChargeDialogSortBean> popupViewConfList;
    public MMMonthCardsBean willInvalidCycCard;

    /**
     * Shared by all instances. A listener gets callbacks until it is removed or onDestroy clears
     * the list, so owners should remove their own.
     */
    private static final List<LongReturnRunnable> sCountDownListeners = new ArrayList<>();
    /**
     * Non-null only while the timer runs; stopCountDown unsubscribes and clears it.
     */
    private static Subscription sCountDownSubscription;
    /**
     * 倒计时剩余毫秒数，-1 为还未开始
     */
    private static long sLessTime = -1;

    public boolean viewBookBootCamp() {
        // Needs both the mark and a positive time left, so -1 or 0 hides the camp entry.
        return bookBootCampMark == 1 && mxzTaskInvalidMs > 0;
    }

    public boolean hadCanShowTask() {
        return mxzTaskCanDoTypes != null && !mxzTaskCanDoTypes.isEmpty();
    }

    public boolean isTaskCanDo(int gameType) {
        // contains compares by equals, so the int argument is boxed and matched by value.
        return mxzTaskCanDoTypes != null && mxzTaskCanDoTypes.contains(gameType);
    }

    public boolean showGrowth() {
        return growthMark == 1;
    }

    public boolean showSign() {
        // Reads the user info held by GameAppUtils, not signMark; signMark only sets the unread
        // dot in the list build.
        return GameAppUtils.getUserInfo().signShow == 1;
    }

    public boolean showStartCharge() {
        return startChargeMark == 1;
    }

    public boolean isDailyChargeToggleOpened() {
        return enduranceMark == 1;
    }

    public boolean showLifeCharge() {
        return showLifeCharge(false);
    }

    /**
     * @param checkRecharged 为 true 时今日已充值则不展示
     */
    public boolean showLifeCharge(boolean checkRecharged) {
        // For example, with the toggle on and rechargedEnduranceFlag 1, this is true when
        // checkRecharged is false and false when it is true.
        return isDailyChargeToggleOpened() && (!checkRecharged || rechargedEnduranceFlag == 0);
    }

    public boolean showLifeChargeMain() {
        return showLifeCharge(true);
    }

    public int getRechargeLifeShowType() {
        return enduranceShowType;
    }

    public boolean showCardCharge() {
        return unRechargeCyclicalCardMark == 1;
    }

    /**
     * 首页超值充值（周期卡、生命之泉）区域
     */
    public boolean showValueCharge() {
        // True when the cycle card is unpaid today, or when the daily charge is on and not yet
        // paid.
        return showCardCharge() || showLifeChargeMain();
    }

    public boolean checkShowEmergency() {
        return emergencyMark == 1;
    }

    public boolean containsType(int type) {
        // A null list gives false, and entries match by type only.
        if (popupManagerModel == null) return false;
        for (MainChargeDialogShowBean bean : popupManagerModel) {
            if (bean.type == type) return true;
        }
        return false;
    }

    public boolean showNewUserCharge() {
        return viewTimeLimitPreferMark == 1;
    }

    /**
     * @param includeNotStarted 为 true 时可参加但还未开始倒计时也算
     */
    public boolean inNewUserChargeCountDown(boolean includeNotStarted) {
        if (viewTimeLimitPreferMark == 2) {
            // Once the shared timer holds a value of 0 or more, it wins over the server time. So
            // after it reaches 0, the entry drops out even though the mark is still 2. Before any
            // start, sLessTime is -1 and timeLimitPreferLessTime decides.
            return (sLessTime >= 0 ? sLessTime : timeLimitPreferLessTime) > 0;
        }
        // Mark 2 never reaches this line. Mark 1 counts only when the caller asks for it.
        return includeNotStarted && viewTimeLimitPreferMark == 1;
    }

    /**
     * 首页左右两列的充值入口（不含活动）
     */
    public List<MainChargeBean> getShowAllCharBean() {
        List<MainChargeBean> list = new ArrayList<>();
        // Entries are added in a fixed order: new-user offer, opening offer, sign-in, rescue, boot
        // camp, members day.
        if (inNewUserChargeCountDown(false)) {
            // Starts the shared timer once, so later rebuilds reuse the running count instead of
            // restarting from the server value.
            if (sLessTime < 0) {
                startCountDown(timeLimitPreferLessTime);
            }
            MainChargeBean bean = new MainChargeBean(8, R.drawable.main_recharge_new, R.string.main_charge_new_user);
            // Read after the possible start, so it holds the current remaining milliseconds rather
            // than -1.
            bean.countDown = sLessTime;
            list.add(bean);
        }
        if (showStartCharge()) {
            list.add(new MainChargeBean(2, R.drawable.main_recharge_start, R.string.main_charge_start));
        }
        if (showSign()) {
            MainChargeBean bean = new MainChargeBean(1, R.drawable.main_recharge_sign, R.string.main_charge_sign);
            bean.showUnread = signMark == 1;
            list.add(bean);
        }
        // Needs both the server mark and the local check in EmergencyUtils.
        if (checkShowEmergency() && EmergencyUtils.checkCanGetEmergency(true)) {
            list.add(new MainChargeBean(5, R.drawable.main_recharge_emergency, R.string.main_charge_emergency));
        }
        if (viewBookBootCamp()) {
            MainChargeBean bean = new MainChargeBean(6, R.drawable.main_recharge_book_boot_camp, R.string.main_charge_book_boot_camp);
            // The dot shows until the per-user click flag is stored as true; the default is false,
            // so a user who has not clicked sees it.
            bean.showUnread = !SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_CLICK_TASK_NEW_ICON"), false);
            list.add(bean);
        }
        if (membersDayMark > 0) {
            MainChargeBean bean = new MainChargeBean(4, R.drawable.main_recharge_vip_day, R.string.main_charge_vip_day);
            // countDown is used as a flag here: 1 when today is members day (mark 2), and 0 for
            // mark 1.
            bean.countDown = membersDayMark == 2 ? 1 : 0;
            list.add(bean);
        }
        return list;
    }

    /**
     * 有首页浮窗图的活动入口
     */
    public List<MainChargeBean> getShowAllCharBannerBean() {
        List<MainChargeBean> list = new ArrayList<>();
        if (popupManagerModel == null) return list;
        for (MainChargeDialogShowBean showBean : popupManagerModel) {
            // Only activity popups (type 0) that have a floating image become entries.
            if (showBean.type == 0 && !TextUtils.isEmpty(showBean.fwPic)) {
                // Type -1 marks an activity entry; its resource ids stay at -1 and its data is
                // carried by bannerBean.
                MainChargeBean bean = new MainChargeBean(-1, -1, -1);
                bean.bannerBean = showBean;
                list.add(bean);
            }
        }
        return list;
    }

    public static void addNewChargeCountDownListener(LongReturnRunnable runnable) {
        // Null and duplicate listeners are ignored, so registering the same runnable twice still
        // gives one callback per tick.
        if (runnable != null && !sCountDownListeners.contains(runnable)) {
            sCountDownListeners.add(runnable);
        }
    }

    public static void removeNewChargeCountDownListener(LongReturnRunnable runnable) {
        // Removing a null or unregistered listener does nothing.
        sCountDownListeners.remove(runnable);
    }

    /**
     * 重新开始新手限时特惠倒计时
     */
    public static void startCountDown(long lessTime) {
        // Stops any running timer first, so two intervals never tick at once.
        stopCountDown();
        sLessTime = lessTime;
        // A time of zero or less is stored, but no timer starts and no listener is told.
        if (lessTime <= 0) return;
        // Errors are only printed. After an error the subscription ends and no more ticks arrive.
        sCountDownSubscription = Observable.interval(1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).subscribe(aLong -> {
            // Each tick subtracts exactly 1000. For example, 2500 ms gives 1500, then 500, then
            // -500, which is passed on as 0.
            sLessTime -= 1000;
            notifyCountDown(Math.max(sLessTime, 0));
            if (sLessTime <= 0) {
                // Stopping from inside the tick ends the interval once the time reaches zero or
                // below.
                stopCountDown();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 新手限时特惠结束：通知监听剩余 0 并停止倒计时
     */
    public static void destroyNewUserCharge() {
        // Stopping first keeps a pending tick from sending a value after the final 0.
        stopCountDown();
        sLessTime = 0;
        notifyCountDown(0);
    }

    public static void onDestroy() {
        stopCountDown();
        // Resetting to -1 lets the next getShowAllCharBean start again from the server time.
        sLessTime = -1;
        // Drops every listener, unlike destroyNewUserCharge, which keeps them.
        sCountDownListeners.clear();
    }

    private static void notifyCountDown(long lessTime) {
        // Iterates over a copy, so a listener may register or remove listeners in its callback
        // without a ConcurrentModificationException.
        for (LongReturnRunnable runnable : new ArrayList<>(sCountDownListeners)) {
            runnable.run(lessTime);
        }
    }

    private static void stopCountDown() {
        if (sCountDownSubscription != null) {
            sCountDownSubscription.unsubscribe();
            // Clearing the field makes repeated calls harmless.
            sCountDownSubscription = null;
        }
    }
}
