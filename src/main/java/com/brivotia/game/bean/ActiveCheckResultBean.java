package com.brivotia.game.bean;

/**
 * 人脸识别发起结果：checkToken 启动 SDK 认证，checkId 用于查询认证结果。
 */
public class ActiveCheckResultBean {
    public String checkToken;
    public String checkId;
}
