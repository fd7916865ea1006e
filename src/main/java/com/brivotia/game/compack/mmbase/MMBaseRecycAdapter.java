/*
 * Base RecyclerView adapter that owns the item list and click wiring, while subclasses supply
 * holder creation and binding. The framework callbacks set the context, inflater and click
 * listener before delegating to mOnCreateViewHolder and mOnBindViewHolder. setData fills mData,
 * which getItemCount and getPositionData read.
 */
package com.brivotia.game.compack.mmbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list and the item click; subclasses build and bind holders. mContext and mInflater
 * come from the parent of the first holder created.
 */
public abstract class MMBaseRecycAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected final List<T> mData = new ArrayList<>();
    private OnItemClick mOnItemClick;

    public abstract VH mOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void mOnBindViewHolder(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These are set before delegating so subclass code in mOnCreateViewHolder can use mContext
        // and mInflater. They are updated on every holder creation.
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        return mOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The listener is reattached on each bind and reads the position at click time, because a
        // recycled holder may have moved since it was bound.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Clicks that arrive while the holder has no adapter position are dropped.
            if (mOnItemClick != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClick.onItemClick(v, pos);
            }
        });
        mOnBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * refresh replaces the list; otherwise the items are appended (next page).
     */
    public void setData(List<T> list, boolean refresh) {
        if (refresh) {
            mData.clear();
        }
        if (list != null) {
            mData.addAll(list);
        }
        // This always does a full refresh, even when only a page is appended.
        notifyDataSetChanged();
    }

    public T getPositionData(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(View view, int position);
    }
}
