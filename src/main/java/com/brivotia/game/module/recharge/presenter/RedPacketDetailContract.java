/*
 * Defines the red packet detail request, which takes a packet id, and the view callbacks for the
 * resulting list or a failure.
 */
package com.brivotia.game.module.recharge.presenter;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.recharge.bean.RedPacketDetailBean;

import java.util.List;

public interface RedPacketDetailContract {

    interface RedPacketDetailView extends IBaseView {
        void onDetailListSuc(List<RedPacketDetailBean> data);

        void onDetailListFail();
    }

    interface IRedPacketDetail {
        void redPacketDetailList(String redPacketId);
    }
}
