/*
 * A login result with the user id, token, profile fields and the new-user flag.
 */
package com.brivotia.game.bean;

/**
 * 登录结果，isNew 1 为新注册用户
 */
public class LoginUserInfoBean {
    public String userId;
    public String token;
    public String nickName;
    public String avatarPic;
    public int isNew;
}
