/*
 * Binds record rows for one game type: a thumbnail, the gift name, the formatted time, a result
 * label in green or red, and a play button that reopens the record's room. The label comes from
 * getGameResultAndColor, which keys on each record's own roomType, while the play button's
 * behavior keys on the adapter's mType. Grab and coin-push rooms are first fetched through
 * GrabDollApi and entered only when the machine is free or already held by the current user. Other
 * types go straight to GuideUtils.jumpArcadeRoom.
 */
package com.brivotia.game.module.profile.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RecordBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ItemRecordBinding;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GuideUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;

public class RecordAppealAdapter extends BaseAdapter<ItemRecordBinding, RecordBean> {
    /**
     * Record type ids. RecordActivity uses them as tab types, and getGameResultAndColor compares
     * them against RecordBean.roomType.
     */
    public static final int RECORD_TYPE_WAWA = 0;
    public static final int RECORD_TYPE_PUSH = 3;
    public static final int RECORD_TYPE_DEVIL = 6;
    public static final int RECORD_TYPE_MAGIC_BALL = 8;
    public static final int RECORD_TYPE_GEM = 9;
    public static final int RECORD_TYPE_COW = 10;

    /**
     * The type of the tab this adapter serves. It decides button visibility and how startGame
     * opens a room, but not the row's label.
     */
    private int mType;
    private int colorRed;
    private int colorGreen;

    public RecordAppealAdapter(int type) {
        this.mType = type;
        // Colors are resolved once from the application instance rather than on every bind.
        colorRed = ContextCompat.getColor(GameAppUtils.getInstance(), R.color.red_ff5159);
        colorGreen = ContextCompat.getColor(GameAppUtils.getInstance(), R.color.green_00CC00);
    }

    @Override
    protected ItemRecordBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemRecordBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder viewHolder, RecordBean itemBean) {
        ImageUtils.displayImg(itemBean.thumb, viewHolder.binding.img, -1);
        viewHolder.binding.txtTitle.setText(itemBean.giftName);

        // Formatted with the pattern yyyy/MM/dd HH:mm:ss, which uses a 24-hour clock.
        viewHolder.binding.txtDate.setText(DateUtils.format(itemBean.createTime, "yyyy/MM/dd HH:mm:ss"));

        Object[] resultAndColor = getGameResultAndColor(context, itemBean);
        viewHolder.binding.txtStatus.setText((String) resultAndColor[0]);

        // Index 1 of the array is 1 for a success and 0 otherwise, and only 1 picks green.
        viewHolder.binding.txtStatus.setTextColor((int) resultAndColor[1] == 1 ? colorGreen : colorRed);

        // no play button for cloud records
        viewHolder.binding.stvGame.setVisibility(mType == 13 ? View.GONE : View.VISIBLE);

        // A new listener is set on every bind, so a recycled row opens the room of the record now
        // bound to it.
        viewHolder.binding.stvGame.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                startGame(String.valueOf(itemBean.roomId));
            }
        });

    }

    /**
     * Returns a two-element array with the label string at index 0 and an Integer flag at index 1,
     * where 1 shows green and 0 red. For example, roomType 0 with status 2 gives record_grab_got
     * and 1, while the same room with status 1 gives record_grab_missed and 0.
     */
    public static Object[] getGameResultAndColor(Context context, RecordBean recordBean) {
        Object[] resultAndColor = new Object[2];
        // roomType 2 shares the grab statuses: 0 is an error, 1 missed, 2 got, and anything else
        // machine_error.
        if (recordBean.roomType == RECORD_TYPE_WAWA || recordBean.roomType == 2) {
            switch (recordBean.status) {
                case 0:
                    resultAndColor[0] = context.getString(R.string.record_grab_error);
                    resultAndColor[1] = 0;
                    break;
                case 1:
                    resultAndColor[0] = context.getString(R.string.record_grab_missed);
                    resultAndColor[1] = 0;
                    break;
                case 2:
                    resultAndColor[0] = context.getString(R.string.record_grab_got);
                    resultAndColor[1] = 1;
                    break;
                default:
                    resultAndColor[0] = context.getString(R.string.machine_error);
                    resultAndColor[1] = 0;
                    break;
            }
        } else if (recordBean.roomType == RECORD_TYPE_PUSH
                || recordBean.roomType == RECORD_TYPE_MAGIC_BALL
                || recordBean.roomType == RECORD_TYPE_GEM
                || recordBean.roomType == RECORD_TYPE_COW) {
            // For these types only status 1 counts as a success, and every other status shows
            // gaming_error.
            if (recordBean.status  == 1) {
                resultAndColor[0] = context.getString(R.string.computer_success);
                resultAndColor[1] = 1;
            } else {
                resultAndColor[0] = context.getString(R.string.gaming_error);
                resultAndColor[1] = 0;
            }
        } else if (recordBean.roomType == RECORD_TYPE_DEVIL) {
            //0:游戏中  1:赢  2:输
            if (recordBean.status == 0) {
                resultAndColor[0] = context.getString(R.string.gaming);
                resultAndColor[1] = 0;
            } else if (recordBean.status == 1) {
                resultAndColor[0] = context.getString(R.string.computer_success);
                resultAndColor[1] = 1;
            } else {
                resultAndColor[0] = context.getString(R.string.gaming_error);
                resultAndColor[1] = 0;
            }
        } else {
            // Any roomType outside the branches above shows "--" in green.
            resultAndColor[0] = "--";
            resultAndColor[1] = 1;
        }
        return resultAndColor;
    }

    private void startGame(String roomId) {
        // Precondition: the adapter's context must be a BaseNoInvokeActivity, or this cast throws
        // ClassCastException.
        BaseNoInvokeActivity baseNoInvokeActivity = (BaseNoInvokeActivity) context;
        if (mType == RECORD_TYPE_PUSH || mType == RECORD_TYPE_WAWA) {
            baseNoInvokeActivity.showLoadingDialog();
            // The request code is 5 for coin push and 3 for grab. The loading dialog shown just
            // before is hidden in both callbacks.
            GrabDollApi.roomMMDetail(context, roomId, mType == RECORD_TYPE_PUSH ? 5 : 3, new BaseSubscribe<MMRoomDetailEntity>() {
                @Override
                public void onSucceeded(MMRoomDetailEntity mmRoomDetailEntity) {
                    // If the activity can no longer be used, the callback returns early and leaves
                    // the dialog untouched.
                    if (!ActivityUtils.checkCanUse(baseNoInvokeActivity)) {
                        return;
                    }
                    baseNoInvokeActivity.hideLoadingDialog();
                    if (mmRoomDetailEntity != null) {
                        // Status "0", or a gamingUserId equal to the current user, lets the user
                        // enter. Otherwise status "1" shows the machine-busy toast and any other
                        // status shows the machine-down toast.
                        if ("0".equals(mmRoomDetailEntity.status)
                                || TextUtils.equals(mmRoomDetailEntity.gamingUserId, UserUtils.getUserId())) {
                            // Video settings are applied before the intent is built and started.
                            MMCommUtils.initVideoConfig(mmRoomDetailEntity.videoConfig);

                            Intent intent = MMCommUtils.getWWIntent(context, mmRoomDetailEntity);
                            if (intent != null) {
                                context.startActivity(intent);

                            }
                        } else {
                            ToastUtilWraps.showToast("1".equals(mmRoomDetailEntity.status) ? R.string.record_machine_has_player : R.string.record_machine_down);
                        }
                    }
                }

                @Override
                public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> bean) {
                    if (!ActivityUtils.checkCanUse(baseNoInvokeActivity)) {
                        return;
                    }
                    baseNoInvokeActivity.hideLoadingDialog();
                }
            });
        } else {
            // All remaining types open the arcade room directly, without a detail request or
            // loading dialog.
            GuideUtils.jumpArcadeRoom(baseNoInvokeActivity, mType, roomId, null);

        }
    }
}
