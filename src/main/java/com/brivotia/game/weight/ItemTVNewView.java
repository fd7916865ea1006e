/*
 * Renders one room tile in a room list from a RoomBean. setRoomBean first picks per-level drawable
 * arrays by room type, then chooses the background, the NPC animation and the "someone playing"
 * badge from the room's status and occupancy, and finally fills in the amount, name and red-packet
 * badge. Claw (type 3) and coin-push (type 5) rooms judge occupancy from status, randomCharacter
 * and portraits, while every other type uses roomUserCountModel.count. setShowInFavorite should
 * run before setRoomBean, because the binding reads mShowInFavorite to choose between animating
 * the NPC and showing the imgOtherPlay badge.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.bean.HalloweenCharacterBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.WeightRoomTvNewBinding;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;

public class ItemTVNewView extends ConstraintLayout {

    /**
     * Only hides the NPC and bottom strip when turning favorite mode on; passing false leaves
     * their visibility as it was. Call this before setRoomBean, which reads the flag while
     * binding.
     */
    public void setShowInFavorite(boolean showInFavorite) {
        this.mShowInFavorite = showInFavorite;
        if (mShowInFavorite) {
            mBinding.npcView.setVisibility(GONE);
            mBinding.viewBottom.setVisibility(GONE);
        }
    }

    public boolean mShowInFavorite;

    private WeightRoomTvNewBinding mBinding;
    private RoomBean mRoomBean;

    /**
     * Background drawables for each state. For types 3, 8, 9 and 10 they are indexed by
     * roomBean.position and hold three entries, so position must be 0 to 2. For coin-push rooms
     * they hold one entry, and index 0 is always used. Types 8, 9 and 10 set only the free and
     * play arrays, because the fix and chartered arrays are read only in the claw/coin-push
     * branch.
     */
    private int[] mResFree;
    private int[] mResPlay;
    private int[] mResFix;
    private int[] mResChartered;

    /**
     * Holds a color resource id, not a resolved color. ContextCompat resolves it when the bottom
     * strip is filled.
     */
    private int mSeatColor;

    private int mCoinPushLevel;

    private int mRoomType;

    public ItemTVNewView(Context context) {
        this(context, null);
    }

    public ItemTVNewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemTVNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as parent and attaches it, so the bound children
        // become this view's own children.
        mBinding = WeightRoomTvNewBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }

    private void init(Context context) {

    }

    public void setRoomBean(RoomBean roomBean) {
        this.mRoomBean = roomBean;
        // INVISIBLE keeps the tile's space in the layout, unlike GONE. mRoomBean has already been
        // set to null above.
        if(roomBean == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.mRoomType = roomBean.roomType;
        this.mCoinPushLevel = roomBean.roomLevel;
        switch (mRoomType) {
            case 3: // 抓娃娃
                mResFree = new int[]{
                        R.drawable.room_list_grab_level_0_free,
                        R.drawable.room_list_grab_level_1_free,
                        R.drawable.room_list_grab_level_2_free
                };
                mResPlay = new int[]{
                        R.drawable.room_list_grab_level_0_play,
                        R.drawable.room_list_grab_level_1_play,
                        R.drawable.room_list_grab_level_2_play
                };
                mResFix = new int[]{
                        R.drawable.room_list_grab_level_0_fix,
                        R.drawable.room_list_grab_level_1_fix,
                        R.drawable.room_list_grab_level_2_fix
                };
                break;
            case 5:// 推币机
                int[] seatColors = new int[] {
                        R.color.coin_push_npc_seat_0,
                        R.color.coin_push_npc_seat_1,
                        R.color.coin_push_npc_seat_2,
                        R.color.coin_push_npc_seat_3,
                };
                // roomLevel indexes the four seat colors, so a coin-push room needs a level from 0
                // to 3. Any other value throws ArrayIndexOutOfBoundsException here, before the
                // inner switch runs.
                mSeatColor = seatColors[mCoinPushLevel];
                // Each coin-push level gets one-element arrays, so later reads use index 0 rather
                // than position. Example: level 2 yields the level_2 free/play/fix/chartered
                // drawables and the seat color coin_push_npc_seat_2.
                switch (mCoinPushLevel) {
                    case 0:
                        mResFree = new int[]{R.drawable.room_list_coin_push_level_0_free};
                        mResPlay = new int[]{R.drawable.room_list_coin_push_level_0_play};
                        mResFix = new int[]{R.drawable.room_list_coin_push_level_0_fix};
                        mResChartered = new int[]{R.drawable.room_list_coin_push_level_0_chartered};
                        break;
                    case 1:
                        mResFree = new int[]{R.drawable.room_list_coin_push_level_1_free};
                        mResPlay = new int[]{R.drawable.room_list_coin_push_level_1_play};
                        mResFix = new int[]{R.drawable.room_list_coin_push_level_1_fix};
                        mResChartered = new int[]{R.drawable.room_list_coin_push_level_1_chartered};
                        break;
                    case 2:
                        mResFree = new int[]{R.drawable.room_list_coin_push_level_2_free};
                        mResPlay = new int[]{R.drawable.room_list_coin_push_level_2_play};
                        mResFix = new int[]{R.drawable.room_list_coin_push_level_2_fix};
                        mResChartered = new int[]{R.drawable.room_list_coin_push_level_2_chartered};

                        break;
                    case 3:
                        mResFree = new int[]{R.drawable.room_list_coin_push_level_3_free};
                        mResPlay = new int[]{R.drawable.room_list_coin_push_level_3_play};
                        mResFix = new int[]{R.drawable.room_list_coin_push_level_3_fix};
                        mResChartered = new int[]{R.drawable.room_list_coin_push_level_3_chartered};
                        break;
                }
                break;
            case 8:
                mResFree = new int[]{
                        R.drawable.room_list_fire_level_0_free,
                        R.drawable.room_list_fire_level_1_free,
                        R.drawable.room_list_fire_level_2_free
                };
                mResPlay = new int[]{
                        R.drawable.room_list_fire_level_0_play,
                        R.drawable.room_list_fire_level_1_play,
                        R.drawable.room_list_fire_level_2_play
                };
                break;
            case 9:
                mResFree = new int[]{
                        R.drawable.room_list_gem_level_0_free,
                        R.drawable.room_list_gem_level_1_free,
                        R.drawable.room_list_gem_level_2_free
                };
                mResPlay = new int[]{
                        R.drawable.room_list_gem_level_0_play,
                        R.drawable.room_list_gem_level_1_play,
                        R.drawable.room_list_gem_level_2_play
                };
                break;
            case 10:
                mResFree = new int[]{
                        R.drawable.room_list_cow_level_0_free,
                        R.drawable.room_list_cow_level_1_free,
                        R.drawable.room_list_cow_level_2_free
                };
                mResPlay = new int[]{
                        R.drawable.room_list_cow_level_0_play,
                        R.drawable.room_list_cow_level_1_play,
                        R.drawable.room_list_cow_level_2_play
                };
                break;
        }

        // Claw and coin-push rooms judge occupancy from status, randomCharacter and the portraits
        // list; the other types look only at the user count.
        if((mRoomType == 3 || mRoomType == 5)) {

            if(mRoomType == 5) {
                mBinding.viewBottom.setFillColor(ContextCompat.getColor(GameAppUtils.getInstance(), mSeatColor));
            }

            boolean otherPlay = !ListUtils.isEmpty(mRoomBean.portraits); // 有人在玩
            // Any one of three signals marks the room busy: status "1", a character already set,
            // or a non-empty portraits list. Example: a claw room at position 1 with status "0", a
            // null character and empty portraits skips this branch and shows mResFree[1].
            if(TextUtils.equals(roomBean.status, "1") || roomBean.randomCharacter != null || otherPlay){
                if(mRoomType == 3) {
                    mBinding.ivBg.setImageResource(mResPlay[roomBean.position]);
                } else {
                    // A coin-push room with portraits shows the chartered artwork. One that is
                    // busy only by status or character shows the play artwork.
                    if(otherPlay) {
                        mBinding.ivBg.setImageResource(mResChartered[0]);
                    } else {
                        mBinding.ivBg.setImageResource(mResPlay[0]);
                    }
                }
                // Defaulting to character 0 writes back into the bean. After this call
                // randomCharacter is non-null, so a later setRoomBean with the same bean enters
                // this busy branch even if status and portraits have changed.
                if(roomBean.randomCharacter == null) {
                    roomBean.randomCharacter = 0;
                }
                // In favorite mode setShowInFavorite has hidden the NPC, so the busy state is
                // shown by the imgOtherPlay badge instead.
                if(!mShowInFavorite) {
                    mBinding.npcView.setPlaying(true, roomBean.randomCharacter);
                } else {
                    mBinding.imgOtherPlay.setVisibility(VISIBLE);
                }
            } else {
                // Status "0" gives the free artwork. Any other status, including null, with no
                // character and no portraits falls through to the fix artwork.
                if(TextUtils.equals(roomBean.status, "0")) {
                    mBinding.npcView.setPlaying(false);
                    mBinding.imgOtherPlay.setVisibility(GONE);
                    if(mRoomType == 3) {
                        mBinding.ivBg.setImageResource(mResFree[roomBean.position]);
                    } else {
                        mBinding.ivBg.setImageResource(mResFree[0]);
                    }
                } else {
                    mBinding.imgOtherPlay.setVisibility(GONE);
                    if(mRoomType == 3) {
                        mBinding.ivBg.setImageResource(mResFix[roomBean.position]);
                    } else {
                        mBinding.ivBg.setImageResource(mResFix[0]);
                    }
                    mBinding.npcView.setPlaying(false);
                }
            }
        } else {
            // Other types count as occupied only when a user count model exists with a count above
            // zero. Example: a count of 2 on a type 9 room at position 0 shows the gem level_0
            // play drawable.
            boolean otherPlay = mRoomBean.roomUserCountModel != null && mRoomBean.roomUserCountModel.count > 0;
            if(otherPlay) {
                HalloweenCharacterBean randomCharacters = mRoomBean.roomUserCountModel.randomCharacters;
                // Falls back to character 0 when the model has no character bean. Unlike the
                // claw/coin-push branch, nothing is written back to the bean.
                int characterType = randomCharacters == null ? 0 : randomCharacters.getGemCharacter();
                if(!mShowInFavorite) {
                    mBinding.npcView.setPlaying(true, characterType);
                } else {
                    mBinding.imgOtherPlay.setVisibility(VISIBLE);
                }
                mBinding.ivBg.setImageResource(mResPlay[roomBean.position]);
            } else {
                mBinding.imgOtherPlay.setVisibility(GONE);
                mBinding.npcView.setPlaying(false);
                mBinding.ivBg.setImageResource(mResFree[roomBean.position]);
            }
        }
        // The amount is passed to numberView as plain text built with String.valueOf.
        mBinding.numberView.setText(String.valueOf(roomBean.amount));
        mBinding.txtName.setShowTransBackGround();
        mBinding.txtName.setText(roomBean.getShowName(), false);
        // The red-packet badge shows only when rePacketState is exactly 1; every other value hides
        // it.
        mBinding.ivRedPacket.setVisibility(roomBean.rePacketState == 1 ? VISIBLE:GONE);

    }
}
