/*
 * Binds a RoomBean to one room tile. setRoomBean first selects drawable arrays for the room's type
 * and level, then sets the background, the NPC playing state and the imgOtherPlay badge from the
 * room's status or user count, and ends by showing the amount, display name and red-packet flag.
 * Types 3 and 5 derive "busy" from status, randomCharacter and portraits, while the remaining
 * types rely on roomUserCountModel. The favorite flag must be set first, because setRoomBean
 * consults it to decide whether to animate the NPC or show the badge.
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
import com.brivotia.game.databinding.WeightRoomTvBinding;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;

public class ItemTVView extends ConstraintLayout {

    /**
     * Turning favorite mode on hides the NPC and the bottom strip. Turning it off does not show
     * them again. setRoomBean reads the flag, so set it beforehand.
     */
    public void setShowInFavorite(boolean showInFavorite) {
        this.mShowInFavorite = showInFavorite;
        if (mShowInFavorite) {
            mBinding.npcView.setVisibility(GONE);
            mBinding.viewBottom.setVisibility(GONE);

        }
    }

    public boolean mShowInFavorite;

    private WeightRoomTvBinding mBinding;
    private RoomBean mRoomBean;

    /**
     * Per-state background drawables. Claw, fire, gem and cow rooms use three entries indexed by
     * position, which must be 0, 1 or 2. Coin-push rooms use a single entry read at index 0. Fix
     * and chartered arrays are filled only for types 3 and 5, the only branch that reads them.
     */
    private int[] mResFree;
    private int[] mResPlay;
    private int[] mResFix;
    private int[] mResChartered;

    /**
     * Stores a color resource id; it is resolved with ContextCompat only when applied to the
     * bottom strip of a coin-push room.
     */
    private int mSeatColor;

    private int mCoinPushLevel;

    private int mRoomType;

    public ItemTVView(Context context) {
        this(context, null);
    }

    public ItemTVView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemTVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view and attaches it, so the binding's views are children
        // of this ConstraintLayout.
        mBinding = WeightRoomTvBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }

    private void init(Context context) {

    }

    public void setRoomBean(RoomBean roomBean) {
        this.mRoomBean = roomBean;
        // The tile stays INVISIBLE, still taking its space in the layout. mRoomBean is cleared by
        // the assignment above.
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
                // The coin-push level selects one of four seat colors. A roomLevel outside 0 to 3
                // throws ArrayIndexOutOfBoundsException at this lookup.
                mSeatColor = seatColors[mCoinPushLevel];
                // Every coin-push level builds one-element arrays, so coin-push rooms never index
                // by position. Example: level 1 gives the level_1 drawables and seat color
                // coin_push_npc_seat_1.
                switch (mCoinPushLevel) {
                    case 0:
                        mResFree = new int[]{R.drawable.room_list_coin_push_level_0_free};
                        mResChartered = new int[]{R.drawable.room_list_coin_push_level_0_chartered};
                        mResPlay = new int[]{R.drawable.room_list_coin_push_level_0_play};
                        mResFix = new int[]{R.drawable.room_list_coin_push_level_0_fix};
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

        // Types 3 and 5 share the status/character/portraits logic; every other type goes to the
        // user-count branch below.
        if((mRoomType == 3 || mRoomType == 5)) {

            if(mRoomType == 5) {
                mBinding.viewBottom.setFillColor(ContextCompat.getColor(GameAppUtils.getInstance(), mSeatColor));
            }

            // A non-empty portraits list means other players are present.
            boolean otherPlay = !ListUtils.isEmpty(mRoomBean.portraits); // 有人在玩
            // The room is busy if status is "1", a character is already assigned, or portraits are
            // present. Example: a claw room at position 2 with status "1" shows mResPlay[2] and
            // animates the NPC.
            if(TextUtils.equals(roomBean.status, "1") || roomBean.randomCharacter != null || otherPlay){
                if(mRoomType == 3) {
                    mBinding.ivBg.setImageResource(mResPlay[roomBean.position]);
                } else {
                    // Coin-push artwork depends on why the room is busy: the chartered image when
                    // portraits are present, otherwise the play image.
                    if(otherPlay) {
                        mBinding.ivBg.setImageResource(mResChartered[0]);
                    } else {
                        mBinding.ivBg.setImageResource(mResPlay[0]);
                    }
                }
                // The default character 0 is stored in the bean itself. Binding the same bean
                // again therefore always takes this busy branch, whatever its status or portraits
                // then are.
                if(roomBean.randomCharacter == null) {
                    roomBean.randomCharacter = 0;
                }
                // Favorite tiles have no visible NPC, so the imgOtherPlay badge signals the busy
                // room instead.
                if(!mShowInFavorite) {
                    mBinding.npcView.setPlaying(true, roomBean.randomCharacter);
                } else {
                    mBinding.imgOtherPlay.setVisibility(VISIBLE);
                }
            } else {
                // Only status "0" selects the free artwork. Any other value, null included,
                // selects the fix artwork when nothing else marks the room busy.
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
            // Occupancy for the other types needs a non-null user count model with a count of at
            // least 1. Example: a cow room at position 1 with a count of 0 shows the cow level_1
            // free drawable.
            boolean otherPlay = mRoomBean.roomUserCountModel != null && mRoomBean.roomUserCountModel.count > 0;
            if(otherPlay) {
                HalloweenCharacterBean randomCharacters = mRoomBean.roomUserCountModel.randomCharacters;
                // With no character bean the NPC uses character 0. The bean is not modified here.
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
        // The amount is handed to numberView as a number, with the second argument set to true.
        mBinding.numberView.setNumber(roomBean.amount, true);
        mBinding.txtName.setShowTransBackGround();
        mBinding.txtName.setText(roomBean.getShowName(), false);
        // The red-packet icon is visible only when rePacketState equals 1.
        mBinding.ivRedPacket.setVisibility(roomBean.rePacketState == 1 ? VISIBLE:GONE);

    }
}
