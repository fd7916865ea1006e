/*
 * Defines the home screen's view and presenter interfaces as unions of sub-feature contracts, so
 * one view implementation and one presenter can serve every sub-feature. Its own methods cover
 * game types, page data and the extra config, where the extra config has a success callback only.
 */
package com.brivotia.game.module.main;

import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.MainGameTypeBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.module.banner.BannerContract;
import com.brivotia.game.module.collectioncoin.CollectionCoinContract;
import com.brivotia.game.module.main.badge.BadgeContract;
import com.brivotia.game.module.rank.RankContract;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadContract;

import java.util.List;

/**
 * 首页：游戏类型、首页数据、入口配置，加上轮播图、存钱罐、用户信息、徽章、排行榜、红点和新手任务的子功能
 */
public interface MainContract {

    /**
     * Because this interface extends all six sub-view interfaces, the one view attached to
     * MainPresenter also fits each child presenter's view type.
     */
    interface IMainView extends BannerContract.IBannerView, CollectionCoinContract.ICollectionCoinView,
            BadgeContract.IBadgeView, RankContract.RankView, MainUnreadContract.IMainUnreadView,
            TaskNewUnreadContract.TaskNewUnreadView {

        void queryGameTypeSuccess(List<MainGameTypeBean> mainGameTypeBeans);

        void queryGameTypeFailed();

        void getMainPageInfoSuccess(MainPageBean bean);

        void getMainPageInfoFailed();

        void queryExtraConfigSuccess(MainConfigBean mainConfigBean);
    }

    interface IMain extends BannerContract.IBanner, CollectionCoinContract.ICollectionCoin,
            MainUnreadContract.IMainUnread, TaskNewUnreadContract.ITaskNewUnread {

        void queryGameType();

        /**
         * 首页数据，同时刷新徽章
         */
        void getMainPageInfo();

        void queryExtraConfig();
    }
}
