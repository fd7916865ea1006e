/*
 * Public fields for a user extension result. userId is a String here, unlike the int ids
 * elsewhere.
 */
package com.brivotia.game.module.wwpush.entity;

/**
 * 个人扩展结果（长链接下发）
 */
public class MMUserExtendEntity {
    public String userId;
    public byte result;
    public byte option;
    public String content;//字段以 "@#" 分隔
}
