package com.brivotia.game.utils;

/**
 * Whether the app was started through its normal entry in this process. The status starts at
 * STATUS_KILLED (-1): a screen created while it is still -1 belongs to a process the system
 * restored after killing it, and the app restarts from its entry. The entry screens set a
 * started status (MainActivity and LoginActivity set 2).
 */
public class AppRestartUtils {

    public static final int STATUS_KILLED = -1;

    private static final AppRestartUtils INSTANCE = new AppRestartUtils();
    private int mAppStatus = STATUS_KILLED;

    public static AppRestartUtils getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int appStatus) {
        mAppStatus = appStatus;
    }
}
