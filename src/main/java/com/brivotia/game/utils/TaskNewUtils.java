package com.brivotia.game.utils;

import android.view.View;
import android.widget.ImageView;

import com.brivotia.game.R;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.weight.NumberView;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The new-user task period ("boot camp"): its countdown, local progress of guide tasks, and the
 * reward and hide-animation helpers of the task views.
 */
public class TaskNewUtils {

    private static final String SP_TASK_NEW_PROGRESS = "SP_S_TASK_NEW_PROGRESS_";
    private static final String SP_SAME_DAY_TASK_NEW = "SP_SAME_DAY_TASK_NEW";
    private static final long RESTORE_DELAY = 1500L;
    private static Subscription sCountDown;

    /**
     * Counts the bean's remaining time (mxzTaskInvalidMs, also mirrored in countDownLocal) down
     * once a second; at zero TaskNewCountDownEvent is posted. A running countdown is replaced.
     */
    public static void startCountDown(MainUnreadBean bean) {
        onDestroy();
        sCountDown = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long tick) {
                        bean.mxzTaskInvalidMs = Math.max(bean.mxzTaskInvalidMs - 1000, 0);
                        bean.countDownLocal = bean.mxzTaskInvalidMs;
                        if (bean.mxzTaskInvalidMs == 0) {
                            onDestroy();
                            EventBus.getDefault().post(new TaskNewCountDownEvent());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public static boolean notInCountDown() {
        return sCountDown == null || sCountDown.isUnsubscribed();
    }

    public static void onDestroy() {
        if (sCountDown != null) {
            sCountDown.unsubscribe();
            sCountDown = null;
        }
    }

    /**
     * Tells the server the new-user task period is over.
     */
    public static void finishAllTask() {
        GameAppUtils.getApi().finishAllTask(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * A guide task was done outside the task screen: the day's "seen" record of the task list is
     * cleared, so its red dot shows the reward waiting.
     */
    public static void finishItemTask() {
        SharedPreferencesUtils.setString(SP_SAME_DAY_TASK_NEW, "");
    }

    /**
     * The room's tasks are new-user guide tasks.
     */
    public static boolean isGuideTask(TaskWrapBean tasks) {
        return tasks != null && tasks.getTaskNewUser() != null;
    }

    /**
     * Keeps a guide task's progress made in a room (for this user) until its reward is claimed.
     */
    public static void saveTaskNewProgress(String taskId, int finishNum, int status, int taskType) {
        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser(SP_TASK_NEW_PROGRESS + taskId),
                finishNum + "," + status + "," + taskType);
    }

    /**
     * A task reward was claimed: its kept progress is dropped.
     */
    public static void taskNewComplete(TaskGetNewParamsBean params) {
        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser(SP_TASK_NEW_PROGRESS + params.taskId), null);
    }

    public static void fillTaskNewReward(TaskNewBean task, ImageView img0, NumberView number0, ImageView img1, NumberView number1, boolean fromRoomList) {
        fillTaskNewReward(task.getCoin(), task.getIntegrate(), task.getGrowth(), img0, number0, img1, number1, fromRoomList);
    }

    /**
     * Shows up to two of the non-zero rewards, in the order coins, darts (points), growth; an
     * unused slot is hidden. fromRoomList does not change what is shown.
     */
    public static void fillTaskNewReward(int coin, int dart, int growth, ImageView img0, NumberView number0,
                                         ImageView img1, NumberView number1, boolean fromRoomList) {
        int[][] rewards = {{coin, R.drawable.coin}, {dart, R.drawable.integral}, {growth, R.drawable.main_task_new}};
        ImageView[] imgs = {img0, img1};
        NumberView[] numbers = {number0, number1};
        int slot = 0;
        for (int[] reward : rewards) {
            if (reward[0] > 0 && slot < 2) {
                imgs[slot].setImageResource(reward[1]);
                imgs[slot].setVisibility(View.VISIBLE);
                numbers[slot].setNumber(String.valueOf(reward[0]));
                numbers[slot].setVisibility(View.VISIBLE);
                slot++;
            }
        }
        for (; slot < 2; slot++) {
            imgs[slot].setVisibility(View.GONE);
            numbers[slot].setVisibility(View.GONE);
        }
    }

    /**
     * Slides a task row out sideways and fades it, starting index × 100 ms late (rows leave one
     * after another); toRight picks the side. A null row is skipped. RESTORE_DELAY ms after, when
     * the caller has hidden the list, the row is put back in place for its next showing.
     */
    public static void showPushTaskHideAnim(int index, View row, boolean toRight) {
        if (row == null) {
            return;
        }
        float distance = row.getWidth() > 0 ? row.getWidth() : DimensionUtils.dp2px(200);
        row.animate().translationX(toRight ? distance : -distance).alpha(0f)
                .setStartDelay(index * 100L).setDuration(500)
                .withEndAction(() -> row.postDelayed(() -> {
                    row.setTranslationX(0f);
                    row.setAlpha(1f);
                }, RESTORE_DELAY)).start();
    }
}
