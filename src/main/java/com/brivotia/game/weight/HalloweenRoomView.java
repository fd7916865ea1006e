/*
 * Renders one room entry as a ConstraintLayout: it inflates a fixed room layout and restyles it
 * from a RoomBean. The bean's position picks, from the parallel three-entry tables filled in init,
 * the table, chair, price and seat-marker drawables, plus the dp sizes and margins written into
 * the views' layout params. Each of the four seats then shows either a playing marker with its NPC
 * or a text label, based on the randomCharacters positions. The price, table and background images
 * pass clicks and long clicks to two optional listeners. The mShowInFavorite flag stays set and
 * keeps later setRoomBean calls from touching the background, trees and NPC playing state.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.utils.DimensionUtils;

public class HalloweenRoomView extends ConstraintLayout {
    private NpcImageView mNpc0;
    private NpcImageView mNpc1;
    private NpcImageView mNpc2;
    private NpcImageView mNpc3;
    private View cytContent;
    private View mImgRoom;
    private TextView mTxt1P;
    private TextView mTxt2P;
    private TextView mTxt3P;
    private TextView mTxt4P;
    private ImageView mImgTree0;
    private ImageView mImgTree2;
    private ShapeImageView mImgBG;
    private NumberView mTxtPrice;
    private EventAnnouncementsView mTxtName;
    private ImageView mImgFloor;
    private Context context;
    private ImageView mImgTab;
    private ImageView mImg1P;
    private ImageView mImg2P;
    private ImageView mImg3P;
    private ImageView mImg4P;
    private ImageView mImgChair0;
    private ImageView mImgChair1;
    private ImageView mImgChair2;
    private ImageView mImgChair3;
    private ImageView mImgName;
    private ImageView mImgPrice;
    private OnClickContentListener mOnClickContentListener;
    private OnLongClickContentListener mOnLongClickContentListener;
    // 参数表
    private int[] mResTab;
    private int[] mResChairLeft;
    private int[] mResChairRight;
    private int[] mResNamePrice;
    private int[] mResNPLeft;
    private int[] mResNPRight;
    private int[] mChairWidth;
    private int[] mChairHeight;
    private int[] mTabWidth;
    private int[] mTabHeight;
    private int[] mCharMarginTop;
    private int[] mCharMarginSide;
    private int[] mCharMarginBetween;
    private int[] mNpcMarginSide;
    private ImageView mImgPeer0;
    private ImageView mImgPeer1;
    private ImageView mImgPeer2;
    private ImageView mImgPeer3;
    /**
     * These four arrays are parallel and indexed by seat 0 to 3, so seat i is mImgPeers[i],
     * mImgs[i], mNpcs[i] and mTxtNpcs[i] together.
     */
    private ImageView[] mImgPeers;
    private NpcImageView[] mNpcs;
    private TextView[] mTxtNpcs;
    private ImageView[] mImgs;

    /**
     * Only a true value changes visibility. Passing false just clears the flag; of the views
     * hidden here, only the trees and background are set visible again, and that happens in the
     * next setRoomBean call.
     */
    public void setShowInFavorite(boolean showInFavorite) {
        mShowInFavorite = showInFavorite;
        if (showInFavorite) {
            // 收藏页，隐藏树、NPC、椅子和背景
            mImgTree0.setVisibility(GONE);
            mImgTree2.setVisibility(GONE);
            for (int i = 0; i < 4; i++) {
                mNpcs[i].setVisibility(GONE);
            }
            mImgChair0.setVisibility(GONE);
            mImgChair1.setVisibility(GONE);
            mImgChair2.setVisibility(GONE);
            mImgChair3.setVisibility(GONE);
            mImgBG.setVisibility(GONE);
        }
    }

    /**
     * setRoomBean reads this flag. Assigning it directly skips the hiding that setShowInFavorite
     * does.
     */
    public boolean mShowInFavorite;

    public HalloweenRoomView(Context context) {
        super(context);
        init(context, null);
    }

    public HalloweenRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HalloweenRoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflating with this as the parent attaches the layout's children directly to this view,
     * which is why the findViewById calls below can find them.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.weight_halloween_room_list, this);
        mNpc0 = findViewById(R.id.img_npc_0);
        mNpc1 = findViewById(R.id.img_npc_1);
        mNpc2 = findViewById(R.id.img_npc_2);
        mNpc3 = findViewById(R.id.img_npc_3);
        cytContent = findViewById(R.id.cyt_content);
        mImgRoom = findViewById(R.id.img_room);
        mTxt1P = findViewById(R.id.txt_1p);
        mTxt2P = findViewById(R.id.txt_2p);
        mTxt3P = findViewById(R.id.txt_3p);
        mTxt4P = findViewById(R.id.txt_4p);
        mImg1P = findViewById(R.id.img_playing_1p);
        mImg2P = findViewById(R.id.img_playing_2p);
        mImg3P = findViewById(R.id.img_playing_3p);
        mImg4P = findViewById(R.id.img_playing_4p);

        // The seat arrays are built only after the lookups above, because they copy the field
        // values at this moment; building them earlier would fill them with nulls.
        mNpcs = new NpcImageView[]{mNpc0, mNpc1, mNpc2, mNpc3};
        mImgs = new ImageView[]{mImg1P, mImg2P, mImg3P, mImg4P};
        mTxtNpcs = new TextView[]{mTxt1P, mTxt2P, mTxt3P, mTxt4P};
        mImgTree0 = findViewById(R.id.img_tree_0);
        mImgTree2 = findViewById(R.id.img_tree_2);
        mImgBG = findViewById(R.id.img_bg);
        mTxtPrice = findViewById(R.id.number_view);
        mTxtName = findViewById(R.id.txt_name);
        mImgFloor = findViewById(R.id.img_bg_2);
        mImgTab = findViewById(R.id.img_tab);
        mImgName = findViewById(R.id.img_name);
        mImgChair0 = findViewById(R.id.img_chair_0);
        mImgChair1 = findViewById(R.id.img_chair_1);
        mImgChair2 = findViewById(R.id.img_chair_2);
        mImgChair3 = findViewById(R.id.img_chair_3);
        mImgPrice = findViewById(R.id.img_price);
        mImgPeer0 = findViewById(R.id.img_peer_0);
        mImgPeer1 = findViewById(R.id.img_peer_1);
        mImgPeer2 = findViewById(R.id.img_peer_2);
        mImgPeer3 = findViewById(R.id.img_peer_3);
        mImgPeers = new ImageView[]{mImgPeer0, mImgPeer1, mImgPeer2, mImgPeer3};
        // Index 0 of the left and right chair tables points to the same drawable, so in position 0
        // both sides use one chair image.
        mResTab = new int[]{R.drawable.room_list_devil_table_0, R.drawable.room_list_devil_table_1, R.drawable.room_list_devil_table_2};
        mResChairLeft = new int[]{R.drawable.room_list_devil_chair_0, R.drawable.room_list_devil_chair_left_1, R.drawable.room_list_devil_chair_left_2};
        mResChairRight = new int[]{R.drawable.room_list_devil_chair_0, R.drawable.room_list_devil_chair_right_1, R.drawable.room_list_devil_chair_right_2};
        mResNamePrice = new int[]{R.drawable.room_list_devil_price_0, R.drawable.room_list_devil_price_1, R.drawable.room_list_devil_price_2};
        mResNPLeft = new int[]{R.drawable.room_list_devil_playing_left_0, R.drawable.room_list_devil_playing_left_1, R.drawable.room_list_devil_playing_left_2};
        mResNPRight = new int[]{R.drawable.room_list_devil_playing_right_0, R.drawable.room_list_devil_playing_rifht_1, R.drawable.room_list_devil_playing_right_2};
        mChairWidth = new int[]{25, 29, 32};
        mChairHeight = new int[]{36, 46, 65};
        mTabWidth = new int[]{90, 94, 98};
        mTabHeight = new int[]{164, 164, 172};
        mCharMarginTop = new int[]{29, 26, 23};
        mCharMarginSide = new int[]{5, 1, 2};
        mCharMarginBetween = new int[]{30, 25, 3};
        mNpcMarginSide = new int[]{0, 2, 6};


        // The price, table and background views share one behaviour. The listener field is read at
        // click time, so setOnClickContentListener can be called any time after construction.
        mImgPrice.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (mOnClickContentListener != null) {
                    mOnClickContentListener.onClickContent();
                }
            }
        });
        mImgTab.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (mOnClickContentListener != null) {
                    mOnClickContentListener.onClickContent();
                }
            }
        });
        mImgBG.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (mOnClickContentListener != null) {
                    mOnClickContentListener.onClickContent();
                }
            }
        });
        // Returns true, consuming the long click, only when a listener is set. Otherwise it
        // returns false, so the event is reported as unhandled.
        mImgPrice.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongClickContentListener != null) {
                    mOnLongClickContentListener.onLongClickContent();
                    return true;
                }
                return false;
            }
        });
        mImgTab.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongClickContentListener != null) {
                    mOnLongClickContentListener.onLongClickContent();
                    return true;
                }
                return false;
            }
        });
        mImgBG.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongClickContentListener != null) {
                    mOnLongClickContentListener.onLongClickContent();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * position chooses the style and index only decides whether trees show. For example, position
     * 1 gives a 94dp table, 29dp chairs, a 26dp top margin on chair 0 and 2dp NPC side margins. A
     * null roomBean throws on the first line.
     */
    public void setRoomBean(RoomBean roomBean, int index) {
        mImgTab.setImageResource(mResTab[roomBean.position]);
        mImgChair0.setImageResource(mResChairLeft[roomBean.position]);
        mImgChair1.setImageResource(mResChairLeft[roomBean.position]);
        mImgChair2.setImageResource(mResChairRight[roomBean.position]);
        mImgChair3.setImageResource(mResChairRight[roomBean.position]);
        mImgPrice.setImageResource(mResNamePrice[roomBean.position]);
        mImg1P.setImageResource(mResNPLeft[roomBean.position]);
        mImg2P.setImageResource(mResNPLeft[roomBean.position]);
        mImg3P.setImageResource(mResNPRight[roomBean.position]);
        mImg4P.setImageResource(mResNPRight[roomBean.position]);

        LayoutParams lpGroundOne = (LayoutParams) mImgBG.getLayoutParams();
        LayoutParams lpName = (LayoutParams) mImgName.getLayoutParams();

        if (!mShowInFavorite) {
            // Position 2 makes the background INVISIBLE instead of GONE, so it keeps its
            // constraint space while the floor image is shown. It widens it from 156dp to 164dp,
            // lowers it from 36dp to 40dp and raises the name's bottom margin to 3dp.
            if (roomBean.position == 2) {
                // 使用地板图，隐藏背景
                mImgBG.setVisibility(INVISIBLE);
                mImgFloor.setVisibility(VISIBLE);
                lpGroundOne.width = DimensionUtils.dp2px(164f);
                lpGroundOne.topMargin = DimensionUtils.dp2px(40f);
                lpName.bottomMargin = DimensionUtils.dp2px(3f);
                mImgBG.setLayoutParams(lpGroundOne);
            } else {
                lpGroundOne.width = DimensionUtils.dp2px(156f);
                lpGroundOne.topMargin = DimensionUtils.dp2px(36f);
                lpName.bottomMargin = DimensionUtils.dp2px(0f);
                mImgBG.setLayoutParams(lpGroundOne);
                mImgBG.setVisibility(VISIBLE);
                mImgFloor.setVisibility(GONE);
                // Positions 0 and 1 differ only in the first colour passed to setAllColor; the
                // second colour is the same for both.
                if (roomBean.position == 1) {
                    mImgBG.setAllColor(ContextCompat.getColor(context, R.color.gray_8A755A), ContextCompat.getColor(context, R.color.gray_AE9574));

                } else {
                    mImgBG.setAllColor(ContextCompat.getColor(context, R.color.gray_7D6A50), ContextCompat.getColor(context, R.color.gray_AE9574));
                }
            }
        }
        // 桌子
        LayoutParams lpTab = (LayoutParams) mImgTab.getLayoutParams();
        lpTab.width = DimensionUtils.dp2px(mTabWidth[roomBean.position]);
        // 椅子
        LayoutParams lpChair0 = (LayoutParams) mImgChair0.getLayoutParams();
        LayoutParams lpChair1 = (LayoutParams) mImgChair1.getLayoutParams();
        LayoutParams lpChair2 = (LayoutParams) mImgChair2.getLayoutParams();
        LayoutParams lpChair3 = (LayoutParams) mImgChair3.getLayoutParams();
        // All four chairs get the same width, but the margins are set asymmetrically: chair 0 gets
        // top and start margins, chair 1 gets a top margin from mCharMarginBetween, and chair 2
        // gets an end margin. For position 2 that is 23dp top and 2dp start, 3dp top, and 2dp end.
        lpChair0.width = DimensionUtils.dp2px(mChairWidth[roomBean.position]);
        lpChair1.width = DimensionUtils.dp2px(mChairWidth[roomBean.position]);
        lpChair2.width = DimensionUtils.dp2px(mChairWidth[roomBean.position]);
        lpChair3.width = DimensionUtils.dp2px(mChairWidth[roomBean.position]);
        lpChair0.topMargin = DimensionUtils.dp2px(mCharMarginTop[roomBean.position]);
        lpChair0.setMarginStart(DimensionUtils.dp2px(mCharMarginSide[roomBean.position]));
        lpChair1.topMargin = DimensionUtils.dp2px(mCharMarginBetween[roomBean.position]);
        lpChair2.setMarginEnd(DimensionUtils.dp2px(mCharMarginSide[roomBean.position]));
        // NPC出现的位置
        LayoutParams lpNPC0 = (LayoutParams) mNpc0.getLayoutParams();
        LayoutParams lpNPC1 = (LayoutParams) mNpc1.getLayoutParams();
        LayoutParams lpNPC2 = (LayoutParams) mNpc2.getLayoutParams();
        LayoutParams lpNPC3 = (LayoutParams) mNpc3.getLayoutParams();
        // The left NPCs (0 and 1) use start margins and the right ones (2 and 3) use end margins,
        // all with the same value: 0, 2 or 6 dp by position.
        lpNPC0.setMarginStart(DimensionUtils.dp2px(mNpcMarginSide[roomBean.position]));
        lpNPC1.setMarginStart(DimensionUtils.dp2px(mNpcMarginSide[roomBean.position]));
        lpNPC2.setMarginEnd(DimensionUtils.dp2px(mNpcMarginSide[roomBean.position]));
        lpNPC3.setMarginEnd(DimensionUtils.dp2px(mNpcMarginSide[roomBean.position]));
        // 房间
        LayoutParams lpRoom = (LayoutParams) mImgRoom.getLayoutParams();
        // The room image sits 16dp from the top for position 2 and 12dp from the top otherwise.
        lpRoom.topMargin = DimensionUtils.dp2px(roomBean.position == 2 ? 16f : 12f);
        // 树
        if (!mShowInFavorite) {
            // Trees show on every third row: index 0, 3, 6 and so on. For a negative index, the
            // remainder is zero only for multiples of three.
            if (index % 3 == 0) {
                mImgTree0.setVisibility(View.VISIBLE);
                mImgTree2.setVisibility(View.VISIBLE);
            } else {
                mImgTree0.setVisibility(View.GONE);
                mImgTree2.setVisibility(View.GONE);
            }
        }
        // 名称
        mTxtName.setLocalWidth(DimensionUtils.dp2px(68f));
        mTxtName.setText(roomBean.name, false);
        LayoutParams lp = (LayoutParams) mImgBG.getLayoutParams();
        // 点数
        mTxtPrice.setNumber(roomBean.amount);
        // 有无usr
        boolean isNPC = false;
        // A seat counts as occupied when roomUserCountModel and randomCharacters are both non-null
        // and getPos().get(i) is zero or more. getPos() must therefore hold at least four entries.
        // If the model is null, all four seats take the empty branch.
        for (int i = 0; i < 4; i++) {
            if (roomBean.roomUserCountModel != null && roomBean.roomUserCountModel.randomCharacters != null && roomBean.roomUserCountModel.randomCharacters.getPos().get(i) >= 0) {
                // 有playing
                mImgPeers[i].setVisibility(VISIBLE);
                mImgs[i].setVisibility(VISIBLE);
                // INVISIBLE keeps the label's space in the ConstraintLayout, so the views
                // constrained to it stay in place.
                mTxtNpcs[i].setVisibility(INVISIBLE);
                if (!mShowInFavorite) {
                    // The non-negative pos value is passed to setPlaying unchanged. In the
                    // favorite view this call is skipped, so the NPCs hidden by setShowInFavorite
                    // stay hidden.
                    mNpcs[i].setPlaying(true, roomBean.roomUserCountModel.randomCharacters.getPos().get(i));
                }
                isNPC = true;
            } else {
                mImgPeers[i].setVisibility(INVISIBLE);
                mImgs[i].setVisibility(INVISIBLE);
                mNpcs[i].setVisibility(INVISIBLE);
                mTxtNpcs[i].setVisibility(VISIBLE);
            }
        }
        // isNPC becomes true if any seat is occupied. In that case the name plate uses the name_2
        // drawable; with all seats empty it uses name_0.
        mImgName.setImageResource(isNPC ? R.drawable.room_list_devil_name_2 : R.drawable.room_list_devil_name_0);
        invalidate();
    }

    /**
     * Only the inner content container moves, and super is not called. Animating translationY
     * shifts the drawn room while this view's own position stays where it is.
     */
    @Override
    public void setTranslationY(float translationY) {
        cytContent.setTranslationY(translationY);
    }

    /**
     * Replaces any earlier listener. Passing null makes the three click handlers do nothing.
     */
    public void setOnClickContentListener(OnClickContentListener onClickContentListener) {
        mOnClickContentListener = onClickContentListener;
    }

    /**
     * Replaces any earlier listener. With null, the long-click handlers return false, so long
     * presses go unconsumed.
     */
    public void setOnLongClickContentListener(OnLongClickContentListener onLongClickContentListener) {
        mOnLongClickContentListener = onLongClickContentListener;
    }

    /**
     * Fired by a click on any of the price, table or background views, without saying which view
     * was clicked.
     */
    public interface OnClickContentListener {
        void onClickContent();
    }

    /**
     * Fired by a long press on the same three views. Its presence decides whether the press is
     * consumed.
     */
    public interface OnLongClickContentListener {
        void onLongClickContent();
    }
}
