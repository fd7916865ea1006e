package com.brivotia.game.utils;

import com.brivotia.game.bean.MainConfigBean;

/**
 * Holds the main-screen configuration last received from the server; until one arrives (and
 * after reset) an empty configuration with every switch off stands in.
 */
public class MainConfigUtils {

    /**
     * How many rooms a user may keep as favorites.
     */
    private static final int FAVORITE_MAX_SIZE = 5;
    private static final MainConfigUtils INSTANCE = new MainConfigUtils();
    private MainConfigBean mMainConfigBean = new MainConfigBean();

    public static MainConfigUtils getInstance() {
        return INSTANCE;
    }

    public MainConfigBean getMainConfigBean() {
        return mMainConfigBean;
    }

    public void setMainConfigBean(MainConfigBean mainConfigBean) {
        mMainConfigBean = mainConfigBean != null ? mainConfigBean : new MainConfigBean();
    }

    public int getFavoriteMaxSize() {
        return FAVORITE_MAX_SIZE;
    }

    public void reset() {
        mMainConfigBean = new MainConfigBean();
    }
}
