/*
 * Serializable red-packet configuration holding a list of UserEffectBean entries.
 */
package com.brivotia.game.module.arcadegame.bean;

import com.brivotia.game.module.profile.bean.UserEffectBean;

import java.io.Serializable;
import java.util.List;

public class RedPacketConfigBean implements Serializable {
    public List<UserEffectBean> vipConfigList;
}
