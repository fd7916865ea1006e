package com.brivotia.game.bean;

/**
 * 视频配置，appId 与 secret 为加密后的文本。videoType 1 Zego 3 Pano
 */
public class AppVideoConfigBean {
    public int videoType;
    public String videoAppId;
    public String videoSecret;
}
