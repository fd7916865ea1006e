/*
 * Holds four UI-state flags set when a query starts. The single-argument constructor leaves
 * checkShowAdvanceDialog, multiCount and gamingWhenQuery false. TaskNewListWrapBean keeps the
 * instance in queryBean, so the flags are available beside the returned lists.
 */
package com.brivotia.game.bean;

/**
 * 查询新手训练营任务时的界面状态，随结果带回
 */
public class TaskNewQueryBean {
    public boolean startGameOrStartGrabRechargeCountDown;
    public boolean checkShowAdvanceDialog;
    public boolean multiCount;
    public boolean gamingWhenQuery;

    public TaskNewQueryBean(boolean startGameOrStartGrabRechargeCountDown) {
        this.startGameOrStartGrabRechargeCountDown = startGameOrStartGrabRechargeCountDown;
    }

    public TaskNewQueryBean(boolean startGameOrStartGrabRechargeCountDown, boolean checkShowAdvanceDialog, boolean multiCount, boolean gamingWhenQuery) {
        this.startGameOrStartGrabRechargeCountDown = startGameOrStartGrabRechargeCountDown;
        this.checkShowAdvanceDialog = checkShowAdvanceDialog;
        this.multiCount = multiCount;
        this.gamingWhenQuery = gamingWhenQuery;
    }
}
