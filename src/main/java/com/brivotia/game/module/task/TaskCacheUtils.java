/*
 * Keeps a static copy of the next day's daily task list, so that when the daily refresh time
 * passes, the task center or the room can swap in new tasks without waiting on a request. Callers
 * record the refresh time through checkRefreshCache(long, boolean). refreshCache fetches the list
 * into sTomorrowTasks and stamps sFetchedAt. refreshTaskActivity and refreshTaskRoom use the list
 * through refreshDaily, which then clears it and starts a fetch for the following day. All state
 * is held in static fields shared by every caller.
 */
package com.brivotia.game.module.task;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 每日任务跨天的缓存：预先取好明日的每日任务，到刷新时刻直接换上，不必再请求。
 */
public class TaskCacheUtils {

    /**
     * One day is 86,400,000 ms; the refresh time is assumed to repeat every day.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    /**
     * 每日任务下次刷新的时刻，0 为未知
     */
    private static long sRefreshAt;
    /**
     * Set only by a successful fetch. Null means there is no usable cache.
     */
    private static List<TaskBean> sTomorrowTasks;
    /**
     * Compared with sRefreshAt to tell whether the list was fetched before a refresh time that has
     * already passed.
     */
    private static long sFetchedAt;
    /**
     * Only one fetch runs at a time: refreshCache unsubscribes the previous one before starting
     * another.
     */
    private static Subscription sQuery;

    /**
     * 还没有缓存，或缓存取于已过去的刷新时刻之前，就重新取
     */
    public static void checkRefreshCache() {
        if (cacheOutdated()) {
            refreshCache();
        }
    }

    /**
     * @param taskRefreshMs 距每日任务刷新的毫秒数
     * @param check         记下刷新时刻后随即检查缓存
     */
    public static void checkRefreshCache(long taskRefreshMs, boolean check) {
        // An outdated list is dropped before the new refresh time is stored. Otherwise, a fresh
        // sRefreshAt later than now would make cacheOutdated treat the stale list as current.
        if (cacheOutdated()) {
            sTomorrowTasks = null;
        }
        // A value of zero or less leaves the previously recorded refresh time in place.
        if (taskRefreshMs > 0) {
            sRefreshAt = System.currentTimeMillis() + taskRefreshMs;
        }
        if (check) {
            checkRefreshCache();
        }
    }

    /**
     * 任务有变化（绑定手机、新用户任务完成等），重新取明日任务
     */
    public static void refreshCache() {
        if (sQuery != null) {
            sQuery.unsubscribe();
        }
        // Errors are not toasted. A failed fetch leaves sTomorrowTasks unchanged, which after
        // refreshDaily is null, so the next checkRefreshCache tries again.
        sQuery = GameAppUtils.getApi().getTaskListTomorrow(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<TaskBean>>() {
                    @Override
                    protected boolean toastError() {
                        return false;
                    }

                    @Override
                    public void onSucceeded(List<TaskBean> data) {
                        sTomorrowTasks = data;
                        sFetchedAt = System.currentTimeMillis();
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<TaskBean>> bean) {
                    }
                });
    }

    /**
     * 任务中心倒计时到点：换上新一天的每日任务，倒计时重新从下个刷新时刻算起
     */
    public static TaskWrapBean refreshTaskActivity(TaskWrapBean bean) {
        refreshDaily(bean);
        // time is set to the milliseconds remaining until the following refresh, after
        // refreshDaily has swapped the tasks.
        bean.time = nextRefreshMs();
        return bean;
    }

    /**
     * 房间内日期变化：换上新一天的每日任务
     */
    public static TaskWrapBean refreshTaskRoom(TaskWrapBean bean) {
        refreshDaily(bean);
        return bean;
    }

    /**
     * 新用户任务保留；每日任务有缓存的换成缓存，没有的进度清零。缓存用过即作废并重新取。
     */
    private static void refreshDaily(TaskWrapBean bean) {
        List<TaskBean> tasks = new ArrayList<>();
        if (bean.taskModelList != null) {
            for (TaskBean task : bean.taskModelList) {
                // New-user tasks are kept unchanged. Every other task is matched by taskId, and
                // the order of the original list is preserved.
                if (task.isNewUserTask()) {
                    tasks.add(task);
                    continue;
                }
                TaskBean cached = findCached(task.taskId);
                // A task that is not in the cache has its own progress cleared in place and is
                // reused as it stands.
                tasks.add(cached != null ? cached : reset(task));
            }
        }
        bean.taskModelList = tasks;
        // The cached list is used once, then cleared, and a fetch for the next day is started.
        sTomorrowTasks = null;
        refreshCache();
    }

    private static TaskBean findCached(String taskId) {
        if (sTomorrowTasks != null) {
            for (TaskBean task : sTomorrowTasks) {
                if (task.taskId != null && task.taskId.equals(taskId)) {
                    return task;
                }
            }
        }
        return null;
    }

    private static TaskBean reset(TaskBean task) {
        task.localCount = 0;
        if (task.progressModelList != null) {
            for (TaskProgressBean progress : task.progressModelList) {
                progress.status = 0;
                progress.finishNum = 0;
            }
        }
        return task;
    }

    private static boolean cacheOutdated() {
        // The cache is outdated when there is no list, or when a known refresh time has passed and
        // the list was fetched before it. For example, with the refresh at 00:00, a fetch at 23:50
        // and now 00:05, it is outdated. With sRefreshAt at 0, only a null list counts as
        // outdated.
        return sTomorrowTasks == null
                || (sRefreshAt > 0 && sFetchedAt < sRefreshAt && System.currentTimeMillis() >= sRefreshAt);
    }

    private static long nextRefreshMs() {
        long now = System.currentTimeMillis();
        if (sRefreshAt <= 0) {
            // An unknown refresh time falls back to a full day.
            return DAY_MS;
        }
        // Steps the refresh time forward one day at a time until it is in the future, so a refresh
        // time several days old still gives a countdown under one day. For example, a refresh time
        // 2 hours in the past gives 22 hours.
        while (sRefreshAt <= now) {
            sRefreshAt += DAY_MS;
        }
        return sRefreshAt - now;
    }
}
