/*
 * Holds one badge category and can flatten several categories into the badges already earned.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一类徽章
 */
public class BadgeWrapBean {
    public List<BadgeItemBean> badgeList;

    /**
     * 取出所有已获得（receiveTime 大于 0）的徽章
     */
    public static List<BadgeItemBean> getGotListItemBean(List<BadgeWrapBean> wrapBeans) {
        // Null lists, null categories and null badges are skipped, and order is kept; a badge with
        // receiveTime 0 or less is left out.
        List<BadgeItemBean> result = new ArrayList<>();
        if (wrapBeans == null) return result;
        for (BadgeWrapBean wrapBean : wrapBeans) {
            if (wrapBean == null || wrapBean.badgeList == null) continue;
            for (BadgeItemBean item : wrapBean.badgeList) {
                if (item != null && item.receiveTime > 0) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
