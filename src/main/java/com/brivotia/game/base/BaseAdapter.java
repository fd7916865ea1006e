/*
 * Base RecyclerView adapter that keeps its items in one internal list, inflates each row through a
 * subclass-supplied ViewBinding and passes row binding to bindViewHolder. The mutators change that
 * list and then send the matching RecyclerView notifications, so the list and the rows shown stay
 * in step. Every position used for binding and for the click and long-click listeners goes through
 * getRealPosition first, which subclasses can override to map adapter positions onto list indexes.
 * ViewHolder is an inner class, so it reaches the adapter's listeners and context field directly.
 */
package com.brivotia.game.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有adapter的基类
 */
public abstract class BaseAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<BaseAdapter<VB, T>.ViewHolder> {
    /**
     * Owned by the adapter and returned as-is by getData(), so changes made through that reference
     * skip the notify calls below.
     */
    protected ArrayList<T> data = new ArrayList<>();
    protected Context app;

    protected OnItemClickListener onItemClickListener;
    private OnItemClickListener onItemLongClickListener;
    /**
     * Filled in by each ViewHolder constructor from its item view, so it is null until the first
     * row is created and then holds the context of the most recently created row.
     */
    protected Context context;

    public BaseAdapter() {
        app = GameAppUtils.getInstance();
    }

    //region 数据操作
    public void setData(List<T> data) {
        // Input that ListUtils reports empty clears everything with a full refresh instead of
        // range notifications.
        if (ListUtils.isEmpty(data)) {
            this.data.clear();
            notifyDataSetChanged();
        } else {
            // changedCount is how many leading rows get a change notice: growing from 3 to 5 items
            // inserts 2 at index 3 and changes rows 0-2; shrinking from 5 to 2 removes 3 at index
            // 2 and changes rows 0-1; filling an empty list inserts all rows and changes none.
            int changedCount = data.size();
            if (!ListUtils.isEmpty(this.data)) {
                if (data.size() > this.data.size()) {
                    changedCount = this.data.size();
                    notifyItemRangeInserted(this.data.size(), data.size() - this.data.size());
                } else if (data.size() < this.data.size()) {
                    notifyItemRangeRemoved(data.size(), this.data.size() - data.size());
                }
            } else {
                changedCount = 0;
                notifyItemRangeInserted(0, data.size());
            }
            // Copy first: the caller may pass the list returned by getData(), which is this.data
            // itself, and clearing it would otherwise also empty the source.
            List<T> newData = new ArrayList<>(data);
            this.data.clear();
            this.data.addAll(newData);
            notifyItemRangeChanged(0, changedCount);
        }
    }

    public void addData(T data) {
        this.data.add(data);
        // The first item added to an empty list triggers a full refresh rather than a single
        // insert.
        if (this.data.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addData(int index, T data) {
        this.data.add(index, data);
        notifyItemInserted(index);
    }

    /**
     * Appends at the tail and announces one inserted range that starts at the old size.
     */
    public void addData(List<T> data) {
        int oldSize = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(oldSize, data.size());
    }

    public void removeItem(T t) {
        for (int i = 0; i < data.size(); i++) {
            // Matches by reference (==), not equals(), and removes only the first such occurrence.
            if (data.get(i) == t) {
                data.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void removeItem(int position) {
        removeItem(position, false);
    }

    /**
     * When isNotify is true the item is removed without any notification and the caller has to
     * notify; -1 (RecyclerView.NO_POSITION) and indexes past the end are ignored.
     */
    public void removeItem(int position, boolean isNotify) {
        if (position == -1) return;
        if (position < data.size()) {
            data.remove(position);
            if (!isNotify) {
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * 获取数据源
     *
     * @return
     */
    public List<T> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns null for -1 or an index past the end; other negative values still reach
     * ArrayList.get and throw.
     */
    public T getData(int position) {
        if (position >= data.size() || position == -1) {
            return null;
        }

        return data.get(position);
    }
    //endregion

    @Override
    public BaseAdapter<VB, T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation is left to the subclass, so each adapter chooses its own row layout.
        VB binding = onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(binding);
    }

    /**
     * 创建viewBinding
     *
     * @param inflater
     * @param parent
     * @return
     */
    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public void onBindViewHolder(BaseAdapter<VB, T>.ViewHolder holder, int position) {
        // The item is looked up at the mapped position, but bindViewHolder still receives the raw
        // adapter position.
        if(data.size() > 0) {
            final int itemPosition = getRealPosition(position);
            if (itemPosition < data.size()) {
                bindViewHolder(position, holder, data.get(itemPosition));
            }
        }
    }

    /**
     * 绑定viewHolder
     *
     * @param position    当前位置
     * @param holder      viewHolder
     * @param item        数据实体
     */
    protected abstract void bindViewHolder(int position, BaseAdapter<VB, T>.ViewHolder holder, T item);


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public VB binding;

        public ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();
            // Clicks and long clicks report getRealPosition of the holder's current binding
            // position, which can be -1 while the row is being removed.
            itemView.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View view) {
                    if(onItemClickListener != null) {
                        onItemClickListener.onItemClick(getRealPosition(getBindingAdapterPosition()));
                    }
                }
            });

            itemView.setOnLongClickListener(view -> {
                if(onItemLongClickListener != null) {
                    onItemLongClickListener.onItemClick(getRealPosition(getBindingAdapterPosition()));
                }
                // Returning false leaves the long press unconsumed, so the regular click can still
                // fire when the finger lifts.
                return false;
            });

            // Runs last, after the binding and both listeners are in place, so subclasses can read
            // the binding or replace the listeners.
            onViewHolderConstruct(this);
        }
    }

    /**
     * 获取实际的数据位置，子类可覆写
     * @param position
     * @return
     */
    public int getRealPosition(int position) {
        // Identity mapping by default; an override whose result is not below the data size makes
        // onBindViewHolder skip that row.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 全部更新数据
     */
    public void notifyChangeAll() {
        // Re-binds every current row without reporting any structural change.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * 绑定onViewHolderConstruct，方便子类绑定点击数据，该方法在ViewHolder创建时执行
     * @param holder
     */
    protected void onViewHolderConstruct(ViewHolder holder) {

    }
}
