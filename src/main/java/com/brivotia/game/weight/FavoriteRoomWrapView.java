/*
 * A horizontal row of one room type's favorite rooms, with a vertical type label and an
 * empty-state panel that opens the matching room list. setRoomType must run before setData,
 * cancelFavoriteItem or setOnCancelItemListener, because it creates the adapter those calls use.
 * setData pads the list with placeholder beans up to a configured maximum, so the row keeps a
 * fixed number of slots.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.WeightFavoriteRoomWrapBinding;
import com.brivotia.game.module.favoriteroom.FavoriteRoomListAdapter;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 页面单个机台类型的RV
 */
public class FavoriteRoomWrapView extends LinearLayout {

    /**
     * The default of 5 is replaced in init by the configured favorite maximum.
     */
    private int mMaxSize = 5;
    private FavoriteRoomListAdapter mAdapter;
    private int mType;
    private int mNameHeight;
    private Context mContext;
    private WeightFavoriteRoomWrapBinding mBinding;

    public FavoriteRoomWrapView(Context context) {
        this(context, null);
    }

    public FavoriteRoomWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FavoriteRoomWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WeightFavoriteRoomWrapBinding.inflate(LayoutInflater.from(context), this, true);

        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMaxSize = MainConfigUtils.getInstance().getFavoriteMaxSize();


        mBinding.lytEmpty.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                // Type 5 opens the room list at the level from CoinPushThresholdUtils. Type 3
                // opens list type 4, and any other type opens its own number.
                if (mType == 5) {
                    RoomListActivity.start(context, CoinPushThresholdUtils.getCoinPushJumpLevel());
                } else {
                    // 抓娃娃收藏类型跳转到对应的房间列表类型
                    RoomListActivity.start(context, mType == 3 ? 4 : mType);
                }
            }
        });

    }

    public void setRoomType(int type) {
        mType = type;
        setName();
        // Heights are in dp: types 3, 5, 8, 9 and 10 get 125, and type 6 gets 197. Any other type
        // keeps the previous value, which is 0 on first use.
        switch (mType) {
            case 3:
                mNameHeight = 125;
                break;
            case 5:
                mNameHeight = 125;
                break;
            case 8:
                mNameHeight = 125;
                break;
            case 9:
            case 10:
                mNameHeight = 125;
                break;
            case 6:
                mNameHeight = 197;
                break;
        }
        // The params are changed in place, so the new height applies on the next layout.
        mBinding.imgNameBg.getLayoutParams().height = DimensionUtils.dp2px(mNameHeight);
        // A new adapter is built on every call, dropping the earlier one along with any cancel
        // listener; set the listener after this.
        mAdapter = new FavoriteRoomListAdapter(mType);
        mBinding.rcv.setAdapter(mAdapter);
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
    }

    private void setName() {
        int resId = -1;
        switch (mType) {
            case 3:
                resId = R.string.favorite_room_name_grab;
                break;
            case 5:
                resId = R.string.favorite_room_name_push;
                break;
            case 8:
                resId = R.string.favorite_room_name_fire;
                break;
            case 9:
                resId = R.string.favorite_room_name_gem;
                break;
            case 10:
                resId = R.string.favorite_room_name_cow;
                break;
            case 6:
                resId = R.string.favorite_room_name_halloween;
                break;
        }


        // For an unlisted type the label text is left unchanged.
        if (resId != -1) {
            String name = mContext.getString(resId);
            StringBuilder builder = new StringBuilder();
            int length = name.length();
            // Puts each character on its own line so the label reads vertically, with no trailing
            // newline. For example, "Gem" becomes "G\ne\nm".
            for (int i = 0; i < length; i++) {
                builder.append(name.charAt(i));
                if (i != length - 1) {
                    builder.append("\n");
                }
            }
            mBinding.txtName.setText(builder);
        }

    }

    public void setData(List<RoomBean> roomBeans) {
        // The empty check comes before padding, because padding makes the list non-empty.
        if (roomBeans.size() == 0) {
            mBinding.lytEmpty.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
        } else {
            mBinding.lytEmpty.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
        // Pads the caller's list in place, so it must be mutable. For example, 2 rooms with a
        // maximum of 5 gain 3 placeholder beans of this type. Longer lists are not trimmed.
        if (roomBeans.size() < mMaxSize) {
            for (int j = roomBeans.size(); j < mMaxSize; j++) {
                RoomBean bean = new RoomBean();
                bean.favoriteEmptyRoom = true;
                bean.type = mType;
                roomBeans.add(bean);
            }
        }
        mAdapter.setData(roomBeans);
    }

    public void cancelFavoriteItem(String machineNo) {
        mAdapter.cancelItem(machineNo);
        // This only switches to the empty state. Nothing here switches back until setData runs
        // again.
        if (mAdapter.getSizeReal() == 0) {
            mBinding.lytEmpty.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
        }
    }

    public void setOnCancelItemListener(FavoriteRoomListAdapter.OnCancelItemListener onCancelItemListener) {
        mAdapter.setOnCancelItemListener(onCancelItemListener);
    }
}
