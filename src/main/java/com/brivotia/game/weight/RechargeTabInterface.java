package com.brivotia.game.weight;

/**
 * 充值页的标签栏。
 */
public interface RechargeTabInterface {

    /**
     * @param notify true 时回调选中监听
     */
    void selectItem(int position, boolean notify);
}
