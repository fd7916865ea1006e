/*
 * Keeps its own copy of the ranking list in mData; the ViewPager2 adapter reads only its size,
 * creating a blank full-size page with a click handler per item. The page-change callback and
 * setData both call updateArrows, which derives the arrows' visibility from the current item and
 * the list size. Arrow taps step the current item back or forward by one.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.bean.RankWrapBean;
import com.brivotia.game.databinding.WeightRankBinding;
import com.brivotia.game.utils.H5Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rank board of the room list: one page per ranking in bannerRank, the arrows turn the pages
 * (shown only with more than one), a tap on the board opens the rank page.
 */
public class RankView extends FrameLayout {

    private WeightRankBinding mBinding;
    private final List<RankWrapBean> mData = new ArrayList<>();

    public RankView(Context context) {
        this(context, null);
    }

    public RankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WeightRankBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.bannerRank.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Page taps go straight to H5Utils.goRank, without the repeat-click filter used on
                // imgRank.
                page.setOnClickListener(v -> H5Utils.goRank(getContext()));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        mBinding.bannerRank.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        mBinding.imgRank.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                H5Utils.goRank(getContext());
            }
        });
        // The arrows are hidden on the first and last pages, so no step past either end is
        // offered.
        mBinding.imgRankPre.setOnClickListener(v -> mBinding.bannerRank.setCurrentItem(mBinding.bannerRank.getCurrentItem() - 1));
        mBinding.imgRankNext.setOnClickListener(v -> mBinding.bannerRank.setCurrentItem(mBinding.bannerRank.getCurrentItem() + 1));
    }

    /**
     * A null or empty list empties the board.
     */
    public void setData(List<RankWrapBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // The list is edited in place, so the adapter must be told before updateArrows reads the
        // count.
        mBinding.bannerRank.getAdapter().notifyDataSetChanged();
        // Called directly because the current item may stay the same after new data, in which case
        // onPageSelected need not fire.
        updateArrows();
    }

    private void updateArrows() {
        int current = mBinding.bannerRank.getCurrentItem();
        mBinding.imgRankPre.setVisibility(current > 0 ? VISIBLE : INVISIBLE);
        // INVISIBLE keeps each arrow's space. For example, with 3 rankings, page 0 shows only
        // next, page 1 shows both and page 2 shows only previous; 0 or 1 ranking hides both.
        mBinding.imgRankNext.setVisibility(current < mData.size() - 1 ? VISIBLE : INVISIBLE);
    }
}
