/*
 * Plain holder for a WeChat account's identifiers, nickname and access token.
 */
package com.brivotia.game.bean;

public class WeChatBean {

    public String openId;
    public String nickName;
    public String unionId;
    public String accessToken;
}
