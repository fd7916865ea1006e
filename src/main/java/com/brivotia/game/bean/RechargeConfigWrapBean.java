/*
 * Tab setups for the mall, the coin pusher and other games.
 */
package com.brivotia.game.bean;

/**
 * 各场景的充值页签配置：商城、推币机、其他游戏
 */
public class RechargeConfigWrapBean {
    public RechargeConfigBean mall;
    public RechargeConfigBean push_coin;
    public RechargeConfigBean other_game;
}
