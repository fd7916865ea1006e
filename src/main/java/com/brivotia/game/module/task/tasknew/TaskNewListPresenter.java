/*
 * Loads one game's training-camp tasks and sorts them into groups for the view. queryTaskNewList
 * fetches the list by game type, splits it with toWrapBean and attaches the caller's query to the
 * result. Reward claims and coin-push jumps are forwarded unchanged to the two child presenters
 * held in the final fields.
 */
package com.brivotia.game.module.task.tasknew;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.bean.TaskNewQueryBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.brivotia.game.utils.GameAppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个游戏的训练营任务；领奖与去推币房间交给子 Presenter
 */
public class TaskNewListPresenter extends BasePresenter<TaskNewListContract.ITaskNewListView> implements TaskNewListContract.ITaskNewList {

    private final TaskNewGetPresenter mTaskNewGetPresenter;
    private final CoinPushJumpPresenter mCoinPushJumpPresenter;

    /**
     * 不经注入使用（房间内），子 Presenter 自建
     */
    public TaskNewListPresenter() {
        // Takes the API, Gson and user from GameAppUtils and builds fresh child presenters.
        this(GameAppUtils.getApi(), GameAppUtils.getGson(), GameAppUtils.getUserInfo(),
                new TaskNewGetPresenter(), new CoinPushJumpPresenter());
    }

    public TaskNewListPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
                                TaskNewGetPresenter taskNewGetPresenter, CoinPushJumpPresenter coinPushJumpPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mTaskNewGetPresenter = taskNewGetPresenter;
        mCoinPushJumpPresenter = coinPushJumpPresenter;
        // Both constructors hand the children to addPresenter here, so they are registered the
        // same way.
        addPresenter(taskNewGetPresenter, coinPushJumpPresenter);
    }

    /**
     * Exposes the claiming child, for example so a TaskNewGrowthProxy can send box claims through
     * it.
     */
    public TaskNewGetPresenter getTaskNewGetPresenter() {
        return mTaskNewGetPresenter;
    }

    @Override
    public void queryTaskNewList(int type, TaskNewQueryBean queryBean) {
        addDisposable(mRetrofitApi.queryTaskNewList(HttpParamsConfig.getCommParamMap("gameType", String.valueOf(type)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<TaskNewBean>>() {
                    @Override
                    public void onSucceeded(List<TaskNewBean> data) {
                        TaskNewListWrapBean wrap = toWrapBean(data);
                        // The query is echoed back so the view can tell which request this result
                        // answers.
                        wrap.queryBean = queryBean;
                        checkView(view -> view.queryTaskNewListSuccess(wrap));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<TaskNewBean>> bean) {
                        checkView(TaskNewListContract.ITaskNewListView::queryTaskNewListFail);
                    }
                }));
    }

    @Override
    public void getTaskNewItem(TaskGetNewParamsBean params) {
        // Success and failure of the claim are reported by the child presenter to its own view,
        // not here.
        mTaskNewGetPresenter.getTaskNewItem(params);
    }

    @Override
    public void jumpCoinPush(int level) {
        mCoinPushJumpPresenter.jumpCoinPush(level);
    }

    @Override
    public void jumpCoinPushWithPrice(int price) {
        mCoinPushJumpPresenter.jumpCoinPushWithPrice(price);
    }

    /**
     * 按 taskType 分组：0 新手引导 1 普通 2 进阶 3 成长值宝箱
     */
    static TaskNewListWrapBean toWrapBean(List<TaskNewBean> tasks) {
        // All four lists are created first, so a null or empty task list still yields empty lists
        // rather than nulls.
        TaskNewListWrapBean wrap = new TaskNewListWrapBean();
        wrap.taskNewGuide = new ArrayList<>();
        wrap.taskNew = new ArrayList<>();
        wrap.taskNewUpgrade = new ArrayList<>();
        wrap.taskNewBox = new ArrayList<>();
        if (tasks != null) {
            for (TaskNewBean task : tasks) {
                // Each task lands in exactly one list, in server order. Any taskType other than
                // the guide constant, 2 or 3 falls into taskNew; e.g. types 3, 1, 2, 3 give two
                // boxes, one normal task and one upgrade task.
                switch (task.taskType) {
                    case TaskNewBean.TASK_TYPE_GUIDE:
                        wrap.taskNewGuide.add(task);
                        break;
                    case 2:
                        wrap.taskNewUpgrade.add(task);
                        break;
                    case 3:
                        wrap.taskNewBox.add(task);
                        break;
                    default:
                        wrap.taskNew.add(task);
                        break;
                }
            }
        }
        return wrap;
    }
}
