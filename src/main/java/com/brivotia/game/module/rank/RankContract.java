/*
 * Declares a ranking query with no parameters and the view callback that receives the list of
 * RankWrapBean entries.
 */
package com.brivotia.game.module.rank;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.RankWrapBean;

import java.util.List;

/**
 * 排行榜
 */
public interface RankContract {

    interface RankView extends IBaseView {

        void getRankSuccess(List<RankWrapBean> list);
    }

    interface IRank {

        void getRank();
    }
}
