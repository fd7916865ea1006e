/*
 * Wraps the badge categories. getAllBadge returns a new empty list when none were set, so changes
 * made to that list are not kept in the bean.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户徽章信息
 */
public class BadgeResultBean {
    public List<BadgeWrapBean> badgeTypeList;

    public List<BadgeWrapBean> getAllBadge() {
        return badgeTypeList == null ? new ArrayList<>() : badgeTypeList;
    }
}
