/*
 * Shows game records as one tab per enabled game type, with each tab backed by a
 * RecordItemFragment page in a ViewPager2. initData builds the tab list from the GameTypeUtils
 * flags and hands the same list to the tab bar and to RecordPagerAdapter, so tab index and page
 * index stay aligned. initEvents keeps the two in sync in both directions. On every resume after
 * the first, the page currently shown is asked to reload its list.
 */
package com.brivotia.game.module.profile.record;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.GameTabBean;
import com.brivotia.game.databinding.ActivityRecordBinding;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.weight.GameTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:战绩
 */
public class RecordActivity extends BaseNoInvokeActivity<ActivityRecordBinding, IBaseView, SimplePresenter> {

    private RecordPagerAdapter adapter;

    private boolean hasInit;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Tab order here fixes page order: grab, coin push, devil, gem, cow, magic ball, then
        // cloud, each only when its flag is on. With only grab and cow enabled, the tabs are
        // indices 0 and 1.
        List<GameTabBean> mList = new ArrayList<>();
        if (GameTypeUtils.isShowGrab()) {
            mList.add(new GameTabBean(RecordAppealAdapter.RECORD_TYPE_WAWA, R.string.game_name_grab));
        }
        if (GameTypeUtils.isShowCoinPush()) {
            mList.add(new GameTabBean(RecordAppealAdapter.RECORD_TYPE_PUSH, R.string.game_name_coin_push));
        }

        if (GameTypeUtils.isShowDevil()) {
            mList.add(new GameTabBean(RecordAppealAdapter.RECORD_TYPE_DEVIL, R.string.game_name_devil));
        }

        if (GameTypeUtils.isShowGem()) {
            mList.add(new GameTabBean(RecordAppealAdapter.RECORD_TYPE_GEM, R.string.game_name_gem));
        }

        if (GameTypeUtils.isShowCow()) {
            mList.add(new GameTabBean(RecordAppealAdapter.RECORD_TYPE_COW, R.string.game_name_cow));
        }

        if (GameTypeUtils.isShowMagicBall()) {
            mList.add(new GameTabBean(RecordAppealAdapter.RECORD_TYPE_MAGIC_BALL, R.string.game_name_fire));
        }

        if (GameTypeUtils.isShowCloud()) {
            // Type 13 has no named constant, and RecordAppealAdapter compares against the same
            // literal to hide the play button.
            mList.add(new GameTabBean(13, R.string.game_name_cloud));
        }

        // With no enabled game the method returns before the adapter is created. That leaves
        // adapter null, which onResume checks, and the toolbar title unset.
        if (mList.size() == 0) {
            return;
        }

        List<String> tabList = new ArrayList<>();
        for (GameTabBean gameTabBean : mList) {
            tabList.add(getString(gameTabBean.res));
        }
        String[] tabs = tabList.toArray(new String[]{});
        mBinding.tab.setContent(tabs, 0);

        adapter = new RecordPagerAdapter(this, mList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.toolbar.setTitle(getString(R.string.record));
    }

    @Override
    protected void initEvents() {
        // Page swipes update the tab selection, and tab taps move the pager without a scroll
        // animation.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tab.selectItem(position, false);
            }
        });
        mBinding.tab.setOnSelectedChangeListener(new GameTabLayout.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int position) {
                mBinding.viewPager.setCurrentItem(position, false);
            }
        });
    }

    @Override
    public ActivityRecordBinding getViewBinding() {
        return ActivityRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refresh the current page when coming back, but not on the first resume
        if (!hasInit) {
            hasInit = true;
            return;
        }
        if (adapter == null) {
            return;
        }
        // getCurFragment returns null when the page's fragment has not been created yet. The cast
        // holds because RecordPagerAdapter only creates RecordItemFragment pages.
        Fragment fragment = adapter.getCurFragment(mBinding.viewPager.getCurrentItem());
        if (fragment != null) {
            ((RecordItemFragment) fragment).refreshList();
        }

    }
}
