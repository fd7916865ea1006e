/*
 * Supplies the pages of a ViewPager2 room list, one BaseRoomListFragment per room level or game
 * type, all built once in the constructor. Fragments and their ids sit in two parallel lists that
 * must stay index-aligned, because getItemId and containsItem read them to tell the pager when a
 * page has gone.
 */
package com.brivotia.game.module.room;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.GameAppUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomListPagerAdapter extends FragmentStateAdapter {
    private int                mType;
    private List<Fragment>     mFragmentList;
    private List<Long>         mFragmentListID;
    private boolean mLowValueUser;


    public RoomListPagerAdapter(@NonNull FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        mType = type;

        int status = GameAppUtils.getUserInfo().lowValueUser;
        mLowValueUser = status == 1;
        mFragmentList = new ArrayList<>();
        // Types up to 3 get several coin push level pages. Low-value users, or any user when
        // showListNew is false, get levels 1 to 3; everyone else gets levels 0 to 3. A higher type
        // gets a single page of that type.
        if (mType <= RoomListPresenter.TYPE_MODE_PUSH_COIN_OTHER) {
            int start = 1, size = 3;
            if (!mLowValueUser && CoinPushThresholdUtils.showListNew()) {
                start = 0;
                size = 4;
            }

            for (int i = start; i < size+start; i++) {
                mFragmentList.add(BaseRoomListFragment.newInstance(i));
            }
        } else {
            mFragmentList.add(BaseRoomListFragment.newInstance(mType));
        }

        mFragmentListID = new ArrayList<>();
        for (Fragment fragment : mFragmentList) {
            // The fragment's hash code serves as the stable item id that getItemId returns and
            // containsItem looks up.
            mFragmentListID.add((long) fragment.hashCode());
        }
    }

    public void removeCoinPushNew() {
        // Drops the first page from both lists together so each id stays matched to its fragment.
        mFragmentList.remove(0);
        mFragmentListID.remove(0);
        notifyItemRangeChanged(0, mFragmentList.size());
        notifyDataSetChanged();
    }

    /**
     * 刷新推币机游戏列表
     */
    public void refreshPushList(int position) {
        // Positions past the end are ignored, and only a fragment whose own type is a coin push
        // level is refreshed.
        if (position < mFragmentList.size()) {
            BaseRoomListFragment fragment = (BaseRoomListFragment) mFragmentList.get(position);
            if (fragment.mType <= RoomListPresenter.TYPE_MODE_PUSH_COIN_OTHER) {
                fragment.refreshListEvent();
            }
        }
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        return mFragmentListID.contains(itemId);
    }
}
