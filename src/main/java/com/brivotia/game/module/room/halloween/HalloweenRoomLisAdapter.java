/*
 * Shows each room in a HalloweenRoomView built in code rather than inflated from a layout. The
 * binding is a lambda returning that view as its root, which is how bindViewHolder gets it back by
 * cast. Each bind passes the room and its position and installs a fresh click callback.
 */
package com.brivotia.game.module.room.halloween;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.weight.HalloweenRoomView;

/**
 * Devil-castle (type 6) rooms, one HalloweenRoomView each. The view's table, price and ground
 * report taps as clickItem with the bound room.
 */
public class HalloweenRoomLisAdapter extends BaseAdapter<ViewBinding, RoomBean> {

    private OnClickItemRoomListener mOnClickItemRoomListener;

    public void setOnClickItemRoomListener(OnClickItemRoomListener listener) {
        mOnClickItemRoomListener = listener;
    }

    @Override
    protected ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        HalloweenRoomView view = new HalloweenRoomView(parent.getContext());
        // RecyclerView layout params give each room the full width and its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return () -> view;
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, RoomBean item) {
        HalloweenRoomView view = (HalloweenRoomView) holder.binding.getRoot();
        view.setRoomBean(item, position);
        // The listener is read at tap time, so one set after binding still receives clicks, and
        // each rebind replaces the callback with the current item.
        view.setOnClickContentListener(() -> {
            if (mOnClickItemRoomListener != null) {
                mOnClickItemRoomListener.clickItem(item);
            }
        });
    }

    public interface OnClickItemRoomListener {
        void clickItem(RoomBean roomBean);
    }
}
