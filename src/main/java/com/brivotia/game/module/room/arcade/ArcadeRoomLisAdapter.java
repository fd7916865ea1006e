/*
 * Binds arcade room rows for a list: each row inflates the item layout, and every bound RoomBean
 * is stamped with the room type and level given to the constructor before it is handed to the row
 * view.
 */
package com.brivotia.game.module.room.arcade;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.ItemArcadeRoomListBinding;

public class ArcadeRoomLisAdapter extends BaseAdapter<ItemArcadeRoomListBinding, RoomBean> {

    private int mRoomType;
    private int mRoomLevel;

    public ArcadeRoomLisAdapter(int roomType, int level) {
        mRoomType = roomType;
        mRoomLevel = level;
    }

    @Override
    protected ItemArcadeRoomListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemArcadeRoomListBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int layoutPosition, ViewHolder holder, RoomBean roomBean) {
        // The bean is changed in place, so any other holder of this RoomBean also sees this
        // adapter's type and level, overwritten again on each bind.
        roomBean.roomType = mRoomType;
        roomBean.roomLevel = mRoomLevel;
        holder.binding.tv.setRoomBean(roomBean);
    }
}
