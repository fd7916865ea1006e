package com.brivotia.game.module.recharge.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so changing fields can break reading instances serialized
 * earlier.
 */
public class BalanceDetailBean implements Serializable {
    public int recordId;//记录自增 id
    public int type;//类型
    //数量，接口字段名为 money 或 bonusPoint
    @SerializedName(value = "money", alternate = "bonusPoint")
    public String money;
    public long createTime;//记录添加时间
    public String useDescribe;//描述
    public String refId;//关联 id
}
