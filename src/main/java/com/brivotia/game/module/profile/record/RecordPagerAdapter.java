/*
 * Supplies one RecordItemFragment per tab to ViewPager2 and remembers each created fragment by
 * position, so RecordActivity can reach the visible page. The list is pre-filled with nulls to
 * match the tab count. createFragment fills the slots as pages are built, and getCurFragment reads
 * them.
 */
package com.brivotia.game.module.profile.record;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivotia.game.bean.GameTabBean;
import com.brivotia.game.compack.mmutils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordPagerAdapter extends FragmentStateAdapter {

    public List<GameTabBean> data;
    public List<RecordItemFragment> recordItemFragments;

    public RecordPagerAdapter(FragmentActivity fragmentActivity, List<GameTabBean> data) {
        super(fragmentActivity);
        this.data = data;
        // Pre-filling with null lets createFragment use set at any position below the tab count.
        recordItemFragments = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            recordItemFragments.add(null);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        RecordItemFragment fragment = RecordItemFragment.newInstance(data.get(position).type);
        if (recordItemFragments.size() > position) {
            recordItemFragments.set(position, fragment);
        } else {
            recordItemFragments.add(fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns null for an empty list, a position past the end, or a page not yet created.
     */
    public Fragment getCurFragment(int curPosition) {
        if (ListUtils.isEmpty(recordItemFragments)
                || recordItemFragments.size() <= curPosition) {
            return null;
        }
        return recordItemFragments.get(curPosition);
    }
}
