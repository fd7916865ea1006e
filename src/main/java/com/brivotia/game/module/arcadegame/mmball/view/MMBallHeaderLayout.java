/*
 * Room header built on HeaderRoomLayout. initView inflates the ball header and wires the close
 * button to the activity's back press. videoComplete stores the machine id, room type and full
 * room name, then runs the base videoComplete. The base activity is cast to MMBallActivity in
 * three places: to read whether the local user is playing, to start the exit upload, and when
 * closing through onBackPressed.
 */
package com.brivotia.game.module.arcadegame.mmball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.brivotia.game.R;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.arcadegame.view.HeaderRoomLayout;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;

/**
 * 魔球房间头部：房间名或当前玩家、围观用户、倒计时、网络状态与关闭按钮。
 */
public class MMBallHeaderLayout extends HeaderRoomLayout {

    public MMBallHeaderLayout(Context context) {
        this(context, null);
    }

    public MMBallHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMBallHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs inside the super constructor, so no field of this class may rely on an initializer.
     */
    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mmball_header_layout, this);
        initHeadView();
        // Close behaves exactly like the system back key of the hosting activity.
        findViewById(R.id.iv_close).setOnClickListener(v -> baseActivity.onBackPressed());
    }

    public void videoComplete(int roomId, String mac, int roomType, String roomName) {
        this.mac = mac;
        this.roomType = roomType;
        this.fullRoomName = roomName;
        // The three fields are assigned first so they are already set when the base videoComplete
        // runs.
        videoComplete(roomId, roomType);
    }

    /**
     * 游戏中退出：确认后截图上传，由房间发送下飞指令，结算后离开
     */
    public void onUserExit() {
        MMDevDlgUtils.showStartTip(baseActivity, baseActivity.getString(R.string.push_exitroom_tip), false, (dialog, view, select) -> {
            // Only select 1, the confirm choice, starts the upload. It passes true, while the
            // deplane button in MMBallOptLayout passes false.
            if (select == 1) {
                ((MMBallActivity) baseActivity).onUserUploadPic(true);
            }
        });
    }

    //有操作时重新计算网络差的提示次数
    public void resetNetTipCount() {
        // Zeroing the counter restarts the count of poor-network tips after user activity.
        mNetLowTipCount = 0;
    }

    @Override
    protected boolean getSelfGaming() {
        // The base class calls this to learn whether the local user is in a game. It requires the
        // base activity to be an MMBallActivity.
        return ((MMBallActivity) baseActivity).isSelfGaming;
    }
}
