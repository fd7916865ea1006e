package com.brivotia.game.bean;

/**
 * 排行榜
 */
public class RankWrapBean {
}
