/*
 * Carries the state of the floating update button, a reward flag and byte counts for the download.
 * The constructor leaves both byte counts at zero.
 */
package com.brivotia.game.module.version;

/**
 * 版本更新悬浮按钮状态
 */
public class UpdatePressEvent {
    public int updateState;//1 有新版本，2 下载中，3 下载完成
    public boolean hasReward;
    public long currentByte;
    public long totalByte;

    public UpdatePressEvent(int updateState, boolean hasReward) {
        this.updateState = updateState;
        this.hasReward = hasReward;
    }
}
