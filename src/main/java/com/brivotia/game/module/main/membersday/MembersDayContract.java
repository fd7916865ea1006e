package com.brivotia.game.module.main.membersday;

import com.brivotia.game.base.IBaseView;

/**
 * 会员日
 */
public interface MembersDayContract {

    interface MembersDayView extends IBaseView {

        void onMembersDay(MembersDayBean membersDayBean);

        /**
         * 会员日礼包领取成功，参数为两项礼包的数量
         */
        void onReward(int reward1, int reward2);
    }

    interface IMembersDay {

        void getMembersDayData(boolean showLoading, int level);

        void getMembersDayReward(int reward1, int reward2);
    }
}
