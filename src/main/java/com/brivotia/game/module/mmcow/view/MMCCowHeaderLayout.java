/*
 * Builds the coin-cow room header and runs settlement from it. The settle button starts hidden,
 * gameStart shows it and gameOver hides it again. Tapping it or running out of time uploads a
 * screenshot through the room and sends the settle operation through the room's operate layout.
 * While the server settles, the room opens a waiting dialog here and refreshes its countdown. The
 * dialogs are kept in fields so each step can close the previous one.
 */
package com.brivotia.game.module.mmcow.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.module.arcadegame.view.HeaderRoomLayout;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.utils.DialogUtils;

/**
 * 牛魔王房间头部：房间名或当前玩家、围观用户、倒计时、网络状态，游戏中的结算按钮与结算等待弹窗。
 */
public class MMCCowHeaderLayout extends HeaderRoomLayout {
    /**
     * 结算指令
     */
    private static final byte OPT_DEPLANE = 10;
    private View tvDeplane;
    /**
     * Kept so that a timeout or the waiting dialog can close an open confirmation, and so the
     * waiting dialog can be replaced or refreshed.
     */
    private Dialog userDeplaneDlg, deplanePressDlg;

    public MMCCowHeaderLayout(Context context) {
        this(context, null);
    }

    public MMCCowHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMCCowHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs inside the super constructor, so no field of this class may rely on an initializer.
     */
    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mmccow_header_layout, this);
        initHeadView();
        findViewById(R.id.iv_close).setOnClickListener(v -> baseActivity.onBackPressed());
        tvDeplane = findViewById(R.id.tvDeplane);
        tvDeplane.setVisibility(GONE);
        tvDeplane.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // Only the confirm choice (select == 1) settles; any other choice just closes the
                // dialog.
                userDeplaneDlg = MMDevDlgUtils.showStartTip(baseActivity, baseActivity.getString(R.string.gem_game_sure_settlement_title), false, (dialog, view, select) -> {
                    if (select == 1) {
                        sendDeplane();
                    }
                });
            }
        });
    }

    /**
     * Every room-specific read goes through this cast, so the header must live inside
     * MMCCowActivity.
     */
    private MMCCowActivity getRoom() {
        return (MMCCowActivity) baseActivity;
    }

    /**
     * 截图上传并发送结算指令，结算结果由房间处理
     */
    private void sendDeplane() {
        // Starts the upload with false and sends the settle code OPT_DEPLANE with its fixed
        // argument right away. onUserExit instead passes true and sends nothing itself.
        getRoom().onUserUploadPic(false);
        ((MMCCowOptLayout) baseActivity.findViewById(R.id.operate_layout)).coinCowOptionMessage(OPT_DEPLANE, "0@#");
    }

    public void videoComplete(int roomId, String mac, int roomType, String roomName) {
        // Stores the machine address, room type and full name before the inherited two-argument
        // videoComplete runs.
        this.mac = mac;
        this.roomType = roomType;
        this.fullRoomName = roomName;
        videoComplete(roomId, roomType);
    }

    public void gameStart() {
        tvDeplane.setVisibility(VISIBLE);
    }

    @Override
    public void gameOver() {
        super.gameOver();
        tvDeplane.setVisibility(GONE);
    }

    /**
     * 游戏中退出：确认后截图上传，上传完成由房间发送结算指令，结算后离开
     */
    public void onUserExit() {
        userDeplaneDlg = MMDevDlgUtils.showStartTip(baseActivity, baseActivity.getString(R.string.push_exitroom_tip), false, (dialog, view, select) -> {
            if (select == 1) {
                getRoom().onUserUploadPic(true);
            }
        });
    }

    /**
     * 游戏时间到，自动结算
     */
    public void onUserOverTimeDeplane() {
        // Closes any confirmation that is still open, then settles without asking.
        DialogUtils.hideDialog(userDeplaneDlg);
        sendDeplane();
    }

    /**
     * 结算等待弹窗，倒计时由房间通过 {@link #setTimeDeplanePressDlg(int)} 刷新
     */
    public void setDeplanePressDlg(boolean show) {
        // Both dialogs are closed first, so show true replaces any earlier waiting dialog and show
        // false only closes.
        DialogUtils.hideDialog(userDeplaneDlg);
        DialogUtils.hideDialog(deplanePressDlg);
        if (show) {
            deplanePressDlg = MMDevDlgUtils.showDeplanePressDlg(baseActivity, getDeplanePressMsg(""), null);
        }
    }

    public void setTimeDeplanePressDlg(int time) {
        if (deplanePressDlg != null && deplanePressDlg.isShowing()) {
            TextView tv = deplanePressDlg.findViewById(R.id.tv_message);
            // Example: time 5 appends (5s), while zero or a negative value drops the suffix.
            // Html.fromHtml lets the string resource carry markup. Nothing is updated while the
            // dialog is absent or hidden.
            tv.setText(Html.fromHtml(getDeplanePressMsg(time > 0 ? "(" + time + "s)" : "")));
        }
    }

    private String getDeplanePressMsg(String time) {
        // Uses the timeout text when the room has flagged an overtime settlement, and the
        // user-started text otherwise; the time suffix fills the format argument.
        return baseActivity.getString(getRoom().isOverTimeDeplane ? R.string.devil_deplane_press_message_time_over
                : R.string.devil_deplane_press_message, time);
    }

    //有操作时重新计算网络差的提示次数
    public void resetNetTipCount() {
        mNetLowTipCount = 0;
    }

    @Override
    protected boolean getSelfGaming() {
        return getRoom().isSelfGaming;
    }
}
