package com.brivotia.game.bean;

/**
 * 用户身份：userId 与 token 用于接口鉴权，uid 为展示用的用户编号。
 */
public class BaseUserBean {
    public String userId;
    public String token;
    public String uid;
}
