/*
 * Manages the "block onlookers" toggle in a game room: one view shows the current state, and a
 * click opens a confirm dialog or sends the switch request, then updates the icon and text. A
 * static check asks the server whether the user may enter a room as an onlooker. A message handler
 * makes a spectating user leave when the room gets banned. Onlooker counts and avatars can be
 * thinned out while the block is on. Instances keep the block status in mStatus; setStatus is the
 * one place that changes it and redraws the views.
 */
package com.brivotia.game.utils;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.TipDialogBean;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.RoomHumensAndPortraitEntity;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class OnLookersUtils {
    /**
     * Room type codes are sent as the "type" request parameter; the WWPushActivity constructor
     * picks between WAWA and PUSH_COIN.
     */
    public static final int WAWA = 0;
    //推币
    public static final int PUSH_COIN = 3;
    //扭蛋
    public static final int GASHAPON = 4;
    //魔法球
    public static final int MAGIC_BALL = 8;
    public static final int GEM_GAME = 9;
    //牛游戏
    public static final int COIN_COW = 10;
    /**
     * Status values double as the "status" parameter of toggleBanOnLookerWithRunnable, so 1
     * requests a block and 0 lifts it.
     */
    private final static int STATUS_BANED = 1;
    public final static int STATUS_NORMAL = 0;
    private int mStatus = STATUS_NORMAL;
    private ImageView mImgBan;
    private TextView mTxtBan;
    private View mViewBan;
    /**
     * Built on the first click in normal status and re-shown on later clicks, so the dialog and
     * its callback are created once per instance.
     */
    private Dialog mDialogBan;
    private SupportBanOnlookers mSupportBanOnlookers;
    private BaseNoInvokeActivity mContext;
    private int mType = WAWA;
    private int mPushRoomLevel;

    /**
     * Static, so the last type and room id recorded for checkBanOnLookerWithRunnable are shared by
     * every instance; -1 and "" mean nothing is recorded.
     */
    private static int mJumpType = -1;
    private static String mRoomId = "";

    public OnLookersUtils(BaseNoInvokeActivity context, int type, int roomId, int pushRoomLevel, SupportBanOnlookers supportBanOnlookers, ImageView imgBan, TextView txtBan, View viewBan) {
        mImgBan = imgBan;
        mTxtBan = txtBan;
        mViewBan = viewBan;
        mContext = context;
        mSupportBanOnlookers = supportBanOnlookers;
        mType = type;
        mPushRoomLevel = pushRoomLevel;
        // Clicks pass through a filter that drops repeated taps, so each toggle sends at most one
        // request per tap burst.
        mViewBan.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                UMStaHelper.onEvent("Noonlookers");
                // In normal status, blocking needs confirmation in a dialog; in blocked status,
                // unblocking is sent at once with no dialog.
                if (mStatus == STATUS_NORMAL) {
                    UMStaHelper.onEvent("Noonlookers_open");
                    if (mDialogBan == null) {
                        TipDialogBean tipDialogBean = new TipDialogBean();
                        tipDialogBean.buttonNeg = context.getString(
                                R.string.cancel);
                        tipDialogBean.buttonPos = context.getString(
                                R.string.push_auto_start);
                        tipDialogBean.negBtnDrawable = R.drawable.button_bg_red;
                        tipDialogBean.titleTextSize = 18;
                        tipDialogBean.title = context.getString(
                                R.string.common_tip);
                        tipDialogBean.content = context.getString(
                                R.string.vip_block_look_start_tip);
                        tipDialogBean.dlgMMBack = new ComDlgMMBack() {
                            @Override
                            public void onBtnMMBack(Dialog dialog, View view, int button) {
                                // Only button value 1 starts the request; any other button leaves
                                // the status unchanged.
                                if (button == 1) {
                                    context.showLoadingDialog(false);
                                    toggleBanOnLookerWithRunnable(STATUS_BANED, type, String.valueOf(roomId), (res) -> {
                                        // Loading and room refresh are touched only while the
                                        // activity is usable; on success the toast and status
                                        // update run either way.
                                        if (ActivityUtils.checkCanUse(context)) {
                                            mSupportBanOnlookers.getRoomHumens();
                                            context.hideLoadingDialog();
                                        }
                                        if (!res) {
                                            return;
                                        }
                                        ToastUtilWraps.showToast(R.string.vip_block_look_start_success_tip);
                                        // Status changes only after the server confirms, so a
                                        // failed request keeps the old icon and text.
                                        setStatus(STATUS_BANED);
                                    });
                                }
                            }
                        };
                        mDialogBan = TipDialogUtils.showComTip(context, tipDialogBean, false);
                    } else {
                        DialogUtils.showDialog(context, mDialogBan);
                    }
                } else if (mStatus == STATUS_BANED) {
                    UMStaHelper.onEvent("Noonlookers_close");
                    context.showLoadingDialog(false);
                    toggleBanOnLookerWithRunnable(STATUS_NORMAL, type, String.valueOf(roomId), (res) -> {
                        // Unlike the block path, unblocking does not refresh the room's people
                        // list.
                        if (ActivityUtils.checkCanUse(context)) {
                            context.hideLoadingDialog();
                        }
                        if (!res) {
                            return;
                        }
                        ToastUtilWraps.showToast(R.string.vip_block_look_close_tip);
                        setStatus(STATUS_NORMAL);
                    });
                }
            }
        });
    }

    public OnLookersUtils(BaseNoInvokeActivity context, int type, int roomId, SupportBanOnlookers supportBanOnlookers) {
    }

    public OnLookersUtils(WWPushActivity activity, int roomId, boolean isSelf, int pushRoomLevel) {
        // The activity is both the host and the SupportBanOnlookers callback, and the three views
        // are found by id in its layout; isSelf chooses WAWA, otherwise PUSH_COIN.
        this(activity, isSelf ? WAWA : PUSH_COIN, roomId, pushRoomLevel, activity, activity.findViewById(R.id.img_block_look), activity.findViewById(R.id.txt_block_look), activity.findViewById(R.id.lyt_block_look));
    }

    public void startBlocking() {
        // Re-applies the current status so the views are redrawn without changing it;
        // videoComplete does the same.
        setStatus(mStatus);
    }

    public void endBlocking() {
        // Resets the status to normal and hides the confirm dialog if it is showing.
        setStatus(STATUS_NORMAL);
        DialogUtils.hideDialog(mDialogBan);
        setBanVisible(false);
    }

    /**
     * Stores the status first, then sets the icon and label for it; values other than 0 and 1 are
     * stored but change no view.
     */
    public void setStatus(int status) {
        mStatus = status;
        switch (mStatus) {
            case STATUS_NORMAL:
                setBanVisible(true);
                mImgBan.setImageResource(getRes());
                mTxtBan.setText(R.string.vip_block_card_un_look);
                break;
            case STATUS_BANED:
                setBanVisible(true);
                mImgBan.setImageResource(getEdRes());
                mTxtBan.setText(R.string.vip_block_card_un_looked);
                break;
        }
    }

    public void videoComplete() {
        setStatus(mStatus);
    }

    public void setRoomOnlookerHuman(TextView textAudienceNum, ImageView[] imgUserPortraits, RoomHumensAndPortraitEntity roomHumensAndPortraitEntity) {
        // While blocked and the count is non-zero, a random count below half is shown instead of
        // the real one; e.g. count 10 gives nextInt(5), so 0 to 4, and a 0 is raised to 1 below.
        // When not blocked, the real count is used.
        int random = roomHumensAndPortraitEntity.count != 0 && mStatus == STATUS_BANED ? new Random().nextInt(Math.max(1, roomHumensAndPortraitEntity.count / 2)) : roomHumensAndPortraitEntity.count;
        if (random == 0) {
            random = 1;
        }
        // The "+" prefix is added here, so a count of 0 still shows as "+1".
        textAudienceNum.setText("+" + random);
        if (imgUserPortraits == null) {
            return;
        }
        if (!ListUtils.isEmpty(roomHumensAndPortraitEntity.portrait) && random > 0) {
            List<String> portraits = new ArrayList<>();
            // No more portraits are taken than the shown count; e.g. with random 2 and 5 portraits
            // only the first two are shuffled and shown.
            int maxPortraits = Math.min(random, roomHumensAndPortraitEntity.portrait.size());
            for (int i = 0; i < maxPortraits; i++) {
                portraits.add(roomHumensAndPortraitEntity.portrait.get(i));
            }
            Collections.shuffle(portraits);//打乱头像
            fillOnlookerAvatar(imgUserPortraits, portraits);
        } else {
            fillOnlookerAvatar(imgUserPortraits, new ArrayList<>());
        }
    }

    private static void resetRequestRecord() {
        mJumpType = -1;
        mRoomId = "";
    }

    /**
     * When the saved preference flag is false, entry is allowed at once with no request. When the
     * same type and room id are already recorded, the method returns without calling the runnable.
     */
    public static void checkBanOnLookerWithRunnable(int type, String roomId, RunnableWithBooleanResult runnable) {
        if (!SharedPreferencesUtils.getBoolean("SP_B_BAN_ONLOOKERS", false)) {
            if (runnable != null) {
                runnable.run(true);
            }
            return;
        }
        if (mJumpType != -1) {
            if (mJumpType == type) {
                if (TextUtils.equals(mRoomId, String.valueOf(roomId))) {
                    return;
                }
            }
        }
        GameAppUtils.getApi().checkBanOnlookerStatus(HttpParamsConfig.getCommParamMap("type", String.valueOf(type), "roomId", String.valueOf(roomId))).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Integer>() {
            @Override
            public void onSucceeded(Integer data) {
                // A result of 1 means the user may enter; any other value denies entry and shows
                // the banned toast.
                boolean allowEnter = data == 1;
                runnable.run(allowEnter);
                if (!allowEnter) {
                    ToastUtilWraps.showToast(R.string.ban_onlookers_baned_tip);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<Integer> result) {
                // On failure the recorded type and room are cleared, so a later call for the same
                // room asks the server again.
                resetRequestRecord();
                if (runnable != null) {
                    runnable.run(false);
                }
            }
        });
    }

    /**
     * Reports through the runnable only: true when the request succeeds, false when it fails. It
     * changes no local state.
     */
    public static void toggleBanOnLookerWithRunnable(int status, int type, String roomId, RunnableWithBooleanResult runnable) {
        GameAppUtils.getApi().toggleBanOnlooker(HttpParamsConfig.getCommParamMap("status", String.valueOf(status), "type", String.valueOf(type), "roomId", roomId)).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Object>() {
            @Override
            public void onSucceeded(Object data) {
                runnable.run(true);
            }

            @Override
            public void onFailed(HttpParamsResultBean<Object> result) {
                runnable.run(false);
            }
        });
    }

    public boolean processBanOnlookerMessage(MMRoomNotifyEntity mmRoomNotifyEntity) {
        return processBanOnlookerMessage(mmRoomNotifyEntity.getType(), mmRoomNotifyEntity.getMessage());
    }

    /**
     * Returns true when a message of type 120 is consumed, false for other types or while the user
     * is playing. The message starts with a minimum level before "@#". E.g. with "5@#..." a user
     * at level 7 is exempt and stays (true); at level 3 the user gets the toast and leaves.
     */
    public boolean processBanOnlookerMessage(int type, String message) {
        if (type != 120) return false;
        if (!mSupportBanOnlookers.isSelfGaming()) {
            String[] split = message.split("@#");
            if (GameAppUtils.getUserInfo().userLevel >= Integer.parseInt(split[0])) {
                return true;
            }
        } else {
            return false;
        }
        ToastUtilWraps.showToast(R.string.ban_onlookers_baned_tip);
        if (mContext != null) {
            // Exit is delayed 1500 ms, so the toast shows first, and it is skipped if the activity
            // can no longer be used by then.
            mContext.getWindow().getDecorView().postDelayed(() -> {
                if (ActivityUtils.checkCanUse(mContext)) {
                    mSupportBanOnlookers.exitRoom();
                }
            }, 1500);
        }
        return true;
    }

    /**
     * 填充旁观头像
     *
     * @param imgUserPortraits
     * @param portraits
     */
    public static void fillOnlookerAvatar(ImageView[] imgUserPortraits, List<String> portraits) {
        //全部置为默认图片然后再加载
        for (ImageView imgView : imgUserPortraits) {
            imgView.setImageResource(R.drawable.ic_launcher);
        }
        int maxPortraits = imgUserPortraits.length;
        // Views are filled in order from the list; e.g. 3 views and 2 portraits load the first
        // two, and the third keeps the default image.
        for (int i = 0; i < maxPortraits; i++) {
            if (portraits.size() > i) {
                ImageUtils.displayImg(portraits.get(i), imgUserPortraits[i], R.drawable.ic_launcher);
            }
        }
    }

    private int getEdRes() {
        return R.drawable.block_book_camp_un_looked;
    }

    private int getRes() {
        return R.drawable.block_book_camp_un_look;
    }

    private void setBanVisible(boolean visible) {
    }

    /**
     * Callbacks from the room screen: whether the user is playing, a refresh of the people list
     * after blocking, and leaving the room when banned.
     */
    public interface SupportBanOnlookers {
        boolean isSelfGaming();

        boolean isVideoComplete();

        void getRoomHumens();

        void exitRoom();
    }

    public interface RunnableWithBooleanResult {
        void run(boolean res);
    }
}
