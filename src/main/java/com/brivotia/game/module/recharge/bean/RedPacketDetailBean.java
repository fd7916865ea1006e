/*
 * Serializable record of one red packet receipt: sender nickname, receive time, amount and a
 * status code.
 */
package com.brivotia.game.module.recharge.bean;

import java.io.Serializable;

public class RedPacketDetailBean implements Serializable {
    public static final int STATUS_UN_GET = 0;//未领取
    public static final int STATUS_BACK = 2;//已退还

    public long receiveTime;//领取时间
    public String nickName;//发出者昵称
    public String amount;//数量
    public int status;
}
