package com.brivotia.game.module.main.badge;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.BadgeResultBean;

/**
 * 用户徽章
 */
public interface BadgeContract {

    interface IBadgeView extends IBaseView {

        void getBadgeSuccess(BadgeResultBean badgeResultBean);
    }

    interface IBadge {

        void getBadge();
    }
}
