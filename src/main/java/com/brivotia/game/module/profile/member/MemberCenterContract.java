/*
 * Declares the two sides of the member privilege screen. The view gets the privilege list and also
 * inherits every callback of the main user view.
 */
package com.brivotia.game.module.profile.member;

import com.brivotia.game.bean.MemberCenterBean;
import com.brivotia.game.module.main.MainUserContract;

import java.util.List;

/**
 * 会员中心：各 VIP 等级的特权
 */
public interface MemberCenterContract {

    interface MemberCenterView extends MainUserContract.MainUserView {

        /**
         * @param list 按 VIP 等级排列，下标即等级
         */
        void onUserPrivileges(List<MemberCenterBean> list);
    }

    interface IMemberCenter {

        void getUserPrivileges();
    }
}
