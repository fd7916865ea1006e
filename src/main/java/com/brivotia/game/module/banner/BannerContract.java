/*
 * Pairs a view that receives the banner query result (success with a BannerWrapBean, or a bare
 * failure) with the presenter call that takes a banner type and a display location.
 */
package com.brivotia.game.module.banner;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.BannerWrapBean;

/**
 * 轮播图
 */
public interface BannerContract {

    interface IBannerView extends IBaseView {

        void queryBannerSuccess(BannerWrapBean bean);

        void queryBannerFailed();
    }

    interface IBanner {

        /**
         * @param type         轮播图类型：BANNER_TYPE_HOME 或游戏类型
         * @param locationType 展示位置 LOCATION_TYPE_*
         */
        void queryBanner(int type, int locationType);
    }
}
