/*
 * Lets a host activity refresh piggy-bank data, taking a cache flag and a show flag.
 */
package com.brivotia.game.module.collectioncoin;

/**
 * 宿主 Activity 提供存钱罐刷新
 */
public interface SupportCollectionListener {

    void refreshCollectionCoin(boolean useCache, boolean isShow);
}
