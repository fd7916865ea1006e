package com.brivotia.game.module.main;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.MainUnreadBean;

/**
 * 首页红点与充值入口标记
 */
public interface MainUnreadContract {

    interface IMainUnreadView extends IBaseView {

        void queryMainUnreadSuccess(MainUnreadBean mainUnreadBean);
    }

    interface IMainUnread {

        void queryMainUnread();

        /**
         * 清除一种红点，如 0 排行榜
         */
        void updateMainUnread(int type);
    }
}
