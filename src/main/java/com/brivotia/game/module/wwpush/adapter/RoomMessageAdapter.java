package com.brivotia.game.module.wwpush.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.module.wwpush.bean.DanmuContentBean;

public class RoomMessageAdapter extends MMBaseRecycAdapter<RecyclerView.ViewHolder, DanmuContentBean> {
    @Override
    public RecyclerView.ViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void mOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
