/*
 * Horizontal tab strip built on a RecyclerView. mContent holds the labels, and the selected index,
 * red dots and subtitles are kept per position. Each state change calls refresh, which rebinds
 * every item through bindItem. A tap goes to selectItem with notify true, while setContent and the
 * setters never call the listener. Subclasses can override createItem to supply a layout with a
 * subtitle view.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightGameTabBinding;
import com.brivotia.game.databinding.WeightTabItemBinding;

/**
 * 横向标签栏：点选标签切换选中项并回调；标签可带红点。gtb_content 为逗号分隔的初始标签。
 */
public class GameTabLayout extends FrameLayout implements RechargeTabInterface {

    public interface OnSelectedChangeListener {
        void onSelectedChange(int position);
    }

    /**
     * One tab's views; subTitle is null for items without one.
     */
    protected static class TabHolder extends RecyclerView.ViewHolder {
        final TextView txt;
        final View bg;
        final View unread;
        final TextView subTitle;

        public TabHolder(View root, TextView txt, View bg, View unread, TextView subTitle) {
            super(root);
            this.txt = txt;
            this.bg = bg;
            this.unread = unread;
            this.subTitle = subTitle;
        }
    }

    protected final RecyclerView mRcv;
    private final RecyclerView.Adapter<TabHolder> mAdapter;
    private String[] mContent = new String[0];
    /**
     * Keyed by position. A position never set reads as false, so its dot stays hidden.
     */
    private final SparseBooleanArray mRedStatus = new SparseBooleanArray();
    /**
     * Read by bindItem per position. An absent or empty entry hides the subtitle view.
     */
    final SparseArray<String> mSubTitles = new SparseArray<>();
    private int mPosSelect;
    private boolean mItemMatch;
    private boolean mSetSize = true;
    private boolean mLandscape;
    private OnSelectedChangeListener mListener;

    public GameTabLayout(Context context) {
        this(context, null);
    }

    public GameTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRcv = WeightGameTabBinding.inflate(LayoutInflater.from(context), this, true).rcv;
        mRcv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new RecyclerView.Adapter<TabHolder>() {
            @NonNull
            @Override
            public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TabHolder holder = createItem(parent);
                // The position is read at click time because the holder is reused for other
                // positions. A NO_POSITION of -1 during changes is dropped by selectItem's range
                // check.
                holder.itemView.setOnClickListener(v -> selectItem(holder.getAdapterPosition(), true));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull TabHolder holder, int position) {
                bindItem(holder, position);
            }

            @Override
            public int getItemCount() {
                return mContent.length;
            }
        };
        mRcv.setAdapter(mAdapter);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GameTabLayout);
        // A missing attribute gives null, which setContentText ignores, leaving the empty array
        // and no tabs.
        setContentText(ta.getString(R.styleable.GameTabLayout_gtb_content));
        ta.recycle();
    }

    void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            // For example "A,B,C" yields three tabs. String.split drops trailing empty labels but
            // keeps inner ones, so "A,,B" yields an empty middle tab.
            setContent(content.split(","));
        }
    }

    protected TabHolder createItem(ViewGroup parent) {
        WeightTabItemBinding b = WeightTabItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new TabHolder(b.getRoot(), b.txt, b.imgBg, b.imgUnread, null);
    }

    private void bindItem(TabHolder holder, int position) {
        boolean selected = position == mPosSelect;
        holder.txt.setText(mContent[position]);
        if (mSetSize && mLandscape) {
            holder.txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        holder.itemView.setSelected(selected);
        // INVISIBLE keeps the background's space in the item layout whichever tab is selected.
        holder.bg.setVisibility(selected ? VISIBLE : INVISIBLE);
        holder.unread.setVisibility(mRedStatus.get(position) ? VISIBLE : GONE);
        if (holder.subTitle != null) {
            String sub = mSubTitles.get(position);
            holder.subTitle.setText(sub);
            holder.subTitle.setVisibility(TextUtils.isEmpty(sub) ? GONE : VISIBLE);
        }
        // Width is 0 before the first layout, so items keep their own width until onSizeChanged
        // rebinds them. A 900px strip with 3 tabs gives 300px each, and integer division leaves
        // any remainder unused.
        if (mItemMatch && mRcv.getWidth() > 0) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = mRcv.getWidth() / mContent.length;
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Equal-width items depend on the strip width, known only after layout.
        if (mItemMatch) {
            // Posted so the full rebind runs after the current layout pass rather than during it.
            post(this::refresh);
        }
    }

    protected void refresh() {
        mAdapter.notifyDataSetChanged();
    }

    public void setContent(String[] content) {
        // Keeps the current selection when it still fits, else selects 0. With tab 4 selected, a
        // new set of 3 labels selects tab 0.
        setContent(content, mPosSelect < content.length ? mPosSelect : 0);
    }

    /**
     * 换一组标签并选中 select（不回调）；红点和副标题清空。
     */
    public void setContent(String[] content, int select) {
        // select is stored as given, so callers keep it within the array. The array itself is kept
        // by reference.
        mContent = content;
        mPosSelect = select;
        // Dots and subtitles are keyed by position, so they are cleared when the labels change.
        mRedStatus.clear();
        mSubTitles.clear();
        refresh();
    }

    public String[] getStrContent() {
        return mContent;
    }

    public int getPosSelect() {
        return mPosSelect;
    }

    @Override
    public void selectItem(int position, boolean notify) {
        selectItem(position, notify, true);
    }

    /**
     * @param notify true 时回调选中监听
     * @param scroll true 时把选中的标签滚入可见区域
     */
    public void selectItem(int position, boolean notify, boolean scroll) {
        // Out-of-range positions, including -1, return without any refresh or callback.
        if (position < 0 || position >= mContent.length) {
            return;
        }
        mPosSelect = position;
        // Rebinding before the callback lets the listener read the new index through getPosSelect.
        refresh();
        if (scroll) {
            mRcv.smoothScrollToPosition(position);
        }
        // The listener fires even when position was already selected, so tapping the current tab
        // notifies again.
        if (notify && mListener != null) {
            mListener.onSelectedChange(position);
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        mListener = listener;
    }

    public void setItemRedStatus(int position, boolean red) {
        // Negative positions are ignored. Any other is stored even past the labels, and setContent
        // clears them all.
        if (position < 0) {
            return;
        }
        mRedStatus.put(position, red);
        refresh();
    }

    /**
     * true 时各标签平分整条宽度，否则用条目布局自身的宽度。
     */
    public void setItemMatch(boolean itemMatch) {
        mItemMatch = itemMatch;
        refresh();
    }

    /**
     * false 时横屏也保留布局里的文字大小。
     */
    public void setSetSize(boolean setSize) {
        mSetSize = setSize;
        refresh();
    }

    /**
     * 横屏时标签文字改为 12sp。
     */
    public void setLandscape(boolean landscape) {
        mLandscape = landscape;
        refresh();
    }
}
