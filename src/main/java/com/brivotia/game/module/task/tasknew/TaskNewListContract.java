/*
 * Declares the views and actions of the training camp. ITaskNewGetView and ITaskNewGet cover
 * claiming a reward and are shared by the per-game list and the home page. The list side also
 * extends the coin-push jump contract, so one view and one presenter serve both.
 */
package com.brivotia.game.module.task.tasknew;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.bean.TaskNewQueryBean;
import com.brivotia.game.module.room.coinpush.CoinPushJumpContract;

/**
 * 新手训练营任务：按游戏查询任务、领取奖励（TaskNewGetPresenter）、去推币房间（CoinPushJumpPresenter）
 */
public interface TaskNewListContract {

    interface ITaskNewGetView extends IBaseView {

        /**
         * params.amount 为领取到的金币
         */
        void getTaskNewItemSuccess(TaskGetNewParamsBean params);

        void getTaskNewItemFailed();
    }

    interface ITaskNewListView extends ITaskNewGetView, CoinPushJumpContract.ICoinPushJumpView {

        /**
         * bean.queryBean 为查询时传入的参数
         */
        void queryTaskNewListSuccess(TaskNewListWrapBean bean);

        void queryTaskNewListFail();
    }

    /**
     * 训练营首页
     */
    interface ITaskNewView extends ITaskNewGetView {

        void queryTaskNewSuccess(TaskNewListWrapBean bean);
    }

    interface ITaskNewGet {

        void getTaskNewItem(TaskGetNewParamsBean params);
    }

    /**
     * Implemented by TaskNewListPresenter, which forwards claims and jumps to its child
     * presenters.
     */
    interface ITaskNewList extends ITaskNewGet, CoinPushJumpContract.ICoinPushJump {

        /**
         * @param type 游戏类型 3 抓娃娃 5 推币机 6 魔鬼 9 宝石 10 牛魔王
         */
        void queryTaskNewList(int type, TaskNewQueryBean queryBean);

        void jumpCoinPushWithPrice(int price);
    }

    interface ITaskNew {

        void queryTaskNew();
    }
}
