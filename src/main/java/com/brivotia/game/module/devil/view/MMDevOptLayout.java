/*
 * Runs the devil room's control overlay: four seats with start and continue buttons, the stick,
 * manual and auto fire, the shell shop, the settlement waiting dialog, the network icon and a task
 * card. User actions become commands through devilOptionMessage, which sends them over
 * CorePushUtil only after the client reports that it is usable. Most of the state it reads lives
 * on the host MMDevMainAct (isSelfGame, currentPlayerStr, autoFire, roomId), and the public
 * setters redraw from that state. The portraits array mirrors which seats are taken, and
 * setPlayViewState defers part of its work with post, so it sees the seat that the host frees
 * after the call.
 */
package com.brivotia.game.module.devil.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.bean.TaskNewQueryBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.databinding.DevilOperateLayoutBinding;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.devil.bean.MMDevFireBean;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.task.tasknew.TaskNewListContract;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;

import java.util.List;

/**
 * 魔鬼房间操作层：四个座位（1P~4P）的玩家、开始/继续挑战、摇杆转向、开火/自动开火、加火力、
 * 结算等待弹窗、网络状态与训练营任务卡。指令经 CorePushUtil 发出，结果由房间处理。
 */
public class MMDevOptLayout extends FrameLayout {
    /**
     * Used three ways: as the room-type byte of every command, to select tasks for this room, and
     * for the favourite star.
     */
    private static final int ROOM_TYPE = 6;
    /**
     * Operation codes sent as the operate byte of each command.
     */
    private static final byte OPT_ADD_FIRE = 1;
    private static final byte OPT_FIRE = 2;
    private static final byte OPT_UP = 3;
    private static final byte OPT_DOWN = 4;
    private static final byte OPT_LEFT = 5;
    private static final byte OPT_RIGHT = 6;
    private static final byte OPT_AUTO_FIRE = 7;
    private static final byte OPT_AUTO_FIRE_CANCEL = 8;
    private static final byte OPT_DEPLANE = 11;
    private static final byte OPT_START = 12;
    /**
     * 开火倒计时只在最后这些秒显示
     */
    private static final int FIRE_FINAL_TIME = 10;

    /**
     * The constructor casts the context to this type, so inflating the layout in any other host
     * throws ClassCastException.
     */
    private final MMDevMainAct mContext;
    private final DevilOperateLayoutBinding mBinding;
    /**
     * Every per-seat array is indexed 0 to 3 for seats 1P to 4P, which is seat number minus one.
     */
    private final ImageView[] civUsers, ivLevels;
    private final TextView[] stvStarts, stvDeplanes, stvContinues, stvAddFires;
    private final View[] fytContinues, stvUsers;
    /**
     * Last portrait given to each seat. Null or empty means the seat is free, and
     * refreshSeatButtons reads it to decide where the start buttons appear.
     */
    private final String[] portraits = new String[4];
    /**
     * The arrow image dimmed while the stick points its way; releaseCurEventView restores it.
     */
    private View curEventView;
    private Dialog deplanePressDlg, shellDlg;
    /**
     * Counts the bad-network toasts shown; resetNetTipCount sets it back to zero.
     */
    private int mNetLowTipCount;
    private TaskNewListPresenter mTaskPresenter;
    private TaskWrapBean mTaskWrap;
    /**
     * Set when a completed task schedules its delayed refresh and cleared when the query answers,
     * so that reaching the target only once triggers a refresh.
     */
    private boolean mInCheckComplete;

    public MMDevOptLayout(Context context) {
        this(context, null);
    }

    public MMDevOptLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMDevOptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = (MMDevMainAct) context;
        // The binding is attached to this layout as its own child tree.
        mBinding = DevilOperateLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        DevilOperateLayoutBinding b = mBinding;
        civUsers = new ImageView[]{b.civUser1, b.civUser2, b.civUser3, b.civUser4};
        ivLevels = new ImageView[]{b.ivLevel1, b.ivLevel2, b.ivLevel3, b.ivLevel4};
        stvUsers = new View[]{b.stvUser1, b.stvUser2, b.stvUser3, b.stvUser4};
        stvStarts = new TextView[]{b.stvStartGamePlayer1, b.stvStartGamePlayer2, b.stvStartGamePlayer3, b.stvStartGamePlayer4};
        stvDeplanes = new TextView[]{b.stvPlayer1Deplane, b.stvPlayer2Deplane, b.stvPlayer3Deplane, b.stvPlayer4Deplane};
        stvContinues = new TextView[]{b.stvContinuePlayer1, b.stvContinuePlayer2, b.stvContinuePlayer3, b.stvContinuePlayer4};
        fytContinues = new View[]{b.fytContinuePlayer1, b.fytContinuePlayer2, b.fytContinuePlayer3, b.fytContinuePlayer4};
        stvAddFires = new TextView[]{b.stvAddFire1, b.stvAddFire2, b.stvAddFire3, b.stvAddFire4};
        initListener();
        // Players and start areas stay hidden until onComplete. The other views hidden here are
        // not shown again by this class.
        b.ivDoubleFire.setVisibility(GONE);
        b.ivHowPlay.setVisibility(GONE);
        b.bvCoin.setVisibility(GONE);
        b.tvTime.setVisibility(GONE);
        b.llPlayers.setVisibility(GONE);
        b.llStartPlay.setVisibility(GONE);
        hidePushTask();
        // Starts every seat empty and in spectator mode.
        setNorState();
    }

    private void initListener() {
        for (int i = 0; i < 4; i++) {
            // The 1-based seat number is captured separately for each iteration, so each button
            // starts its own seat.
            final int index = i + 1;
            OnSingleCMMListener startClick = new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    startGame(index);
                }
            };
            stvStarts[i].setOnClickListener(startClick);
            // Start and continue share one listener because both mean taking this seat.
            fytContinues[i].setOnClickListener(startClick);
            stvAddFires[i].setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    // Any seat's add-fire button opens the same shop. Only the user's own seat
                    // shows the button.
                    showShellDlg(mContext.arcadeConfigs, OPT_ADD_FIRE);
                }
            });
        }
        mBinding.ivAutoFire.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // When auto fire is on, a tap cancels it straight away; when it is off, the user
                // must first choose an amount in the shop.
                if (mContext.autoFire) {
                    devilOptionMessage(OPT_AUTO_FIRE_CANCEL, "");
                } else {
                    showShellDlg(mContext.autoFireConfigs, OPT_AUTO_FIRE);
                }
            }
        });
        mBinding.ivDevilFire.setPlaySound(false);
        mBinding.ivDevilFire.setClickViewState(true);
        mBinding.ivDevilFire.setShortClickListener(v -> fire());
        // Holding the fire button repeats fire(), so a held press sends one command per repeat.
        mBinding.ivDevilFire.setLongClickRepeatListener(v -> fire(), 250);
        // In state-change mode the stick reports a direction only when it changes; a held
        // direction is resent through onLongClickCallBack instead.
        mBinding.rockerView.setCallBackMode(MMRockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        mBinding.rockerView.setOnShakeListener(MMRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MMRockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(MMRockerView.Direction direction) {
                turn(direction);
            }

            @Override
            public void onFinish() {
                // Releasing the stick only restores the arrow image; no stop command is sent.
                releaseCurEventView();
            }

            @Override
            public void onLongClickCallBack(int tag, MMRockerView.Direction direction) {
                // Holding the stick keeps turning the same way.
                turn(direction);
            }
        });
        OnSingleCMMListener taskClick = new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                TaskBean task = getFirstTask();
                // A tap only claims the reward when the task's status is 1, which is the same
                // state that shows the claim button in showTask.
                if (task != null && task.getCurrentShowTask().status == 1) {
                    mTaskPresenter.getTaskNewItem(new TaskGetNewParamsBean(task, -1));
                }
            }
        };
        mBinding.lytPushTaskContent.setOnClickListener(taskClick);
        mBinding.imgTaskGet.setOnClickListener(taskClick);
    }

    /**
     * The seat rides in gameRuId as "DG-roomId-seat", the same form used when leaving the room.
     */
    private void devilOptionMessage(byte operate, String content) {
        devilOptionMessage(operate, content, mContext.currentPlayerStr);
    }

    private void devilOptionMessage(byte operate, String content, String seat) {
        // For example, roomId 57 and seat 2 give "DG-57-2".
        String gameRuId = "DG-" + mContext.roomId + "-" + seat;
        // Sending waits for CorePushUtil's client check. On failure the user gets a toast and the
        // command is dropped, not queued.
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(isSuccess -> {
            if (isSuccess) {
                CorePushUtil.getInstance(mContext).devilOptionMessage((byte) ROOM_TYPE, content, mContext.roomId, operate, gameRuId);
            } else {
                ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
            }
        });
    }

    /**
     * 上机：价格有变化先确认，座位号放在 content 与 gameRuId 中，成功后由房间记下座位
     */
    private void startGame(int index) {
        // A user who is already playing cannot take a second seat.
        if (mContext.isSelfGame) {
            return;
        }
        String seat = String.valueOf(index);
        // A result with what 1 means the price changed. Sending then waits for the user to confirm
        // in the amount-change dialog; any other result sends at once.
        mContext.getRoomInfo(msg -> {
            if (msg.what == 1) {
                mContext.amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mContext, mContext.roomAmount, false, new OnSingleCMMListener() {
                    @Override
                    protected void onMMClick(View v) {
                        // The seat is passed explicitly because currentPlayerStr does not yet hold
                        // this seat before the start succeeds.
                        devilOptionMessage(OPT_START, seat, seat);
                    }
                });
            } else {
                devilOptionMessage(OPT_START, seat, seat);
            }
            return false;
        });
    }

    private void fire() {
        // Manual fire only works in the user's own game and only while auto fire is off. The first
        // shot hides the fire tip.
        if (mContext.isSelfGame && !mContext.autoFire) {
            mBinding.ivDevilFireTip.setVisibility(GONE);
            devilOptionMessage(OPT_FIRE, "");
        }
    }

    private void turn(MMRockerView.Direction direction) {
        if (!mContext.isSelfGame) {
            return;
        }
        // The old arrow is released first, so at most one arrow is dimmed. A centre direction
        // reaches the final else branch after that release, so it clears the highlight and sends
        // nothing.
        releaseCurEventView();
        byte operate;
        if (direction == MMRockerView.Direction.DIRECTION_UP) {
            curEventView = mBinding.eventIvUp;
            operate = OPT_UP;
        } else if (direction == MMRockerView.Direction.DIRECTION_DOWN) {
            curEventView = mBinding.eventIvDown;
            operate = OPT_DOWN;
        } else if (direction == MMRockerView.Direction.DIRECTION_LEFT) {
            curEventView = mBinding.eventIvLeft;
            operate = OPT_LEFT;
        } else if (direction == MMRockerView.Direction.DIRECTION_RIGHT) {
            curEventView = mBinding.eventIvRight;
            operate = OPT_RIGHT;
        } else {
            return;
        }
        curEventView.setAlpha(0.5f);
        devilOptionMessage(operate, "");
    }

    private void releaseCurEventView() {
        if (curEventView != null) {
            curEventView.setAlpha(1f);
            curEventView = null;
        }
    }

    /**
     * 子弹商城：选中的火力数作为 content 发出
     */
    private void showShellDlg(List<MMDevFireBean> configs, byte operate) {
        if (!mContext.isSelfGame) {
            return;
        }
        // Any earlier shop dialog is closed, so only one is open at a time.
        DialogUtils.hideDialog(shellDlg);
        shellDlg = MMDevDlgUtils.showBuyShellDlg(mContext, configs, (bean, pos) -> {
            // Picking an option closes the dialog and sends its bullet count. Add fire and auto
            // fire share the dialog and differ only by the operate code.
            DialogUtils.hideDialog(shellDlg);
            devilOptionMessage(operate, String.valueOf(bean.bullet));
        });
    }

    /**
     * 视频首帧后显示操作层
     */
    public void onComplete() {
        mBinding.llPlayers.setVisibility(VISIBLE);
        mBinding.llStartPlay.setVisibility(VISIBLE);
        mBinding.tvRoomName.setText(mContext.roomName);
        mBinding.favoriteStar.onVideoComplete(String.valueOf(mContext.roomId), ROOM_TYPE);
        mBinding.goCustomerTask.onVideoComplete();
        WxUtils.initWxSmallView(mContext, mBinding.flWxServices, mBinding.tvGift);
        // The presenter is created once, so later calls do not query the tasks again.
        if (mTaskPresenter == null && showBootBootCamp()) {
            initTask();
            refreshTask();
        }
    }

    /**
     * 清空座位并回到围观状态，随后由房间逐个座位重设
     */
    public void setNorState() {
        for (int i = 0; i < 4; i++) {
            // Passing a null portrait marks each seat free. Seats are numbered from 1.
            setPlayUserViewState(i + 1, null, false, 0, 0);
            fytContinues[i].setVisibility(GONE);
        }
        setPlayViewState(false);
    }

    /**
     * @param portrait 头像，空表示座位空闲
     * @param isSelf   是否当前用户的座位
     * @param state    1 游戏中，3 结算中，其他仅显示玩家
     */
    public void setPlayUserViewState(int index, String portrait, boolean isSelf, int state, int level) {
        // Seat numbers outside 1 to 4 are ignored.
        if (index < 1 || index > 4) {
            return;
        }
        int i = index - 1;
        boolean seated = !TextUtils.isEmpty(portrait);
        portraits[i] = portrait;
        civUsers[i].setVisibility(seated ? VISIBLE : GONE);
        stvUsers[i].setVisibility(seated ? VISIBLE : GONE);
        if (seated) {
            ImageUtils.displayImg(portrait, civUsers[i], R.drawable.ic_launcher);
        }
        // The VIP badge needs both a seated player and a level above 0.
        ivLevels[i].setVisibility(seated && level > 0 ? VISIBLE : GONE);
        if (seated && level > 0) {
            ivLevels[i].setImageResource(UserUtils.getVipFlag(level));
        }
        stvDeplanes[i].setVisibility(seated && state == 3 ? VISIBLE : GONE);
        // A free seat offers start only while the user holds no seat anywhere.
        stvStarts[i].setVisibility(!seated && !isSelfSeated() ? VISIBLE : GONE);
        // Add fire shows only on the user's own seat while its state is 1.
        stvAddFires[i].setVisibility(isSelf && state == 1 ? VISIBLE : GONE);
    }

    private boolean isSelfSeated() {
        // The string "0" in currentPlayerStr means the user holds no seat.
        return mContext.isSelfGame || !"0".equals(mContext.currentPlayerStr);
    }

    private int getSelfIndex() {
        int index;
        try {
            // "2" gives index 1. "0", "7" or any non-numeric string gives -1.
            index = Integer.parseInt(mContext.currentPlayerStr) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        return index >= 0 && index < 4 ? index : -1;
    }

    /**
     * 重新进入房间时自己的座位仍在：1 继续游戏，2 降落后等待继续挑战
     */
    public void setInRoomPlayState(int index, String portrait, int state, int waitTime) {
        if (state == 1) {
            // State 1 sets isSelfGame before drawing, so the controls and seat buttons follow
            // playing mode. Other states leave the flag unchanged.
            mContext.isSelfGame = true;
        }
        setPlayUserViewState(index, portrait, true, state, UserUtils.getUserLevel(mContext));
        setPlayViewState(state == 1);
    }

    /**
     * 自己游戏中显示摇杆、开火等控制，否则显示空座位的开始按钮
     */
    public void setPlayViewState(boolean playing) {
        int controls = playing ? VISIBLE : GONE;
        mBinding.rlFire.setVisibility(controls);
        mBinding.rlArrow.setVisibility(controls);
        mBinding.ivAutoFire.setVisibility(controls);
        mBinding.llAddFire.setVisibility(controls);
        mBinding.ivDevilFireTip.setVisibility(controls);
        // The seat index is read now, before the deferred block below can see the seat freed.
        int self = getSelfIndex();
        for (int i = 0; i < 4; i++) {
            stvAddFires[i].setVisibility(playing && i == self ? VISIBLE : GONE);
        }
        refreshSeatButtons(playing);
        if (!playing) {
            // The room frees this user's seat (currentPlayerStr "0") only after this call: that seat is empty then, and the seats offer start again.
            post(() -> {
                if (self >= 0 && getSelfIndex() < 0) {
                    setPlayUserViewState(self + 1, null, false, 0, 0);
                }
                refreshSeatButtons(mContext.isSelfGame);
            });
            // Leaving play also clears any dimmed arrow and hides the fire countdown.
            releaseCurEventView();
            setFireHoldTime(0);
        }
        // The manual fire button is enabled or disabled again to match autoFire.
        setAutoFireState();
    }

    /**
     * 空座位在自己没有座位时显示开始；继续挑战只留给自己保留中的座位
     */
    private void refreshSeatButtons(boolean playing) {
        int self = getSelfIndex();
        for (int i = 0; i < 4; i++) {
            // A seat shows start only if it has no portrait, the user is not playing and the user
            // holds no seat.
            stvStarts[i].setVisibility(TextUtils.isEmpty(portraits[i]) && !playing && self < 0 ? VISIBLE : GONE);
            // Continue is hidden everywhere while playing and always on other players' seats. The
            // user's own seat is left for setHoldTime to manage.
            if (playing || i != self) {
                fytContinues[i].setVisibility(GONE);
            }
        }
    }

    public void setAutoFireViewState() {
        mBinding.ivAutoFire.setSelected(mContext.autoFire);
        mBinding.ivAutoFire.setAlpha(mContext.autoFire ? 1f : 0.7f);
    }

    /**
     * 自动开火时手动开火不可用
     */
    public void setAutoFireState() {
        setAutoFireViewState();
        // Disabling manual fire here is what blocks manual shots during auto fire, together with
        // the check in fire().
        mBinding.ivDevilFire.setEnabled(!mContext.autoFire);
        mBinding.ivDevilFire.setAlpha(mContext.autoFire ? 0.5f : 1f);
    }

    public void onFireAddSuc() {
        DialogUtils.hideDialog(shellDlg);
        ToastUtilWraps.showToast(R.string.devil_fire_add_suc);
    }

    /**
     * 主动降落（退出房间时也走这里），结果由房间处理
     */
    public void onUserDeplane() {
        // Ignored while the waiting dialog is up, so repeated presses do not send a second leave
        // command.
        if (deplanePressDlg != null && deplanePressDlg.isShowing()) {
            return;
        }
        mContext.onUserUploadPic();
        devilOptionMessage(OPT_DEPLANE, "");
    }

    /**
     * 长时间未开火，系统自动降落
     */
    public void onUserOverTimeDeplane() {
        // The flag is set before sending so the waiting dialog picks the time-over message.
        mContext.isTimeOverDeplane = true;
        ToastUtilWraps.showToast(R.string.devil_over_time_deplane_message);
        mContext.onUserUploadPic();
        devilOptionMessage(OPT_DEPLANE, "");
    }

    /**
     * 降落中：显示结算等待弹窗，并由房间每秒刷新剩余时间
     */
    public void setDeplanePressingView() {
        DialogUtils.hideDialog(deplanePressDlg);
        // The countdown restarts from the host's full value each time the dialog opens.
        mContext.pressDeplaneTime = MMDevMainAct.COUNT_TIME_PRESS_DEPLANE;
        deplanePressDlg = MMDevDlgUtils.showDeplanePressDlg(mContext, getDeplanePressMsg(mContext.pressDeplaneTime), null);
        setPlayViewState(false);
        // Pending ticks are removed before the first one is sent, so only one chain of per-second
        // updates runs.
        mContext.getHandler().removeMessages(MMDevMainAct.MESSAGE_WHAT_DEPLANE_DLG_TIME);
        mContext.getHandler().sendEmptyMessage(MMDevMainAct.MESSAGE_WHAT_DEPLANE_DLG_TIME);
    }

    public void setDeplanePressDlgTime(int time) {
        if (deplanePressDlg != null && deplanePressDlg.isShowing()) {
            TextView tv = deplanePressDlg.findViewById(R.id.tv_message);
            // Html.fromHtml renders the formatted resource. A time of 5 adds "(5s)"; a time of 0
            // or less adds nothing.
            tv.setText(Html.fromHtml(getDeplanePressMsg(time)));
        }
    }

    private String getDeplanePressMsg(int time) {
        return mContext.getString(mContext.isTimeOverDeplane ? R.string.devil_deplane_press_message_time_over
                : R.string.devil_deplane_press_message, time > 0 ? "(" + time + "s)" : "");
    }

    public void hideDeplanePressDlg() {
        DialogUtils.hideDialog(deplanePressDlg);
    }

    /**
     * 未开火倒计时，最后 {@link #FIRE_FINAL_TIME} 秒显示
     */
    public void setFireHoldTime(int time) {
        // The countdown appears only for times 1 to 10 in the user's own game; 11 or 0 hides it.
        boolean show = time > 0 && time <= FIRE_FINAL_TIME && mContext.isSelfGame;
        mBinding.tvCountdown.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            mBinding.tvCountdown.setNumber(String.valueOf(time));
        }
    }

    /**
     * 降落后保留座位的倒计时，期间可继续挑战
     */
    public void setHoldTime(int time) {
        int self = getSelfIndex();
        if (self < 0) {
            // The seat was given up while the countdown still runs.
            refreshSeatButtons(mContext.isSelfGame);
            return;
        }
        // Continue shows only while the user is not playing and time remains; for example, 15
        // shows the continue text followed by "(15s)".
        boolean show = time > 0 && !mContext.isSelfGame;
        fytContinues[self].setVisibility(show ? VISIBLE : GONE);
        if (show) {
            stvContinues[self].setText(mContext.getString(R.string.devil_continue_play) + "(" + time + "s)");
        }
    }

    public void setNetState(int netState) {
        switch (netState) {
            // Net state 0 shows the good icon, 1 the normal icon and any other value the bad icon.
            case 0:
                mBinding.stvNetState.setImageResource(R.drawable.room_net_good);
                break;
            case 1:
                mBinding.stvNetState.setImageResource(R.drawable.room_net_nor);
                break;
            default:
                mBinding.stvNetState.setImageResource(R.drawable.room_net_bad);
                // A bad network is told to the player at most three times until the next start.
                if (mContext.isSelfGame && mNetLowTipCount < 3) {
                    mNetLowTipCount++;
                    ToastUtilWraps.showToast(R.string.room_net_low_tip);
                }
                break;
        }
    }

    public void resetNetTipCount() {
        mNetLowTipCount = 0;
    }

    public void setStared(boolean stared) {
        mBinding.favoriteStar.setStared(stared);
    }

    public void updateUserPlayHeadView() {
        int self = getSelfIndex();
        int level = UserUtils.getUserLevel(mContext);
        // Only shows or updates the badge; it never hides one.
        if (self >= 0 && !TextUtils.isEmpty(portraits[self]) && level > 0) {
            ivLevels[self].setVisibility(VISIBLE);
            ivLevels[self].setImageResource(UserUtils.getVipFlag(level));
        }
    }

    public void refreshChargeUnread() {
        mBinding.bvCoin.refresh();
    }

    public void refreshGoCustomerTask() {
        mBinding.goCustomerTask.refreshTask();
    }

    /**
     * 收到自己的奖励广播，刷新余额
     */
    public void pushReward() {
        mContext.updateUserBalance();
    }

    public void onDestroy() {
        mBinding.goCustomerTask.onDestroy();
        mBinding.favoriteStar.onDestroy();
        // Both dialogs are closed and the presenter is destroyed, so no dialog or task callback
        // outlives the room.
        DialogUtils.hideDialog(deplanePressDlg);
        DialogUtils.hideDialog(shellDlg);
        if (mTaskPresenter != null) {
            mTaskPresenter.destroy();
        }
    }

    //--------------------------训练营任务--------------------------

    private boolean showBootBootCamp() {
        MainUnreadBean bean = MainActivity.getMainUnreadBean(true);
        // The task card needs unread data that allows the boot camp and says tasks can be done in
        // this room type.
        return bean != null && bean.viewBookBootCamp() && bean.isTaskCanDo(ROOM_TYPE);
    }

    private void initTask() {
        mTaskPresenter = new TaskNewListPresenter();
        mTaskPresenter.setView(new TaskNewListContract.ITaskNewListView() {
            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoadingDialog() {
            }

            @Override
            public void queryTaskNewListSuccess(TaskNewListWrapBean bean) {
                // The guard is cleared on both success and failure, so a later completion can
                // schedule a refresh again.
                mInCheckComplete = false;
                mTaskWrap = TaskNewBean.taskNewBean2TaskBean(bean, ROOM_TYPE);
                showTask();
            }

            @Override
            public void queryTaskNewListFail() {
                mInCheckComplete = false;
            }

            @Override
            public void getTaskNewItemSuccess(TaskGetNewParamsBean params) {
                // After a claim succeeds, the balance is updated and the list is queried again to
                // show the next task.
                TaskNewUtils.taskNewComplete(params);
                mContext.updateUserBalance();
                refreshTask();
            }

            @Override
            public void getTaskNewItemFailed() {
            }

            @Override
            public void jumpCoinPushSuccess(MMRoomDetailEntity data, int buyType) {
            }

            @Override
            public void jumpCoinPushFailed() {
            }
        });
    }

    private void refreshTask() {
        if (mTaskPresenter != null) {
            mTaskPresenter.queryTaskNewList(ROOM_TYPE, new TaskNewQueryBean(false));
        }
    }

    private TaskBean getFirstTask() {
        // Only the first task of the list is ever shown or advanced.
        return mTaskWrap == null || ListUtils.isEmpty(mTaskWrap.taskModelList) ? null : mTaskWrap.taskModelList.get(0);
    }

    /**
     * 任务卡显示列表中第一个任务：描述、奖励、进度，可领取时显示领取按钮
     */
    private void showTask() {
        TaskBean task = getFirstTask();
        if (task == null) {
            hidePushTask();
            return;
        }
        TaskProgressBean progress = task.getCurrentShowTask();
        mBinding.imgPusTask.setVisibility(VISIBLE);
        mBinding.lytPushTaskContent.setVisibility(VISIBLE);
        mBinding.txtTaskName.setText(task.taskDesc);
        mBinding.txtTaskReward.setNumber(String.valueOf(progress.coin));
        // For example, 3 done of 10 gives 0.3. A target of 0 gives 0, which avoids dividing by
        // zero.
        mBinding.pushTaskProgress.setProgress(progress.progressNum > 0 ? progress.finishNum / (float) progress.progressNum : 0);
        mBinding.pushTaskProgressContent.setProgress(progress.finishNum, progress.progressNum);
        mBinding.imgTaskGet.setVisibility(progress.status == 1 ? VISIBLE : GONE);
    }

    public void hidePushTask() {
        mBinding.imgPusTask.setVisibility(GONE);
        mBinding.lytPushTaskContent.setVisibility(GONE);
        mBinding.imgTaskGet.setVisibility(GONE);
        mBinding.imgTaskStart.setVisibility(GONE);
        mBinding.imgTaskGetInAdvanceGuide.setVisibility(GONE);
        mBinding.imgTaskGetFlag.setVisibility(GONE);
        mBinding.imgPushTaskFoldState.setVisibility(GONE);
        mBinding.fytPushTaskOther.setVisibility(GONE);
    }

    public void checkCompleteTask(int taskType) {
        // By default a push-coin task advances by the room's price.
        checkCompleteTask(taskType, mContext.roomAmount);
    }

    /**
     * 房间操作推进任务卡上的任务，达到目标后 1 秒再向服务器刷新
     *
     * @param count 投币类任务累加的金币数
     */
    public void checkCompleteTask(int taskType, int count) {
        TaskBean task = getFirstTask();
        // Only push-coin tasks still in status 0 are advanced locally.
        if (task == null || !TaskNewBean.isPushCoinTask(taskType, task) || task.getCurrentShowTask().status != 0) {
            return;
        }
        if (TaskNewBean.addFinishNumber(taskType, task, count)) {
            showTask();
            TaskProgressBean progress = task.getCurrentShowTask();
            // Once the target is reached, for example 10 of 10, a single server refresh follows
            // 1000 ms later.
            if (progress.finishNum >= progress.progressNum && !mInCheckComplete) {
                mInCheckComplete = true;
                postDelayed(this::refreshTask, 1000);
            }
        }
    }

    public void deplaneAndGetScroe() {
        // The list is queried again only when TaskNewBean decides a task depends on leaving the
        // seat.
        if (mTaskWrap != null && TaskNewBean.checkRefreshDeplaneTask(mTaskWrap.taskModelList)) {
            refreshTask();
        }
    }
}
