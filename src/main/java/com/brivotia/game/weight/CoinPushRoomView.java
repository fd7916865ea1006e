/*
 * One room tile in the coin-push room list. setCoinPushLevel colors the seat strip by level, and
 * setRoomBean fills the amount and name. setRoomBean also picks the background image and NPC state
 * from the room's status. Both setters use the views found in init, which only the constructors
 * that take an AttributeSet call.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.utils.GameAppUtils;

public class CoinPushRoomView extends FrameLayout {

    private Context mContext;
    private ImageView mImg;
    private NumberView mNumberView;
    private NpcImageView mImgNpc;
    private EventAnnouncementsView mTxtName;
    private ShapeImageView viewBottom;

    private RoomBean mRoomBean;
    private int mCoinPushLevel, mSeatColor;
    /**
     * These arrays are indexed by RoomBean.position; each holds one drawable, so only position 0
     * is in range.
     */
    private int[] mResFree, mResPlay, mResFix;

    public CoinPushRoomView(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public CoinPushRoomView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoinPushRoomView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_arcade_room_list, this);
        mImg = findViewById(R.id.ivBg);
        mNumberView = findViewById(R.id.numberView);
        mImgNpc = findViewById(R.id.npcView);
        mTxtName = findViewById(R.id.txtName);
        viewBottom = findViewById(R.id.viewBottom);

        mResFree = new int[]{R.drawable.room_list_coin_push_level_3_free};
        mResPlay = new int[]{R.drawable.room_list_coin_push_level_3_play};
        mResFix = new int[]{R.drawable.room_list_coin_push_level_3_fix};

        // Lets children such as the NPC draw outside this tile's bounds.
        setClipChildren(false);
    }

    /**
     * The level must be 0 to 3, because it indexes four fill colors and four stroke colors; for
     * example, level 2 uses seat_2 and seat_2_stroke.
     */
    public void setCoinPushLevel(int level) {
        mCoinPushLevel = level;

        int[] colorIdArr = new int[]{
                R.color.coin_push_npc_seat_0,
                R.color.coin_push_npc_seat_1,
                R.color.coin_push_npc_seat_2,
                R.color.coin_push_npc_seat_3};
        mSeatColor = colorIdArr[level];

        colorIdArr = new int[]{
                R.color.coin_push_npc_seat_0_stroke,
                R.color.coin_push_npc_seat_1_stroke,
                R.color.coin_push_npc_seat_2_stroke,
                R.color.coin_push_npc_seat_3_stroke};
        int mSeatStrokeColor = colorIdArr[level];
        // The color IDs are resolved to color values through the application instance from
        // GameAppUtils.
        viewBottom.setAllColor(ContextCompat.getColor(GameAppUtils.getInstance(), mSeatColor), ContextCompat.getColor(GameAppUtils.getInstance(), mSeatStrokeColor));
    }

    public void setRoomBean(RoomBean roomBean) {
        // A null room makes the tile INVISIBLE rather than GONE, so the list keeps its place in
        // the layout.
        if (roomBean == null) {
            mRoomBean = null;
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        int position = roomBean.position;
        mNumberView.setNumber(roomBean.amount);
        mTxtName.setText(roomBean.getShowName());

        mRoomBean = roomBean;

        // A room counts as in play if its status is "1" or it has a random character. The NPC then
        // plays that character, or character 0 if there is none. Status "0" is free, and any other
        // status, including null, shows the fix image.
        if (TextUtils.equals(roomBean.status, "1") || roomBean.randomCharacter != null) {
            mImg.setImageResource(mResPlay[position]);
            if (roomBean.randomCharacter == null) {
                mImgNpc.setPlaying(true, 0);
            } else {
                mImgNpc.setPlaying(true, roomBean.randomCharacter);
            }
        } else if (TextUtils.equals(roomBean.status, "0")) {
            mImg.setImageResource(mResFree[position]);
            mImgNpc.setPlaying(false);
        } else {
            mImg.setImageResource(mResFix[position]);
            mImgNpc.setPlaying(false);
        }
    }
}
