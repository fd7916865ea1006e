/*
 * Lays out each MultiRoomBean row as three coin-push room views inside a ConstraintLayout.
 * onViewHolderConstruct runs once per holder: it makes the two guidelines vertical at thirds, adds
 * three level-3 room views constrained between the parent edges and the guidelines, wires their
 * clicks, and stores the array as the root's tag. bindViewHolder reads that tag back and gives
 * each slot its room, so construction must precede any bind.
 */
package com.brivotia.game.module.room.coinpush.level;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.MultiRoomBean;
import com.brivotia.game.databinding.WeightCoinPushRoomLevelMiddleBinding;
import com.brivotia.game.weight.CoinPushRoomView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

/**
 * Coin-push level 3: each row holds up to three rooms, split into thirds by guideX0 and guideX1.
 * A missing room leaves its slot invisible.
 */
public class RoomCoinPushLevel3Adapter extends BaseAdapter<WeightCoinPushRoomLevelMiddleBinding, MultiRoomBean> {

    /**
     * Must stay one more than the two guidelines, since slot i is bounded by guides[i-1] and
     * guides[i].
     */
    private static final int ROW_SIZE = 3;
    private OnClickItemRoomListener mOnClickItemRoomListener;

    public void setOnClickItemRoomListener(OnClickItemRoomListener listener) {
        mOnClickItemRoomListener = listener;
    }

    @Override
    protected WeightCoinPushRoomLevelMiddleBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return WeightCoinPushRoomLevelMiddleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {
        ConstraintLayout root = holder.binding.getRoot();
        Guideline[] guides = {holder.binding.guideX0, holder.binding.guideX1};
        for (int i = 0; i < guides.length; i++) {
            ((ConstraintLayout.LayoutParams) guides[i].getLayoutParams()).orientation = ConstraintLayout.LayoutParams.VERTICAL;
            // Gives 1/3 and 2/3 for the two guides, about 0.333 and 0.667.
            guides[i].setGuidelinePercent((i + 1f) / ROW_SIZE);
        }
        CoinPushRoomView[] rooms = new CoinPushRoomView[ROW_SIZE];
        for (int i = 0; i < ROW_SIZE; i++) {
            final int index = i;
            rooms[i] = new CoinPushRoomView(root.getContext(), null);
            rooms[i].setCoinPushLevel(3);
            // Width 0 with both start and end constraints makes each slot stretch to fill exactly
            // its third.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // Slot 0 spans parent start to guide 0, slot 1 spans guide 0 to guide 1, and slot 2
            // spans guide 1 to parent end.
            if (i == 0) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                lp.startToEnd = guides[i - 1].getId();
            }
            if (i == ROW_SIZE - 1) {
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                lp.endToStart = guides[i].getId();
            }
            root.addView(rooms[i], lp);
            rooms[i].setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    // The row is looked up when the click happens, not captured at construction,
                    // because the holder is reused for other rows. A null row or a missing
                    // listener drops the click.
                    MultiRoomBean row = getData(holder.getBindingAdapterPosition());
                    if (row != null && mOnClickItemRoomListener != null) {
                        mOnClickItemRoomListener.clickItem(row, index);
                    }
                }
            });
        }
        // The tag lets each bind reach the three views without searching the hierarchy.
        root.setTag(rooms);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, MultiRoomBean item) {
        CoinPushRoomView[] rooms = (CoinPushRoomView[]) holder.binding.getRoot().getTag();
        for (int i = 0; i < ROW_SIZE; i++) {
            // Every slot is rebound on each bind, so a recycled row never keeps a room from its
            // previous position.
            rooms[i].setRoomBean(item.getItem(i));
        }
    }

    public interface OnClickItemRoomListener {
        void clickItem(MultiRoomBean roomBean, int index);
    }
}
