package com.brivotia.game.module.task.tasknew;

import com.brivotia.game.base.IBaseView;

/**
 * 新手训练营是否有奖励可领
 */
public interface TaskNewUnreadContract {

    interface TaskNewUnreadView extends IBaseView {

        /**
         * @param taskTab 查询的游戏类型，查全部时为 0
         * @param unGot   1 有奖励可领
         */
        void queryTaskNewUnreadSuccess(int taskTab, int unGot);
    }

    interface ITaskNewUnread {

        /**
         * @param taskTab 游戏类型，null 查全部
         */
        void queryTaskNewUnread(Integer taskTab);
    }
}
