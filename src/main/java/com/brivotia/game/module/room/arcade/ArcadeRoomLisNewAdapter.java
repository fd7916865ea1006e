/*
 * Binds arcade room rows using the newer item layout, with the same flow as the older adapter: the
 * type and level given at construction are written onto each RoomBean before the row view receives
 * it.
 */
package com.brivotia.game.module.room.arcade;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.ItemArcadeRoomListNewBinding;

public class ArcadeRoomLisNewAdapter extends BaseAdapter<ItemArcadeRoomListNewBinding, RoomBean> {

    private int mRoomType;
    private int mRoomLevel;

    public ArcadeRoomLisNewAdapter(int roomType, int level) {
        mRoomType = roomType;
        mRoomLevel = level;
    }

    @Override
    protected ItemArcadeRoomListNewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemArcadeRoomListNewBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int layoutPosition, ViewHolder holder, RoomBean roomBean) {
        // This writes into the shared bean rather than a copy, so the values persist after binding
        // and are reapplied every time the row rebinds.
        roomBean.roomType = mRoomType;
        roomBean.roomLevel = mRoomLevel;
        holder.binding.tv.setRoomBean(roomBean);
    }
}
