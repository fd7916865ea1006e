/*
 * MVP contract for the profile screen: IProfile lists the requests a presenter makes (user center,
 * gift code exchange, effect update, effect config), and IProfileView lists the matching success
 * callbacks that ProfileActivity implements.
 */
package com.brivotia.game.module.profile;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.ProfileUserInfoBean;
import com.brivotia.game.module.arcadegame.bean.RedPacketConfigBean;

public interface ProfileContract {

    interface IProfile {
        //进入界面获取用户中心
        public void getUserCenter();

        public void codeExchangeGift(String code);

        public void userUpdateEffect(String roomEffectId, String portraitEffectId, int type);

        void userPacketConfig();
    }


    interface IProfileView extends IBaseView {

        public void getUserCenterSuccess(ProfileUserInfoBean bean);

        public void onCodeExchangeGift();

        public void userUpdateEffectSuc(int type, int effectId);

        void userPacketConfigSuc(RedPacketConfigBean bean);

    }
}
