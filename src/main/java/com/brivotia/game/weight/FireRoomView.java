/*
 * Draws one fire-type machine tile from a RoomBean. The tile shows a machine image chosen by
 * occupancy and by the bean's position, a coin count, a scrolling name, an NPC or an "other
 * playing" badge, and a red-packet marker. Position indexes several three-element arrays, so it
 * must be 0 to 2. Favorites mode hides the NPC, shadow and guide space and signals occupancy with
 * the badge instead. Vertical translation is applied to the inner content, not to the view itself.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotia.game.R;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.utils.DimensionUtils;

import java.util.Random;

public class FireRoomView extends FrameLayout {

    private ImageView mImg;
    private NumberView mNumberView;
    private NpcImageView mImgNpc;
    private View mCytContent;
    private ImageView mImgCoin;
    private EventAnnouncementsView mTxtName;
    private View mViewName;
    private View mImgShadow;
    // 在收藏页面显示状态
    public boolean mShowInFavorite;
    private View mSpace;
    private RoomBean mRoomBean;
    private int[] mResFree;
    private int[] mResFix;
    private int[] mResPlay;
    private Random random;
    private View mViewOtherPlay;
    /**
     * All four arrays are dp values indexed by the bean's position.
     */
    private int[] mCoinMarginTop;
    private int[] mNameWidth;
    private int[] mNameMarginTop;
    private int[] mMargin;
    private View ivRedPacket;

    public FireRoomView(Context context) {
        super(context);
        init(context, null);
    }

    public FireRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FireRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Call this before setRoomBean, which reads the flag to choose between the badge and the NPC.
     */
    public void setShowInFavorite(boolean show) {
        mShowInFavorite = show;
        if (show) {
            ViewGroup.LayoutParams layoutParams = mCytContent.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            mImgNpc.setVisibility(GONE);
            mImgShadow.setVisibility(GONE);
            mSpace.setVisibility(GONE);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Lets children such as the NPC draw outside this view's bounds.
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.weight_fire_room, this);

        mImg = findViewById(R.id.img_machine);
        mNumberView = findViewById(R.id.number_view);
        mImgNpc = findViewById(R.id.img_npc);
        mCytContent = findViewById(R.id.cyt_content);

        mImgCoin = findViewById(R.id.img_coin);
        mTxtName = findViewById(R.id.txt_name);
        mViewName = findViewById(R.id.fyt_name);
        mImgShadow = findViewById(R.id.img_shadow);
        mSpace = findViewById(R.id.guide_npc);
        mViewOtherPlay = findViewById(R.id.img_other_play);
        ivRedPacket= findViewById(R.id.ivRedPacket);

        mResFree = new int[]{
                R.drawable.room_list_fire_level_0_free,
                R.drawable.room_list_fire_level_1_free,
                R.drawable.room_list_fire_level_2_free,
        };

        mResFix = new int[]{
                R.drawable.room_list_fire_level_0_fix,
                R.drawable.room_list_fire_level_1_fix,
                R.drawable.room_list_fire_level_2_fix,
        };
        mResPlay = new int[]{
                R.drawable.room_list_fire_level_0_play,
                R.drawable.room_list_fire_level_1_play,
                R.drawable.room_list_fire_level_2_play,
        };

        mCoinMarginTop = new int[]{
                21,
                19,
                19
        };
        mNameWidth = new int[]{
                38,
                38,
                47
        };
        mNameMarginTop = new int[]{
                4,
                4,
                5
        };

        mMargin = new int[]{
                23,
                20,
                12
        };
    }

    public void setRoomBean(RoomBean roomBean) {
        if (roomBean == null) {
            mRoomBean = null;
            // INVISIBLE keeps the tile's space in the layout.
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImgCoin.getLayoutParams();
            // Example: position 2 gives a coin top margin of 19dp, and the name gets a width of
            // 47dp and a top margin of 5dp.
            layoutParams.topMargin=DimensionUtils.dp2px(mCoinMarginTop[roomBean.position]);

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mViewName.getLayoutParams();
            layoutParams1.topMargin=DimensionUtils.dp2px(mNameMarginTop[roomBean.position]);
            layoutParams1.width=DimensionUtils.dp2px(mNameWidth[roomBean.position]);

            // Reapplies the changed params so the new margins and width take effect.
            mImgCoin.setLayoutParams(layoutParams);
            mViewName.setLayoutParams(layoutParams1);

            mNumberView.setNumber(roomBean.amount);
            // Passing false forces the name view to re-check scrolling even if the text is
            // unchanged, which matters when the width changes with position.
            mTxtName.setText(roomBean.getShowName(), false);
            mRoomBean = roomBean;

            // A room counts as occupied when its user count is above 0.
            if (mRoomBean.roomUserCountModel != null && mRoomBean.roomUserCountModel.count > 0) {
                // 占用
                mImg.setImageResource(mResPlay[roomBean.position]);
                if (random == null) {
                    random = new Random();
                }
                if (mRoomBean.randomCharacter == null) {
                    // The default is written back into the bean, so later binds of the same bean
                    // reuse character 0.
                    mRoomBean.randomCharacter = 0;
                }
                mImgCoin.setAlpha(1f);
                mNumberView.setAlpha(1f);

                if (mShowInFavorite) {
                    mViewOtherPlay.setVisibility(VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)  mViewOtherPlay.getLayoutParams();
                    // Example: position 0 gives the badge a bottom margin of 23dp.
                    layoutParams2.bottomMargin=DimensionUtils.dp2px(mMargin[roomBean.position]);
                    mViewOtherPlay.setLayoutParams(layoutParams2);

                } else {
                    // Outside favorites the NPC shows the bean's character in its playing state.
                    mImgNpc.setPlaying(true, mRoomBean.randomCharacter);
                }
            } else {
                // 空闲
                mViewOtherPlay.setVisibility(GONE);
                mImgNpc.setPlaying(false);
                mImg.setImageResource(mResFree[roomBean.position]);
                mImgCoin.setAlpha(1f);
                mNumberView.setAlpha(1f);
            }

            // 发红包状态
            ivRedPacket.setVisibility(roomBean.rePacketState == 1?VISIBLE:GONE);

        }

    }

    @Override
    public void setTranslationY(float translation) {
        // Moves only the inner content container and skips super, so this view's own translation
        // stays 0 and its bounds do not shift.
        mCytContent.setTranslationY(translation);
    }


}
