package com.brivotia.game.bean;

/**
 * 房间内充值弹框参数
 */
public class RoomRechargeDialogParamsBean {
}
