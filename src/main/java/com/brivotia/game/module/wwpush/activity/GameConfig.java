package com.brivotia.game.module.wwpush.activity;

/**
 * 游戏相关的通用配置值
 */
public class GameConfig {
    /**
     * 接口中"是"的状态值
     */
    public static final int MM_STATE_YES = 1;
}
