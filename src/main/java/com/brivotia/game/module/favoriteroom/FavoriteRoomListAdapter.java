/*
 * Binds favourite rooms into a grid of cells and turns taps into navigation to a room screen. Each
 * RoomBean is drawn by one of three views chosen by mType, or as an empty placeholder cell when
 * favoriteEmptyRoom is set. A long press toggles the item's showCancel flag and rebinds it to show
 * or hide a cancel button, and a tap on that button is passed to OnCancelItemListener. Taps go
 * through goItem: a placeholder opens RoomListActivity, while a real room may first fetch video
 * configuration or share-room details before its screen starts. The isPushShareQuest flag is
 * shared by these request paths, so a new request is refused while one is pending. The owner calls
 * cancelItem or favoriteRoomSuccess after a room is un-favourited so that the room leaves the
 * list.
 */
package com.brivotia.game.module.favoriteroom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.ItemFavoriteRoomListBinding;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.HalloweenRoomView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

public class FavoriteRoomListAdapter extends BaseAdapter<ItemFavoriteRoomListBinding, RoomBean> {

    /**
     * Room type fixed at construction; it selects the cell view, the placeholder size, the
     * cancel-button margin and the navigation branch in goItem.
     */
    private int mType;
    /**
     * Pixel width given to both regular room views, computed once in the constructor as a third of
     * the remaining screen size.
     */
    private int mWidth;
    private OnCancelItemListener mOnCancelItemListener;

    /**
     * Set while a video-config or share-detail request started from a tap is pending, and cleared
     * in that request's callback; taps that would start another such request return early in the
     * meantime.
     */
    private boolean isPushShareQuest;
    /**
     * Placeholder cell size in dp, converted to pixels in onViewHolderConstruct.
     */
    private int mItemWidth;
    private int mItemHeight;
    /**
     * When true, a removed room is dropped outright instead of being replaced by a placeholder,
     * and the Halloween view is re-centred vertically on bind.
     */
    private boolean mInRoomList;

    public void setInRoomList(boolean inRoomList) {
        this.mInRoomList = inRoomList;
    }

    /**
     * Type 6 gets a tall 96 by 196 dp placeholder to match the Halloween cell; every other type
     * gets a 114 dp square.
     */
    public FavoriteRoomListAdapter(int type) {
        mType = type;
        if (mType != 6) {
            mItemWidth = 114;
            mItemHeight = 114;
        } else {
            mItemWidth = 96;
            mItemHeight = 196;
        }
        // Splits what is left after 54 dp of spacing into three columns; for example, a 1080 px
        // screen size at a density of 3 gives (1080 - 162) / 3 = 306 px.
        mWidth = (ScreenUtils.getScreenSize(GameAppUtils.getInstance(), true, false) - DimensionUtils.dp2px(54)) / 3;
    }

    @Override
    protected ItemFavoriteRoomListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemFavoriteRoomListBinding.inflate(inflater, parent, false);
    }

    /**
     * Runs once per holder, so the sizes and constraints set here hold for every later bind;
     * per-item state belongs in bindViewHolder.
     */
    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {
        super.onViewHolderConstruct(holder);

        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.viewEmpty.getLayoutParams();
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.width = DimensionUtils.dp2px(mItemWidth);
        layoutParams.height = DimensionUtils.dp2px(mItemHeight);
        fillGravity(holder.binding.itemTv);
        // With both vertical constraints pointing at the parent, the placeholder ends up centred
        // vertically.
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        holder.binding.viewEmpty.setLayoutParams(layoutParams);

        // Both regular room views share the column width, so switching between them per type keeps
        // the grid aligned.
        final ViewGroup.LayoutParams roomItemParams = holder.binding.itemTv.getLayoutParams();
        roomItemParams.width = mWidth;
        holder.binding.itemTv.setLayoutParams(roomItemParams);

        final ViewGroup.LayoutParams roomItemParamsNew = holder.binding.itemTvNew.getLayoutParams();
        roomItemParamsNew.width = mWidth;
        holder.binding.itemTvNew.setLayoutParams(roomItemParamsNew);
    }

    /**
     * Pins both vertical edges of a view to its ConstraintLayout parent, centring it vertically;
     * the view's layout params must be ConstraintLayout params, or the cast fails.
     */
    private static void fillGravity(View view) {
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Every view's visibility is set on each bind because holders are recycled between placeholder
     * and room items, and the listeners are re-attached because they capture this itemBean.
     */
    @Override
    protected void bindViewHolder(int position, final ViewHolder holder, final RoomBean itemBean) {
        if (itemBean.favoriteEmptyRoom) {
            holder.binding.cancel.setVisibility(View.GONE);

            holder.binding.viewEmpty.setVisibility(View.VISIBLE);
            holder.binding.roomHalloween.setVisibility(View.GONE);
            // The regular room views are left INVISIBLE rather than GONE, so they still take part
            // in layout while the placeholder shows.
            holder.binding.itemTv.setVisibility(View.INVISIBLE);
            holder.binding.itemTvNew.setVisibility(View.INVISIBLE);
        } else {
            // Everything is hidden first so that only the view chosen for mType below is shown.
            holder.binding.viewEmpty.setVisibility(View.GONE);
            holder.binding.roomHalloween.setVisibility(View.GONE);
            holder.binding.itemTv.setVisibility(View.GONE);
            holder.binding.itemTvNew.setVisibility(View.GONE);
            View ivCurrent;
            // Type 6 draws through the Halloween view and is re-centred only inside the room list;
            // types 8 and 9 use itemTvNew, which is always re-centred; every other type uses
            // itemTv.
            if (mType == 6) {
                ivCurrent = holder.binding.roomHalloween;
                holder.binding.roomHalloween.setShowInFavorite(true);
                holder.binding.roomHalloween.setVisibility(View.VISIBLE);
                holder.binding.roomHalloween.setRoomBean(itemBean, itemBean.position);
                if (mInRoomList) {
                    fillGravity(holder.binding.roomHalloween);
                }
            } else if (mType == 8 || mType == 9) {
                ivCurrent = holder.binding.itemTvNew;
                holder.binding.itemTvNew.setShowInFavorite(true);
                holder.binding.itemTvNew.setVisibility(View.VISIBLE);
                holder.binding.itemTvNew.setRoomBean(itemBean);
                fillGravity(holder.binding.itemTvNew);
            } else {
                ivCurrent = holder.binding.itemTv;
                holder.binding.itemTv.setShowInFavorite(true);
                holder.binding.itemTv.setVisibility(View.VISIBLE);
                holder.binding.itemTv.setRoomBean(itemBean);
            }

            // ivCurrent is whichever view was just made visible, so the cancel button is anchored
            // to the view actually on screen.
            if (itemBean.showCancel && ivCurrent != null) {
                final ConstraintLayout.LayoutParams guideLayoutParams = (ConstraintLayout.LayoutParams) holder.binding.guideCancel.getLayoutParams();
                final ConstraintLayout.LayoutParams cancelLayoutParams = (ConstraintLayout.LayoutParams) holder.binding.cancel.getLayoutParams();
                // The guide sits at the top-right corner of the current view: its start follows
                // the view's end, and its bottom meets the view's top.
                guideLayoutParams.startToEnd = ivCurrent.getId();
                guideLayoutParams.bottomToTop = ivCurrent.getId();
                holder.binding.guideCancel.setLayoutParams(guideLayoutParams);
                cancelLayoutParams.topMargin = 0;
                // Type 6 uses a fixed 44 px end margin that is not converted from dp, while other
                // types use 12 dp.
                if (mType != 6) {
                    cancelLayoutParams.setMarginEnd(DimensionUtils.dp2px(12));
                } else {
                    cancelLayoutParams.setMarginEnd(44);
                }
                holder.binding.cancel.setLayoutParams(cancelLayoutParams);
                holder.binding.cancel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.cancel.setVisibility(View.GONE);
            }
        }
        // The whole cell and the Halloween content area both route taps through goItem, so
        // placeholder cells respond to taps as well.
        holder.itemView.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                goItem(context, itemBean);
            }
        });
        holder.binding.roomHalloween.setOnClickContentListener(new HalloweenRoomView.OnClickContentListener() {
            @Override
            public void onClickContent() {
                goItem(context, itemBean);
            }
        });
        holder.binding.roomHalloween.setOnLongClickContentListener(new HalloweenRoomView.OnLongClickContentListener() {
            @Override
            public void onLongClickContent() {
                if (itemBean.favoriteEmptyRoom) return;
                itemBean.showCancel = !itemBean.showCancel;
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false for a placeholder leaves the long press unconsumed. For a room,
                // the flag flips and only that position is rebound, which shows or hides its
                // cancel button.
                if (itemBean.favoriteEmptyRoom) return false;
                itemBean.showCancel = !itemBean.showCancel;
                notifyItemChanged(holder.getBindingAdapterPosition());
                return true;
            }
        });
        holder.binding.cancel.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Removal is left to the listener; the adapter only reports which room's cancel
                // button was tapped.
                if (mOnCancelItemListener != null) {
                    mOnCancelItemListener.onCancelItem(itemBean);
                }
            }
        });
    }

    /**
     * Matches by comparing the room id as a string and stops at the first match. Outside the room
     * list, the removed room is replaced by a placeholder appended at the end, so the item count
     * stays the same; for example, three rooms become two rooms followed by an empty cell. An id
     * that matches nothing leaves the data unchanged.
     */
    public void cancelItem(String roomId) {
        for (RoomBean item : data) {
            if (TextUtils.equals(String.valueOf(item.roomId), roomId)) {
                if (mInRoomList) {
                    removeItem(item);
                } else {
                    removeItem(item);
                    final RoomBean roomBean = new RoomBean();
                    roomBean.favoriteEmptyRoom = true;
                    addData(roomBean);
                }
                break;
            }
        }
    }

    /**
     * Counts only real rooms and skips placeholder cells, so a list holding nothing but
     * placeholders returns 0.
     */
    public int getSizeReal() {
        int size = 0;
        for (RoomBean item : data) {
            if (!item.favoriteEmptyRoom) {
                size++;
            }
        }
        return size;
    }

    /**
     * Requires the adapter's context to be an Activity, since it is cast without a check. A
     * placeholder opens RoomListActivity: type 5 uses the level from CoinPushThresholdUtils, type
     * 3 opens list type 4, and any other type opens its own, so type 8 opens list 8. For a real
     * room the branch is picked by mType, and types not listed in the switch do nothing.
     */
    private void goItem(Context context, RoomBean itemBean) {
        final Activity activity = (Activity) context;
        if (itemBean.favoriteEmptyRoom) {
            if (mType == 5) {
                RoomListActivity.start(context, CoinPushThresholdUtils.getCoinPushJumpLevel());
            } else {
                RoomListActivity.start(context, mType == 3 ? 4 : mType);
            }
        } else {
            switch (mType) {
                case 3: {
                    // A room whose status is "2" is refused with a toast unless the user is
                    // special, before any request is made.
                    if (TextUtils.equals(itemBean.status, "2") && !GameAppUtils.getUserInfo().isSpecialUser()) {
                        ToastUtilWraps.showToast(R.string.room_in_replenishment);
                        return;
                    }
                    // The flag is checked after the status test, so a refused room never blocks
                    // later taps.
                    if (isPushShareQuest) return;
                    isPushShareQuest = true;
                    GrabDollApi.getVideosConfig(
                            activity,
                            itemBean.machineId,
                            new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    isPushShareQuest = false;
                                    // The room screen opens only after the video-configuration
                                    // request calls back, and it is started for a result.
                                    activity.startActivityForResult(MMCommUtils.getWWIntent(activity, itemBean, false), 15);
                                    return false;
                                }
                            }
                    );
                }
                break;
                case 5: {
                    checkGoCoinPush(itemBean, activity);
                }
                break;
                case 6:
                case 8:
                case 9:
                case 10: {
                    jumpArcadeRoom(activity, itemBean, mType);
                }
                break;
            }
        }
    }

    /**
     * Maps types 8, 6, 9 and 10 to their room activities; any other type opens nothing. A room
     * with videoType 1 and a positive machineId first loads its video configuration, guarded by
     * isPushShareQuest; all other rooms open at once without touching the flag.
     */
    private void jumpArcadeRoom(final Activity mActivity, final RoomBean roomBean, final int type) {
        if (roomBean == null) return;
        if (roomBean.videoType == 1 && roomBean.machineId > 0) {
            if (isPushShareQuest) return;
            isPushShareQuest = true;
            GrabDollApi.getVideosConfig(
                    mActivity,
                    roomBean.machineId,
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            isPushShareQuest = false;
                            // The activity may have become unusable while the request ran, so it
                            // is checked before a screen starts.
                            if (ActivityUtils.checkCanUse(mActivity)) {
                                if (type == 8) {
                                    MMBallActivity.start(mActivity, roomBean);
                                } else if (type == 6) {
                                    MMDevMainAct.start(mActivity, roomBean);
                                } else if (type == 9) {
                                    MMGemActivity.start(mActivity, roomBean);
                                } else if (type == 10) {
                                    MMCCowActivity.start(mActivity, roomBean);
                                }
                            }
                            return false;
                        }
                    }
            );
        } else {
            if (type == 8) {
                MMBallActivity.start(mActivity, roomBean);
            } else if (type == 6) {
                MMDevMainAct.start(mActivity, roomBean);
            } else if (type == 9) {
                MMGemActivity.start(mActivity, roomBean);
            } else if (type == 10) {
                MMCCowActivity.start(mActivity, roomBean);
            }
        }
    }

    /**
     * Takes one of two routes. A share room with no room id yet (shareType 1 and roomId 0 or less)
     * is resolved through roomPushShareDetail using amount and roomLevel, and the returned bean
     * then supplies the room id and video configuration. Any other room fetches its video
     * configuration by machineId. Both routes run the on-looker ban check and start the room
     * screen only when that check passes.
     */
    private void checkGoCoinPush(final RoomBean roomBean, final Activity activity) {
        if (roomBean == null) return;
        if (TextUtils.equals(roomBean.status, "2") && !GameAppUtils.getUserInfo().isSpecialUser()) {
            ToastUtilWraps.showToast(R.string.room_in_replenishment);
            return;
        }
        if (roomBean.shareType == 1 && roomBean.roomId <= 0) {
            if (isPushShareQuest) return;
            isPushShareQuest = true;
            GrabDollApi.roomPushShareDetail(
                    context,
                    roomBean.amount,
                    String.valueOf(roomBean.roomLevel),
                    new BaseSubscribe<RoomBean>() {

                        @Override
                        public void onSucceeded(final RoomBean bean) {
                            // The flag is cleared on success and on failure alike, so either
                            // outcome allows the next tap.
                            isPushShareQuest = false;
                            if (bean != null) {
                                OnLookersUtils.checkBanOnLookerWithRunnable(
                                        3,
                                        String.valueOf(bean.roomId),
                                        o -> {
                                            if (o) {
                                                // The configuration carried by the returned bean is
                                                // applied before its room screen starts.
                                                MMCommUtils.initVideoConfig(bean.videoConfig);
                                                activity.startActivity(MMCommUtils.getWWIntent(activity, bean, false));
                                            }
                                        }
                                );
                            } else {
                                ToastUtilWraps.showToast(R.string.room_not_found);
                            }
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<RoomBean> bean) {
                            isPushShareQuest = false;
                            ToastUtilWraps.showToast(R.string.common_sever_busy);
                        }
                    }
            );
        } else {
            if (isPushShareQuest) return;
            isPushShareQuest = true;
            GrabDollApi.getVideosConfig(
                    activity,
                    roomBean.machineId,
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            // Here the flag is cleared as soon as the config request calls back,
                            // before the on-looker check completes.
                            isPushShareQuest = false;
                            OnLookersUtils.checkBanOnLookerWithRunnable(
                                    3,
                                    String.valueOf(roomBean.roomId),
                                    o -> {
                                        if (o) {
                                            activity.startActivity(MMCommUtils.getWWIntent(activity, roomBean, false));
                                        }
                                    }
                            );
                            return false;
                        }
                    }
            );
        }
    }

    /**
     * Only an un-favourite (isCollect false) changes the list, through cancelItem; a favourite
     * result leaves the data as it is.
     */
    public void favoriteRoomSuccess(boolean isCollect, String roomId) {
        if (!isCollect) {
            cancelItem(roomId);
            return;
        }
        for (RoomBean item : data) {
            if (TextUtils.equals(String.valueOf(item.roomId), roomId)) {
                if (!isCollect) {
                    cancelItem(roomId);
                }
                break;
            }
        }
    }

    public interface OnCancelItemListener {
        void onCancelItem(RoomBean itemBean);
    }

    public void setOnCancelItemListener(OnCancelItemListener onCancelItemListener) {
        mOnCancelItemListener = onCancelItemListener;
    }

    /**
     * Clears showCancel on every item and rebinds each one, so no cancel button stays visible.
     */
    public void hideAllCancel() {
        for (RoomBean item : data) {
            if (item.showCancel) {
                item.showCancel = false;
            }
            notifyItemChanged(data.indexOf(item));
        }
    }
}
