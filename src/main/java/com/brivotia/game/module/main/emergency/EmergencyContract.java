package com.brivotia.game.module.main.emergency;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.EmergencyBean;

/**
 * VIP 紧急救援金
 */
public interface EmergencyContract {

    interface EmergencyView extends IBaseView {

        void queryEmergencySuccess(EmergencyBean bean);

        void queryEmergencyFailed();

        void getEmergencyCoinSuccess(int coin);
    }

    interface IEmergency {

        /**
         * 某个 VIP 等级的救援金详情
         */
        void queryEmergency(int level);

        void getEmergencyCoin();
    }
}
