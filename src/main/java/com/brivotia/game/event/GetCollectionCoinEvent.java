package com.brivotia.game.event;

/**
 * 收币事件
 */
public class GetCollectionCoinEvent {
}
