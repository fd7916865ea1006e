package com.brivotia.game.module.wwpush.danmu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brivotia.game.base.BaseAdapter;

public class DanmuChooseAdapter extends BaseAdapter<ViewBinding, Object> {
    @Override
    protected ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ViewBinding, Object>.ViewHolder holder, Object item) {
    }
}
